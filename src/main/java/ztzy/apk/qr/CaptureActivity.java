package ztzy.apk.qr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collections;
import java.util.List;

import ztzy.apk.R;

/**
 * QR scanner (zxing): shows the camera with a viewfinder and the "title" extra, and finishes with
 * RESULT_OK and the decoded text in the extra "uuid" as soon as one code is read (deliver); back
 * cancels.
 * Setting: the system property "qr.scan.text" stands for the camera on hosts without one (the
 * start, tests): when set, the camera is not opened and that text is returned as the scan.
 */
public class CaptureActivity extends AppCompatActivity {

    public static final String SCAN_TEXT_PROPERTY = "qr.scan.text";
    public static final String RESULT_KEY = "uuid";

    private DecoratedBarcodeView barcodeView;
    private String givenText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_capture);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.qr_title)).setText(TextUtils.isEmpty(title) ? "扫一扫" : title);
        findViewById(R.id.qr_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barcodeView = findViewById(R.id.qr_barcode_view);
        barcodeView.getBarcodeView().setDecoderFactory(
                new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        barcodeView.setStatusText("将二维码放入框内，即可自动扫描");
        givenText = System.getProperty(SCAN_TEXT_PROPERTY);
        if (givenText != null) {
            barcodeView.post(new Runnable() {
                @Override
                public void run() {
                    deliver(givenText);
                }
            });
        } else {
            barcodeView.decodeSingle(new BarcodeCallback() {
                @Override
                public void barcodeResult(BarcodeResult result) {
                    deliver(result.getText());
                }

                @Override
                public void possibleResultPoints(List<ResultPoint> resultPoints) {
                }
            });
        }
    }

    /** The camera read text: returns it to the caller and closes. */
    public void deliver(String text) {
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_KEY, text);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (givenText == null) {
            barcodeView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (givenText == null) {
            barcodeView.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
