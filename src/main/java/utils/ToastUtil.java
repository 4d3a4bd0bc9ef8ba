/*
 * Shows short or long toasts with the caller's context; ToastMessage puts an optional title on its
 * own line above the message and ignores its flag.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts.
 */
public class ToastUtil {

    public static void showoast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /** A toast with an optional title line; flag -1 = plain (no icon). */
    public static void ToastMessage(Context context, String title, String message, int flag) {
        // A null or empty title gives the message alone; title "A" and message "B" give "A\nB".
        String text = TextUtils.isEmpty(title) ? message : title + "\n" + message;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
