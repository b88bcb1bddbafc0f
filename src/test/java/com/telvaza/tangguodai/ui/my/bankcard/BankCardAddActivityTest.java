/*
 * Robolectric tests run BankCardAddActivity for the fixed user u7 against the LoanServer from
 * TestServer. fillFormAndGetCode walks the form in order: the card type from a popup, the opening
 * bank from a picker dialog, the card number and phone, then the code request. After that request
 * the server holds an SMS code and an apply_no for PHONE. The tests then submit with the right
 * code or a wrong one, and check local validation, the countdown and the agreement toggle.
 */
package com.telvaza.tangguodai.ui.my.bankcard;

import static com.telvaza.tangguodai.TestServer.click;
import static com.telvaza.tangguodai.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvaza.loanserver.LoanServer;
import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.TestServer;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardAddActivityTest {
    /**
     * Every test reuses one phone, and each code request replaces the server's stored code for it,
     * so a test reads smsCode right after its own request.
     */
    private static final String PHONE = "13800138000";
    private LoanServer server;
    private ActivityController<BankCardAddActivity> controller;
    private BankCardAddActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Every test uses the same user id, so the server's card list for u7 can hold cards from
        // earlier tests.
        TestServer.logIn("u7");
        controller = Robolectric.buildActivity(BankCardAddActivity.class, new Intent()).setup();
        screen = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Card type, opening bank, card number and phone, then the SMS code from the server. */
    private void fillFormAndGetCode() throws Exception {
        click(screen.findViewById(R.id.yhkadd_layout_leixing));
        // The card-type chooser is a PopupWindow, found through the application's shadow; the test
        // expects its child 1 to yield 储蓄卡.
        ViewGroup types = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.popup_selectyhk);
        click(types.getChildAt(1));
        assertEquals("储蓄卡", text(R.id.yhkadd_tv_xuanze_leixing));

        click(screen.findViewById(R.id.yhkadd_layout_khd));
        // The picker is set to option indices 2, 1 and 0 before it is confirmed. Those indices
        // give the province and city asserted below.
        screen.pickerView.setSelectOptions(2, 1, 0);
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Child 1 of the content's first child confirms the picker and writes the choice into the
        // field.
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(1));
        assertEquals("河北省 唐山市", text(R.id.yhkadd_tv_xuanze_khd));

        type(R.id.yhkadd_et_kahao, "6222021234567890123");
        type(R.id.yhkadd_et_phone, PHONE);
        click(screen.findViewById(R.id.yhkadd_getCode));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once the server confirms, the get-code button is expected to show a 60s countdown.
        assertEquals("60s", text(R.id.yhkadd_getCode));
    }

    @Test
    public void addedCardIsStoredByTheServer() throws Exception {
        fillFormAndGetCode();
        // Typing the right code must leave submit enabled, as the next line checks.
        type(R.id.yhkadd_et_code, server.smsCode(PHONE));
        assertTrue(screen.findViewById(R.id.yhkadd_bt_tijiao).isEnabled());
        click(screen.findViewById(R.id.yhkadd_bt_tijiao));
        waitFor(() -> "绑卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // The test reads the last card because u7's list can still hold cards added by earlier
        // tests.
        Map<String, String> card = server.cards("u7").get(server.cards("u7").size() - 1);
        assertEquals("6222021234567890123", card.get("card_number"));
        assertEquals("河北省 唐山市", card.get("opening_bank"));
        assertEquals("储蓄卡", card.get("bank_type"));
        // The screen is expected to finish after the success toast, once the looper has advanced
        // one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codeSentWhileAwayStillStartsTheCountdown() throws Exception {
        type(R.id.yhkadd_et_phone, PHONE);
        TestServer.answerCodeWhileAway(controller, screen.findViewById(R.id.yhkadd_getCode));
        assertEquals("60s", text(R.id.yhkadd_getCode));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.findViewById(R.id.yhkadd_getCode).isEnabled());
    }

    @Test
    public void wrongCodeGetsTheServersMessage() throws Exception {
        fillFormAndGetCode();
        String code = server.smsCode(PHONE);
        // The ternary picks a six-digit code that is sure to differ from the one the server sent.
        type(R.id.yhkadd_et_code, code.equals("000000") ? "111111" : "000000");
        click(screen.findViewById(R.id.yhkadd_bt_tijiao));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void badFieldsGetTheirOwnToastAndSendNothing() throws Exception {
        // The latest dialog is kept, so the test can show at the end that no refused action opened
        // a new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // A five-digit phone is refused before any request, so the server stores no code for it.
        type(R.id.yhkadd_et_phone, "12345");
        click(screen.findViewById(R.id.yhkadd_getCode));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("12345"));

        // Each submit is refused locally on one field at a time: the card number, then the phone,
        // then the code, each with its own toast. The 16-digit 6222021234567890 gets past the card
        // check, so the phone check is reached next.
        type(R.id.yhkadd_et_kahao, "62220");
        click(screen.findViewById(R.id.yhkadd_bt_tijiao));
        assertEquals("银行卡号格式错误", ShadowToast.getTextOfLatestToast());
        type(R.id.yhkadd_et_kahao, "6222021234567890");
        click(screen.findViewById(R.id.yhkadd_bt_tijiao));
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        type(R.id.yhkadd_et_phone, PHONE);
        type(R.id.yhkadd_et_code, "12");
        click(screen.findViewById(R.id.yhkadd_bt_tijiao));
        assertEquals("验证码格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementTogglesSubmitAndOpensItsPage() throws Exception {
        fillFormAndGetCode();
        type(R.id.yhkadd_et_code, "123456");
        // Unticking the agreement disables submit, and ticking it again enables it.
        click(screen.findViewById(R.id.yhkadd_iv_xieyi));
        assertFalse(screen.findViewById(R.id.yhkadd_bt_tijiao).isEnabled());
        click(screen.findViewById(R.id.yhkadd_iv_xieyi));
        assertTrue(screen.findViewById(R.id.yhkadd_bt_tijiao).isEnabled());
        click(screen.findViewById(R.id.yhkadd_tv_xieyi));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        // From this screen, switch is 3.
        assertEquals(3, page.getIntExtra("switch", 0));
    }
}
