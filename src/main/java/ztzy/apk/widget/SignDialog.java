/*
 * Shows a non-cancelable dialog that names a station and offers refuse and agree buttons. show()
 * creates and displays an AlertDialog, inflates the layout, wires both buttons, and then installs
 * the layout on the window. hidden() dismisses the dialog and clears the static references. Both
 * buttons react only when a listener has been set.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ztzy.apk.R;

public class SignDialog {
    private Boolean isCancle = true;
    /**
     * Static and shared by all instances; hidden() sets them back to null.
     */
    private static View view_custom;
    public static AlertDialog.Builder builder;
    public static AlertDialog alert;

    private TextView tv_name;
    private TextView tv_refuse;
    private TextView tv_agree;

    private OnSubmitClickListener onSubmitClickListener;

    public static SignDialog getInstance() {
        return new SignDialog();
    }


    public void show(Activity context, String name) {
        if (context != null) {

            builder = new AlertDialog.Builder(context);
            alert = builder.create();
            alert.show();
            LayoutInflater inflate = LayoutInflater.from(context);
            view_custom = inflate.inflate(R.layout.dialog_sign, null, false);
            tv_name = view_custom.findViewById(R.id.tv_name);
            tv_name.setText("车站名称："+name);
            tv_refuse = view_custom.findViewById(R.id.tv_refuse);
            tv_agree = view_custom.findViewById(R.id.tv_agree);
            // Refuse only closes the dialog, and only when a listener is set; with no listener the
            // button does nothing.
            tv_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSubmitClickListener != null) {
                        hidden();
                    }
                }
            });
            // Agree calls the listener before hidden(), so the callback runs while the dialog is
            // still showing.
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onAgreelClick();
                        hidden();
                    }
                }
            });
            //不能取消，即不能关闭
            alert.setCancelable(false);
            //显示我们找的自定义的布局
            Window window = alert.getWindow();
            // The custom layout replaces the default AlertDialog body; this works only after
            // show(), which creates the window content.
            window.setContentView(view_custom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }



    /**
     * Nulls the static references after dismissing, so a second call does nothing and a later
     * show() starts from scratch.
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
