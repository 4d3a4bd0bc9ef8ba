/*
 * Shows the captain's fleet invite code and runs three flows: loading or creating the code,
 * copying it, and dismissing the team. initData creates one FleetDialog with this activity as its
 * submit callback, then loads the team. If that load fails or returns a blank code, a new code is
 * requested. Dismissal takes two steps: the eligibility request sets isDismissTeam and fills the
 * dialog, and submit later reads that flag to either send the dismissal or just close the dialog.
 * A successful dismissal toasts the server message and finishes the activity.
 */
package ztzy.apk.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

import view.CommonSettingView;

import ztzy.apk.R;
import ztzy.apk.activity.motorcade.DriverManagerActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CreateTimeBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;

/**
 * 我的车队队长
 */
public class MyFleetCaptainActivity extends BaseActivity implements FleetDialog.SubmitCallBack {

    @BindView(R.id.csv_driver_manager)
    CommonSettingView csv_driver_manager;


    @BindView(R.id.tv_inviteCode)
    TextView tv_inviteCode;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;
    @BindView(R.id.tv_dismissTeam)
    TextView tv_dismissTeam;

    @BindView(R.id.btn_reGet)
    Button btn_reGet;

    /**
     * One dialog serves both the confirmation prompt and the refusal notice; it is built in
     * initData and closed in onDestroy.
     */
    private FleetDialog fleetDialog;

    /**
     * Holds the result of the latest eligibility check and is read by submit. It shares its name
     * with the isDismissTeam() method, which Java allows because fields and methods are resolved
     * separately. Because it starts false, a submit before any check only closes the dialog.
     */
    private boolean isDismissTeam = false;

    @Override
    public int setView() {
        return R.layout.acitivty_my_fleet_captain;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // The dialog is created before any request is sent, so the null checks on fleetDialog in
        // the response handlers pass.
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        // This is the first load; when the server has no usable code, the callbacks fall through
        // to createInviteCode.
        getMyTeam();
    }

    @OnClick({R.id.csv_driver_manager, R.id.btn_reGet, R.id.iv_copy, R.id.tv_dismissTeam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csv_driver_manager://司机管理
                startActivity(DriverManagerActivity.class);
                break;
            case R.id.btn_reGet://重新获取邀请码
                createInviteCode();
                break;
            case R.id.iv_copy:
                copyText();
                break;
            case R.id.tv_dismissTeam://解散车队
                isDismissTeam();
                break;
        }
    }

    /**
     * FleetDialog calls this through SubmitCallBack. When isDismissTeam is true, the dismissal
     * request is sent. Otherwise, as after a refusal notice, the dialog is only closed, and only
     * if it is showing.
     */
    @Override
    public void submit() {
        if (isDismissTeam) {
            dismissTeam();
        } else {
            if (fleetDialog != null && fleetDialog.isShowing()) {
                fleetDialog.dismiss();
            }
        }
    }

    /**
     * 是否可以解散车队
     */
    private void isDismissTeam() {
        // GET request asking whether this captain may dismiss the team; the answer is an Integer
        // in the response data.
        OkGo.<QueryVoLzyResponse<Integer>>get("https://api.example/wlhy-web/user/api/v1/tmsGroup/isDismissTeamV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String msg) {
                        // A value of 1 sets the flag and fills the dialog with a confirmation
                        // question. Any other value, such as 0, clears the flag and shows the
                        // server's message with a single acknowledge button, so a later submit
                        // only closes the dialog.
                        switch (response.body().getData().intValue()) {
                            case 1://能解散
                                isDismissTeam = true;
                                if (fleetDialog != null) {
                                    fleetDialog.setContent("通知", "您确定要解散车队吗？", "确认");
                                }
                                break;
                            default:
                                isDismissTeam = false;
                                if (fleetDialog != null) {
                                    fleetDialog.setCancel("通知", msg, "我知道了", false);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * 解散车队
     */
    private void dismissTeam() {
        // POST that dismisses the team. Both success callbacks toast the server message and finish
        // the activity.
        OkGo.<QueryVoLzyResponse<String>>post("https://api.example/wlhy-web/user/api/v1/tmsGroup/dismissTeam")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(0, msg);
                        finish();
                    }
                });
    }

    /**
     * 获取邀请码
     */
    private void getMyTeam() {
        // Loads the current team; the response carries a CreateTimeBean whose inviteCode fills
        // tv_inviteCode.
        OkGo.<QueryVoLzyResponse<CreateTimeBean>>post("https://api.example/wlhy-web/user/api/v1/tmsGroup/getMyTeam")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CreateTimeBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A failed load is treated as having no code yet, so a new one is
                        // generated and no error is shown.
                        createInviteCode();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CreateTimeBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CreateTimeBean>> response, String msg) {
                        CreateTimeBean getMyTeam = response.body().getData();
                        // A null data object leaves the text unchanged. A bean whose code is
                        // blank, such as "" or "  ", leads to createInviteCode.
                        if (getMyTeam != null) {
                            if (StringUtils.isNotBlank(getMyTeam.getInviteCode()))
                                tv_inviteCode.setText(getMyTeam.getInviteCode());
                            else
                                createInviteCode();
                        }
                    }
                });
    }

    /**
     * 生成邀请码
     */
    private void createInviteCode() {
        // Sends the stored user mobile number and shows the returned code. The reGet button and
        // both getMyTeam fallbacks land here, so each press asks for a fresh code.
        OkGo.<QueryVoLzyResponse<CreateTimeBean>>post("https://api.example/wlhy-web/user/api/v1/tmsGroup/createInviteCodeV2")
                .params("userMobile", ConfigUtils.getUserMoble())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CreateTimeBean>>(this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CreateTimeBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CreateTimeBean>> response, String msg) {
                        CreateTimeBean createTimeBean = response.body().getData();
                        // A null data object leaves the previous code on screen.
                        if (createTimeBean != null) {
                            tv_inviteCode.setText(createTimeBean.getInviteCode());
                        }
                    }
                });
    }

    private void copyText() {
        // Copies whatever tv_inviteCode currently shows, so an empty view copies an empty string
        // and still shows the success toast.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(tv_inviteCode.getText());
        showToast(0, "复制成功!");
    }

    @Override
    protected void onDestroy() {
        // Closing a dialog that is still showing before the activity is destroyed avoids Android's
        // leaked-window error for a dialog tied to a finished activity.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }
}
