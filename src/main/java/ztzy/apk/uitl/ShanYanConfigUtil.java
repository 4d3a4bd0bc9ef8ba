package ztzy.apk.uitl;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Theme of the one-key login (ShanYan) authorisation page, for
 * OneKeyLoginManager.setAuthThemeConfig. The SDK's defaults are used.
 */
public class ShanYanConfigUtil {

    public static ShanYanUIConfig getCJSConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
