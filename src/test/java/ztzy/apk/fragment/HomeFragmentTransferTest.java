/*
 * Works through transfers on the home list with the "waybills/transfers" data. Row 0 is a waybill
 * transferred to this driver; row 1 is one this driver transferred away. Accepting needs a vehicle
 * picked in a dialog and posts status 1 with the car id. Rejecting posts status 2 without a car
 * id. Cancelling one's own transfer asks first, then posts its shippingId. Each test begins on the
 * home tab, opened in setUp after permissions are granted.
 */
package ztzy.apk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.widget.TransferReceiveRejectDialog;

/** On the home list: accept or reject a waybill transferred to me, cancel one I transferred. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3200dp")
public class HomeFragmentTransferTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.grantAll();
        host = Host.loggedIn("waybills/transfers");
        host.openTab("tab_home");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Taps the view with this id inside the row at this adapter position, looking only at rows
     * laid out now. The test fails if that row is not on screen.
     */
    private void tap(RecyclerView list, int position, int id) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildAdapterPosition(child) == position) {
                host.tap(child.findViewById(id));
                return;
            }
        }
        throw new AssertionError("no row " + position);
    }

    @Test
    public void acceptingNeedsAVehicleAndSendsItsId() throws Exception {
        RecyclerView list = (RecyclerView) host.find("lv_list");
        assertEquals("接受转单", Host.text(list.getChildAt(0), R.id.btn_transfer_r));
        tap(list, 0, R.id.btn_transfer_r);
        // The accept button opens the transfer dialog, which shows the waybill number.
        assertTrue(Host.showingDialog() instanceof TransferReceiveRejectDialog);
        assertEquals("运单号：YD20240612000188", host.text("tv_waybill_no"));

        host.step("click tv_sure");
        // Submitting without a car only toasts; no status change is sent.
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("changeTransferStatusV2").isEmpty());

        host.step("click et_confirm_car_id");
        // The car picker's own lv_list is looked up anew. Its row 1 is the car whose id, 3115, is
        // sent below.
        tap((RecyclerView) host.find("lv_list"), 1, R.id.lay_item);
        host.step("click specialtime_sureTv");
        assertEquals("冀B·2Q906", host.text("et_confirm_car_id"));
        // Counted before submitting, so a list reload after the accept shows as more requests.
        int lists = host.requests("v2/shipping/receivedList").size();
        host.step("click tv_sure");

        JsonObject sent = host.lastJson("v2/shipping/changeTransferStatusV2");
        assertEquals("880188", sent.get("shippingId").getAsString());
        assertEquals("1", sent.get("status").getAsString());
        assertEquals("3115", sent.get("carId").getAsString());
        // The dialog closes after a successful accept.
        assertFalse(Host.showingDialog() instanceof TransferReceiveRejectDialog);
        assertTrue(host.requests("v2/shipping/receivedList").size() > lists);
    }

    @Test
    public void rejectingSendsStatusTwoAndCancellingMyTransferAsksFirst() throws Exception {
        RecyclerView list = (RecyclerView) host.find("lv_list");
        tap(list, 0, R.id.btn_transfer_l);
        assertEquals("确认拒绝", host.text("tv_sure"));
        host.step("click tv_sure");
        JsonObject rejected = host.lastJson("v2/shipping/changeTransferStatusV2");
        assertEquals("880188", rejected.get("shippingId").getAsString());
        assertEquals("2", rejected.get("status").getAsString());
        // A reject carries no carId.
        assertFalse(rejected.has("carId"));

        // The list is found again before tapping row 1, after the reject.
        list = (RecyclerView) host.find("lv_list");
        assertEquals("取消转让", Host.text(list.getChildAt(1), R.id.btn_transfer_r));
        tap(list, 1, R.id.btn_transfer_r);
        assertEquals("取消后该运单后续作业流程仍由您继续完成，是否取消转让?", host.text("tv_content"));
        host.step("click tv_sure");
        assertEquals("880177", host.lastJson("v2/shipping/cancelTransferV2").get("shippingId").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
