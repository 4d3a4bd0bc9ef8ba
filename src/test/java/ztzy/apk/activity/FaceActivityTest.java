package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import utils.ConfigUtils;
import view.capture.CameraPreview;
import ztzy.apk.Host;
import ztzy.apk.activity.authentication.Photos;

/** J17: face recognition; the preview's frame is the picture the setting face.camera.picture names. */
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    private Host host;

    @After
    public void tearDown() {
        System.clearProperty(CameraPreview.PICTURE_PROPERTY);
        host.stop();
    }

    private void open(String data, Intent intent) throws Exception {
        host = new Host(new File("src/test/resources/backend/" + data));
        host.login();
        System.setProperty(CameraPreview.PICTURE_PROPERTY, Photos.jpeg("face.jpg").getPath());
        host.start(intent);
    }

    @Test
    public void theFrameIsSentWithTheGivenIdentityAndPasses() throws Exception {
        // as CreateFleetActivity starts it, with the name and ID number typed there
        open("verify", new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class)
                .putExtra("name", "李娜").putExtra("idCard", "130102198511122039"));
        BackendServer.Recorded sent = host.requests("tmsUser/get/faceid").get(0);
        assertEquals("李娜", Photos.field(sent.body, "name"));
        assertEquals("130102198511122039", Photos.field(sent.body, "number"));
        assertTrue(sent.body.contains("name=\"img\"; filename="));
        assertEquals("人脸识别通过", ShadowToast.getTextOfLatestToast());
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
        assertEquals("王建国", Photos.field(sent.body, "name"));
        assertEquals("110105199003072813", Photos.field(sent.body, "number"));
        assertEquals("人脸比对不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(200, host.lastResultCode());

        System.clearProperty(CameraPreview.PICTURE_PROPERTY);
        host.start(new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class));
        assertEquals("王建国", ((TextView) host.find("tv_name")).getText().toString());
        host.step("click activity_camera_title_back_view");
        assertNull(host.current());
        assertEquals(200, host.lastResultCode());
        assertEquals(1, host.requests("tmsUser/get/faceid").size());
    }
}
