/*
 * Runs the driver's order-taking tab. Its buttons open the bidding, rush, guide, empty-box and
 * statement screens, and it shows a non-scrolling message list in which each item's type and
 * subType pick the screen to open. Accepting a waybill by QR code is a chain of calls: the scan
 * click calls validStatusScan. A non-zero status there leads to a check of shippingStatus, which
 * runList refreshes on each resume. Then applyPermission and scanQRCode start the scanner,
 * onActivityResult reads the result, and onQRCodeScan maps its JSON into a Bundle for
 * ConfirmAgreementQrActivity. getUserInfo supplies carCode and carStatus for that Bundle and calls
 * refreshToken when a failure message mentions a token. requestExpire, called from initData, fills
 * expireList, which showCertificateDialog walks one dialog at a time.
 */
package ztzy.apk.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.PermissionsUtils;

import utils.ConfigUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.AddMyCarActivity;
import ztzy.apk.activity.ConfirmAgreementQrActivity;
import ztzy.apk.activity.MyCarActivity;
import ztzy.apk.activity.MyFleetAddActivity;
import ztzy.apk.activity.TakeGoodsActivity;
import ztzy.apk.activity.WebViewAndroidActivity;
import ztzy.apk.activity.authentication.CaptainAuthActivity;
import ztzy.apk.activity.authentication.DriverAuthActivity;
import ztzy.apk.activity.authentication.UserAuthActivity;
import ztzy.apk.activity.exception.ExceptionListActivity;
import ztzy.apk.activity.main.BiddingActivity;
import ztzy.apk.activity.main.GuideActivity;
import ztzy.apk.activity.main.RushActivity;
import ztzy.apk.activity.motorcade.DriverManagerActivity;
import ztzy.apk.activity.motorcade.MyFleetDriverActivity;
import ztzy.apk.adapter.MessageAdapter;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.ExpireBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.MessageBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.emptyBox.activity.ZTEmptyBoxLevel1Activity;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.OnClickListener;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

public class AcceptFragment extends BaseFragment {
    public static final String TAG = "AcceptFragment";


    /**
     * Plate number from the last successful getUserInfo reply. It is null until then and is
     * forwarded unchanged to the agreement screen with every scanned QR code.
     */
    private String carCode;
    public static final String UTF8_BOM = "\uFEFF";
    /**
     * Request code handed to ScanUtil.startScan. onActivityResult parses a result only when it
     * carries this code. It is a mutable static, so changing it anywhere changes which results are
     * read.
     */
    public static int REQUEST_CODE_SCAN = 10001;
    @BindView(R.id.tv_scan)
    TextView mTvScan;
    @BindView(R.id.tv_bidding)
    TextView mTvBidding;
    @BindView(R.id.tv_rush)
    TextView mTvRush;
    @BindView(R.id.ll_guide)
    LinearLayout mLlGuide;
    /**
     * Refreshed by each user-info reply, which also persists it through
     * ConfigUtils.saveUserStatus.
     */
    private String userStatus = ""; //用户需要认证
    /**
     * Server car status copied from getUserInfo and forwarded as an int to the agreement screen.
     * It stays 0 before the first reply.
     */
    private int carStatus = 0;  //未绑定车辆
    /**
     * Driver status of the first running waybill, set by runList, or -1 when there is none or the
     * request fails. validStatusScan refuses to scan while it is between 2 and 5 inclusive. Before
     * the first reply it is 0, which does not block.
     */
    private int shippingStatus;
    /**
     * Created lazily by authDialog() and then reused, so its text and callback are reapplied on
     * every call.
     */
    FleetDialog authDialog;
    /**
     * Created on the first scan that needs fleet membership. Its callback, which opens
     * MyFleetAddActivity, is set only at creation.
     */
    private FleetDialog fleetDialog;
    private int jumpType = -1;
    /**
     * A single Intent shared by both empty-box actions. enter2EmptyBox overwrites its operate_type
     * extra before each start, so the last value written is the one sent.
     */
    private Intent mEnterEmptyBoxIntent;
    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;
    private MessageAdapter mAdapterMessage;
    /**
     * Backing list shared with mAdapterMessage. requestMessage clears and refills this same
     * instance in place, so the adapter keeps seeing it and only needs notifyDataSetChanged.
     */
    private List<MessageBean> mListDataMessage;
    /**
     * Opens the empty-box screen with operate_type 0 for taking a box and 1 for returning one, as
     * chosen in onViewClicked.
     */
    private void enter2EmptyBox(int keyType) {
        if (mEnterEmptyBoxIntent == null) {
            mEnterEmptyBoxIntent = new Intent(getActivity(), ZTEmptyBoxLevel1Activity.class);
        }
        mEnterEmptyBoxIntent.putExtra("operate_type", keyType);
        startActivity(mEnterEmptyBoxIntent);
    }

    public String QRCODE_PREFIX_ORDER = "/order?";
    public String QRCODE_PREFIX_OPERATOR = "/operator?";
    public String QRCODE_PREFIX_SHIPPER = "/shipper?";

    /**
     * Replaced wholesale by requestExpire's reply, which may be null. showCertificateDialog reads
     * entries from it by index to chain its dialogs.
     */
    private List<ExpireBean> expireList = new ArrayList<>();
    /**
     * Limits the "open permissions manually" toast to one per permission result, even when several
     * permissions were denied without a rationale.
     */
    private boolean isToast = true;
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_accept;
    }

    /**
     * Builds the message list and adapter and attaches them to mRvMessage. The click listener
     * routes first on type, then on subType. In types 1 to 3 an unmatched subType falls to a
     * default screen. In types 4 and 6, an unmatched subType does nothing, and so does any type
     * outside 1 to 4 and 6.
     */
    private void initAdapter() {
        //消息list
        mListDataMessage = new ArrayList<>();
        //消息adapter
        mAdapterMessage = new MessageAdapter(getActivity(), mListDataMessage, new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MessageBean messageBean) {
                Log.i(TAG,"onItemClick position="+position+" type="+messageBean.getType());
                // Type 1 opens My Car for every subType except 3, which opens driver auth. For
                // example, subType 0 and subType 2 lead to the same screen.
                if (messageBean.getType() == 1) {
                    //车辆状态
                    if (messageBean.getSubType() == 2) {
                        //跳转到我的车辆界面
                        navigateToMyCarActivity();
                    } else if (messageBean.getSubType() == 3) {
                        //司机信息认证
                        navigateToDriverAuthActivity();
                    }else {
                        //未添加车辆
                        navigateToMyCarActivity();
                    }
                    return;
                }else if (messageBean.getType() == 2){
                    //司机认证
                    if (messageBean.getSubType() == 3){
                        //实名认证
                        navigateToUserAuthActivity();
                    }else if (messageBean.getSubType() == 2){
                        //司机信息认证
                        navigateToDriverAuthActivity();
                    }else {
                        // Reached for any subType other than 2 or 3, so type 2 always lands on one
                        // of the two auth screens. Only subType 3 opens real-name auth.
                        navigateToDriverAuthActivity();
                    }
                    return;
                }else if (messageBean.getType() == 3){
                    //车队认证
                    if (messageBean.getSubType() == 2){
                        //车队认证审核驳回-车队认证
                        navigateToCaptainAuthActivity();
                    }else {
                        // Both branches of type 3 open captain auth, so the subType does not
                        // change the destination.
                        navigateToCaptainAuthActivity();
                    }
                    return;
                }
                else if (messageBean.getType() == 4){
                    // SubTypes 1 and 2 both open take-goods. SubType 5 passes the item's coreInfo
                    // as the exception list's shippingId. Other subTypes of type 4 open nothing.
                    if (messageBean.getSubType() == 1){
                        //运单通知-待提货
                        navigateToTakeGoodsActivity();
                    }else if (messageBean.getSubType() == 2){
                        //运单通知-返单消息
                        navigateToTakeGoodsActivity();
                    }else if (messageBean.getSubType() == 5){
                        //异常进度-通知司机
                        navigateToExceptionListActivity(messageBean.getCoreInfo());
                    }
                }else if (messageBean.getType() == 6){
                    //司机信息
                    if (messageBean.getSubType() == 1){
                        //司机确认
                        navigateToDriverManagerActivity();
                    }else if (messageBean.getSubType() == 2){
                        //解绑提醒
                        navigateToMyFleetDriverActivity();
                    }
                }
            }
        });
        mRvMessage.setAdapter(mAdapterMessage);
        // Vertical scrolling is turned off on the layout manager, so the list does not scroll by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvMessage.setLayoutManager(layoutManager);
        //设置分隔线
        mRvMessage.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }
    /**
     * requestMessage's reply writes into mListDataMessage and mAdapterMessage, so initAdapter must
     * have run before that reply arrives. requestExpire is started only from here, not from
     * onResume, so the alert dialogs do not return on every resume.
     */
    @Override
    protected void initData() {
        Log.d(TAG,"initData");
        initAdapter();
        requestExpire();
    }

    @Override
    public void onResume() {
        // User info, the running waybill (for the in-transit check before a scan) and messages are
        // reloaded each time the fragment resumes, so state changed on other screens shows up here.
        super.onResume();
        getUserInfo();
        runList();
        requestMessage();
    }

    /**
     * dynamic apply scan QR code ActivityCompat.requestPermissions
     **/

    public void scanQRCode() {
        if (PermissionUtils.checkPermissionFirst(getActivity(), 18, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            toScan();
        }
    }


    private void toScan() {
        Log.d("二维码识别：","toScan");
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(0)
                .setViewType(1)
                .create();
        // Started through getActivity(), so the result is delivered to the host activity. This
        // fragment's onActivityResult only sees it if the activity passes it on.
        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN, options);
    }

    /**
     * requestCode is not checked, so any permission result that reaches this fragment starts a
     * scan when none of its entries is denied. An empty permissions array leaves shouldTo true and
     * also calls toScan.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean shouldTo = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // A denial for which the system shows no rationale, as after the user chose not to
                // be asked again, produces the manual-settings toast. isToast keeps it to one
                // toast when several permissions are in that state.
                if (!ActivityCompat.shouldShowRequestPermissionRationale
                        (getActivity(), permissions[i]) && isToast) {
                    Toast.makeText(getActivity(), "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                    isToast = false;
                }
                shouldTo = false;
            }
        }
        // Reset so the next permission result can toast again.
        isToast = true;
        if (shouldTo) {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            toScan();

        } else {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
        }
    }


    /**
     * Turns scanned text into the Bundle for ConfirmAgreementQrActivity. Most fields are read from
     * a one-letter key first and fall back to their long name. For example,
     * {"a":"T1","truckingCode":"T2"} yields truckingCode T1, while {"truckingCode":"T2"} yields
     * T2.
     */
    private void onQRCodeScan(String result){

        // Null or empty scan text gets the scan-error toast without any parse attempt.
        if (TextUtils.isEmpty(result)){
            showToast(0, "二维码扫描错误");
            return;
        }

        Log.d("二维码识别：",result);

        // Any parse failure lands in the catch, which shows "二维码无法识别" and stays on this
        // screen. This covers non-JSON text, JSON that is not a flat string map, and a null map.
        try {
            Gson gson = new Gson();
            // Gson's String adapter reads a JSON number or boolean value as its literal text, so
            // {"k":2} becomes the string "2" and parses later like "2".
            HashMap<String, String> map = gson.fromJson(result, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // A missing key gives null from map.get, which String.valueOf logs as the text null
            // instead of throwing.
            Logger.e(String.valueOf(map.get("truckingCode")));
            Bundle mBundle = new Bundle();

            // The same pattern repeats for keys a through i. A non-blank short key wins; otherwise
            // the long key's value is stored, and that value may itself be null.
            if (StringUtils.isNotBlank(map.get("a"))) {
                mBundle.putString("truckingCode", map.get("a"));
            }else {
                mBundle.putString("truckingCode", map.get("truckingCode"));
            }

            if (StringUtils.isNotBlank(map.get("b"))) {
                //平台回款
                mBundle.putString("advanceAmt", map.get("b"));
            }else {
                //平台回款
                mBundle.putString("advanceAmt", map.get("advanceAmt"));
            }

            if (StringUtils.isNotBlank(map.get("c"))) {
                //平台卡
                mBundle.putString("advanceCard", map.get("c"));
            }else {
                //平台卡
                mBundle.putString("advanceCard", map.get("advanceCard"));
            }

            if (StringUtils.isNotBlank(map.get("d"))) {
                //回单回款
                mBundle.putString("truckingReceiptAmt", map.get("d"));
            }else {
                //回单回款
                mBundle.putString("truckingReceiptAmt", map.get("truckingReceiptAmt"));
            }


            if (StringUtils.isNotBlank(map.get("e"))) {
                //回单卡
                mBundle.putString("shippingReceiptCard", map.get("e"));
            }else {
                //回单卡
                mBundle.putString("shippingReceiptCard", map.get("shippingReceiptCard"));
            }

            if (StringUtils.isNotBlank(map.get("f"))) {
                //证件预支方式id
                mBundle.putString("shippingAdvanceModeId", map.get("f"));
            }else {
                //证件预支方式id
                mBundle.putString("shippingAdvanceModeId", map.get("shippingAdvanceModeId"));
            }

            if (StringUtils.isNotBlank(map.get("g"))) {
                //证件回单方式id
                mBundle.putString("shippingReceiptModeId", map.get("g"));
            }else {
                //证件回单方式id
                mBundle.putString("shippingReceiptModeId", map.get("shippingReceiptModeId"));
            }

            if (StringUtils.isNotBlank(map.get("h"))) {
                //证件预支方式
                mBundle.putString("shippingAdvanceMode", map.get("h"));
            }else {
                //证件预支方式
                mBundle.putString("shippingAdvanceMode", map.get("shippingAdvanceMode"));
            }

            if (StringUtils.isNotBlank(map.get("i"))) {
                //证件回单方式
                mBundle.putString("shippingReceiptMode", map.get("i"));
            }else {
                //证件回单方式
                mBundle.putString("shippingReceiptMode", map.get("shippingReceiptMode"));
            }

            // A QR code whose "k" is a positive integer and whose "l" is a positive number cannot
            // be accepted by a user whose flag is 3. Instead the fleet-join prompt is shown (unless
            // it already is); its button opens MyFleetAddActivity. The method then returns without
            // opening the agreement screen. A non-numeric "k" or "l" throws here and ends in the
            // catch below, so nothing opens.
            if (StringUtils.isNotBlank(map.get("k")) && Integer.parseInt(map.get("k")) > 0) {
                if (StringUtils.isNotBlank(map.get("l")) && Double.parseDouble(map.get("l")) > 0) {
                    if (ConfigUtils.getUserFlag() == 3) {
                        // The dialog and its callback are built once and reused by later scans
                        // that hit the same rule.
                        if (fleetDialog == null) {
                            fleetDialog = new FleetDialog(getActivity());
                            fleetDialog.setCallBack(() -> startActivity(MyFleetAddActivity.class));
                        }
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            jumpType = 0;
                            fleetDialog.setContent("提示", "请先加入车队后在接单", "加入车队");
                        }
                        return;
                    }
                }
            }
            //扎账计费方式
            if (StringUtils.isNotBlank(map.get("k"))) {
                // Reached when k is blank or not positive, l is blank or not positive, or the user
                // flag is not 3. Unlike a to i, k and l have no long-name fallback, and a blank k
                // becomes managementWay "0".
                mBundle.putString("managementWay", map.get("k"));
            } else {
                mBundle.putString("managementWay", "0");
            }

            //扎账计费价格
            if (StringUtils.isNotBlank(map.get("l"))) {
                // For example, k="2" with l="0" passes the fleet check, because l is not positive,
                // and stores managementWay "2" and managementValue "0". A blank l stores an empty
                // string.
                mBundle.putString("managementValue", map.get("l"));
            } else {
                mBundle.putString("managementValue", "");
            }
            // m also has no long-name fallback; when it is blank, billPrice is sent as an empty
            // string.
            if (StringUtils.isNotBlank(map.get("m"))) {
                mBundle.putString("billPrice", map.get("m"));
            } else {
                mBundle.putString("billPrice", "");
            }
            //车牌号
            mBundle.putString("carCode", carCode);
            // Both values come from the last getUserInfo reply, so a scan finished before that
            // reply sends null and 0.
            mBundle.putInt("carStatus", carStatus);
            // Reached only when every parse above succeeded; an exception anywhere before this
            // skips the screen and ends in the catch.
            startActivity(ConfirmAgreementQrActivity.class, mBundle);
        }catch (Exception e){
            e.printStackTrace();
            showToast(0, "二维码无法识别");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("二维码识别：","onActivityResult");
        // A cancelled or failed scan returns here without reading data, so it shows no toast.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Log.d("二维码识别：",""+requestCode);
        if (requestCode == REQUEST_CODE_SCAN) {

            // A null HmsScan is ignored without any message. An empty originalValue still goes on
            // to onQRCodeScan, which shows the scan-error toast.
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                onQRCodeScan(obj.originalValue);
            }
        }
    }

    //扫码接单
    @OnClick(R.id.tv_scan)
    public void onScan(View view) {
        // Does not scan directly. validStatusScan's reply decides between the auth prompt, the
        // in-transit toast and the permission request that leads to scanning.
        validStatusScan();
    }

    //我要竞价
    @OnClick(R.id.tv_bidding)
    public void onBidding(View view) {
        Intent intent = new Intent(getActivity(), BiddingActivity.class);
        getActivity().startActivity(intent);
    }

    //我要抢单
    @OnClick(R.id.tv_rush)
    public void onRush(View view) {
        Intent intent = new Intent(getActivity(), RushActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.tv_guide)
    public void onGuide(View view) {
        navigateToGuideActivity(0);
    }

    @OnClick(R.id.tv_advance)
    public void onAdvance(View view) {
        navigateToGuideActivity(1);
    }

    @OnClick({R.id.tv_return_empty_box, R.id.tv_take_empty_box})
    public void onViewClicked(View view) {
        // Take maps to operate_type 0 and return maps to 1 in enter2EmptyBox.
        switch (view.getId()) {
            case R.id.tv_take_empty_box:
                enter2EmptyBox(0);
                break;
            case R.id.tv_return_empty_box:
                enter2EmptyBox(1);
                break;
            default:
                break;
        }
    }

    /**
     * 平台声明
     */
    private void navigateStatement(){
        // Opens the web view screen with a fixed page address and title under the keys mUrl and
        // mTitle.
        Bundle mBundle = new Bundle();
        mBundle.putString("mUrl", "https://www.freight-platform.example/#/appStatement_");
        mBundle.putString("mTitle", "平台声明");
        startActivity(WebViewAndroidActivity.class, mBundle);
    }

    @OnClick(R.id.tv_statement)
    public void onStatement(View view) {
        navigateStatement();
    }

    @OnClick(R.id.tv_service)
    public void onService(View view) {
        navigateToGuideActivity(2);
    }

    @OnClick(R.id.tv_introduce)
    public void onIntroduce(View view) {
        navigateToGuideActivity(3);
    }

    /**
     * 实名认证
     */
    private void navigateToUserAuthActivity() {
        Intent intent = new Intent(getActivity(), UserAuthActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 接单
     */
    private void navigateToTakeGoodsActivity() {
        Intent intent = new Intent(getActivity(), TakeGoodsActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 司机信息认证
     */
    private void navigateToDriverAuthActivity() {
        Intent intent = new Intent(getActivity(), DriverAuthActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 车队认证
     */
    private void navigateToCaptainAuthActivity() {
        Intent intent = new Intent(getActivity(), CaptainAuthActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 车辆添加
     */
    private void navigateToAddMyCarActivity() {
        Intent intent = new Intent(getActivity(), AddMyCarActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 我的车辆
     */
    private void navigateToMyCarActivity() {
        Intent intent = new Intent(getActivity(), MyCarActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 攻略 type= 0竞价攻略 1抢单攻略 2服务公约 3平台介绍
     */
    private void navigateToGuideActivity(int type) {
        Intent intent = new Intent(getActivity(), GuideActivity.class);
        intent.putExtra("type", type);
        getActivity().startActivity(intent);
    }

    /**
     * 异常列表
     */
    private void navigateToExceptionListActivity(String shippingId){
        Intent intent = new Intent(getActivity(), ExceptionListActivity.class);
        intent.putExtra("shippingId", shippingId);
        getActivity().startActivity(intent);
    }

    /**
     * 司机管理
     */
    private void navigateToDriverManagerActivity(){
        Intent intent = new Intent(getActivity(), DriverManagerActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 我的车队-我的司机
     */
    private void navigateToMyFleetDriverActivity(){
        Intent intent = new Intent(getActivity(), MyFleetDriverActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 申请相关权限
     */
    private void applyPermission(int index,int type){
        // Location, storage, camera and phone-state permissions go into one request through
        // CreditPermissionUtil, together with a title and the reason text shown to the user.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                PermissionsUtils.READ_EXTERNAL_STORAGE,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.CAMERA,
                PermissionsUtils.READ_PHONE_STATE};
        // The host is cast to MainActivity, so this fragment must sit inside that activity or the
        // cast throws ClassCastException.
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), FactoryApplication.getInstances(), permissions,
                "手机定位和相机", "定位、相机权限","定位用于获取当前运单场景、相机用于扫描二维码场景"
                , new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        //跳转到对应页面
                        if (2 == index){
                            // Only index 2, which validStatusScan passes, continues after the
                            // grant. scanQRCode then checks storage and camera again under its own
                            // request code before scanning.
                            scanQRCode();
                        }
                    }
                });
    }

    /**
     * Applies the not-certified text and a callback that opens real-name auth to one lazily
     * created FleetDialog. The callback is replaced on every call.
     */
    private void authDialog(){
        if (authDialog == null){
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
    /**
     * Counts the dialogs shown so far, which is also the index of the next expireList entry. With
     * three entries, the first dialog sets it to 1. Each confirm then shows entry 1 (count 2) and
     * entry 2 (count 3). The chain stops at count 3 because a size of 3 is not above 3.
     */
    private  int dialogShowNum = 0;
    private void showCertificateDialog(String title, String content) {
        dialogShowNum++;
        final CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.setTip(title);
        dialog.setContent(content);
        dialog.setIsShowCancel(false);
        dialog.setConfirmText(getString(R.string.i_know));
        dialog.setListener(new OnClickListener() {
            @Override
            public void OnClick(View view) {
                // The current dialog is dismissed before the next one opens, so only one alert is
                // on screen at a time.
                dialog.dismiss();
                //如果还有下一条征信码产生的异常消息，需要显示
                if (expireList.size() > dialogShowNum){
                    ExpireBean expireBean = expireList.get(dialogShowNum);
                    showCertificateDialog(expireBean.getTitle(),expireBean.getDetail());
                }
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Refreshes the fields that onQRCodeScan reads and persists status, car, name, ID number and
     * mobile through ConfigUtils. Status is saved every time. A blank car id, name, ID number or
     * mobile leaves the stored value as it was, and car number is saved only together with a
     * non-blank car id.
     */
    private void getUserInfo(){
        OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/findMyInfo").execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(getActivity(),false) {
            @Override
            public void onFail(int errorcode, String msg) {
                super.onFail(errorcode,msg);
                // Only a failure message containing "token" triggers refreshToken, whose success
                // calls getUserInfo again. Other failures are left to the base callback.
                if (msg.contains("token")){
                    refreshToken();
                }
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                showToast(0,desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                super.onSuccessNotData(response,desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                UserInfoBean userInfoBean = response.body().getData();
                userStatus = userInfoBean.getUserStatus();
                //保存用户认证状态
                ConfigUtils.saveUserStatus(userStatus);
                carStatus = userInfoBean.getCarStatus();
                carCode = userInfoBean.getCarCode();
                //车辆id
                if (StringUtils.isNotBlank(userInfoBean.getCarId())) {
                    ConfigUtils.saveCarId(userInfoBean.getCarId());
                    ConfigUtils.saveCarNumber(userInfoBean.getCarCode());
                }
                //用户姓名
                if (StringUtils.isNotBlank(userInfoBean.getIdcardRealname())) {
                    ConfigUtils.saveUserName(userInfoBean.getIdcardRealname());
                }
                //身份证
                if (StringUtils.isNotBlank(userInfoBean.getIdcardCode())) {
                    ConfigUtils.saveIdCard(userInfoBean.getIdcardCode());
                }
                //用户手机号
                if (StringUtils.isNotBlank(userInfoBean.getUserMobile())) {
                    ConfigUtils.saveUserMoble(userInfoBean.getUserMobile());
                }
            }
        });
    }

    /**
     * Exchanges the stored refresh token for a new token pair using the OAuth refresh_token grant,
     * sending the client credentials in an HTTP Basic header. Any failure or error sends the user
     * to login.
     */
    public void refreshToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        String authentication = "app" + ":" + "CLIENT_SECRET_PLACEHOLDER";
        // HTTP Basic format: client id and secret joined by a colon, then Base64-encoded.
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString(authentication));
        OkGo.<QueryVoLzyResponse<LoginBean>>post("https://www.freight-platform.example/wlhy-web/auth/oauth/token")
                .params(params)
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(getActivity(), true) {
                    @Override
                    public void onFail(int errorcode, String msg) {
                        super.onFail(errorcode, msg);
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
                        LoginBean loginBeen = response.body().getData();
                        ConfigUtils.saveToken(loginBeen.getAccess_token());
                        ConfigUtils.saveRefreshToken(loginBeen.getRefresh_token());
                        // Reruns the two requests that triggered or depend on the token;
                        // requestMessage is not rerun here.
                        getUserInfo();
                        runList();
                    }
                });
    }
    /**
     * Asks the server whether the user may take orders. Data 0 prepares the auth prompt; any other
     * value checks shippingStatus. For example, data 1 with shippingStatus 3 gives the in-transit
     * toast, while data 1 with shippingStatus -1 or 6 goes on to applyPermission(2, 0).
     */
    public void validStatusScan(){
        OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/validStatusV2").execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(getActivity(),true) {


            @Override
            public void onFail(int errorcode, String msg) {
                super.onFail(errorcode,msg);
                showToast(errorcode, msg);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                super.onSuccessNotData(response,desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {

                if (response.body().getData() == 0) {
                    //显示认证弹窗
                    authDialog();
                } else {
                    //检测是否有在途运单
                    if (shippingStatus >= 2 && shippingStatus <= 5) {
                        showToast(0,"当前有在途运单，不能重复接单");
                    } else {
                        applyPermission(2, 0);
                    }
                }
            }
        });
    }

    /**
     * Loads the driver's running waybills by the stored user id and reduces them to
     * shippingStatus. A failure or a reply without data sets it to -1, while onError leaves the
     * previous value unchanged.
     */
    private void runList(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("driverId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/runListV2").params(httpParams).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(getActivity(),false) {


            @Override
            public void onFail(int errorcode, String msg) {
                super.onFail(errorcode,msg);
                showToast(errorcode, msg);
                shippingStatus = -1;
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                super.onSuccessNotData(response,desc);
                shippingStatus = -1;
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                List<ShippingTakeBean> shippingList = response.body().getData();
                // Only the first waybill in the list decides shippingStatus. An empty list, like a
                // reply with no data, sets it to -1.
                if (shippingList != null && shippingList.size() > 0) {
                    ShippingTakeBean shippingTakeBean = shippingList.get(0);
                    shippingStatus = shippingTakeBean.getShippingDriverStatus();
                } else {
                    shippingStatus = -1;
                }
            }
        });
    }

    /**
     * Loads the alert entries and starts the dialog chain at entry 0. A null or empty list shows
     * nothing.
     */
    private void requestExpire(){
        OkGo.<QueryVoLzyResponse<List<ExpireBean>>>get("https://www.freight-platform.example/wlhy-web/risk/api/v1/tmsAbnormal/dialog/list").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ExpireBean>>>(getActivity(),false) {

            @Override
            public void onFail(int errorcode, String msg) {
                super.onFail(errorcode,msg);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ExpireBean>>> response, String desc) {
                Log.i("QueryVoJsonCallback","onSuccessNotData");
                super.onSuccessNotData(response,desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ExpireBean>>> response, String desc) {
                Log.i("QueryVoJsonCallback","onSuccess");
                // The whole list is replaced, so the index lookups in showCertificateDialog read
                // this reply.
                expireList = response.body().getData();
                if (expireList != null && expireList.size() > 0) {
                    ExpireBean expireBean = expireList.get(0);
                    showCertificateDialog(expireBean.getTitle(),expireBean.getDetail());
                }
            }
        });
    }

    /**
     * 请求消息
     */
    private void requestMessage(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", 0);
        httpParams.put("subType",0);
        OkGo.<QueryVoLzyResponse<List<MessageBean>>>get("https://www.freight-platform.example/wlhy-web/risk/api/v1/tmsAbnormal/list").params(httpParams).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MessageBean>>>(getActivity(),false) {

            @Override
            public void onFail(int errorcode, String msg) {
                super.onFail(errorcode,msg);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<MessageBean>>> response, String desc) {
                Log.i("QueryVoJsonCallback","onSuccessNotData");
                super.onSuccessNotData(response,desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<MessageBean>>> response, String desc) {
                Log.i("QueryVoJsonCallback","onSuccess");
                List<MessageBean> dataList = response.body().getData();
                if (dataList != null && dataList.size()>0){
                    //有消息
                    mRvMessage.setVisibility(View.VISIBLE);
                    mListDataMessage.clear();
                    mListDataMessage.addAll(dataList);
                    mAdapterMessage.notifyDataSetChanged();
                }else {
                    //没有消息
                    mListDataMessage.clear();
                    mAdapterMessage.notifyDataSetChanged();
                    mRvMessage.setVisibility(View.GONE);
                }
            }
        });
    }
}
