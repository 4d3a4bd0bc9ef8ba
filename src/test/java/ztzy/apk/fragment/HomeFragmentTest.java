/*
 * Checks the home tab's waybill list for a driver logged in with the "waybills/home" data. It
 * covers the rows of the received-dispatch and transfer groups, the current vehicle, search, the
 * load button, and the block on accepting a transfer while a waybill runs. setUp grants
 * permissions, logs in and opens the tab before each test, so every test starts on the loaded
 * list. Rows are found by adapter position among the laid-out children, which is why the class
 * asks for a tall screen.
 */
package ztzy.apk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.TestData;
import ztzy.apk.activity.MyCarActivity;
import ztzy.apk.activity.TakeGoodsActivity;

/** The home list of running and transferred waybills: rows, search, vehicle switch, row button. */
@RunWith(RobolectricTestRunner.class)
// tall enough for the placeholder rows (about 800 px each) to be laid out side by side
@Config(qualifiers = "h3200dp")
public class HomeFragmentTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.grantAll();
        host = Host.loggedIn("waybills/home");
        host.openTab("tab_home");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A view of the list's row at a position. */
    View row(int position, int id) {
        RecyclerView list = (RecyclerView) host.find("lv_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildAdapterPosition(child) == position) {
                return child.findViewById(id);
            }
        }
        throw new AssertionError("no row " + position);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theListShowsTheDriversWaybillsAndTheCurrentVehicle() throws Exception {
        // The received-list request carries the driver's bearer token and driverId 6602, and so
        // does the running-list request.
        BackendServer.Recorded received = host.requests("v2/shipping/receivedList").get(0);
        assertEquals("Bearer at-driver-6602", received.authorization);
        assertEquals("6602", TestData.json(received.body).get("driverId").getAsString());
        assertEquals("6602", TestData.json(host.requests("shipping/runListV2").get(0).body).get("driverId").getAsString());

        assertEquals("冀B·7N382", host.text("tv_carCode"));
        // The plate shown on the tab is also the one stored in ConfigUtils.
        assertEquals("冀B·7N382", ConfigUtils.getCarNumber());
        assertEquals("我收到的派单", text(row(0, R.id.tv_group_title)));
        assertEquals("螺纹钢、盘螺", text(row(0, R.id.tv_name)));
        assertEquals("去提货", text(row(0, R.id.tv_status)));
        assertEquals("唐山市路北区钢厂路8号", text(row(0, R.id.tv_waybill_sent_add)));
        assertEquals("我收到的转单", text(row(1, R.id.tv_group_title)));
        assertEquals("来自王海涛的转单，请确认", text(row(1, R.id.tv_transfer_msg)));
        // A transfer row hides its operate bar.
        assertEquals(View.GONE, row(1, R.id.lay_operate).getVisibility());
    }

    @Test
    public void searchingSendsTheKeyAndTheVehicleLinkOpensMyCars() throws Exception {
        host.step("type et_search YD20240612");
        host.step("click tv_waybill_search");
        // lastJson reads the latest list request, the one the search sent, which carries both the
        // key and the driverId.
        JsonObject last = host.lastJson("v2/shipping/receivedList");
        assertEquals("YD20240612", last.get("key").getAsString());
        assertEquals("6602", last.get("driverId").getAsString());

        host.step("click tv_change");
        assertTrue(host.current() instanceof MyCarActivity);
    }

    @Test
    public void theLoadButtonChecksTheContractThenOpensTheTakeScreen() throws Exception {
        // Row 0's operate bar first checks the contract for shippingId 880123. Only then does it
        // open the take screen with that id.
        host.tap(row(0, R.id.lay_operate));

        assertEquals("880123", TestData.json(host.requests("contract/checkV2").get(0).body).get("shippingId").getAsString());
        assertTrue(host.current() instanceof TakeGoodsActivity);
        assertEquals("880123", host.current().getIntent().getStringExtra("shippingId"));
    }

    @Test
    public void aTransferCannotBeAcceptedWhileAWaybillIsRunning() throws Exception {
        // Accepting a transfer while a waybill is running stops at a notice with no cancel button.
        // Confirming it sends neither the status change nor the car-list request.
        host.tap(row(1, R.id.btn_transfer_r));
        assertEquals("当前有在途运单，不能接受转单！", host.text("tv_content"));
        assertEquals(View.GONE, host.find("tv_cancel").getVisibility());
        host.step("click tv_sure");
        assertTrue(host.requests("changeTransferStatusV2").isEmpty());
        assertTrue(host.requests("getMyCarsV2").isEmpty());
    }
}
