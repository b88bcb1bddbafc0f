/*
 * Robolectric tests drive BaseInfoActivity's two-step form against the LoanServer from TestServer,
 * each under a freshly logged-in user. The helpers build on each other: takePhoto feeds a camera
 * result back to the activity, photosAndText adds both ID-card photos and the typed identity
 * fields, and identityStep adds the face photo and agreement, submits, and leaves the second step
 * showing. The tests then check toasts, panel visibility, started intents and what the server
 * stored through profile(userId).
 */
package com.telvaza.tangguodai.ui.borrow.fastborrow;

import static com.telvaza.tangguodai.TestServer.click;
import static com.telvaza.tangguodai.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvaza.loanserver.LoanServer;
import com.telvaza.tangguodai.R;
import com.telvaza.tangguodai.TestServer;
import com.telvaza.tangguodai.ui.common.ProtocolActivity;
import com.telvaza.tangguodai.ui.common.QuestionActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {
    /**
     * A 4x4 bitmap is enough as camera output, and the same instance is handed back for every
     * photo.
     */
    private final Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    private LoanServer server;
    private String userId;
    private BaseInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // The nanoTime suffix makes the id unique on every setUp call, including the second call
        // inside a test, so profiles stored by the server never mix between runs.
        userId = "b" + System.nanoTime();
        TestServer.logIn(userId);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any helper looks them up.
        screen = Robolectric.buildActivity(BaseInfoActivity.class, new Intent()).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private boolean shown(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks a view that opens the camera and hands back picture (null: cancelled). */
    private void takePhoto(int id, Bitmap picture) {
        // A null picture stands for a cancelled capture: the result code becomes RESULT_CANCELED,
        // but the data extra is still attached, holding null.
        click(screen.findViewById(id));
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The assertion above proves the click launched an image-capture intent before its answer
        // is faked. receiveResult then hands the result to the activity for that intent.
        shadowOf(screen).receiveResult(camera, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra("data", picture));
    }

    private void photosAndText() {
        takePhoto(R.id.lc_image_cpzm, photo);
        takePhoto(R.id.grxx_image_Id_fm, photo);
        // After the second side is taken, the test expects grxx_ll_IdSuccess to be visible.
        assertTrue(shown(R.id.grxx_ll_IdSuccess));
        type(R.id.jcxx_EtName, "张三");
        // This is 18 characters ending in X, which matches the server's ID pattern of 17 digits
        // followed by a digit or X.
        type(R.id.jcxxEtCard, "11010119900307123X");
        type(R.id.lc_textview_yxq, "2020.01.01-2040.01.01");
        type(R.id.lc_textview_fzjg, "北京市公安局");
    }

    private void identityStep() throws Exception {
        photosAndText();
        takePhoto(R.id.grxx_textview_kssl, photo);
        assertTrue(shown(R.id.grxx_ll_rlsb_success));
        click(screen.findViewById(R.id.grxx_textview_rlcg));
        click(screen.findViewById(R.id.imageview_xieyi));
        click(screen.findViewById(R.id.grxx_textview_baseup));
        // Submission goes to the server, so the test waits until grxx_ll_last appears. The first
        // panel must then be hidden, which shows the form moved to its second step.
        waitFor(() -> shown(R.id.grxx_ll_last));
        assertFalse(shown(R.id.grxx_ll_first));
    }

    private void pickItem(int id, int item) {
        click(screen.findViewById(id));
        // This picks an item by index from the AlertDialog that the click opened last.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void userFillsBothStepsAndTheServerStoresTheForm() throws Exception {
        identityStep();
        click(screen.findViewById(R.id.jcxx_layout_juzhu));
        // The area picker is a plain dialog. Child 1 of its content's first child confirms the
        // current choice, and the server stores that choice as the area asserted below.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(picker.getChildAt(1));
        type(R.id.jcxx_et_address, "长安街1号");
        // The item indices are 3 for live time, 1 for marriage and 0 for purpose; the text each
        // one yields is checked against the stored profile.
        pickItem(R.id.jcxx_layout_shichang, 3);
        pickItem(R.id.jcxx_layout_hyzk, 1);
        pickItem(R.id.jcxx_layout_yongtu, 0);
        click(screen.findViewById(R.id.jcxx_bt_next));
        // The activity finishes only after step two is accepted, so the profile is read after
        // that.
        waitFor(screen::isFinishing);
        // The server merges both steps under one user id, so the identity fields and the
        // basic-info fields come back in one map.
        Map<String, String> form = server.profile(userId);
        assertEquals("11010119900307123X", form.get("id_card"));
        assertEquals("北京市公安局", form.get("office"));
        assertEquals("北京市 北京市", form.get("area"));
        assertEquals("三年以上", form.get("live_time"));
        assertEquals("已婚", form.get("marriage"));
        assertEquals("日常消费", form.get("purpose"));
    }

    @Test
    public void missingFieldsAreRefusedAndNothingIsSent() throws Exception {
        // With nothing filled, the first local check complains about the ID photos. These local
        // refusals are asserted at once, with no wait.
        click(screen.findViewById(R.id.grxx_textview_baseup));
        assertEquals("请拍摄身份证正反面", ShadowToast.getTextOfLatestToast());
        photosAndText();
        // A 10-digit card number trips the format check even though every other field is filled.
        type(R.id.jcxxEtCard, "1101011990");
        click(screen.findViewById(R.id.grxx_textview_baseup));
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        type(R.id.jcxxEtCard, "11010119900307123X");
        click(screen.findViewById(R.id.grxx_textview_baseup));
        assertEquals("请完成人脸识别", ShadowToast.getTextOfLatestToast());
        // No profile exists for this user, which proves that none of the refused submits reached
        // the server.
        assertNull(server.profile(userId));

        // Calling setUp again gives a new user and a fresh activity, so the second half starts
        // clean.
        setUp();
        identityStep();
        // Only marital status is picked, so the rest of step two stays empty.
        pickItem(R.id.jcxx_layout_hyzk, 0);
        click(screen.findViewById(R.id.jcxx_bt_next));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // The identity step's profile exists, but marriage is absent because the server refused
        // the step that contained empty values.
        assertNull(server.profile(userId).get("marriage"));
    }

    @Test
    public void failedFaceCheckCanBeRetriedAfterTheCountdown() throws Exception {
        photosAndText();
        // A cancelled face photo is expected to show the fail panel and to disable the retry view.
        takePhoto(R.id.grxx_textview_kssl, null);
        assertTrue(shown(R.id.grxx_ll_rlsb_fail));
        assertFalse(screen.findViewById(R.id.borrow_textview_rlreset).isEnabled());
        // The main looper is advanced one second at a time for 60 seconds, so any once-per-second
        // tick runs in turn before the retry view is checked.
        for (int second = 0; second < 60; second++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.findViewById(R.id.borrow_textview_rlreset).isEnabled());
        takePhoto(R.id.borrow_textview_rlreset, photo);
        assertTrue(shown(R.id.grxx_ll_rlsb_success));
        assertFalse(shown(R.id.grxx_ll_rlsb_fail));
    }

    @Test
    public void agreementAndQuestionPagesAndBack() {
        click(screen.findViewById(R.id.grxx_textview_zxxy));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        // The intent carries switch = 1; the other screens in these tests send 102, 4 and 3.
        assertEquals(1, page.getIntExtra("switch", 0));
        click(screen.findViewById(R.id.baseinfo_ll_questionIdcar));
        assertEquals(QuestionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.toolbar_iv_back));
        assertTrue(screen.isFinishing());
    }
}
