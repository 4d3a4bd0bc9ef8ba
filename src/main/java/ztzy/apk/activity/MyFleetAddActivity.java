/*
 * Form for joining a fleet: the user enters an invite code and the captain's name and phone,
 * accepts the fleet agreement, and joinTeam posts the values. A successful join that returns data
 * triggers refreshToken, which stores new access and refresh tokens and may open a returned URL in
 * a web view. Both success paths set RESULT_OK and finish, and the launching fleet screen then
 * closes itself. A failed token refresh sends the user to the login screen.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;
import utils.TextUtil;

import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.StringUtils;

public class MyFleetAddActivity extends BaseActivity {
    Button btn_addFleet;
    CheckBox mCb;
    EditText et_inputInvite;
    TextView tv_surname;
    EditText et_inputName;
    TextView tv_phone;
    EditText et_inputPhone;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.acitivty_my_add;
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_addFleet:
                // Checks run in field order and stop at the first empty field, whose hint message
                // is passed to TextUtil. The agreement box is checked last, so the request is sent
                // only when all four checks pass.
                if (TextUtil.isEtNull(et_inputInvite, "请输入您的邀请码")) return;
                if (TextUtil.isEtNull(et_inputName, "请输入车队长姓名")) return;
                if (TextUtil.isEtNull(et_inputPhone, "请输入车队长手机号")) return;
                if (!mCb.isChecked()) {
                    showToast(0, "请先勾选车队协议");
                    return;
                }
                joinTeam();

                break;
            case R.id.tv_privacy:
                //车队协议
                bundle = new Bundle();
                // Opens the agreement page in WebViewActivity with its title; this does not tick
                // the checkbox.
                bundle.putString("mUrl","https://www.fleet-platform.example/wlhy-web/index.html#/fleetAgreement");
                bundle.putString("mTitle","车队协议");
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK reruns joinTeam with the form's current values; other
        // results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    joinTeam();
                    break;
            }
        }
    }

    private void joinTeam() {
        String url = "https://www.fleet-platform.example/wlhy-web/user/api/v1/tmsGroup/joinTeamRbV2";
        HttpParams params = new HttpParams();
        // All three values are trimmed, so spaces around the inputs are not sent.
        params.put("inviteCode", et_inputInvite.getText().toString().trim());
        params.put("realName", et_inputName.getText().toString().trim());
        params.put("userMobile", et_inputPhone.getText().toString().trim());
        OkGo.<QueryVoLzyResponse<String>>post(url)
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(MyFleetAddActivity.this, true) {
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
                        // A success without data counts as joined: the toast shows, RESULT_OK is
                        // set and the screen closes without refreshing tokens.
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, desc);
                        // The returned string is passed on as a URL to open after the token
                        // refresh. If it is blank, only the refresh happens.
                        refreshToken(response.body().getData());
                    }
                });
    }

    /**
     * Exchanges the stored refresh token for a new token pair at the OAuth token endpoint with
     * grant_type refresh_token, then opens jump in WebViewActivity when it is not blank.
     */
    public void refreshToken(String jump) {
        String url = "https://www.fleet-platform.example/wlhy-web/auth/oauth/token";
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        // Client credentials go in an HTTP Basic header as the Base64 of the id:secret pair, the
        // form an OAuth token endpoint takes for client authentication.
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:CLIENT_SECRET"));
        OkGo.<QueryVoLzyResponse<LoginBean>>post(url)
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(MyFleetAddActivity.this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        // Failure or error opens the login screen but leaves this activity open
                        // with no result set.
                        startActivity(LoginPureActivity.class);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                        startActivity(LoginPureActivity.class);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                        // Adds nothing to the base behaviour, so the screen stays open with no
                        // result set.
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                        LoginBean bean = response.body().getData();
                        // Both tokens are saved before navigating, so the web page and later
                        // requests use the new access token.
                        ConfigUtils.saveToken(bean.getAccess_token());
                        ConfigUtils.saveRefreshToken(bean.getRefresh_token());
                        if (StringUtils.isNotBlank(jump)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", jump);
                            bundle.putString("mTitle", "");
                            startActivity(WebViewActivity.class, bundle);
                        }
                        // Set after any web page has been started, so the launching screen still
                        // learns of the join and closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


}
