/*
 * Renders a QR-sharing layout off screen into a fixed 720×1280 bitmap. The constructor inflates
 * the layout into this frame and hides the toolbar and both buttons, leaving the image area.
 * Callers pass a bitmap to setImage, then call createImage, which measures, lays out and draws the
 * view onto its own canvas.
 */
package ztzy.apk.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import widget.CommonToolbar;

import ztzy.apk.R;

/**
 * 二维码分享工具
 */

public class CreateImage extends FrameLayout {

    private final int IMAGE_WIDTH = 720;// 宽度
    private final int IMAGE_HEIGHT = 1280;// 高度

    private ImageView iv_cus_qr;

    public CreateImage(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = inflate(getContext(),R.layout.activity_customer_sent_qr,this);
        CommonToolbar ctl_bar = view.findViewById(R.id.ctl_bar);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_save = view.findViewById(R.id.btn_save);
        iv_cus_qr = view.findViewById(R.id.iv_cus_qr);

        ctl_bar.setVisibility(GONE);
        btn_cancel.setVisibility(GONE);
        btn_save.setVisibility(GONE);
    }

    /**
     * iv_cus_qr is assigned in init, so it is non-null once construction finishes. Call this
     * before createImage so the rendered bitmap includes the image.
     */
    public void setImage(Bitmap bm) {
        iv_cus_qr.setImageBitmap(bm);
    }

    public Bitmap createImage() {
        // EXACTLY specs force the size to 720 by 1280 whatever the parent is, so the view can be
        // drawn without ever being attached to a window.
        int widthSpec = MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY);
        measure(widthSpec, heightSpec);
        // layout must follow measure; without it the children keep zero bounds and draw nothing.
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // At 4 bytes per pixel, 720×1280×4 is 3,686,400 bytes for each call.
        Bitmap destBitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(destBitmap);
        draw(c);
        return destBitmap;
    }

}
