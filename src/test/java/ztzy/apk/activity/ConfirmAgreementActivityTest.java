/*
 * Covers taking a dispatched waybill from the home list of a copied orders data set. Each test
 * gets its own copy in setUp, so it can override single backend answers with TestData.answer
 * before the screen opens. openDispatchedWaybill taps the waybill's button on the home tab. The
 * tests follow confirmation through the safety agreement check to the contract page, and cover the
 * close when confirmation returns no data and giving up. They also cover the two dialogs the home
 * list shows while another waybill is running in the station.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.TestData;

/** A driver accepts a waybill dispatched to them from the home list (receipt confirmation). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmAgreementActivityTest {

    /**
     * A per-test copy of the orders data, so answers overridden by one test do not reach another.
     */
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("orders");
        host = Host.loggedIn(data);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void openDispatchedWaybill() throws Exception {
        host.openTab("tab_home");
        host.step("click tv_transferAccount");   // a waybill not yet taken shows no operate button
    }

    @Test
    public void confirmingTheDispatchedWaybillAcceptsItAndOpensTheContract() throws Exception {
        openDispatchedWaybill();
        assertTrue(host.current() instanceof ConfirmAgreementActivity);
        // The waybill's shippingId travels as the truckingCode extra and is the id sent to the
        // queries below.
        assertEquals("2417", host.current().getIntent().getStringExtra("truckingCode"));
        assertEquals("{\"shippingId\":\"2417\"}", host.requests("shippingConfirmInfoV2").get(0).body);
        assertEquals("YD202406170412", host.text("et_confirm_order"));
        assertEquals("江苏省徐州市铜山区柳新镇(马超)", host.text("et_confirm_sender_add"));
        assertEquals("92.0元", host.text("et_confirm_waybill_price"));
        assertEquals("王建军", host.text("tv_payInRealName"));

        // The agreement checkbox is ticked first. btn_agreement then queries the safety agreement,
        // and with no url in the answer a car dialog opens whose tv_sure sends the confirmation.
        host.step("click cb_confirm");
        host.step("click btn_agreement");
        assertEquals("{\"shippingId\":\"2417\"}", host.requests("checkDriverSignAqxyV2").get(0).body);
        assertEquals("苏A6K835", host.text("tv_carCode"));
        host.step("click tv_sure");

        Map<String, Object> body = TestData.map(host.requests("shipping/confirmV2").get(0).body);
        assertEquals("2417", body.get("shippingId"));
        assertEquals("58213", body.get("carId"));
        // payInFlag and payInAccount follow the confirm info shown earlier, while confirmFlag goes
        // as an empty string.
        assertEquals("1", body.get("payInFlag"));
        assertEquals("77120", body.get("payInAccount"));
        assertEquals("", body.get("confirmFlag"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // With data in the confirm answer, a successful confirmation opens the contract signing
        // page.
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("签署合同", host.current().getIntent().getStringExtra("mTitle"));
    }

    @Test
    public void aConfirmationWithoutDataClosesTheScreenWhenNoWaybillRuns() throws Exception {
        // The confirm answer is replaced, before the screen opens, with one whose data is null.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/confirmV2", "{\"code\":200,\"msg\":\"确认成功\",\"data\":null}");
        openDispatchedWaybill();
        host.step("click cb_confirm");
        host.step("click btn_agreement");
        host.step("click tv_sure");

        assertEquals(1, host.requests("shipping/confirmV2").size());
        // With no data and no running waybill in this data set, the screen closes to MainActivity
        // instead of opening the contract.
        assertTrue(host.current() instanceof MainActivity);
    }

    /**
     * The home list with waybills 2417 and 2421 of the same goods as the waybill 2398 running in
     * the station, whose progress node (target status 7) is completed or not.
     */
    private void openTwoWaybillsBesideARunningOne(int completed) throws Exception {
        // Built by concatenation so that the completed flag, 0 or 1, lands inside the progress
        // node's JSON; the rest of the answer is fixed.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/runListV2", "{\"code\":200,\"msg\":\"成功\",\"data\":[{\"shippingId\":\"2398\","
                + "\"shippingDriverStatus\":6,\"transportModeSimple\":1,\"bookingType\":1,\"zycz\":\"粉煤灰\",\"expressType\":\"2\","
                + "\"shippingProgressVOList\":[{\"targetStatus\":7,\"completed\":" + completed + "}]}]}");
        // A %s template filled twice gives two waybills that differ only in shippingId, so the id
        // confirmed later shows which tap the screen kept.
        String waybill = "{\"shippingId\":\"%s\",\"shippingDriverStatus\":1,\"zycz\":\"粉煤灰\",\"truckingLoadAddress\":{\"addressDetail\":\"徐州\"},"
                + "\"truckingUnLoadAddress\":{\"addressDetail\":\"无锡\"}}";
        TestData.answer(data, "wlhy-web/order/api/v2/shipping/receivedList", "{\"code\":200,\"msg\":\"成功\",\"data\":["
                + String.format(waybill, "2417") + "," + String.format(waybill, "2421") + "]}");
        host.openTab("tab_home");
    }

    @Test
    @Config(qualifiers = "h3200dp")
    public void theStationTipGoesOnWithTheWaybillLastTapped() throws Exception {
        openTwoWaybillsBesideARunningOne(1);
        // The trailing number picks which tv_transferAccount button to click, 1 for the first
        // waybill and 2 for the second, as the 2421 extra below shows. With completed 1 nothing
        // blocks, and a station tip asks for confirmation instead.
        host.step("click tv_transferAccount 1");
        assertEquals("检测到您当前为站内接单，是否确认站内接单？", host.text("tv_content"));
        // The tip is cancelled for the first waybill and the second is tapped; the tip must now
        // act for the second, so the screen opens with 2421, not 2417.
        host.step("click tv_cancel");
        host.step("click tv_transferAccount 2");
        host.step("click tv_sure");

        assertTrue(host.current() instanceof ConfirmAgreementActivity);
        assertEquals("2421", host.current().getIntent().getStringExtra("truckingCode"));
    }

    @Test
    public void aRunningWaybillWithoutACompletedStepBlocksTakingAnother() throws Exception {
        // With completed 0 the running waybill's node is not done, so tapping a waybill only shows
        // the blocking dialog.
        openTwoWaybillsBesideARunningOne(0);
        host.step("click tv_transferAccount");

        assertEquals("当前有在途运单，不能重复接单！", host.text("tv_content"));
        host.step("click tv_sure");
        // Confirming the blocking dialog stays on the home screen.
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void givingUpCancelsTheWaybill() throws Exception {
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/cancelV2", "{\"code\":200,\"msg\":\"已放弃接单\",\"data\":null}");
        openDispatchedWaybill();
        host.step("click btn_unAgreement");
        assertEquals("确定放弃接单吗", host.text("tv_content"));
        host.step("click tv_sure");

        // Giving up sends the shippingId to cancel, shows the answer's msg as a toast, and returns
        // home without any confirmation request.
        assertEquals("{\"shippingId\":\"2417\"}", host.requests("shipping/cancelV2").get(0).body);
        assertEquals("已放弃接单", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.requests("shipping/confirmV2").isEmpty());
    }

    @Test
    public void aPendingStationSafetyAgreementIsSignedFirst() throws Exception {
        // A url in the agreement answer means the station safety agreement is still to be signed.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/checkDriverSignAqxyV2",
                "{\"code\":200,\"msg\":\"成功\",\"data\":{\"url\":\"https://esign.freight-platform.example/aqxy/2417\"}}");
        openDispatchedWaybill();
        host.step("click cb_confirm");
        host.step("click btn_agreement");

        // Instead of the car dialog, the signing page opens with that url, and no confirmation is
        // sent.
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("车站安全协议", host.current().getIntent().getStringExtra("mTitle"));
        assertEquals("https://esign.freight-platform.example/aqxy/2417", host.current().getIntent().getStringExtra("mUrl"));
        assertTrue(host.requests("shipping/confirmV2").isEmpty());
    }
}
