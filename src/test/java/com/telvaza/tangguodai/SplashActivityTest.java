/*
 * Robolectric tests of the launch screen. Setup must show the splash video view and register the
 * push services and the FMAgent environment, and about a second of main-looper time later it must
 * start MainActivity showing the borrow fragment. A second test checks that each permission
 * request code answered with a denial raises a dialog, while a grant raises none.
 */
package com.telvaza.tangguodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import cn.tongdun.android.shell.FMAgent;

import com.igexin.sdk.PushManager;
import com.telvaza.tangguodai.services.DemoIntentService;
import com.telvaza.tangguodai.services.DemoPushService;
import com.telvaza.tangguodai.ui.borrow.BorrowFragment2;
import com.telvaza.tangguodai.ui.common.MainActivity;
import com.telvaza.tangguodai.ui.common.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenMainWithBorrowScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.splash_vv));
        assertEquals(DemoIntentService.class, PushManager.getInstance().intentService);
        assertEquals(DemoPushService.class, PushManager.getInstance().pushService);
        assertEquals(FMAgent.ENV_PRODUCTION, FMAgent.env);

        // Nothing is started during setup itself. The hand-off waits on the looper clock, and
        // idleFor runs the tasks that fall due within one second.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The splash's own intent is reused, so MainActivity starts exactly as the splash asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_content) instanceof BorrowFragment2);
        assertNotNull(main.findViewById(R.id.borrow_text_money));
    }

    @Test
    public void deniedPermissionShowsMissingPermissionDialog() {
        // A fresh splash is built for each code, so one code's dialog cannot leak into the next
        // check.
        for (int code : new int[]{100, 101, 102}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Clears any dialog left by setup, so the null check below sees only what the granted
            // result produced.
            ShadowAlertDialog.reset();
            splash.onRequestPermissionsResult(code, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            splash.onRequestPermissionsResult(code, new String[]{"p"}, new int[]{PackageManager.PERMISSION_DENIED});
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
        }
    }
}
