/*
 * Builds the account screen. On each resume it fetches three things: the user profile, the
 * driver's balance accounts and the number of pending risk warnings. It writes them into the bound
 * views and into ConfigUtils storage. Menu clicks open other activities, and the auth, fleet and
 * car entries do so only after CreditPermissionUtil grants runtime permissions. Withdraw and
 * transfer clicks pick an account from balanceList by position and ask the server whether a
 * payment password is set, then open the cash or transfer screen or fill the FleetDialog, whose
 * confirm callback fetches a password-setup page. Profile and password calls that fail with a
 * message containing "token" go through refreshToken, which stores new tokens and reloads the
 * profile and balances.
 */
package ztzy.apk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.PermissionsUtils;

import utils.ConfigUtils;

import view.CircleImage;
import view.CommonSettingView;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.AvailableBalanceActivity;
import ztzy.apk.activity.BankCardActivity;
import ztzy.apk.activity.BillActivity;
import ztzy.apk.activity.CashActivity;
import ztzy.apk.activity.ComplaintActivity;
import ztzy.apk.activity.HelpActivity;
import ztzy.apk.activity.MyCarActivity;
import ztzy.apk.activity.MyFleetActivity;
import ztzy.apk.activity.MyFleetCaptainActivity;
import ztzy.apk.activity.NotifyActivity;
import ztzy.apk.activity.QrActivity;
import ztzy.apk.activity.SafetyLetterActivity;
import ztzy.apk.activity.SettingActivity;
import ztzy.apk.activity.TransferAccountsActivity;
import ztzy.apk.activity.TransportProvidersListActivity;
import ztzy.apk.activity.WayBillActivity;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.WithdrawalTransferActivity;
import ztzy.apk.activity.authentication.CaptainAuthActivity;
import ztzy.apk.activity.authentication.DriverAuthActivity;
import ztzy.apk.activity.authentication.UserAuthActivity;
import ztzy.apk.activity.carbind.CarBindApplyActivity;
import ztzy.apk.activity.motorcade.MyFleetDriverActivity;
import ztzy.apk.activity.riskManagement.RiskActivity;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.BalanceBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.RiskWarnCountBean;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.PrivacyDialog;

/**
 * Implements FleetDialog.SubmitCallBack so the dialog created in initData can call back into
 * submit() when the user confirms its prompt.
 */
public class MineFragment extends BaseFragment implements FleetDialog.SubmitCallBack {

    /**
     * Toggle for masking the first balance; its background swaps between two mipmaps in step with
     * the text of tvMineBalance.
     */
    @BindView(R.id.iv_mine_balance)
    ImageView ivMineBalance;
    @BindView(R.id.iv_mine_qr)
    ImageView ivMineQr;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.iv_mine_notice)
    ImageView ivMineNotice;
    @BindView(R.id.tv_mine_info_verify)
    TextView tvMineInfoVerify;
    @BindView(R.id.iv_mine_header)
    CircleImage ivMineHeader;
    /**
     * Bubble with the count of risk warnings waiting to be handled; hidden whenever that count is
     * zero or less.
     */
    @BindView(R.id.tv_risk_bubble)
    TextView mTvWarning;
    @BindView(R.id.mine_auth)
    CommonSettingView mineAuth;//司机认证
    @BindView(R.id.mine_auth_fleet)
    CommonSettingView mineAuthFleet;//车队认证
    @BindView(R.id.mine_bank)
    CommonSettingView mineBank;//银行卡列表
    @BindView(R.id.mine_order)
    CommonSettingView mineOrder;//运单记录
    @BindView(R.id.csv_fleet)
    CommonSettingView csv_fleet;//我的车队
    @BindView(R.id.csv_safety)
    CommonSettingView csv_safety;//安责书
    @BindView(R.id.csv_car)
    CommonSettingView csv_car;//车辆认证
    @BindView(R.id.csv_car_apply)
    CommonSettingView csv_car_apply;//车辆绑定申请
    @BindView(R.id.mine_help)
    CommonSettingView mine_help;//帮助文档
    @BindView(R.id.mine_complaint)
    CommonSettingView mine_complaint;//投诉建议
    @BindView(R.id.mine_bill)
    CommonSettingView mineBill;
    @BindView(R.id.mine_setting)
    CommonSettingView mineSetting;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.iv_mine_wallet)
    ImageView ivMineWallet;
    @BindView(R.id.ctl_bar)
    RelativeLayout ctlBar;

    @BindView(R.id.mine_risk_warning)
    CommonSettingView mineRiskWarning;

    /**
     * Withdraw and transfer buttons come in pairs: the unsuffixed ones act on balanceList index 0,
     * the ones ending in "2" on index 1.
     */
    @BindView(R.id.tv_mine_cash)
    TextView tvMineCash;
    @BindView(R.id.tv_mine_cash2)
    TextView tvMineCash2;
    @BindView(R.id.tv_transferAccount2)
    TextView tv_transferAccount2;
    @BindView(R.id.tv_transferAccount)
    TextView tv_transferAccount;
    /**
     * Row for the second account; driverBalance makes it visible only when it receives more than
     * one entry.
     */
    @BindView(R.id.lay_balance2)
    LinearLayout lay_balance2;

    /**
     * Total-balance text, masked and unmasked by iv_transaction_balance under its own ConfigUtils
     * flag (getBalanceT), separate from the first balance's flag.
     */
    @BindView(R.id.tv_transaction_balance)
    TextView tv_transaction_balance;
    @BindView(R.id.iv_transaction_balance)
    ImageView iv_transaction_balance;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_balance2)
    TextView tvMineBalance2;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.iv_mine_balance2)
    ImageView ivMineBalance2;
    /**
     * Both initData and every successful getUserInfo set rl_transaction to GONE, show ll_balance
     * and disable rl_balance, so ll_balance is the balance area the user sees.
     */
    @BindView(R.id.rl_transaction)
    RelativeLayout rl_transaction;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    /**
     * Text of the first account's balance, kept so the unmask click can redisplay it without a new
     * request; stays "0.00" until driverBalance succeeds with at least one entry.
     */
    private String balance = "0.00";

    /**
     * Dismissed, when non-null, as soon as the requested permissions are granted in
     * applyPermission.
     */
    private PrivacyDialog privacyDialog;
    /**
     * Role flag: read from storage in initData, then overwritten by each profile response;
     * applyPermission reads it to choose which fleet screen opens.
     */
    private int userFlag;
    /**
     * Verification status from the profile, default "0"; it is parsed with Integer.parseInt for
     * the MyFleetActivity extra, so it has to hold numeric text.
     */
    private String userStatus = "0";
    private Boolean flag = false;

    /**
     * Created once in initData; each click path checks it for null before loading a prompt into
     * it.
     */
    private FleetDialog dialog;
    /**
     * Last password-setup URL returned by setRbPayPwd.
     */
    private String rbUrl;

    /**
     * These two are summed for the total-balance text when iv_transaction_balance unmasks it.
     */
    private double withdrawBalance;
    private double transferBalance;

    /**
     * Accounts from the last successful driverBalance call, replaced as a whole each time; while
     * empty, every withdraw and transfer button shows a toast instead of acting.
     */
    List<BalanceBean> balanceList = new ArrayList<>();

    /**
     * Empty override: this fragment makes no status bar changes of its own.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Setup that needs no server data; the balance layout state set here is applied again after
     * every profile load.
     */
    @Override
    public void initData() {
        // Start from the stored role flag so applyPermission has a value to route on before
        // getUserInfo returns.
        userFlag = ConfigUtils.getUserFlag();

        rl_transaction.setVisibility(View.GONE);
        ll_balance.setVisibility(View.VISIBLE);
        rl_balance.setEnabled(false);

        // Grey text for the right-hand label of the complaint row.
        mine_complaint.getRightName().setTextColor(Color.parseColor("#CCCCCC"));
        // The fragment registers itself as the dialog's callback, so confirming the dialog reaches
        // submit() and then setRbPayPwd.
        dialog = new FleetDialog(getActivity());
        dialog.setCallBack(this);
        // The stored pay-password flag, written by getUserInfo, decides the path: true opens
        // AvailableBalanceActivity, false loads a prompt into the dialog.
        rl_balance.setOnClickListener((v) -> {
            if (ConfigUtils.getUserPayPwd()) {
                startActivity(AvailableBalanceActivity.class);
            } else {
                if (dialog != null) {
                    dialog.setContent("\u63d0\u793a", "\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u5728\u8fdb\u884c\u63d0\u73b0\u8f6c\u8d26\u64cd\u4f5c", "\u786e\u5b9a");
                }
            }
        });
    }

    private void setPopWindow() {
        View viewPop = LayoutInflater.from(getActivity()).inflate(R.layout.popuplayout_balance, null);
        TextView tv_transferAccountFleet = viewPop.findViewById(R.id.tv_transferAccountFleet);
        TextView tv_cashFleet = viewPop.findViewById(R.id.tv_cashFleet);
        tv_cashFleet.setOnClickListener(view -> {
            if (ConfigUtils.getUserPayPwd()) {
                startActivity(AvailableBalanceActivity.class);
            } else {
                if (dialog != null) {
                    dialog.setContent("\u63d0\u793a", "\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u5728\u8fdb\u884c\u63d0\u73b0\u64cd\u4f5c", "\u786e\u5b9a");
                }
            }
        });
        tv_transferAccountFleet.setOnClickListener(view -> {
            if (ConfigUtils.getUserPayPwd()) {
                startActivity(AvailableBalanceActivity.class);
            } else {
                if (dialog != null) {
                    dialog.setContent("\u63d0\u793a", "\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u5728\u8fdb\u884c\u8f6c\u8d26\u64cd\u4f5c", "\u786e\u5b9a");
                }
            }

        });
    }

    /**
     * Reloads all three server-driven sections each time the fragment resumes, so changes made in
     * the activities it opened show up on return; the three requests are asynchronous and can
     * finish in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        driverBalance();  //我的余额
        requestRiskWarningCount();//风险提示次数
    }

    /**
     * One ButterKnife handler for every bound clickable view. Most cases just open an activity;
     * auth, fleet and car entries go through applyPermission, and withdraw and transfer go through
     * checkSetBbPayPwd.
     */
    @OnClick({R.id.iv_mine_notice, R.id.csv_fleet, R.id.mine_risk_warning, R.id.mine_auth, R.id.csv_safety, R.id.csv_car, R.id.iv_mine_qr, R.id.iv_mine_balance, R.id.mine_bank, R.id.mine_order, R.id.tv_mine_info_verify, R.id.mine_help, R.id.mine_complaint, R.id.iv_transaction_balance, R.id.rl_transaction,
            R.id.csv_car_apply, R.id.mine_bill, R.id.mine_auth_fleet, R.id.mine_setting, R.id.csv_provider, R.id.tv_transferAccount, R.id.tv_transferAccount2, R.id.tv_mine_cash, R.id.tv_mine_cash2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_qr:
                startActivity(QrActivity.class);
                break;
            case R.id.iv_mine_notice:
                startActivity(NotifyActivity.class);
                break;
            case R.id.mine_risk_warning:
                startActivity(RiskActivity.class);
                break;
            case R.id.mine_auth:
                // Driver authentication asks for fine and coarse location on top of storage,
                // camera and phone-state permissions; the two message strings are handed to the
                // permission helper to explain the request.
                applyPermission(R.id.mine_auth, new String[]{
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                PermissionsUtils.READ_EXTERNAL_STORAGE,
                                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                                PermissionsUtils.CAMERA,
                                PermissionsUtils.READ_PHONE_STATE},
                        "\u5b9a\u4f4d\u3001\u7167\u7247\u548c\u89c6\u9891\u6743\u9650"
                        , "\u5b9a\u4f4d\u6743\u9650\u7528\u4e8e\u83b7\u53d6\u5206\u516c\u53f8\u4fe1\u606f\uff0c\u76f8\u673a\u76f8\u518c\u7528\u4e8e\u4e0a\u4f20\u8eab\u4efd\u8bc1\u4fe1\u606f");
                break;
            case R.id.mine_auth_fleet:
                // Fleet authentication, the car entry and the fleet entry ask only for storage
                // read/write and camera.
                applyPermission(R.id.mine_auth_fleet, new String[]{
                                PermissionsUtils.READ_EXTERNAL_STORAGE,
                                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                                PermissionsUtils.CAMERA},
                        "\u7167\u7247\u548c\u89c6\u9891\u6743\u9650"
                        , "\u7528\u4e8e\u4e0a\u4f20\u8eab\u4efd\u8bc1\u4fe1\u606f");
                break;
            case R.id.csv_car:
                applyPermission(R.id.csv_car, new String[]{
                                PermissionsUtils.READ_EXTERNAL_STORAGE,
                                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                                PermissionsUtils.CAMERA},
                        "\u7167\u7247\u548c\u89c6\u9891\u6743\u9650"
                        , "\u7528\u4e8e\u4e0a\u4f20\u9a7e\u9a76\u8bc1\u4fe1\u606f");
                break;
            case R.id.csv_car_apply:
                startActivity(CarBindApplyActivity.class);
                break;
            case R.id.iv_mine_balance:
                // getBalance() true means the balance is masked (driverBalance writes "****" in
                // that case), so this branch unmasks it and stores false.
                if (ConfigUtils.getBalance()) {
                    //显示余额
                    ConfigUtils.saveBalance(false);
                    // This shows the balance field: the first account's balance, "0.00" before it loads.
                    tvMineBalance.setText("\uffe5" + balance);
                    ivMineBalance.setBackgroundResource(R.mipmap.icon_balance1);
                } else {
                    //隐藏余额
                    ConfigUtils.saveBalance(true);
                    // Storing true also keeps the next driverBalance result masked, since it reads
                    // the same flag.
                    tvMineBalance.setText("****");
                    ivMineBalance.setBackgroundResource(R.mipmap.mine_balance);

                }
                break;
            case R.id.mine_bank:
                startActivity(BankCardActivity.class);
                break;
            case R.id.mine_order:
                startActivity(WayBillActivity.class);
                break;
            case R.id.tv_mine_info_verify: //用户信息认证
                startActivity(UserAuthActivity.class);
                break;
            case R.id.csv_fleet: //我的车队
                applyPermission(R.id.csv_fleet, new String[]{
                                PermissionsUtils.READ_EXTERNAL_STORAGE,
                                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                                PermissionsUtils.CAMERA},
                        "\u7167\u7247\u548c\u89c6\u9891\u6743\u9650"
                        , "\u7528\u4e8e\u4e0a\u4f20\u8eab\u4efd\u8bc1\u4fe1\u606f");
                break;
            case R.id.csv_safety:
                startActivity(SafetyLetterActivity.class);
                break;
            case R.id.mine_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.mine_complaint:
                startActivity(ComplaintActivity.class);
                break;
            case R.id.mine_bill:  //发票
                startActivity(BillActivity.class);
                break;
            case R.id.mine_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.csv_provider:
                startActivity(TransportProvidersListActivity.class);
                break;
            case R.id.rl_transaction:
                startActivity(WithdrawalTransferActivity.class);
                break;
            case R.id.iv_transaction_balance: //总余额显示隐藏
                // getBalanceT() true means masked, so this branch stores false and writes the sum
                // of withdrawBalance and transferBalance; the other branch stores true and writes
                // "****".
                if (ConfigUtils.getBalanceT()) {
                    ConfigUtils.saveBalanceT(false);
                    tv_transaction_balance.setText("\uffe5" + (withdrawBalance + transferBalance));
                    iv_transaction_balance.setBackgroundResource(R.mipmap.mine_balance);
                } else {
                    ConfigUtils.saveBalanceT(true);
                    tv_transaction_balance.setText("****");
                    iv_transaction_balance.setBackgroundResource(R.mipmap.icon_balance1);
                }

                break;
            case R.id.tv_transferAccount: //转账
                // Index 0 of balanceList backs the first transfer button, and 22 selects the
                // transfer path in checkSetBbPayPwd; with an empty list the user only gets a
                // toast.
                if (balanceList.size() > 0) {
                    checkSetBbPayPwd(22, balanceList.get(0).getChannelType());
                } else {
                    showToast(0, "\u6682\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c");
                }
                break;
            case R.id.tv_transferAccount2: //转账
                // The second button needs at least two accounts; with a single account it shows
                // the toast instead.
                if (balanceList.size() > 1) {
                    checkSetBbPayPwd(22, balanceList.get(1).getChannelType());
                } else {
                    showToast(0, "\u6682\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c");
                }
                break;
            case R.id.tv_mine_cash: //提现
                // 21 selects the withdraw path, which opens CashActivity with this account's
                // channelType.
                if (balanceList.size() > 0) {
                    checkSetBbPayPwd(21, balanceList.get(0).getChannelType());
                } else {
                    showToast(0, "\u6682\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c");
                }
                break;
            case R.id.tv_mine_cash2: //提现
                // Same as the first withdraw button but for the account at index 1, so it needs at
                // least two entries.
                if (balanceList.size() > 1) {
                    checkSetBbPayPwd(21, balanceList.get(1).getChannelType());
                } else {
                    showToast(0, "\u6682\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c");
                }
                break;

        }
    }

    /**
     * 请求授权，授权后按点击的入口跳转
     */
    private void applyPermission(int type, String[] permissions, String msg1, String msg2) {

        // Casts the host to MainActivity, so this fragment has to be attached to a MainActivity or
        // the cast throws. The lambda runs only after the permissions are allowed, and it routes
        // by the clicked view id passed in as type.
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(),
                FactoryApplication.getInstances(), permissions, "\u76f8\u673a", msg1, msg2,
                () -> {
                    //允许权限后的操作

                    if (null != privacyDialog)
                        privacyDialog.dismiss();

                    // Fleet entry routes by role flag: 4 or 41 opens the captain screen, 5 the
                    // driver screen, and any other value opens MyFleetActivity with userStatus as
                    // an int extra.
                    if (R.id.csv_fleet == type) {
                        if (userFlag == 4 || userFlag == 41) {//车队长
                            startActivity(MyFleetCaptainActivity.class);
                        } else if (userFlag == 5) {
                            startActivity(MyFleetDriverActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            // Example: status "3" is passed as the int 3 under "userStatus".
                            bundle.putInt("userStatus", Integer.parseInt(userStatus));
                            startActivity(MyFleetActivity.class, bundle);
                        }
                    } else if (R.id.mine_auth == type) {
                        startActivity(DriverAuthActivity.class);
                    } else if (R.id.mine_auth_fleet == type) {
                        startActivity(CaptainAuthActivity.class);
                    } else if (R.id.csv_car == type) {
                        startActivity(MyCarActivity.class);
                    }
                });

    }

    //刷新token
    public void refreshToken() {
        // Posts a refresh_token grant with the stored refresh token and a Basic Authorization
        // header built from a Base64-encoded fixed client string.
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:CLIENT_SECRET_PLACEHOLDER"));
        OkGo.<QueryVoLzyResponse<LoginBean>>post("https://api.freight.example/wlhy-web/auth/oauth/token").params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(getActivity(), true) {
                    // Any failed refresh, whether a business error here or a network error below,
                    // ends in startToLogin.
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        startToLogin();
                    }

                    @Override
                    public void onError(String errorMSg) {
                        super.onError(errorMSg);
                        startToLogin();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }


                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        // Saves both new tokens, then re-runs getUserInfo and driverBalance; the
                        // risk-warning count is not reloaded on this path.
                        LoginBean bean = response.body().getData();
                        ConfigUtils.saveToken(bean.getAccess_token());
                        ConfigUtils.saveRefreshToken(bean.getRefresh_token());
                        getUserInfo();
                        driverBalance();
                    }
                });
    }

    //查询用户信息
    public void getUserInfo() {
        // Fetches the profile and spreads it over ConfigUtils storage, the name line, the
        // verification label and the balance layout.
        OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/findMyInfo")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(getActivity(), false) {
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        // A failure message containing "token" triggers refreshToken, whose
                        // success calls getUserInfo again; other failures get only the base
                        // callback's handling.
                        if (desc.contains("token")) {
                            refreshToken();
                        }
                    }

                    @Override
                    public void onError(String errorMSg) {
                        super.onError(errorMSg);
                        // Network errors are also shown to the user as a toast.
                        showToast(0, errorMSg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                        UserInfoBean bean = response.body().getData();
                        // Car id and car number are saved together, and only when the id is
                        // non-blank; a blank id leaves earlier stored values in place.
                        if (StringUtils.isNotBlank(bean.getCarId())) {
                            ConfigUtils.saveCarId(bean.getCarId());
                            ConfigUtils.saveCarNumber(bean.getCarCode());
                        }
                        // The name line reads userName(realName) when a real name exists, and the
                        // bare userName otherwise; only a non-blank real name is stored.
                        if (StringUtils.isNotBlank(bean.getIdcardRealname())) {
                            ConfigUtils.saveUserName(bean.getIdcardRealname());
                            tvMineName.setText(bean.getUserName() + "(" + bean.getIdcardRealname() + ")");
                        } else
                            tvMineName.setText(bean.getUserName());
                        if (StringUtils.isNotBlank(bean.getIdcardCode())) {
                            ConfigUtils.saveIdCard(bean.getIdcardCode());
                        }
                        if (StringUtils.isNotBlank(bean.getUserMobile())) {
                            ConfigUtils.saveUserMoble(bean.getUserMobile());
                        }
                        // The server's role flag replaces the initData value both in memory and in
                        // storage, so later fleet clicks use it.
                        userFlag = bean.getUserFlag();

                        ConfigUtils.saveUserFlag(userFlag);

                        rl_transaction.setVisibility(View.GONE);
                        ll_balance.setVisibility(View.VISIBLE);
                        rl_balance.setEnabled(false);

                        userStatus = bean.getUserStatus();
                        ConfigUtils.saveUserStatus(userStatus);
                        // The pay-password flag is true only when the password field is non-blank;
                        // the rl_balance click reads it.
                        if (StringUtils.isNotBlank(bean.getUserPayPwd())) {
                            ConfigUtils.saveUserPayPwd(true);
                        } else {
                            ConfigUtils.saveUserPayPwd(false);
                        }

                        // Clickability is reset first because this runs on every resume. Status
                        // "2" or "3" disables the label, "3" also adds the verified drawable on
                        // its left, and any other status leaves it clickable.
                        tvMineInfoVerify.setClickable(true);
                        if ("2".equals(userStatus)) {
                            tvMineInfoVerify.setClickable(false);
                        } else if ("3".equals(userStatus)) {
                            tvMineInfoVerify.setClickable(false);
                            Drawable drawable = getResources().getDrawable(R.mipmap.mine_verify_true);
                            tvMineInfoVerify.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }

                        // The label text comes from the server's status name, not from the
                        // userStatus code.
                        tvMineInfoVerify.setText(bean.getUserStatusName());

                    }
                });
    }

    //查询我的余额
    public void driverBalance() {
        // Queries the account list, sending the stored user id as driverId.
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<List<BalanceBean>>>get("https://api.freight.example/wlhy-web/pay/api/v1/virtualAccount/driverBalanceList").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BalanceBean>>>(getActivity(), false) {
                    // Failures and errors leave balanceList, the balance texts and the second row
                    // unchanged.
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                    }

                    @Override
                    public void onError(String errorMSg) {
                        super.onError(errorMSg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BalanceBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BalanceBean>>> response, String msg) {
                        // Replaces the list the withdraw and transfer buttons index into.
                        balanceList = response.body().getData();
                        // Only the first account's balance is cached; a list of "12.50" and "3.00"
                        // sets balance to "12.50", shows the second row and writes "3.00" there.
                        if (balanceList.size() > 0) balance = balanceList.get(0).getAcctBal();
                        if (balanceList.size() > 1) {
                            lay_balance2.setVisibility(View.VISIBLE);
                            // The first balance honours the mask flag and shows "****" when
                            // getBalance() is true; the second balance is always written in full.
                            tvMineBalance.setText(ConfigUtils.getBalance() ? "****" : "\uffe5" + balanceList.get(0).getAcctBal());
                            tvMineBalance2.setText("\uffe5" + balanceList.get(1).getAcctBal());
                        } else {
                            // With one entry only the first row updates; with an empty list the
                            // first row keeps whatever text it already had.
                            lay_balance2.setVisibility(View.GONE);
                            if (balanceList.size() == 1) {
                                tvMineBalance.setText(ConfigUtils.getBalance() ? "****" : "\uffe5" + balanceList.get(0).getAcctBal());
                            }
                        }
                    }
                });
    }

    /**
     * 查询风险警示记录个数
     */
    public void requestRiskWarningCount() {
        // Sends an empty parameter set; only waitHandleNum from the response is used.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<RiskWarnCountBean>>get("https://api.freight.example/wlhy-web/risk/api/v1/riskWarn/getRiskWarnCount").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<RiskWarnCountBean>>(getActivity(), false) {
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                    }

                    @Override
                    public void onError(String errorMSg) {
                        super.onError(errorMSg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<RiskWarnCountBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<RiskWarnCountBean>> response, String msg) {
                        RiskWarnCountBean bean = response.body().getData();
                        int waitHandleNum = bean.getWaitHandleNum();
                        // Example: 3 pending warnings shows the bubble with "3"; a count of 0
                        // hides it.
                        if (waitHandleNum > 0) {
                            mTvWarning.setVisibility(View.VISIBLE);
                            mTvWarning.setText(String.valueOf(waitHandleNum));
                        } else {
                            mTvWarning.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 支付密码状态
     */
    public void checkSetBbPayPwd(int scaleType, int channelType) {
        // Chooses one of two fixed words for the password prompt: scaleType 21 takes the first,
        // any other value the second.
        String ysscexplain = "";
        if (scaleType == 21) {
            ysscexplain = "\u63d0\u73b0";
        } else {
            ysscexplain = "\u8f6c\u5e10";
        }
        // Copied into a final local because ysscexplain is reassigned above, and the anonymous
        // callback can only capture effectively final variables.
        String finalYsscexplain = ysscexplain;
        // The server's answer picks the path: success, with or without data, opens the cash or
        // transfer screen; failure either refreshes the token or reports the problem.
        OkGo.<QueryVoLzyResponse<String>>get("https://api.freight.example/wlhy-web/user/api/v1/checkSetBbPayPwdV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), false) {
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        // A token failure only refreshes; the user has to tap the button again
                        // afterwards.
                        if (desc.contains("token")) {
                            refreshToken();
                        } else {
                            // Only channelType 2 loads the password prompt into the dialog, whose
                            // confirm leads through submit() to setRbPayPwd; other channels just
                            // toast the server's message.
                            if (dialog != null && channelType == 2) {
                                dialog.setContent("\u63d0\u793a", "\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u5728\u8fdb\u884c" + finalYsscexplain + "\u64cd\u4f5c", "\u786e\u5b9a");
                            } else {
                                showToast(0, desc);
                            }
                        }

                    }

                    @Override
                    public void onError(String errorMSg) {
                        super.onError(errorMSg);
                        showToast(0, errorMSg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        // Routes the same way as onSuccess, so a success response without data is
                        // also treated as the password being set.
                        if (scaleType == 21) {
                            Intent intent = new Intent(getActivity(), CashActivity.class);//提现
                            intent.putExtra("channelType", channelType);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), TransferAccountsActivity.class);//余额转账
                            intent.putExtra("channelType", channelType);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {


                        // channelType goes to the target screen as an int extra under
                        // "channelType"; scaleType 21 opens CashActivity, any other value
                        // TransferAccountsActivity.
                        if (scaleType == 21) {
                            Intent intent = new Intent(getActivity(), CashActivity.class);//提现
                            intent.putExtra("channelType", channelType);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), TransferAccountsActivity.class);//余额转账
                            intent.putExtra("channelType", channelType);
                            startActivity(intent);
                        }

                    }
                });
    }

    /**
     * 设置支付密码
     */
    public void setRbPayPwd() {
        // Requests the password-setup page and opens it in WebViewActivity.
        OkGo.<QueryVoLzyResponse<String>>get("https://api.freight.example/wlhy-web/user/api/v1/setRbPayPwdV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), false) {
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        // Token failures refresh the tokens but do not repeat this request; the
                        // user has to confirm the dialog again.
                        if (desc.contains("token")) {
                            refreshToken();
                        }
                    }

                    @Override
                    public void onError(String errorMSg) {
                        super.onError(errorMSg);
                        showToast(0, errorMSg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        System.out.println(response);
                        // The server returns the URL of the password-setup page. WebViewActivity
                        // reads it under "mUrl" and the title under "mTitle".
                        rbUrl = response.body().getData();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("mUrl", rbUrl);
                        // The title is a fixed string; only the URL comes from the server.
                        bundle1.putString("mTitle", "\u878d\u5b9dTitle");
                        startActivity(WebViewActivity.class, bundle1);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * SubmitCallBack hook registered in initData; confirming the dialog's password prompt requests
     * the password-setup page.
     */
    @Override
    public void submit() {        //设置支付密码弹框点击确定事件
        setRbPayPwd();
    }
}
