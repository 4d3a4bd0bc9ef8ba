/*
 * Lets the signed-in user close their account by picking one of five reasons, with the fifth
 * opening a free-text box, requesting an SMS code for the stored mobile number, and then
 * submitting the code and reason. initData wires the reason and text listeners, and onViewClicked
 * validates input and calls getVerifyCode or confirmCloseAccount, both of which send requests
 * through OkGo with QueryVoDialogCallback. A 60-second CountDownTimer, started only after a code
 * is sent, sets isVerify so taps on the code button show a toast instead of sending again. A
 * confirmed close calls startToLogin, which stops the timer, calls SpUtils.clear() and opens
 * LoginPureActivity in a fresh task.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;
import utils.SpUtils;
import utils.TextUtil;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;
import ztzy.apk.base.BaseActivity;

public class CloseAccountActivity extends BaseActivity {

    CommonToolbar ctlBar;
    TextView tvPhoneNumber;
    EditText etVerifyCode;
    TextView tvGetCode;
    Button btnConfirm;
    Button btnCancel;
    RadioButton rbReason1;
    RadioButton rbReason2;
    RadioButton rbReason3;
    RadioButton rbReason4;
    RadioButton rbReason5;
    RadioGroup rgReason;
    RelativeLayout rlReason;
    EditText etOtherReason;
    TextView tvWordCount;
    /**
     * -1 means no reason picked yet; the radio listener sets 1 to 5.
     */
    private int selectedReason = -1;
    /**
     * Text of the last chosen option 1 to 4; option 5 leaves it unchanged, and the request reads
     * otherReason instead.
     */
    private String selectedReasonStr = "";
    /**
     * Masked number, used only in the hint text; requests send the unmasked
     * ConfigUtils.getUserMoble().
     */
    private String phoneNumber = "";
    private String otherReason = "";
    /**
     * True while the resend countdown is running.
     */
    private boolean isVerify;


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_close_account;
    }

    @Override
    public void initData() {
        tvGetCode.setText("发送验证码");
        phoneNumber = desensitizePhone(ConfigUtils.getUserMoble());
        ctlBar.setTitle("注销原因");
        tvPhoneNumber.setText("短信验证码将发送至" + phoneNumber);
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Options 1 to 4 store their own label as the reason and hide the free-text area.
                switch (checkId) {
                    case R.id.rb_reason1:
                        selectedReason = 1;
                        selectedReasonStr = rbReason1.getText().toString();
                        rlReason.setVisibility(View.GONE);
                        break;
                    case R.id.rb_reason2:
                        selectedReason = 2;
                        selectedReasonStr = rbReason2.getText().toString();
                        rlReason.setVisibility(View.GONE);
                        break;
                    case R.id.rb_reason3:
                        selectedReason = 3;
                        selectedReasonStr = rbReason3.getText().toString();
                        rlReason.setVisibility(View.GONE);
                        break;
                    case R.id.rb_reason4:
                        selectedReason = 4;
                        selectedReasonStr = rbReason4.getText().toString();
                        rlReason.setVisibility(View.GONE);
                        break;
                    case R.id.rb_reason5:
                        // other reason: the text is taken from etOtherReason
                        selectedReason = 5;
                        // The typed text keeps its old value when the user switches away and back,
                        // since nothing clears the box or otherReason.
                        rlReason.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // otherReason mirrors the box so confirm can send it, and the counter shows the
                // current length, e.g. 12 characters gives "12/300".
                otherReason = s.toString();
                tvWordCount.setText(s.length() + "/300");
            }
        });
    }

    // 方法：替换手机号码部分字符
    public static String desensitizePhone(String phone) {
        // Masks digits 4 to 7 of an 11-digit, all-digit number, e.g. "12345678901" becomes
        // "123****8901"; null, other lengths or non-digits such as a leading '+' fall through.
        if (phone != null && phone.length() == 11 && phone.matches("\\d+")) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone; // 如果不是有效的手机号码，则原样返回
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // While the countdown runs only a toast is shown, so no second SMS request is
                // made.
                if (isVerify) {
                    showToast(0, "验证码已发送");
                } else {
                    getVerifyCode(ConfigUtils.getUserMoble());
                }
                break;
            case R.id.btn_confirm:
                // Checks run in order: code, then reason, then the free text when option 5 is
                // picked; the first failure shows a toast and returns without a request.
                if (TextUtil.isEtNull(etVerifyCode)) {
                    showToast(0, "请输入验证码");
                    return;
                }
                if (selectedReason == -1) {
                    showToast(0, "请选择注销原因");
                    return;
                }
                if (selectedReason == 5) {
                    if (TextUtil.isEtNull(etOtherReason)) {
                        showToast(0, "请填写注销原因");
                        return;
                    }
                }
                // The code is trimmed; otherReason is passed but used only when reason is 5.
                confirmCloseAccount(etVerifyCode.getText().toString().trim(), selectedReason, otherReason);
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        timer.cancel();
        isVerify = false;
    }

    /**
     * Runs 60 000 ms in 1 000 ms ticks; each tick shows the whole seconds left, e.g. 45 300 ms
     * becomes 45, and keeps the button disabled.
     */
    CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isVerify = true;
            tvGetCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Resets the flag and re-enables the button so a new code can be requested.
            timer.cancel();
            isVerify = false;
            tvGetCode.setText("重新获取");
            tvGetCode.setEnabled(true);
        }
    };

    private void getVerifyCode(String userMobile) {
        HttpParams params = new HttpParams();
        // Sends the raw mobile number as a query parameter of a GET request.
        params.put("mobile", userMobile);
        OkGo.<QueryVoLzyResponse<String>>get(
                "https://www.freight-platform.example/wlhy-web/auth/api/v1/sms/codeV2")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, "验证码发送成功");
                        // The countdown starts only here, so a failed or data-less response leaves
                        // the code button usable at once.
                        timer.start();
                    }
                });
    }

    private void confirmCloseAccount(String code, int reason, String otherReason) {
        // The body holds userId, smsCode and unsubscribeReason, which is the free text for reason
        // 5 and the chosen label otherwise.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", ConfigUtils.getUserId());
            jsonObject.put("smsCode", code);
            if (reason == 5) {
                jsonObject.put("unsubscribeReason", otherReason);
            } else {
                jsonObject.put("unsubscribeReason", selectedReasonStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post(
                "https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/unsubscribe")
                .upJson(jsonObject).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // Only this callback reports success and goes to login; onSuccess below is
                        // empty, so a response carrying data neither shows a toast nor leaves the
                        // screen.
                        super.onSuccessNotData(response, desc);
                        showToast(0, "账户注销成功");
                        startToLogin();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                    }
                });
    }

    @Override
    public void startToLogin() {
        // Stops the countdown and resets the flag before the stored data is cleared and the screen
        // is left.
        timer.cancel();
        isVerify = false;
        SpUtils.clear();
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so Back from the
        // login screen cannot return to pages of the closed account.
        Intent intent = new Intent(this, LoginPureActivity.class);
        //注意本行的FLAG设置
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
