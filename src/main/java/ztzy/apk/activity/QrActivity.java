/*
 * Shows the user's name and a QR code that encodes the user id and phone number from ConfigUtils
 * as JSON.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;

import utils.ConfigUtils;

import view.CircleImage;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CardBean;
import ztzy.apk.qr.QRCodeUtil;

public class QrActivity extends BaseActivity {


    ImageView ivQr;
    TextView tvScanQr;
    CircleImage ivQrHeader;
    TextView tvQrName;
    TextView tvQrCar;
    private CardBean cardBean = new CardBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_qr;
    }

    @Override
    public void initData() {

        tvQrName.setText(ConfigUtils.getUserName());
        cardBean.setUserId(ConfigUtils.getUserId());
        cardBean.setP(ConfigUtils.getUserMoble());


        try {
            // The QR content is the Gson JSON of cardBean. If encoding throws WriterException, the
            // trace is printed and the image stays empty.
            ivQr.setImageBitmap(QRCodeUtil.qr_code(new Gson().toJson(cardBean)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the scan label's click by the view binding, but does nothing.
     */
    public void onViewClicked() {
    }
}
