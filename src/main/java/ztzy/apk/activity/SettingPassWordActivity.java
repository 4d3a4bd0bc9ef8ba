/*
 * Screen for setting, changing or resetting the login password, with the mode taken from the
 * "intentType" extra: 0 sets a password, 1 changes it and asks for the old one, 2 resets it with a
 * phone number and SMS code. initData reads the mode once and shows the matching fields and title.
 * onViewClicked validates the input for that mode and calls saveLoginPwd, which posts only the
 * fields that the mode needs. A successful SMS request in getCode starts a 60-second
 * CountDownTimer, and isVerify, set by the timer, blocks further requests until the countdown
 * ends.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;
import java.util.regex.Pattern;

import utils.TextUtil;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class SettingPassWordActivity extends BaseActivity {
    EditText etSettingNewPwd;
    EditText etSettingNewPwdAg;
    Button btnSure;
    EditText etSettingCorPwd;
    TextView tvSettingCorPwd;
    RelativeLayout rlSettingCorPwd;
    EditText etResettingPhone;
    EditText etResettingVerify;
    TextView tvResettingPhoneVerify;
    LinearLayout llResetting;
    CommonToolbar ctlBar;
    /**
     * The mode from the launching Bundle: 0 set, 1 change, 2 reset. It is read in initData and
     * used again on save.
     */
    private int intentType;

    /**
     * The lookaheads require at least one digit, one lowercase letter, one uppercase letter and
     * one character outside a-z, A-Z and 0-9, and the whole value must be 8 to 20 characters. For
     * example "Abcd123!" (8 characters) matches, while "abcd123!" fails because it has no
     * uppercase letter.
     */
    private final String PW_PATTERN = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,20}$";
    /**
     * True while the countdown runs; it stops the get-code link from sending repeat SMS requests.
     */
    private boolean isVerify;

    @Override
    public int setView() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void initData() {
        // getExtras() must not return null, so every caller has to pass a Bundle. If the key is
        // missing, getInt returns 0 and the set-password form appears. Any value outside 0 to 2
        // keeps the layout's default visibility and title.
        intentType = getIntent().getExtras().getInt("intentType");
        if (intentType == 0) {
            // Mode 0 hides both the old-password row and the phone and code block, leaving only
            // the two new-password fields.
            rlSettingCorPwd.setVisibility(View.GONE);
            llResetting.setVisibility(View.GONE);
            ctlBar.setTitle("设置登录密码");
        } else if (intentType == 1) {
            rlSettingCorPwd.setVisibility(View.VISIBLE);
            llResetting.setVisibility(View.GONE);
            ctlBar.setTitle("修改登录密码");
        } else if (intentType == 2) {
            llResetting.setVisibility(View.VISIBLE);
            rlSettingCorPwd.setVisibility(View.GONE);
            ctlBar.setTitle("重置登录密码");

        }
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                //保存
                if (intentType == 1) {
                    //修改登录密码
                    if (TextUtil.isEtNull(etSettingCorPwd)) return;
                } else if (intentType == 2) {
                    //忘记密码重置
                    if (TextUtil.isEtNull(etResettingPhone)) return;
                    // In reset mode both the phone and the code must be filled in before the
                    // password fields are checked.
                    if (TextUtil.isEtNull(etResettingVerify)) return;
                }
                // Checks run in order: fields specific to the mode first, then both new-password
                // fields. Any TextUtil.isEtNull that reports true ends the save. Mode 0 reaches
                // these checks directly.
                if (TextUtil.isEtNull(etSettingNewPwd)) return;
                if (TextUtil.isEtNull(etSettingNewPwdAg)) return;
                // The trimmed entries are passed along with the mismatch message, and a true
                // result from TextUtil.isStrEq ends the save here.
                if (TextUtil.isStrEq(etSettingNewPwd.getText().toString().trim(), etSettingNewPwdAg.getText().toString().trim(), "两次输入密码不匹配"))
                    return;
                // The pattern is matched against the trimmed text, so leading and trailing spaces
                // never count toward the 8-to-20 length.
                if (!Pattern.matches(PW_PATTERN, etSettingNewPwd.getText().toString().trim())) {
                    showToast("密码必须包含大写字母、小写字母、数字、特殊字符四种,长度8--20位");
                    return;
                }
                // Lower-casing makes the substring test ignore case, so any capitalisation of the
                // six listed fragments is rejected.
                String s = etSettingNewPwd.getText().toString().trim().toLowerCase();
                if (s.contains("ztzy") || s.contains("ztky") || s.contains("wlhy") || s.contains("tgly") || s.contains("jqsd") || s.contains("cre")) {
                    showToast("密码不能包含这6种(ztzy、ztky、wlhy、tgly、jqsd、cre)");
                    return;
                }
                // Passing intentType decides which extra parameters saveLoginPwd sends.
                saveLoginPwd(intentType);


                break;
            case R.id.tv_setting_cor_pwd:
                //忘记密码
                Bundle mPwdBundle = new Bundle();
                mPwdBundle.putInt("intentType", 2);
                // The forgot-password link relaunches this activity in reset mode 2 and finishes
                // the current one, so the reset form replaces the change form instead of stacking
                // on it.
                startActivity(SettingPassWordActivity.class, mPwdBundle);
                finish();
                break;
            case R.id.tv_resetting_phone_verify:
                //获取短信验证码
                if (isVerify) return;
                if (TextUtil.isEtNull(etResettingPhone)) return;
                // The phone number is sent as typed, without the trim that saveLoginPwd applies.
                getCode(etResettingPhone.getText().toString());
                break;
        }
    }

    /**
     * Runs 60,000 ms with a 1,000 ms tick interval. The label shows whole seconds left by integer
     * division, so 42,700 ms remaining gives "42秒后重新获取".
     */
    CountDownTimer timer = new CountDownTimer(60000L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // isVerify is set on every tick, so it stays true throughout the countdown.
            isVerify = true;
            tvResettingPhoneVerify.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            // Clears the guard and restores the label so a new code can be requested.
            isVerify = false;
            timer.cancel();
            tvResettingPhoneVerify.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to the label after the screen
        // is destroyed.
        timer.cancel();
        isVerify = false;
    }

    private void getCode(String userMobile) {
        HttpParams params = new HttpParams();
        params.put("mobile", userMobile);
        OkGo.<QueryVoLzyResponse<String>>get("https://portal.example/wlhy-web/auth/api/v1/sms/codeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        showToast(code, s);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(0, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        // The countdown starts only in onSuccess, not in onSuccessNotData or after
                        // a failure, so in those cases the link can be tapped again at once.
                        timer.start();
                    }
                });
    }

    /**
     * 保存登录密码
     */

    private void saveLoginPwd(int intent) {
        HttpParams params = new HttpParams();
        // Mode 1 adds the old password and mode 2 adds the phone and SMS code; mode 0 adds nothing
        // extra.
        if (intent == 1) {
            //修改登录密码
            params.put("oldUserLoginPwd", etSettingCorPwd.getText().toString().trim());
        } else if (intent == 2) {
            //重置登录密码
            params.put("userMobile", etResettingPhone.getText().toString().trim());
            params.put("code", etResettingVerify.getText().toString().trim());


        }

        // The new password is always sent, trimmed in the same way as when it was validated.
        params.put("newUserLoginPwd", etSettingNewPwd.getText().toString().trim());
        // All three modes post to the same endpoint and differ only in the parameters sent.
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://portal.example/wlhy-web/user/api/v1/tmsUser/app/updateUserLoginPwd")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        showToast(code, s);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(0, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        // Either success callback shows the server message and closes the screen.
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String message) {
                        showToast(0, message);
                        finish();
                    }
                });
    }
}
