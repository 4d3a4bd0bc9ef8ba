/*
 * Drives a driver's home screen: it loads the driver's in-progress waybills (runList) and the list
 * of received waybills (receivedList) into a pull-to-refresh list, and refreshes the user profile
 * and current car. Clicking an item copies that waybill's fields into shared fields, then routes
 * to order acceptance, a contract check, or the pickup/sign pages. mRunList decides whether
 * another order or a transfer may be accepted. A bound location service can check the phone's
 * position against a pickup/unload circle and a car circle before jumpTakeSign runs. Scanned QR
 * payloads become extras for the QR agreement page, and any request failing with a token message
 * triggers refreshToken, which reruns the three loads.
 */
package ztzy.apk.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import util.PermissionsUtils;
import util.StatusBarUtil;

import utils.ConfigUtils;

import view.RequestDialog;

import widget.CommonToolbar;

import ztzy.apk.FactoryApplication;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.ConfirmAgreementActivity;
import ztzy.apk.activity.ConfirmAgreementQrActivity;
import ztzy.apk.activity.LogisticsTakeGoodsActivity;
import ztzy.apk.activity.MyCarActivity;
import ztzy.apk.activity.MyFleetAddActivity;
import ztzy.apk.activity.TakeGoodsActivity;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.authentication.UserAuthActivity;
import ztzy.apk.adapter.DistributeNewAdapter;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.ContractBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.SecurityBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.AppSPUtil;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.uitl.WaybillUtils;
import ztzy.apk.widget.ContractDialog;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.PrivacyDialog;
import ztzy.apk.widget.ReceiveStatusDialog;
import ztzy.apk.widget.TransferReceiveRejectDialog;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements DistributeNewAdapter.OnItemClickListener
        , FleetDialog.SubmitCallBack
        , ServiceConnection, TransferReceiveRejectDialog.onTransferStatusListener {
    /**
     * Tag used for the lifecycle log lines in onCreate and onSaveInstanceState.
     */
    public static final String TAG = "HomeFragment";

    /**
     * Bundle key under which onSaveInstanceState writes the in-progress list and onCreate reads it
     * back.
     */
    private static final String KEY_LIST_RUN = "keyListRun";

    /**
     * The view fields are used directly by initData, setListView and the request callbacks, so
     * they must be set before initData runs.
     */
    LRecyclerView mRecyclerView;
    EditText etSearch;
    TextView tv_waybill_search;
    ImageView iv_waybill_del;
    CommonToolbar ctlBar;
    TextView textBox;
    ImageView imgBox;
    TextView tv_status;
    LinearLayout ll_now;
    TextView tv_carCode;
    TextView tv_change;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private DistributeNewAdapter adapter;

    /**
     * Holds the raw status string from getUserInfo; submit parses it as an int and falls back to
     * the stored status while it is blank.
     */
    private String userStatus = "";//0 未认证 1 认证通过
    /**
     * Copied from the user info response and forwarded to both agreement pages as "carStatus".
     */
    private int carStatus = 0;//车辆状态 0未设置当前车辆 1已设置当前车辆
    /**
     * Written by onItemClick from the clicked waybill, but also overwritten by runList with the
     * first in-progress waybill's status, or -1 when none. Whichever ran last decides what
     * jumpTakeSignPage and the location callback see.
     */
    private int shippingStatus;//运输订单转态
    /**
     * Centre of the pickup/unload circle in containsPoint, filled by the location callback from
     * the clicked waybill's load or unload address.
     */
    private double addressLat = 0.00;//提货纬度
    private double addressLon = 0.00;//提货精度
    /**
     * Car position copied from the clicked waybill and used as the car circle's centre; 0.00 is
     * treated by the fence checks as "no car position reported".
     */
    private double carLon = 0.00;
    private double carLat = 0.00;
    private String addressDetail = ""; //提货地址
    /**
     * Radius passed to the circle test for the pickup/unload address; the car circle uses
     * carRadius instead.
     */
    private int radius = 1000;
    private int carRadius = 2000;
    /**
     * Passed unchanged to the pickup/sign pages as "groupSignfactFlag".
     */
    private int groupSignfactFlag = 1;//0关闭回单，1启用回单
    /**
     * Both fence flags come from the clicked waybill's group; when its group is null they keep the
     * values of the previously clicked waybill.
     */
    private int groupSignfenceFlag;//签收需要围栏->提货地址围栏 0 不需要，1需要
    private int groupSignfenceCarFlag = 0;//签收需要围栏->车辆围栏 0不需要，1需要
    /**
     * A value of 1 sends jumpTakeSignPage to LogisticsTakeGoodsActivity; any other value goes to
     * TakeGoodsActivity.
     */
    int transportModeSimple;
    /**
     * Search keyword sent by receivedList; it stays null until the search or clear button sets it.
     */
    private String key;

    Dialog mPermissionDialog;

    /**
     * Created lazily by authDialog() and reused for every "not verified" prompt.
     */
    FleetDialog authDialog;
    /**
     * Created once in initData with this fragment as its submit callback. It carries both the
     * fence messages and the "join a fleet" prompt, so callers check isShowing first.
     */
    private FleetDialog fleetDialog;

    /**
     * Id of the waybill being handled; read by requestContractCheck and by jumpTakeSignPage.
     */
    private String shippingId;
    /**
     * Button text of the clicked item; jumpTakeSign compares it to the pickup label to decide
     * whether a contract check is needed.
     */
    String tvStatusContent;
    /**
     * Set only when getUserInfo returns a non-blank car code, so it may still be null when an
     * agreement page is opened before that response.
     */
    private String carCode;

    /**
     * Intent used for the service binding; stopLocation only unbinds when it is non-null.
     */
    private Intent intent;//定位服务
    /**
     * Guards unbindService so a second stopLocation call does nothing.
     */
    private boolean mIsBound = false;
    /**
     * Request code matched in onActivityResult to pick out scan results.
     */
    public static int REQUEST_CODE_SCAN = 10002;

    /**
     * In-progress waybills from runList, with the first element treated as the current one. Null
     * or empty means the driver is free, which lets __check2Receipt and __check2ReceiveTransfer
     * skip their tip dialogs.
     */
    private List<ShippingTakeBean> mRunList;
    //验车 电子回单按钮
    ShippingTakeBean shippingTakeBean;

    private ShippingTakeBean.GroupBean group;

    /**
     * Obtained through ContractDialog.getInstance each time the contract check reports flowStatus
     * 1.
     */
    ContractDialog contractDialog;

    private PrivacyDialog privacyDialog;

    /**
     * Counts failed fixes. Example: the check runs before the increment, so fixes 1–4 raise the
     * count to 4, and the fifth failure sees 4 > 3 and stops the binding.
     */
    private int locationNum = 0;//当定位失败时需要进行次数累计，累计超过3次就停止并提示用户
    /**
     * Set to 0 only by the QR fleet gate; submit acts on 0 and resets it to -1, so an unrelated
     * confirm on fleetDialog does nothing.
     */
    private int jumpType = -1;//-1默认状态，0:提示车辆列表加入车队

    /**
     * Waybill chosen through onTransferClick; the cancel request and the transfer dialog both read
     * it.
     */
    private ShippingTakeBean mOperateBean; // 操作运单对象
    /**
     * Latest completed progress node of the in-progress waybill, found by __check2Receipt.
     */
    private ShippingTakeBean.ShippingProgressVO mCurrentStep; // 运单节点

    /**
     * Read twice: by showStatusTipDialog to pick the text and buttons, and by the confirm callback
     * when the button is pressed.
     */
    private int mReceiveTipType = 0; // 0没在途、站内接单提示，1有在途提示，2有在途,一送一领提示， 3没有在途新转单提示, 4没在途，转单点取消

    private boolean isToast = true;

    /**
     * Restores the saved in-progress list so the receipt checks have data before runList answers
     * again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");

        // The cast matches what onSaveInstanceState writes, an ArrayList of waybills; when nothing
        // was saved the field stays null.
        if (savedInstanceState != null && mRunList == null) {
            mRunList = (List<ShippingTakeBean>) savedInstanceState.getSerializable(KEY_LIST_RUN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG, "onSaveInstanceState");

        // Empty lists are not saved, so a restored fragment sees null, which every check treats
        // the same as empty.
        if (mRunList != null && !mRunList.isEmpty()) {
            // Copies into an ArrayList because putSerializable needs a Serializable value, while
            // the response list is only typed as List.
            ArrayList<ShippingTakeBean> tempList = new ArrayList<>(mRunList);
            outState.putSerializable(KEY_LIST_RUN, tempList);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning false keeps this fragment out of event bus registration.
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setFragmentVisible() {
    }

    @Override
    protected void initData() {
        setListView();
        fleetDialog = new FleetDialog(getActivity());
        fleetDialog.setCallBack(this);
        adapter = new DistributeNewAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);
        //清空输入内容
        iv_waybill_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                key = "";
            }
        });
        //搜索
        tv_waybill_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                key = etSearch.getText().toString().trim();
                showLoadingDialog();
                runList();
                receivedList();
            }
        });
        initListener();

    }

    /**
     * Lets the host register the listener that runList notifies about whether the driver currently
     * has a waybill in progress.
     */
    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 回调
     */
    public interface LocationCallBack {
        void locationCallBack(boolean isRun);
    }

    public LocationCallBack callBack;

    @Override
    public void onItemClick(int position, int id, String content) {
        ShippingTakeBean _shippingTakeBean = adapter.getDataList().get(position);
        shippingTakeBean = _shippingTakeBean;
        transportModeSimple = _shippingTakeBean.getTransportModeSimple();
        shippingStatus = _shippingTakeBean.getShippingDriverStatus();
        shippingId = _shippingTakeBean.getShippingId();
        carLat = _shippingTakeBean.getCarLat();
        carLon = _shippingTakeBean.getCarLon();
        if (_shippingTakeBean.getGroup() != null) {
            groupSignfenceFlag = _shippingTakeBean.getGroup().getGroupSignfenceFlag();
            groupSignfenceCarFlag = _shippingTakeBean.getGroup().getGroupSignfenceCarFlag();
        }

        switch (id) {
            case R.id.lay_operate:
                // Status below 2 goes straight to the agreement page. Example: a status of 1 opens
                // ConfirmAgreementActivity; a status of 4 keeps the button text and runs
                // jumpTakeSign.
                if (_shippingTakeBean.getShippingDriverStatus() < 2) {
                    __startActivity2Receipt(_shippingTakeBean);

                } else {
                    shippingId = _shippingTakeBean.getShippingId();
                    tvStatusContent = content;
                    jumpTakeSign();
                }
                break;
            case R.id.tv_transferAccount: // 共享转让
                // The transfer button runs the in-progress checks before any acceptance.
                __check2Receipt(position, content);
                break;
            default:
                break;
        }
    }

    /**
     * 一级转让转单
     *
     * @param itemData
     */
    @Override
    public void onTransferClick(ShippingTakeBean itemData, String btnKey) {
        mOperateBean = itemData;
        if (btnKey.equals("cancelTransfer")) { // 取消转单
            // The tip type is set before the dialog call because the dialog's confirm reads it.
            mReceiveTipType = 4;
            showStatusTipDialog(mOperateBean);

        } else if (btnKey.equals("rejectTransfer")) { // 拒绝转单
            __showTransferDialog("reject");

        } else if (btnKey.equals("receiveTransfer")) { // 接受转单
            // Accepting a transfer is blocked while any waybill is in progress.
            __check2ReceiveTransfer();
        }
    }

    @Override
    public void submit() {
        if (jumpType == 0) {
            jumpType = -1;
            Bundle bundle = new Bundle();
            // userStatus holds the string last stored by getUserInfo, or the stored status ("0"
            // when none) before it has answered.
            bundle.putInt("userStatus", Integer.parseInt(StringUtils.isNotBlank(userStatus) ? userStatus : ConfigUtils.getUserStatus()));
            startActivity(MyFleetAddActivity.class, bundle);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }

    private void setListView() {
        // Gives the list a vertical linear layout and starts a refresh.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);//使用指定的项目视图大小这一事实传达给recyclerview
        mRecyclerView.refresh();//自动刷新

    }

    private void initListener() {
        // Pull-to-refresh reloads both lists; receivedList's callbacks end the refresh animation.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                receivedList();
                runList();
            }
        });

        //更换车辆
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyCarActivity.class);
            }
        });

    }

    //初始化权限
    private void applyPermission(final int viewId, final int position) {
        String[] names = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                PermissionsUtils.READ_EXTERNAL_STORAGE,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.CAMERA,
                PermissionsUtils.READ_PHONE_STATE
        };

        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), FactoryApplication.getInstances(),
                names, "手机定位和相机", "定位、相机权限", "定位用于获取当前运单场景、相机用于扫描二维码场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (1 == viewId) {

                            validStatus(position);

                        } else if (2 == viewId) {
                            scanQRCode();
                        }

                    }
                });
    }

    //扫码
    public void scanQRCode() {
        //请求权限，如果已经获取了权限，直接回调权限获取成功
        if (PermissionUtils.checkPermissionFirst(getActivity(), 18, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        })) {
            toScan();
        }
    }

    private void toScan() {
        // The scan result is delivered as an HmsScan under "SCAN_RESULT" with REQUEST_CODE_SCAN,
        // which onActivityResult turns into the QR agreement page.
        Log.d("二维码识别：", "toScan");
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).setViewType(1).create();
        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN, options);

    }

    /**
     * 合同检测
     */
    private void requestContractCheck() {
        showLoadingDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<ContractBean>>get("https://api.freight.example/wlhy-web/order/api/v2/shipping/contract/checkV2?shippingId=" + shippingId
        ).execute(new QueryVoDialogCallback<QueryVoLzyResponse<ContractBean>>(getActivity(), false) {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                hideLoadingDialog();
                showToast(0, message);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideLoadingDialog();
                showToast(0, error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ContractBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ContractBean>> response, String msg) {
                hideLoadingDialog();
                ContractBean data = response.body().getData();
                // Reads the contract data without a null check, relying on the callback routing
                // empty data to onSuccessNotData.
                if (data.getFlowStatus() == 1) {
                    contractDialog = ContractDialog.getInstance();
                    contractDialog.show(getActivity());
                    contractDialog.setOnSubmitClickListener(new ContractDialog.OnSubmitClickListener() {
                        @Override
                        public void onAgreelClick() {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", data.getSignUrl());
                            bundle.putString("mTitle", "签署合同");
                            startActivity(WebViewActivity.class, bundle);

                        }
                    });
                } else {
                    jumpTakeSignPage();
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("请您授权开通APP位置权限，再进行提货签收")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {//验证是否收到了此Intent
                                startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 100, null);
    }

    /**
     * Each return to this screen reloads the in-progress list, the received list and the user
     * profile, for example after coming back from an agreement page.
     */
    @Override
    public void onResume() {
        super.onResume();
        runList();
        receivedList();
        getUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 跳转至取货签收页面前的检查处理
     */
    private void jumpTakeSign() {
        // Only the pickup label triggers the contract check; sign, pick and return steps go
        // straight to the page.
        if ("去提货".equals(tvStatusContent)) {
            requestContractCheck();
        } else { // 非提货运单
            jumpTakeSignPage();
        }
    }

    /**
     * 跳转至取货签收页面
     */
    private void jumpTakeSignPage() {
        // Maps the status to the page mode. Example: 2 or 3 gives "take", 4 or 5 "sign", 11
        // "pick", 61 "return"; any other status leaves "intentType" unset.
        Bundle bundle = new Bundle();
        bundle.putInt("groupSignfactFlag", groupSignfactFlag);
        bundle.putString("shippingId", shippingId);
        switch (shippingStatus) {
            case 2:
            case 3:
                bundle.putString("intentType", "take");
                break;
            case 4:
            case 5:
                bundle.putString("intentType", "sign");
                break;
            case 11:
                bundle.putString("intentType", "pick");
                break;
            case 61:
                bundle.putString("intentType", "return");
                break;
        }
        if (transportModeSimple == 1) {
            startActivity(LogisticsTakeGoodsActivity.class, bundle);
        } else {
            startActivity(TakeGoodsActivity.class, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == REQUEST_CODE_SCAN) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                String originalValue = obj.originalValue;
                try {
                    //将json字符串转换为map
                    HashMap<String, String> map = new Gson().fromJson(originalValue, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                    Logger.e(map.get("truckingCode"));
                    Bundle bundle = new Bundle();
                    // Each extra can come under a one-letter key or its full name, and a non-blank
                    // one-letter value wins. Example: {"a":"X","truckingCode":"Y"} gives
                    // truckingCode X.
                    if (StringUtils.isNotBlank(map.get("a"))) {
                        bundle.putString("truckingCode", map.get("a"));
                    } else {
                        bundle.putString("truckingCode", map.get("truckingCode"));
                    }
                    if (StringUtils.isNotBlank(map.get("b"))) {
                        bundle.putString("advanceAmt", map.get("b"));
                    } else {
                        bundle.putString("advanceAmt", map.get("advanceAmt"));
                    }
                    if (StringUtils.isNotBlank(map.get("c"))) {
                        bundle.putString("advanceCard", map.get("c"));
                    } else {
                        bundle.putString("advanceCard", map.get("advanceCard"));
                    }
                    if (StringUtils.isNotBlank(map.get("d"))) {
                        bundle.putString("truckingReceiptAmt", map.get("d"));
                    } else {
                        bundle.putString("truckingReceiptAmt", map.get("truckingReceiptAmt"));
                    }
                    if (StringUtils.isNotBlank(map.get("e"))) {
                        bundle.putString("shippingReceiptCard", map.get("e"));
                    } else {
                        bundle.putString("shippingReceiptCard", map.get("shippingReceiptCard"));
                    }
                    if (StringUtils.isNotBlank(map.get("f"))) {
                        bundle.putString("shippingAdvanceModeId", map.get("f"));
                    } else {
                        bundle.putString("shippingAdvanceModeId", map.get("shippingAdvanceModeId"));
                    }
                    if (StringUtils.isNotBlank(map.get("g"))) {
                        bundle.putString("shippingReceiptModeId", map.get("g"));
                    } else {
                        bundle.putString("shippingReceiptModeId", map.get("shippingReceiptModeId"));
                    }
                    if (StringUtils.isNotBlank(map.get("h"))) {
                        bundle.putString("shippingAdvanceMode", map.get("h"));
                    } else {
                        bundle.putString("shippingAdvanceMode", map.get("shippingAdvanceMode"));
                    }
                    if (StringUtils.isNotBlank(map.get("i"))) {
                        bundle.putString("shippingReceiptMode", map.get("i"));
                    } else {
                        bundle.putString("shippingReceiptMode", map.get("shippingReceiptMode"));
                    }
                    // Fleet gate: if k parses above 0, l parses above 0 and the user flag is 3,
                    // the page is not opened. Example: k "1", l "0.5" shows the join prompt and
                    // sets jumpType 0 for submit. If the dialog is already showing, nothing is
                    // set; a non-numeric k or l throws into the catch.
                    if (StringUtils.isNotBlank(map.get("k")) && Integer.parseInt(map.get("k")) > 0 && StringUtils.isNotBlank(map.get("l")) && Double.parseDouble(map.get("l")) > 0 && ConfigUtils.getUserFlag() == 3) {//需要先加入车队后再接单
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            jumpType = 0;
                            fleetDialog.setContent("提示", "请先加入车队后在接单", "加入车队");
                        }
                        return;
                    } else {
                        // Otherwise missing values get defaults: managementWay "0", and empty
                        // strings for managementValue and billPrice.
                        if (StringUtils.isNotBlank(map.get("k"))) {
                            bundle.putString("managementWay", map.get("k"));
                        } else {
                            bundle.putString("managementWay", "0");
                        }
                        if (StringUtils.isNotBlank(map.get("l"))) {
                            bundle.putString("managementValue", map.get("l"));
                        } else {
                            bundle.putString("managementValue", "");
                        }
                        if (StringUtils.isNotBlank(map.get("m"))) {
                            bundle.putString("billPrice", map.get("m"));
                        } else {
                            bundle.putString("billPrice", "");
                        }
                    }
                    // Car code and status come from the last getUserInfo response.
                    bundle.putString("carCode", carCode);
                    bundle.putInt("carStatus", carStatus);
                    startActivity(ConfirmAgreementQrActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(0, "二维码无法识别");
                }
            }
        }
    }

    //未认证Dialog
    private void authDialog() {
        if (authDialog == null) {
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

    //获取用户信息
    private void getUserInfo() {
        OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/findMyInfo").execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(getActivity(), false) {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                if (message.contains("token")) {
                    refreshToken();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(0, error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                UserInfoBean _userInfoBean = response.body().getData();
                userStatus = _userInfoBean.getUserStatus();
                ConfigUtils.saveUserStatus(userStatus);
                carStatus = _userInfoBean.getCarStatus();
                // Car id and car number are saved together, and only when the car id is non-blank.
                if (StringUtils.isNotBlank(_userInfoBean.getCarId())) {
                    ConfigUtils.saveCarId(_userInfoBean.getCarId());
                    ConfigUtils.saveCarNumber(_userInfoBean.getCarCode());
                }
                if (StringUtils.isNotBlank(_userInfoBean.getIdcardRealname())) {
                    ConfigUtils.saveUserName(_userInfoBean.getIdcardRealname());
                }
                if (StringUtils.isNotBlank(_userInfoBean.getIdcardCode())) {
                    ConfigUtils.saveIdCard(_userInfoBean.getIdcardCode());
                }
                if (StringUtils.isNotBlank(_userInfoBean.getUserMobile())) {
                    ConfigUtils.saveUserMoble(_userInfoBean.getUserMobile());
                }
                // A blank car code hides the current-car row but leaves the previous carCode field
                // in place.
                if (StringUtils.isNotBlank(_userInfoBean.getCarCode())) {
                    ll_now.setVisibility(View.VISIBLE);
                    carCode = _userInfoBean.getCarCode();
                    tv_carCode.setText(carCode);
                } else {
                    ll_now.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the driver's in-progress waybills with an empty shippingId. The result sets mRunList
     * and shippingStatus from the first element and reports to the host callback, and none of
     * these callbacks touch the loading dialog.
     */
    private void runList() {
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        params.put("shippingId", "");
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get(WaybillUtils.getUrl("order/api/v1/shipping/runListV2")).params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(getActivity(), false) {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                showToast(code, message);
                // A failure marks the status as -1 but leaves mRunList as it was.
                shippingStatus = -1;
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                // A success without data stores an empty list instead of null but, unlike the
                // empty branch below, leaves shippingStatus unchanged.
                mRunList = new ArrayList<>();
                //在首页记录是否在途中
                if (callBack != null) {
                    callBack.locationCallBack(false);
                }
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                List<ShippingTakeBean> data = response.body().getData();
                if (data == null || data.isEmpty()) {
                    mRunList = new ArrayList<>();
                    //在首页记录是否在途中
                    if (callBack != null) {
                        callBack.locationCallBack(false);
                    }
                    shippingStatus = -1;
                } else {
                    mRunList = data;
                    ShippingTakeBean mLastBean = data.get(0);
                    //记录当前运单的key值，供运单定位使用
                    SecurityBean key = mLastBean.getMotSdk();
                    // Stores the first waybill's getMotSdk bean in shared preferences under a
                    // fixed key; per the comment above, location reporting reads it.
                    AppSPUtil.addSpData("BUWANGLUOHUOYUNKEYLIST", key);

                    shippingStatus = mLastBean.getShippingDriverStatus();
                    // Example: a first waybill in status 11 reports true; status 6 reports false.
                    if (shippingStatus == 2 || shippingStatus == 3 || shippingStatus == 4 || shippingStatus == 5 || shippingStatus == 11 || shippingStatus == 61) {
                        //状态为2、3、4、5 11 61 时，为运单进行中的状态
                        if (callBack != null) {
                            callBack.locationCallBack(true);
                        }
                    } else {
                        //其他为空闲中的状态
                        if (callBack != null) {
                            callBack.locationCallBack(false);
                        }
                    }

                }

            }
        });
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        showLoadingDialog();
        locationNum = 0;
        // 定位
        intent = new Intent(getActivity(), LocationServiceNew.class);
        getActivity().bindService(intent, this, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // If unbinding throws, the exception is printed and the loading dialog stays up, because
        // the hide call comes after it in the try block.
        try {
            if (intent != null && mIsBound) {
                mIsBound = false;
                getActivity().unbindService(this);
            }
            hideLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位服务
     */
    LocationServiceNew.Binder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = (LocationServiceNew.Binder) service;
        LocationServiceNew locationService = binder.getService();
        locationService.setCallback(bean -> {
            if (bean.getUser_address() != null) {

                //已定位成功，定位需要停止
                locationService.locationStop();
                stopLocation();

                // Statuses 2–3 use the load address and 4–5 the unload address; for any other
                // status the previous address values remain as the circle centre.
                if (shippingStatus == 2 || shippingStatus == 3) {
                    //提货
                    ShippingTakeBean.TruckingLoadAddressBean truckingLoadAddressBean = shippingTakeBean.getTruckingLoadAddress();
                    addressDetail = truckingLoadAddressBean.getAddressDetail();//详细地址
                    addressLat = truckingLoadAddressBean.getAddressLat();//纬度
                    addressLon = truckingLoadAddressBean.getAddressLon();//经度
                } else if (shippingStatus == 4 || shippingStatus == 5) {
                    //签收
                    ShippingTakeBean.TruckingUnLoadAddressBean truckingUnLoadAddressBean = shippingTakeBean.getTruckingUnLoadAddress();
                    addressDetail = truckingUnLoadAddressBean.getAddressDetail();
                    addressLat = truckingUnLoadAddressBean.getAddressLat();
                    addressLon = truckingUnLoadAddressBean.getAddressLon();
                }


                //针对后台上传的三种情况判断提货、签收状态
                //先验证app签收位置
                if (groupSignfenceFlag == 1 && groupSignfenceCarFlag == 1) {//车辆签收+APP签收(同时满足)
                    boolean flag = containsPoint(bean.getUser_lat(), bean.getUser_lon());
                    boolean aFlag = containsCarPoint(bean.getUser_lat(), bean.getUser_lon());
                    if (flag && aFlag) {//两者都满足可以签收
                        jumpTakeSign();

                    } else if (flag && !aFlag) {//APP满足，车辆不满足
                        if (carLon != 0.00) {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                fleetDialog.setCancel("车辆未进入围栏", "请您驾驶车辆前往" + addressDetail + "后再签到", "确定", true);
                            }
                        } else {
                            jumpTakeSign();
                        }
                    } else if (!flag && aFlag) {//APP不满足，车辆满足
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                        }

                    } else if (!flag && !aFlag) {//两者都不满足，报提示
                        // With no car position, only the phone-side message is shown.
                        if (carLon == 0.00) {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                            }
                        } else {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                fleetDialog.setCancel("App及车辆未进入围栏", "请您驾驶车辆前往" + addressDetail + "后再签到", "确定", true);
                            }
                        }
                    }
                } else if (groupSignfenceFlag == 1 && groupSignfenceCarFlag == 0) {//仅APP签收需要围栏
                    //仅验证app是否满足
                    boolean flag = containsPoint(bean.getUser_lat(), bean.getUser_lon());
                    if (flag) {
                        jumpTakeSign();
                    } else {
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                        }
                    }

                } else if (groupSignfenceFlag == 0 && groupSignfenceCarFlag == 1) {//仅车辆签收需要围栏
                    boolean aFlag = containsCarPoint(bean.getUser_lat(), bean.getUser_lon());
                    // In this branch a carLat of 0.00 counts as no car position and lets the
                    // driver proceed.
                    if (aFlag || carLat == 0.00) {
                        jumpTakeSign();
                    } else {
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("车辆未进入围栏", "请您驾驶车辆前往" + addressDetail + "后再签到", "确定", true);
                        }
                    }

                } else {//都不需要围栏
                    jumpTakeSign();
                }

            } else {
                // Keeps the binding for the first failed fixes and gives up with the phone-side
                // message once the count exceeds 3.
                if (locationNum > 3) {
                    //停止定位
                    stopLocation();

                    if (fleetDialog != null && !fleetDialog.isShowing()) {
                        fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                    }

                }
                locationNum++;
            }
        });
    }

    /**
     * 验证经纬度是否在提货围栏内
     *
     * @param lat
     * @param lon
     * @return
     */
    private boolean containsPoint(double lat, double lon) {
        LatLng center = new LatLng(addressLat, addressLon);
        LatLng pt = new LatLng(lat, lon);
        boolean contains = SpatialRelationUtil.isCircleContainsPoint(center, radius, pt);
        return contains;
    }

    /**
     * 验证经纬度是否在车辆围栏内
     *
     * @param lat
     * @param lon
     * @return
     */
    private boolean containsCarPoint(double lat, double lon) {
        LatLng center = new LatLng(carLat, carLon);
        LatLng pt = new LatLng(lat, lon);
        boolean contains = SpatialRelationUtil.isCircleContainsPoint(center, carRadius, pt);
        return contains;
    }

    /**
     * Public reload of all three requests with a loading dialog, which receivedList's callbacks
     * hide.
     */
    public void onRefresh(View view) {
        showLoadingDialog();
        runList();
        receivedList();
        getUserInfo();
    }

    //开通认证
    private void navigateToUserAuthActivity() {
        Intent intent = new Intent(getActivity(), UserAuthActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Posts driverId and key as JSON; with Android's org.json a null key removes the entry, so it
     * is omitted before any search. All four callbacks hide the loading dialog and end the refresh
     * animation.
     */
    private void receivedList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("driverId", ConfigUtils.getUserId());
            obj.put("key", this.key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>post(WaybillUtils.getUrl("order/api/v2/shipping/receivedList")).upJson(obj.toString()
        ).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(getActivity(), false) {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                hideLoadingDialog();
                // Same token rule as getUserInfo: a message containing "token" starts a refresh.
                if (message.contains("token")) {
                    refreshToken();
                }
                mRecyclerView.refreshComplete(10);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideLoadingDialog();
                mRecyclerView.refreshComplete(10);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                hideLoadingDialog();
                mRecyclerView.refreshComplete(10);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                hideLoadingDialog();
                List<ShippingTakeBean> shippingTakeBeans = response.body().getData();
                // Reads the list without a null check; an empty list hides the list and shows the
                // empty-state image and text.
                if (shippingTakeBeans.size() > 0) {
                    adapter.setDataList(shippingTakeBeans);
                    notifyDataSetChanged();
                    adapter.resetIndex();
                    imgBox.setVisibility(View.GONE);
                    textBox.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    System.out.println("没有数据");
                    mRecyclerView.refreshComplete(10);
                    mRecyclerView.setVisibility(View.GONE);
                    imgBox.setVisibility(View.VISIBLE);
                    textBox.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void notifyDataSetChanged() {
        // Both the inner adapter and the LRecyclerView wrapper are notified, and only then is the
        // refresh animation ended.
        adapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            getUserInfo();
        }
    }

    /**
     * One loading dialog is created lazily and shared by every request.
     */
    private RequestDialog mDialogRequest;

    /**
     * 显示加载中的过渡模块
     */
    private void showLoadingDialog() {
        if (mDialogRequest == null) {
            mDialogRequest = new RequestDialog(getActivity());
        }
        mDialogRequest.show();
    }

    /**
     * 隐藏加载中的过渡模块
     */
    private void hideLoadingDialog() {
        if (mDialogRequest != null && mDialogRequest.isShowing()) {
            mDialogRequest.dismiss();
        }
    }

    //刷新token
    public void refreshToken() {

        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET"));

        OkGo.<QueryVoLzyResponse<LoginBean>>post("https://api.freight.example/wlhy-web/auth/oauth/token").params(params).headers(headers).execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(getActivity(), true) {

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                startToLogin();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                startToLogin();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                LoginBean loginBean = response.body().getData();
                ConfigUtils.saveToken(loginBean.getAccess_token());
                ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                getUserInfo();
                runList();
                receivedList();
            }
        });
    }


    /**
     * Asks the server for the verification status. Example: 0 prompts verification; any other
     * value opens the agreement page for the waybill at position, which must still be in the
     * adapter's list when the response arrives.
     */
    public void validStatus(int position) {
        OkGo.<QueryVoLzyResponse<Integer>>get("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/validStatusV2").execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(getActivity(), true) {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                showToast(code, message);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String msg) {
                // This local status is an int from the server and shadows the string field of the
                // same name.
                int userStatus = response.body().getData();
                if (userStatus == 0) {
                    authDialog();
                } else {

                    String truckingCode = adapter.getDataList().get(position).getShippingId();

                    Bundle bundle = new Bundle();
                    bundle.putString("truckingCode", truckingCode);
                    bundle.putString("carCode", carCode);
                    bundle.putInt("carStatus", carStatus);
                    startActivity(ConfirmAgreementActivity.class, bundle);

                }
            }
        });
    }

    /**
     * 接单检测（共享转让）
     *
     * @param {int} position - 按钮下标
     * @param {string} content - 按钮内容
     */
    private void __check2Receipt(int position, String content) {
        ShippingTakeBean _shippingTakeBean = adapter.getDataList().get(position);
        if (mRunList == null || mRunList.isEmpty()) {
            __startActivity2Receipt(_shippingTakeBean);
        } else {

            // Only exactly two in-progress waybills force the tip here; one or more than two fall
            // through to the first waybill's checks.
            if (mRunList.size() == 2) { // 站内有两个在途时弹窗
                mReceiveTipType = 1;
                showStatusTipDialog(_shippingTakeBean);
            } else {
                ShippingTakeBean _lastTakeBean = mRunList.get(0);

                // Booking types with which the driver may keep accepting; any other type gives the
                // "cannot accept again" tip.
                List<Integer> mNormalList = Arrays.asList(1, 2, 4); // 继续接单
                // zycz must be non-null because isEmpty and equals are called on it.
                String zycz = _lastTakeBean.getZycz(); // 运单对应的调运方式

                if (_lastTakeBean.getTransportModeSimple() != 1
                        || _lastTakeBean.getBookingType() == -1
                        || zycz.isEmpty()) { // 不继续接单

                    mReceiveTipType = 1;
                    showStatusTipDialog(_shippingTakeBean);

                } else {
                    // 复制后倒序，避免改动在途运单自身的节点顺序
                    List<ShippingTakeBean.ShippingProgressVO> mProgressList = new ArrayList<>(_lastTakeBean.getShippingProgressVOList());
                    // After reversing, the first completed node is the last completed one in the
                    // original order. Example: [A done, B done, C open] becomes [C, B, A], giving
                    // B.
                    Collections.reverse(mProgressList); // 节点倒序处理
                    mCurrentStep = null;
                    for (int i = 0; i < mProgressList.size(); i++) {
                        ShippingTakeBean.ShippingProgressVO _temp = mProgressList.get(i);
                        if (_temp.getCompleted() == 1) {
                            mCurrentStep = _temp;
                            break;
                        }
                    }

                    if (!mNormalList.contains(_lastTakeBean.getBookingType()) || !zycz.equals(_shippingTakeBean.getZycz())) {
                        mReceiveTipType = 1;
                        showStatusTipDialog(_shippingTakeBean);
                        return;
                    }

                    String expressType = _lastTakeBean.getExpressType(); // 普通
                    String businessType = _lastTakeBean.getBusinessType(); // 仓储

                    // -1 stands for "no completed node"; mCurrentStep is also null then, so the
                    // case ends with tip type 1.
                    int targetStatus = mCurrentStep != null ? mCurrentStep.getTargetStatus() : -1;
                    List<Integer> mMidWareList = Arrays.asList(6, 84); // 继续可接中转运单的状态集合
                    List<Integer> mNormalStatusList = Arrays.asList(7, 84); // 继续可接普通订单的状态集合
                    if (mCurrentStep != null && mCurrentStep.getTargetStatus() == 83) { // 一送
                        mReceiveTipType = 2;
                        showStatusTipDialog(_shippingTakeBean);

                    } else if (mCurrentStep != null && (("3".equals(businessType) && mMidWareList.contains(targetStatus)) ||
                            ("1".equals(expressType) && mMidWareList.contains(targetStatus)) ||
                            ("2".equals(expressType) && mNormalStatusList.contains(targetStatus)))) { // 仓储虚拟 || 中转同时继续接中转单 || 正常同时继续接普通单
                        mReceiveTipType = 0;
                        showStatusTipDialog(_shippingTakeBean);

                    } else {
                        mReceiveTipType = 1;
                        showStatusTipDialog(_shippingTakeBean);
                    }
                }
            }
        }
    }

    /**
     * Opens the agreement page for one waybill with the current car code and car status.
     */
    private void __startActivity2Receipt(ShippingTakeBean itemData) {
        String truckingCode = itemData.getShippingId();
        Bundle bundle = new Bundle();
        bundle.putString("truckingCode", truckingCode);
        bundle.putString("carCode", carCode);
        bundle.putInt("carStatus", carStatus);
        startActivity(ConfirmAgreementActivity.class, bundle);
    }

    ReceiveStatusDialog mStatusDialog;

    /**
     * Creates the dialog once with the activity; getActivity must be non-null. The text depends on
     * the type, and type 4 replaces it with the cancel wording and relabels both buttons.
     */
    public void showStatusTipDialog(ShippingTakeBean itemData) {
        if (mStatusDialog == null) {
            mStatusDialog = new ReceiveStatusDialog((Context) Objects.requireNonNull(getActivity()));
        }
            // The dialog is built once and reused, and the callback is set again for each waybill.
            // confirmSubmit reads mReceiveTipType when the button is pressed, so the type must be
            // set before showStatusTipDialog is called.
            mStatusDialog.setCallBack(new ReceiveStatusDialog.SubmitCallBack() {
                @Override
                public void confirmSubmit() {
                    // On confirm, type 3 does nothing, type 4 sends the cancel request, type 1
                    // takes no action, and types 0 and 2 open the agreement page.
                    if (mReceiveTipType == 3) { // 不可接单提示
                        return;
                    }
                    if (mReceiveTipType == 4) { // 取消转单
                        request2CancelTransfer();
                        return;
                    }

                    if (mReceiveTipType != 1) { // 站内接单提示
                        // 接单
                        __startActivity2Receipt(itemData);
                    }
                }
            });

        String content;
        if (mReceiveTipType == 0) {
            content = "检测到您当前为站内接单，是否确认站内接单？";
        } else if (mReceiveTipType == 2) {
            content = " 检测到您当前为一送一领接单，确定同时一送一领接单?";
        } else if (mReceiveTipType == 3) {
            content = "当前有在途运单，不能接受转单！";
        } else {
            content = "当前有在途运单，不能重复接单！";
        }
        mStatusDialog.setContent(content);
        // Type 3 gets a single acknowledgement button because the transfer cannot be taken.
        if (mReceiveTipType == 3) { // 不可接单提示
            mStatusDialog.updateVerityBtn("我知道了");
            mStatusDialog.hideCancelBtn();

        } else if (mReceiveTipType == 4) { // 取消转单
            mStatusDialog.setContent("取消后该运单后续作业流程仍由您继续完成，是否取消转让?");
            mStatusDialog.updateVerityBtn("确认取消");
            mStatusDialog.updateCancelBtn("我再想想");
        }
    }

    /**
     * 在没有在途情况下取消转单
     */
    private void request2CancelTransfer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shippingId", mOperateBean.getShippingId());
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get(
                "https://api.freight.example/wlhy-web/order/api/v2/shipping/cancelTransferV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(getActivity(), true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        if (msg != null && msg.contains("成功")) {
                            mRecyclerView.forceToRefresh();
                            showToast(0, "操作成功");
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {

                    }
                });
    }

    /**
     * 接单转单操作
     */
    private void __check2ReceiveTransfer() {
        if (mRunList != null && !mRunList.isEmpty()) {
            mReceiveTipType = 3;
            showStatusTipDialog(mOperateBean);

        } else {
            __showTransferDialog("receive");
        }
    }

    private TransferReceiveRejectDialog mTransferReceiveRejectDialog;

    /**
     * Reuses one dialog and passes the mode ("reject" or "receive"), the chosen waybill and this
     * fragment as the listener that receives finish.
     */
    private void __showTransferDialog(String type) {
        if (mTransferReceiveRejectDialog == null) {
            mTransferReceiveRejectDialog = new TransferReceiveRejectDialog(getActivity(), getActivity());
        }
        mTransferReceiveRejectDialog.setDialogParams(type, mOperateBean, this);
    }

    @Override
    public void finish(String pageType) { // 操作拒绝转单内容后回调
        mRecyclerView.forceToRefresh();
    }
}
