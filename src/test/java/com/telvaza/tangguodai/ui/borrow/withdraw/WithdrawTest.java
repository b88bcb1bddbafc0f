/*
 * Robolectric tests cover WithdrawlsActivity and RepaymentScheduleActivity, each run as a new
 * logged-in user of the LoanServer from TestServer. addCard binds a card straight through the
 * app's Retrofit services, without the bank-card screen. startAndAgree opens the withdraw screen,
 * waits for its loaded amount and ticks the agreement. The expected figures follow from the
 * server's fixed offer: 10000 over 3 instalments, with a 10% fee and a 2% monthly rate.
 */
package com.telvaza.tangguodai.ui.borrow.withdraw;

import static com.telvaza.tangguodai.TestServer.click;
import static com.telvaza.tangguodai.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaza.loanserver.LoanServer;
import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.TestServer;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;
import com.telvaza.tangguodai.ui.my.bankcard.BankCardAddActivity;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private LoanServer server;
    private String userId;
    private WithdrawlsActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        userId = "w" + System.nanoTime();
        TestServer.logIn(userId);
    }

    private void addCard() {
        // Binding takes two calls. sendBindCardCode makes the server store an apply_no and an SMS
        // code for the phone, and addBankCard must send both back for the same phone, or the
        // server refuses the card.
        String phone = "13700000001";
        // toBlocking().first() waits for the observable's first emission, so the card is bound
        // before any activity starts.
        String applyNo = RetrofitHelper.getBorrowService().sendBindCardCode(phone, "储蓄卡", "6222021234567890123", "3", userId)
                .toBlocking().first().getData().getApply_no();
        RetrofitHelper.getBankCardService().addBankCard(phone, "储蓄卡", "6222021234567890123", 3, userId, "北京市",
                server.smsCode(phone), applyNo).toBlocking().first();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void startAndAgree() throws Exception {
        screen = Robolectric.buildActivity(WithdrawlsActivity.class, new Intent()).setup().get();
        // The available-amount field starts empty and is filled from the server's answer, so a
        // non-empty field means the screen has loaded.
        waitFor(() -> !text(R.id.tx_textview_kyye).isEmpty());
        click(screen.findViewById(R.id.imageview_xieyi));
        assertTrue(screen.findViewById(R.id.tx_textview_tijiao).isEnabled());
    }

    @Test
    public void userWithCardSeesOfferAndWithdraws() throws Exception {
        addCard();
        startAndAgree();
        assertEquals("10000", text(R.id.tx_textview_kyye));
        assertEquals("3期", text(R.id.tx_textview_qx));
        // 9000.00 is 10000 less the 10% fee, that is 10000 * (1 - 0.1), formatted to two decimals.
        assertEquals("9000.00", text(R.id.tx_textview_dzje));
        assertEquals(LocalDate.now().plusDays(7).toString(), text(R.id.tx_textview_txyxq));
        // The label is the card type plus the last four digits of 6222021234567890123, which are
        // 0123, taken from the user's most recently added card.
        assertEquals("储蓄卡 尾号0123", text(R.id.tx_textview_bankcar));
        click(screen.findViewById(R.id.tx_textview_tijiao));
        waitFor(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The server stores the withdraw info as the withdrawal record, so the record carries the
        // same card label.
        Map<String, String> withdrawal = server.withdrawals(userId).get(0);
        assertEquals("储蓄卡 尾号0123", withdrawal.get("bank_card"));
    }

    @Test
    public void withoutAgreementOrCardNothingIsWithdrawn() throws Exception {
        addCard();
        startAndAgree();
        // The second click unticks the agreement, so the submit is refused locally.
        click(screen.findViewById(R.id.imageview_xieyi));
        click(screen.findViewById(R.id.tx_textview_tijiao));
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        // The pause and the idle give any request that might have gone out time to land, before
        // the test checks that the server recorded no withdrawal.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(server.withdrawals(userId));

        userId = "none" + System.nanoTime();
        setUp();
        // This user has no card. The card field loads empty, and the server refuses the withdrawal
        // rather than the app, so the toast is awaited and the screen stays open.
        startAndAgree();
        assertEquals("", text(R.id.tx_textview_bankcar));
        click(screen.findViewById(R.id.tx_textview_tijiao));
        waitFor(() -> "请先添加银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(server.withdrawals(userId));
    }

    @Test
    public void withdrawClicksOpenTheirScreens() throws Exception {
        // No card is needed here, because each click only starts a screen, which is read back with
        // getNextStartedActivity.
        startAndAgree();
        click(screen.findViewById(R.id.tx_rl_hkjh));
        assertEquals(RepaymentScheduleActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.tx_rl_xzyhk));
        assertEquals(BankCardAddActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.tx_textview_fwxy));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(102, page.getIntExtra("switch", 0));
        click(screen.findViewById(R.id.toolbar_iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void repaymentPlanListsEachInstalment() throws Exception {
        RepaymentScheduleActivity plan = Robolectric.buildActivity(RepaymentScheduleActivity.class, new Intent()).setup().get();
        ListView list = (ListView) plan.findViewById(R.id.hkjh_listview);
        waitFor(() -> list.getAdapter() != null);
        // There are three rows, one per instalment, dated one, two and three months from today.
        assertEquals(3, list.getAdapter().getCount());
        // The cast assumes that the adapter returns each row as a map of strings.
        @SuppressWarnings("unchecked")
        Map<String, String> first = (Map<String, String>) list.getAdapter().getItem(0);
        assertEquals(LocalDate.now().plusMonths(1).toString(), first.get("date"));
        // Each instalment is 10000 * (1/3 + 0.02) = 3533.33: an even share of the principal plus
        // 2% of the whole amount.
        assertEquals("3533.33", first.get("money"));
        assertEquals("暂无可用优惠券", ((TextView) plan.findViewById(R.id.hkjh_tv_youhui)).getText().toString());
        click(plan.findViewById(R.id.toolbar_iv_back));
        assertTrue(plan.isFinishing());
    }
}
