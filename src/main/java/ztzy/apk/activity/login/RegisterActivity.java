/*
 * Drives a two-step phone registration screen: the first panel takes the phone number, a captcha
 * answer, the agreement checkbox and an SMS code, and the second takes the password and sends the
 * registration. A captcha image is fetched on start, when the image is tapped, and after a failed
 * SMS or registration request. Its verifyKey, held in imageCodeBean, must be present before an SMS
 * code can be requested. mIndex chooses which panel updateUI shows. After a successful
 * registration the phone and password go back to the caller through setResult and the screen
 * closes.
 */
package ztzy.apk.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import util.CropImageUtils;

import utils.TextUtil;

import ztzy.apk.R;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.StringUtils;

public class RegisterActivity extends BaseActivity {


    /**
     * These view fields are assigned by RegisterActivity_ViewBinding from the layout and set back
     * to null by its unbind.
     */
    TextView mTvOne;
    TextView mTvOneDes;
    TextView mTvThree;
    TextView mTvThreeDes;
    LinearLayout mLlOne;
    EditText mEtPhone;
    EditText mEtImage;
    ImageView mIvCode;
    TextView mTvImage;
    CheckBox mCb;
    TextView mTvTwoSend;
    EditText mEtCode;
    TextView mTvGetCode;
    LinearLayout mLlThree;
    EditText mEtPassword;
    EditText mEtPasswordAgain;

    /**
     * Panel selector: 0 shows the phone and code panel, and any other value (onClickOne sets 2)
     * shows the password panel in updateUI.
     */
    private int mIndex = 0;
    /**
     * Needs at least one digit, one lowercase letter, one uppercase letter and one character
     * outside a-z, A-Z and 0-9, with a total length of 8 to 20. For example "Abcdef1!" passes,
     * "abcdef1!" fails for lack of an uppercase letter, and "Ab1!" fails on length.
     */
    private final String PW_PATTERN = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,20}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    public int setView() {
        return R.layout.activity_regisiter;
    }

    @Override
    public void initData() {
        // The keyboard stays closed on entry, and the captcha request starts at once so an image
        // and key are ready before an SMS code can be requested.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 隐藏软键盘
        requestImageCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks stop writing to mTvGetCode once the screen is
        // destroyed.
        if (timerCustom != null) timerCustom.cancel();
    }

    /**
     * Checks the first panel in order and stops at the first failure: empty phone, unchecked
     * agreement, blank captcha answer, empty SMS code. The SMS code is not sent to the server
     * here; register reads it later from mEtCode.
     */
    public void onClickOne(View view) {
        if (TextUtil.isEtNull(mEtPhone)) return;
        if (!mCb.isChecked()) {
            showToast(0, "请先勾选用户服务协议");
            return;
        }
        if (StringUtils.isBlank(mEtImage.getText().toString().trim())) {
            //请输入图形验证码
            showToast(0, "请输入图形验证码");
            return;
        }
        if (TextUtil.isEtNull(mEtCode)) {
            //请输入短信验证码
            showToast(0, "请输入短信验证码");
            return;
        }
        // Any non-zero value makes updateUI switch to the password panel.
        mIndex = 2;
        updateUI();
    }

    /**
     * 去登录界面
     */
    public void onClickLogin(View view) {
        finish();
    }

    /**
     * 交易规则
     */
    public void onClickRule(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "https://app.freight-platform.example/wlhy-web/index.html#/apptraderules");
        bundle.putString("mTitle", "交易规则");
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * 隐私政策
     */
    public void onClickPrivacy(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "https://app.freight-platform.example/wlhy-web/index.html#/appPrivacyAgreementCCB");
        bundle.putString("mTitle", "隐私政策");
        startActivity(WebViewActivity.class, bundle);
    }

    public void onClickGetImage(View view) {
        requestImageCode();
    }

    /**
     * Asks for an SMS code only if the phone passes TextUtil.isPhone; otherwise this method
     * returns without a toast of its own. The captcha answer is passed on without being checked
     * for blank.
     */
    public void onClickGetCode(View view) {
        String phone = mEtPhone.getText().toString().trim();
        String image = mEtImage.getText().toString().trim();
        if (!TextUtil.isPhone(phone)) {
            return;
        }
        getCode(phone, image);
    }

    /**
     * The checks run in order so only one message shows at a time: both fields filled, both equal,
     * PW_PATTERN matched, then none of the blocked substrings present.
     */
    public void onClickThree(View view) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 隐藏软键盘
        String password = mEtPassword.getText().toString();
        String passwordAgain = mEtPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            showToast("请输入确认密码");
            return;
        }
        if (!password.equals(passwordAgain)) {
            showToast("两次输入的密码不相等，请重新输入");
            return;
        }
        if (!password.matches(PW_PATTERN)) {
            showToast("密码必须包含大写字母、小写字母、数字、特殊字符四种,长度8--20位");
            return;
        }
        // Lowercasing makes the substring check ignore case. "MyWLHY#2a9B" becomes "mywlhy#2a9b",
        // which contains "wlhy" and is rejected. "Secret#12A" is rejected as well because it
        // contains "cre".
        String pwdLower = password.toLowerCase();
        if (pwdLower.contains("ztzy") || pwdLower.contains("ztky") || pwdLower.contains("wlhy")
                || pwdLower.contains("tgly") || pwdLower.contains("jqsd") || pwdLower.contains("cre")) {
            showToast("密码不能包含这6种(ztzy、ztky、wlhy、tgly、jqsd、cre)");
            return;
        }
        // The phone and SMS code come from the first panel's fields, which keep their text while
        // that panel is hidden.
        register(mEtPhone.getText().toString(), password, mEtCode.getText().toString());
    }

    /**
     * Goes back to the first panel and leaves the entered values in place.
     */
    public void onClickBackTwo(View view) {
        mIndex = 0;
        updateUI();
    }

    /**
     * Shows the captcha image when it loaded and the fallback text view otherwise, so only one of
     * the two is visible at a time.
     */
    private void setImageCode(boolean isConnect) {
        try {
            if (isConnect) {
                mIvCode.setVisibility(View.VISIBLE);
                mTvImage.setVisibility(View.GONE);
            } else {
                mIvCode.setVisibility(View.GONE);
                mTvImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between the two panels and restyles the third-step marker: a normal background with
     * white text for panel one, and a selected background with blue text for the password panel.
     * The background is changed only on API 21 and above, where getDrawable(int) exists.
     */
    private void updateUI() {
        if (mIndex == 0) {
            mLlOne.setVisibility(View.VISIBLE);
            mLlThree.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_normal));
            }
            mTvThree.setTextColor(getResources().getColor(R.color.white));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.black_text_register));
        } else {
            mLlOne.setVisibility(View.GONE);
            mLlThree.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_selected));
            }
            mTvThree.setTextColor(getResources().getColor(R.color.blue));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Latest captcha response. getCode sends its verifyKey along with the typed answer, and each
     * successful image load replaces it.
     */
    private ImageCodeBean imageCodeBean;

    /**
     * 获取图片验证码
     */
    private void requestImageCode() {
        Log.i(TAG, "requestImageCode");
        HttpParams httpParams = new HttpParams();
        // Posts with no parameters, and each call yields a new image and key.
        PostRequest<QueryVoLzyResponse<ImageCodeBean>> postRequest = OkGo.<QueryVoLzyResponse<ImageCodeBean>>post("https://app.freight-platform.example/wlhy-web/auth/api/v1/imgVerify/imgCodeV2").params(httpParams);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(this, false) {

            @Override
            public void onFail(int code, String desc) {
                Log.w("QueryVoJsonCallback", "onFail " + desc);
                super.onFail(code, desc);
                showToast(code, desc);
                // On failure the text view replaces the image view.
                setImageCode(false);
            }

            @Override
            public void onError(String error) {
                Log.e("QueryVoJsonCallback", "onError " + error);
                super.onError(error);
                showToast(0, error);
                setImageCode(false);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                Log.d("QueryVoJsonCallback", "onSuccessNotData ");
                super.onSuccessNotData(response, msg);

                // A success without data shows the image view, but imageCodeBean keeps whatever
                // value it had before.
                setImageCode(true);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                Log.d("QueryVoJsonCallback", "onSuccess ");
                setImageCode(true);
                // The image arrives as a string that CropImageUtils.stringtoBitmap turns into a
                // bitmap. The bean is stored first so getCode can send its verifyKey.
                imageCodeBean = response.body().getData();
                mIvCode.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode(String userMobile, String captchaImg) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", userMobile);
        // Without a loaded captcha key no request is made, and the user is asked to fetch a new
        // image.
        if (imageCodeBean != null && imageCodeBean.getVerifyKey() != null) {
            httpParams.put("verifyKey", imageCodeBean.getVerifyKey());
        } else {
            showToast(0, "请重新获取图形验证码");
            return;
        }
        httpParams.put("inputCode", captchaImg);
        GetRequest<QueryVoLzyResponse<String>> getRequest = OkGo.<QueryVoLzyResponse<String>>get("https://app.freight-platform.example/wlhy-web/auth/api/v1/sms/smsCode").params(httpParams);
        getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code, desc);
                // A failed SMS request loads a new captcha, which replaces imageCodeBean and its
                // key for the next try.
                requestImageCode();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(0, error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                mTvTwoSend.setVisibility(View.VISIBLE);
                // Fills the ${PHONE} placeholder of the string resource with the number now in the
                // phone field.
                mTvTwoSend.setText(getString(R.string.send_code_detail).replace("${PHONE}", mEtPhone.getText().toString()));
                // Starts the 60-second countdown shown on the get-code text view.
                timerCustom.start();
            }

        });
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. onTick gets the time remaining, and integer division
     * turns, for example, 59999 into "59s".
     */
    CountDownTimer timerCustom = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisInFuture) {
            mTvGetCode.setText(millisInFuture / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Puts the normal label back once the countdown ends.
            mTvGetCode.setText(getString(R.string.get_code));
            timerCustom.cancel();
        }
    };

    /**
     * 注册--完成
     */
    private void register(String mobile, String pwd, String code) {
        // Sends the phone, password and SMS code as parameters, plus an Authorization header built
        // with Base64Utils.encodeToString.
        HttpParams httpParams = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        httpParams.put("mobile", mobile);
        httpParams.put("pwd", pwd);
        httpParams.put("code", code);
        //Authorization 为 clientId:clientSecret 的 Base64 编码
        headers.put("Authorization", Base64Utils.encodeToString("CLIENT_ID:CLIENT_SECRET"));
        PostRequest<QueryVoLzyResponse<HashMap<String, Object>>> postRequest = OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://app.freight-platform.example/wlhy-web/user/api/v1/register/carOwnerV2").params(httpParams).headers(headers);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code, desc);
                // After a failed registration a new captcha is loaded and the old answer is
                // cleared from the first panel.
                requestImageCode();
                mEtImage.setText("");
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(0, error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                if (StringUtils.isNotBlank(msg)) showToast(0, msg);
                // A success without data leaves the screen open: any message is shown, the captcha
                // is reloaded and its answer cleared, as on failure.
                requestImageCode();
                mEtImage.setText("");
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                if (StringUtils.isNotBlank(msg)) showToast(0, msg);
                // Returns the phone and password to the starting activity and closes. RESULT_OK is
                // set only on this path.
                Intent intent = new Intent();
                intent.putExtra("phone", mEtPhone.getText().toString());
                intent.putExtra("password", mEtPassword.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }

        });
    }

}
