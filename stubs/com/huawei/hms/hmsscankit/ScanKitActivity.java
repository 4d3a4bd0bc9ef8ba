/*
 * Stand-in for the HMS Scan Kit's scanning screen (a camera): shows nothing and waits. A scan is
 * delivered by the run or the test: deliver(text) (or setResult(RESULT_OK, resultIntent(text)) and
 * finish()) returns RESULT_OK with extra ScanUtil.RESULT = "SCAN_RESULT" holding an HmsScan
 * (Parcelable) whose originalValue is the text. Every reader in the app reads it that way, with
 * getParcelableExtra, under ScanUtil.RESULT or the literal "SCAN_RESULT". Back gives
 * RESULT_CANCELED with no data. Declared in the app's manifest.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {

    public static Intent resultIntent(String originalValue) {
        return new Intent().putExtra(ScanUtil.RESULT, new HmsScan(originalValue));
    }

    /** The camera read originalValue: returns it to the caller and closes. */
    public void deliver(String originalValue) {
        setResult(RESULT_OK, resultIntent(originalValue));
        finish();
    }
}
