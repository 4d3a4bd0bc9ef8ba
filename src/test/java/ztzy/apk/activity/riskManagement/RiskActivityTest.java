/*
 * Covers the risk warnings reached from the mine tab. setUp logs in with the messages data and
 * opens that tab. Each renewal test opens a warning's screen, shows that the expired date blocks
 * the save, uploads a new photo (from the camera or the gallery), and checks the saved record.
 * tearDown clears the camera picture property, since it is process-wide.
 */
package ztzy.apk.activity.riskManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.R;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/**
 * Risk warnings: the "mine" tab shows the count of open warnings; the list opens the screen
 * that renews the expiring document, which uploads a new photo and saves the whole record.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskActivityTest {

    private static final File PHOTOS = new File("src/test/resources/backend/messages/photos");
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("messages");
        Host.grantAll();
        host.launch();
        host.step("click tab_mine");
    }

    @After
    public void tearDown() {
        System.clearProperty(CameraActivity.PICTURE_PROPERTY);
        host.stop();
    }

    private View row(int position) throws Exception {
        return host.row("rlv_risk", position);
    }

    @Test
    public void theWarningListCountsAndFiltersByState() throws Exception {
        // The badge shows the number of pending warnings, the same 2 that the pending tab counts.
        assertEquals("2", host.text("tv_mine_risk_warning"));
        assertEquals(View.VISIBLE, host.find("tv_mine_risk_warning").getVisibility());
        host.step("click mine_risk_warning");
        // The first list request asks for page 1 of 20 rows, with no state filter.
        assertEquals("{\"page\":1,\"rows\":20}", host.requests("riskWarn/warnList").get(0).body);
        TabLayout tabs = (TabLayout) host.find("tb");
        // Each tab title is its label plus a count; the 3 in "all" is the 2 pending plus the 1
        // handled.
        assertEquals("全部 3", Host.text(tabs.getTabAt(0).getCustomView(), R.id.tab_item_title));
        assertEquals("待处理 2", Host.text(tabs.getTabAt(1).getCustomView(), R.id.tab_item_title));
        assertEquals("已处理 1", Host.text(tabs.getTabAt(2).getCustomView(), R.id.tab_item_title));
        assertEquals("驾驶证即将到期", Host.text(row(0), R.id.tv_item_risk_item));
        // Pending rows show the handle button, and row 1 also shows the exception mark; the
        // handled row 2 hides the button.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.btn_item_risk).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.iv_item_risk_exception).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.btn_item_risk).getVisibility());

        tabs.getTabAt(2).select();
        host.settle();
        // Selecting the handled tab sends handleStatus 1, which the first request did not carry.
        assertEquals(1, host.lastJson("riskWarn/warnList").get("handleStatus").getAsInt());
    }

    @Test
    public void anExpiringDrivingLicenceIsRenewedWithAPhotoFromTheCamera() throws Exception {
        host.step("click mine_risk_warning");
        host.tap(row(0).findViewById(R.id.btn_item_risk));
        assertTrue(host.current() instanceof DriverLicenceValidityActivity);
        // The screen loads the driver record for the logged-in user's id and fills the form from
        // it.
        assertEquals("{\"userId\":\"204117\"}", host.requests("register/findCarOwnerAuthV2").get(0).body);
        assertEquals("驾驶证有效期", host.text("cv_toolbar_title"));
        assertEquals(View.GONE, host.find("ll_driver_one").getVisibility());
        assertEquals("410102198605123515", host.text("et_driver_license_no"));
        assertEquals("2024-06-15", host.text("tv_driver_license_end"));
        host.step("click btn_driver_update");
        // A licence whose loaded end date has passed cannot be saved, and no save request is made.
        assertEquals("驾驶证过期，不能保存", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("register/carOwnerAuthV2").isEmpty());

        // the saved photo opens in the preview; "重新上传" → camera → upload
        System.setProperty(CameraActivity.PICTURE_PROPERTY, new File(PHOTOS, "driver_licence.jpg").getAbsolutePath());
        // Tapping the licence tile opens the saved photo. Upload and then take-photo open the
        // camera screen, which takes its picture from the file named in the property set just
        // above.
        host.tapTile("iv_license");
        host.step("click tv_upload");
        host.step("click tv_take_photo");
        assertTrue(host.current() instanceof CameraActivity);
        host.step("click camera_take");
        String upload = host.requests("pub/upload/upLoadImg").get(0).body;
        // The driving licence photo goes up with type 3 and a compressed file name.
        assertEquals("3", Pictures.part(upload, "type"));
        assertTrue(upload.contains("name=\"file\"; filename=\"compress_"));
        // After the upload the end date field holds a later date, so the save check now passes.
        assertEquals("2034-06-15", host.text("tv_driver_license_end"));

        // The list requests are counted before the save so that the reload after the result can be
        // checked.
        int lists = host.requests("riskWarn/warnList").size();
        host.step("click btn_driver_update");
        JsonObject driver = host.lastJson("register/carOwnerAuthV2").getAsJsonObject("tmsUserDriver");
        // The save sends the whole driver record: the new photo URL, and the attach photo URL,
        // start date, model, ID card, fgsid and user id as loaded, along with the new end date.
        assertEquals("https://img.freight.example/driver/204117_l2.jpg?v=2", driver.get("driverLicenceImage").getAsString());
        assertEquals("https://img.freight.example/driver/204117_la.jpg?v=1", driver.get("driverLicenceAttachImage").getAsString());
        assertEquals("2024-06-15", driver.get("driverStartDate").getAsString());
        assertEquals("2034-06-15", driver.get("driverEndDate").getAsString());
        assertEquals("A2", driver.get("driverModel").getAsString());
        assertEquals("410102198605123515", driver.get("idcardCode").getAsString());   // the ID card as loaded
        assertEquals("410100", driver.get("fgsid").getAsString());
        assertEquals("204117", driver.get("userId").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof RiskActivity);
        assertEquals(lists + 1, host.requests("riskWarn/warnList").size());   // RESULT_OK reloads the list
    }

    @Test
    public void anExpiringVehicleLicenceIsRenewedWithAPickedPhotoAndANewDate() throws Exception {
        host.step("click mine_risk_warning");
        host.tap(row(1).findViewById(R.id.btn_item_risk));
        assertTrue(host.current() instanceof CarLicenceValidityActivity);
        // The car details are fetched by the id of the warning's car.
        assertEquals("{\"id\":\"88213\"}", host.requests("tmsUserCar/getDetailsV2").get(0).body);
        assertEquals("豫A3K527", host.text("et_carCode"));
        assertEquals(View.GONE, host.find("ll_trailer").getVisibility());
        host.step("click btn_complete");
        // The loaded end date is rejected as invalid before any save request.
        assertEquals("有效期无效，请重新选择", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("tmsUserCar/saveV2").isEmpty());

        // a new photo of the licence, picked in the gallery
        host.tapTile("iv_license");
        host.step("click tv_upload");
        host.step("click tv_take_pic");
        // The made-up media URI is bound to the JPEG file in the shadow content resolver, so the
        // screen reads the photo through it as it would after a real gallery pick.
        Uri picked = Uri.parse("content://media/external/images/media/40217");
        shadowOf(host.current().getContentResolver()).registerInputStream(picked,
                new FileInputStream(new File(PHOTOS, "car_licence.jpg")));
        Pictures.gallery(host, picked);
        String upload = host.requests("pub/upload/upLoadImg").get(0).body;
        // The vehicle licence photo goes up with type 18, and the JFIF marker shows that the JPEG
        // bytes of the file were sent.
        assertEquals("18", Pictures.part(upload, "type"));
        assertTrue(upload.contains("JFIF"));

        // Tapping the end date opens the date picker. The values are set on its year, month and
        // day pickers, and confirm writes them as year-month-day with the month padded, so 6 shows
        // as 06.
        host.tap(host.find("tv_car_end_date"));
        ((NumberPicker) host.find("cv_date_year")).setValue(2035);
        ((NumberPicker) host.find("cv_date_month")).setValue(6);
        ((NumberPicker) host.find("cv_date_day")).setValue(30);
        host.step("click cv_date_confirm");
        assertEquals("2035-06-30", host.text("tv_car_end_date"));
        host.step("click btn_complete");
        JsonObject car = host.lastJson("tmsUserCar/saveV2").getAsJsonObject("tmsUserCar");
        assertEquals("豫A3K527", car.get("carCode").getAsString());
        assertEquals("2035-06-30", car.get("carDrivingEndDate").getAsString());
        assertEquals("https://img.freight.example/car/88213_f2.jpg?v=2", car.get("carDrivingImage").getAsString());
        assertEquals("https://img.freight.example/car/88213_a.jpg?v=1", car.get("carDrivingAttachedImage").getAsString());
        // carId is sent as a number, not a string.
        assertEquals(88213, car.get("carId").getAsInt());
        // the road-transport dates go back as loaded
        assertEquals("2027-03-31 00:00:00", car.get("carTransportLicenceEndDate").getAsString());
        assertEquals("2025-03-31 00:00:00", car.get("carTransportLicenceVerifcationEndDate").getAsString());
        // After saving, the renewal screen closes back to the warning list.
        assertTrue(host.current() instanceof RiskActivity);
    }
}
