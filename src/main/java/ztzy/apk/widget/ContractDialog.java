package ztzy.apk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ztzy.apk.R;

/**
 * Prompt that the carriage contract must be signed before the order goes on. "Sign" closes it and
 * calls onAgreelClick(), where the caller opens the signing page; cancel only closes it.
 */
public class ContractDialog {
    private AlertDialog alert;
    private OnSubmitClickListener onSubmitClickListener;

    public interface OnSubmitClickListener {
        void onAgreelClick();
    }

    /**
     * May be set after show(); it is read when the button is tapped.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public static ContractDialog getInstance() {
        return new ContractDialog();
    }

    /**
     * A null activity (fragment detached) shows nothing.
     */
    public void show(Activity context) {
        if (context == null) {
            return;
        }
        alert = new AlertDialog.Builder(context).create();
        // Shown before the window content is replaced, as AlertDialog installs its own content on
        // the first show.
        alert.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract, null, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidden());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            hidden();
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onAgreelClick();
            }
        });
        Window window = alert.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void hidden() {
        if (alert != null) {
            alert.dismiss();
        }
    }
}
