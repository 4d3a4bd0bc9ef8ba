/*
 * Shows the driver's fleet captain and opens the contract between the captain and the current user
 * on demand. initData labels the toolbar's right button, hooks it to contractInfo and starts
 * getMyTeam. On success with data, getMyTeam fills the two text views and stores the captain's
 * user id in captainId. contractInfo then sends that id with the current user's id and, if a
 * string comes back, opens WebViewPDFActivity with it. captainId is the only state the two
 * requests share, so the contract request depends on the team reply having arrived first.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CreateTimeBean;

public class MyFleetDriverActivity extends BaseActivity {

    /**
     * These views are used without being assigned in this class, so they must be populated before
     * initData runs.
     */
    CommonToolbar ctb_title;
    TextView tv_name;
    TextView tv_phone;

    /**
     * Null until getMyTeam succeeds with non-null data; contractInfo sends whatever value it holds
     * at the time of the tap.
     */
    private String captainId;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.acitivty_my_fleet_driver;
    }

    @Override
    public void initData() {
        // The toolbar's right button is reused as the entry point to the contract view.
        ctb_title.getBtnRight().setText("查看合同");
        ctb_title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractInfo();
            }
        });
        getMyTeam();
    }

    private void getMyTeam() {
        // Each callback calls super before acting and then reports the outcome through showToast;
        // onError and onSuccessNotData pass 0 as the code because they have none.
        OkGo.<QueryVoLzyResponse<CreateTimeBean>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsGroup/getMyTeam")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CreateTimeBean>>(this, true) {
                    @Override
                    public void onError(String info) {
                        super.onError(info);
                        showToast(0,info);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CreateTimeBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0,desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CreateTimeBean>> response, String desc) {
                        // Data may be null even on success; in that case the views keep their
                        // layout text and captainId stays unset.
                        CreateTimeBean data = response.body().getData();
                        if (data != null) {
                            tv_name.setText("车队长姓名：" + data.getRealName());
                            tv_phone.setText("车队长手机号码：" + data.getUserMobile());
                            captainId = data.getUserId();
                        }
                    }
                });
    }

    private void contractInfo() {
        HttpParams params = new HttpParams();
        // captainUserId comes from the earlier team request and carUserId from ConfigUtils,
        // pairing the two users whose contract is fetched.
        params.put("captainUserId", captainId);
        params.put("carUserId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-platform.example/wlhy-web/contract/contractInfo/getContract")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    // Unlike getMyTeam, only a failure code shows a toast here; errors and empty
                    // replies are left to the base callback alone.
                    @Override
                    public void onError(String info) {
                        super.onError(info);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // The returned string is passed under mUrl, with the toolbar's label
                        // reused as mTitle; a null result opens nothing.
                        String data = response.body().getData();
                        if (data != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", data);
                            bundle.putString("mTitle", "查看合同");
                            startActivity(WebViewPDFActivity.class, bundle);
                        }
                    }
                });
    }
}
