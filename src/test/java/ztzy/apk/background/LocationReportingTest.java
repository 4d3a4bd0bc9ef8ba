/*
 * Checks the position reporting that the main screen runs while a waybill is on the road. setUp
 * clears the recorded reporting SDK calls, sets the position as lat,lon,address through the
 * baidu.location property, logs in and saves the trip's shipping note. Each test answers runListV2
 * with a trip, starts the main screen and advances time. It then reads the appLocation requests,
 * the stored coordinates and the SDK's auth and send calls. A trip not yet loaded must bind no
 * service and send nothing.
 */
package ztzy.apk.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.TestData;
import ztzy.apk.MainActivity;
import ztzy.apk.uitl.AppSPUtil;

/** B1: while a waybill is on the road, the main screen reports the driver's position. */
@RunWith(RobolectricTestRunner.class)
public class LocationReportingTest {

    /**
     * The running-waybill list whose shippingDriverStatus decides whether a trip is on the road.
     */
    private static final String RUN_LIST = "wlhy-web/order/api/v1/shipping/runListV2";

    private final Application app = RuntimeEnvironment.getApplication();
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        // CALLS is static, so without this the calls of an earlier test would be counted here.
        LocationOpenApi.CALLS.clear();
        // Comma-separated as latitude, longitude and address, in the order the asserts below read
        // them back.
        System.setProperty("baidu.location", "35.104672,118.356448,山东省临沂市兰山区通达路");
        data = TestData.copy("background");
        host = new Host(data);
        host.login();
        // What the pick-up screen saved when the trip started
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber("YD202407020219");
        note.setSerialNumber("0000");
        // Saved under the key the pick-up screen uses, so the later send call finds this note.
        AppSPUtil.addSpData("BUWANGLUOHUOYUN", note);
    }

    @After
    public void tearDown() {
        host.stop();
        // Cleared so that later test classes do not see this position.
        System.clearProperty("baidu.location");
    }

    @Test
    public void positionsOfATripAreSentToThePlatformAndTheReportingSdk() throws Exception {
        TestData.answer(data, RUN_LIST, TestData.read("background/trip/runListV2"));
        // Reporting starts with the main screen, the order tab showing
        host.start(new Intent(app, MainActivity.class));
        host.step("wait 60");

        JsonObject sent = new JsonParser().parse(host.requests("collect/appLocation").get(0).body).getAsJsonObject();
        assertEquals("100517", sent.get("user_id").getAsString());
        assertEquals(35.104672, sent.get("user_lat").getAsDouble(), 1e-9);
        assertEquals(118.356448, sent.get("user_lon").getAsDouble(), 1e-9);
        assertEquals("山东省临沂市兰山区通达路", sent.get("user_address").getAsString());
        // The same position is also stored in ConfigUtils as strings.
        assertEquals("35.104672", ConfigUtils.getLocLat());
        assertEquals("118.356448", ConfigUtils.getLocLon());

        // The SDK is authorised before any position is sent to it.
        LocationOpenApi.Call auth = LocationOpenApi.CALLS.get(0);
        assertEquals("auth", auth.method);
        assertEquals("[ztzy.apk, b7e2c9d4a1f0463e8d5b92c7e6a1f304, 37130200318, release]", auth.args.toString());
        // The stored report gap is the platform interval plus 60000 ms.
        assertEquals(LocationOpenApi.INTERVAL_MS + 60000, ConfigUtils.getLocTime());
        // from now on at the platform's interval (5 min) plus one minute
        int reports = host.requests("collect/appLocation").size();
        host.step("wait 120");
        assertEquals(reports, host.requests("collect/appLocation").size());
        host.step("wait 300");
        assertEquals(reports + 1, host.requests("collect/appLocation").size());
        // the latest report names the driver's vehicle and the driver (saved from findMyInfo)
        LocationOpenApi.Call send = LocationOpenApi.CALLS.get(LocationOpenApi.CALLS.size() - 1);
        assertEquals("send", send.method);
        assertEquals("鲁Q3T628", send.args.get(0));
        assertEquals("李卫东", send.args.get(1));
        // Index 3 of the send arguments is the array of saved shipping notes.
        assertEquals("YD202407020219", ((ShippingNoteInfo[]) send.args.get(3))[0].getShippingNoteNumber());

        // the trip has ended: the next look at the list unbinds the location service, reports stop
        TestData.answer(data, RUN_LIST, "{\"code\":200,\"msg\":\"成功\",\"data\":[]}");
        // Going back to the home tab reloads the list; with no trip the service is unbound, so 600
        // s bring no new report.
        host.step("click tab_home");
        host.step("wait 600");
        assertEquals(reports + 1, host.requests("collect/appLocation").size());
    }

    @Test
    public void aWaybillNotYetLoadedIsNotReported() throws Exception {
        // Status 1 instead of 4 marks the waybill as not yet loaded.
        TestData.answer(data, RUN_LIST, TestData.read("background/trip/runListV2")
                .replace("\"shippingDriverStatus\":4", "\"shippingDriverStatus\":1"));
        host.start(new Intent(app, MainActivity.class));
        host.step("wait 60");

        // No service binding means reporting never started, so neither the platform nor the SDK
        // hears of a position.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(host.requests("collect/appLocation").isEmpty());
        assertTrue(LocationOpenApi.CALLS.isEmpty());
    }
}
