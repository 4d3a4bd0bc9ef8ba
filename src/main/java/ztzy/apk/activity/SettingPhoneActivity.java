/*
 * Runs a two-step phone-number change from one activity. It starts with intentType 0 to verify the
 * current number, then relaunches itself with intentType 1 to verify the new one. Tapping the
 * verify text requests an SMS code for the typed number. A successful reply starts a 60-second
 * countdown, and isVerify blocks repeat requests while it runs. The button posts the number and
 * code with the stored bearer token to one endpoint for both steps. initData reads ctlBar and
 * btnNext, so the views must already be bound when it runs.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;

import utils.ConfigUtils;
import utils.TextUtil;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class SettingPhoneActivity extends BaseActivity {
    CommonToolbar ctlBar;
    TextView tvSettingPhoneVerify;
    Button btnNext;
    EditText etSettingPhone;
    EditText etSettingVerify;

    /**
     * 0 means verify the current number and 1 means verify the new one. Any other value keeps the
     * layout's title and button text, and savePhone then sends only the code.
     */
    private int intentType;
    /**
     * True while the countdown runs. Each tick sets it, and onFinish or onDestroy clears it.
     */
    private boolean isVerify;

    @Override
    public int setView() {
        return R.layout.activity_setting_phone_now;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, so a plain launch starts at step one.
        intentType = getIntent().getIntExtra("intentType", 0);
        if (intentType == 0) {
            ctlBar.setTitle("验证当前手机号");
            btnNext.setText("下一步");
        } else if (intentType == 1) {
            ctlBar.setTitle("验证新手机号");
            btnNext.setText("确定");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Click handler shared by the verify text and the button, which are wired in the binding
     * class; it dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Both fields must be non-empty before anything is submitted.
                if (TextUtil.isEtNull(etSettingPhone))
                    return;
                if (TextUtil.isEtNull(etSettingVerify))
                    return;
                savePhone(intentType);
                break;
            case R.id.tv_setting_phone_verify:
                // While the countdown runs, a repeat tap only shows a toast and sends no request.
                if (isVerify) {
                    showToast(0, "验证码已发送");
                    return;
                }
                if (TextUtil.isEtNull(etSettingPhone)) {
                } else {
                    String phone = etSettingPhone.getText().toString();
                    // A code is requested only for input that TextUtil.isPhone accepts; other
                    // input sends nothing here.
                    if (TextUtil.isPhone(phone)) {
                        getCode(phone);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so the timer no longer writes into this activity's label.
        timer.cancel();
        isVerify = false;
    }

    /**
     * 提交手机号与验证码（0：验证当前手机号，1：验证新手机号）
     */
    private void savePhone(int intentType) {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("authorization", "Bearer " + ConfigUtils.getToken());
        // The parameter name depends on the step, while the code goes under "code" in both steps.
        if (intentType == 0) {
            params.put("oldUserMobile", etSettingPhone.getText().toString().trim());
        } else if (intentType == 1) {
            params.put("newUserMobile", etSettingPhone.getText().toString().trim());
        }
        params.put("code", etSettingVerify.getText().toString().trim());

        PostRequest post = OkGo.post("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/app/updateUserMobile");
        post.params(params);
        post.headers(headers);

        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {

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
                super.onSuccessNotData(response, desc);
                // After step 0 succeeds, a new instance opens with intentType 1 and this one
                // finishes, so Back skips step one; after step 1 it just finishes.
                if (intentType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intentType", 1);
                    startActivity(SettingPhoneActivity.class, bundle);
                }
                showToast(0, desc);
                SettingPhoneActivity.this.finish();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                // Same flow as onSuccessNotData, except the superclass method is not called here.
                if (intentType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intentType", 1);
                    startActivity(SettingPhoneActivity.class, bundle);
                }
                showToast(0, desc);
                SettingPhoneActivity.this.finish();
            }
        });
    }

    /**
     * Lasts 60000 ms and ticks every 1000 ms. The label shows whole seconds by integer division,
     * e.g. 45300 ms left gives "45秒后重新获取".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            // The flag is set on each tick, so it is true from the first tick until onFinish or
            // onDestroy clears it.
            isVerify = true;
            tvSettingPhoneVerify.setText((millisUntilFinished / 1000) + "秒后重新获取");
        }

        public void onFinish() {
            timer.cancel();
            isVerify = false;
            tvSettingPhoneVerify.setText("获取验证码");
        }
    };

    /**
     * 获取验证码
     */
    private void getCode(String userMobile) {
        HttpParams params = new HttpParams();
        params.put("mobile", userMobile);

        GetRequest get = OkGo.get("https://api.freight.example/wlhy-web/auth/api/v1/sms/codeV2");
        get.params(params);

        get.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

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
                // Only a success reply with data starts the countdown.
                timer.start();
            }
        });
    }
}
