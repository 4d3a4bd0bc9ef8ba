/*
 * Drives the waybill records screen against the "waybills/records" data and checks the request
 * that each tab, tap or step sends and what the views then show. Each test gets a fresh logged-in
 * host with the activity started, and tearDown stops it. The first test follows a finished waybill
 * from the list to its detail and then to its map track. The second confirms and then disputes the
 * freight of a to-confirm waybill, and both actions post to the same endpoint with different
 * status values.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.Host;
import ztzy.apk.R;

/** Waybill records: running, finished and to-confirm tabs, detail, track, confirm or dispute freight. */
@RunWith(RobolectricTestRunner.class)
public class WayBillActivityTest {

    /**
     * Built in setUp for every test and stopped in tearDown, so no list or screen state carries
     * over between tests.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.grantAll();
        host = Host.loggedIn("waybills/records");
        // Starting the activity already sends the running-list request, which the first test reads
        // without selecting a tab.
        host.start(WayBillActivity.class);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Selects a tab by index and then calls settle before the caller asserts on the reloaded list;
     * indices 1 and 2 are the finished and to-confirm lists, as the requests checked after them
     * show.
     */
    private void tab(int index) throws Exception {
        ((TabLayout) host.find("tb")).getTabAt(index).select();
        host.settle();
    }

    private TextView row(int id) {
        // Reads only the first child of the list, so it sees the top row; on an empty list
        // getChildAt returns null and this line throws.
        return (TextView) ((RecyclerView) host.find("rlv_waybill")).getChildAt(0).findViewById(id);
    }

    @Test
    public void aFinishedWaybillOpensItsDetailAndItsTrack() throws Exception {
        assertEquals("6602", host.lastJson("shipping/runShippingListV2").get("driverId").getAsString());
        assertEquals("运单号：YD20240611000123", row(R.id.tv_waybillCode).getText().toString());

        // The finished tab asks for page 1 with 10 rows per page.
        tab(1);
        JsonObject finished = host.lastJson("shipping/finishedListV2");
        assertEquals("1", finished.get("page").getAsString());
        assertEquals("10", finished.get("rows").getAsString());
        assertEquals("运单号：YD20240602000950", row(R.id.tv_waybillCode).getText().toString());

        // The tap lands on the row's outer layout, which opens the detail screen.
        host.tap(((RecyclerView) host.find("rlv_waybill")).getChildAt(0).findViewById(R.id.ll_item_waybill));
        assertTrue(host.current() instanceof WayBillDetailsActivity);
        // The detail is fetched by the row's shipping id, while the track request below is keyed
        // by its waybill code.
        assertEquals("879950", host.lastJson("shipping/infoV3").get("shippingId").getAsString());
        assertEquals("运单号：YD20240602000950", host.text("tv_shippingCode"));

        host.step("click btn_track");
        assertTrue(host.current() instanceof LocatMapActivity);
        assertEquals("YD20240602000950", host.lastJson("shipping/locationInfoNewV2").get("shippingCode").getAsString());
        BaiduMap map = ((MapView) host.find("bmapView")).getMap();
        List<Marker> markers = new ArrayList<>();
        List<Polyline> lines = new ArrayList<>();
        // The map keeps markers and polylines in one overlay list, so they are split by type
        // before counting.
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            } else if (overlay instanceof Polyline) {
                lines.add((Polyline) overlay);
            }
        }
        assertEquals(2, markers.size());
        assertEquals(39.0850, markers.get(1).getPosition().latitude, 1e-9);
        assertEquals(2, lines.size());
        // the car's track leaves out the point without a position
        assertEquals(2, lines.get(1).getPoints().size());
        assertEquals(117.7230, lines.get(1).getPoints().get(1).longitude, 1e-9);
    }

    @Test
    public void freightIsConfirmedAtOnceOrDisputedAfterAsking() throws Exception {
        // Tab 2 is the to-confirm list, loaded from page 1.
        tab(2);
        assertEquals("1", host.lastJson("shipping/toBeConfirmedV2").get("page").getAsString());

        // Confirm posts status 0 at once, with no dialog in between.
        host.tap(row(R.id.tv_confirm));
        JsonObject confirmed = host.lastJson("shipping/driverConfirmV2");
        assertEquals("879990", confirmed.get("shippingId").getAsString());
        assertEquals("0", confirmed.get("status").getAsString());
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());

        // Dispute first shows a question dialog, and only its sure button sends status 1.
        host.tap(row(R.id.tv_question));
        assertEquals("您确定对运费存在疑义吗", host.text("tv_content"));
        host.step("click tv_sure");
        JsonObject disputed = host.lastJson("shipping/driverConfirmV2");
        assertEquals("879990", disputed.get("shippingId").getAsString());
        assertEquals("1", disputed.get("status").getAsString());
        // Both actions use one endpoint, so a count of exactly two shows that confirm sent once
        // and dispute added one.
        assertEquals(2, host.requests("shipping/driverConfirmV2").size());
    }
}
