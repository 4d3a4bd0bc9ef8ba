/*
 * Stand-in for the Baidu map SDK (a map renderer, no registry serves it): SDK start-up, only the
 * members the app calls. It keeps the application context (for BitmapDescriptorFactory);
 * initialize without agreed privacy throws, as the SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {

    private static boolean agreePrivacy;
    private static Context context;

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context ctx) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy not agreed: call setAgreePrivacy(context, true) first");
        }
        context = ctx.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
    }

    /** The context given to initialize, else the one a MapView was made with; null if neither. */
    public static Context getContext() {
        return context;
    }

    /** Called by MapView: keeps its context when initialize was not called. */
    public static void onMapViewCreated(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
