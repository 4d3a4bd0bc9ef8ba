package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;

import ztzy.apk.R;

/**
 * Dialog of the complaint feature. Only declared (CancelAccountActivity keeps an unused field of
 * this type); nothing builds or shows it, so it has no content of its own.
 */
public class ComplaintDialog extends Dialog {

    public ComplaintDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
