/*
 * Stand-in for the HMS Scan Kit (a camera scanner): startScan opens ScanKitActivity for a result;
 * the run or the test delivers what was scanned (see ScanKitActivity). RESULT is the extra key of
 * the delivered HmsScan; it equals "SCAN_RESULT", the literal the other readers use.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
