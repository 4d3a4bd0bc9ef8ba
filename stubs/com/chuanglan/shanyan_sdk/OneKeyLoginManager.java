/*
 * Stand-in for the ShanYan one-key login SDK (a carrier sign-in service): one-key login is never
 * available here. openLoginAuth answers its OpenLoginAuthListener, on the main thread, with
 * CODE_UNAVAILABLE and a message; no auth page opens, so the OneKeyLoginListener is never called
 * and no token is ever given.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    /** The failure code the open listener gets (1000 would be success). */
    public static final int CODE_UNAVAILABLE = 1023;
    public static final String MESSAGE_UNAVAILABLE = "one-key login is not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The theme of an auth page that never opens here: ignored. */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
            }
        });
    }

    public void finishAuthActivity() {
    }
}
