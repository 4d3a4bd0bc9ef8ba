/*
 * Matches a lower-cased substring of Build.MANUFACTURER to a list of package/activity pairs,
 * starts those pages one by one until one launches, and otherwise falls back to the app's details
 * screen in system settings.
 */
package ztzy.apk.uitl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Fallback when the system battery-optimisation request cannot be shown: opens the maker's own
 * background/auto-start settings page, else the app's details page in the system settings.
 */
public class LgnoreBatteryOptimizations {

    /**
     * Only the maker pages are guarded: if the final details intent fails to start, its exception
     * reaches the caller.
     */
    public static void systemJudgment(Activity activity) {
        // A null manufacturer becomes "", which matches no branch. For example "HUAWEI"
        // lower-cases to "huawei" and takes the first branch, as "HONOR" does.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String[][] pages;
        // The branches are checked in order and the first whose substring matches wins.
        if (maker.contains("huawei") || maker.contains("honor")) {
            pages = new String[][]{
                    {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
                    {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"}};
        } else if (maker.contains("xiaomi")) {
            pages = new String[][]{
                    {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"}};
        } else if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
            pages = new String[][]{
                    {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
                    {"com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"}};
        } else if (maker.contains("vivo")) {
            pages = new String[][]{
                    {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"},
                    {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"}};
        } else if (maker.contains("meizu")) {
            pages = new String[][]{
                    {"com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"}};
        } else if (maker.contains("samsung")) {
            pages = new String[][]{
                    {"com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"}};
        } else {
            // With an empty array the loop does nothing and control goes straight to the details
            // page.
            pages = new String[0][];
        }
        // Pages are tried in array order. Returning after the first successful start keeps the
        // fallbacks and the details page from also opening.
        for (String[] page : pages) {
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(page[0], page[1]));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                // try the next page
            }
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI names this app, so settings opens its own details screen.
        details.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(details);
    }
}
