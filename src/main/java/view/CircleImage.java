/*
 * Clips an image view's drawing to a circle: the path is rebuilt on each size change and applied
 * around the normal image drawing in onDraw.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** Circular avatar, declared in layouts: the image is clipped to the largest centred circle. */
public class CircleImage extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The radius is half the shorter side, so a 100×60 view gets a circle of radius 30 centred
        // at (50, 30).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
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
