/*
 * Shows a child CameraPreview through a round window. setCameraPreview adds the preview as a
 * full-size child, onSizeChanged rebuilds a path that covers the view's rectangle except a centred
 * circle, and dispatchDraw paints that path and then a ring over the children. release gives the
 * camera back and drops the child, after which setCameraPreview can add a new preview.
 */
package view.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ztzy.apk.R;

/**
 * Holder of the face capture preview, declared in layouts: shows the CameraPreview through a
 * centred circle and masks the rest.
 */
public class CircleCameraLayout extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mask = new Path();
    private CameraPreview cameraPreview;

    public CircleCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        maskPaint.setColor(getResources().getColor(R.color.cv_white));
        ringPaint.setStyle(Paint.Style.STROKE);
        // Ring width is 3 dp in pixels, for example 3 × 2.0 = 6 px on a density-2 screen; the same
        // width also shrinks the mask circle.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(getResources().getColor(R.color.cv_blue));
    }

    public void setCameraPreview(CameraPreview preview) {
        cameraPreview = preview;
        // MATCH_PARENT makes the preview fill the layout, so the circle is centred on the preview.
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Frees the camera and removes the preview. */
    public void release() {
        // The null check makes release a no-op before setCameraPreview and on repeated calls.
        if (cameraPreview != null) {
            // The camera is freed before the view is removed; removing the view also destroys the
            // surface, whose callback calls releaseCamera again, and that second call returns at
            // once.
            cameraPreview.releaseCamera();
            removeView(cameraPreview);
            cameraPreview = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask.reset();
        // With EVEN_ODD, points inside both the rectangle and the circle count twice and stay
        // unfilled, which cuts the round hole.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, w, h, Path.Direction.CW);
        // Radius is half the shorter side minus the ring width, for example 600 × 800 px with a 6
        // px ring gives centre (300, 400) and radius 294.
        mask.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - ringPaint.getStrokeWidth(), Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn over the children, so it also covers the preview surface outside the circle.
        canvas.drawPath(mask, maskPaint);
        // Same centre and radius as the mask's hole, so the stroke lies over the hole's edge.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth(), ringPaint);
    }
}
