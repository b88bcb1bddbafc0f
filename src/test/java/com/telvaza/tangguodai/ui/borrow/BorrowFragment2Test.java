/*
 * Robolectric tests of the borrow screen inside MainActivity, run against the local loan server
 * from TestServer. They cover the offer the screen loads, how the seek bars, the term dialog and
 * reset change the figures, where each button leads, and the no-network panel giving way after a
 * refresh. Each test runs the main looper until the server's answer, or its failure, shows on
 * screen before it asserts anything.
 */
package com.telvaza.tangguodai.ui.borrow;

import static com.telvaza.tangguodai.TestServer.click;
import static com.telvaza.tangguodai.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.TestServer;
import com.telvaza.tangguodai.ui.borrow.fastborrow.BaseInfoActivity;
import com.telvaza.tangguodai.ui.borrow.withdraw.WithdrawlsActivity;
import com.telvaza.tangguodai.ui.common.MainActivity;
import com.telvaza.tangguodai.ui.common.QuestionActivity;
import com.telvaza.tangguodai.ui.common.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BorrowFragment2Test {
    /**
     * Set by each test before the helpers below use it.
     */
    private MainActivity main;

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Starts the server first so the base URL points at it, then waits until the amount text is
     * filled in, which marks the offer as loaded.
     */
    private MainActivity showOffer() throws Exception {
        TestServer.get();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !text(R.id.borrow_text_money).isEmpty());
        return main;
    }

    /**
     * Consumes the next started intent, so each click is checked right after it happens.
     */
    private String startedClass() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void offerIsShownAndSeekBarsChangeTheAmounts() throws Exception {
        showOffer();
        assertEquals("3000", text(R.id.borrow_text_money));
        assertEquals("7天", text(R.id.borrow_textview_jkqx));
        // The figures fit 10% taken off on arrival and 0.1% a day in charges: 3000 − 300 =
        // 2700.00, and 3000 + 3000 × 0.001 × 7 = 3021.00.
        assertEquals("2700.00元", text(R.id.borrow_textview_zjkdzje));
        assertEquals("3021.00元", text(R.id.borrow_textview_jkdqyh));

        ((SeekBar) main.findViewById(R.id.borrow_platinum_seekBar)).setProgress(0);
        // Progress 0 is the bottom of the range, 500, and arrival is again 90% of it, 450.00.
        assertEquals("500", text(R.id.borrow_text_money));
        assertEquals("450.00元", text(R.id.borrow_textview_zjkdzje));
        click(main.findViewById(R.id.borrow_date_linearLayout));
        // Item 1 of the term dialog is 14 days, so repayment becomes 500 + 500 × 0.001 × 14 =
        // 507.00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("14天", text(R.id.borrow_textview_jkqx));
        assertEquals("507.00元", text(R.id.borrow_textview_jkdqyh));

        ((SeekBar) main.findViewById(R.id.borrow_fenqi_seekbar2)).setProgress(1);
        // Progress 1 on the instalment bar moves the plan from 3 to 6 periods. The figure 1866.67
        // fits 10000 / 6 = 1666.67 plus 200 a period.
        assertEquals("10000元 / 6期", text(R.id.borrow_money_qx2));
        assertEquals("每期应还1866.67元", text(R.id.borrow_textview_bjkdqyh));

        // Reset brings both bars and the term back to the offer's defaults.
        click(main.findViewById(R.id.borrow_reset));
        assertEquals("3000", text(R.id.borrow_text_money));
        assertEquals("7天", text(R.id.borrow_textview_jkqx));
        assertEquals("10000元 / 3期", text(R.id.borrow_money_qx2));
    }

    @Test
    public void eachClickReachesItsTarget() throws Exception {
        showOffer();
        click(main.findViewById(R.id.borrow_button_tx));
        assertEquals(WithdrawlsActivity.class.getName(), startedClass());
        click(main.findViewById(R.id.borrow_kuang_bt_ljsq));
        assertEquals(BaseInfoActivity.class.getName(), startedClass());
        click(main.findViewById(R.id.floatButton));
        assertEquals(QuestionActivity.class.getName(), startedClass());
        click(main.findViewById(R.id.borrow_dianhua_layout));
        // The phone row uses ACTION_DIAL, which opens the dialer without placing the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // The two card buttons toggle which panel is visible: one is shown and the other is gone.
        click(main.findViewById(R.id.borrow_imagebutton_baijinka));
        assertEquals(View.VISIBLE, main.findViewById(R.id.borrow_rl_baijinka).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.borrow_rl_jinka).getVisibility());
        click(main.findViewById(R.id.borrow_imagebutton_jinka));
        assertEquals(View.VISIBLE, main.findViewById(R.id.borrow_rl_jinka).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.borrow_rl_baijinka).getVisibility());

        click(main.findViewById(R.id.borrow_bt_wenhao));
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        // Inside the dialog's content frame, the first child is the dialog's layout, and that
        // layout's second child closes the dialog.
        ViewGroup content = (ViewGroup) ((ViewGroup) explanation.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();
        assertFalse(explanation.isShowing());

        click(main.findViewById(R.id.borrow_bt_saomiao));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scan result's SCAN_RESULT extra is handed to WebActivity as its url extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://portal.example/s"));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example/s", page.getStringExtra("url"));
    }

    @Test
    public void noNetworkShowsUntilRefreshReachesTheServer() throws Exception {
        // Starting and then stopping leaves the base URL pointing at a port nothing listens on, so
        // the first load fails. The next get() listens on that same port again.
        TestServer.get();
        TestServer.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View noNetwork = main.findViewById(R.id.borrow_nonetWork);
        waitFor(() -> noNetwork.getVisibility() == View.VISIBLE);
        TestServer.get();
        // Refresh must retry the request, which hides the panel and shows the offer.
        click(main.findViewById(R.id.borrow_textview_refresh));
        waitFor(() -> noNetwork.getVisibility() == View.GONE);
        assertEquals("3000", text(R.id.borrow_text_money));
    }
}
