/*
 * Lets the user set, change or reset a six-digit payment password on one screen. initData picks
 * one of three modes from the "intentType" extra. Each password box opens a bottom dialog with a
 * numeric keypad. Key presses add to or trim one of three string fields, chosen by inputPwvId, and
 * the box is refreshed from that string. The confirm button checks the fields for the current mode
 * before savePwd posts them. Reset mode first needs a code from getCode, whose success starts a
 * 60-second countdown that refuses repeat requests.
 */
package ztzy.apk.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;

import utils.ConfigUtils;
import utils.TextUtil;

import view.KeyBoardView;
import view.PasswordInputView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class SettingPayPwdActivity extends BaseActivity {

    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.et_resetting_phone)
    EditText etResettingPhone;
    @BindView(R.id.et_resetting_verify)
    EditText etResettingVerify;
    @BindView(R.id.tv_resetting_phone_verify)
    TextView tvResettingPhoneVerify;
    @BindView(R.id.ll_resetting)
    LinearLayout llResetting;
    @BindView(R.id.setting_pwv_pay_old)
    PasswordInputView settingPwvPayOld;
    @BindView(R.id.ll_setting_cor_pay_pwd)
    LinearLayout llSettingCorPayPwd;
    @BindView(R.id.tv_setting_cor_pay_pwd)
    TextView tvSettingCorPayPwd;
    @BindView(R.id.rl_setting_cor_pay_pwd)
    RelativeLayout rlSettingCorPayPwd;
    @BindView(R.id.tv_setting_new_pay_pwd)
    TextView tvSettingNewPayPwd;
    @BindView(R.id.setting_pwv)
    PasswordInputView settingPwv;
    @BindView(R.id.setting_pwv_ag)
    PasswordInputView settingPwvAg;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Id of the password box that opened the keypad dialog; the keypad listener compares it with
     * each box id to decide which of pwd, pwdAg or pwdOld receives input.
     */
    private int inputPwvId;
    /**
     * Digits entered for the new password, at most six. They are held here, not read back from the
     * view, so they are what the confirm checks and savePwd use.
     */
    private String pwd = "";
    /**
     * Repeated entry; it is only compared with pwd before saving and is never sent.
     */
    private String pwdAg = "";
    /**
     * Current password; confirm requires it, and savePwd sends it, only in modify mode (1).
     */
    private String pwdOld = "";
    /**
     * 页面传输类型标识
     */
    private int intentType;


    /**
     * 重置支付密码
     */
    private static final int RESETTING_PAY_PWD = 2;
    /**
     * 修改支付密码
     */
    private static final int MODIFY_PAY_PWD = 1;
    /**
     * 设置支付密码
     */
    private static final int SETTING_PAY_PWD = 0;

    /**
     * 是否倒计时
     */
    private boolean isVerify = false;



    /**
     * Counts down 60 s in 1 s ticks on the verify label; with 42 500 ms left the label shows 42,
     * because integer division drops the fraction. isVerify is true from the first tick until
     * onFinish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isVerify = true;
            tvResettingPhoneVerify.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            isVerify = false;
            timer.cancel();
            tvResettingPhoneVerify.setText("获取验证码");
        }
    };

    @Override
    public void initData() {
        // A missing extra falls back to set mode (0); any value other than 0, 1 or 2 matches no
        // branch and leaves visibility and title as inflated.
        intentType = getIntent().getIntExtra("intentType", SETTING_PAY_PWD);
        if (intentType == SETTING_PAY_PWD) {
            // Set mode hides both the old-password row and the phone and code block.
            rlSettingCorPayPwd.setVisibility(View.GONE);
            llResetting.setVisibility(View.GONE);
            ctlBar.setTitle("设置支付密码");
        } else if (intentType == 1) {
            rlSettingCorPayPwd.setVisibility(View.VISIBLE);
            llResetting.setVisibility(View.GONE);
            tvSettingNewPayPwd.setText("请输入新支付密码");
            ctlBar.setTitle("修改支付密码");
        } else if (intentType == 2) {
            llResetting.setVisibility(View.VISIBLE);
            rlSettingCorPayPwd.setVisibility(View.GONE);
            ctlBar.setTitle("重置支付密码");
        }
        // All three boxes share one handler: record which box was tapped, then open the keypad for
        // it.
        settingPwv.setOnClickListener(view -> {
            inputPwvId = view.getId();
            showPayDialog(view.getId());
        });
        settingPwvAg.setOnClickListener(view -> {
            inputPwvId = view.getId();
            showPayDialog(view.getId());
        });
        settingPwvPayOld.setOnClickListener(view -> {
            inputPwvId = view.getId();
            showPayDialog(view.getId());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.tv_resetting_phone_verify, R.id.tv_setting_cor_pay_pwd, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_resetting_phone_verify:
                // While the countdown runs, a second request is refused with a toast.
                if (isVerify) {
                    showToast(0,"验证码已发送");
                    return;
                }
                // No request is sent unless TextUtil.isPhone accepts the number.
                if (TextUtil.isPhone(etResettingPhone.getText().toString())) {
                    getCode(etResettingPhone.getText().toString());
                }
                break;
            case R.id.tv_setting_cor_pay_pwd: {
                // Restarts this screen in reset mode (2) and closes the current instance so the
                // back stack does not hold both.
                Bundle bundle = new Bundle();
                bundle.putInt("intentType", 2);
                startActivity(SettingPayPwdActivity.class,bundle);
                finish();
            }
            break;
            case R.id.btn_sure: {
                // Mode-specific fields are checked first, then the shared password fields; any
                // check returning true aborts before savePwd.
                if (intentType == RESETTING_PAY_PWD) {
                    if (TextUtil.isEtNull(etResettingPhone)) return;
                    if (TextUtil.isEtNull(etResettingVerify)) return;
                } else if (intentType == MODIFY_PAY_PWD) {
                    if (TextUtil.isPwdNull(pwdOld, "请输入原支付密码")) return;
                }
                if (TextUtil.isPwdNull(pwd, "请输入支付密码")) return;
                if (TextUtil.isPwdNull(pwdAg, "再次输入支付密码")) return;
                // A true result aborts here as well, so the save only proceeds when this
                // comparison passes.
                if (TextUtil.isStrEq(pwd, pwdAg, "两次输入密码不匹配")) return;
                savePwd(intentType);
            }
            break;
        }
    }


    /**
     * Builds form parameters by mode: the old password for modify, phone and code for reset,
     * nothing extra for set; newUserPayPwd is added in every mode. Both success callbacks record
     * locally that a payment password now exists and close the screen. Failures only show a toast,
     * which leaves the entered digits in place for another try.
     */
    private void savePwd(int intentType) {
        //请求参数
        HttpParams params = new HttpParams();
        //请求头信息
        HttpHeaders headers = new HttpHeaders();
        if (intentType == MODIFY_PAY_PWD) {
            params.put("oldUserPayPwd", pwdOld);
        } else if (intentType == RESETTING_PAY_PWD) {
            params.put("userMobile", etResettingPhone.getText().toString().trim());
            params.put("code", etResettingVerify.getText().toString().trim());
        }
        params.put("newUserPayPwd", pwd);
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/updateUserPayPwdV2")
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        // Reached when the server reports success without a data body; handled the
                        // same way as onSuccess.
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        ConfigUtils.saveUserPayPwd(true);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        showToast(0, desc);
                        ConfigUtils.saveUserPayPwd(true);
                        finish();
                    }
                });
    }


    /**
     * 获取验证码
     */
    private void getCode(String mobile) {
        //请求参数
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-platform.example/wlhy-web/auth/api/v1/sms/codeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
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
                        // A success without a data body does not start the countdown, so the user
                        // may request another code at once.
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // Only a success with data starts the countdown, which sets isVerify on
                        // its first tick.
                        timer.start();
                    }
                });
    }


    @Override
    public int setView() {
        return R.layout.activity_setting_pay_pwd;
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not update the label after the activity is
        // destroyed.
        timer.cancel();
        isVerify = false;
    }

    /**
     * 支付弹窗
     */
    private void showPayDialog(int id) {
        // Each tap builds a new dialog, shown full-width at the bottom of the window.
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_psd, null);
        dialog.setContentView(dialogView);
        // Touches outside do not close it; it closes through the dismiss button or once the active
        // box holds six digits.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.dismiss_dialog).setOnClickListener(view -> dialog.dismiss());
        TextView textView = dialogView.findViewById(R.id.tv_pwd_title);
        textView.setText("设置支付密码");
        KeyBoardView keyBoardView = dialogView.findViewById(R.id.key_board);
        // Twelve entries: digits 1 to 9, an empty entry, 0 and a backspace entry; how the empty
        // and backspace entries behave is up to KeyBoardView.
        keyBoardView.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        keyBoardView.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onNumItemClick(View v, String item) {
                // Appends the key to the string for the active box; once it holds six characters,
                // further digits are dropped.
                if (inputPwvId == settingPwv.getId() && pwd.length() < 6) {
                    pwd += item;
                }
                if (inputPwvId == settingPwvAg.getId() && pwdAg.length() < 6) {
                    pwdAg += item;
                }
                if (inputPwvId == settingPwvPayOld.getId() && pwdOld.length() < 6) {
                    pwdOld += item;
                }
            }

            @Override
            public void onBackSpaceClick(View v) {
                // Removes the last character of the active string; an empty string is left
                // unchanged.
                if (inputPwvId == settingPwv.getId() && pwd.length() >= 1) {
                    pwd = pwd.substring(0, pwd.length() - 1);
                }
                if (inputPwvId == settingPwvAg.getId() && pwdAg.length() >= 1) {
                    pwdAg = pwdAg.substring(0, pwdAg.length() - 1);
                }
                if (inputPwvId == settingPwvPayOld.getId() && pwdOld.length() >= 1) {
                    pwdOld = pwdOld.substring(0, pwdOld.length() - 1);
                }
            }

            // Copies the active string into its box and closes the dialog once it is six long,
            // e.g. after the sixth key of 123456.
            @Override
            public void onTotalNum(View v) {
                if (inputPwvId == settingPwv.getId()) {
                    settingPwv.setText(pwd);
                    if (pwd.length() == 6) {
                        dialog.dismiss();
                    }
                }
                if (inputPwvId == settingPwvAg.getId()) {
                    settingPwvAg.setText(pwdAg);
                    if (pwdAg.length() == 6) {
                        dialog.dismiss();
                    }
                }
                if (inputPwvId == settingPwvPayOld.getId()) {
                    settingPwvPayOld.setText(pwdOld);
                    if (pwdOld.length() == 6) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

}
