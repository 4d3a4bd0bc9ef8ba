package ztzy.apk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Title, message and one or two buttons in an AlertDialog window. An empty cancelText leaves only
 * the confirm button. Confirm calls the listener, then closes; cancel only closes. The instance can
 * be shown again, with updateContent changing the message first.
 */
public class CommonDialog {
    private final Activity activity;
    private final String title;
    private String content;
    private String confirmText;
    private final String cancelText;
    private AlertDialog alert;
    private TextView tv_content;
    private TextView tv_sure;
    private OnSubmitClickListener onSubmitClickListener;

    public interface OnSubmitClickListener {
        void onSubmitClick();
    }

    /**
     * May be set before or after show(); it is read when confirm is tapped.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public CommonDialog(Activity activity, String title, String content, String confirmText, String cancelText) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void show() {
        if (alert != null) {
            fill();
            alert.show();
            return;
        }
        alert = new AlertDialog.Builder(activity).create();
        // Shown before the window content is replaced: AlertDialog installs its own content on
        // its first show, which would overwrite a view set earlier.
        alert.show();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_content = view.findViewById(R.id.tv_content);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_title.setText(title);
        if (TextUtils.isEmpty(cancelText)) {
            tv_cancel.setVisibility(View.GONE);
            view.findViewById(R.id.v_line).setVisibility(View.GONE);
        } else {
            tv_cancel.setText(cancelText);
        }
        fill();
        tv_cancel.setOnClickListener(v -> hidden());
        tv_sure.setOnClickListener(v -> {
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onSubmitClick();
            }
            hidden();
        });
        // Only the buttons close it.
        alert.setCancelable(false);
        Window window = alert.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * New message and confirm label for the next show(); applied at once if already built.
     */
    public void updateContent(String content, String confirmText) {
        this.content = content;
        this.confirmText = confirmText;
        if (tv_content != null) {
            fill();
        }
    }

    private void fill() {
        tv_content.setText(content);
        tv_sure.setText(confirmText);
    }

    public void hidden() {
        if (alert != null) {
            alert.dismiss();
        }
    }
}
