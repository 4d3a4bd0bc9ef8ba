/*
 * Tests captain verification against three data sets, each loaded by open before the test acts.
 * The front of the ID card comes from the document camera, whose picture path is read from a
 * system property, and the back comes from the gallery. The recognised fields fill the form, and
 * submit posts carOwnerTeamAuthV2; on success the first panel gives way to the second and the user
 * name is stored. A refused submission keeps the first panel, and a record under review locks the
 * form and moves on without posting.
 */
package ztzy.apk.activity.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.activity.MyFleetActivity;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/** Fleet captain verification, the identity page and the result page. */
@RunWith(RobolectricTestRunner.class)
public class CaptainAuthActivityTest {

    private Host host;

    /** The screen as MineFragment opens it, the user logged in and the camera allowed. */
    private void open(String data) throws Exception {
        host = Host.loggedIn(data);
        Host.grantAll();
        host.start(CaptainAuthActivity.class);
    }

    @After
    public void tearDown() {
        // A system property is shared by the whole JVM, so it is cleared after each test to keep
        // the next test from receiving the same picture.
        System.clearProperty(CameraActivity.PICTURE_PROPERTY);
        host.stop();
    }

    private boolean shown(String id) {
        // Returns true only for VISIBLE; both INVISIBLE and GONE count as hidden.
        return host.find(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theIdCardFillsTheFormAndItIsSubmitted() throws Exception {
        open("verify");
        // The property must be set before the tap, because the document camera takes the picture
        // it returns from this path.
        System.setProperty(CameraActivity.PICTURE_PROPERTY, Pictures.jpeg("front.jpg").getPath());
        host.tapTile("iv_captain_idcard");
        host.step("click tv_take_photo");
        host.step("click camera_take");
        host.tapTile("iv_captain_idcard_attached");
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg("back.jpg"));
        assertEquals("王建国", host.text("et_captain_name"));
        assertEquals("2040-01-15", host.text("tv_captain_end_date"));

        host.step("click btn_captain_next");
        // The body carries the recognised identity fields, the returned URL of the uploaded back
        // picture and the user id.
        JSONObject sent = new JSONObject(host.requests("register/carOwnerTeamAuthV2").get(0).body);
        assertEquals("110105199003072813", sent.getString("idcardCode"));
        assertEquals("北京市朝阳区八里庄路12号", sent.getString("idcardAddress"));
        assertEquals("https://oss.example/auth/20417/idcard_back.jpg", sent.getString("idcardReverse"));
        assertEquals("2020-01-15", sent.getString("idcardStartDate"));
        assertEquals("20417", sent.getString("userId"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown("ll_captain_two") && !shown("ll_captain_one"));
        assertEquals("王建国", ConfigUtils.getUserName());
    }

    @Test
    public void aRefusedSubmissionStaysOnTheForm() throws Exception {
        open("verify/failing");
        assertEquals("审核未通过", ShadowToast.getTextOfLatestToast());
        // Clearing the name makes the name check stop the submit before any request is sent.
        host.step("type et_captain_name ");
        host.step("click btn_captain_next");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("carOwnerTeamAuthV2").isEmpty());

        host.step("type et_captain_name 王建国");
        host.step("click btn_captain_next");
        // The second submit reaches the server and is refused, so the first panel stays and no
        // user name is stored.
        assertEquals("该身份证号已被其他账号认证", ShadowToast.getTextOfLatestToast());
        assertTrue(shown("ll_captain_one"));
        assertEquals("", ConfigUtils.getUserName());
    }

    @Test
    public void underReviewItGoesOnToTheFleet() throws Exception {
        open("verify/reviewing");
        // Under review the name field is disabled, and next moves to the second panel without
        // posting.
        assertFalse(host.find("et_captain_name").isEnabled());
        host.step("click btn_captain_next");
        assertTrue(shown("ll_captain_two"));
        assertTrue(host.requests("carOwnerTeamAuthV2").isEmpty());

        host.step("click btn_captain_add");
        assertTrue(host.current() instanceof MyFleetActivity);
        // The fleet screen is opened with userStatus 2 in its intent.
        assertEquals(2, host.current().getIntent().getIntExtra("userStatus", 0));
    }
}
