/*
 * Clips an image view's drawing to a rounded rectangle covering its bounds. The corner radius is
 * read once from the layout, and the path is rebuilt whenever the size changes.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import ztzy.apk.R;

/** ImageView with rounded corners (app:nivCornerRadius, default 6dp), declared in layouts. */
public class NiceImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final float radius;

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        // With no attribute the radius is 6dp, for example 18 pixels at density 3.
        radius = a.getDimension(R.styleable.NiceImageView_nivCornerRadius,
                6 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Covers the whole view, so the padding does not move the corners.
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Between save and restore, so the clip covers only this draw.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
