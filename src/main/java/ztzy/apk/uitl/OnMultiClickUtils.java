/*
 * Debounces clicks through one static timestamp shared by every caller, so a click on any button
 * blocks all others for a second.
 */
package ztzy.apk.uitl;

import android.content.Context;

/**
 * <pre>
 *      desc   : 防按钮连续点击
 * </pre>
 */
public class OnMultiClickUtils {
    //用以辨别是否重复点击
    private static long lastClickTime;
    //过滤连续点击的时间间隔
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 点击事件
     */
    public static boolean isMultiClickClick(Context context) {
        boolean flag = false;
        long curClickTime = 0;
        try {
            curClickTime = System.currentTimeMillis();
            // The check accepts a call after at least 1000 ms, or if the clock went backwards.
            // With calls at t, t+400 and t+1000, the results are true, false, true, because only
            // accepted calls move lastClickTime.
            if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME || (curClickTime - lastClickTime)<0) {
                flag = true;
                lastClickTime = curClickTime;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

}
