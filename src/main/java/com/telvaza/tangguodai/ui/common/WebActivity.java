/*
 * Shows a web page whose URL and title come from intent extras, normally passed in through start.
 * initData sets up the WebView and shows a loading dialog until the first page finishes. It
 * exposes JsInteration to page scripts as "android", and handles file choosers and downloads.
 * onActivityResult hands the chosen file back to the page's pending callback. Back first moves
 * through the WebView's history before it closes the screen.
 */
package com.telvaza.tangguodai.ui.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.base.RxAppCompatBaseActivity;
import com.telvaza.tangguodai.ui.borrow.fastborrow.BaseInfoActivity;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

public class WebActivity extends RxAppCompatBaseActivity {


    @BindView(R.id.web_web)
    WebView webWeb;
    @BindView(R.id.web_baselayout)
    LinearLayout webBaselayout;
    /**
     * Created in initData and dismissed by whichever comes first, the first page finish or
     * onDestroy; it is then set to null, so it is dismissed at most once.
     */
    private Dialog loadDialog;
    /**
     * The page's pending file-chooser callback on Lollipop and later; it must be answered, even
     * with null, before a new chooser can be accepted.
     */
    public ValueCallback<Uri[]> filePathCallback;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;
    /**
     * Single-file callback read only on the pre-Lollipop path of onActivityResult, under request
     * code 1.
     */
    private ValueCallback<Uri> uploadMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // "通知" is the default title; a non-null, non-empty title extra replaces it just below.
        toolbarTvName.setText("通知");
        loadDialog = CommonUtils.showLoadDialog2(this);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (title != null && !"".equals(title)) {
            toolbarTvName.setText(title);
        }
        WebSettings webSettings = webWeb.getSettings();
        // JavaScript must be on for the page to call the "android" interface added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        // Page scripts can call window.android.renlian(n), which opens BaseInfoActivity.
        webWeb.addJavascriptInterface(new JsInteration(), "android");
        webWeb.loadUrl(url);
        webWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets links load inside this WebView instead of
                // leaving the app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished runs for every page and redirect, so the null check and reset
                // make only the first finish dismiss the dialog.
                if (loadDialog != null) {
                    loadDialog.dismiss();
                    loadDialog = null;
                }
            }
        });
        webWeb.setWebChromeClient(new WebChromeClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // A chooser that is still open gets null first, so the page's earlier request ends
                // as cancelled before the new callback replaces it.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                filePathCallback = valueCallback;
                // createIntent builds the picker intent from the page's accept types and options.
                Intent intent = fileChooserParams.createIntent();
                try {
                    // Code 100 is the one onActivityResult matches to deliver the picked files.
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView no chooser was shown, so the callback must
                    // not be kept or answered later.
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
        webWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved here; the URL is handed to any app that can view it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app opens this URL, so the page stays as it is.
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving before the page finishes must not leak the loading dialog's window or the page.
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        // Releases the WebView's page and resources before the activity itself is torn down.
        webWeb.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100 && filePathCallback != null) {
                // parseResult gives null for a cancelled or empty result, which tells the page
                // that nothing was chosen.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;
            }
        } else {
            if (requestCode != 1 || uploadMessage == null) {
                return;
            }
            // A cancelled pick or missing data delivers null; for example, RESULT_CANCELED with a
            // non-null intent still yields null.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and closes the screen only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webWeb.canGoBack()) {
            webWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts the URL and title into the extras that initData reads; a null or empty title keeps the
     * default "通知".
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public class JsInteration {

        @JavascriptInterface
        public void renlian(int loanType) {
            startActivity(new Intent(WebActivity.this, BaseInfoActivity.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.toolbar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }
}
