/*
 * Views are bound once, in onCreate, which runs on the first show. Each setContent call shows the
 * dialog before it fills the texts, so one instance can be reused for later orders. The
 * four-argument form runs the three-argument form and then reopens the provider row that the
 * three-argument form hides. The callback is read at tap time, so it may be set after the dialog
 * is shown.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Last check before accepting an order: car, capacity provider and payee account. Confirm closes
 * it and calls confirmSubmit(); cancel only closes it.
 */
public class ConfirmDialog extends Dialog {
    TextView tv_carCode;
    TextView tv_providerName;
    TextView tv_payeeName;
    TextView tv_payeeCardNo;
    View ll_provider;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void confirmSubmit();
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public ConfirmDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        initView();
    }

    public void initView() {
        tv_carCode = findViewById(R.id.tv_carCode);
        tv_providerName = findViewById(R.id.tv_providerName);
        tv_payeeName = findViewById(R.id.tv_payeeName);
        tv_payeeCardNo = findViewById(R.id.tv_payeeCardNo);
        ll_provider = findViewById(R.id.ll_provider);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The dialog closes before confirmSubmit() runs.
            dismiss();
            if (callBack != null) {
                callBack.confirmSubmit();
            }
        });
    }

    /**
     * Shows the dialog with the capacity provider row.
     */
    public void setContent(String carCode, String transportProviderName, String payeeName, String payeeCardNo) {
        // This must run first. It shows the dialog, which binds the views, and it hides the
        // provider row, so the row can only be made visible after it returns.
        setContent(carCode, payeeName, payeeCardNo);
        tv_providerName.setText(transportProviderName);
        ll_provider.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the dialog without the capacity provider row.
     */
    public void setContent(String carCode, String payeeName, String payeeCardNo) {
        // Before the first show the views are still null, because onCreate binds them.
        show();
        tv_carCode.setText(carCode);
        tv_payeeName.setText(payeeName);
        tv_payeeCardNo.setText(payeeCardNo);
        ll_provider.setVisibility(View.GONE);
    }
}
