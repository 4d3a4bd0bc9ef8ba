package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import utils.ToastUtil;

import ztzy.apk.R;

/**
 * Asks for the drivers' phone numbers (comma separated). Dispatch closes it and passes the trimmed
 * text to submit(); an empty field only shows a toast.
 */
public class SendCarDialog extends Dialog {
    EditText et_phones;
    private final Activity context;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void submit(String phone);
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public SendCarDialog(Activity context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_car);
        initView();
    }

    public void initView() {
        et_phones = findViewById(R.id.et_phones);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String phones = et_phones.getText().toString().trim();
            if (TextUtils.isEmpty(phones)) {
                ToastUtil.showoast(context, "请输入手机号");
                return;
            }
            dismiss();
            if (callBack != null) {
                callBack.submit(phones);
            }
        });
    }

    /**
     * Shows the dialog with these numbers filled in.
     */
    public void setContent(String phones) {
        show();
        et_phones.setText(phones);
        et_phones.setSelection(et_phones.getText().length());
    }
}
