package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * "Submitted" dialog after a verification or car submission, offering the next step. Both
 * buttons close it, then call submit() or cancel(); back is ignored so one of them is chosen.
 */
public class InfoAuthDialog extends Dialog {
    TextView tv_title;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void submit();

        void cancel();
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public InfoAuthDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info_auth);
        initView();
    }

    public void initView() {
        setCancelable(false);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.cancel();
            }
        });
        tv_sure.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.submit();
            }
        });
    }

    /**
     * Shows the dialog; show() comes first because the views are bound on the first show.
     */
    public void setContent(String title, String content, String confirmText) {
        show();
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setText(confirmText);
    }
}
