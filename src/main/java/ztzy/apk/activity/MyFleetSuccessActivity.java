/*
 * Shows the fleet result passed in by the caller, then refreshes the login tokens. initData reads
 * a serializable CreateTimeBean from the "createTime" extra and copies its invite code, real name
 * and mobile number into three text views. It then calls refreshToken whether or not the extra was
 * present. refreshToken posts a refresh-token grant; on success it stores the new token pair, and
 * on failure or error it shows a toast and opens the login screen.
 */
package ztzy.apk.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CreateTimeBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.uitl.Base64Utils;

/**
 * 我的车队成功
 */

public class MyFleetSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_inviteCode)
    TextView tv_inviteCode;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private CreateTimeBean createTimeBean;

    @Override
    public int setView() {
        return R.layout.acitivty_my_fleet_success;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // A missing extra leaves createTimeBean null, and the three views keep their layout text.
        createTimeBean = (CreateTimeBean) getIntent().getSerializableExtra("createTime");
        if (createTimeBean != null) {
            tv_inviteCode.setText(createTimeBean.getInviteCode());
            tv_name.setText(createTimeBean.getRealName());
            tv_phone.setText(createTimeBean.getUserMobile());
        }

        refreshToken();
    }

    /**
     * 刷新token
     */
    public void refreshToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        // Standard OAuth2 refresh-grant form fields, using the refresh token saved at the last
        // login or refresh.
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        // HTTP Basic scheme: the fixed client credential string is Base64 encoded and placed after
        // the "Basic " prefix.
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:CLIENT_SECRET_PLACEHOLDER"));
        OkGo.<QueryVoLzyResponse<LoginBean>>post("https://api.example/wlhy-web/auth/oauth/token")
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                        // The login screen is started on top of this one; this activity is not
                        // finished here.
                        startActivity(LoginPureActivity.class);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                        startActivity(LoginPureActivity.class);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        // A success without data saves nothing, so the old tokens stay stored.
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        LoginBean loginBean = response.body().getData();
                        // Both tokens are replaced together, so the next refresh uses the refresh
                        // token issued in this response.
                        ConfigUtils.saveToken(loginBean.getAccess_token());
                        ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                    }
                });
    }
}
