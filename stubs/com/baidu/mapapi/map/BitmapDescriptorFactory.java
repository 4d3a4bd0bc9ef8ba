/*
 * Stand-in for the Baidu map SDK (a map renderer): icons for markers. fromResource really decodes
 * the resource with the context of SDKInitializer.initialize (else of the first MapView); a missing
 * resource throws Resources.NotFoundException, an undecodable one IllegalArgumentException.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.initialize was not called");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            throw new IllegalArgumentException("resource 0x" + Integer.toHexString(resId) + " is not a bitmap");
        }
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        return new BitmapDescriptor(bitmap);
    }
}
