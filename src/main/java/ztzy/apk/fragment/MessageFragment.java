/*
 * Drives the driver's message screen: it loads the message groups into a swipeable list, marks a
 * group read when asked, and refreshes the user and car details each time the screen is resumed or
 * shown again. When a list request or the user request fails with a message that mentions "token",
 * it runs a refresh-token exchange and then repeats both requests; a failed exchange sends the
 * user to login. It also parses a scanned QR payload into a bundle for the agreement screen, or
 * asks the user to join a fleet first. The pick-up and sign-in flow binds to the location service,
 * waits for a fix, and tests that fix against a circle around the load or unload address and a
 * circle around the car. jumpTakeSign is then called, or a warning is shown in the shared
 * FleetDialog.
 */
package ztzy.apk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.scan.HmsScan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.StatusBarUtil;

import utils.ConfigUtils;

import view.RequestDialog;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.activity.ConfirmAgreementQrActivity;
import ztzy.apk.activity.LogisticsTakeGoodsActivity;
import ztzy.apk.activity.MessageActivity;
import ztzy.apk.activity.MyFleetAddActivity;
import ztzy.apk.activity.TakeGoodsActivity;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.authentication.UserAuthActivity;
import ztzy.apk.adapter.MsgGroupAdapter;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.ContractBean;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.MsgGroupBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.uitl.WaybillUtils;
import ztzy.apk.widget.ContractDialog;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.SwipeToDeleteCallback;

/**
 * The fragment is also its own ServiceConnection and the submit callback for fleetDialog, so
 * unbindService(this) and the dialog's confirm button both come back to this instance.
 */
public class MessageFragment extends BaseFragment implements FleetDialog.SubmitCallBack, ServiceConnection {
    //扫码
    public static int REQUEST_CODE_SCAN = 10002;
    CommonToolbar ctlBar;
    RecyclerView mRecyclerView;
    SmartRefreshLayout srf;
    TextView tv_change;
    LinearLayout ll_now;
    TextView tv_carCode;
    ImageView iv_waybill_del;
    TextView tv_waybill_search;
    EditText etSearch;
    TextView tv_status;
    private LinearLayoutManager manager;
    private MsgGroupAdapter adapter;
    Dialog mPermissionDialog;
    /**
     * Filled from the user-info response; until that arrives it stays empty, and submit falls back
     * to the stored status.
     */
    private String userStatus = "";//用户状态
    /**
     * Comes from the user-info response and is passed on to the QR agreement screen.
     */
    private int carStatus = 0;//车辆状态
    private FleetDialog fleetDialog;
    FleetDialog authDialog;
    private String shippingId;
    String tvStatusContent;
    /**
     * Chooses the fence centre and the intentType given to the sign page: 2 or 3 use the load
     * address, 4 or 5 use the unload address.
     */
    private int shippingStatus;
    /**
     * A car coordinate of 0.0 serves as "no car position" in the location callback, which then
     * skips the car-fence test or treats it as passed.
     */
    private double addressLat = 0.0, addressLon = 0.0, carLon = 0.0, carLat = 0.0;
    private String addressDetail = "", key, carCode;
    /**
     * Radius of the address fence and of the car fence, passed to the circle containment test; the
     * car circle is twice as wide.
     */
    private int radius = 1000, carRadius = 2000;
    ContractDialog contractDialog;
    /**
     * The two fence flags select which circles the location callback checks (1 means check);
     * groupSignfactFlag is only forwarded to the sign page.
     */
    private int groupSignfenceFlag, groupSignfactFlag = 1, groupSignfenceCarFlag = 0;
    LocationServiceNew.Binder binder;
    /**
     * Set while the location service is bound, so stopLocation unbinds at most once per bind.
     */
    private boolean mIsBound = false;
    public HomeFragment.LocationCallBack callBack;
    /**
     * Counts location callbacks that came back without an address, so the flow stops after
     * repeated failures.
     */
    private int locationNum = 0;
    private Intent intent;


    public interface LocationCallBack {
        void locationCallBack(boolean status);
    }

    public void setCallBack(HomeFragment.LocationCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The service hands back its own Binder type, which gives direct access to the service
        // instance so a callback can be set on it.
        binder = (LocationServiceNew.Binder) iBinder;
        LocationServiceNew service = binder.getService();
        // Every fix from the service comes through here; a fix with a user address counts as a
        // success, and any other fix counts as a failed attempt.
        service.setCallback(bean -> {
            if (bean.getUser_address() != null) {
                // Location is stopped on the service and the service is also unbound, so later
                // fixes don't reopen dialogs or pages.
                service.locationStop();
                stopLocation();
                // 装货状态取装货地址，卸货状态取卸货地址
                if (shippingStatus == 2 || shippingStatus == 3) {
                    // The address chosen here becomes the centre used by containsPoint and the
                    // place named in every warning below.
                    ShippingTakeBean.TruckingLoadAddressBean truckingLoadAddress = shippingTakeBean.getTruckingLoadAddress();
                    addressDetail = truckingLoadAddress.getAddressDetail();
                    addressLat = truckingLoadAddress.getAddressLat();
                    addressLon = truckingLoadAddress.getAddressLon();
                } else if (shippingStatus == 4 || shippingStatus == 5) {
                    ShippingTakeBean.TruckingUnLoadAddressBean truckingUnLoadAddress = shippingTakeBean.getTruckingUnLoadAddress();
                    addressDetail = truckingUnLoadAddress.getAddressDetail();
                    addressLat = truckingUnLoadAddress.getAddressLat();
                    addressLon = truckingUnLoadAddress.getAddressLon();
                }
                // Both fences are on. For example, phone inside the address circle and car outside
                // it: with a known car position the driver is told to bring the car; with carLon
                // 0.0 the sign page opens anyway.
                if (groupSignfenceFlag == 1 && groupSignfenceCarFlag == 1) {
                    boolean containsPoint = containsPoint(bean.getUser_lat(), bean.getUser_lon());
                    boolean containsCarPoint = containsCarPoint(bean.getUser_lat(), bean.getUser_lon());
                    // Both inside, so the flow continues to the contract check or the sign page.
                    if (containsPoint && containsCarPoint) {
                        jumpTakeSign();
                    } else if (containsPoint && !containsCarPoint) {
                        // The car test failed, but it only counts when a car position exists; a
                        // 0.0 longitude means the car is not checked.
                        if (carLon != 0.0) {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                fleetDialog.setCancel("车辆未进入围栏", "请您驾驶车辆前往" + addressDetail + "后再签到", "确定", true);
                            }
                        } else {
                            jumpTakeSign();
                        }
                    } else if (!containsPoint && containsCarPoint) {
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                        }
                    } else if (!containsPoint && !containsCarPoint) {
                        // Both outside: without a car position only the phone is reported; with
                        // one, both are.
                        if (carLon == 0.0) {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                            }
                        } else {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                fleetDialog.setCancel("App及车辆未进入围栏", "请您驾驶车辆前往" + addressDetail + "后再签到", "确定", true);
                            }
                        }
                    }
                } else if (groupSignfenceFlag == 1 && groupSignfenceCarFlag == 0) {
                    if (containsPoint(bean.getUser_lat(), bean.getUser_lon())) {
                        jumpTakeSign();
                    } else {
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("APP未进入围栏", "请您前往" + addressDetail + "后再签到", "确定", true);
                        }
                    }
                } else if (groupSignfenceFlag == 0 && groupSignfenceCarFlag == 1) {
                    // Only the car fence is on; it blocks only when a car position exists (carLat
                    // not 0.0) and the fix is outside the car circle.
                    if (!containsCarPoint(bean.getUser_lat(), bean.getUser_lon()) && carLat != 0.0) {
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("车辆未进入围栏", "请您驾驶车辆前往" + addressDetail + "后再签到", "确定", true);
                        }
                    } else {
                        jumpTakeSign();
                    }
                } else {
                    jumpTakeSign();
                }
            } else {
                // 多次定位失败后停止定位并提示
                if (locationNum > 3) {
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
     * Undoes the binding made for a location check and closes the loading dialog; exceptions from
     * unbinding are caught and printed, so callers never see them.
     */
    public void stopLocation() {
        try {
            // Unbinding needs both the intent and the bound flag; the flag is cleared first so a
            // second call skips unbindService.
            if (intent != null && mIsBound) {
                mIsBound = false;
                getActivity().unbindService(this);
            }
            hideLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Dropping the binder means a disconnected service is no longer reached through this
        // fragment.
        binder = null;
    }

    /**
     * Tests whether a point lies within radius of the load or unload address picked in the
     * callback; the map library's circle test does the distance math.
     */
    private boolean containsPoint(double latitude, double longitude) {
        LatLng center = new LatLng(addressLat, addressLon);
        LatLng point = new LatLng(latitude, longitude);
        return SpatialRelationUtil.isCircleContainsPoint(center, radius, point);
    }

    /**
     * Same test around the car position with carRadius; with no car position the centre is (0.0,
     * 0.0).
     */
    private boolean containsCarPoint(double latitude, double longitude) {
        LatLng center = new LatLng(carLat, carLon);
        LatLng point = new LatLng(latitude, longitude);
        return SpatialRelationUtil.isCircleContainsPoint(center, carRadius, point);
    }

    @Override
    protected void initData() {
        // The toolbar's right icon toggles the stored receive-messages setting, and setMsgStatus
        // then updates the icon and posts the matching event.
        ctlBar.getImgRightOne().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigUtils.saveIsReceiveMsg(!ConfigUtils.isReceiveMsg());
                setMsgStatus();
            }
        });
        setListView();
        // One FleetDialog serves the fence warnings and the join-fleet prompt; its confirm button
        // calls submit, which only acts after the QR path sets jumpType to 0.
        fleetDialog = new FleetDialog(getActivity());
        fleetDialog.setCallBack(this);
        // The adapter gets the same list instance as mDataList, so position indexes here match the
        // rows shown until receivedList replaces the list.
        adapter = new MsgGroupAdapter(getActivity(), mDataList, new MsgGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The group id and name go to MessageActivity so it can open that one group.
                bundle.putInt("groupId", mDataList.get(position).getId());
                bundle.putString("groupName", mDataList.get(position).getGroupName());
                startActivity(MessageActivity.class, bundle);
            }

            @Override
            public void onReadItem(int position) {
                setReadStatus(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        //滑动删除
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(adapter));
        touchHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Marks every message in the group at this position as read on the server, then reloads the
     * groups so unread markers update.
     */
    private void setReadStatus(int postion) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The current user id is sent both as driverId and as userId; if building the JSON
            // fails, the request still goes out with whatever fields were set.
            jsonObject.put("driverId", ConfigUtils.getUserId());
            jsonObject.put("userId", ConfigUtils.getUserId());
            jsonObject.put("groupId", mDataList.get(postion).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<String>> readRequest = OkGo.<QueryVoLzyResponse<String>>post(WaybillUtils.getUrl("msg/api/messages/read"))
                .upJson(jsonObject.toString());
        // The true flag makes this request show the callback's own progress dialog, unlike the
        // silent list load.
        readRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(0, desc);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                showToast(0, desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(1, desc);
                receivedList();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                showToast(1, desc);
                receivedList();
            }

        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The dialog is built once and kept; later calls only show it again.
     */
    private void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("请您授权开通APP位置权限，再进行提货签收")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                            goToSetting();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    private void goToSetting() {
        // Opens this app's system settings page so the user can grant the location permission by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        // Starting the activity only when something resolves it avoids a crash on devices without
        // that settings screen.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    protected void setFragmentVisible() {

    }

    /**
     * Reflects the stored receive-messages setting: it posts an open or close event on the event
     * bus, swaps the toolbar icon, and redraws the list.
     */
    void setMsgStatus() {
        if (ConfigUtils.isReceiveMsg()) {
            postEvent(new BaseEventMessage("MSG_OPEN"));
            ctlBar.getImgRightOne().setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_img_select));
        } else {
            postEvent(new BaseEventMessage("MSG_CLOSE"));
            ctlBar.getImgRightOne().setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_msg_close));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true subscribes this fragment to the event bus, which postEvent relies on.
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 100, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        receivedList();
        getUserInfo();
        setMsgStatus();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Status text "去提货" means a pick-up still needs a contract check before the sign page; any
     * other text goes straight to the sign page.
     */
    private void jumpTakeSign() {
        if ("去提货".equals(tvStatusContent)) {
            requestContractCheck();
        } else {
            jumpTakeSignPage();
        }

    }

    /**
     * Builds the extras for the pick-up/sign screen from shippingStatus: 11 gives "pick", 2 and 3
     * give "take", 4 and 5 give "sign", 61 gives "return"; any other status sends no intentType.
     */
    private void jumpTakeSignPage() {
        Bundle bundle = new Bundle();
        bundle.putInt("groupSignfactFlag", groupSignfactFlag);
        bundle.putString("shippingId", shippingId);
        if (shippingStatus == 11) {
            bundle.putString("intentType", "pick");
        }
        switch (shippingStatus) {
            case 2:
            case 3:
                bundle.putString("intentType", "take");
                break;
            case 4:
            case 5:
                bundle.putString("intentType", "sign");
                break;
            case 61:
                bundle.putString("intentType", "return");
                break;
        }
        // transportModeSimple 1 opens the logistics version of the screen; every other value,
        // including the default 0, opens the standard one.
        if (transportModeSimple == 1) {
            startActivity(LogisticsTakeGoodsActivity.class, bundle);
        } else {
            startActivity(TakeGoodsActivity.class, bundle);
        }
    }

    int transportModeSimple;


    @Override
    protected int setContentView() {
        return R.layout.fragment_message;

    }

    @Override
    public void submit() {
        if (jumpType == 0) {
            jumpType = -1;
            Bundle bundle = new Bundle();
            // Before getUserInfo has answered, the stored status ("0" when none) is used.
            bundle.putInt("userStatus", Integer.parseInt(StringUtils.isNotBlank(userStatus) ? userStatus : ConfigUtils.getUserStatus()));
            startActivity(MyFleetAddActivity.class, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for the scan request code; cancelled scans and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
            // 扫码返回
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                String content = obj.originalValue;
                try {
                    Gson gson = new Gson();
                    // The payload must be a flat JSON object of string values; anything else
                    // throws, and the catch below drops the scan without opening a screen.
                    HashMap<String, String> map = gson.fromJson(content, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                    Logger.e(map.get("truckingCode"));
                    Bundle bundle = new Bundle();
                    // For each field a non-blank single-letter key wins over the long key; for
                    // example {"a":"X","truckingCode":"Y"} yields truckingCode "X".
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
                    // When "k" is a positive integer and "l" a positive number, for example k "1"
                    // and l "0.5", a user whose flag is 3 gets the join-fleet prompt and no
                    // agreement screen; if the prompt is already showing, the scan is simply
                    // dropped.
                    if (StringUtils.isNotBlank(map.get("k")) && Integer.parseInt(map.get("k")) > 0
                            && StringUtils.isNotBlank(map.get("l")) && Double.parseDouble(map.get("l")) > 0) {
                        if (ConfigUtils.getUserFlag() == 3) {
                            if (fleetDialog != null && !fleetDialog.isShowing()) {
                                jumpType = 0;
                                fleetDialog.setContent("提示", "请先加入车队后在接单", "加入车队");
                            }
                            return;
                        }
                    }
                    // Missing values get defaults: managementWay "0", managementValue and
                    // billPrice empty.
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
                    // carCode and carStatus come from the last user-info response, so a scan
                    // before it arrives sends null and 0.
                    bundle.putString("carCode", carCode);
                    bundle.putInt("carStatus", carStatus);
                    startActivity(ConfirmAgreementQrActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Reuses one dialog instance and sets its text and its confirm action to open user
     * authentication each time.
     */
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

    /**
     * Fetches the current user's profile, keeps status and car fields in memory, stores non-blank
     * identity fields in ConfigUtils, and shows or hides the current-car row.
     */
    private void getUserInfo() {
        OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/findMyInfo")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(getActivity(), false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        // A failure message that contains "token" triggers refreshToken, which
                        // repeats this request and the list load once new tokens are saved.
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
                        userStatus = userInfoBean.getUserStatus();
                        ConfigUtils.saveUserStatus(userStatus);
                        carStatus = userInfoBean.getCarStatus();
                        // The car id and number are saved only when a car id is present, so an
                        // empty response keeps the stored car.
                        if (StringUtils.isNotBlank(userInfoBean.getCarId())) {
                            ConfigUtils.saveCarId(userInfoBean.getCarId());
                            ConfigUtils.saveCarNumber(userInfoBean.getCarCode());
                        }
                        if (StringUtils.isNotBlank(userInfoBean.getIdcardRealname())) {
                            ConfigUtils.saveUserName(userInfoBean.getIdcardRealname());
                        }
                        if (StringUtils.isNotBlank(userInfoBean.getIdcardCode())) {
                            ConfigUtils.saveIdCard(userInfoBean.getIdcardCode());
                        }
                        if (StringUtils.isNotBlank(userInfoBean.getUserMobile())) {
                            ConfigUtils.saveUserMoble(userInfoBean.getUserMobile());
                        }
                        // The car row is shown only with a non-blank car code; carCode is then
                        // reused by the QR path.
                        if (StringUtils.isNotBlank(userInfoBean.getCarCode())) {
                            ll_now.setVisibility(View.VISIBLE);
                            carCode = userInfoBean.getCarCode();
                            tv_carCode.setText(carCode);
                        } else {
                            ll_now.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the blocking loading dialog before the two reloads; only receivedList closes it, in
     * every callback.
     */
    public void onRefresh(View v) {
        showLoadingDialog();
        receivedList();
        getUserInfo();
    }

    private void navigateToUserAuthActivity() {
        Intent intent = new Intent(getActivity(), UserAuthActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Pull-to-refresh reloads the groups; load-more is turned off, and its handler only ends both
     * animations.
     */
    private void setListView() {
        srf.setRefreshHeader(new ClassicsHeader(getActivity()));
        srf.setEnableLoadMore(false);
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                srf.finishRefresh();
                srf.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                receivedList();
                // The animation is ended at once, before the list request returns, so its state
                // doesn't depend on the network result.
                srf.finishRefresh();
                srf.finishLoadMore();
            }
        });
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Holds the rows shown by the adapter; a successful non-empty load replaces it with the
     * server's list, which is also given to the adapter.
     */
    private List<MsgGroupBean> mDataList = new ArrayList<>();
    private ShippingTakeBean.GroupBean group;
    ImageView imgBox;
    TextView textBox;
    ShippingTakeBean shippingTakeBean;
    /**
     * -1 means the fleet dialog's confirm does nothing; 0 means it opens the fleet-add screen.
     */
    private int jumpType = -1;
    private int mReceiveTipType = 0;

    /**
     * Loads the user's message groups; a non-empty result fills the list and hides the empty-state
     * views, and an empty one hides the list and shows the empty-state image and text.
     */
    private void receivedList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("driverId", ConfigUtils.getUserId());
            jsonObject.put("userId", ConfigUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<List<MsgGroupBean>>> request = OkGo.<QueryVoLzyResponse<List<MsgGroupBean>>>post(WaybillUtils.getUrl("msg/api/messages/getMessageGroups"))
                .upJson(jsonObject.toString());
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MsgGroupBean>>>(getActivity(), false) {
            @Override
            public void onFail(int code, String desc) {
                // Any end of the request closes the loading dialog, so a dialog opened by
                // onRefresh never stays open.
                super.onFail(code, desc);
                hideLoadingDialog();
                if (desc.contains("token")) {
                    refreshToken();
                }
                srf.finishRefresh();
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                hideLoadingDialog();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<MsgGroupBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<MsgGroupBean>>> response, String desc) {
                hideLoadingDialog();
                List<MsgGroupBean> dataList = response.body().getData();
                // An empty list leaves the adapter's previous rows in place but hidden behind the
                // empty-state views.
                if (dataList.size() > 0) {
                    mDataList = dataList;
                    adapter.setDataList(dataList);
                    adapter.notifyDataSetChanged();
                    imgBox.setVisibility(View.GONE);
                    textBox.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    System.out.println("没有数据");
                    mRecyclerView.setVisibility(View.GONE);
                    imgBox.setVisibility(View.VISIBLE);
                    textBox.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Redraws the rows and ends the pull-to-refresh animation together.
     */
    private void notifyDataSetChanged() {

        adapter.notifyDataSetChanged();
        srf.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after it was hidden reloads only the user info, not the group
        // list.
        if (!hidden) {
            getUserInfo();
        }
    }

    private RequestDialog mDialogRequest;

    /**
     * The request dialog is created on first use and reused after.
     */
    private void showLoadingDialog() {
        if (mDialogRequest == null) {
            mDialogRequest = new RequestDialog(getActivity());
        }
        mDialogRequest.show();
    }

    private void hideLoadingDialog() {
        // Safe to call when no dialog exists or it is already closed, which is why every request
        // callback can call it.
        if (mDialogRequest != null && mDialogRequest.isShowing()) {
            mDialogRequest.dismiss();
        }
    }

    /**
     * Swaps the stored refresh token for new tokens through the OAuth refresh grant, using HTTP
     * Basic client credentials; any failure sends the user to login.
     */
    public void refreshToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token", new boolean[0]);
        params.put("refresh_token", ConfigUtils.getRefreshToken(), new boolean[0]);
        // The Basic header carries the Base64 of the client id and secret joined by a colon, as
        // the OAuth token endpoint expects.
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:CLIENT_SECRET_PLACEHOLDER"));
        PostRequest<QueryVoLzyResponse<LoginBean>> postRequest = OkGo.<QueryVoLzyResponse<LoginBean>>post("https://www.freight-platform.example/wlhy-web/auth/oauth/token")
                .params(params)
                .headers(headers);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(getActivity(), true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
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
                // Both tokens are saved before the user and list requests are repeated, so those
                // requests use the new access token.
                LoginBean loginBean = response.body().getData();
                ConfigUtils.saveToken(loginBean.getAccess_token());
                ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                getUserInfo();
                receivedList();
            }
        });
    }

    /**
     * Asks the server whether the shipping contract still needs signing; shippingId goes in the
     * query string.
     */
    private void requestContractCheck() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<ContractBean>>get("https://www.freight-platform.example/wlhy-web/order/api/v2/shipping/contract/checkV2?shippingId=" + shippingId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ContractBean>>(getActivity(), false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        hideLoadingDialog();
                        showToast(0, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        hideLoadingDialog();
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ContractBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ContractBean>> response, String desc) {
                        hideLoadingDialog();
                        ContractBean contractBean = response.body().getData();
                        // flowStatus 1 means signing is pending, so the contract dialog opens and
                        // agreeing shows the sign URL in a web view; any other status goes
                        // straight to the sign page.
                        if (contractBean.getFlowStatus() == 1) {
                            contractDialog = ContractDialog.getInstance();
                            contractDialog.show(getActivity());
                            contractDialog.setOnSubmitClickListener(new ContractDialog.OnSubmitClickListener() {
                                @Override
                                public void onAgreelClick() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mUrl", contractBean.getSignUrl());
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
}
