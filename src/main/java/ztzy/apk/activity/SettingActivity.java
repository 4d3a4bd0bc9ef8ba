/*
 * Settings screen that sends each tapped row to a follow-up screen, either with an "intentType"
 * mode in a Bundle or with a page address and title for a web view, and can unsubscribe the
 * account over HTTP. SettingActivity_ViewBinding finds the views and forwards every click into
 * onViewClicked, which switches on the view id. As a FleetDialog.SubmitCallBack, confirming that
 * dialog calls submit, which runs requestLogout. A successful reply closes this screen and calls
 * startToLogin.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;

import utils.ConfigUtils;

import view.CommonSettingView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.widget.FleetDialog;

public class SettingActivity extends BaseActivity implements FleetDialog.SubmitCallBack {

    CommonSettingView settingPhone;
    CommonSettingView settingPayWord;
    CommonSettingView settingLogin;
    CommonSettingView settingLogout;
    Button btnExit;
    TextView tv_version;
    TextView tv_confirm;
    TextView tv_privacy;
    private FleetDialog dialog;

    @Override
    public int setView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // The version label is a fixed literal and is not read from the package info, so it has to
        // be edited here when the version changes.
        tv_version.setText("版本号:1.10.17" + "");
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
            case R.id.setting_phone:
                //手机号码
                Bundle mPhoneBundle = new Bundle();
                // The phone screen is always opened in mode 0.
                mPhoneBundle.putInt("intentType", 0);
                startActivity(SettingPhoneActivity.class, mPhoneBundle);
                break;
            case R.id.setting_pay_word:
                //支付密码
                Bundle mPayPwdBundle = new Bundle();
                // Mode 1 when ConfigUtils.getUserPayPwd() reports true, otherwise mode 0, so the
                // pay-password screen receives a different mode depending on that stored flag.
                if (ConfigUtils.getUserPayPwd()) {
                    mPayPwdBundle.putInt("intentType", 1);
                } else {
                    mPayPwdBundle.putInt("intentType", 0);
                }
                startActivity(SettingPayPwdActivity.class, mPayPwdBundle);
                break;
            case R.id.setting_login:
                //登录密码
                Bundle mPwdBundle = new Bundle();
                // Mode 1 opens SettingPassWordActivity in its change form, which shows the
                // old-password field; mode 2 for resetting is reached from inside that screen.
                mPwdBundle.putInt("intentType", 1);
                startActivity(SettingPassWordActivity.class, mPwdBundle);
                break;
            case R.id.setting_logout:
                //注销账号
                startActivity(new Intent(this, CancelAccountActivity.class));
                break;
            case R.id.btn_exit:
                startToLogin();
                break;
            case R.id.tv_confirm:
                //交易规则
                Bundle bundle1 = new Bundle();
                // The keys "mUrl" and "mTitle" carry the page address and the title to
                // WebViewActivity; the privacy row below uses the same keys.
                bundle1.putString("mUrl", "https://portal.example/wlhy-web/index.html#/apptraderules");
                bundle1.putString("mTitle", "交易规则");
                startActivity(WebViewActivity.class,bundle1);
                break;
            case R.id.tv_privacy:
                //隐私政策
                Bundle bundles = new Bundle();
                bundles.putString("mUrl", "https://portal.example/wlhy-web/index.html#/appPrivacyAgreementCCB");
                bundles.putString("mTitle", "隐私政策");
                startActivity(WebViewActivity.class,bundles);
                break;

        }
    }


    @Override
    public void submit() {
        // Confirming the FleetDialog goes straight to the unsubscribe request, with no further
        // prompt in this class.
        requestLogout();
    }


    /**
     * 注销账号
     */
    public void requestLogout(){
        // The current user id from ConfigUtils is appended as the last path segment, so the
        // request names only that account.
        String logout_url = "https://portal.example/wlhy-web/user/api/v1/tmsUser/unsubscribe/" + ConfigUtils.getUserId();
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>get(logout_url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, false) {
                    @Override
                    public void onFail(int code, String s) {
                        // A failure is only passed to the parent callback and shows no toast here,
                        // unlike onError.
                        super.onFail(code, s);
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        showToast(0, s);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        // Both success callbacks end the same way: show the server message, finish
                        // this screen, then call startToLogin.
                        finish();
                        startToLogin();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String message) {
                        showToast(0, message);
                        finish();
                        startToLogin();
                    }
                });
    }

}
