/*
 * Builds an off-screen poster of a waybill: the inflated layout holds a QR image plus cargo,
 * price, address and company lines. Callers fill it with setQr() and then call createImage(),
 * which forces a fixed 720 by 1280 layout and draws the view into a new bitmap. The view never
 * needs to be attached to a window.
 */
package ztzy.apk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * 保存二维码图片。
 */
public class ShareView extends FrameLayout {

    /**
     * Fixed output size in pixels; createImage lays the view out at exactly this size whatever the
     * screen size is.
     */
    private final int IMAGE_WIDTH = 720;
    private final int IMAGE_HEIGHT = 1280;
    private ImageView ivQrCode;
    private TextView tv_cus_bill;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_receiverAdd;
    private TextView tv_sendAdd;
    private TextView tv_sendCompany;
    private TextView tv_receiverCompany;

    public ShareView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflates with this FrameLayout as the attached root, so the looked-up views are children
        // of this view and get drawn by it.
        View view = View.inflate(getContext(), R.layout.save_image_layout, this);
        ivQrCode = (ImageView) view.findViewById(R.id.ivQrCode);
        tv_cus_bill = (TextView) view.findViewById(R.id.tv_cus_bill);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_receiverAdd = (TextView) view.findViewById(R.id.tv_receiverAdd);
        tv_sendAdd = (TextView) view.findViewById(R.id.tv_sendAdd);
        tv_sendCompany = (TextView) view.findViewById(R.id.tv_sendCompany);
        tv_receiverCompany = (TextView) view.findViewById(R.id.tv_receiverCompany);
    }

    /**
     * Must run before createImage, which draws only what these views hold. The labels are prefixed
     * here, and the trucking code is shown exactly as passed.
     */
    public void setQr(Bitmap bitmap, String truckingCode, String goodsName, String price, String receiverAdd, String sendAdd, String sendCompany, String receiverCompany) {
        ivQrCode.setImageBitmap(bitmap);
        tv_cus_bill.setText(truckingCode);
        tv_name.setText("物料名称:" + goodsName);
        tv_price.setText("运单单价:" + price);
        tv_receiverAdd.setText("收货地：" + receiverAdd);
        tv_sendAdd.setText("发货地：" + sendAdd);
        tv_sendCompany.setText("发货单位：" + sendCompany);
        tv_receiverCompany.setText("收货单位：" + receiverCompany);
    }

    /**
     * EXACTLY measure specs followed by layout() at the origin give the view a real size even when
     * it has no parent, so draw() renders the full poster into the bitmap.
     */
    public Bitmap createImage() {
        int width = MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY);
        measure(width, height);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_4444 uses two bytes per pixel, so each image takes 720 × 1280 × 2 = 1,843,200
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
