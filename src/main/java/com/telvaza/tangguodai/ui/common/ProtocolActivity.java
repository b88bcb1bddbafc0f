/*
 * Shows one agreement or web page in a WebView, with a title in the toolbar. initData reads the
 * launching Intent's "switch" extra to choose the URL and title. Value 0 takes both from the "url"
 * and "name" extras, and most other values build a fixed URL that ends with the saved user's id.
 * setupWebView then configures the WebView, loads that URL and installs webViewClient, which
 * closes the loading dialog opened in initData once the page finishes or fails. The back key walks
 * the WebView history before it leaves, and page script can close the screen through the object
 * registered as "android".
 */
package com.telvaza.tangguodai.ui.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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

public class ProtocolActivity extends RxAppCompatBaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_name)
    TextView toolbarTvName;

    @BindView(R.id.protocol_web)
    WebView protocolWeb;
    @BindView(R.id.protocol_baselayout)
    LinearLayout protocolBaselayout;

    /**
     * Opened in initData and set to null once dismissed, so the page callbacks and onDestroy each
     * dismiss it at most once.
     */
    private Dialog loadingDialog;
    private String title = "";
    private String url = "";
    /**
     * Holds the "switch" extra, which is 0 when the Intent lacks it, and selects a case in
     * initData.
     */
    private int protocolType = 0;

    private LoginInfo loginInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Opened before any page work, so it covers the first load until onPageFinished or
        // onReceivedError closes it.
        loadingDialog = CommonUtils.showLoadDialog2(this);

        // Read before the switch because every case except 0, 4 and 7 builds its URL from the
        // stored user id.
        loginInfo = SharedPreferencesPaser.getInstance(this).getLoginMessage();

        protocolType = getIntent().getIntExtra("switch",0);

        String namestr = getIntent().getStringExtra("name");
        String tempUrl = getIntent().getStringExtra("url");

        // Cases 100 and 101 give the same URLs and titles as 2 and 3, and case 102 adds origin=3
        // as case 0 does. For example, switch=4 gives a fixed URL with no user id, while switch=1
        // appends user_id= and the stored id.
        switch (protocolType) {
            case 0:
                // URL and title supplied by the caller
                url = tempUrl + "&origin=3";
                title = namestr;
                Log.i("aaaaaaaaaaa","urlStr="+url);
                break;
            case 1:
                url = "http://portal.example/app/index.php/apply/auth_ptotocol?user_id=" + loginInfo.getUserId();
                title = "征信及信息披露授权书";
                break;
            case 2:
                url = "http://portal.example/app/index.php/cash/jiekuan_procotol?user_id=" + loginInfo.getUserId();
                title = "借款协议";
                break;
            case 3:
                url = "http://portal.example/app/index.php/cash/daikou_procotol?user_id=" + loginInfo.getUserId();
                title = "委托代扣款授权书";
                break;
            case 4:
                url = "http://portal.example/app/index.php/login/reg_protocol";
                title = "注册协议";
                break;
            case 5:
                url = "http://portal.example/app/index.php/cash/qianzhang_procotol?user_id=" + loginInfo.getUserId();
                title = "电子签章授权委托书";
                break;
            case 6:
                url = "http://portal.example/app/index.php/apply/mobile_empower?user_id=" + loginInfo.getUserId();
                title = "手机运营商信息授权书";
                break;
            case 7:
                url = "http://portal.example/app/index.php/Login/alipay";
                title = "芝麻服务协议及授权条款";
                break;
            case 100:
                url = "http://portal.example/app/index.php/cash/jiekuan_procotol?user_id=" + loginInfo.getUserId();
                title = "借款协议";
                break;
            case 101:
                url = "http://portal.example/app/index.php/cash/daikou_procotol?user_id=" + loginInfo.getUserId();
                title = "委托代扣款授权书";
                break;
            case 102:
                url = "http://portal.example/mobile/index.php/cash/manage?user_id=" + loginInfo.getUserId()+"&origin=3";
                title = "信用咨询及管理服务协议";
                break;
        }

        // Runs after the switch so the toolbar shows the title chosen there; setupWebView reads
        // url, so it must come after the switch too.
        toolbarTvName.setText(title);
        setupWebView();
    }

    /**
     * A field, so setupWebView can install it; its only shared state is the activity's
     * loadingDialog.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String tempUrl) {
            // tel: links go to whichever app handles ACTION_VIEW for them, and returning true
            // keeps the WebView from loading them as pages; all other URLs get the default
            // handling.
            if (tempUrl.startsWith("tel:")) { //针对拨打电话功能的实现
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(tempUrl.trim()));
                startActivity(intent);
                return true;
            }
            //用不调用系统浏览器
            return super.shouldOverrideUrlLoading(view, tempUrl);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Dismissing here as well keeps the dialog from staying up when the page fails; a
            // later onPageFinished then finds null and does nothing.
            if(loadingDialog != null){
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        @Override
        public void onPageFinished(WebView view, String tempUrl) {
            super.onPageFinished(view, tempUrl);
            // A page can finish more than once, for example after a redirect, so the null check
            // dismisses the dialog only the first time.
            if(loadingDialog != null){
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        @Override
        public void onPageStarted(WebView view, String tempUrl, Bitmap favicon) {
            super.onPageStarted(view, tempUrl, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String tempUrl) {
            super.onLoadResource(view, tempUrl);
        }
    };

    private void setupWebView() {
        // JavaScript is on so the page can reach JsInteration, and LOAD_NO_CACHE makes each visit
        // fetch the page again instead of showing a cached copy.
        WebSettings webSettings = protocolWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许使用js打开窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered before loadUrl so the "android" object is already present when the first
        // page's script runs.
        protocolWeb.addJavascriptInterface(new JsInteration(), "android");
        protocolWeb.loadUrl(url);
        protocolWeb.setWebViewClient(webViewClient);
        // A download is handed to another app as an ACTION_VIEW of the same URL; when no app
        // handles it, the exception is caught and nothing happens.
        protocolWeb.setDownloadListener(new DownloadListener() {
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
    public void initEvent() {

    }

    /**
     * Back first steps through the WebView's own history; only when there is nothing left to go
     * back to does the key reach the activity and close the screen.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && protocolWeb.canGoBack()) {
            protocolWeb.goBack();//返回上一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar icon finishes at once and skips the WebView history that the hardware back key
     * walks.
     */
    @OnClick({R.id.toolbar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics agent counts the time this screen
        // spends in the foreground.
        MobclickAgent.onPause(this);
    }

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
        // destroy() frees the WebView's resources, so the view must not be used after this line.
        protocolWeb.destroy();
        super.onDestroy();
    }

    public class JsInteration {
        @JavascriptInterface
        public void shareWX(boolean close) {
            if (close) {
                finish();
            }
        }
    }
}
