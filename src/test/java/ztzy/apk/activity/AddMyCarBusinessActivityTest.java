/*
 * Runs AddMyCarBusinessActivity for an affiliated car, opened with the car's earlier values in a
 * BindMessageBean extra. The owner's statement is made by drawing a stroke on LinePathActivity's
 * pad and saving, which returns to this screen and uploads the statement. The business licence
 * photo comes through AddMyCarActivityTest.photo. The test then checks the save request and the
 * result handed back to the caller. The registered decoder shadow lets picture files decode from
 * their stream on SDK 34 and later.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ztzy.apk.activity.AddMyCarActivityTest.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.ShadowFileImageDecoder;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/** An affiliated car: the owner's statement signed on LinePathActivity, the company papers, the save. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class AddMyCarBusinessActivityTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void signsTheOwnerStatementAndSavesTheCar() throws Exception {
        // Photos use the same picture file as AddMyCarActivityTest, with all permissions granted
        // before the app starts.
        System.setProperty(CameraActivity.PICTURE_PROPERTY, AddMyCarActivityTest.PHOTO.getAbsolutePath());
        Host.grantAll();
        host = Host.loggedIn("vehicles");
        // what the real-name verification saved
        ConfigUtils.saveUserName("赵铁柱");
        ConfigUtils.saveIdCard("140105198806152213");
        // the extras AddMyCarActivity.addCarSubmit gives (request 123)
        BindMessageBean car = new BindMessageBean();
        car.setCarCode("晋A82K56");
        car.setCarOwner("太原鑫达运输有限公司");
        car.setMotCarClassCode("H12");
        car.setCarEnergyType("B");
        car.setCarImage("group1/M00/2A/15/clzp_1051.jpg?filename=clzp.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMyCarBusinessActivity.class);
        intent.putExtra("messageBean", car);
        intent.putExtra("carId", -1);
        intent.putExtra("carStatus", -1);
        // The activity is kept so that its result can be read after it finishes.
        Activity business = host.start(intent);
        assertEquals("太原鑫达运输有限公司", host.text("et_enterpriseName"));

        // Saving before the owner's statement exists is refused with a toast.
        host.step("click btn_complete");
        assertEquals("请拍摄/上传车主声明", ShadowToast.getTextOfLatestToast());

        // The statement tile offers to create the statement. That opens the signing screen filled
        // with the plate, the owner from the extra, and the saved name and ID card.
        host.tapTile("iv_driver_state");
        assertEquals(View.VISIBLE, host.find("tv_create").getVisibility());
        host.step("click tv_create");
        assertTrue(host.current() instanceof LinePathActivity);
        assertEquals("晋A82K56", host.text("tv_carCode"));
        assertEquals("太原鑫达运输有限公司", host.text("tv_carOwner"));
        assertEquals("赵铁柱", host.text("tv_driverName"));
        assertEquals("140105198806152213", host.text("tv_idCardNo"));

        // An empty signing pad is refused.
        host.step("click tv_save");
        assertEquals("请在签名区域完成签名", ShadowToast.getTextOfLatestToast());
        View pad = host.find("linePath");
        // One stroke of five points is sent straight to the pad: ACTION_DOWN at the first point,
        // ACTION_UP at the last and ACTION_MOVE between them. The event times are 0, 16, 32, 48
        // and 64 ms after the shared down time.
        long down = SystemClock.uptimeMillis();
        float[][] stroke = {{40, 120}, {90, 80}, {150, 140}, {220, 90}, {280, 130}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, action, stroke[i][0], stroke[i][1], 0));
        }
        host.step("click tv_save");

        // the composed statement came back (10086, driverPath) and was uploaded as the owner's statement
        assertTrue(host.current() instanceof AddMyCarBusinessActivity);
        // The first upload is the composed statement, type 9. JFIF in its body shows the picture
        // went up as JPEG bytes.
        String upload = host.requests("upload/upLoadImg").get(0).body;
        assertEquals("9", Pictures.part(upload, "type"));
        assertTrue(upload.contains("JFIF"));

        photo(host, "iv_businessLicense");
        // The business licence photo is the second upload, type 13, and the server's reading of it
        // fills the tax code.
        assertEquals("13", Pictures.part(host.requests("upload/upLoadImg").get(1).body, "type"));
        assertEquals("91140105MA0K3XYZ8B", host.text("et_groupTaxCode"));
        host.step("type et_roadPermitNum 晋交运管许可太字140105000321号");
        host.step("click btn_complete");

        // carIsAffiliated is 1 here, where the plain car test saves 0. carImage passes through
        // unchanged from the extra.
        JSONObject saved = new JSONObject(host.requests("tmsUserCar/saveV2").get(0).body).getJSONObject("tmsUserCar");
        assertEquals("晋A82K56", saved.getString("carCode"));
        assertEquals(1, saved.getInt("carIsAffiliated"));
        assertEquals("group1/M00/2A/16/czsm_1051.jpg?filename=czsm.jpg", saved.getString("carOwnerStatement"));
        assertEquals("group1/M00/2A/18/yyzz_1051.jpg?filename=yyzz.jpg", saved.getString("carCompanyBusinessLicense"));
        assertEquals("91140105MA0K3XYZ8B", saved.getString("carCompanyTaxCode"));
        assertEquals("晋交运管许可太字140105000321号", saved.getString("carCompanyCertificateCode"));
        assertEquals("group1/M00/2A/15/clzp_1051.jpg?filename=clzp.jpg", saved.getString("carImage"));
        // The screen hands result code 123 back to its caller and finishes.
        assertEquals(123, shadowOf(business).getResultCode());
        assertTrue(business.isFinishing());
    }
}
