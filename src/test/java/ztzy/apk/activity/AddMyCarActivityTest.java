package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/** Adding a car through the steps of AddMyCarActivity, editing a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class AddMyCarActivityTest {

    /**
     * The picture every photo step supplies: Pictures.camera copies it as the system camera's
     * shot, and its path is set in CameraActivity's property.
     */
    public static final File PHOTO = new File("src/test/resources/backend/vehicles/licence.jpg");

    private Host host;

    @Before
    public void setUp() {
        // Set before each test together with granting all permissions, so any photo step can use
        // PHOTO.
        System.setProperty(CameraActivity.PICTURE_PROPERTY, PHOTO.getAbsolutePath());
        Host.grantAll();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Takes a document photo for a tile: the tile, "take a photo", then the shutter of the camera that opens. */
    public static void photo(Host host, String tile) throws Exception {
        host.tapTile(tile);
        host.step("click tv_take_photo");
        // The tile's photo choice can go two ways. If it opened the app's own CameraActivity, its
        // shutter is clicked. Otherwise it sent a capture request to the system camera, which
        // Pictures.camera answers by writing PHOTO to the request's output Uri.
        if (host.current() instanceof CameraActivity) {
            host.step("click camera_take");
        } else {
            Pictures.camera(host, PHOTO);
        }
    }

    @Test
    public void addsANewCarStepByStep() throws Exception {
        host = Host.loggedIn("vehicles");
        host.start(MyCarActivity.class);
        host.step("click btn_add");
        assertTrue(host.current() instanceof AddMyCarActivity);

        // step 1: the three pages of the licence, read by the server; the energy type picked
        photo(host, "iv_license");
        // The first upload is the licence's front page, sent as a multipart body with type 18 and
        // a file part. The server's reading of it fills the plate, car type and weight.
        String upload = host.requests("upload/upLoadImg").get(0).body;
        assertEquals("18", Pictures.part(upload, "type"));
        assertTrue(upload.contains("filename="));
        assertEquals("晋A82K56", host.text("et_carCode"));
        assertEquals("重型厢式货车", host.text("tv_carType"));
        assertEquals("18000", host.text("et_weight"));
        photo(host, "iv_license_two");
        photo(host, "iv_carDrivingCheckImage");
        assertEquals("8070", host.text("et_zbzl"));
        host.choose("rl_carEnergyType", 1);
        assertEquals("柴油", host.text("tv_carEnergyType"));
        host.step("click btn_complete");
        // Completing step 1 first checks the plate with the server, in a body that holds only the
        // plate.
        assertEquals("{\"carCode\":\"晋A82K56\"}", host.requests("tmsUserCar/checkCar").get(0).body);

        // step 2 of this car (no trailer, not affiliated): the road transport certificate, over 4.5 t
        assertEquals(View.VISIBLE, host.find("ll_road_transport").getVisibility());
        photo(host, "iv_road_transport");
        assertEquals("140105012345", host.text("et_transportNum"));
        host.step("click btn_complete");

        // step 3: the car photo, from the system camera
        assertEquals("完成", host.text("btn_complete"));
        photo(host, "iv_driver_car");
        // Index 4 is the fifth upload. The three licence pages and the road transport certificate
        // came before it, so this one is the car photo, type 8.
        assertEquals("8", Pictures.part(host.requests("upload/upLoadImg").get(4).body, "type"));
        host.step("click btn_complete");

        // One save request holds the typed, picked and server-read values of all three steps in
        // its tmsUserCar object. The energy type picked at index 1 goes as code B.
        JSONObject car = new JSONObject(host.requests("tmsUserCar/saveV2").get(0).body).getJSONObject("tmsUserCar");
        assertEquals("晋A82K56", car.getString("carCode"));
        assertEquals("赵铁柱", car.getString("carOwner"));
        assertEquals("H12", car.getString("motCarClassCode"));
        assertEquals("B", car.getString("carEnergyType"));
        assertEquals("18000", car.getString("carWeight"));
        assertEquals("8070", car.getString("zbzl"));
        assertEquals("140105012345", car.getString("carTransportLicence"));
        assertEquals("LZZ5ELND8KW123456", car.getString("carVin"));
        assertEquals("group1/M00/2A/11/xszzy_1051.jpg?filename=xszzy.jpg", car.getString("carDrivingImage"));
        assertEquals("group1/M00/2A/15/clzp_1051.jpg?filename=clzp.jpg", car.getString("carImage"));
        assertEquals(0, car.getInt("carIsAffiliated"));
        // A new car is saved without a carId, whereas the edit test expects 267 there.
        assertTrue(!car.has("carId"));
        assertTrue(host.current() instanceof MyCarActivity);
        // Saving returns to MyCarActivity, which by then has asked for the car list twice.
        assertEquals(2, host.requests("tmsUserCar/getMyCarsV2").size());
    }

    @Test
    public void eachStepAsksForWhatIsMissing() throws Exception {
        host = Host.loggedIn("vehicles");
        host.start(AddMyCarActivity.class);
        host.step("type et_carCode 京123");
        host.step("click btn_complete");
        // A plate that does not match the plate format is refused on the phone, before any
        // checkCar request.
        assertEquals("请输入正确车牌号，例如：京AXX111", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("checkCar").isEmpty());

        host.step("type et_carCode 晋A82K56");
        host.step("click btn_complete");
        // A valid plate reaches checkCar even with no licence photo, and only then is the missing
        // photo reported.
        assertEquals(1, host.requests("checkCar").size());
        assertEquals("请拍摄/上传行驶证（正页）", ShadowToast.getTextOfLatestToast());

        photo(host, "iv_license");
        photo(host, "iv_license_two");
        photo(host, "iv_carDrivingCheckImage");
        host.step("click btn_complete");
        assertEquals("请选择车辆能源类", ShadowToast.getTextOfLatestToast());
        host.choose("rl_carEnergyType", 1);
        // 100001 kg is one over the top of 100000, so step 1 stays open with its licence section
        // shown.
        host.step("type et_weight 100001");
        host.step("click btn_complete");
        assertEquals("总质量需在100-100000kg之间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.find("ll_license").getVisibility());

        // up to 4500 kg (and not a tractor) the road transport certificate may be left out
        host.step("type et_weight 4500");
        // At 4500 kg the first click leaves step 1, and the second leaves step 2 without a
        // certificate, which opens step 3.
        host.step("click btn_complete");
        host.step("click btn_complete");
        assertEquals(View.VISIBLE, host.find("ll_driver_car").getVisibility());
        host.step("click btn_complete");
        // Step 3 refuses to finish without the car photo, so nothing is saved and the screen stays
        // open.
        assertEquals("请拍摄/上传车辆照片", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("saveV2").isEmpty());
        assertTrue(host.current() instanceof AddMyCarActivity);
    }

    @Test
    public void savingAnApprovedCarAsksFirstAndShowsTheServersRefusal() throws Exception {
        host = Host.loggedIn("vehicles/fail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMyCarActivity.class);
        // With carStatus 1 and isEdit, car 267 opens for editing, and its fields load from the
        // backend, as the plate shows.
        intent.putExtra("carId", 267);
        intent.putExtra("carStatus", 1);
        intent.putExtra("isEdit", true);
        host.start(intent);
        assertEquals("鄂ARN433", host.text("et_carCode"));
        // Three clicks pass the three steps with the loaded values. The last click asks for
        // confirmation instead of saving.
        host.step("click btn_complete");
        host.step("click btn_complete");
        host.step("click btn_complete");
        assertEquals("是否确认修改并重新提交审核车辆信息？", host.text("tv_content"));
        assertTrue(host.requests("saveV2").isEmpty());
        // Only confirming the dialog sends the save, with carId 267. The server's refusal message
        // becomes the toast and the screen stays open.
        host.step("click tv_sure");

        JSONObject car = new JSONObject(host.requests("tmsUserCar/saveV2").get(0).body).getJSONObject("tmsUserCar");
        assertEquals(267, car.getInt("carId"));
        assertEquals("行驶证已过期，请上传有效行驶证", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof AddMyCarActivity);
    }
}
