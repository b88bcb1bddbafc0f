package com.telvaza.tangguodai;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.telvaza.loanserver.LoanServer;
import com.telvaza.tangguodai.entity.common.LoginInfo;
import com.telvaza.tangguodai.network.RetrofitHelper;
import com.telvaza.tangguodai.utils.SharedPreferencesPaser;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Clicks getCode with the server setting pointed at a socket of this test's own, leaves the
     * screen while that request waits, answers it with a sent code, then comes back.
     */
    public static void answerCodeWhileAway(ActivityController<?> controller, android.view.View getCode) throws Exception {
        String serverUrl = System.getProperty(RetrofitHelper.BASE_URL_PROPERTY);
        try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://localhost:" + held.getLocalPort() + "/");
            click(getCode);
            try (Socket request = held.accept()) {
                controller.pause().stop();
                byte[] body = "{\"status\":\"success\",\"msg\":\"验证码已发送\",\"data\":{\"apply_no\":\"a1\"}}"
                        .getBytes(StandardCharsets.UTF_8);
                OutputStream out = request.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
                waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, serverUrl);
        }
        controller.restart().resume();
    }
}
