package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Document photo tile, declared in layouts: the picture (a sample from app:infoImage until a photo
 * is loaded into getIvImg()), a camera overlay, a status watermark and a status strip at the
 * bottom (getTv(), text from app:infoText or setText).
 */
public class InfoView extends FrameLayout {

    private RelativeLayout rlImage;
    private ImageView ivImg;
    private ImageView ivCamera;
    private ImageView ivWaterMark;
    private TextView tv;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_info, this);
        rlImage = findViewById(R.id.cv_info_image_area);
        ivImg = findViewById(R.id.cv_info_img);
        ivCamera = findViewById(R.id.cv_info_camera);
        ivWaterMark = findViewById(R.id.cv_info_watermark);
        tv = findViewById(R.id.cv_info_text);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoView);
        Drawable sample = a.getDrawable(R.styleable.InfoView_infoImage);
        if (sample != null) {
            ivImg.setImageDrawable(sample);
        }
        tv.setText(a.getString(R.styleable.InfoView_infoText));
        a.recycle();
    }

    public ImageView getIvImg() {
        return ivImg;
    }

    /** The picture area (the whole tile); the strip keeps its clicks once getTv() has a listener. */
    public View getRlImage() {
        return rlImage;
    }

    public TextView getTv() {
        return tv;
    }

    /** Text of the status strip, e.g. "上传中", "查看". */
    public void setText(String text) {
        tv.setText(text);
    }

    /** Background colour of the status strip (the callers pass translucent colours). */
    public void setTextBackground(int color) {
        tv.setBackgroundColor(color);
    }

    /** Shows a status stamp (e.g. certified) in the corner of the picture. */
    public void setWaterMark(int resId) {
        ivWaterMark.setImageResource(resId);
        ivWaterMark.setVisibility(VISIBLE);
    }

    public void showCamera() {
        ivCamera.setVisibility(VISIBLE);
    }

    public void hideCamera() {
        ivCamera.setVisibility(GONE);
    }
}
