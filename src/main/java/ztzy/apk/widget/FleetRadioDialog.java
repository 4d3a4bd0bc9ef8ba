/*
 * The layout is inflated in onCreate on the first show. The radio group is looked up there and
 * captured by the next-button handler, which reads the checked button only when it is tapped.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioGroup;

import ztzy.apk.R;

/**
 * Choice between personal (flag 1) and company (flag 2). The next button closes the dialog and
 * calls startPage(flag); cancel only closes it.
 */
public class FleetRadioDialog extends Dialog {
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void startPage(int flag);
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public FleetRadioDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fleet_radio);
        initView();
    }

    public void initView() {
        RadioGroup rg_type = findViewById(R.id.rg_type);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The dialog closes before startPage runs.
            dismiss();
            if (callBack != null) {
                // Any checked id other than rb_personal gives flag 2. That includes -1, when
                // nothing is checked.
                callBack.startPage(rg_type.getCheckedRadioButtonId() == R.id.rb_personal ? 1 : 2);
            }
        });
    }
}
