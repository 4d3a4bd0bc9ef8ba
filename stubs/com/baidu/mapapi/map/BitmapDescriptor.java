/* Stand-in for the Baidu map SDK (a map renderer): an icon image (and the resource it came from). */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource it was decoded from, 0 when made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }
}
