package view;

import android.app.Dialog;
import android.content.Context;

import ztzy.apk.R;

/**
 * The app's loading indicator: a spinner with "加载中..." over the screen. The back key closes it,
 * a touch outside does not.
 */
public class RequestDialog extends Dialog {

    public RequestDialog(Context context) {
        super(context, R.style.CvRequestDialog);
        setContentView(R.layout.view_request_dialog);
        setCanceledOnTouchOutside(false);
    }
}
