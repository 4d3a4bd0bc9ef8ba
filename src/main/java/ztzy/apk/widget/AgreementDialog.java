package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Shows an agreement page in a web view. Agree closes the dialog and calls submitAgreement();
 * refuse only closes it. The owner calls webViewCancel() when it is destroyed.
 */
public class AgreementDialog extends Dialog {
    WebView wv_agreement;
    TextView tv_cancel;
    TextView tv_sure;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void submitAgreement();
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public AgreementDialog(Activity context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_web);
        initView();
    }

    public void initView() {
        wv_agreement = findViewById(R.id.wv_agreement);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        wv_agreement.getSettings().setJavaScriptEnabled(true);
        // Links open inside the dialog, not in a browser.
        wv_agreement.setWebViewClient(new WebViewClient());
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_sure.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.submitAgreement();
            }
        });
    }

    /**
     * Shows the dialog and loads the page at url.
     */
    public void setContent(String url) {
        show();
        if (wv_agreement != null) {
            wv_agreement.loadUrl(url);
        }
    }

    /**
     * Closes the dialog and releases the web view.
     */
    public void webViewCancel() {
        if (isShowing()) {
            dismiss();
        }
        if (wv_agreement != null) {
            wv_agreement.stopLoading();
            wv_agreement.destroy();
            wv_agreement = null;
        }
    }
}
