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
 * The driver's statement as an image: car, owner, driver, ID card and the signature drawn on
 * LinePathView, rendered without a window (like ShareView).
 */
public class DriverStateView extends FrameLayout {

    /**
     * Fixed output size of the image, in pixels.
     */
    private final int IMAGE_WIDTH = 720;
    private final int IMAGE_HEIGHT = 1280;
    private ImageView iv_signature;
    private TextView tv_carCode;
    private TextView tv_userName;
    private TextView tv_idCard;
    private TextView tv_carOwner;

    public DriverStateView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.view_driver_state, this);
        iv_signature = view.findViewById(R.id.iv_signature);
        tv_carCode = view.findViewById(R.id.tv_carCode);
        tv_userName = view.findViewById(R.id.tv_userName);
        tv_idCard = view.findViewById(R.id.tv_idCard);
        tv_carOwner = view.findViewById(R.id.tv_carOwner);
    }

    public void setContent(Bitmap signature, String carCode, String userName, String idCard, String carOwner) {
        iv_signature.setImageBitmap(signature);
        tv_carCode.setText(carCode);
        tv_userName.setText(userName);
        tv_idCard.setText(idCard);
        tv_carOwner.setText(carOwner);
    }

    /**
     * Measures and lays the view out at the fixed size, then draws it into a new bitmap.
     */
    public Bitmap createImage() {
        int width = MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY);
        measure(width, height);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
