/*
 * Tests the vehicle change on LogisticsTakeGoodsActivity, started with the extras the home list
 * passes. The run list of the waybills/logistics data set decides whether work has started. Some
 * tests edit a copy of it, marking progress node 82 or 81 completed or not, before open starts the
 * screen. A change picks a car from the dialog's list, and the sure button sends the rebind only
 * for a valid new choice.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.TestData;

/** Change the vehicle on a multi-step waybill, opened as the home list opens it. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTakeGoodsActivityTest {

    /**
     * Path of the run list answer inside a data folder, the file TestData.edit rewrites.
     */
    private static final String RUN_LIST = "wlhy-web/order/api/v1/shipping/runListV2";

    private Host host;

    @Before
    public void setUp() throws Exception {
        // Permissions are granted before any screen starts; the host itself is made in open.
        Host.grantAll();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void open(File data) throws Exception {
        host = Host.loggedIn(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsTakeGoodsActivity.class);
        intent.putExtra("groupSignfactFlag", 1);
        intent.putExtra("shippingId", "880201");
        host.start(intent);
    }

    private void pickCar(int position) throws Exception {
        RecyclerView cars = (RecyclerView) host.find("lv_list");
        // getChildAt counts laid-out rows, and the tap goes to the row's lay_item view.
        host.tap(cars.getChildAt(position).findViewById(R.id.lay_item));
    }

    @Test
    public void changingTheVehicleBeforeWorkStartsRebindsTheWaybill() throws Exception {
        open(TestData.folder("waybills/logistics"));
        TextView vehicle = (TextView) host.find("tv_vehicleNo");
        assertEquals("冀B·7N382 >", vehicle.getText().toString());

        host.step("click tv_vehicleNo");
        // Sure with no car picked reports the vehicle unchanged; picking row 0 then gives the
        // choose-a-car refusal, and neither case sends a request.
        host.step("click specialtime_sureTv");
        assertEquals("车辆未更换", ShadowToast.getTextOfLatestToast());
        pickCar(0);
        host.step("click specialtime_sureTv");
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("updateDriverCarBindInfo").isEmpty());

        pickCar(1);
        host.step("click specialtime_sureTv");
        // The rebind body carries the waybill id and the chosen car's plate, and on success the
        // screen's plate text follows.
        JsonObject sent = TestData.json(host.requests("station-booking/updateDriverCarBindInfo").get(0).body);
        assertEquals("880201", sent.get("shippingId").getAsString());
        assertEquals("冀B·2Q906", sent.get("carCode").getAsString());
        assertEquals("冀B·2Q906 >", vehicle.getText().toString());
        assertEquals("换车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVehicleStaysOnceWorkHasStarted() throws Exception {
        File data = TestData.copy("waybills/logistics");
        // Marking node 82 completed means work has started, so the change is refused before the
        // car list is ever fetched.
        TestData.edit(data, RUN_LIST, "\"targetStatus\":82,\"completed\":0", "\"targetStatus\":82,\"completed\":1");
        open(data);
        host.step("click tv_vehicleNo");
        assertEquals("已开始作业，禁止换车", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("getMyCarsV2").isEmpty());
    }

    @Test
    public void aWaybillWithoutACompletedStepIsShown() throws Exception {
        File data = TestData.copy("waybills/logistics");
        // Node 81 is made incomplete here as well as node 82, and the screen still opens and shows
        // the current car.
        TestData.edit(data, RUN_LIST, "\"targetStatus\":81,\"completed\":1", "\"targetStatus\":81,\"completed\":0");
        open(data);

        assertTrue(host.current() instanceof LogisticsTakeGoodsActivity);
        assertEquals("冀B·7N382 >", host.text("tv_vehicleNo"));
    }
}
