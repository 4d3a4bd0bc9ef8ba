/*
 * Covers signing for a waybill in transit after scanning a driver's code. open puts the scanner
 * text into a system property before launch and then taps the sign entry on home; the scanned
 * userId is sent to runListV2, and a waybill in transit opens CusSignActivity. There, the sign
 * bill photo and the unload site photo are each required and uploaded, and only then does sure
 * send the bill. tearDown clears the property so that no later test scans stale text.
 */
package ztzy.apk.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.qr.CaptureActivity;

/** The shipper scans a driver's code and signs the receipts of the waybill in transit. */
@RunWith(RobolectricTestRunner.class)
public class CusSignActivityTest {

    /**
     * A driver code in the JSON form the scan expects, carrying the driver's userId.
     */
    private static final String DRIVER_CODE = "{\"userId\":\"204117\",\"p\":\"13912345678\"}";

    private Host host;

    /** The shipper's home with the camera allowed, the scanner reading the given text. */
    private void open(String data, String scanned) throws Exception {
        host = Host.loggedIn(data);
        Host.grantAll();
        // Set before launch so that the scan started from rl_take_sign returns this text.
        System.setProperty(CaptureActivity.SCAN_TEXT_PROPERTY, scanned);
        host.launch();
        host.step("click rl_take_sign");
    }

    @After
    public void tearDown() {
        System.clearProperty(CaptureActivity.SCAN_TEXT_PROPERTY);
        host.stop();
    }

    @Test
    public void theDriversWaybillIsSignedWithTheReceiptPhotos() throws Exception {
        open(CusActivityTest.DATA, DRIVER_CODE);
        // Only the scanned userId is sent, under the name driverId.
        assertEquals("{\"driverId\":\"204117\"}", host.requests("shipping/runListV2").get(0).body);
        assertTrue(host.current() instanceof CusSignActivity);
        assertEquals("车牌号    豫A3K527", host.text("cus_sign_car_code"));

        // in the signing step the loading photos are locked and both unloading photos are needed
        host.step("click cus_sign_take_bill");
        assertEquals("当前为签收流程", ShadowToast.getTextOfLatestToast());
        // sure checks the photos in order: the sign bill first, then the unload site.
        host.step("click btn_sure");
        assertEquals("请拍摄/上传签收单", ShadowToast.getTextOfLatestToast());

        host.step("click cus_sign_sign_bill");
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("sign-bill.jpg"));
        // The sign bill photo goes to upLoadImg with type 6 and a multipart file part.
        String upload = host.requests("pub/upload/upLoadImg").get(0).body;
        assertEquals("6", Pictures.part(upload, "type"));
        assertTrue(upload.contains("name=\"file\"; filename=\""));
        host.step("click btn_sure");
        assertEquals("请拍摄/上传卸货现场", ShadowToast.getTextOfLatestToast());

        host.step("click cus_sign_sign_spot");
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg("unload-site.jpg"));
        // The unload site photo is sent directly to shippingReceipt/sign with receipt type 2 and
        // an empty latitude part.
        String site = host.requests("shippingReceipt/sign").get(0).body;
        assertEquals("9120051", Pictures.part(site, "shippingId"));
        assertEquals("2", Pictures.part(site, "receiptType"));
        assertEquals("", Pictures.part(site, "receiptImageLat"));
        assertTrue(site.contains("name=\"receiptFile\"; filename=\""));

        // Confirming sends the bill to shippingReceipt/bill, shows the signed toast and returns to
        // home.
        host.step("click btn_sure");
        String bill = host.requests("shippingReceipt/bill").get(0).body;
        assertEquals("9120051", Pictures.part(bill, "shippingId"));
        assertEquals("2", Pictures.part(bill, "receiptType"));
        assertTrue(bill.contains("name=\"receiptFile\"; filename=\""));
        assertEquals("已签收", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof CusActivity);
    }

    @Test
    public void aWaybillNotYetTakenOrNoneOpensNothing() throws Exception {
        // In the "/notaken" variant the lookup gives no waybill to sign, so a toast is shown and
        // home stays current.
        open(CusActivityTest.DATA + "/notaken", DRIVER_CODE);
        assertEquals("司机未接单或司机未提货", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof CusActivity);
    }
}
