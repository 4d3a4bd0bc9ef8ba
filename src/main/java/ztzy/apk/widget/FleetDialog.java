package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * The app's confirm and notice dialog. setContent shows a question with cancel and confirm,
 * setCancel a notice with one button; both show the dialog, and the confirming button calls
 * submit() of the callback. One instance is often reused for several prompts.
 */
public class FleetDialog extends Dialog {
    TextView tv_title;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    View v_line;
    /**
     * Whether the confirming button closes the dialog before submit() runs. False only for
     * setCancel(.., false), whose callers close it themselves.
     */
    private boolean dismissOnSure = true;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void submit();
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public FleetDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fleet);
        initView();
    }

    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        v_line = findViewById(R.id.v_line);
        tv_cancel.setOnClickListener(v -> dismiss());
        // The callback is read on click, so it may be set after the dialog is shown.
        tv_sure.setOnClickListener(v -> {
            if (dismissOnSure) {
                dismiss();
            }
            if (callBack != null) {
                callBack.submit();
            }
        });
    }

    /**
     * Shows a question with a cancel button and a confirm button labelled confirmText. show()
     * comes first because the views are bound in onCreate, on the first show.
     */
    public void setContent(String title, String content, String confirmText) {
        show();
        dismissOnSure = true;
        fill(title, content, confirmText, View.VISIBLE);
    }

    /**
     * Shows a notice with a single button labelled buttonText, which also calls submit(). With
     * dismiss true the button closes the dialog first; with false the dialog stays open and the
     * callback decides (back still closes it).
     */
    public void setCancel(String title, String content, String buttonText, boolean dismiss) {
        show();
        dismissOnSure = dismiss;
        fill(title, content, buttonText, View.GONE);
    }

    private void fill(String title, String content, String sureText, int cancelVisibility) {
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setText(sureText);
        tv_cancel.setVisibility(cancelVisibility);
        v_line.setVisibility(cancelVisibility);
    }
}
