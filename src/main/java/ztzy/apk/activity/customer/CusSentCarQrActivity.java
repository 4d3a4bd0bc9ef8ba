/*
 * Screen that takes send-car order details from the launching intent, shows them as labelled text,
 * and encodes part of them as a JSON QR code. initData fills the labels and the shared QrBean,
 * then posts QR rendering to the main thread through mHandler. The save button rebuilds the QR
 * from the same bean, combines it with the order text into a ShareView image, and writes that
 * image as a PNG under DCIM and into the media store. onDestroy drops any post still pending.
 */
package ztzy.apk.activity.customer;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.PermissionsUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.QrBean;
import ztzy.apk.qr.QRCodeUtil;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ShareView;

//货车下单生成二维码界面
public class CusSentCarQrActivity extends BaseActivity {
    CommonToolbar ctlBar;
    ImageView ivCusQr;
    Button btn_save;
    Button btn_cancel;
    TextView tv_sendCompany;
    TextView tv_receiverCompany;
    TextView tvCusBill;
    TextView tv_name;
    TextView tv_price;
    TextView tv_receiverAdd;
    TextView tv_sendAdd;

    LinearLayout llCusBill;
    /**
     * Set in initData and read again when the share image is built, so the saved image repeats the
     * values shown on screen.
     */
    private String truckingCode;
    private String advanceAmt;
    private String advanceCard;
    private String receiptAmt;
    private Long sendCarKey;
    private String goodsName = "";
    private String price = "";
    private String receiverAdd = "";
    private String sendAdd = "";
    private String sendCompany = "";
    private String receiverCompany = "";
    /**
     * Filled in initData and serialized again on save, so the displayed and the saved QR codes
     * carry the same JSON.
     */
    private QrBean bean = new QrBean();
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there;
     * onDestroy nulls it.
     */
    private Handler mHandler = new Handler();

    @Override
    public int setView() {
        return R.layout.activity_customer_sent_qr;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        truckingCode = bundle.getString("sentCarBill");
        // getLong returns 0 when the key is absent, and the QR field then holds "0".
        sendCarKey = bundle.getLong("sendCarKey");
        sendCompany = bundle.getString("sendCompany");   //发货单位
        tv_sendCompany.setText("发货单位："+sendCompany);
        receiverCompany = bundle.getString("receiverCompany"); //收货单位
        tv_receiverCompany.setText("收货单位："+receiverCompany);
        advanceAmt = bundle.getString("advanceAmt");      //垫资
        String shippingAdvanceModeId = bundle.getString("shippingAdvanceModeId");   //垫资key
        String shippingAdvanceMode = bundle.getString("shippingAdvanceMode");       //垫资方式
        advanceCard = bundle.getString("advanceCard");    //垫资卡号
        receiptAmt = bundle.getString("receiptAmt");
        String shippingReceiptModeId = bundle.getString("shippingReceiptModeId");
        String shippingReceiptMode = bundle.getString("shippingReceiptMode");     //回单方式
        String shippingReceiptCard = bundle.getString("shippingReceiptCard");
        int managementWay = bundle.getInt("managementWay", 0);// 管理类型
        String managementValue = bundle.getString("managementValue"); //管理值
        //物料名称
        goodsName = bundle.getString("goodsName");
        //运单单价
        price = bundle.getString("price");
        // Whatever StringUtils.isBlank reports as blank is replaced with an empty string before it
        // reaches the label and the QR field.
        if (StringUtils.isBlank(price)) {
            price = "";
        }
        receiverAdd = bundle.getString("receiverAdd");
        sendAdd = bundle.getString("sendAdd");
        tv_name.setText("物料名称：" + goodsName);
        tv_price.setText("运单单价：" + price + " 元");
        tv_receiverAdd.setText("收货地：" + receiverAdd);
        tv_sendAdd.setText("发货地：" + sendAdd);
        tvCusBill.setText(truckingCode);
        // The bean receives the key, both amounts with their mode ids, mode names and card values,
        // the management type and value, and the price; the addresses, company names and goods
        // name shown on screen are not put into it.
        bean.setA(Long.toString(sendCarKey));
        //垫资
        bean.setB(advanceAmt);
        //垫资方式Key
        bean.setF(shippingAdvanceModeId);
        //垫资方式
        bean.setH(shippingAdvanceMode);
        //垫资卡号
        bean.setC(advanceCard);
        bean.setD(receiptAmt);
        bean.setG(shippingReceiptModeId);
        bean.setI(shippingReceiptMode);
        bean.setE(shippingReceiptCard);
        // 管理类型
        bean.setK(Integer.toString(managementWay));
        bean.setL(managementValue); //管理值
        bean.setM(price);
        // Serialized once here; the posted runnable captures this local.
        String qrContent = new Gson().toJson(bean);
        //在主线程中生成二维码
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ivCusQr.setImageBitmap(QRCodeUtil.qr_code(qrContent));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Nothing is saved on this click unless getPermissions returns true; any exception
                // while building or saving only prints a stack trace.
                if (getPermissions()){
                    try {
                        Bitmap qr = QRCodeUtil.qr_code(new Gson().toJson(bean));
                        createShareImage(qr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * 获取sd卡读写权限
     */
    private boolean getPermissions(){
        // Storage permissions are requested at runtime only from API 23 on; earlier versions
        // return true at once.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);//读取权限
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);//写入权限
            //验证是否许可权限
            return PermissionsUtils.requestPermission(CusSentCarQrActivity.this, permissions);
        } else {
            return true;
        }
    }


    /**
     * 生成分享图片并保存
     *
     * @return 图片路径
     */
    public String createShareImage(Bitmap str) {

        ShareView shareView = new ShareView(this);

        // Hands the QR bitmap and the stored order texts to ShareView; the bitmap that createImage
        // returns is the one saved.
        shareView.setQr(str, truckingCode, goodsName, price, receiverAdd, sendAdd, sendCompany, receiverCompany);
        Bitmap bitmap = shareView.createImage();
        String fileName = saveImage(bitmap);
        // The composed bitmap is recycled once saveImage has written it; the QR bitmap passed in
        // is not recycled here.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return fileName;
    }

    /**
     * 保存图片
     */
    private String saveImage(Bitmap bmp) {
        String path;
        // On devices whose brand string is exactly "Xiaomi" the file goes into DCIM/Camera,
        // otherwise into DCIM, both under the directory FileUtil returns.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            path = FileUtil.getExStorageDirectory(this,null).getPath() + "/DCIM/Camera/";
        } else {
            path = FileUtil.getExStorageDirectory(this,null).getPath() + "/DCIM/";
        }
        File appDir = new File(path, "qrImage.png");
        // The file name is fixed, so each save replaces the previous image.
        if (appDir.exists()) {
            appDir.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            // Also inserts the saved file into the media store's images so it is listed with other
            // pictures.
            MediaStore.Images.Media.insertImage(getContentResolver(), appDir.getAbsolutePath(), "qrImage.png", null);
            // The success toast is shown only when nothing above threw. Failures print a
            // stack trace and show a failure toast.
            showToast(0, "保存成功");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast(0, "保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            showToast(0, "保存失败");
        }
        // The path is returned whether or not writing succeeded.
        return appDir.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        // Removes a QR post that is still queued, so it cannot touch the image view after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }
}
