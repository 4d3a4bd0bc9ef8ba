/*
 * Tests the station QR scan from two screens, using a logged-in Host over the "stations" data. A
 * click on a screen's scan button opens the scan kit activity. The scan helper hands it the
 * decoded text and settles, so the screen that opened the scanner handles the result. Each test
 * then reads the recorded scanCodeEnterStation requests and the latest toast to see which
 * direction was sent and how the screen reacted.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.emptyBox.activity.ZTEmptyBoxLevel1Activity;

/**
 * Scanning the station's QR code to enter or leave, from the take screen of a
 * station-booked waybill (started with its "shippingId") and from the empty-box task list.
 */
@RunWith(RobolectricTestRunner.class)
public class StationScanTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("stations");
        // Every permission is granted up front so the scan buttons can open the scanner, which
        // scan() asserts.
        Host.grantAll();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void scan(String text) throws Exception {
        // The previous click must have opened ScanKitActivity; asserting first gives a clear
        // failure instead of a ClassCastException on the next line.
        assertTrue(host.current() instanceof ScanKitActivity);
        ((ScanKitActivity) host.current()).deliver(text);
        // Settling runs the request and the UI updates that the delivered result starts, before
        // any assertion reads them.
        host.settle();
    }

    @Test
    public void theTakeScreenSendsTheWaybillAndTheCodesDirection() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeGoodsActivity.class);
        intent.putExtra("shippingId", "880123");
        host.start(intent);

        // a code that is not the station's JSON sends nothing
        host.step("click ll_qrEnter");
        // A URL is not the station's JSON, so the screen stays open and no request is recorded.
        scan("https://www.example.com/station");
        assertTrue(host.current() instanceof TakeGoodsActivity);
        assertTrue(host.requests("station-booking/scanCodeEnterStation").isEmpty());

        host.step("click ll_qrEnter");
        // jcbj "cm" is sent as type "cm", together with the shippingId from the intent, and the
        // toast reports a successful exit (出站成功).
        scan("{\"jcbj\":\"cm\",\"czdbm\":\"TNP\"}");
        assertEquals("{\"shippingId\":\"880123\",\"type\":\"cm\"}",
                host.requests("station-booking/scanCodeEnterStation").get(0).body);
        assertEquals("出站成功", ShadowToast.getTextOfLatestToast());
        // the waybill is loaded again to show its state after leaving
        assertEquals(2, host.requests("shipping/runListV2").size());
    }

    @Test
    public void theEmptyBoxListSendsTheCodeOfItsTask() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZTEmptyBoxLevel1Activity.class);
        intent.putExtra("operate_type", 0);
        host.start(intent);

        host.step("click operate_scan");
        // jcbj "jm" is sent as type "jm" and the toast reports a successful entry (进站成功). The body
        // carries the task's ewmId, not the scanned czdbm.
        scan("{\"jcbj\":\"jm\",\"czdbm\":\"TNP\"}");
        // the first task with a code and a started job
        assertEquals("{\"ewmId\":\"EWM2405180033\",\"type\":\"jm\"}",
                host.requests("station-booking/scanCodeEnterStation").get(0).body);
        assertEquals("进站成功", ShadowToast.getTextOfLatestToast());
        // Two list loads: the first when the screen opens, the second after the successful scan.
        assertEquals(2, host.requests("jzyy-empty-box/get-page-list").size());
    }

    @Test
    public void aCodeWithoutADirectionLeavesTheStation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZTEmptyBoxLevel1Activity.class);
        intent.putExtra("operate_type", 0);
        host.start(intent);

        host.step("click operate_scan");
        // With no jcbj field one request is still sent and the exit toast is shown, so a missing
        // direction is handled as leaving.
        scan("{\"czdbm\":\"TNP\"}");
        assertEquals(1, host.requests("station-booking/scanCodeEnterStation").size());
        assertEquals("出站成功", ShadowToast.getTextOfLatestToast());
        // A scan from the task list leaves the list screen open.
        assertTrue(host.current() instanceof ZTEmptyBoxLevel1Activity);
    }
}
