/*
 * Covers helping a driver get verified and add a vehicle after scanning the driver's code. The
 * scan looks the driver up, stores the driver's id and phone in ConfigUtils, and opens
 * HelpInfoAuthActivity for the ID and licence photos. Submitting sends assistCarOwnerAuth, and a
 * dialog then leads to HelpAddMyCarActivity, whose save goes to tmsUserCar/savePC; the stored
 * phone later fills the dispatch screen. A second test shows that a code without a userId is
 * refused and that an already verified driver goes straight to the vehicle screen.
 */
package ztzy.apk.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import view.InfoView;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.TestData;
import ztzy.apk.qr.CaptureActivity;

/** The shipper scans a driver's code, verifies the driver and adds the driver's vehicle. */
@RunWith(RobolectricTestRunner.class)
public class HelpInfoAuthActivityTest {

    private static final String DRIVER_CODE = "{\"userId\":\"204117\",\"p\":\"13912345678\"}";
    /**
     * Prefix of the file URLs that this data set returns for uploaded images.
     */
    private static final String FILES = "https://files.freight.example/";

    private Host host;

    /** The shipper's home with the camera allowed; 协助认证 scans the given text. */
    private void open(String data, String scanned) throws Exception {
        host = Host.loggedIn(data);
        Host.grantAll();
        host.launch();
        scan(scanned);
    }

    /**
     * Sets the scan text before each tap, so that one test can scan twice with different payloads.
     */
    private void scan(String scanned) throws Exception {
        System.setProperty(CaptureActivity.SCAN_TEXT_PROPERTY, scanned);
        host.step("click rl_auth");
    }

    @After
    public void tearDown() {
        System.clearProperty(CaptureActivity.SCAN_TEXT_PROPERTY);
        host.stop();
    }

    /** Taps a document tile and picks a picture for it from the gallery. */
    private void upload(String tile, String picture) throws Exception {
        host.tapTile(tile);
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg(picture));
    }

    private JsonObject json(String path) {
        return TestData.json(host.requests(path).get(0).body);
    }

    @Test
    public void theDriverIsVerifiedGetsAVehicleAndIsDispatched() throws Exception {
        open(CusActivityTest.DATA, DRIVER_CODE);
        // The lookup sends the scanned userId, and the id and phone from the code are kept for the
        // later screens.
        assertEquals("204117", json("tmsUser/findUserInfo").get("userId").getAsString());
        assertEquals("204117", ConfigUtils.getHelpUserId());
        assertEquals("13912345678", ConfigUtils.getHelpPhone());
        assertTrue(host.current() instanceof HelpInfoAuthActivity);

        // Submitting with no photos names the first one missing, the front of the ID card.
        host.step("click btn_complete");
        assertEquals("请拍摄/上传司机身份证（正面）", ShadowToast.getTextOfLatestToast());
        upload("iv_driver_idcard", "idcard-front.jpg");
        // The ID front upload uses type 1, and the tile then shows that the upload succeeded.
        assertEquals("1", Pictures.part(host.requests("upload/upLoadImg").get(0).body, "type"));
        assertEquals("上传成功", ((InfoView) host.find("iv_driver_idcard")).getTv().getText().toString());
        upload("iv_driver_idcard_attached", "idcard-back.jpg");
        upload("iv_license", "licence.jpg");
        upload("iv_road_transport", "certification.jpg");
        host.step("click btn_complete");
        // The body carries a name, an ID number and an expiry date that no step typed, along with
        // URLs of the uploaded images built on FILES.
        JsonObject auth = json("register/assistCarOwnerAuth");
        assertEquals("204117", auth.get("userId").getAsString());
        assertEquals("王建国", auth.get("idcardRealname").getAsString());
        assertEquals("410102198605123517", auth.get("idcardCode").getAsString());
        assertEquals("2036-03-08", auth.get("idcardEndDate").getAsString());
        assertEquals(FILES + "auth/204117-idcard-back.jpg", auth.get("idcardReverse").getAsString());
        assertEquals("A2", auth.get("driverModel").getAsString());
        assertEquals(FILES + "auth/204117-certification.jpg", auth.get("driverCertificationImage").getAsString());
        assertEquals("您已成功提交审核，是否现在添加车辆", host.text("tv_content"));

        // Accepting the dialog opens the vehicle screen with the ID number and the real name
        // passed as extras.
        host.step("click tv_sure");
        assertTrue(host.current() instanceof HelpAddMyCarActivity);
        assertEquals("410102198605123517", host.current().getIntent().getStringExtra("idCard"));
        assertEquals("王建国", host.current().getIntent().getStringExtra("idCardRealName"));
        upload("iv_driver_car", "car.jpg");
        upload("iv_road_transport", "transport.jpg");
        upload("iv_license", "driving-front.jpg");
        // The vehicle type text appears once the front of the driving licence is uploaded.
        assertEquals("重型栏板货车", host.text("tv_carType"));
        upload("iv_license_two", "driving-attached.jpg");
        // The energy type is required; index 1 is shown as 柴油 and sent as code B.
        host.step("click btn_complete");
        assertEquals("请选择车辆能源类型", ShadowToast.getTextOfLatestToast());
        host.choose("rl_carEnergyType", 1);
        assertEquals("柴油", host.text("tv_carEnergyType"));

        host.step("click btn_complete");
        // The car is saved under the helped driver's userId, not the shipper's.
        JsonObject car = json("tmsUserCar/savePC");
        assertEquals("204117", car.get("userId").getAsString());
        assertEquals("豫A3K527", car.get("carCode").getAsString());
        assertEquals("B", car.get("carEnergyType").getAsString());
        assertEquals("H11", car.get("motCarClassCode").getAsString());
        assertEquals("0", car.get("carIsTrailer").getAsString());
        assertEquals(FILES + "car/204117-car.jpg", car.get("carImage").getAsString());
        assertEquals(FILES + "car/204117-driving-front.jpg", car.get("carDrivingImage").getAsString());
        assertEquals(FILES + "car/204117-transport.jpg", car.get("carTransportLicenceImage").getAsString());
        assertEquals("您已成功添加车辆", host.text("tv_content"));

        // 派车: the dispatch screen offers the helped driver's phone
        host.step("click tv_sure");
        assertTrue(host.current() instanceof CusSentCarActivity);
        // Each picker is confirmed with the choice it starts with.
        host.step("click rl_sent_bill");
        host.step("click tv_confirm");
        host.step("click rl_sent_car_bill");
        host.step("click tv_confirm");
        host.step("click btn_cus_sent");
        // The phone stored from the scan fills the phone box of the dispatch dialog.
        assertEquals("13912345678", host.text("et_phones"));
    }

    @Test
    public void aWrongCodeIsRefusedAndAVerifiedDriverGoesStraightToTheVehicle() throws Exception {
        // A code without a userId is refused before any lookup, and home stays current.
        open(CusActivityTest.DATA + "/verified", "{\"p\":\"13912345678\"}");
        assertEquals("请扫描正确的司机二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("tmsUser/findUserInfo").isEmpty());
        assertTrue(host.current() instanceof CusActivity);

        // With the "/verified" variant the scan skips the verification screen, and the ID number
        // still arrives as an extra.
        scan(DRIVER_CODE);
        assertTrue(host.current() instanceof HelpAddMyCarActivity);
        assertEquals("410102198605123517", host.current().getIntent().getStringExtra("idCard"));
        // The vehicle photo is checked first, and nothing is saved while it is missing.
        host.step("click btn_complete");
        assertEquals("请拍摄/上传车辆照片", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("tmsUserCar/savePC").isEmpty());
    }
}
