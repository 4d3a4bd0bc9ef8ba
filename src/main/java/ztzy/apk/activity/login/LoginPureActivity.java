/*
 * Drives the app's login screen, from privacy consent and update checks through to a stored
 * session. On startup initData reads the stored consent and first-login flags and shows the
 * agreement dialog, then the statement dialog, before it reaches checkVersion. checkVersion
 * fetches an image captcha and asks the server for package info; the update-dialog callback runs
 * the permission chain that ends in a download. loginType picks the mode: 1 means phone with SMS
 * code, 0 means account with password and image captcha, and updateUI swaps the form to match. The
 * captcha's verifyKey (imageCodeBean), updateUrl and the SMS countdown timer are shared between
 * the network callbacks, and a successful login saves the tokens through ConfigUtils and opens a
 * screen chosen by userFlag.
 */
package ztzy.apk.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.hdgq.locationlib.LocationOpenApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.PermissionsUtils;

import utils.ConfigUtils;
import utils.TextUtil;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.WebViewAndroidActivity;
import ztzy.apk.activity.customer.CusActivity;
import ztzy.apk.adapter.ProgressAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.OneLoginBean;
import ztzy.apk.bean.UpdateBean;
import ztzy.apk.uitl.AppUtils;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.DownloadTask;
import ztzy.apk.uitl.SM2Util;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.AgreementUtils;
import ztzy.apk.widget.PrivacyDialog;
import ztzy.apk.widget.StatementDialog;
import ztzy.apk.widget.UpdateDialog;

/**
 * Acts as UpdateDialog.UpdateCallBack, so the update dialog calls update() when the user accepts
 * an update.
 */
public class LoginPureActivity extends BaseActivity implements UpdateDialog.UpdateCallBack {
    LinearLayout mLlTable;
    TextView mTvLeftLine;
    TextView mTvLeft;
    TextView mTvRightLine;
    TextView mTvRight;
    LinearLayout mLlPassword;
    EditText mEtAccount;
    EditText mEtPassword;
    ImageView mIvCode;
    LinearLayout mLlCode;
    EditText mEtCode;
    LinearLayout mLlAutoRegisterTip;
    CheckBox mCb;
    TextView mTvRule;
    TextView mTvPrivacy;
    Button mBtnLogin;
    TextView mTvRegister;

    TextView mTvImage;
    EditText mEtImage;
    TextView mTvGetCode;

    private static final int REQUEST_ACTIVITY_REGISTER = 100;
    private static final int REQUEST_MANAGER_PERMISSION=1001;
    /**
     * Starts at 1, so the phone/SMS branch is the default. toLogin, login and updateUI all branch
     * on this value, and any value other than 0 or 1 makes toLogin send nothing.
     */
    private int loginType =  //账号登陆为：             0  手机号登陆为1
            1;

    ProgressAdapter adapter;
    private UpdateDialog updateDialog;
    private ProgressDialog progressDialog;
    /**
     * Set from package_url in updateApk's success callback whether or not a newer version exists.
     * It stays empty until that response arrives, and both download paths read it.
     */
    private String updateUrl = "";
    private PrivacyDialog privacyDialog;
    /**
     * Replaced on each successful captcha fetch and null before the first one. Its verifyKey must
     * be present before getCode or a password login will send anything.
     */
    private ImageCodeBean imageCodeBean;
    /**
     * The four lookaheads require at least one digit, one lowercase letter, one uppercase letter
     * and one character outside [a-zA-Z0-9], and the whole string must be 8 to 20 characters long.
     * For example "Abcdef1!" (8 chars) matches, but "abcdef1!" fails because it has no uppercase
     * letter.
     */
    private final String PW_PATTERN =
            "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,20}$";

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    public int setView() {
        return R.layout.activity_login_pure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("隐私政策登录：", ConfigUtils.getIsAgreePolicy() + "");
    }

    /**
     * Shows the shared agreement dialog and then attaches its listener. Agreeing initializes the
     * application's SDKs, records consent, and then takes the same first-login branch as initData.
     * Refusing finishes this screen and exits the app.
     */
    private void showAgreementDialog() {
        AgreementUtils agreementUtils = AgreementUtils.getInstance();

        agreementUtils.show(this);


        agreementUtils.setOnSubmitClickListener(new AgreementUtils.OnSubmitClickListener() {
        @Override
        public void onPrivacyClick() {
            navigateAgreement();

        }


        @Override
        public void onAgreelClick() {
            FactoryApplication.getInstances().initSDK();
            // Consent is persisted here, so on the next launch initData skips this dialog and goes
            // straight to the statement or version check.
            ConfigUtils.saveIsAgreePolicy(true);
            if (ConfigUtils.getIsFirstLogin()) {
                showStatementDialog();
            } else {
                checkVersion();
            }
        }

        @Override
        public void onRefuselClick() {

            finish();
            FactoryApplication.getInstances().exitApp();

        }

        @Override
        public void onUserAgreementlClick() {
            navigateRules();
        }

    });


}

    /**
     * Opens the user agreement page in WebViewAndroidActivity, passing the page address and title
     * under the "mUrl" and "mTitle" keys. The click handler onClickRule opens the same page in
     * WebViewActivity instead.
     */
    private void navigateRules() {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "https://www.freight-platform.example/wlhy-web/index.html#/elServiceAgreement");
        bundle.putString("mTitle", "用户协议");
        startActivity(WebViewAndroidActivity.class, bundle);

    }
    /**
     * Opens the privacy policy the same way, using the "mUrl" and "mTitle" bundle keys in
     * WebViewAndroidActivity.
     */
    private void navigateAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "https://www.freight-platform.example/wlhy-web/index.html#/appPrivacyAgreementCCB");
        bundle.putString("mTitle", "隐私政策");
        startActivity(WebViewAndroidActivity.class, bundle);

    }




    /**
     * Passes privacy consent to the map and location SDKs before initialize is called. A
     * BaiduMapSDKException from initialize is caught and dropped, and setup still goes on to set
     * the coordinate type and start the location API.
     */
    public void initSDK() {
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);

        try {
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException e) {
        }
        //坐标类型设为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        LocationOpenApi.init(getApplication());

    }

    /**
     * Sends the whole task to the background instead of finishing, so Back never returns to an
     * earlier screen or destroys the login form.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * The dialog only has an agree path. Clearing the first-login flag means later launches go
     * from initData straight to checkVersion.
     */
    private void showStatementDialog() {
        StatementDialog statementDialog = StatementDialog.getInstance();
        statementDialog.show(this);

        statementDialog.setOnSubmitClickListener(new StatementDialog.OnSubmitClickListener() {
            @Override
            public void onAgreelClick() {
                ConfigUtils.saveIsFirstLogin(false);
                checkVersion();
            }
        });
    }

    @Override
    public void initData() {
        Log.d("登录初始化", ConfigUtils.getIsAgreePolicy() + "");
        if (!ConfigUtils.getIsAgreePolicy()) {
            showAgreementDialog();
        } else {
            if (ConfigUtils.getIsFirstLogin()) {
                showStatementDialog();
            } else {
                checkVersion();
            }
        }
    }

    /**
     * The dialogs must be built before updateApk runs. Its success callback calls
     * updateDialog.setContent, and a later download hands progressDialog to DownloadTask. The
     * progress dialog is not cancelable by the user.
     */
    void checkVersion() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        requestImageCode();
        updateDialog = new UpdateDialog(this);
        updateDialog.setUpdateCallBack(this);
        progressDialog = new ProgressDialog(LoginPureActivity.this);
        progressDialog.setMessage("正在下载中...");
        progressDialog.setCancelable(false);
        updateApk();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RegisterActivity returns the new phone and password. Because a password is filled in,
        // the form switches to account mode (loginType 0) when it was in phone mode. This assumes
        // data is non-null whenever RESULT_OK comes back.
        if (requestCode == REQUEST_ACTIVITY_REGISTER && resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra("phone");
            String password = data.getStringExtra("password");
            mEtAccount.setText(phone);
            mEtPassword.setText(password);
            if(loginType ==1)
            {
                loginType=0;
                updateUI();
            }
        }

        // Return from the all-files-access settings screen. That screen is only opened on API 30+,
        // so the access is checked again there, and the download starts only if access is now
        // granted.
        if (requestCode== REQUEST_MANAGER_PERMISSION){

                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        onUpdateClick(updateUrl);
                    }else {
                        showToast("未获取文件管理权限，无法下载更新");
                    }
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick from writing to mTvGetCode after the activity is
        // gone.
        super.onDestroy();
        if (timerCustom != null) {
            timerCustom.cancel();
        }
    }

    /**
     * The left tab selects phone/SMS mode and the right tab selects account/password mode. Each
     * tab sets loginType and then restyles the form.
     */
    public void onVClickLeft(View view) {
        loginType = 1;
        updateUI();
    }

    public void onClickRight(View view) {
        loginType = 0;
        updateUI();
    }

    /**
     * Opens a custom-scheme link with ACTION_VIEW and shows a toast when no installed app can
     * handle it.
     */
    public void test() {
        Uri uri = Uri.parse("hngh://pages/login/login?key=test&tt=l1455");

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "请先安装目标应用", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickGetImageCode(View view) {
        requestImageCode();
    }

    public void onClickGetImage(View view) {
        requestImageCode();
    }

    /**
     * Acts only while the button shows the get_code string. During the countdown onTick replaces
     * it with text like "42s", so taps are ignored until onFinish restores it. The account field
     * must be non-empty, the image captcha must be non-blank, and the number must pass
     * TextUtil.isPhone before an SMS is requested.
     */
    public void onClickGetCode(View view) {
        if (mTvGetCode.getText().toString().equals(getString(R.string.get_code))) {
            if (TextUtil.isEtNull(mEtAccount)) {
                return;
            }
            String phone = mEtAccount.getText().toString();
            String captchaImg = mEtImage.getText().toString().trim();
            if (StringUtils.isBlank(captchaImg)) {
                showToast(0, "请输入图形验证码");
                return;
            }
            if (TextUtil.isPhone(phone)) {
                getCode(phone, captchaImg);
            }
        }
    }

    /**
     * Opens the user agreement in WebViewActivity, using the same bundle keys as navigateRules.
     */
    public void onClickRule(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "https://www.freight-platform.example/wlhy-web/index.html#/elServiceAgreement");
        bundle.putString("mTitle", "用户协议");
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Opens the privacy policy in WebViewActivity, using the same bundle keys as
     * navigateAgreement.
     */
    public void onClickPrivacy(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", "https://www.freight-platform.example/wlhy-web/index.html#/appPrivacyAgreementCCB");
        bundle.putString("mTitle", "隐私政策");
        startActivity(WebViewActivity.class, bundle);
    }

    public void onClickLogin(View view) {

        toLogin();
    }

    /**
     * Checks the input for the current mode before calling login. Account mode checks, in order:
     * account, password, pattern, banned substrings, then image captcha, and sends an empty SMS
     * code. Phone mode only needs the account and SMS code, and sends an empty password.
     */
    void toLogin() {
        if (loginType == 0) {//账号登陆
            if (TextUtil.isEtNull(mEtAccount)) {
                return;
            }
            if (TextUtil.isEtNull(mEtPassword)) {
                return;
            }
            String password = mEtPassword.getText().toString().trim();
            if (!password.matches(PW_PATTERN)) {
                showToast("密码必须包含大写字母、小写字母、数字、特殊字符四种,长度8--20位");

                return;
            }
            // Lowercasing makes the substring check case-insensitive. For example "Abc$Cre12"
            // passes PW_PATTERN but is rejected here because it contains "cre".
            String msg = password.toLowerCase();
            if (msg.contains("ztzy") || msg.contains("ztky")
                    || msg.contains("wlhy") || msg.contains("tgly")
                    || msg.contains("jqsd") || msg.contains("cre")) {
                showToast("密码不能包含这6种(ztzy、ztky、wlhy、tgly、jqsd、cre)");
                return;
            }
            if (TextUtil.isEtNull(mEtImage, "请输入图形验证码")) {
                return;
            }

            login(loginType,
                    mEtAccount.getText().toString().trim(),
                    mEtPassword.getText().toString().trim(),
                    "");
        } else if (loginType == 1) {//手机号码登陆
            if (TextUtil.isEtNull(mEtAccount)) {
                return;
            }

            if (TextUtil.isEtNull(mEtCode)) {
                return;
            }

            login(loginType,
                    mEtAccount.getText().toString().trim(),
                    "",
                    mEtCode.getText().toString().trim());
        }

    }

    /**
     * Registration is started for a result so that onActivityResult can prefill the new
     * credentials.
     */
    public void onClickRegisiter(View view) {
        startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_ACTIVITY_REGISTER);
    }


    /**
     * Strips any query string from the update URL and puts the fixed host in front of it. For
     * example "pkg/app.apk?v=2" becomes "pkg/app.apk" before the host is added. If DownloadTask
     * finds an existing file, that file is deleted first and the download starts only if the
     * delete succeeds. If the delete throws, the download starts anyway. Every path that starts a
     * download also lets cancelling the progress dialog cancel the task.
     */
    private void onUpdateClick(String url) {
        int queryIndex = url.indexOf("?");
        String apkname = queryIndex >= 0 ? url.substring(0, queryIndex) : url;
        System.out.println(apkname);
        String url2 = "https://www.freight-platform.example/" + apkname;
        DownloadTask downloadTask = new DownloadTask(this, progressDialog);
        File appFile = downloadTask.isExistFile(url2);
        if (appFile != null) {
            try {
                if (appFile.delete()) {
                    downloadTask.execute(url2);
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
                downloadTask.execute(url2);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        downloadTask.cancel(true);
                    }
                });
            }
        } else {
            downloadTask.execute(url2);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    downloadTask.cancel(true);
                }
            });
        }
    }

    /**
     * true shows the fetched captcha image, and false hides it and shows mTvImage instead. Any
     * exception from the views is only printed.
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
     * Asks for storage and phone-state permissions through CreditPermissionUtil, with text
     * explaining they are used for update downloads. The download chain goes on only through
     * onGrant.
     */
    private void applyPermission() {
        String[] permission = new String[]{
                PermissionsUtils.READ_EXTERNAL_STORAGE,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_PHONE_STATE
        };
        CreditPermissionUtil.applyPermission(this,
                FactoryApplication.getInstances(), permission, "手机存储", "存储权限",
                "用于版本升级下载等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        requestManagerPermission();
                    }
                });
    }

    /**
     * API 30+ needs all-files access. Without it the settings screen opens and the flow resumes in
     * onActivityResult. With it, or below API 30, the download starts at once.
     */
    private void requestManagerPermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                //若没有获取到权限，请求获取权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } else {
                onUpdateClick(updateUrl);
            }
        }else {
            onUpdateClick(updateUrl);
        }
    }

    @Override
    public void update() {
        applyPermission();
    }


    /**
     * Restyles the two tabs and swaps the form for the current loginType. Phone mode uses numeric
     * input capped at 11 characters, shows the SMS code row and the auto-register tip, and hides
     * the password row. Account mode uses text input capped at 20 characters. setFilters replaces
     * any earlier filters instead of adding to them. The tab background is only set on API 21+.
     */
    private void updateUI() {
        if (loginType == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mLlTable.setBackground(getDrawable(R.mipmap.bg_tab_left));
            }
            mTvLeftLine.setVisibility(View.VISIBLE);
            mTvLeft.setTextColor(getResources().getColor(R.color.blue));
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            mTvLeft.getPaint().setFakeBoldText(true);
            mTvRightLine.setVisibility(View.GONE);
            mTvRight.setTextColor(getResources().getColor(R.color.blue_text_light));
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal));
            mTvRight.getPaint().setFakeBoldText(false);
            mLlPassword.setVisibility(View.GONE);
            mLlCode.setVisibility(View.VISIBLE);
            mEtAccount.setHint(getString(R.string.input_phone));

            mEtAccount.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

            mEtAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mLlAutoRegisterTip.setVisibility(View.VISIBLE);
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mLlTable.setBackground(getDrawable(R.mipmap.bg_tab_right));
            }


            mTvLeftLine.setVisibility(View.GONE);
            mTvLeft.setTextColor(getResources().getColor(R.color.blue_text_light));
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal));
            mTvLeft.getPaint().setFakeBoldText(false);

            mTvRightLine.setVisibility(View.VISIBLE);
            mTvRight.setTextColor(getResources().getColor(R.color.blue));
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
            mTvRight.getPaint().setFakeBoldText(true);
            mLlPassword.setVisibility(View.VISIBLE);
            mLlCode.setVisibility(View.GONE);
            mEtAccount.setHint(getString(R.string.input_account));
            mEtAccount.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            mEtAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            mLlAutoRegisterTip.setVisibility(View.GONE);
        }
    }

    /**
     * Posts an empty request for a new captcha. On success it stores the bean and decodes its img
     * string into a bitmap. onSuccessNotData shows the image view without replacing imageCodeBean,
     * so the previous key, or null, stays. Failures show a toast and switch to the text view.
     */
    private void requestImageCode() {
        Log.i(TAG, "requestImageCode");
        HttpParams httpParams = new HttpParams();

        PostRequest request = OkGo.<QueryVoLzyResponse<ImageCodeBean>>post("https://www.freight-platform.example/wlhy-web/auth/api/v1/imgVerify/imgCodeV2")
                .params(httpParams);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(LoginPureActivity.this, false) {
            @Override
            public void onFail(int code, String desc) {
                Log.w("QueryVoJsonCallback", "onFail " + desc);
                super.onFail(code, desc);
                showToast(code, desc);
                setImageCode(false);
            }

            @Override
            public void onError(String orMsg) {
                Log.e("QueryVoJsonCallback", "onError " + orMsg);
                super.onError(orMsg);
                showToast(0, orMsg);
                setImageCode(false);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String message) {
                Log.d("QueryVoJsonCallback", "onSuccessNotData ");
                super.onSuccessNotData(response, message);
                setImageCode(true);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String message) {
                Log.d("QueryVoJsonCallback", "onSuccess ");

                setImageCode(true);
                imageCodeBean = response.body().getData();
                mIvCode.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));

            }
        });
    }

    //一键登录状态查询
    private void getLoginConfig() {
        HttpParams httpParams = new HttpParams();

        PostRequest request = OkGo.<QueryVoLzyResponse<OneLoginBean>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/systemConfig/getLoginConfig")
                .params(httpParams);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<OneLoginBean>>(this, false) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }

            @Override
            public void onError(String orMsg) {
                super.onError(orMsg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<OneLoginBean>> response, String message) {
                super.onSuccessNotData(response, message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<OneLoginBean>> response, String message) {
                OneLoginBean bean = response.body().getData();
                bean.getConfigStatus();

            }
        });
    }

    /**
     * Posts the fixed package name as JSON. On success it always saves package_url. It compares
     * versions only when the server version is non-blank and differs from the local one as a
     * string.
     */
    private void updateApk() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageName", "ztzy.apk");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        PostRequest request = OkGo.<QueryVoLzyResponse<UpdateBean>>post("https://www.freight-platform.example/wlhy-web/collect/appPackage/getAppPackageInfo")
                .upJson(jsonObject);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpdateBean>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }

            @Override
            public void onError(String orMsg) {
                super.onError(orMsg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<UpdateBean>> response, String message) {
                super.onSuccessNotData(response, message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UpdateBean>> response, String message) {
                UpdateBean bean = response.body().getData();
                updateUrl = bean.getPackage_url();
                // 获取本地版本信息
                if (StringUtils.isNotBlank(bean.getPackage_version())) {
                    String version = FactoryApplication.getInstances().getVersion();
                    if (!version.equals(bean.getPackage_version())) {
                        try {

                            // Only a result of exactly 1 from AppUtils.compare(local, server)
                            // fills the dialog. Flags "1" and "0" make the same call, and any
                            // other flag or a thrown exception leaves the dialog unchanged.
                            int compare = AppUtils.compare(FactoryApplication.getInstances().getVersion(), bean.getPackage_version());
                            if (compare == 1) {
                                if ("1".equals(bean.getPackage_flag())) {
                                    updateDialog.setContent(bean.getPackage_desc(), bean.getPackage_flag());
                                } else if ("0".equals(bean.getPackage_flag())) {
                                    updateDialog.setContent(bean.getPackage_desc(), bean.getPackage_flag());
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

    /**
     * Counts down 60 seconds in 1-second ticks. Integer division shows whole seconds, so 59999 ms
     * shows "59s". Since the text no longer equals get_code, onClickGetCode ignores taps until
     * onFinish.
     */
    CountDownTimer timerCustom = new CountDownTimer(60000, 1000) { // 总时长60秒，间隔1秒触发一次

        @Override
        public void onTick(long millisUntilFinished) {
            mTvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mTvGetCode.setText(getString(R.string.get_code));
            timerCustom.cancel();
        }
    };

    //获取短信验证码
    private void getCode(String userMobile, String captchaImg) {
        HttpParams httpParams = new HttpParams();


        httpParams.put("mobile", userMobile);

        if (imageCodeBean == null || imageCodeBean.getVerifyKey() == null) {
            showToast(0, "请重新获取图形验证码");
            return;
        }
        httpParams.put("verifyKey", imageCodeBean.getVerifyKey());
        httpParams.put("inputCode", captchaImg);

        GetRequest request = OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-platform.example/wlhy-web/auth/api/v1/sms/smsCode")
                .params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(LoginPureActivity.this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code, desc);
                requestImageCode();
            }

            @Override
            public void onError(String orMsg) {
                super.onError(orMsg);
                showToast(0, orMsg);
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

    /**
     * Sends nothing unless the agreement checkbox is ticked. Account mode sends the username, the
     * password after SM2Util.encrypt, grant_type "password", and the captcha key and text. Phone
     * mode sends the mobile and SMS code. Both modes send a Basic Authorization header made by
     * Base64-encoding a fixed client string.
     */
    private void login(int loginType, String loginName, String password, String code) {
        if (!mCb.isChecked()) {
            showToast(0, "请先勾选用户服务协议");
            return;
        }

        String uri = null;

        HttpParams httpParams = new HttpParams();

        HttpHeaders headers = new HttpHeaders();


        if (loginType == 0) {
            uri = "https://www.freight-platform.example/wlhy-web/auth/api/v1/username/token";
            //表单方式
            httpParams.put("username", loginName);
            String pwd = SM2Util.encrypt("", password);
            httpParams.put("password", pwd);
            httpParams.put("grant_type", "password");
            // This check runs after the form fields are added but before anything is sent, so a
            // missing captcha key returns without a request.
            if (imageCodeBean == null || imageCodeBean.getVerifyKey() == null) {
                showToast(0, "请重新获取图形验证码");
                return;
            }
            httpParams.put("verifyKey", imageCodeBean.getVerifyKey());
            httpParams.put("verifyCode", mEtImage.getText().toString().trim());

            String encodedString = Base64Utils.encodeToString("app:CLIENT_SECRET");

            headers.put("Authorization", "Basic " + encodedString);


        } else if (loginType == 1) {
            uri = "https://www.freight-platform.example/wlhy-web/auth/api/v1/mobile/token";
            httpParams.put("mobile", loginName);
            httpParams.put("smsCode", code);

            String encodedString = Base64Utils.encodeToString("app:CLIENT_SECRET");

            headers.put("Authorization", "Basic " + encodedString);


        }

        PostRequest request = OkGo.<QueryVoLzyResponse<LoginBean>>post(uri)
                .params(httpParams)
                .headers(headers);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(LoginPureActivity.this, true) {
            // Fetches a new captcha and clears both code fields, so a retry cannot reuse the old
            // key. It also resets the SMS button text and stops the countdown.
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code, desc);

                requestImageCode();
                mEtImage.setText("");
                mEtCode.setText("");
                mTvGetCode.setText("获取验证码");
                timerCustom.cancel();

            }

            @Override
            public void onError(String orMsg) {
                super.onError(orMsg);
                showToast(0, orMsg);
                mTvGetCode.setText("获取验证码");
                timerCustom.cancel();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String message) {
                super.onSuccessNotData(response, message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String message) {
                mEtPassword.setText("");
                mEtCode.setText("");
                mEtImage.setText("");

                LoginBean bean = response.body().getData();
                ConfigUtils.saveSubjectId(bean.getSubjectId());
                ConfigUtils.saveToken(bean.getAccess_token());
                ConfigUtils.saveRefreshToken(bean.getRefresh_token());
                ConfigUtils.saveUserId("" + bean.getUserId());
                int userFlag = bean.getUserFlag();
                ConfigUtils.saveUserFlag(userFlag);

                if (userFlag == 3) {
                    startActivity(MainActivity.class); //车主
                } else if (userFlag == 2) {
                    startActivity(CusActivity.class); //货主
                } else {

                    startActivity(MainActivity.class); //默认车主
                }

                finish();


            }
        });
    }
}
