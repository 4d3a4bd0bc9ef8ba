/*
 * Tests the face check screen, whose camera preview takes its frame from the picture named by
 * CameraPreview.PICTURE_PROPERTY. open logs in with a data set, sets that property and starts the
 * given intent, so the frame is sent as soon as the screen starts; tearDown clears the property.
 * One test passes the identity as extras and the other relies on the identity saved in settings.
 * Between them they check the result codes after a pass, a failure and a back press.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import utils.ConfigUtils;
import view.capture.CameraPreview;
import ztzy.apk.Host;
import ztzy.apk.Pictures;

/** Face recognition; the preview's frame is the picture the setting face.camera.picture names. */
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    private Host host;

    @After
    public void tearDown() {
        System.clearProperty(CameraPreview.PICTURE_PROPERTY);
        host.stop();
    }

    private void open(String data, Intent intent) throws Exception {
        host = Host.loggedIn(data);
        System.setProperty(CameraPreview.PICTURE_PROPERTY, Pictures.jpeg("face.jpg").getPath());
        host.start(intent);
    }

    @Test
    public void theFrameIsSentWithTheGivenIdentityAndPasses() throws Exception {
        // as CreateFleetActivity starts it, with the name and ID number typed there
        open("verify", new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class)
                .putExtra("name", "李娜").putExtra("idCard", "130102198511122039"));
        // The multipart form carries name and number parts taken from the extras, beside the image
        // part.
        BackendServer.Recorded sent = host.requests("tmsUser/get/faceid").get(0);
        assertEquals("李娜", Pictures.part(sent.body, "name"));
        assertEquals("130102198511122039", Pictures.part(sent.body, "number"));
        assertTrue(sent.body.contains("name=\"img\"; filename="));
        assertEquals("人脸识别通过", ShadowToast.getTextOfLatestToast());
        // A pass closes the screen with RESULT_OK.
        assertNull(host.current());
        assertEquals(Activity.RESULT_OK, host.lastResultCode());
    }

    @Test
    public void withoutExtrasTheSavedUserIsCheckedAndFailureOrBackGive200() throws Exception {
        // as TakeGoodsActivity starts it: no extras, the identity the verification saved
        ConfigUtils.saveUserName("王建国");
        ConfigUtils.saveIdCard("110105199003072813");
        open("verify/failing", new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class));
        BackendServer.Recorded sent = host.requests("tmsUser/get/faceid").get(0);
        assertEquals("王建国", Pictures.part(sent.body, "name"));
        assertEquals("110105199003072813", Pictures.part(sent.body, "number"));
        assertEquals("人脸比对不一致", ShadowToast.getTextOfLatestToast());
        // A failed comparison closes with result code 200 instead of RESULT_OK.
        assertEquals(200, host.lastResultCode());

        // With the property cleared no frame is sent, so the second start stays open until back is
        // pressed.
        System.clearProperty(CameraPreview.PICTURE_PROPERTY);
        host.start(FaceActivity.class);
        assertEquals("王建国", host.text("tv_name"));
        host.step("click activity_camera_title_back_view");
        assertNull(host.current());
        // Back also ends with 200, and the face request count stays at one.
        assertEquals(200, host.lastResultCode());
        assertEquals(1, host.requests("tmsUser/get/faceid").size());
    }
}
