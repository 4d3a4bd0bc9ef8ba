package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Tip shown before taking an order (in-station, one-send-one-take, order in transit, cancel
 * transfer). Confirm closes it and calls confirmSubmit(); cancel only closes it.
 */
public class ReceiveStatusDialog extends Dialog {
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    View v_line;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void confirmSubmit();
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public ReceiveStatusDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receive_status);
        initView();
    }

    public void initView() {
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        v_line = findViewById(R.id.v_line);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_sure.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.confirmSubmit();
            }
        });
    }

    /**
     * Shows the dialog with this text. The instance is reused for every tip type, so the default
     * labels and the cancel button come back here; the update/hide calls after it change them.
     */
    public void setContent(String content) {
        show();
        tv_content.setText(content);
        tv_sure.setText("确定");
        tv_cancel.setText("取消");
        tv_cancel.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.VISIBLE);
    }

    public void updateVerityBtn(String text) {
        tv_sure.setText(text);
    }

    public void updateCancelBtn(String text) {
        tv_cancel.setText(text);
    }

    public void hideCancelBtn() {
        tv_cancel.setVisibility(View.GONE);
        v_line.setVisibility(View.GONE);
    }
}
