package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * New-version dialog. Flag "1" is a forced update: no "later" button, back is ignored and the
 * dialog stays open after update() so the user cannot go on without it. Otherwise update closes
 * it first.
 */
public class UpdateDialog extends Dialog {
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    View v_line;
    private boolean forced;
    private UpdateCallBack callBack;

    public interface UpdateCallBack {
        void update();
    }

    public void setUpdateCallBack(UpdateCallBack callBack) {
        this.callBack = callBack;
    }

    public UpdateDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initView();
    }

    public void initView() {
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        v_line = findViewById(R.id.v_line);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_sure.setOnClickListener(v -> {
            if (!forced) {
                dismiss();
            }
            if (callBack != null) {
                callBack.update();
            }
        });
    }

    /**
     * Shows the dialog with the version notes; flag "1" forces the update, "0" lets it wait.
     */
    public void setContent(String description, String flag) {
        show();
        forced = "1".equals(flag);
        setCancelable(!forced);
        tv_content.setText(description);
        tv_cancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        v_line.setVisibility(forced ? View.GONE : View.VISIBLE);
    }
}
