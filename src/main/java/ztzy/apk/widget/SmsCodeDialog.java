/*
 * Asks the user for an SMS verification code sent to a phone number. setContent() shows the
 * dialog, displays the masked number and requests a code from the server. A successful request
 * starts a 60-second countdown that blocks resending. When the code view reports a complete entry,
 * the dialog stops the countdown, clears the input, dismisses itself and hands the code to the
 * callback. The back key is swallowed, and the cancel icon is the only way to close the dialog
 * without entering a code.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ToastUtil;

import ztzy.apk.R;

public class SmsCodeDialog extends Dialog implements VerificationCodeView.OnCodeFinishListener {

    TextView tv_content;
    TextView tv_smsCode;
    ImageView iv_cancel;
    VerificationCodeView vcv_code;
    /**
     * True while the countdown ticks; it makes the resend button show a toast instead of sending
     * another request.
     */
    private boolean isVerify;
    Activity context;

    @Override
    public void onComplete(View view, String content) {
        if (callBack != null) {
            if (timerCustom != null) {
                timerCustom.cancel();
            }
            vcv_code.setEmpty();
            dismiss();
            callBack.onComplete(content);

        }
    }

    @Override
    public void onTextChange(View view, String content) {

    }

    public interface SubmitCallBack {
        void onComplete(String content);

    }

    private SubmitCallBack callBack;

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The Activity is kept for toasts and for the request callback in getCode.
     */
    public SmsCodeDialog(Activity context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sms_code);
        initView();
    }

    public void initView() {
        // Non-cancelable, and together with onKeyDown this leaves the cancel icon as the only way
        // to close the dialog.
        setCancelable(false);
        tv_content = findViewById(R.id.tv_content);
        iv_cancel = findViewById(R.id.iv_cancel);
        vcv_code = findViewById(R.id.vcv_code);
        vcv_code.setOnCodeFinishListener(this);

        tv_smsCode = findViewById(R.id.tv_smsCode);
        tv_smsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests again with the number from setContent; a toast is shown instead while
                // the countdown is running.
                if (isVerify) {
                    ToastUtil.showLongToast(context, "验证码已发送");

                } else {
                    getCode(content);
                }
            }
        });
        // Cancel stops the countdown and resets the button and its flag, so the next open can
        // request a code at once.
        iv_cancel.setOnClickListener(view -> {
            //倒计时
            if (timerCustom != null) {
                timerCustom.cancel();
            }
            isVerify = false;
            tv_smsCode.setText("获取验证码");
            dismiss();
        });
    }


    /**
     * show() runs first so that onCreate has found tv_content before the text is set; the number
     * is then stored for resending.
     */
    public void setContent(String content) {
        show();
        this.content = content;
        // Masks the middle four of eleven digits: 12345678901 becomes 123****8901. Numbers that do
        // not match are shown unchanged.
        String string = content.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tv_content.setText(string);
        getCode(content);
    }

    String content;

    //计时器
    CountDownTimer timerCustom = new CountDownTimer(60 * 1000, 1000) {
        // Ticks once a second for 60 s; integer division shows whole seconds, for example 42500 ms
        // shows "42s".
        @Override
        public void onTick(long millisUntilFinished) {
            isVerify = true;

            tv_smsCode.setText((millisUntilFinished / 1000) + "s后重新发送");

        }

        @Override

        public void onFinish() {
            // When the countdown ends, the flag is cleared and the button label is restored so a
            // new code can be requested.
            isVerify = false;
            tv_smsCode.setText("获取验证码");
            timerCustom.cancel();
        }
    };


    /**
     * Sends the phone number as the mobile query parameter. Only onSuccess starts the countdown;
     * failure, error and no-data responses go to the base callback, so the button stays usable.
     */
    private void getCode(String content) {
        HttpParams params = new HttpParams();
        params.put("mobile", content);

        OkGo.<QueryVoLzyResponse<String>>get("https://api.example/wlhy-web/auth/api/v1/sms/bankCode").

                params(params)//把参数传给params

                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(context, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        timerCustom.start();
                    }


                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes BACK so the dialog cannot be closed with it; other keys go to the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 按下的如果是BACK
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);

    }
}
