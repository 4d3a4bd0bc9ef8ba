package ztzy.apk.uitl;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions with the explanation the app stores require: when something is missing,
 * a dialog first says which permission is asked for and what for, and only "去授权" brings up the
 * system request. onGrant runs when everything is granted (at once if it already was); a
 * refusal ends with a toast pointing to the system settings.
 * The request runs through a headless fragment, so the host activity needs no result code.
 */
public class CreditPermissionUtil {

    public interface PermissionCallback {
        void onGrant();
    }

    private static final String TAG = "CreditPermissionUtil";
    private static final int REQUEST_CODE = 0x66;

    public static void applyPermission(FragmentActivity activity, Application app, String[] permissions,
                                       String permissionName, PermissionCallback callback) {
        applyPermission(activity, app, permissions, permissionName, "", "", callback);
    }

    /**
     * @param permissionName what is used, e.g. "手机相机"
     * @param permissionType the permission, e.g. "相机权限"
     * @param function       what for, e.g. "用于OCR识别等场景"
     */
    public static void applyPermission(final FragmentActivity activity, final Application app, String[] permissions,
                                       final String permissionName, String permissionType, String function,
                                       final PermissionCallback callback) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGrant();
            return;
        }
        String title = (TextUtils.isEmpty(permissionType) ? permissionName + "权限" : permissionType) + "使用说明";
        String message = "需要获取" + permissionName
                + (TextUtils.isEmpty(permissionType) ? "" : "（" + permissionType + "）")
                + (TextUtils.isEmpty(function) ? "" : "，" + function);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        RequestFragment fragment = new RequestFragment();
                        fragment.app = app;
                        fragment.permissionName = permissionName;
                        fragment.callback = callback;
                        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
                        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                    }
                })
                .show();
    }

    /** Asks for the permissions and reports the answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        Application app;
        String permissionName;
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback == null) {
                // recreated after a configuration change: the caller is gone
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGrant();
            } else {
                Toast.makeText(app, "未获得" + permissionName + "权限，请在系统设置中开启", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
