/*
 * Builds a title-less dialog around one inflated layout and sizes its window as fractions of the
 * screen, so ratios 0.8 and 0.5 on a 1080×1920 display give an 864×960 pixel window.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog showing the given layout at a fraction of the screen's width and height.
 */
public class PutinDialog extends Dialog {

    private final View view;

    public PutinDialog(Context context, int layoutResId, double widthRatio, double heightRatio) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(layoutResId, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The casts truncate, so 0.333 of 1080 gives 359.
            window.setLayout((int) (metrics.widthPixels * widthRatio), (int) (metrics.heightPixels * heightRatio));
        }
    }

    /** The inflated layout. */
    public View getView() {
        return view;
    }
}
