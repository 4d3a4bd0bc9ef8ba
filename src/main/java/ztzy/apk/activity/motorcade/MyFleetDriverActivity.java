package ztzy.apk.activity.motorcade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.WebViewPDFActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CreateTimeBean;
import ztzy.apk.uitl.OnClickListener;
import ztzy.apk.widget.FleetDialog;

public class MyFleetDriverActivity extends BaseActivity {

    @BindView(R.id.ctb_title)
    CommonToolbar ctb_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.btn_fleet_driver_quit)
    Button mBtnQuit;

    @BindView(R.id.btn_fleet_driver_wait)
    Button mBtnWait;

    @BindView(R.id.btn_fleet_driver_refuse)
    Button mBtnRefuse;

    @BindView(R.id.btn_fleet_driver_agree)
    Button mBtnAgree;

    private int mCaptainStatus = -1;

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
        ctb_title.getBtnRight().setText("查看合同");
        ctb_title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractInfo();
            }
        });
        getMyTeam();
    }

    @OnClick(R.id.btn_fleet_driver_quit)
    public void onQuit() {
        showQuitDialog();
    }

    @OnClick(R.id.btn_fleet_driver_refuse)
    public void onRefuse() {
        showRefuseDialog();
    }

    @OnClick(R.id.btn_fleet_driver_agree)
    public void onAgree() {
        requestQuit(true);
    }

    private void updateButtonUI() {
        if (mCaptainStatus == 0 || mCaptainStatus == 3) {
            mBtnQuit.setVisibility(View.VISIBLE);
        } else {
            mBtnQuit.setVisibility(View.GONE);
        }
        if (mCaptainStatus == 1) {
            mBtnWait.setVisibility(View.VISIBLE);
        } else {
            mBtnWait.setVisibility(View.GONE);
        }
        if (mCaptainStatus == 2) {
            mBtnRefuse.setVisibility(View.VISIBLE);
            mBtnAgree.setVisibility(View.VISIBLE);
        } else {
            mBtnRefuse.setVisibility(View.GONE);
            mBtnAgree.setVisibility(View.GONE);
        }
        if (mCaptainStatus ==  -1) {
            mBtnQuit.setVisibility(View.GONE);
            mBtnWait.setVisibility(View.GONE);
            mBtnRefuse.setVisibility(View.GONE);
            mBtnAgree.setVisibility(View.GONE);
        }
    }

    private void navigateToWebActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", url);
        bundle.putString("mTitle" , "解约");
        startActivity(WebViewActivity.class, bundle);
    }

    private void showQuitDialog() {
        MotorcadeQuitFragment dialog = new MotorcadeQuitFragment();
        dialog.setListener(new OnClickListener() {
            @Override
            public void OnClick(View view) {
                dialog.dismiss();
                requestQuit(false);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showRefuseDialog() {
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent(getString(R.string.tip), getString(R.string.are_you_sure_you_do_not_quit_motorcade), getString(R.string.refuse_to_quit));
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestRefuseQuit();
            }
        });
    }

    private void getMyTeam() {
        OkGo.<QueryVoLzyResponse<CreateTimeBean>>post("https://www.fleet-service.example/wlhy-web/user/api/v1/tmsGroup/getMyTeam")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CreateTimeBean>>(this, true) {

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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CreateTimeBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CreateTimeBean>> response, String desc) {
                        CreateTimeBean data = response.body().getData();
                        if (data != null) {
                            tv_name.setText("车队长姓名："  + data.getRealName());
                            tv_phone.setText("车队长手机号码：" + data.getUserMobile());
                            captainId = data.getUserId();
                            if (!TextUtils.isEmpty(data.getCaptainStatus())) {
                                mCaptainStatus = Integer.valueOf(data.getCaptainStatus());
                            } else {
                                mCaptainStatus = -1;
                            }
                            updateButtonUI();
                        }
                    }
                });
    }

    private void contractInfo() {
        HttpParams params = new HttpParams();
        params.put("captainUserId", captainId);
        params.put("carUserId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<String>>get("https://www.fleet-service.example/wlhy-web/contract/contractInfo/getContractV2")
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
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        String data = response.body().getData();
                        if (data != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", data);
                            bundle.putString("mTitle" , "查看合同");
                            startActivity(WebViewPDFActivity.class, bundle);
                        }
                    }
                });
    }


    private void requestQuit(boolean isFinally) {
        OkGo.<QueryVoLzyResponse<String>>post("https://www.fleet-service.example/wlhy-web/user/api/v1/tmsUser/exitCaptain")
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
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        String data = response.body().getData();
                        if (isFinally) {
                            finish();
                            navigateToWebActivity(data);
                        } else {
                            // 刷新数据
                            getMyTeam();
                        }
                    }
                });
    }


    private void requestRefuseQuit() {
        OkGo.<QueryVoLzyResponse<String>>post("https://www.fleet-service.example/wlhy-web/user/api/v1/tmsUser/cancelExitCaptain")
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
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, desc);
                        // 刷新数据
                        getMyTeam();
                    }
                });
    }
}
