/*
 * Builds and shows a non-cancellable agreement dialog from a custom layout whose text gets two
 * clickable ranges. Agree, refuse and both link taps are forwarded to an OnSubmitClickListener.
 * show() creates and displays an AlertDialog, then replaces its window content with the inflated
 * view; hidden() dismisses it and clears the shared references. The builder, dialog and view are
 * held in static fields shared by every instance, and getInstance returns a new instance on each
 * call rather than a single shared one.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;

public class AgreementUtils {

    private TextView tv_agree, tv_refuse, tv_agreement;
    private static View view_custom;
    private LinearLayout ll_info;
    /**
     * These are static, so a later show() from any instance overwrites them. hidden() on any
     * instance closes whichever dialog was shown last.
     */
    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static AlertDialog proDia;
    // 操作接口
    private OnSubmitClickListener onSubmitClickListener;

    // 自定义接口
    public interface OnSubmitClickListener {
        void onAgreelClick();

        void onRefuselClick();

        void onPrivacyClick();

        void onUserAgreementlClick();
    }

    // 设置点击事件
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        // The listener may be set before or after show(), because each handler reads the field at
        // click time.
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public OnSubmitClickListener getOnSubmitClickListener() {
        return onSubmitClickListener;
    }

    private Boolean isCancle = true;

    ClickableSpan clickPrivacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onPrivacyClick();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
        }
    };

    ClickableSpan clickUserAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onUserAgreementlClick();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
        }
    };

    public static AgreementUtils getInstance() {
        return new AgreementUtils();
    }

    public void show(Activity context) {
        // A null activity shows nothing and leaves the static fields as they were.
        if (context == null) {
            return;
        }
        builder = new AlertDialog.Builder(context);
        alert = builder.create();
        // The dialog is shown before its content is set; the custom view is put on the window
        // afterwards, replacing the content the AlertDialog built.
        alert.show();
        view_custom = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null, false);
        tv_agree = view_custom.findViewById(R.id.tv_agree);
        tv_refuse = view_custom.findViewById(R.id.tv_refuse);
        tv_agreement = view_custom.findViewById(R.id.tv_agreement);
        SpannableString spanStr = new SpannableString(tv_agreement.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
        ClickableSpan clickPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
        ClickableSpan clickUserAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onUserAgreementlClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        // The spans cover fixed character ranges 54 to 59 and 61 to 66 of the layout's text, with
        // the end index excluded. That text must therefore be at least 67 characters long, or
        // setSpan throws IndexOutOfBoundsException. Editing the string means updating these
        // offsets.
        spanStr.setSpan(clickPrivacySpan, 54, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickUserAgreementSpan, 61, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to each ClickableSpan's onClick; without it the
        // two ranges behave as plain text.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        tv_agreement.setText(spanStr);

        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, both refuse and agree do nothing, and the dialog stays on
                // screen because it cannot be cancelled.
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onRefuselClick();
                    hidden();
                }
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onAgreelClick();
                    hidden();
                }
            }
        });

        // The Back key and taps outside the dialog will not close it; only the agree and refuse
        // buttons can.
        alert.setCancelable(false);

        Window window = alert.getWindow();
        window.setContentView(view_custom);

        // 设置dialog背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 隐藏对话框
     */
    public void hidden() {
        // The null check makes repeated calls harmless. Clearing the statics means the next show()
        // starts from scratch.
        if (alert != null) {
            alert.dismiss();
            alert = null;
        }
        builder = null;
        view_custom = null;
    }
}
