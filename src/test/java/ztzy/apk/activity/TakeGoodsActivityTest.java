/*
 * Exercises the take/sign screen through a logged-in Host over one data folder per scenario,
 * opened by open() with the extras the home list passes. Each test fills in the screen through
 * host.step. It then reads the recorded backend requests and the location SDK calls to check what
 * was sent and in what order: fence check, then receipt upload, then reporting start or stop. The
 * device position comes from the "baidu.location" system property, which tearDown clears because
 * system properties outlive a test. Tests that change answers work on a copy of a data folder.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.TestData;

/** Load goods and sign on the take/sign screen, opened as the home list opens it. */
@RunWith(RobolectricTestRunner.class)
public class TakeGoodsActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        // Cleared so that index 0 (auth) and the last index (start or stop) refer only to this
        // test's calls.
        LocationOpenApi.CALLS.clear();
        Host.grantAll();
        // The value is latitude, longitude, address. The fence check sends the two numbers. The
        // receipt sends the address without its province prefix: "河北省唐山市路北区钢厂路8号" arrives as
        // "唐山市路北区钢厂路8号".
        System.setProperty("baidu.location", "39.6320,118.1810,河北省唐山市路北区钢厂路8号");
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        host.stop();
    }

    private void open(File data) throws Exception {
        // The default id 880123 matches the waybill in the take, sign and map folders.
        open(data, "880123");
    }

    private void open(File data, String shippingId) throws Exception {
        // The host is built here rather than in setUp because each test picks its own data folder.
        host = Host.loggedIn(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeGoodsActivity.class);
        intent.putExtra("groupSignfactFlag", 1);
        intent.putExtra("shippingId", shippingId);
        // Every test passes intentType "take", even the signing one, yet the sign data shows the
        // sign button, so the mode follows the loaded waybill.
        intent.putExtra("intentType", "take");
        host.start(intent);
    }

    @Test
    public void loadingSendsTheReceiptPhotoAfterTheFenceCheckAndStartsReporting() throws Exception {
        open(TestData.folder("waybills/take"));
        assertEquals("我已完成提货", host.text("btn_add"));
        assertEquals("运单号：YD20240611000123", host.text("tv_sign_order_no"));

        host.step("click iv_sign_scene");
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("photo.jpg"));
        // The photo is attached first; submitting without it is rejected before any request (see
        // the next test).
        host.step("click btn_add");

        BackendServer.Recorded check = host.requests("shipping/checkIsInByShippingIdV2").get(0);
        JsonObject where = TestData.json(check.body);
        assertEquals("880123", where.get("shippingId").getAsString());
        // flag is "1" when loading; the signing test sees "2".
        assertEquals("1", where.get("flag").getAsString());
        // The coordinates are compared as doubles with a small delta, since they travel through
        // JSON.
        assertEquals(39.632, where.get("latitude").getAsDouble(), 1e-6);
        assertEquals(118.181, where.get("longitude").getAsDouble(), 1e-6);
        BackendServer.Recorded bill = host.requests("shippingReceipt/bill").get(0);
        // The upload carries the logged-in driver's token as a Bearer header.
        assertEquals("Bearer at-driver-6602", bill.authorization);
        assertEquals("880123", Pictures.part(bill.body, "shippingId"));
        // receiptType is "1" for loading and "2" for signing.
        assertEquals("1", Pictures.part(bill.body, "receiptType"));
        assertEquals("唐山市路北区钢厂路8号", Pictures.part(bill.body, "receiptImageAddress"));
        assertTrue(bill.body.contains("name=\"receiptFile\"; filename="));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // auth is the first SDK call. The last is start, whose fourth argument is an array whose
        // first entry holds the waybill number.
        LocationOpenApi.Call auth = LocationOpenApi.CALLS.get(0);
        assertEquals("auth", auth.method);
        assertEquals("app-7001", auth.args.get(0));
        LocationOpenApi.Call last = LocationOpenApi.CALLS.get(LocationOpenApi.CALLS.size() - 1);
        assertEquals("start", last.method);
        assertEquals("YD20240611000123", ((ShippingNoteInfo[]) last.args.get(3))[0].getShippingNoteNumber());
    }

    @Test
    public void loadingNeedsTheReceiptPhotoAndAPositionInsideTheFence() throws Exception {
        File data = TestData.copy("waybills/take");
        open(data);
        host.step("click btn_add");
        // A missing photo only shows a toast; the fence check is never asked.
        assertEquals("请上传提货单", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("shipping/checkIsInByShippingIdV2").isEmpty());

        // The answer keeps code 200 but returns data 0, and the screen still refuses and shows
        // msg, so the fence result is read from data.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/checkIsInByShippingIdV2",
                "{\"code\":200,\"msg\":\"当前位置不在提货围栏内\",\"data\":0}");
        host.step("click iv_sign_scene");
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("photo.jpg"));
        host.step("click btn_add");
        assertEquals(1, host.requests("shipping/checkIsInByShippingIdV2").size());
        assertEquals("当前位置不在提货围栏内", ShadowToast.getTextOfLatestToast());
        // Outside the fence no receipt is uploaded.
        assertTrue(host.requests("shippingReceipt/bill").isEmpty());
    }

    @Test
    public void signingChecksTheConsigneeSendsItAndStopsReporting() throws Exception {
        open(TestData.folder("waybills/sign"));
        assertEquals("我已完成签收", host.text("btn_add"));
        host.step("click iv_sign_scene");
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("photo.jpg"));
        host.step("type et_name 赵丽娟");
        // This number differs from the accepted one only in its last digit, so the ID check goes
        // beyond length. A failing number stops before the fence check.
        host.step("type et_IDCard 120116199003152014");
        host.step("click btn_add");
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("shipping/checkIsInByShippingIdV2").isEmpty());

        host.step("type et_IDCard 120116199003152013");
        host.step("click btn_add");
        assertEquals("2", TestData.json(host.requests("shipping/checkIsInByShippingIdV2").get(0).body).get("flag").getAsString());
        BackendServer.Recorded bill = host.requests("shippingReceipt/bill").get(0);
        assertEquals("2", Pictures.part(bill.body, "receiptType"));
        assertEquals("赵丽娟", Pictures.part(bill.body, "consigneeName"));
        assertEquals("120116199003152013", Pictures.part(bill.body, "consigneeIdCard"));
        // the trip ends with the sign-off: reporting is stopped, not started again
        LocationOpenApi.Call last = LocationOpenApi.CALLS.get(LocationOpenApi.CALLS.size() - 1);
        // After signing, the last SDK call is stop for the same waybill number.
        assertEquals("stop", last.method);
        assertEquals("YD20240611000123", ((ShippingNoteInfo[]) last.args.get(3))[0].getShippingNoteNumber());
    }

    @Test
    public void cancellingAWaybillNotYetLoadedAsksThenSendsItAndCloses() throws Exception {
        open(TestData.folder("waybills/map"));
        // For the map waybill the right button offers cancelling.
        assertEquals("取消运单", host.text("btn_right"));
        host.step("click btn_right");
        assertEquals("确认取消该运单？", host.text("tv_content"));
        host.step("click tv_sure");

        BackendServer.Recorded cancel = host.requests("v2/shipping/cancelShipping").get(0);
        assertEquals("POST", cancel.method);
        assertEquals("880123", TestData.json(cancel.body).get("shippingId").getAsString());
        // No current activity means the screen finished after the cancel was sent.
        assertNull(host.current());
    }

    @Test
    public void transferringAWaybillSendsTheDriversPhoneAndClosesTheSignScreen() throws Exception {
        File data = TestData.copy("waybills/transfer");
        open(data, "880166");
        assertEquals("转单", host.text("btn_right"));
        host.step("click btn_right");
        assertTrue(host.current() instanceof TransferWaybillActivity);

        // Ten digits are rejected on the phone, and no transfer request is recorded.
        host.step("type et_inputPhone 1393152661");
        host.step("click btn_submit");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("transferShippingV2").isEmpty());

        // A code 500 answer shows the server's msg as a toast and keeps the transfer screen open.
        TestData.answer(data, "wlhy-web/order/api/v2/shipping/transferShippingV2",
                "{\"code\":500,\"msg\":\"该司机有在途运单，不能接受转单\"}");
        host.step("type et_inputPhone 13931526618");
        host.step("click btn_submit");
        assertEquals("该司机有在途运单，不能接受转单", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof TransferWaybillActivity);

        TestData.answer(data, "wlhy-web/order/api/v2/shipping/transferShippingV2", "{\"code\":200,\"msg\":\"转单成功\"}");
        // The valid number typed before the failed attempt is still in the field, so only the
        // button is clicked.
        host.step("click btn_submit");
        // Index 1, because the failed attempt is recorded at index 0.
        BackendServer.Recorded transfer = host.requests("v2/shipping/transferShippingV2").get(1);
        assertEquals("880166", TestData.json(transfer.body).get("shippingId").getAsString());
        assertEquals("13931526618", TestData.json(transfer.body).get("driverMobile").getAsString());
        // The toast is the app's own text, not the server's msg. Success closes both the transfer
        // screen and the sign screen behind it.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(host.current());
    }

    @Test
    public void leavingTheRequiredFaceCheckKeepsTheLoadScreenOpen() throws Exception {
        File data = TestData.copy("waybills/take");
        // Flipping the flag in the location answer makes the screen ask for face recognition as
        // soon as it opens.
        TestData.edit(data, "wlhy-web/order/api/v1/shipping/getShippingLocationByIdV3",
                "\"groupSignfactFlag\":0", "\"groupSignfactFlag\":1");
        open(data);
        assertEquals("提货需人脸识别", host.text("tv_content"));
        host.step("click tv_sure");
        assertTrue(host.current() instanceof FaceActivity);

        // Backing out of the face screen returns to the load screen, which still offers loading.
        host.step("click activity_camera_title_back_view");
        assertTrue(host.current() instanceof TakeGoodsActivity);
        assertEquals("我已完成提货", host.text("btn_add"));
    }

    @Test
    public void openedWithoutAWaybillIdTheScreenTakesTheDriversRunningWaybill() throws Exception {
        // as the home screen's waybill notice opens it (AcceptFragment, no extras)
        host = Host.loggedIn("waybills/take");
        // Started with no extras, the screen asks runListV2 with the driver id only. It then loads
        // the location with the shippingId of the running waybill that came back.
        host.start(TakeGoodsActivity.class);

        JsonObject asked = TestData.json(host.requests("shipping/runListV2").get(0).body);
        assertEquals("6602", asked.get("driverId").getAsString());
        assertTrue(!asked.has("shippingId"));
        assertEquals("运单号：YD20240611000123", host.text("tv_sign_order_no"));
        assertEquals("880123", TestData.json(host.requests("getShippingLocationByIdV3").get(0).body).get("shippingId").getAsString());
    }
}
