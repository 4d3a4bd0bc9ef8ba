/*
 * Covers the dispatch-vehicle screen. openWithSlip logs in, opens the screen from home and picks
 * an order and then one of its slips, after which the screen fetches that slip's trucking info and
 * fills its fields. From there, one test dispatches to phone numbers collected from the carrier
 * list, and one dispatches by a QR code, which it reads back from the image with ZXing before
 * saving it. The other tests cover input rules, paying the receipt through the card platform, a
 * frozen account and a refusal from the server. Request bodies are read as JSON through body and
 * field, which look only at the first request to a path.
 */
package ztzy.apk.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ztzy.apk.Host;
import ztzy.apk.ShadowFileImageDecoder;
import ztzy.apk.TestData;
import ztzy.apk.uitl.FileUtil;

/** Dispatch vehicles (by carrier list and by phone numbers), dispatch by QR. */
@RunWith(RobolectricTestRunner.class)
public class CusSentCarActivityTest {

    /**
     * Used to find the external storage directory where the saved QR image must appear.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;

    /** The shipper's home, then 派车 with the second slip of the first order chosen. */
    private void openWithSlip(String data) throws Exception {
        host = Host.loggedIn(data);
        host.launch();
        host.step("click rl_dispatching_cars");
        assertTrue(host.current() instanceof CusSentCarActivity);
        // The order comes first because the slip list belongs to the chosen order; index 1 picks
        // its second slip.
        host.choose("rl_sent_bill", 0);
        host.choose("rl_sent_car_bill", 1);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Parses the first recorded request to the path and ignores any later ones; if no request was
     * made, get(0) throws IndexOutOfBoundsException.
     */
    private JsonObject body(String path) {
        return TestData.json(host.requests(path).get(0).body);
    }

    /**
     * An absent field makes get return null, so getAsString throws and the test fails at that
     * name.
     */
    private String field(String path, String name) {
        return body(path).get(name).getAsString();
    }

    @Test
    public void aSlipIsDispatchedToDriversChosenFromTheCarrierList() throws Exception {
        openWithSlip(CusActivityTest.DATA);
        assertEquals("DD20240510001", host.text("tv_sent_bill"));
        assertEquals("PC20240510001-02", host.text("tv_sent_car_bill"));
        // Choosing the slip fetches its trucking info by the trucking id.
        assertEquals("1570032", field("trucking/app/info", "truckingId"));
        assertEquals("螺纹钢、盘螺", host.text("et_goodsName"));
        assertEquals("235.0", host.text("et_sent_waybill_price"));
        assertEquals("1000", host.text("et_sent_cash_advance"));
        assertEquals("800", host.text("et_huidan"));
        assertEquals("0.0", host.text("et_hdf_fxj"));
        // The waybill money is the price times the tonnage: 235.0 × 70 gives 16450.0.
        assertEquals("16450.0元", host.text("et_sent_waybill_money"));
        assertEquals("70吨", host.text("et_sent_dispatching_cars"));
        assertEquals("大宗", host.text("et_sent_calculate"));
        assertEquals("50", host.text("et_truckingCaptainManagementValue"));
        // Management types are listed only for settlement way 2.
        assertEquals("managementSettlementWay=2", host.requests("managementType/list").get(0).query);

        // The edited price, 240, replaces 235 in the management check and later in the dispatch
        // body.
        host.step("type et_sent_waybill_price 240");
        host.step("click btn_transport");
        JsonObject check = body("trucking/checkCaptainManagement");
        assertEquals("1570032", check.get("truckingId").getAsString());
        assertEquals("240", check.get("unitPrice").getAsString());
        // The rule picked on load has way 1 and value 50, and both are sent as shown.
        assertEquals("1", check.get("truckingCaptainManagementWay").getAsString());
        assertEquals("50", check.get("truckingCaptainManagementValue").getAsString());
        // The frozen check runs once, and only then does TransportActivity open.
        assertEquals(1, host.requests("tmsGroup/isFrozen").size());
        assertTrue(host.current() instanceof TransportActivity);
        assertEquals("1570032", field("transportCapacity/matchCar", "truckingId"));

        // Three carriers are offered; tapping the first two and committing fills the phone box
        // with their numbers joined by a comma.
        assertEquals(3, ((RecyclerView) host.find("rlv_car")).getAdapter().getItemCount());
        host.row("rlv_car", 0).performClick();
        host.row("rlv_car", 1).performClick();
        host.step("click btn_commit");
        assertTrue(host.current() instanceof CusSentCarActivity);
        assertEquals("13700001234,13911112222", host.text("et_phones"));

        host.step("click tv_sure");
        // The dispatch body carries the amounts from the screen, the edited price, and mode id 1
        // for both the advance and the receipt when the default payment choice is kept.
        JsonObject sent = body("shipping/mobileAdd");
        assertEquals("1570032", sent.get("truckingId").getAsString());
        assertEquals("13700001234,13911112222", sent.get("mobiles").getAsString());
        assertEquals("1000", sent.get("advanceAmt").getAsString());
        assertEquals("500", sent.get("advanceCard").getAsString());
        assertEquals("800", sent.get("truckingReceiptAmt").getAsString());
        assertEquals("0.0", sent.get("shippingReceiptCard").getAsString());
        assertEquals("1", sent.get("shippingAdvanceModeId").getAsString());
        assertEquals("1", sent.get("shippingReceiptModeId").getAsString());
        assertEquals("50", sent.get("truckingCaptainManagementValue").getAsString());
        assertEquals("240", sent.get("shippingSettlementUnitprice").getAsString());
        // ll_result holds one TextView per phone. The lines are collected into a set, so the check
        // does not depend on the order in which the results were added.
        LinearLayout results = (LinearLayout) host.find("ll_result");
        Set<String> lines = new HashSet<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            lines.add(((TextView) results.getChildAt(i)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("13700001234：派车成功", "13911112222：司机未认证，派车失败")), lines);
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void aSlipIsDispatchedByQrCodeAndTheCodeIsSaved() throws Exception {
        openWithSlip(CusActivityTest.DATA);
        // a formula rule: the box shows the formula, the check and the code carry 0
        host.choose("rlv_manager", 3);
        assertEquals("实际装货吨数×5元", host.text("et_truckingCaptainManagementValue"));
        // btn_agreement runs the management check and then opens the QR screen instead of the
        // phone dialog.
        host.step("click btn_agreement");
        assertEquals("0", field("trucking/checkCaptainManagement", "truckingCaptainManagementValue"));
        assertTrue(host.current() instanceof CusSentCarQrActivity);
        // The slip number shown is the one picked ("sentCarBill")
        assertEquals("PC20240510001-02", host.text("tv_cus_bill"));
        assertEquals("发货单位：郑州宏达钢铁有限公司", host.text("tv_sendCompany"));
        assertEquals("收货地：湖北省武汉市江汉区新华路218号", host.text("tv_receiverAdd"));
        assertEquals("运单单价：235.0 元", host.text("tv_price"));

        // Copies the QR bitmap into an ARGB pixel array and decodes it with the PURE_BARCODE hint,
        // which expects an upright code with no other content around it, as a generated image is.
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.find("iv_cus_qr")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text must parse as JSON, so a change to the payload format fails here even
        // while the image still renders.
        JsonObject code = TestData.json(content);
        assertEquals("1570032", code.get("a").getAsString());
        assertEquals("1000", code.get("b").getAsString());
        assertEquals("500", code.get("c").getAsString());
        assertEquals("800", code.get("d").getAsString());
        assertEquals("线下模式", code.get("h").getAsString());
        assertEquals("3", code.get("k").getAsString());
        assertEquals("0", code.get("l").getAsString());
        assertEquals("235.0", code.get("m").getAsString());

        // Saving writes to external storage, so all permissions are granted first; the PNG must
        // then exist at DCIM/qrImage.png under FileUtil's storage directory and be non-empty.
        Host.grantAll();
        host.step("click btn_save");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(FileUtil.getExStorageDirectory(app, null), "DCIM/qrImage.png");
        assertTrue(saved.length() > 0);
        // Cancel closes the QR screen and returns to the dispatch screen.
        host.step("click btn_cancel");
        assertTrue(host.current() instanceof CusSentCarActivity);
    }

    @Test
    public void inputRulesStopTheDispatch() throws Exception {
        // Skips openWithSlip, so the first tap on dispatch runs with no slip chosen.
        host = Host.loggedIn(CusActivityTest.DATA);
        host.launch();
        host.step("click rl_dispatching_cars");
        host.step("click btn_cus_sent");
        assertEquals("请选择派车单号", ShadowToast.getTextOfLatestToast());
        host.choose("rl_sent_bill", 0);
        host.choose("rl_sent_car_bill", 1);

        // A type step with no text clears the box, and dispatch stops at the cash-advance check.
        host.step("type et_sent_cash_advance");
        host.step("click btn_cus_sent");
        assertEquals("请输入预付现金金额", ShadowToast.getTextOfLatestToast());
        host.step("type et_sent_cash_advance 1000");
        // A price of 0 is refused by btn_agreement before any management check is sent.
        host.step("type et_sent_waybill_price 0");
        host.step("click btn_agreement");
        assertEquals("输入金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("trucking/checkCaptainManagement").isEmpty());

        host.step("type et_sent_waybill_price 235");
        host.step("click btn_cus_sent");
        // Confirming the phone dialog with no number shows a toast and sends no dispatch.
        host.step("click tv_sure");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("shipping/mobileAdd").isEmpty());
    }

    @Test
    public void aReceiptPaidThroughTheCardPlatformSendsItsCard() throws Exception {
        openWithSlip(CusActivityTest.DATA);
        // tv_hdf_zyw switches the receipt to the card platform: the advance mode stays 1, while
        // the receipt mode becomes the card id MC30517 from the data set.
        host.step("click tv_hdf_zyw");
        host.step("click btn_cus_sent");
        host.step("type et_phones 13700001234");
        host.step("click tv_sure");
        assertEquals("1", field("shipping/mobileAdd", "shippingAdvanceModeId"));
        assertEquals("MC30517", field("shipping/mobileAdd", "shippingReceiptModeId"));
    }

    @Test
    public void aFrozenAccountCannotDispatch() throws Exception {
        // With the "/frozen" variant, the dispatch button shows a toast and Host.showingDialog
        // finds no dialog open.
        openWithSlip(CusActivityTest.DATA + "/frozen");
        host.step("click btn_cus_sent");
        assertEquals("账户已冻结，暂不能派车", ShadowToast.getTextOfLatestToast());
        assertNull(Host.showingDialog());
    }

    @Test
    public void aRefusedDispatchShowsTheServersMessage() throws Exception {
        // The "/refused" variant has a slip from a non-bulk project, whose deduction fields are
        // filled, and a server that rejects mobileAdd.
        openWithSlip(CusActivityTest.DATA + "/refused");
        // a slip of a non-bulk project shows the damage, late and other deductions
        assertEquals("非大宗", host.text("et_sent_calculate"));
        assertEquals("200", host.text("et_sent_cargo_loss"));
        assertEquals("100", host.text("et_sent_be_late"));
        assertEquals("50", host.text("et_sent_other"));
        host.step("click btn_cus_sent");
        host.step("type et_phones 13700001234");
        host.step("click tv_sure");
        assertEquals("13700001234", field("shipping/mobileAdd", "mobiles"));
        // The server's message is shown as a toast and the screen stays open, so the shipper can
        // change the dispatch and try again.
        assertEquals("派车单车辆已派满", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current().isFinishing());
    }
}
