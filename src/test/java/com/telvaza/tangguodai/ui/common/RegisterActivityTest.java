/*
 * Robolectric tests run RegisterActivity against the LoanServer from TestServer, with a new phone
 * number in each test. setUp waits for the picture code to load, because the server sends an SMS
 * only when the captcha matches the one it drew for the token. getSmsCode reads that code back
 * with latestCaptcha and requests the SMS, and the tests then read the SMS code with smsCode. The
 * tests cover a successful registration, refusals by the server and by the app, the countdown, and
 * the agreement page.
 */
package com.telvaza.tangguodai.ui.common;

import static com.telvaza.tangguodai.TestServer.click;
import static com.telvaza.tangguodai.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaza.loanserver.LoanServer;
import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.TestServer;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private LoanServer server;
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity screen;
    private String phone;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // 139 followed by eight digits from nanoTime gives an 11-digit number that passes the
        // server's phone pattern and is unlikely to be registered already.
        phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // The controller is kept because answerCodeWhileAway takes it along with a view.
        controller = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup();
        screen = controller.get();
        waitFor(() -> ((ImageView) screen.findViewById(R.id.register_gettuwencode)).getDrawable() != null);
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void getSmsCode() throws Exception {
        type(R.id.register_et_phone, phone);
        // latestCaptcha is the last code drawn for any token, which here is the one this screen
        // just loaded.
        type(R.id.register_et_tuwen_code, server.latestCaptcha());
        click(screen.findViewById(R.id.register_getCode));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.register_et_password, "secret1");
    }

    @Test
    public void newUserRegistersAndIsSaved() throws Exception {
        getSmsCode();
        type(R.id.register_et_code, server.smsCode(phone));
        click(screen.findViewById(R.id.register_bt_zhece));
        waitFor(screen::isFinishing);
        // The server numbers users from 10001 upward, so the id has five digits while fewer than
        // 89999 users are registered.
        assertTrue(SharedPreferencesPaser.getInstance(screen).getLoginMessage().getUserId().matches("\\d{5}"));
    }

    @Test
    public void wrongCodesAreRefusedWithTheServersMessage() throws Exception {
        type(R.id.register_et_phone, phone);
        // The server refuses a wrong picture code without sending an SMS, so smsCode stays null.
        type(R.id.register_et_tuwen_code, "x");
        click(screen.findViewById(R.id.register_getCode));
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.smsCode(phone));

        getSmsCode();
        // The ternary picks a six-digit code that is sure to differ from the real one.
        type(R.id.register_et_code, server.smsCode(phone).equals("000000") ? "111111" : "000000");
        click(screen.findViewById(R.id.register_bt_zhece));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // A failed registration saves nothing, so the stored login user id stays empty.
        assertEquals("", SharedPreferencesPaser.getInstance(screen).getLoginMessage().getUserId());
    }

    @Test
    public void codeSentWhileAwayStillStartsTheCountdown() throws Exception {
        type(R.id.register_et_phone, phone);
        type(R.id.register_et_tuwen_code, "x");
        TestServer.answerCodeWhileAway(controller, screen.findViewById(R.id.register_getCode));
        // The countdown is expected at 60s even though the answer came while the activity was
        // away. After 61 seconds the button must be enabled again.
        assertEquals("60s", ((TextView) screen.findViewById(R.id.register_getCode)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.findViewById(R.id.register_getCode).isEnabled());
    }

    @Test
    public void localChecksSendNothing() throws Exception {
        // A malformed phone is refused before any request, so the server has no code for it.
        type(R.id.register_et_phone, "1234");
        click(screen.findViewById(R.id.register_getCode));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("1234"));

        type(R.id.register_et_phone, phone);
        type(R.id.register_et_code, "123456");
        type(R.id.register_et_password, "secret1");
        // Clicking the agreement image unticks it, so registration is refused locally with the
        // agreement toast.
        click(screen.findViewById(R.id.register_iv_xieyi));
        click(screen.findViewById(R.id.register_bt_zhece));
        assertEquals("请阅读并同意注册协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureCodeAgreementPageAndBack() throws Exception {
        ImageView image = (ImageView) screen.findViewById(R.id.register_gettuwencode);
        // After the image is cleared, clicking it must load a new picture code.
        image.setImageDrawable(null);
        click(image);
        waitFor(() -> image.getDrawable() != null);

        click(screen.findViewById(R.id.register_tv_xieyi));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        // From this screen, switch is 4.
        assertEquals(4, page.getIntExtra("switch", 0));
        click(screen.findViewById(R.id.register_iv_back));
        assertTrue(screen.isFinishing());
    }
}
