package com.telvaza.tangguodai;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.telvaza.loanserver.LoanServer;
import com.telvaza.tangguodai.entity.common.LoginInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The loan server's stand-in on a free port of this machine, with RetrofitHelper pointed at it.
 */
public final class TestServer {
    private static LoanServer server;
    private static int port;

    public static synchronized LoanServer get() throws Exception {
        if (server == null) {
            server = new LoanServer(port);
            port = server.start();
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        }
        return server;
    }

    /** Stops it; the next get() starts a fresh one on the same port. */
    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    /** Saves userId as the logged-in user, as registration does. */
    public static void logIn(String userId) {
        SharedPreferencesPaser.getInstance(RuntimeEnvironment.getApplication())
                .saveLoginMessage(new Gson().fromJson("{\"user_id\":\"" + userId + "\"}", LoginInfo.class));
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out; latest toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Clicks and lets ButterKnife's debouncer re-enable clicks. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
