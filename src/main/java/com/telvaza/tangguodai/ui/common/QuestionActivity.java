/*
 * Shows a fixed help page in a WebView and lets that page dial numbers, pass downloads to other
 * apps and pick files to upload. initData sets up and loads the page behind a loading dialog. The
 * WebViewClient closes the dialog when a page finishes and opens a new one when the page follows a
 * link inside the WebView. A file chooser request from the page waits in filePathCallback while a
 * picker runs under request code 100, and onActivityResult completes it. onDestroy detaches the
 * WebView and tears it down.
 */
package com.telvaza.tangguodai.ui.common;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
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
import com.telvaza.tangguodai.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

public class QuestionActivity extends RxAppCompatBaseActivity {
    private Dialog loadingDialog;

    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the page's pending file request between onShowFileChooser and onActivityResult, and is
     * null when no request is waiting.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;
    @BindView(R.id.yiwen_web)
    WebView yiwenWeb;
    @BindView(R.id.yiwen_baselayout)
    LinearLayout yiwenBaselayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yiwen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTvName.setText("常见问题");
        // Set to null in onPageFinished, which is how shouldOverrideUrlLoading knows it needs to
        // open a new dialog.
        loadingDialog = CommonUtils.showLoadDialog2(this);

        // The cache is cleared first, and LOAD_DEFAULT then lets later loads use cached responses
        // while they are still valid.
        yiwenWeb.clearCache(true);
        WebSettings settings = yiwenWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许使用js打开窗口
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式

        yiwenWeb.loadUrl("http://portal.example/mobile/index.php/login/qa_show_qi");

        yiwenWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("aaaaaaaaaaaaa", "shouldOverrideUrlLoading=" + url);
                // tel: links open in whichever app handles ACTION_VIEW. Any other link loads in
                // the WebView, and a dialog opens only if the previous one was closed, so a chain
                // of redirects shows a single dialog.
                if (url.startsWith("tel:")) { //针对拨打电话功能的实现
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url.trim()));
                    startActivity(intent);
                    return true;
                } else {
                    if (loadingDialog == null) {
                        loadingDialog = CommonUtils.showLoadDialog2(QuestionActivity.this);
                    }
                    return super.shouldOverrideUrlLoading(view,url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i("aaaaaaaaaaaaa", "onPageStarted=" + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("aaaaaaaaaaaaa", "onPageFinished=" + url);
                super.onPageFinished(view, url);
                // Each finished page closes whatever dialog is open; if none is open this does
                // nothing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
        yiwenWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // Hands the file picker result back through filePathCallback in onActivityResult
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A request still waiting is first answered with null, because the WebView expects
                // each callback to be completed once; only then is the new one stored.
                if (QuestionActivity.this.filePathCallback != null) {
                    QuestionActivity.this.filePathCallback.onReceiveValue(null);
                    QuestionActivity.this.filePathCallback = null;
                }
                QuestionActivity.this.filePathCallback = filePathCallback;
                // createIntent builds the picker from the page's accept types. If no app can open
                // it, the callback is dropped, and returning false tells the WebView that this
                // method will not invoke it.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    QuestionActivity.this.filePathCallback = null;
                    return false;
                }
                return true;
            }


        });
        yiwenWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From Lollipop on, parseResult turns the picker's result into a Uri array, or null when
        // resultCode is not RESULT_OK (for example, a cancelled picker). The field is then cleared
        // so the next request starts fresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100 && filePathCallback != null) {
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;
            }
        } else {
            // On older versions only request code 1 is handled: a missing Intent or a result other
            // than RESULT_OK passes null, and otherwise the single picked Uri is passed.
            if (requestCode == 1) {
                if (null == uploadMessage) return;
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.toolbar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first and reaches the activity only when there is
        // nothing left to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && yiwenWeb.canGoBack()) {
            yiwenWeb.goBack();//返回上一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent counts this screen's time in the foreground.
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the page finishes must not leak the loading dialog's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // The WebView leaves its parent and its loading, script and history are stopped or cleared
        // before destroy, so it is no longer attached to the window when its resources are freed.
        if (yiwenWeb != null) {
            ViewParent parent = yiwenWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(yiwenWeb);
            }
            yiwenWeb.stopLoading();
            yiwenWeb.getSettings().setJavaScriptEnabled(false);
            yiwenWeb.clearHistory();
            yiwenWeb.clearView();
            yiwenWeb.removeAllViews();
            yiwenWeb.destroy();
        }
        super.onDestroy();
    }
}
