package ztzy.apk.widget.camerautil.utils;

import android.content.Context;

public class ScreenUtils {

    /** Height in pixels of the area apps draw in. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
