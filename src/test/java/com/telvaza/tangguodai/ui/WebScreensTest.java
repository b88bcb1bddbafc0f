/*
 * Robolectric tests of the web screens: protocol, FAQ, generic web and the Zmxy page. Each screen
 * is started with its extras, then checked for the URL it loaded, its toolbar title, and how its
 * WebViewClient, download listener, chrome client and "android" script bridge react. Shared
 * helpers cover the behaviour the pages repeat: tel: links, downloads with and without a handler,
 * going back through page history, and the file chooser. The helpers reach the listeners through
 * ShadowWebView and call them directly, so no page is actually fetched.
 */
package com.telvaza.tangguodai.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.TestServer;
import com.telvaza.tangguodai.ui.authentication.ZmxyActivity;
import com.telvaza.tangguodai.ui.borrow.fastborrow.BaseInfoActivity;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;
import com.telvaza.tangguodai.ui.common.QuestionActivity;
import com.telvaza.tangguodai.ui.common.WebActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebScreensTest.ShadowFileChooserParams.class)
public class WebScreensTest {

    /** Robolectric's WebView has no FileChooserParams.parseResult; this one does what the platform's does. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode != Activity.RESULT_OK || data == null || data.getData() == null ? null : new Uri[]{data.getData()};
        }
    }

    /**
     * setClass fills in the component on the caller's intent, so extras put there reach the
     * activity. setup runs the activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static ShadowWebView web(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id));
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_tv_name)).getText().toString();
    }

    private static Intent started(Activity activity) {
        // Pops the next intent the activity started, or null when none is queued. Consecutive
        // calls therefore see consecutive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** tel: goes to the dialer, other links stay in the page; downloads go out as ACTION_VIEW. */
    private static void assertLinksAndDownloads(Activity activity, int webId) {
        ShadowWebView web = web(activity, webId);
        WebView view = (WebView) activity.findViewById(webId);
        // true means the page handled the link itself, by starting the dialer intent read just
        // below.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "tel:4000000000"));
        assertEquals(Uri.parse("tel:4000000000"), started(activity).getData());
        // false leaves an ordinary link for the WebView to load in place.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://portal.example/next"));
        // Only the URL matters here. The user agent, disposition and MIME type are blank, and the
        // length is 1.
        web.getDownloadListener().onDownloadStart("http://portal.example/a.apk", "", "", "", 1);
        Intent download = started(activity);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://portal.example/a.apk", download.getDataString());
        assertUnhandledDownloadKeepsPage(activity, webId);
    }

    /** A download that no installed app can open leaves the page as it is. */
    private static void assertUnhandledDownloadKeepsPage(Activity activity, int webId) {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, as a device would, and the page must absorb it. Checking is
        // turned off again so that later starts in the same test are not affected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        web(activity, webId).getDownloadListener().onDownloadStart("http://portal.example/b.bin", "", "", "", 1);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertFalse(activity.isFinishing());
    }

    /** Back goes back in the page history first, and leaves the screen when there is none. */
    private static void assertBackWalksHistory(Activity activity, int webId) {
        ShadowWebView web = web(activity, webId);
        // Two entries put one page behind the current one, so exactly one goBack is possible.
        web.pushEntryToHistory("http://portal.example/1");
        web.pushEntryToHistory("http://portal.example/2");
        pressBack(activity);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The second press finds no earlier page, so it makes no further goBack call and finishes
        // the screen instead.
        pressBack(activity);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // A full down-then-up press is sent, since back can be handled on either phase.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The page's file chooser opens a picker (request 100) and gets the picked file back. */
    private static void assertFileChooserGetsPick(Activity activity, int webId) {
        // A one-slot array lets the anonymous callback store the result, because captured locals
        // must be effectively final.
        final Uri[][] received = new Uri[1][];
        WebChromeClient chrome = web(activity, webId).getWebChromeClient();
        // Returning true tells the WebView that the page took the callback and will call it later.
        assertTrue(chrome.onShowFileChooser((WebView) activity.findViewById(webId), new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                received[0] = value;
            }
        }, new Params()));
        Intent picker = started(activity);
        Uri picked = Uri.parse("content://files/1");
        // receiveResult matches the picker intent to its request code and feeds the result to
        // onActivityResult. There, the shadow parseResult turns it into the single picked URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received[0]);
    }

    @Test
    public void protocolPagesByTheirSwitch() {
        // Switch 0 takes its URL and title from the extras. The expected URL shows origin=3 joined
        // with & to the existing query.
        ProtocolActivity byCaller = start(ProtocolActivity.class, new Intent().putExtra("switch", 0)
                .putExtra("url", "http://portal.example/p?id=1").putExtra("name", "合同"));
        assertEquals("http://portal.example/p?id=1&origin=3", web(byCaller, R.id.protocol_web).getLastLoadedUrl());
        assertEquals("合同", title(byCaller));

        // Switch 3 builds its URL from the stored login, so a user id is saved first. Its title is
        // fixed rather than taken from the extras.
        TestServer.logIn("42");
        ProtocolActivity fixed = start(ProtocolActivity.class, new Intent().putExtra("switch", 3));
        assertEquals("http://portal.example/app/index.php/cash/daikou_procotol?user_id=42",
                web(fixed, R.id.protocol_web).getLastLoadedUrl());
        assertEquals("委托代扣款授权书", title(fixed));
        // Switch 102 has a fixed title of its own; no URL is checked for it.
        assertEquals("信用咨询及管理服务协议", title(start(ProtocolActivity.class, new Intent().putExtra("switch", 102))));

        assertLinksAndDownloads(fixed, R.id.protocol_web);
        assertBackWalksHistory(fixed, R.id.protocol_web);
    }

    @Test
    public void protocolPageDropsLoadingOnErrorAndCloses() throws Exception {
        ProtocolActivity page = start(ProtocolActivity.class, new Intent().putExtra("switch", 4));
        // The bridge's class is not visible here, so its method is found and called through
        // reflection.
        Object bridge = web(page, R.id.protocol_web).getJavascriptInterface("android");
        bridge.getClass().getMethod("shareWX", boolean.class).invoke(bridge, true);
        assertTrue(page.isFinishing());

        ProtocolActivity other = start(ProtocolActivity.class, new Intent().putExtra("switch", 7));
        // Taken right after start, this is the loading dialog the page shows while it waits.
        Dialog loading = ShadowDialog.getLatestDialog();
        // An error such as a failed host lookup (-2, WebViewClient.ERROR_HOST_LOOKUP) must hide
        // the loading dialog.
        web(other, R.id.protocol_web).getWebViewClient().onReceivedError((WebView) other.findViewById(R.id.protocol_web), -2, "offline", "x");
        assertFalse(loading.isShowing());
        TestServer.click(other.findViewById(R.id.toolbar_iv_back));
        assertTrue(other.isFinishing());
    }

    @Test
    public void questionPageWithItsLinksFileChooserAndHistory() {
        QuestionActivity faq = start(QuestionActivity.class, new Intent());
        assertEquals("常见问题", title(faq));
        assertEquals("http://portal.example/mobile/index.php/login/qa_show_qi", web(faq, R.id.yiwen_web).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The FAQ's loading dialog stays up until the client reports that the page has finished.
        web(faq, R.id.yiwen_web).getWebViewClient().onPageFinished((WebView) faq.findViewById(R.id.yiwen_web), "x");
        assertFalse(loading.isShowing());

        assertLinksAndDownloads(faq, R.id.yiwen_web);
        assertFileChooserGetsPick(faq, R.id.yiwen_web);
        assertBackWalksHistory(faq, R.id.yiwen_web);
    }

    @Test
    public void webActivityStartsWithUrlAndTitle() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A null title makes WebActivity fall back to 通知, as the assertion below expects.
        WebActivity.start(caller, "http://portal.example/notice", null);
        WebActivity notice = Robolectric.buildActivity(WebActivity.class, started(caller)).setup().get();
        assertEquals("通知", title(notice));
        assertEquals("http://portal.example/notice", web(notice, R.id.web_web).getLastLoadedUrl());

        WebActivity.start(caller, "http://portal.example/news", "新闻");
        WebActivity news = Robolectric.buildActivity(WebActivity.class, started(caller)).setup().get();
        assertEquals("新闻", title(news));
        assertFileChooserGetsPick(news, R.id.web_web);
        // Here only the download's data URL is compared; the action is not checked.
        web(news, R.id.web_web).getDownloadListener().onDownloadStart("http://portal.example/f.pdf", "", "", "", 1);
        assertEquals("http://portal.example/f.pdf", started(news).getDataString());
        assertUnhandledDownloadKeepsPage(news, R.id.web_web);

        Object bridge = web(news, R.id.web_web).getJavascriptInterface("android");
        bridge.getClass().getMethod("renlian", int.class).invoke(bridge, 1);
        assertEquals(BaseInfoActivity.class.getName(), started(news).getComponent().getClassName());
    }

    @Test
    public void zmxyCompletesFromScript() throws Exception {
        ZmxyActivity zmxy = start(ZmxyActivity.class, new Intent()
                .putExtra("name", "芝麻信用").putExtra("url", "http://portal.example/zm?u=1"));
        assertEquals("芝麻信用", title(zmxy));
        assertEquals("http://portal.example/zm?u=1&origin=3", web(zmxy, R.id.protocol_web).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        WebView view = (WebView) zmxy.findViewById(R.id.protocol_web);
        web(zmxy, R.id.protocol_web).getWebViewClient().onReceivedError(view, -2, "offline", "x");
        assertFalse(loading.isShowing());
        assertTrue(web(zmxy, R.id.protocol_web).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        assertEquals("tel:10086", started(zmxy).getDataString());
        assertUnhandledDownloadKeepsPage(zmxy, R.id.protocol_web);

        Object bridge = web(zmxy, R.id.protocol_web).getJavascriptInterface("android");
        // shareWX(false) leaves the page open; only true completes it.
        bridge.getClass().getMethod("shareWX", boolean.class).invoke(bridge, false);
        assertFalse(zmxy.isFinishing());
        // Clearing the log first makes the event from the next call the first entry under
        // MobclickAgent's tag.
        ShadowLog.clear();
        bridge.getClass().getMethod("shareWX", boolean.class).invoke(bridge, true);
        assertTrue(zmxy.isFinishing());
        assertEquals("onEvent functionZmxyComplete", ShadowLog.getLogsForTag(MobclickAgent.TAG).get(0).msg);
    }

    /**
     * Minimal chooser parameters: open one image file, with no capture and no title or filename
     * hint, and an ACTION_GET_CONTENT intent for images.
     */
    private static class Params extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
    }
}
