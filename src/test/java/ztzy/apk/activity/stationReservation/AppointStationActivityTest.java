/*
 * Drives the station booking screen under Robolectric against canned backend answers. open() logs
 * a Host in with a named answer set and starts the screen with the extras the take screens pass.
 * Each test then steps through taps and typing, and checks the requests the screen recorded, the
 * toasts it showed and whether it closed. Each test must call open first, because tearDown stops
 * whatever Host open created.
 */
package ztzy.apk.activity.stationReservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;

/**
 * Booking a station entry for the boxes of a waybill, started as the take screens start it
 * (toNaviAppointStation: intentType, shippingStatus, shippingId, originFlag; request 1008).
 */
@RunWith(RobolectricTestRunner.class)
public class AppointStationActivityTest {

    private Host host;

    /**
     * data names the backend answer set: "stations" presets two boxes and accepts the booking,
     * "stations/refused" presets none and refuses it.
     */
    private void open(String data) throws Exception {
        host = Host.loggedIn(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointStationActivity.class);
        intent.putExtra("intentType", "sign");
        intent.putExtra("shippingStatus", 4);
        intent.putExtra("shippingId", "880123");
        intent.putExtra("originFlag", 0);
        host.start(intent);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void bookingSendsTheDefaultAndThePickedBoxAndCloses() throws Exception {
        open("stations");
        // On start the first call is the box lookup, whose body holds only the waybill's
        // shippingId.
        assertEquals("{\"shippingId\":\"880123\"}", host.requests("jzyy/getJzxInfoByShippingIdV2").get(0).body);
        assertEquals("TBJU2815067", host.text("tv_box1"));
        assertEquals("TGHU3316542", host.text("tv_box2"));

        // the record of earlier bookings
        host.step("click btn_right");
        // The record screen shows the previously booked boxes joined by a comma, in row order.
        assertTrue(host.current() instanceof AppointRecordActivity);
        assertEquals("TBJU2815067,TGHU3316542", host.text("tv_boxNo"));
        host.step("back");

        // the second box is changed to one found by part of its number
        host.step("click rl_box2");
        // Typing part of a box number filters the list; confirming takes the box it leaves,
        // CBHU8872013 here.
        host.step("type et CBHU");
        host.step("click tv_confirm");
        assertEquals("CBHU8872013", host.text("tv_box2"));

        host.step("click btn_complete");
        JSONObject body = new JSONObject(host.requests("jzyy/twoBookingByDriver").get(0).body);
        assertEquals("880123", body.getString("shippingId"));
        // Each row sends one entry in row order; the picked box also carries its type fields as
        // the lookup answer gave them.
        JSONArray boxes = body.getJSONArray("xhInfoList");
        assertEquals(2, boxes.length());
        assertEquals("TBJU2815067", boxes.getJSONObject(0).getString("xh"));
        JSONObject picked = boxes.getJSONObject(1);
        assertEquals("CBHU8872013", picked.getString("xh"));
        assertEquals("45G1", picked.getString("xldm"));
        assertEquals("40英尺高箱", picked.getString("xlmc"));
        assertEquals("HC", picked.getString("xxdm"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // A null current screen means the booking screen finished after the success toast.
        assertEquals(null, host.current());
    }

    @Test
    public void boxesMustBeChosenAndARefusalIsShown() throws Exception {
        open("stations/refused");
        // no box is preset: nothing is sent until both rows hold a box
        host.step("click btn_complete");
        assertEquals("请选择箱号信息", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("jzyy/twoBookingByDriver").isEmpty());

        // Confirming without typing takes the first listed box, TBJU2815067, as the request below
        // shows.
        host.step("click rl_box1");
        host.step("click tv_confirm");
        host.step("click rl_box2");
        host.step("type et TGHU");
        host.step("click tv_confirm");
        host.step("click btn_complete");
        JSONArray boxes = new JSONObject(host.requests("jzyy/twoBookingByDriver").get(0).body).getJSONArray("xhInfoList");
        assertEquals("TBJU2815067", boxes.getJSONObject(0).getString("xh"));
        assertEquals("TGHU3316542", boxes.getJSONObject(1).getString("xh"));
        // The server's refusal message is shown as a toast, and the screen stays open so the boxes
        // can be chosen again.
        assertEquals("箱号与运单不符，请重新选择", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof AppointStationActivity);
    }
}
