/*
 * Tests accepting a waybill by QR scan from the main screen's order tab, against the "orders" data
 * set. The flow runs from the scan to the waybill screen, filled from the code and the server,
 * then through the contract step to the accept request. Some tests override a server answer
 * through TestData.answer before starting. All of them check recorded requests, toasts and the
 * screen reached. The later tests cover what stops or bends the flow: an unticked contract box, a
 * warning answer confirmed and resent, an unverified driver, a running waybill and a code meant
 * for fleet members.
 */
package ztzy.apk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import backend.BackendServer;
import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.TestData;
import ztzy.apk.activity.ConfirmAgreementQrActivity;
import ztzy.apk.activity.MyFleetAddActivity;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.authentication.UserAuthActivity;

/** A driver scans a waybill's QR code on the order tab and accepts the waybill. */
@RunWith(RobolectricTestRunner.class)
public class AcceptFragmentTest {

    /** What the shipper's QR screen encodes: waybill 1840027731, advances, receipt, unit price. */
    private static final String QR = "{\"a\":\"1840027731\",\"b\":\"500\",\"f\":\"2\",\"h\":\"油卡\",\"c\":\"300\","
            + "\"d\":\"200\",\"g\":\"1\",\"i\":\"现金\",\"e\":\"0\",\"k\":\"0\",\"l\":\"\",\"m\":\"85.5\"}";

    /**
     * The data copy is made anew in setUp, so an answer overridden by one test does not reach the
     * others.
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

    @Test
    public void scanningAWaybillCodeAcceptsItAndOpensTheContract() throws Exception {
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");
        // This test does not call Host.grantAll. It answers the explanation dialog and the
        // permission step itself before the scanner shows.
        host.step("click button1");
        host.step("allow");
        assertTrue(host.current() instanceof ScanKitActivity);

        // The scan step hands the JSON text to the app as the scanned result.
        host.step("scan " + QR);
        assertTrue(host.current() instanceof ConfirmAgreementQrActivity);
        // Only the waybill number, field a of the code, is sent to fetch the waybill.
        assertEquals("{\"truckingId\":\"1840027731\"}", host.requests("trucking/app/info").get(0).body);
        assertEquals("PL202406180031", host.text("tv_unionNo"));
        // The unit price from field m of the code, 85.5, is shown with a currency suffix.
        assertEquals("85.5元", host.text("et_confirm_waybill_price"));
        assertEquals("油卡：￥300.00", host.text("et_confirm_oil_advance"));
        assertEquals("6222 0243 0100 5872 316", host.text("tv_payInRealCode"));

        host.step("click cb_confirm");
        host.step("click btn_agreement");
        assertEquals("苏A6K835", host.text("tv_carCode"));
        host.step("click tv_sure");

        // The accept request is checked field by field. The amounts and modes come from the code:
        // a 1840027731, b 500, c 300, d 200, f 2, g 1 and m 85.5. The driver, car and payee
        // account come from the data set.
        BackendServer.Recorded accept = host.requests("shipping/scanAddV2").get(0);
        // The request is sent with the logged-in user's bearer token.
        assertEquals("Bearer 9f3c2a7e-5b1d-4e8a-a0c4-2d6b8e1f7a35", accept.authorization);
        Map<String, Object> body = TestData.map(accept.body);
        assertEquals("1840027731", body.get("truckingId"));
        assertEquals("100286", body.get("driverId"));
        assertEquals("58213", body.get("carId"));
        assertEquals("500", body.get("advanceAmt"));
        assertEquals("300", body.get("advanceCard"));
        assertEquals("2", body.get("shippingAdvanceModeId"));
        assertEquals("200", body.get("truckingReceiptAmt"));
        assertEquals("1", body.get("payInFlag"));
        assertEquals("77120", body.get("payInAccount"));
        assertEquals("85.5", body.get("shippingSettlementUnitprice"));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // After the success toast, the contract signing page opens in a web view, with its address
        // passed as mUrl.
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://esign.freight-platform.example/sign/SH202406180057",
                host.current().getIntent().getStringExtra("mUrl"));
    }

    @Test
    public void theContractShowsTheUnloadingContactAndTheChosenCar() throws Exception {
        Host.grantAll();
        // Two cars are listed, so row index 1 in the picker is carId 58240.
        TestData.answer(data, "wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2", "{\"code\":200,\"msg\":\"成功\",\"data\":["
                + "{\"carId\":58213,\"carCode\":\"苏A6K835\",\"carStatus\":1},{\"carId\":58240,\"carCode\":\"苏C2M917\",\"carStatus\":1}]}");
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");
        host.step("scan " + QR);
        assertEquals("13770953318", host.text("et_dzLinkmanMobile"));

        host.step("click lay_vehicle");
        host.tap(host.shown(R.id.lay_item).get(1));
        host.step("click specialtime_sureTv");
        assertEquals("苏C2M917", host.text("et_confirm_car_id"));
        host.step("click tv_agreement");
        // The contract PDF request made from tv_agreement must use the newly picked car's id, not
        // the first car's.
        assertEquals("58240", TestData.map(host.last("shippingContract/scanAddContractPdfV2").body).get("carId"));
    }

    @Test
    public void theContractMustBeAgreedTo() throws Exception {
        Host.grantAll();
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");
        host.step("scan " + QR);

        // cb_confirm is left unticked here, so neither the agreement check nor the accept request
        // is sent.
        host.step("click btn_agreement");
        assertEquals("请同意云途物流承运合同", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("checkDriverSignAqxyV2").isEmpty());
        assertTrue(host.requests("shipping/scanAddV2").isEmpty());
    }

    @Test
    public void aWarningAnswerIsConfirmedAndSentAgainOnce() throws Exception {
        Host.grantAll();
        // A code of 2 makes the app show the message for confirmation instead of treating the
        // accept as done.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/scanAddV2",
                "{\"code\":2,\"msg\":\"该车辆已有未完成运单，是否继续接单？\",\"data\":null}");
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");
        host.step("scan " + QR);
        host.step("click cb_confirm");
        host.step("click btn_agreement");
        host.step("click tv_sure");

        assertEquals("该车辆已有未完成运单，是否继续接单？", host.text("tv_content"));
        host.step("click tv_sure");
        // Two accepts are sent: the first with an empty confirmFlag, the second with 1. The stored
        // answer is still code 2, so the second reply is a warning too. Yet no third request
        // follows, and the screen stays.
        assertEquals(2, host.requests("shipping/scanAddV2").size());
        assertEquals("", TestData.map(host.requests("shipping/scanAddV2").get(0).body).get("confirmFlag"));
        assertEquals("1", TestData.map(host.requests("shipping/scanAddV2").get(1).body).get("confirmFlag"));
        assertTrue(host.current() instanceof ConfirmAgreementQrActivity);
    }

    @Test
    public void anUnverifiedDriverIsSentToVerificationInsteadOfTheScanner() throws Exception {
        Host.grantAll();
        // data 0 from validStatusV2 makes the driver count as unverified, so the scanner never
        // opens.
        TestData.answer(data, "wlhy-web/user/api/v1/tmsUser/validStatusV2", "{\"code\":200,\"msg\":\"成功\",\"data\":0}");
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");
        assertEquals("未认证信息暂不能接单", host.text("tv_content"));

        host.step("click tv_sure");
        assertTrue(host.current() instanceof UserAuthActivity);
    }

    @Test
    public void aWaybillInTransitBlocksScanningUntilItEnds() throws Exception {
        Host.grantAll();
        // One running waybill with shippingDriverStatus 3 is enough to block scanning.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/runListV2",
                "{\"code\":200,\"msg\":\"成功\",\"data\":[{\"shippingId\":\"2398\",\"shippingDriverStatus\":3}]}");
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");

        assertEquals("当前有在途运单，不能重复接单", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);

        // the waybill is signed off meanwhile; the driver comes back from the grab list
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/runListV2", "{\"code\":200,\"msg\":\"成功\",\"data\":[]}");
        // Visiting the grab list and coming back lets the tab see the emptied running list before
        // the next scan.
        host.step("click tv_accept_rush");
        host.step("back");
        host.step("click tv_accept_scan");
        assertTrue(host.current() instanceof ScanKitActivity);
    }

    @Test
    public void aCodeForFleetMembersAsksTheDriverToJoinAFleet() throws Exception {
        Host.grantAll();
        host.start(MainActivity.class);
        host.step("click tv_accept_scan");
        // k and l change from 0 and empty to 1 and 50. The app then asks the driver to join a
        // fleet first and never fetches the waybill.
        host.step("scan " + QR.replace("\"k\":\"0\",\"l\":\"\"", "\"k\":\"1\",\"l\":\"50\""));

        assertTrue(host.current() instanceof MainActivity);
        assertEquals("请先加入车队后在接单", host.text("tv_content"));
        assertTrue(host.requests("trucking/app/info").isEmpty());
        host.step("click tv_sure");
        assertTrue(host.current() instanceof MyFleetAddActivity);
    }
}
