/*
 * Lets a user either join an existing fleet or create one, gated on an authentication level passed
 * in the launching intent. Users at level 2 or above go straight to the join form (started for
 * result) or to the create-team request. Others see FleetDialog, whose confirm callback opens
 * verification and uses isFlag to remember which action was attempted. FleetRadioDialog reports a
 * choice through startPage, which feeds the same gate. Successful creation and returned results
 * open follow-up screens and close this one.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import util.PermissionsUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.CreateTimeBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.FleetRadioDialog;

public class MyFleetActivity extends BaseActivity implements FleetDialog.SubmitCallBack, FleetRadioDialog.SubmitCallBack {
    Button btn_addFleet;
    Button btn_createFleet;

    /**
     * Authentication level from the intent extra userStatus, defaulting to 0; a value of 2 or more
     * counts as verified.
     */
    private int userStatus;
    private FleetDialog fleetDialog;
    private FleetRadioDialog fleetRadioDialog;
    /**
     * Set before the verification dialog shows, 0 for joining and 1 for creating, then passed as
     * flag to InfoAuthActivity by submit.
     */
    private int isFlag;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.acitivty_my_fleet;
    }

    @Override
    public void initData() {
        // Both dialogs are created here with this activity as their callback, so clicks must not
        // arrive before initData has run.
        userStatus = getIntent().getIntExtra("userStatus", 0);
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        fleetRadioDialog = new FleetRadioDialog(this);
        fleetRadioDialog.setCallBack(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addFleet:
                if (userStatus >= 2) {
                    // Request code 1000 ties to onActivityResult, which closes this screen when
                    // the join form returns RESULT_OK.
                    startActivityForResult(MyFleetAddActivity.class, 1000);
                } else {
                    isFlag = 0;
                    fleetDialog.setContent("通知",
                            "您还未认证，请认证后再加入车队", "去认证");
                }
                break;
            case R.id.btn_createFleet:
                if (userStatus >= 2) {
                    createTeam();
                } else {
                    isFlag = 1;
                    fleetDialog.setContent("通知",
                            "您还未认证，请认证后再创建车队", "去认证");
                }
                break;
        }

    }

    private void applyCameraPermission() {
        String[] caremaPermission = {PermissionsUtils.CAMERA,PermissionsUtils.WRITE_EXTERNAL_STORAGE,PermissionsUtils.READ_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(MyFleetActivity.this,FactoryApplication.getInstances(), caremaPermission,"手机相机","相机权限","用于OCR识别等场景",new CreditPermissionUtil.PermissionCallback(){
            @Override
            public void onGrant() { //获取到权限
                startActivity(CreateFleetActivity.class);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are acted on only with RESULT_OK. A result code of 200 instead shows a
        // face recognition failure toast, and any other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // For request 1, opens ConfirmContractActivity with an empty BindMessageBean
                    // and the markers team=createTeam and mUrl=apppayment, then closes this
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bindMessageBean", new BindMessageBean());
                    bundle.putString("team", "createTeam");
                    bundle.putString("mUrl", "apppayment");
                    startActivity(ConfirmContractActivity.class, bundle);
                    finish();
                    break;
                case 1000:
                    finish();
                    break;
            }
        } else if (resultCode == 200) {
            showToast(0, "人脸识别失败");

        }
    }


    /**
     * Confirm ("去认证") of FleetDialog: opens verification, as driver (flag 0, joining) or as
     * captain (flag 1, creating), and closes this screen.
     */
    @Override
    public void submit() {
        // Dismisses only if the dialog is showing, so submit still works when it was already
        // closed.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("flag", isFlag);
        startActivity(InfoAuthActivity.class, bundle);
        finish();
    }

    @Override
    public void startPage(int flag) {
        // Stores the caller's flag even on the verified path, where createTeam does not read it;
        // the unverified prompt always uses the create-fleet wording, whatever flag is.
        isFlag = flag;
        if (userStatus >= 2) {
            createTeam();
        } else {
            fleetDialog.setContent("通知",
                    "您还未认证，请认证后再创建车队", "去认证");
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }

    private void createTeam() {
        String url = "https://www.fleet-platform.example/wlhy-web/user/api/v1/tmsGroup/createTeamV2";
        // Posts with no parameters. The outcome arrives on one of four callbacks, and the fail,
        // error and no-data ones each show the server's description as a toast.
        OkGo.<QueryVoLzyResponse<CreateTimeBean>>post(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CreateTimeBean>>(MyFleetActivity.this, true) {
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
                        CreateTimeBean bean = response.body().getData();
                        // A success with null data neither navigates nor shows a message, leaving
                        // the user on this screen.
                        if (bean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("createTime", bean);
                            startActivity(MyFleetSuccessActivity.class, bundle);
                            finish();
                        }
                    }
                });
    }
}
