/*
 * Walks the driver verification wizard through its panels against the "verify", "verify/failing"
 * and "verify/reviewing" data. Pictures for each panel come from the document camera, the system
 * camera or the gallery, and their recognised text fills the fields. Next checks the current
 * panel's fields before moving on. After the last next, the upload requests and a carOwnerAuthV2
 * post have been sent, the final panel shows, and the ID number and name are stored. A rejected
 * record is reloaded into editable fields, a failed recognition keeps them, and a record under
 * review is locked so that next only pages through and nothing is posted.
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

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import utils.ConfigUtils;
import view.InfoView;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/** Driver verification, a wizard of identity, licence, qualification and company. */
@RunWith(RobolectricTestRunner.class)
public class DriverAuthActivityTest {

    /**
     * Assigned in open, because each test chooses its data set; tearDown relies on that having
     * run.
     */
    private Host host;

    /** The screen as MineFragment opens it, the user logged in and the camera allowed. */
    private void open(String data) throws Exception {
        host = Host.loggedIn(data);
        Host.grantAll();
        host.start(DriverAuthActivity.class);
    }

    @After
    public void tearDown() {
        // The picture path lives in a JVM-wide property, so it is cleared after each test so that
        // no later test reuses it.
        System.clearProperty(CameraActivity.PICTURE_PROPERTY);
        host.stop();
    }

    /**
     * Fills one picture slot from the gallery: it taps the tile, chooses pictures in its sheet,
     * then passes the file through Pictures.gallery.
     */
    private void fromGallery(String slot, String picture) throws Exception {
        host.tapTile(slot);
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg(picture));
    }

    private boolean shown(String id) {
        return host.find(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void uploadsFillTheWizardAndItSubmitsForReview() throws Exception {
        open("verify");
        BackendServer.Recorded find = host.requests("register/findCarOwnerAuthV2").get(0);
        // The first request on opening sends the user id as JSON and carries the logged-in bearer
        // token.
        assertEquals("{\"userId\":\"20417\"}", find.body);
        assertEquals("Bearer 9f1c2e7a-4b3d-4c8e-a1f0-6d2b7e5c3a91", find.authorization);

        // identity: the document camera shoots the front, the gallery gives the back
        System.setProperty(CameraActivity.PICTURE_PROPERTY, Pictures.jpeg("front.jpg").getPath());
        host.tapTile("iv_driver_idcard");
        host.step("click tv_take_photo");
        host.step("click camera_take");
        fromGallery("iv_driver_idcard_attached", "back.jpg");
        assertEquals("王建国", host.text("et_idcard_name"));
        assertEquals("110105199003072813", host.text("et_idcard_number"));
        assertEquals("2020-01-15", host.text("tv_driver_start_date"));
        assertEquals("2040-01-15", host.text("tv_driver_end_date"));
        host.step("click btn_driver_next");
        // Next on a complete identity panel hides panel one and shows panel two.
        assertTrue(shown("ll_driver_two") && !shown("ll_driver_one"));

        // licence: the document camera gives no picture, so the app turns to the system camera
        System.setProperty(CameraActivity.PICTURE_PROPERTY, "/no/such/picture.jpg");
        host.tapTile("iv_license");
        host.step("click tv_take_photo");
        host.step("click camera_take");
        Pictures.camera(host, Pictures.jpeg("licence.jpg"));
        // After the fallback to the system camera, ConfigUtils.getUsePhoto reads false.
        assertFalse(ConfigUtils.getUsePhoto());
        // This slot is reached through the InfoView's image view rather than through tapTile.
        host.tap(((InfoView) host.find("iv_license_fuye")).getIvImg());
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg("licence_attached.jpg"));
        assertEquals("110105199003072813", host.text("et_driver_license_no"));
        assertEquals("A2", host.text("et_driver_license_type"));
        assertEquals("2031-03-10", host.text("tv_driver_license_end"));
        host.step("click btn_driver_next");

        // The third panel takes a single picture before next.
        fromGallery("iv_road_transport", "certificate.jpg");
        host.step("click btn_driver_next");
        assertTrue(shown("ll_driver_visitInfo"));
        // Choosing the second branch office loads its departments with that office's id as
        // parentId, so the department list depends on this choice.
        host.choose("rl_subCorp", 1);
        assertEquals("武汉铁路物流分公司", host.text("tv_subCorp"));
        assertEquals("{\"parentId\":\"1034\"}", host.requests("tiegong/findMyYYBV2").get(0).body);
        host.choose("rl_department", 0);
        assertEquals("圃田营业部", host.text("tv_department"));

        host.step("click btn_driver_next");
        List<String> types = new ArrayList<>();
        // Each upload is a multipart body with a type part and a file part, and the loop collects
        // the types in the order the requests were sent.
        for (BackendServer.Recorded upload : host.requests("pub/upload/upLoadImg")) {
            types.add(Pictures.part(upload.body, "type"));
            assertTrue(upload.body.contains("name=\"file\"; filename="));
        }
        // Five uploads were sent, and their type parts appear in this order.
        assertEquals("[1, 22, 3, 23, 16]", types.toString());
        JSONObject sent = new JSONObject(host.requests("register/carOwnerAuthV2").get(0).body);
        JSONObject driver = sent.getJSONObject("tmsUserDriver");
        assertEquals("王建国", driver.getString("idcardRealname"));
        assertEquals("北京市朝阳区八里庄路12号", driver.getString("idcardAddress"));
        assertEquals("2040-01-15", driver.getString("idcardEndDate"));
        assertEquals("A2", driver.getString("driverModel"));
        assertEquals("https://oss.example/auth/20417/certification.jpg", driver.getString("driverCertificationImage"));
        assertEquals("1034", driver.getString("fgsid"));
        assertEquals("102101", driver.getString("yybid"));
        assertEquals("20417", driver.getString("userId"));
        // The same driver object is sent under both keys, so the test fails if their fields differ
        // in any way.
        assertEquals(driver.toString(), sent.getJSONObject("tmsUserIdcard").toString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown("ll_driver_four") && shown("btn_driver_return"));
        assertEquals("110105199003072813", ConfigUtils.getIdCard());
        assertEquals("王建国", ConfigUtils.getUserName());
    }

    @Test
    public void eachStepChecksItsFieldsBeforeGoingOn() throws Exception {
        open("verify");
        // With no picture at all, next stops at the first check, the missing ID front.
        host.step("click btn_driver_next");
        assertEquals("请拍摄/上传身份证头像页", ShadowToast.getTextOfLatestToast());

        fromGallery("iv_driver_idcard", "front.jpg");
        fromGallery("iv_driver_idcard_attached", "back.jpg");
        // This number differs from the accepted one only in its last character, so the format
        // check tests more than length or allowed characters.
        host.step("type et_idcard_number 110105199003072812");
        host.step("click btn_driver_next");
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(shown("ll_driver_one") && !shown("ll_driver_two"));

        host.step("type et_idcard_number 110105199003072813");
        // The first next passes panel one, and the second is stopped on panel two by the missing
        // licence front.
        host.step("click btn_driver_next");
        host.step("click btn_driver_next");
        assertEquals("请拍摄/上传驾驶证正面", ShadowToast.getTextOfLatestToast());
        assertTrue(shown("ll_driver_two"));
        assertTrue(host.requests("register/carOwnerAuthV2").isEmpty());
    }

    @Test
    public void aRejectedRecordIsShownAgainAndAFailedUploadKeepsIt() throws Exception {
        open("verify/failing");
        // The rejected record's values are loaded into the fields, which stay editable.
        assertEquals("王建国", host.text("et_idcard_name"));
        assertEquals("2040-01-15", host.text("tv_driver_end_date"));
        assertTrue(host.find("et_idcard_name").isEnabled());

        host.tapTile("iv_driver_idcard");
        host.step("click tv_upload");
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg("blurred.jpg"));
        // When recognition fails, a toast asks for a clearer picture and the earlier values stay
        // in the fields.
        assertEquals("图片识别失败，请上传清晰的证件照片", ShadowToast.getTextOfLatestToast());
        assertEquals("王建国", host.text("et_idcard_name"));
    }

    @Test
    public void aRecordUnderReviewIsLockedAndOnlyShown() throws Exception {
        open("verify/reviewing");
        assertFalse(host.find("et_idcard_name").isEnabled());
        // Under review the licence expiry is shown as text and the tiles read as view-only.
        assertEquals("驾驶证将于2031-03-10到期", host.text("tv_driver_expire"));
        assertEquals("查看", ((InfoView) host.find("iv_driver_idcard")).getTv().getText().toString());
        // Three nexts bring the locked record to the company panel with its stored office and
        // department.
        for (int step = 0; step < 3; step++) {
            host.step("click btn_driver_next");
        }
        assertEquals("郑州铁路物流分公司", host.text("tv_subCorp"));
        assertEquals("薛店营业部", host.text("tv_department"));
        host.step("click rl_subCorp");
        // While the record is locked, the office row opens no chooser.
        assertTrue(Host.showingDialog() == null);

        // A fourth next reaches the final panel, and no request is posted.
        host.step("click btn_driver_next");
        assertTrue(shown("ll_driver_four"));
        assertTrue(host.requests("register/carOwnerAuthV2").isEmpty());
    }
}
