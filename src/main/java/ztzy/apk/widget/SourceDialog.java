/*
 * Asks a driver whether to accept the shipper's quoted price. setContent() shows the dialog and
 * the amount. The quote button copies that amount into the input field and reveals the
 * driver-quote panel. Confirm dismisses the dialog and passes the trimmed input to the callback,
 * and cancel clears the panel and input before closing. The back key is swallowed.
 */
package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;

public class SourceDialog extends Dialog {

    TextView tv_title;
    TextView tv_content;
    TextView tv_sure;
    ImageView iv_cancel;
    EditText et_inputNum;
    /**
     * Amount passed to setContent; the quote button copies it into the input field.
     */
    String content;
    LinearLayout ll_driver_quote;
    TextView tv_quote;
    public interface SubmitCallBack {
        void submitQuote(String quote);

    }

    private SubmitCallBack callBack;

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public SourceDialog(Context context) {
        super(context, R.style.custom_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_source);
        initView();
    }

    public void initView() {
        setCancelable(false);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_sure = findViewById(R.id.tv_sure);
        et_inputNum = findViewById(R.id.et_inputNum);
        iv_cancel = findViewById(R.id.iv_cancel);
        ll_driver_quote = findViewById(R.id.ll_driver_quote);
        tv_quote = findViewById(R.id.tv_quote);
        // Confirm works only when a callback is set. It passes the trimmed text, which may be
        // empty when nothing was typed.
        tv_sure.setOnClickListener(view -> {
            if (callBack != null) {
                dismiss();
                callBack.submitQuote(et_inputNum.getText().toString().trim());
            }
        });
        // Pre-fills the input with the shipper's amount and reveals the quote panel so it can be
        // edited.
        tv_quote.setOnClickListener(view -> {
         et_inputNum.setText(content);
            ll_driver_quote.setVisibility(View.VISIBLE);
        });
        // Hides the panel and clears the input, so the next display starts fresh.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_driver_quote.setVisibility(View.GONE);
                et_inputNum.setText("");
                dismiss();
            }
        });
    }


    /**
     * show() comes first so that onCreate has created tv_content; the amount is stored for the
     * quote button.
     */
    public void setContent(String content) {
        show();
        this.content = content;
        tv_content.setText("您是否接受货主报价 ￥" + content);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes BACK; cancel and confirm are the only ways to close the dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 按下的如果是BACK
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);

    }
}
