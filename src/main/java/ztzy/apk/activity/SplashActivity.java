/*
 * Launch screen that routes the user after a 1.5 s delay. If a token is stored, it refreshes the
 * token with an OAuth refresh_token grant and opens the main screen whatever the outcome. Without
 * a token, it opens login when the privacy policy is already agreed, or otherwise shows the
 * agreement dialog. Accepting the dialog starts the SDK, saves consent and opens login. Refusing
 * finishes the activity and exits the app.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.agreement.PrivacyPolicyActivity;
import ztzy.apk.activity.agreement.UserAgreementActivity;
import ztzy.apk.activity.customer.CusActivity;
import ztzy.apk.activity.login.LoginPureActivity;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.AgreementUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Created on the UI thread, so delayed runnables run there; onDestroy clears and nulls it.
     */
    private Handler handler = new Handler();
    /**
     * Set once the main screen is started, so repeated callbacks do not open it twice.
     */
    private boolean isIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_splash);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed routing so it never runs after destroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    private void initData() {
        Log.i("隐私政策启动页：" , ConfigUtils.getIsAgreePolicy() + "");
        //计时，到时间跳转界面
        toLogin();
    }

    private void toLogin() {
        // Routing runs 1500 ms after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A non-blank stored token counts as logged in and goes through the refresh path.
                if (StringUtils.isNotBlank(ConfigUtils.getToken())){
                    refreshUserToken();
                } else {
                    if (ConfigUtils.getIsAgreePolicy()) {
                        navigateToLogin();
                    } else {
                        showAgreementDialog();
                    }
                }
            }
        }, 1500);
    }

    private void showAgreementDialog() {
        AgreementUtils agreementUtils = AgreementUtils.getInstance();
        agreementUtils.show(this);
        agreementUtils.setOnSubmitClickListener(new AgreementUtils.OnSubmitClickListener() {

            @Override
            public void onPrivacyClick() {
                navigatePrivacy();
            }

            @Override
            public void onAgreelClick() {
                // The SDK starts only after the user agrees, and consent is saved before leaving
                // so later launches skip the dialog.
                FactoryApplication.getInstances().initSDK();
                ConfigUtils.saveIsAgreePolicy(true);
                navigateToLogin();
            }

            @Override
            public void onRefuselClick() {
                SplashActivity.this.finish();
                FactoryApplication.getInstances().exitApp();
            }

            @Override
            public void onUserAgreementlClick() {

                navigateAgreement();
            }
        });
    }

    /**
     * 跳转主页面
     */
    private void toMainActivity() {
        if (isIn) {
            return;
        }
        Intent intent = null;
        // A user flag of 2 opens CusActivity; any other value opens MainActivity.
        if (ConfigUtils.getUserFlag() == 2){
            intent = new Intent(SplashActivity.this, CusActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, MainActivity.class);
        }
        startActivity(intent);
        isIn = true;
    }

    private void navigateToLogin(){
        Intent intent = new Intent(SplashActivity.this, LoginPureActivity.class);
        startActivity(intent);
    }

    private void navigatePrivacy(){
        Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    private void navigateAgreement(){
        Intent intent = new Intent(SplashActivity.this, UserAgreementActivity.class);
        startActivity(intent);
    }

    public void refreshUserToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        // Client credentials are sent as HTTP Basic auth, the usual form for an OAuth 2 token
        // endpoint.
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:YOUR_CLIENT_SECRET"));
        PostRequest post = OkGo.post("https://api.freight.example/wlhy-web/auth/oauth/token");
        post.params(params);
        post.headers(headers);
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, false) {

            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                // Every outcome, failure included, leads to the main screen; on failure the stored
                // tokens stay unchanged.
                toMainActivity();
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                toMainActivity();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
                toMainActivity();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                LoginBean loginBean = response.body().getData();
                // The new tokens are saved before navigating, so the next screen reads the
                // refreshed values.
                ConfigUtils.saveToken(loginBean.getAccess_token());
                ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                toMainActivity();
            }
        });
    }
}
