/*
 * Enters a plate on the add-car screen against "vehicles/binding", where the plate check replies
 * that the car is already registered. Confirming that dialog opens the binding application for the
 * car id carried in the intent. Each of the two pictures is uploaded with its own type. Submit
 * then posts unionDriverCar with both returned paths and an empty company statement.
 */
package ztzy.apk.activity.carbind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ztzy.apk.activity.AddMyCarActivityTest.photo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import view.InfoView;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.activity.AddMyCarActivity;
import ztzy.apk.activity.AddMyCarActivityTest;

/** A plate already on the platform leads to a binding application. */
@RunWith(RobolectricTestRunner.class)
public class ApplyBindingActivityTest {

    /**
     * Assigned inside the test itself, so tearDown relies on the test having reached that line.
     */
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void appliesToBindARegisteredCar() throws Exception {
        Host.grantAll();
        host = Host.loggedIn("vehicles/binding");
        host.start(AddMyCarActivity.class);
        host.step("type et_carCode 冀A510AE");
        host.step("click btn_complete");
        // The check request carries only the typed plate.
        assertEquals("{\"carCode\":\"冀A510AE\"}", host.requests("tmsUserCar/checkCar").get(0).body);
        assertTrue(host.text("tv_content").startsWith("该车辆已在平台内注册"));
        host.step("click tv_sure");

        assertTrue(host.current() instanceof ApplyBindingActivity);
        // The car id arrives in the intent and is sent back in the application body.
        assertEquals(499, host.current().getIntent().getIntExtra("carId", 0));

        // the car photo from the gallery, the owner's statement from the camera
        host.tapTile("iv_driver_car");
        host.step("click tv_take_pic");
        Pictures.gallery(host, AddMyCarActivityTest.PHOTO.getAbsoluteFile());
        // The upload type tells the slots apart: the car photo is the first upload and the
        // statement the second.
        assertEquals("8", Pictures.part(host.requests("upload/upLoadImg").get(0).body, "type"));
        assertEquals("重新上传", ((InfoView) host.find("iv_driver_car")).getTv().getText().toString());
        // The photo helper from AddMyCarActivityTest fills the statement slot.
        photo(host, "iv_driver_state");
        assertEquals("9", Pictures.part(host.requests("upload/upLoadImg").get(1).body, "type"));
        host.step("click btn_binding_submit");

        JSONObject apply = new JSONObject(host.requests("carDriver/unionDriverCar").get(0).body);
        assertEquals(499, apply.getInt("carId"));
        assertEquals("1051", apply.getString("userId"));
        assertEquals("group1/M00/3B/21/bind_car_1051.jpg?filename=car.jpg", apply.getString("carImage"));
        assertEquals("group1/M00/3B/22/bind_czsm_1051.jpg?filename=czsm.jpg", apply.getString("carOwnerStatement"));
        // The company statement is never filled here, so it is sent as an empty string.
        assertEquals("", apply.getString("carCompanyStatement"));
        assertEquals("申请已提交，等待审核", ShadowToast.getTextOfLatestToast());
        assertNull(host.current());
    }
}
