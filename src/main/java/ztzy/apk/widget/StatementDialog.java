/*
 * Shows a statement dialog whose confirm button counts down five seconds before changing to its
 * final look and being enabled. show() creates and displays an AlertDialog, inflates the layout,
 * starts the timer, wires the button, and installs the layout on the window. A button tap calls
 * the listener and then hidden().
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import ztzy.apk.R;

public class StatementDialog {
    private Boolean isCancle = true;
    /**
     * Static and shared by all instances; hidden() clears them while the timer stays with the
     * instance.
     */
    private static View view_custom;
    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static AlertDialog proDia;

    private Button btn_submit;
    private String mUrl;
    private String mTitle;

    private OnSubmitClickListener onSubmitClickListener;
    /**
     * Saved in show() because onFinish needs resources to set the button background.
     */
    Activity context;
    public static StatementDialog getInstance() {
        return new StatementDialog();
    }


    /**
     * Starts the countdown on every call; calling it again on the same instance restarts the five
     * seconds.
     */
    public void show(Activity context) {
        if (context != null) {
            this.context = context;
            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alert.show();
            LayoutInflater inflate = LayoutInflater.from(context);
            view_custom = inflate.inflate(R.layout.dialog_webview_statement, null, false);
            btn_submit = view_custom.findViewById(R.id.btn_submit);
            timerCustom.start();


            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button calls the listener and closes the dialog only when a listener is
                    // set.
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onAgreelClick();
                        hidden();
                    }
                }
            });
            //不能取消，即不能关闭
            alert.setCancelable(false);

            Window window = alert.getWindow();
            window.setContentView(view_custom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }
    /**
     * Ticks once a second for 5 s; integer division shows whole seconds, for example 3400 ms shows
     * "3s".
     */
    CountDownTimer timerCustom = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            btn_submit.setText("确认（" + (millisUntilFinished / 1000) + "s）");

        }


        @Override

        public void onFinish() {
            btn_submit.setText("确认");
            // When the countdown ends, the label and background change and the button is enabled;
            // this uses the context saved in show().
            btn_submit.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue));
            btn_submit.setEnabled(true);
            timerCustom.cancel();
        }
    };



    /**
     * Dismisses the statically held dialog and drops the static references, so the activity is
     * not kept; does nothing before any show().
     */
    public void hidden() {
        if (alert != null) {
            alert.dismiss();
            alert = null;
        }
        builder = null;
        view_custom = null;
    }

    public OnSubmitClickListener getOnSubmitClickListener() {
        return onSubmitClickListener;
    }

    /**
     * 确定按钮点击回调用
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }


    /**
     * 确定回调
     */
    public interface OnSubmitClickListener {
        void onAgreelClick();
    }

}
