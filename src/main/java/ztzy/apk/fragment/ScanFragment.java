/*
 * Lets a driver scan an order QR code and hands its fields to ConfirmAgreementQrActivity. Each
 * resume or unhide posts findMyInfo, caches the profile in ConfigUtils and in userStatus,
 * carStatus and carCode, and then runList records the first running order's driver status in
 * shippingStatus. A scan tap asks validStatusV2 first: 0 raises the verification dialog, a
 * shippingStatus of 2 to 5 is refused, and otherwise permissions are requested and the scanner
 * started. Fleet-managed codes for user flag 3 prompt joining a fleet instead. A token failure
 * triggers refreshToken, which reloads on success and goes to login on failure.
 */
package ztzy.apk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;
import java.util.List;

import util.PermissionsUtils;
import util.StatusBarUtil;

import utils.ConfigUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.ConfirmAgreementQrActivity;
import ztzy.apk.activity.MyCarActivity;
import ztzy.apk.activity.MyFleetAddActivity;
import ztzy.apk.activity.authentication.UserAuthActivity;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

/**
 * Registered as fleetDialog's callback in initData, so submit() runs when that dialog is
 * confirmed.
 */
public class ScanFragment extends BaseFragment implements FleetDialog.SubmitCallBack {

    @BindView(R.id.btn_scan)
    Button btnScan;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_carCode)
    TextView tv_carCode;
    @BindView(R.id.ll_now)
    LinearLayout ll_now;
    /**
     * Set only when findMyInfo returns a non-blank plate; a later blank plate hides ll_now but
     * keeps the old value here, and it stays null if no plate was ever loaded.
     */
    private String carCode;//启用中车牌号
    private String userStatus = "";
    /**
     * Copied from the last successful profile load and forwarded unchanged to the confirm screen;
     * 0 before the first load.
     */
    private int carStatus = 0 ;
    /**
     * Created lazily by authDialog() and reused, unlike fleetDialog, which is built once in
     * initData.
     */
    FleetDialog authDialog;
    private FleetDialog fleetDialog;
    /**
     * -1 means confirming fleetDialog does nothing; onActivityResult sets 0 when it raises the
     * join-fleet prompt.
     */
    private int jumpType = -1;

    @Override
    public void submit() {
        // Reset before navigating so a second confirm of the same dialog does not open the fleet
        // screen again.
        if (jumpType == 0) {
            jumpType = -1;
            Bundle bundle = new Bundle();
            // userStatus is the string from the last successful findMyInfo, or the stored status
            // ("0" when none) before it has answered.
            bundle.putInt("userStatus", Integer.parseInt(StringUtils.isNotBlank(userStatus) ? userStatus : ConfigUtils.getUserStatus()));
            startActivity(MyFleetAddActivity.class,bundle);
        }
    }

    /**
     * Passed to ScanUtil.startScan and matched in onActivityResult to pick out scanner results
     * from other activity results.
     */
    public static int REQUEST_CODE_SCAN = 10002;

    private boolean isToast = true;

    @Override
    protected int setContentView() {
        return R.layout.fragment_scan;
    }

    @Override
    protected void initData() {
        // One dialog for the life of the fragment, with this fragment as its callback, so jumpType
        // decides what its confirm does.
        fleetDialog = new FleetDialog(getActivity());
        fleetDialog.setCallBack(this);
        initListener();
    }


    private void initListener() {
        // The button does not open the camera directly; it goes through the server check in
        // validStatusScan, which may stop at a dialog or a toast.
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validStatusScan();
            }
        });

        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coming back from the vehicle screen resumes this fragment, and onResume reloads
                // the profile, so a changed plate shows up in tv_carCode.
                startActivity(MyCarActivity.class);
            }
        });
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void setFragmentVisible() {
    }
    /**
     * 申请定位、相机等权限，授权后若 type 为 2 则开始扫码
     *
     * @param type 类型，2 的时候是扫码
     */
    private void applyPermission(final int type, final int butPosition) {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",//GPS定位权限
                "android.permission.ACCESS_COARSE_LOCATION",
                PermissionsUtils.READ_EXTERNAL_STORAGE,     //读取存储权限
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,    //写入存储权限
                PermissionsUtils.CAMERA,                    //照相权限
                PermissionsUtils.READ_PHONE_STATE};         //读取手机状态
        // The host activity must be a MainActivity or this cast throws; scanning only starts from
        // onGrant, so a refused request leaves the scanner closed.
        CreditPermissionUtil.applyPermission(((MainActivity) getActivity()), FactoryApplication.getInstances(), permissions,
                "手机定位和相机", "定位、相机权限", "用于获取当前位置、扫码等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        // Only type 2 starts scanning; any other type just ends once the
                        // permissions are granted.
                        if (2 == type) {
                            scanQRCode();
                        }
                    }
                });
    }

    public void scanQRCode() {
        //检测sdk要求的动态权限是否已经获取
        if (PermissionUtils.checkPermissionFirst(getActivity(), 0X12, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"})) {
            toScan();
        }
    }

    private void toScan(){
        Log.d("二维码识别：", "toScan");
        // The scanner is started from the host activity, and its result comes back tagged with
        // REQUEST_CODE_SCAN.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).setViewType(1).create();
        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN, options);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 100, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the profile and, through its success handler, the running-order
        // status that validStatusScan later reads.
        getUserInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     *
     * @param requestCode
     *            int: 请求码参数，确定是那个请求的结果返回
     * @param resultCode
     *            int: 返回码参数，代表回调的状态，成功、失败等
     * @param data
     *            Intent: 返回结果存放参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan is dropped without a message; only RESULT_OK goes on.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 判断是否为扫码的请求码
        if (requestCode == REQUEST_CODE_SCAN) {
            HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
            if (null != hmsScan) {
                // The raw code text must be a JSON object whose values are strings; any other text
                // makes fromJson or a later lookup throw, which the catch turns into an
                // "unreadable code" toast.
                String json = hmsScan.originalValue;
                try{
                    Gson gson = new Gson();
                    HashMap<String, String> result = gson.fromJson(json, new TypeToken<HashMap<String, String>>(){}.getType());

                    Logger.e(result.get("truckingCode"));
                    Bundle bundle = new Bundle();
                    // Each field prefers its one-letter key and falls back to the long key, which
                    // may put null; for example {"a":"T1","truckingCode":"T2"} gives truckingCode
                    // "T1", and {"truckingCode":"T2"} gives "T2".
                    if(StringUtils.isNotBlank(result.get("a"))){
                        bundle.putString("truckingCode", result.get("a"));
                    }else{
                        bundle.putString("truckingCode", result.get("truckingCode"));
                    }
                    if(StringUtils.isNotBlank(result.get("b"))){
                        bundle.putString("advanceAmt", result.get("b"));
                    }else{
                        bundle.putString("advanceAmt", result.get("advanceAmt"));
                    }
                    if(StringUtils.isNotBlank(result.get("c"))){
                        bundle.putString("advanceCard", result.get("c"));
                    }else{
                        bundle.putString("advanceCard", result.get("advanceCard"));
                    }
                    if(StringUtils.isNotBlank(result.get("d"))){
                        bundle.putString("truckingReceiptAmt", result.get("d"));
                    }else{
                        bundle.putString("truckingReceiptAmt", result.get("truckingReceiptAmt"));
                    }
                    if(StringUtils.isNotBlank(result.get("e"))){
                        bundle.putString("shippingReceiptCard", result.get("e"));
                    }else{
                        bundle.putString("shippingReceiptCard", result.get("shippingReceiptCard"));
                    }
                    if(StringUtils.isNotBlank(result.get("f"))){
                        bundle.putString("shippingAdvanceModeId", result.get("f"));
                    }else{
                        bundle.putString("shippingAdvanceModeId", result.get("shippingAdvanceModeId"));
                    }
                    if(StringUtils.isNotBlank(result.get("g"))){
                        bundle.putString("shippingReceiptModeId", result.get("g"));
                    }else{
                        bundle.putString("shippingReceiptModeId", result.get("shippingReceiptModeId"));
                    }
                    if(StringUtils.isNotBlank(result.get("h"))){
                        bundle.putString("shippingAdvanceMode", result.get("h"));
                    }else{
                        bundle.putString("shippingAdvanceMode", result.get("shippingAdvanceMode"));
                    }
                    if(StringUtils.isNotBlank(result.get("i"))){
                        bundle.putString("shippingReceiptMode", result.get("i"));
                    }else{
                        bundle.putString("shippingReceiptMode", result.get("shippingReceiptMode"));
                    }
                    // All three conditions must hold: k parses to more than 0, l parses to more
                    // than 0, and user flag is 3. For example k "1", l "0.5" and flag 3 prompt
                    // joining a fleet, while k "0" goes on. A non-numeric k or l throws into the
                    // catch. The && chain parses only keys that are not blank.
                    if(StringUtils.isNotBlank(result.get("k")) && Integer.parseInt(result.get("k")) > 0
                            && StringUtils.isNotBlank(result.get("l")) && Double.parseDouble(result.get("l")) > 0 && ConfigUtils.getUserFlag() == 3){
                        // If the dialog is already showing, jumpType is left alone, and the method
                        // still returns without opening the confirm screen.
                        if(fleetDialog != null && !fleetDialog.isShowing()){
                            jumpType = 0;
                            fleetDialog.setContent("提示" , "请先加入车队后在接单" , "加入车队");
                        }
                        return;
                    }
                    // 管理方式字段
                    if(StringUtils.isNotBlank(result.get("k"))){
                        bundle.putString("managementWay", result.get("k"));
                    }else{
                        bundle.putString("managementWay", "0");
                    }

                    if(StringUtils.isNotBlank(result.get("l"))){
                        bundle.putString("managementValue", result.get("l"));
                    }else{
                        bundle.putString("managementValue", "");
                    }

                    if(StringUtils.isNotBlank(result.get("m"))){
                        bundle.putString("billPrice", result.get("m"));
                    }else{
                        bundle.putString("billPrice", "");
                    }
                    // Plate and vehicle status come from the last profile load, not from the code.
                    bundle.putString("carCode" , carCode);
                    bundle.putInt("carStatus" , carStatus);
                    startActivity(ConfirmAgreementQrActivity.class, bundle);

                }catch (Exception e){
                    e.printStackTrace();
                    showToast(0, "二维码无法识别");
                }

            }
        }
    }
    /**
     * The content is set and the callback replaced on every call, so confirming always leads to
     * the verification screen whether the dialog is new or reused.
     */
    private void authDialog(){
        if(authDialog == null){
            authDialog = new FleetDialog(getActivity());
        }
        authDialog.setContent("提示", "未认证信息暂不能接单", "去认证");

        authDialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                navigateToUserAuthActivity();
            }
        });
    }
    private void navigateToUserAuthActivity() {
        Intent intent = new Intent(getActivity(), UserAuthActivity.class);
        getActivity().startActivity(intent);
    }
    private void getUserInfo(){
        // The second constructor argument is false here and true for the token and status calls;
        // success fills fields, cached settings and the plate row, and then chains to runList.
        OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/findMyInfo")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(getActivity(), false) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        // Only a failure text containing "token" starts a refresh; other failures
                        // just go to the base handler.
                        if (desc.contains("token")) {
                            refreshToken();
                        }
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                        UserInfoBean userInfoBean = response.body().getData();
                        // Stored both in the field and in ConfigUtils, so submit() can fall back
                        // to the saved value before this call has answered.
                        userStatus = userInfoBean.getUserStatus();
                        ConfigUtils.saveUserStatus(userStatus);
                        carStatus = userInfoBean.getCarStatus();
                        // The car id and car number are saved only when the car id is non-blank,
                        // so a profile without a car leaves the previously saved car in settings.
                        if(StringUtils.isNotBlank(userInfoBean.getCarId())){
                            ConfigUtils.saveCarId(userInfoBean.getCarId());
                            ConfigUtils.saveCarNumber(userInfoBean.getCarCode());
                        }
                        if(StringUtils.isNotBlank(userInfoBean.getIdcardRealname())){
                            ConfigUtils.saveUserName(userInfoBean.getIdcardRealname());
                        }
                        if(StringUtils.isNotBlank(userInfoBean.getIdcardCode())){
                            ConfigUtils.saveIdCard(userInfoBean.getIdcardCode());
                        }
                        if(StringUtils.isNotBlank(userInfoBean.getUserMobile())){
                            ConfigUtils.saveUserMoble(userInfoBean.getUserMobile());
                        }

                        if(StringUtils.isNotBlank(userInfoBean.getCarCode())){
                            ll_now.setVisibility(View.VISIBLE);
                            carCode = userInfoBean.getCarCode();
                            tv_carCode.setText(carCode);
                        }else{
                            ll_now.setVisibility(View.GONE);
                        }
                        // The order list is fetched only after a successful profile load, so
                        // shippingStatus keeps its old value while the profile cannot be loaded.
                        runList();
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again through hide/show, which does not call onResume, so the profile is reloaded
        // here as well.
        if(!hidden){
            getUserInfo();
        }
    }

    /**
     * 0 until runList succeeds with at least one order, and -1 after a failure or a no-data
     * response. runList is called after each successful profile load and after a successful token
     * refresh.
     */
    private int shippingStatus ;
    private void runList(){
        HttpParams params = new HttpParams();
        // The driver is taken from the stored user id rather than from the profile just loaded.
        params.put("driverId", ConfigUtils.getUserId());


        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/runListV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(getActivity(), false) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code , desc);
                        // A failure marks "no running order", so the in-transit check in
                        // validStatusScan will not block scanning.
                        shippingStatus = -1;
                    }

                    @Override
                    public void onError(String desc) {
                        // A network error leaves shippingStatus at its previous value.
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        shippingStatus = -1;
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        List<ShippingTakeBean> data = response.body().getData();
                        // Only the first order's status counts. An empty list sets -1.
                        if(data != null && data.size() > 0){
                            ShippingTakeBean shippingTakeBean = data.get(0);
                            shippingStatus = shippingTakeBean.getShippingDriverStatus();
                        }else{
                            shippingStatus = -1;
                        }

                    }


                });
    }
    /**
     * Performs an OAuth2 refresh_token grant against the token endpoint using the stored refresh
     * token.
     */
    public void refreshToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token", new boolean[0]);
        params.put("refresh_token",ConfigUtils.getRefreshToken() , new boolean[0]);




        // The client credentials go in an HTTP Basic header, Base64-encoded as "client:secret".
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:CLIENT_SECRET_PLACEHOLDER"));

        OkGo.<QueryVoLzyResponse<LoginBean>>post("https://www.freight-platform.example/wlhy-web/auth/oauth/token")
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(getActivity(), true) {
                             @Override
                             public void onFail(int code, String desc) {
                                 super.onFail(code, desc);
                                 // Any failure or error of the refresh sends the user to log in
                                 // again.
                                 startToLogin();
                             }

                             @Override
                             public void onError(String desc) {
                                 super.onError(desc);
                                 startToLogin();
                             }

                             @Override
                             public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                                 super.onSuccessNotData(response, desc);
                             }

                             @Override
                             public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                                 LoginBean loginBean = response.body().getData();
                                 // Both new tokens are saved before the reloads; runList runs here
                                 // and again from getUserInfo's success, so the order list may be
                                 // fetched twice.
                                 ConfigUtils.saveToken(loginBean.getAccess_token());
                                 ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                                 getUserInfo();
                                 runList();
                             }

                         }

                );
    }
    /**
     * Asks the server for the verification state before each scan; the in-transit check reads
     * shippingStatus from the last runList and does not refresh it.
     */
    public void validStatusScan() {
            OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/validStatusV2")
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(getActivity(), true) {
                                 @Override
                                 public void onFail(int code, String desc) {
                                     super.onFail(code, desc);
                                     showToast(code , desc);
                                 }

                                 @Override
                                 public void onError(String desc) {
                                     super.onError(desc);
                                 }

                                 @Override
                                 public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                                     super.onSuccessNotData(response, desc);
                                 }

                                 @Override
                                 public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                                     // 0 means the user is not verified; this shows the prompt
                                     // that leads to UserAuthActivity and starts no scan.
                                     if(response.body().getData() == 0){
                                         authDialog();
                                     }else{
                                         // The bounds are inclusive: a status of 3 blocks
                                         // scanning, while 1, 6 or -1 (no order) let it go on.
                                         if(shippingStatus >= 2 && shippingStatus <= 5){
                                             showToast(0 , "当前有在途运单，不能重复接单");
                                             return;
                                         }

                                         // Type 2 makes onGrant start the scanner once the
                                         // permissions are granted.
                                         applyPermission(2, 0);
                                     }
                                 }
                             }

                    );
    }
}
