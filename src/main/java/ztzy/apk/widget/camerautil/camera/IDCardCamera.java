package ztzy.apk.widget.camerautil.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Opens the in-app document camera (CameraActivity). The shot comes back to the activity's
 * onActivityResult with result code RESULT_CODE (0x11); getImagePath(data) reads its path
 * ("" when the camera could not take one).
 */
public class IDCardCamera {

    public static final int RESULT_CODE = 0x11;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * @param type the document: 1 ID card front, 14 a back side, 2 bank card, 3 driving licence,
     *             4/5 vehicle licence and its sub-page, 6/7 trailer licence and its sub-page,
     *             10 road-transport certificate, 8/9/11 other vehicle documents. Also the
     *             request code.
     */
    public void openCamera(int type) {
        Activity a = activity.get();
        if (a == null) {
            return;
        }
        Intent intent = new Intent(a, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        a.startActivityForResult(intent, type);
    }

    /** Path of the picture in a RESULT_CODE result, or null. */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
