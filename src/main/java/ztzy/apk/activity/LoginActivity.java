/*
 * Runs the login and sign-up screen. It offers password or SMS-code login, phone registration, an
 * optional one-key login through a third-party SDK, and an app update check. initData fires the
 * image-captcha, login-config and update requests together. Their callbacks fill imageCodeBean,
 * show or hide the one-key entry, and may fill the update dialog. Clicks go to onViewClicked,
 * which switches forms, checks inputs and calls getCode, login or register. Those methods send
 * OkGo requests whose callbacks update the views. Every login path ends by saving tokens and the
 * user flag through ConfigUtils, opening the home screen chosen by that flag and finishing.
 */
package ztzy.apk.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.CropImageUtils;
import util.PermissionsUtils;

import utils.ConfigUtils;
import utils.TextUtil;
import utils.ToastUtil;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.customer.CusActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.OneLoginBean;
import ztzy.apk.bean.UpdateBean;
import ztzy.apk.uitl.AppUtils;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.DownloadTask;
import ztzy.apk.uitl.OnMultiClickUtils;
import ztzy.apk.uitl.ShanYanConfigUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.UpdateDialog;

/**
 * description : 登录
 */
public class LoginActivity extends BaseActivity implements UpdateDialog.UpdateCallBack {

    ImageView ivBg;

    /**
     * Container of the login form. Click handlers and register callbacks toggle it against
     * llRegister so only one form is visible.
     */
    LinearLayout llLogin;

    /**
     * One-key login entry. getLoginConfig hides or shows it from the server's configStatus, and
     * the form switches and the no-data register callback show it again.
     */
    LinearLayout ll_oneClickLogin;

    LinearLayout llRegister;
    LinearLayout llPassword;
    EditText etPhone;
    EditText etCaptcha;
    EditText etPassword;
    LinearLayout llDriverCaptcha;
    LinearLayout llDriverPassword;
    TextView tvLoginDriver;
    TextView tvCaptcha;
    TextView tvGetCode;
    ImageView iv_account;
    LinearLayout ll_driver_img;
    /**
     * Image-captcha input on the login form. A password login and a login SMS request both need
     * it, and it is cleared after every login attempt.
     */
    EditText et_captcha_img;
    ImageView iv_get_code_img;
    TextView tv_get_imgCode;
    EditText etRegisterPhone;
    EditText etRegisterCaptcha;
    EditText etRegisterPassword;
    EditText etRegisterPassword2;
    Button btnLogin;
    /**
     * Register-form copy of the captcha image. It shows the same bitmap as iv_get_code_img because
     * both come from one imageCodeBean.
     */
    ImageView iv_register_code_img;
    EditText et_register_img;
    TextView tvRegisterCode;
    TextView tv_register_code_img;
    LinearLayout ll_confirm;
    TextView tv_confirm_login;
    TextView tv_confirm;
    Button btnRegister;
    /**
     * Agreement box on the login form. login() refuses to send anything while it is unchecked.
     */
    CheckBox cbx_account_login_gopwd_principal;
    CheckBox cb_confirm; // 注册页面同意用户协议

    TextView tvToLogin;//去登陆
    TextView tvRegister;//注册

    TextView tv_privacy_login;
    TextView tv_privacy;

    /**
     * Login mode read by the mode toggle and the login button. 1 means SMS-code login and is the
     * starting value; 0 means account-and-password login. Any other value would make the login
     * button do nothing.
     */
    private int loginType = 1;

    // 标识符， 用于标记已经获取验证码
    private boolean customCode;
    /**
     * True while the registration SMS countdown runs. Each tick of timerRegister sets it. It is
     * cleared on finish, by a tick of timerCustom, on leaving the register form and after
     * registering, which tells those paths whether timerRegister must be cancelled and its label
     * reset.
     */
    private boolean registerCode;

    /**
     * Mirrors cb_confirm through the listener set in initData. The register button reads this
     * field, not the box, before submitting.
     */
    private boolean checked = false;
    /**
     * Latest image captcha. Its verifyKey goes with password logins and SMS requests, and both
     * stop with a toast when this bean or its key is null. Only a successful getCodeImg replaces
     * it, so a no-data reply keeps the previous key.
     */
    private ImageCodeBean imageCodeBean;    // 图形验证码实体

    /**
     * Non-cancelable progress dialog handed to every DownloadTask. It is shared across downloads,
     * which is why onUpdateClick rebinds its cancel listener each time.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in initData with this activity as its UpdateCallBack, which is how update() below is
     * reached.
     */
    private  UpdateDialog updateDialog;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    public int setView() {
        return R.layout.acitivty_login;
    }

    /**
     * The three requests are asynchronous and independent, so nothing here relies on one finishing
     * first. The update dialog and progress dialog are built before updateApk runs, because its
     * success callback writes into updateDialog.
     */
    @Override
    public void initData() {
        // 隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 初始化获取图形验证码
        getCodeImg();
        // 请求接口控制是否显示一键登录
        getLoginConfig();
        // Keeps checked in step with the register form's agreement box. Ticking sets true and
        // unticking sets false.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                checked = true;
            }else {
                checked = false;
            }
        });
        updateDialog = new UpdateDialog(this);
        updateDialog.setUpdateCallBack(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在下载中...");
        progressDialog.setCancelable(false);
        // 检查 新版本
        updateApk();
    }

    // 申请权限
    private void applyPermission() {
        // Storage permissions are needed to delete an old package and write the new one. onGrant
        // starts the download using updateUrl, which updateApk's success callback stored.
        String[] perms = new String[]{
                PermissionsUtils.READ_EXTERNAL_STORAGE,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_PHONE_STATE
        };
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), perms, "手机存储", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                onUpdateClick(updateUrl);
            }
        });
    }

    //检测更新
    private String updateUrl = "";
    /**
     * Reads the latest package info. updateUrl is stored whenever the reply has data. The dialog
     * is only filled when the server version is non-blank, differs from the running version
     * string, and AppUtils.compare returns 1.
     */
    private void updateApk() {
        OkGo.<QueryVoLzyResponse<UpdateBean>>get("https://www.freight.example/wlhy-web/collect/appPackage/app.apk")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpdateBean>>(this, true) {
                    // Failure, error and no-data replies get only the base callback's handling, so
                    // login stays usable when the check fails.
                    @Override
                    public void onFail(int failCode, String failMsg) {
                        super.onFail(failCode, failMsg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<UpdateBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UpdateBean>> response, String msg) {
                        UpdateBean updateBean = response.body().getData();
                        updateUrl =  updateBean.getPackage_url();
                        // Equal version strings skip the comparison entirely. For example, a
                        // running "1.2.0" and a server "1.2.0" show nothing.
                        String currentVersion = FactoryApplication.getInstances().getVersion();
                        if (StringUtils.isNotBlank(updateBean.getPackage_version())) {
                            if (!currentVersion.equals(updateBean.getPackage_version())) {
                                // Any exception thrown by the comparison is printed and swallowed,
                                // and no dialog content is set.
                                try {
                                    int i = AppUtils.compare(FactoryApplication.getInstances().getVersion(), updateBean.getPackage_version());
                                    if (i == 1) {
                                        // Flags "1" and "0" pass identical arguments, including
                                        // the flag itself, so any different treatment lives in
                                        // UpdateDialog. Any other flag value sets nothing.
                                        if ("1".equals(updateBean.getPackage_flag())) {
                                            updateDialog.setContent(updateBean.getPackage_desc(), updateBean.getPackage_flag());
                                        } else if ("0".equals(updateBean.getPackage_flag())) {
                                            updateDialog.setContent(updateBean.getPackage_desc(), updateBean.getPackage_flag());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    // 点击升级
    @Override
    public void  update(){
        // Entry point from the update dialog. The download itself only starts inside
        // applyPermission's grant callback.
        applyPermission();
    }

    /**
     * Keeps the part of url before its first '?' and appends it to the server root, so url must
     * contain '?' for substring to succeed. For example, a package_url of "apk/app.apk?v=3"
     * downloads root + "apk/app.apk". Any file DownloadTask already finds for that address is
     * deleted first. If delete returns false, nothing is downloaded and a toast asks the user to
     * retry. If delete throws, the download still starts.
     */
    private  void onUpdateClick(String url) {
        // 获取升级文件名
        String substring = url.substring(0, url.indexOf("?"));
        System.out.println(substring);
        String ip = "https://www.freight.example/";
        String downloadUrl = ip + substring;    // 文件下载路径
        final DownloadTask downloadTask = new DownloadTask(LoginActivity.this, progressDialog);
        File file = downloadTask.isExistFile(downloadUrl);
        if (file != null) {
            try {
                if (file.delete()) {
                    downloadTask.execute(downloadUrl);
                    // Cancelling the shared progress dialog cancels this particular task. Each
                    // path that starts a task binds a new listener to it.
                    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            downloadTask.cancel(true);
                        }
                    });
                } else {
                    Toast.makeText(this, "旧安装包删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                downloadTask.execute(downloadUrl);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        downloadTask.cancel(true);
                    }
                });
            }
        } else {
            downloadTask.execute(downloadUrl);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    downloadTask.cancel(true);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Dispatches clicks by view id. Each failed check returns early, relying on the helper or
     * toast to explain why, so nothing after a failed check runs.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            //验证码 密码 切换
            case R.id.tv_captcha:
                // Toggles loginType. Entering SMS mode shows the captcha row, the phone icon and
                // the phone hint. Entering password mode shows the password row and also stops a
                // running login countdown.
                if (loginType == 0) {
                    loginType = 1;
                    llDriverCaptcha.setVisibility(View.VISIBLE);
                    llDriverPassword.setVisibility(View.GONE);
                    tvCaptcha.setText("密码登录>>");
                    iv_account.setBackgroundResource(R.mipmap.icon_phone);
                    etPhone.setHint("请输入手机号");
                    tvLoginDriver.setText("—   验证码登录   —");
                } else {
                    loginType = 0;
                    // The label is reset by hand because CountDownTimer.cancel() does not call
                    // onFinish.
                    if (customCode) {
                        customCode = false;
                        timerCustom.cancel();
                        tvGetCode.setText("获取验证码");
                    }
                    tvLoginDriver.setText("—   帐号登录   —");
                    tvCaptcha.setText("验证码登录>>");
                    llDriverCaptcha.setVisibility(View.GONE);
                    llDriverPassword.setVisibility(View.VISIBLE);
                    iv_account.setBackgroundResource(R.mipmap.icon_account);
                    etPhone.setHint("请输入账号");
                }
                break;
            // 获取图形验证码 登陆
            case R.id.tv_get_imgCode:
                getCodeImg();
                break;
            // 获取图形验证码 登陆
            case R.id.iv_get_code_img:
                getCodeImg();
                break;
            // 获取图形验证码 注册
            case R.id.iv_register_code_img:
                getCodeImg();
                break;
            // 登陆
            case R.id.btn_login:
                // Password mode needs account, password and image captcha. SMS mode needs only the
                // phone and the SMS code. The credential not used is passed as an empty string.
                if (loginType == 0) {
                    if (TextUtil.isEtNull(etPhone)) return;
                    if (TextUtil.isEtNull(etPassword)) return;
                    if (TextUtil.isEtNull(et_captcha_img, "请输入图形验证码")) return;
                    login(loginType, etPhone.getText().toString().trim(), etPassword.getText().toString().trim(), "");
                } else if (loginType == 1) {
                    if (TextUtil.isEtNull(etPhone)) return;
                    if (TextUtil.isEtNull(etCaptcha)) return;
                    login(loginType, etPhone.getText().toString().trim(), "", etCaptcha.getText().toString().trim());
                }
                break;
            // 去注册
            case R.id.tv_register:
                // A new image captcha is fetched because the register form shows the same captcha
                // as the login form. Any running login countdown is stopped before the form
                // switches.
                getCodeImg();
                if (customCode) {
                    customCode = false;
                    timerCustom.cancel();
                    tvGetCode.setText("获取验证码");
                }
                llLogin.setVisibility(View.GONE);
                ll_oneClickLogin.setVisibility(View.GONE);
                llRegister.setVisibility(View.VISIBLE);
                ll_confirm.setVisibility(View.VISIBLE);
                break;
            // 去登陆
            case R.id.tv_to_login:
                // Returning to login also refreshes the shared captcha and stops a running
                // register countdown the same way.
                getCodeImg();
                llLogin.setVisibility(View.VISIBLE);
                ll_oneClickLogin.setVisibility(View.VISIBLE);
                llRegister.setVisibility(View.GONE);
                ll_confirm.setVisibility(View.GONE);
                if (registerCode) {//如果已经点击了一次获取验证码
                    registerCode = false;//回位
                    timerRegister.cancel();
                    tvRegisterCode.setText("获取验证码");
                }
                break;
            // 获取登陆短信
            case R.id.tv_get_code:
                // Needs a phone, a typed image code and a number that passes TextUtil.isPhone. A
                // number that fails that check simply sends nothing here.
                if (TextUtil.isEtNull(etPhone)) return;
                String inputCode = et_captcha_img.getText().toString().trim();
                if (StringUtils.isBlank(inputCode)) {
                    showToast(0,"请输入图形验证码");
                    return;
                }
                String userMobile = etPhone.getText().toString();
                if (TextUtil.isPhone(userMobile)) {
                    // Writes the field type, but getCode's callback reads getCode's own type
                    // parameter, which shadows the field. The timer is therefore chosen by the
                    // argument 0.
                    type = 0;
                    getCode(userMobile, 0, inputCode);
                }
                break;
            // 获取注册短信
            case R.id.tv_register_code:
                if (TextUtil.isEtNull(etRegisterPhone)) return;
                String registerInputCode = et_register_img.getText().toString().trim();
                if (StringUtils.isBlank(registerInputCode)) {
                    showToast(0, "请输入图形验证码");
                    return;
                }
                String registerMobile = etRegisterPhone.getText().toString();
                if (TextUtil.isPhone(registerMobile)) {
                    // Argument 1 makes getCode's success start timerRegister rather than
                    // timerCustom.
                    type = 1;
                    getCode(registerMobile, 1, registerInputCode);
                }
                break;
            // 注册
            case R.id.btn_register:
                if (TextUtil.isEtNull(etRegisterPhone)) return;
                if (TextUtil.isEtNull(etRegisterCaptcha)) return;
                if (TextUtil.isEtNull(etRegisterPassword)) return;
                if (TextUtil.isEtNull(etRegisterPassword2)) return;
                // Both passwords must match before the agreement check runs.
                if (!etRegisterPassword.getText().toString().trim().equals(etRegisterPassword2.getText().toString())) {
                    showToast(0, "密码输入不一致");
                    return;
                }
                // The register form's agreement box is enforced here through checked, separately
                // from the login form's box.
                if (checked) {
                    String phone = etRegisterPhone.getText().toString().trim();
                    String mobileCode = etRegisterCaptcha.getText().toString().trim();
                    register(
                            phone,
                            etRegisterPassword.getText().toString().trim(),
                            mobileCode
                    );
                } else {
                    showToast(0,"请同意平台交易规则");
                    return;
                }
                break;
            // Both trade-rules links, on the login and register forms, open the same page in
            // WebViewActivity under the titles given in the bundle.
            case R.id.tv_confirm_login://交易规则
            case R.id.tv_confirm:
                bundle = new Bundle();
                bundle.putString("mUrl", "https://www.freight.example/wlhy-web/index.html#/apptraderules");
                bundle.putString("mTitle","交易规则");
                startActivity(WebViewActivity.class, bundle);
                break;
            // Both privacy links open the same page the same way.
            case R.id.tv_privacy:
            case R.id.tv_privacy_login:
                bundle = new Bundle();
                bundle.putString("mUrl","https://www.freight.example/wlhy-web/index.html#/appPrivacyAgreementCCB");
                bundle.putString("mTitle","隐私政策");
                startActivity(WebViewActivity.class, bundle);
                break;
            // 点击获取一键登陆配置
            case R.id.ll_oneClickLogin:
                // Proceeds only when OnMultiClickUtils.isMultiClickClick returns true. It then
                // applies the auth theme and opens the auth page as a user tap, so failures toast.
                if (OnMultiClickUtils.isMultiClickClick(getApplicationContext())) {
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanConfigUtil.getCJSConfig(this.getApplicationContext()),null);
                    openLoginActivity(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拉起授权页
     */
    private void openLoginActivity(boolean isIconClick) {
        // isIconClick separates a user tap (true) from the automatic open after getLoginConfig
        // (false). Only tap-initiated failures show a toast; the rest are only logged. Code 1000
        // counts as success for both listeners.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                if (1000 == code) {
                    Log.e("VVV", "拉起授权页成功： _code==" + code + "   _result==" + result);
                } else {
                    if (isIconClick) {
                        ToastUtil.showLongToast(LoginActivity.this,"一键登录功能暂时无法使用，请尝试验证码登录");
                    }
                    Log.e("VVV", "拉起授权页失败： _code==" + code + "   _result==" + result);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 1011 is the code logged as the user backing out of the auth page. It is ignored
                // without a toast and without calling flashLogin.
                if (1011 == code) {
                    Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                    return;
                }
                if (1000 == code) {
                    // 结果中含有token，不写入日志
                    Log.e("VVV", "用户点击登录获取token成功： _code==" + code);
                    // result is JSON parsed with fastjson. Its token field goes to flashLogin
                    // unchanged, or as null when absent.
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    String token = (String) jsonObject.get("token");
                    flashLogin(token);
                } else {
                    if (isIconClick) {
                        ToastUtil.showLongToast(LoginActivity.this,"用户信息获取失败");
                    }
                    Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result);
                }
            }
        });
    }

    /*闪验一键登陆接口*/
    private void flashLogin(String token) {
        // Trades the one-key SDK token for app tokens. It sends a Basic header built from id and
        // secret joined by ':' and Base64-encoded. Success handling matches login's: store the ids
        // and tokens, route by userFlag, finish.
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        final String id = "CLIENT_ID";
        final String secret = "CLIENT_SECRET";
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString(id + ":" + secret));
        params.put("token", token);
        OkGo.<QueryVoLzyResponse<LoginBean>>post("https://www.freight.example/wlhy-web/auth/api/v1/flashLogin/token")
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(LoginActivity.this, true) {
                    @Override
                    public void onFail(int failCode, String failMsg) {
                        super.onFail(failCode, failMsg);
                        // Failures and errors only toast. There is no captcha to refresh on this
                        // path.
                        showToast(failCode, failMsg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        LoginBean loginInfo = response.body().getData();
                        // All identifiers and tokens are saved before the next activity starts, so
                        // that screen can read them through ConfigUtils.
                        ConfigUtils.saveSubjectId(loginInfo.getSubjectId());        // 客户id
                        ConfigUtils.saveToken(loginInfo.getAccess_token());         // token
                        ConfigUtils.saveRefreshToken(loginInfo.getRefresh_token()); // 刷新token
                        ConfigUtils.saveUserId(loginInfo.getUserId() + "");    // 用户id
                        int userFlag = loginInfo.getUserFlag();                     // 用户身份
                        ConfigUtils.saveUserFlag(userFlag);
                        // userFlag 2 opens CusActivity. 3 and every other value open MainActivity.
                        // finish() then removes the login screen from the back stack.
                        if (userFlag == 3) {
                            startActivity(MainActivity.class);
                        } else if (userFlag == 2) {
                            // 跳转货主页面
                            startActivity(CusActivity.class);
                        } else {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }
                });
    }

    // 登陆
    private void login(int loginType, String username, String password, String smsCode) {
        // The login-form agreement box is checked before any request is built. Password mode
        // Base64-encodes the password four times in a row, so the server sees only that form. It
        // also needs the captcha's verifyKey and the typed image code.
        if (!cbx_account_login_gopwd_principal.isChecked()) {
            showToast(0, "请先勾选用户服务协议");
            return;
        }
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        String url = null;
        if (loginType == 0) {       // 用户名登录
            params.put("username", username);
            params.put("password", Base64Utils.encodeToString(Base64Utils.encodeToString(Base64Utils.encodeToString(Base64Utils.encodeToString(password)))));
            params.put("grant_type", "password");
            //图片验证码信息
            if (imageCodeBean != null && imageCodeBean.getVerifyKey() != null) {
                params.put("verifyKey", imageCodeBean.getVerifyKey());
            } else {
                showToast(0, "请重新获取图形验证码");
                return;
            }

            params.put("verifyCode", et_captcha_img.getText().toString().trim());
            headers.put("Authorization", "Basic " + Base64Utils.encodeToString("CLIENT_ID:CLIENT_SECRET"));
            url = "https://www.freight.example/wlhy-web/auth/api/v1/username/token";
        } else if (loginType == 1) {    // 手机号登录
            params.put("mobile", username);
            params.put("smsCode", smsCode);
            headers.put("Authorization", "Basic " + Base64Utils.encodeToString("CLIENT_ID:CLIENT_SECRET"));
            url = "https://www.freight.example/wlhy-web/auth/api/v1/mobile/token";
        }
        OkGo.<QueryVoLzyResponse<LoginBean>>post(url)
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(LoginActivity.this, true) {
                    @Override
                    public void onFail(int failCode, String failMsg) {
                        // After a failed login, a new image captcha is fetched and both code
                        // inputs are cleared, so the next attempt uses fresh codes.
                        super.onFail(failCode, failMsg);
                        showToast(failCode, failMsg);
                        getCodeImg();
                        et_captcha_img.setText("");
                        etCaptcha.setText("");
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        // Inputs are cleared before the saved session is written and the next
                        // screen opens.
                        etPassword.setText("");
                        etCaptcha.setText("");
                        et_captcha_img.setText("");
                        LoginBean loginInfo = response.body().getData();
                        ConfigUtils.saveSubjectId(loginInfo.getSubjectId());        // 客户id
                        ConfigUtils.saveToken(loginInfo.getAccess_token());         // token
                        ConfigUtils.saveRefreshToken(loginInfo.getRefresh_token()); // 刷新token
                        ConfigUtils.saveUserId(loginInfo.getUserId() + "");    // 用户id
                        int userFlag = loginInfo.getUserFlag();                     // 用户身份
                        ConfigUtils.saveUserFlag(userFlag);
                        // Same routing as flashLogin: 2 opens CusActivity, and every other flag
                        // opens MainActivity.
                        if (userFlag == 3) {
                            startActivity(MainActivity.class);
                        } else if (userFlag == 2) {
                            // 跳转货主页面
                            startActivity(CusActivity.class);
                        } else {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }
                });
    }

    //注册 手机号
    private void register(String phone, String pwd, String smsCode) {
        // Registers a car owner by phone, password and SMS code. Unlike login, the Authorization
        // header here is the Base64 credential without the "Basic " prefix.
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("mobile", phone);
        params.put("pwd", pwd);
        params.put("code", smsCode);
        headers.put("Authorization", Base64Utils.encodeToString("CLIENT_ID:CLIENT_SECRET"));
        String url = "https://www.freight.example/wlhy-web/user/api/v1/register/carOwner";
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post(url)
                .params(params).headers(headers).execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(LoginActivity.this, true) {
            @Override
            public void onFail(int failCode, String failMsg) {
                // Failure refreshes the shared captcha and clears only the register image-code
                // input. The typed phone, passwords and SMS code are kept.
                super.onFail(failCode, failMsg);
                showToast(failCode, failMsg);
                getCodeImg();
                et_register_img.setText("");
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                showToast(0, errorMsg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                // A no-data success toasts any message and clears the register inputs. It returns
                // to the login form with the phone prefilled, shows the one-key entry, fetches a
                // new captcha and stops the register countdown.
                super.onSuccessNotData(response, msg);
                if (StringUtils.isNotBlank(msg))
                    showToast(0, msg);
                etRegisterCaptcha.setText("");
                etRegisterPassword.setText("");
                etRegisterPassword2.setText("");
                et_register_img.setText("");
                llLogin.setVisibility(View.VISIBLE);
                ll_oneClickLogin.setVisibility(View.VISIBLE);
                llRegister.setVisibility(View.GONE);
                etPhone.setText(phone);
                getCodeImg();
                if (registerCode) {//如果已经点击了一次获取验证码
                    registerCode = false;//回位
                    timerRegister.cancel();
                    tvRegisterCode.setText("获取验证码");
                }
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                // A success with data does the same return to login, but leaves the register
                // inputs filled and the one-key entry's visibility as it was.
                if (StringUtils.isNotBlank(msg)) showToast(0, msg);
                llLogin.setVisibility(View.VISIBLE);
                llRegister.setVisibility(View.GONE);
                etPhone.setText(phone);
                getCodeImg();
                if (registerCode) {//如果已经点击了一次获取验证码
                    registerCode = false;//回位
                    timerRegister.cancel();
                    tvRegisterCode.setText("获取验证码");
                }
            }
        });
    }

    /**
     * Written by the SMS buttons: 0 for login, 1 for register. getCode's parameter of the same
     * name shadows it, so the countdown choice comes from the argument.
     */
    private int type = -1;

    //获取验证码
    private void getCode(String mobile, int type, String inputCode) {
        // Asks the server to text a code to mobile, authorised by the image-captcha key and the
        // code the user typed. Without a verifyKey, no request is sent.
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        if (imageCodeBean==null || imageCodeBean.getVerifyKey() == null) {
            showToast(0, "请重新获取图形验证码");
            return;
        }
        //图片验证码信息
        params.put("verifyKey", imageCodeBean.getVerifyKey());
        params.put("inputCode", inputCode);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight.example/wlhy-web/auth/api/v1/sms/smsCode")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(LoginActivity.this, true) {
                    @Override
                    public void onFail(int failCode, String failMsg) {
                        super.onFail(failCode, failMsg);
                        // A failed SMS request fetches a new image captcha, so the user must read
                        // and type the new one.
                        showToast(failCode, failMsg);
                        getCodeImg();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        //开启 倒计时 60秒
                        if (type == 1) {
                            timerRegister.start();
                        } else {
                            timerCustom.start();
                        }
                    }
                });
    }

    // 获取图形验证码
    private void getCodeImg() {
        // Fetches a new image captcha. Success or no-data shows the two image views, and failure
        // or error shows the two text prompts, through imageCode. Only a full success replaces
        // imageCodeBean. The same image string is decoded into both the login and register views,
        // so one key serves both forms.
        Log.i(TAG, "getCodeImg");
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<ImageCodeBean>>get("https://www.freight.example/wlhy-web/auth/api/v1/imgVerify/imgCode")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(LoginActivity.this, false) {
                    @Override
                    public void onFail(int failCode, String failMsg) {
                        Log.w(TAG, "onFail " + failMsg);
                        super.onFail(failCode, failMsg);
                        showToast(failCode, failMsg);
                        imageCode(false);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.e(TAG, "onError " + errorMsg);
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                        imageCode(false);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                        Log.d(TAG, "onSuccessNotData ");
                        super.onSuccessNotData(response, msg);
                        imageCode(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                        Log.d(TAG, "onSuccess ");
                        imageCode(true);
                        imageCodeBean = response.body().getData();
                        iv_get_code_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
                        iv_register_code_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
                    }
                });
    }

    // 获取登陆配置
    private void getLoginConfig() {
        // A configStatus of 1 shows the one-key entry and opens the auth page at once with
        // isIconClick false, so its errors are only logged. Any other status hides the entry.
        // Failures and errors leave its visibility unchanged.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<OneLoginBean>>post("https://www.freight.example/wlhy-web/user/api/v1/systemConfig/getLoginConfig")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<OneLoginBean>>(LoginActivity.this, false) {
                    @Override
                    public void onFail(int failCode, String failMsg) {
                        super.onFail(failCode, failMsg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<OneLoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<OneLoginBean>> response, String msg) {
                        OneLoginBean oneLoginBean = response.body().getData();
                        if (oneLoginBean.getConfigStatus() == 1) {
                            ll_oneClickLogin.setVisibility(View.VISIBLE);
                            OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanConfigUtil.getCJSConfig(LoginActivity.this.getApplicationContext()),null);
                            openLoginActivity(false);
                        } else {
                            ll_oneClickLogin.setVisibility(View.GONE);
                        }
                    }
                });
    }

    //点击获取验证码时按钮的倒计时事件
    CountDownTimer timerCustom = new CountDownTimer(60 * 1000, 1000) {
        // Counts down 60 000 ms in 1 000 ms steps. The label shows whole seconds left: 59 500 ms
        // left gives 59500/1000 = 59, shown as "59s". Each tick marks the login countdown as
        // running and clears registerCode, so after a tick only customCode is true.
        public void onTick(long millisUntilFinished) {
            if (registerCode) {//如果已经点击了一次获取验证码
                registerCode = false;//回位
            }
            customCode = true;
            tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        // Restores the idle label and clears the running flag so another login code can be
        // requested.
        public void onFinish() {
            customCode = false;//回位
            tvGetCode.setText("获取验证码");
            timerCustom.cancel();
        }
    };

    //点击获取验证码时按钮的倒计时事件
    CountDownTimer timerRegister = new CountDownTimer(60 * 1000, 1000) {
        // Mirror of timerCustom for the register button. Each tick sets registerCode and clears
        // customCode, so after a tick only registerCode is true.
        public void onTick(long millisUntilFinished) {
            if (customCode) {//如果已经点击了一次获取验证码
                customCode = false;//回位
            }
            registerCode = true;
            tvRegisterCode.setText(millisUntilFinished / 1000 + "s");
        }

        // Restores the register button's idle label and clears its running flag.
        public void onFinish() {
            registerCode = false;//回位
            tvRegisterCode.setText("获取验证码");
            timerRegister.cancel();
        }
    };

    /*图形验证码控制*/
    private void imageCode(boolean isConnect) {
        // All four views are hidden first, then exactly one pair is shown: both images when
        // connected, or both text prompts otherwise. The two forms therefore always agree.
        try {
            iv_get_code_img.setVisibility(View.GONE);
            tv_get_imgCode.setVisibility(View.GONE);
            iv_register_code_img.setVisibility(View.GONE);
            tv_register_code_img.setVisibility(View.GONE);
            if (isConnect) {
                iv_get_code_img.setVisibility(View.VISIBLE);
                iv_register_code_img.setVisibility(View.VISIBLE);
            } else {
                tv_register_code_img.setVisibility(View.VISIBLE);
                tv_get_imgCode.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the one-key auth page and cancels both timers. A CountDownTimer keeps posting
        // ticks until cancelled, so leaving them running would keep changing this activity's views
        // after it is destroyed.
        super.onDestroy();
        // 销毁授权页面
        OneKeyLoginManager.getInstance().finishAuthActivity();

        //变量重置
        customCode = false;
        registerCode = false;

        //定时器取消
        timerRegister.cancel();
        timerCustom.cancel();
    }

    /**
     * description：动态获取需求类型权限
     */
    private boolean getPermissions(){
        //判断当前API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //用于存放需要动态获取的权限
            List<String> perms = new ArrayList<>();
            // From API 23 on, the result of PermissionsUtils.requestPermission for these nine
            // permissions is returned. Below that, the method returns true without asking.
            perms.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            perms.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            perms.add(PermissionsUtils.CAMERA);
            perms.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            perms.add(PermissionsUtils.READ_PHONE_STATE);
            perms.add(PermissionsUtils.CALL_PHONE);
            perms.add(PermissionsUtils.SYSTEM_ALERT_WINDOW);
            perms.add(PermissionsUtils.RECORD_AUDIO);
            perms.add(PermissionsUtils.WAKE_LOCK);
            return PermissionsUtils.requestPermission(this,perms);
        }else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the login screen
        // stays in place when the app is reopened.
        moveTaskToBack(true);
    }
}
