/*
 * Shows a web page in a WebView whose address and toolbar title come from the launching Intent's
 * "url" and "name" extras, with "&origin=3" appended to the address. A loading dialog is created
 * in initData and is dismissed and nulled when a page finishes, fails, or the screen is destroyed.
 * shouldOverrideUrlLoading creates a new dialog for the next navigation only when the field is
 * null. Page script can call a bridge object registered as "android"; passing true to it records
 * an analytics event and closes the screen. "tel:" links and downloads are handed to other apps
 * through ACTION_VIEW intents.
 */
package com.telvaza.tangguodai.ui.authentication;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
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
import com.telvaza.tangguodai.entity.common.LoginInfo;
import com.telvaza.tangguodai.utils.CommonUtils;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>芝麻信用</p>
 */
public class ZmxyActivity extends RxAppCompatBaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;

    @BindView(R.id.protocol_web)
    WebView protocolWeb;
    @BindView(R.id.protocol_baselayout)
    LinearLayout protocolBaselayout;

    private String title = "";
    private String url = "";
    private LoginInfo loginInfo;

    /**
     * Null means no loading dialog is showing; every place that dismisses it also nulls it, so
     * shouldOverrideUrlLoading can use the null check to decide whether to show a new one.
     */
    private Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the first page load; onPageFinished or onReceivedError dismisses it.
        loadingDialog = CommonUtils.showLoadDialog2(this);
        loginInfo = SharedPreferencesPaser.getInstance(this).getLoginMessage();

        String str = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        url = url+"&origin=3";
        title = str;
        toolbarTvName.setText(title);

        initWebView();
    }

    private void initWebView() {
        WebSettings settings = protocolWeb.getSettings();
        // JavaScript is on because the page reports back through the "android" bridge; caching is
        // off, so each load goes to the network.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes JsInteration to page script as window.android, so the page calls
        // window.android.shareWX(...).
        protocolWeb.addJavascriptInterface(new JsInteration(),"android");
        protocolWeb.loadUrl(url);
        protocolWeb.setWebViewClient(webViewClient);
        // Downloads are not saved by the WebView; the URL is offered to any app that can view it.
        protocolWeb.setDownloadListener(new DownloadListener() { // 下载
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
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
    public void initEvent() {

    }

    @OnClick({R.id.toolbar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Dial links go to a phone app, and returning true stops the WebView from loading them
            // itself.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url.trim()));
                startActivity(intent);
                return true;
            } else {
                // Other links load in the WebView through the default behaviour. A new loading
                // dialog appears only if the previous one was already cleared.
                if (loadingDialog==null){
                    loadingDialog = CommonUtils.showLoadDialog2(ZmxyActivity.this);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Each analytics pause report here is paired with the resume report in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the page finishes must not leak the loading dialog's window or the page.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        protocolWeb.destroy();
        super.onDestroy();
    }


    public class JsInteration {
        @JavascriptInterface
        public void shareWX(boolean str){
            // true logs the completion event and closes the screen; false leaves everything as it
            // is.
            if (str){
                MobclickAgent.onEvent(ZmxyActivity.this,"functionZmxyComplete");
                finish();
            }
        }
    }
}
