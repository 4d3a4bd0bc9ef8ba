/*
 * Checks a list of runtime permissions and asks the system only for those not yet granted. The
 * constants are the Manifest names, so callers can build the list from them. Every request uses
 * the same request code, so the activity's result handler receives 80 for it.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions.
 */
public class PermissionsUtils {

    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String WAKE_LOCK = Manifest.permission.WAKE_LOCK;

    private static final int REQUEST_CODE = 0x50;

    /**
     * True when every permission is granted already; otherwise asks for the missing ones
     * (the answer comes to the activity's onRequestPermissionsResult) and returns false.
     */
    public static boolean requestPermission(Activity activity, List<String> permissions) {
        // Only the permissions still missing are requested, so an already granted one is never
        // asked again.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty list also returns true, with no dialog.
        if (missing.isEmpty()) {
            return true;
        }
        // The request is asynchronous: false means "not yet", and the grant or denial arrives
        // later with REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
