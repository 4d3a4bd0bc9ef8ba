/*
 * Checks the vehicle list screen against the vehicles fixture: which controls each row shows, and
 * the requests each action sends in order. Each test opens the screen through open(), either on a
 * named folder or on a copy where TestData.edit or TestData.answer changed one backend reply.
 * Actions follow one pattern: tap a row control, read the dialog text from tv_content, answer with
 * tv_sure or tv_cancel, then check the recorded bodies and how many times the list was fetched.
 * tearDown stops the Host after each test, so every test must call open first.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.TestData;

/** My vehicles: the list, switching the current car, unbinding, deleting, editing. */
@RunWith(RobolectricTestRunner.class)
public class MyCarActivityTest {

    private Host host;

    /**
     * Resolves a named fixture folder and delegates, so both overloads log in and start the screen
     * the same way.
     */
    private void open(String data) throws Exception {
        open(TestData.folder(data));
    }

    /**
     * host is assigned only here, so tearDown relies on every test having opened the screen.
     */
    private void open(File data) throws Exception {
        host = Host.loggedIn(data);
        host.start(MyCarActivity.class);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A row of the car list, scrolled into view. */
    private View row(int position) throws Exception {
        return host.row("rlv_car", position);
    }

    @Test
    public void showsTheCurrentCarAndSwitchesToAnother() throws Exception {
        open("vehicles");
        // The first list fetch must carry the bearer token of the fixture user.
        BackendServer.Recorded list = host.requests("tmsUserCar/getMyCarsV2").get(0);
        assertEquals("Bearer 6f1c2a9e-veh-1051", list.authorization);
        assertEquals("冀A510AE", host.text("tv_car_code"));
        assertEquals("管理员：张三", host.text("tv_name"));
        assertEquals(View.VISIBLE, host.find("btn_car_driver").getVisibility());
        // The three adapter items are all other cars; the current car is shown above the list in
        // its own views.
        assertEquals(3, ((RecyclerView) host.find("rlv_car")).getAdapter().getItemCount());
        View other = row(0);
        assertEquals("鄂ARN433", Host.text(other, R.id.tv_car_code));
        assertEquals("李四", Host.text(other, R.id.tv_name));
        // Row 0's driver button is hidden, while the current car's is visible.
        assertEquals(View.GONE, other.findViewById(R.id.btn_item_car_driver).getVisibility());
        assertEquals("郑州顺达物流有限公司", Host.text(row(1), R.id.tv_name));
        // Row 2 is the rejected car and offers no switch button.
        assertEquals(View.GONE, row(2).findViewById(R.id.btn_item_car_change).getVisibility());

        // Switching first asks for the driver's running waybills, then for the status of the
        // chosen car code, and only after both shows the confirmation.
        host.tap(row(0).findViewById(R.id.btn_item_car_change));
        assertEquals("{\"shippingId\":\"\",\"driverId\":\"1051\"}", host.requests("shipping/runListV2").get(0).body);
        assertEquals("{\"carCode\":\"鄂ARN433\"}", host.requests("shipping/getStatusByCarCodeV2").get(0).body);
        assertEquals("您确定要切换到此车辆吗？", host.text("tv_content"));
        host.step("click tv_sure");

        BackendServer.Recorded change = host.requests("tmsUserCar/changeV2").get(0);
        assertEquals("POST", change.method);
        // carId is sent as the string "267", while unbind and delete below send numeric ids.
        assertEquals("{\"carId\":\"267\"}", change.body);
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        // A successful switch reloads the list, which makes the second fetch.
        assertEquals(2, host.requests("tmsUserCar/getMyCarsV2").size());
    }

    @Test
    public void unbindsAnotherAdminsCarAndDeletesOwnCar() throws Exception {
        open("vehicles");
        // Row 0 is unbound by updating its driver-car link: id 21960 with unionStatus 0.
        host.tap(row(0).findViewById(R.id.tv_unBind));
        assertEquals("您确定要解绑此车辆吗？", host.text("tv_content"));
        host.step("click tv_sure");
        assertEquals("{\"id\":21960,\"unionStatus\":0}", host.requests("carDriver/updateDriverCarStatus").get(0).body);

        // For row 1 the same control asks to delete and deregister the car, and posts carId with
        // the user id instead.
        host.tap(row(1).findViewById(R.id.tv_unBind));
        assertEquals("您确定要删除并注销此车辆吗？", host.text("tv_content"));
        host.step("click tv_sure");
        assertEquals("{\"carId\":312,\"userId\":\"1051\"}", host.requests("tmsUserCar/delCarInfo").get(0).body);
        assertEquals("车辆已注销", ShadowToast.getTextOfLatestToast());
        // Three fetches: the opening one plus one reload after each of the two confirmed actions.
        assertEquals(3, host.requests("tmsUserCar/getMyCarsV2").size());
    }

    @Test
    public void aRejectedCarShowsTheReasonAndIsEditedAndSaved() throws Exception {
        open("vehicles");
        // Tapping the rejected row shows its rejection reason; confirming opens the edit screen
        // for that car.
        host.tap(row(2));
        assertEquals("行驶证照片不清晰，请重新上传", host.text("tv_content"));
        host.step("click tv_sure");

        assertTrue(host.current() instanceof AddMyCarActivity);
        Intent intent = host.current().getIntent();
        // The edit screen receives carId 356, carStatus 3 and isEdit true, then fetches the
        // details with the id as a string.
        assertEquals(356, intent.getIntExtra("carId", 0));
        assertEquals(3, intent.getIntExtra("carStatus", 0));
        assertTrue(intent.getBooleanExtra("isEdit", false));
        assertEquals("{\"id\":\"356\"}", host.requests("tmsUserCar/getDetailsV2").get(0).body);
        assertEquals("晋C3F091", host.text("et_carCode"));
        assertEquals("行驶证照片不清晰，请重新上传", host.text("tv_add_car_expire"));

        // the stored papers pass each step; the save names the car
        host.step("click btn_complete");
        host.step("click btn_complete");
        host.step("click btn_complete");
        // No checkCar request is sent. The save body nests the car under tmsUserCar, with the
        // stored image path unchanged.
        assertTrue(host.requests("checkCar").isEmpty());
        JSONObject car = new JSONObject(host.requests("tmsUserCar/saveV2").get(0).body).getJSONObject("tmsUserCar");
        assertEquals(356, car.getInt("carId"));
        assertEquals("晋C3F091", car.getString("carCode"));
        assertEquals("H11", car.getString("motCarClassCode"));
        assertEquals("group1/M00/1F/05/c356_car.jpg?filename=car.jpg", car.getString("carImage"));
        // After saving, the edit screen closes back to the list.
        assertTrue(host.current() instanceof MyCarActivity);
    }

    @Test
    public void aCarInTransitCannotBeSwitched() throws Exception {
        // In this fixture the running-waybill check reports a trip in progress, so the switch
        // stops at a toast, before the status check and before any change request.
        open("vehicles/fail");
        host.tap(row(0).findViewById(R.id.btn_item_car_change));
        assertEquals("您当前有在途运单，不能切换车辆", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("getStatusByCarCodeV2").isEmpty());
        assertTrue(host.requests("changeV2").isEmpty());
    }

    @Test
    public void aRefusedSwitchAfterACancelledUnbindRemovesNothing() throws Exception {
        File data = TestData.copy("vehicles");
        // The status check answers code 200 with data 0. Its msg becomes the dialog text, and
        // confirming that dialog must not switch.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/getStatusByCarCodeV2", "{\"code\":200,\"msg\":\"车辆在途\",\"data\":0}");
        open(data);
        // An unbind dialog is opened and cancelled first, so the later tv_sure must act only on
        // the switch dialog, not on the cancelled unbind.
        host.tap(row(0).findViewById(R.id.tv_unBind));
        host.step("click tv_cancel");
        host.tap(row(0).findViewById(R.id.btn_item_car_change));
        assertEquals("车辆在途", host.text("tv_content"));
        host.step("click tv_sure");

        assertTrue(host.requests("updateDriverCarStatus").isEmpty());
        assertTrue(host.requests("delCarInfo").isEmpty());
        assertTrue(host.requests("changeV2").isEmpty());
    }

    @Test
    public void aRowIsUnboundAfterTheRejectedCurrentCarsDialogIsCancelled() throws Exception {
        File data = TestData.copy("vehicles");
        // Marks the current car as rejected (carStatus 3) in a copy of the list answer, so tapping
        // it opens a dialog.
        TestData.edit(data, "wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2",
                "\"carCode\":\"冀A510AE\",\"carStatus\":1", "\"carCode\":\"冀A510AE\",\"carStatus\":3");
        open(data);
        host.step("click rl_nowCar");
        host.step("click tv_cancel");
        host.tap(row(0).findViewById(R.id.tv_unBind));
        host.step("click tv_sure");

        // The cancelled dialog of the current car leaves nothing pending, so the row's unbind
        // still posts its own id, 21960.
        assertEquals("{\"id\":21960,\"unionStatus\":0}", host.requests("carDriver/updateDriverCarStatus").get(0).body);
    }
}
