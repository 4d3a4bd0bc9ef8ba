/*
 * Opens the QR screen from the mine tab and decodes the bitmap it displays with ZXing, so the
 * check covers the encoded payload rather than the image. The payload must be JSON holding the
 * phone under p and the user id.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ztzy.apk.Host;

/**
 * My QR code: the "mine" tab's QR icon shows the driver's name and a QR code of the user id
 * and phone number that the tab saved from the user's info.
 */
@RunWith(RobolectricTestRunner.class)
public class QrActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("messages");
        host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theQrCodeCarriesTheUserIdAndPhone() throws Exception {
        host.step("click tab_mine");
        host.step("click iv_mine_qr");
        assertTrue(host.current() instanceof QrActivity);
        assertEquals("王建国", host.text("tv_qr_name"));

        Bitmap qr = ((BitmapDrawable) ((ImageView) host.find("iv_qr")).getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads. HybridBinarizer then turns the luminance into black and white
        // for the reader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("{\"p\":\"13912345678\",\"userId\":\"204117\"}", content);
    }
}
