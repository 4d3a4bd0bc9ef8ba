/*
 * Drives a driver's screen for one waybill through its work steps. It loads the waybill, shows the
 * current step and the route, and submits the step with location, photos, workload and box
 * numbers. initData reads shippingId and calls runList, whose success handler fills
 * shippingTakeBean, picks mCurrentStep in __showStep and toggles the panels; it then chains
 * requestMessage, getShippingLocationByIdV2 and, when the step changed, getDetail. A submit starts
 * at the btn_add click: applyPermission binds LocationServiceNew, onServiceConnected stores the
 * first fix and calls shippingReceiptBill, which validates input and either opens the box popup or
 * calls shippingReceipt to post and reload. Most handlers read the shared fields shippingTakeBean,
 * mCurrentStep, detailBean and shippingStatus, so they assume a runList load has succeeded.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.InfoView;
import view.RequestDialog;

import widget.CommonToolbar;

import ztzy.apk.FactoryApplication;
import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.activity.exception.ExceptionListActivity;
import ztzy.apk.activity.exception.ReportActivity;
import ztzy.apk.activity.stationReservation.AppointRecordActivity;
import ztzy.apk.activity.stationReservation.AppointStationActivity;
import ztzy.apk.activity.stationReservation.PhotoCheckActivity;
import ztzy.apk.activity.stationReservation.PhotoRecordActivity;
import ztzy.apk.adapter.MessageExceptionAdapter;
import ztzy.apk.adapter.ProgressAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.bean.AddressMessageBean;
import ztzy.apk.bean.AppointBean;
import ztzy.apk.bean.BoxBean;
import ztzy.apk.bean.BoxListBean;
import ztzy.apk.bean.ExceptionMessageBean;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.bean.PhotoCheckBean;
import ztzy.apk.bean.PostionBean;
import ztzy.apk.bean.SecurityBean;
import ztzy.apk.bean.ShippingDetailBean;
import ztzy.apk.bean.ShippingDetailBean.EwmInfoListBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.AppSPUtil;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.DecimalDigitsInputFilter;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.LocationCheckUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.uitl.WaybillUtils;
import ztzy.apk.widget.BoxPopupWindow;
import ztzy.apk.widget.CarPopupWindow;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.QrDialogUtils;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

/**
 * The activity is its own ServiceConnection, so startLocation can bind LocationServiceNew with
 * `this` and get the binder back in onServiceConnected. The FleetDialog.SubmitCallBack side is
 * registered on the fleetDialog field in initData.
 */
public class LogisticsTakeGoodsActivity extends BaseActivity implements FleetDialog.SubmitCallBack, ServiceConnection {
    /**
     * Waybill id from the launching intent. Every request on this screen sends it, and runList
     * overwrites it with the id the server returns for the loaded waybill.
     */
    private String shippingId;
    CommonToolbar ctlBar;
    LinearLayout ll_title, ll_control, lay_box1, lay_box2;
    TextView tv_status,tv_box1,tv_box2,tv_boxAddress1, tv_address, tv_boxAddress2, tv_logistics_time, tv_arriveStation, tv_sendStation;
    Button btnUp, btnAdd, btn_examine;
    LinearLayout llImg;
    TextView tvSignScene;
    ImageView imgArrow;
    TextView scan_2_operate;
    TextView baiduAddrName;
    LinearLayout btn_wrap;
    QrDialogUtils dialogUtils;
    private FleetDialog fleetDialog;
    private ShippingTakeBean.GroupBean group;
    ImageView im_refresh;
    ImageView imgQrLeft;
    ImageView imgQrRight;
    InfoView ivSignRising;
    InfoView ivSignScene;
    private int jzyyDetailFlag;
    LinearLayout layFailReason;
    LinearLayout lay_station;
    LinearLayout llAddr;
    LinearLayout llAddressSel;
    LinearLayout llQrCode;
    LinearLayout llQrLeft;
    LinearLayout llQrWrap;
    LinearLayout ll_qrEnter;
    RelativeLayout lrSignCenter;
    private boolean mIsTransferOrder;
    RecyclerView mStepWrap;
    TextView mTvEndAddress;
    TextView mTvPicTip1;
    TextView mTvPinMing;
    TextView mTvRight;
    TextView mTvStartAddress;
    TextView mTvStatusTime;
    TextView mTvXiangHao;
    EditText mZYLCount;
    TextView mZYLUnit;
    LinearLayout mZuoYeWrap;
    /**
     * Set by runList from the loaded waybill. It is shown as the waybill number, passed to the
     * report screen and used as the shipping note number in updateData.
     */
    private String shippingCode;
    /**
     * First element of the runListV2 result, replaced on every successful load. It is null until
     * the first load succeeds, and most methods below read it directly.
     */
    ShippingTakeBean shippingTakeBean;
    private String takeWeight;
    TextView tvFailReason;
    TextView tvQrTextLeft;
    TextView tvQrTextRight;
    TextView tvTakeCenteProvince;
    TextView tvTakeCenterCity;
    TextView tvTakeFromCity;
    TextView tvTakeFromProvince;
    TextView tvTakeOrderNo;
    TextView tvTakeStatus;
    TextView tvTakeToCity;
    TextView tvTakeToProvince;
    TextView tvVehicleNo;
    TextView tv_union_no;
    /**
     * Guard against double taps on the booking QR tile. The tile's listener clears it. It is set
     * back to true when the QR dialog's submit or cancel fires, on every isAccept outcome, and on
     * a btn_add click.
     */
    boolean isClick = true;
    int REQUEST_CODE_SCAN = 10008;
    /**
     * Plate currently bound to the waybill; it starts empty. It is set from the waybill in runList
     * and after a successful car change. It is compared with each car to mark the current one in
     * the picker and to reject picking the same car again.
     */
    String vehicleNo = "";

    /**
     * Callback for the FleetDialog created in initData; its body is empty, so confirming that
     * dialog triggers nothing on this screen.
     */
    @Override
    public void submit() {
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.activity_logistics_take_goods;
    }

    /**
     * Reads the waybill id, wires the fleet dialog and the shared QR dialog helper, prepares the
     * exception list, then starts the first load with the loading dialog shown. initAdapterMessage
     * must run before runList, because runList's success path calls requestMessage, which notifies
     * mAdapterMessage.
     */
    @Override
    public void initData() {
        shippingId = getIntent().getStringExtra("shippingId");
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        dialogUtils = QrDialogUtils.getInstance();
        initAdapterMessage();
        runList(true, true);
    }

    /**
     * Closes this screen when an event carrying the string CLOSEEMPTYSUBSCRIBE arrives. Other
     * events only reach the base handler. equals is called on getStr(), so the event string must
     * be non-null.
     */
    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        if (messageEvent.getStr().equals("CLOSEEMPTYSUBSCRIBE")) {
            finish();
        }
    }

    /**
     * Restores the pending camera path and target view after the activity is recreated. Without
     * this, a photo taken while the screen was rebuilt would return to onActivityResult with no
     * path and no view to fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            imgViewId = savedInstanceState.getInt("imgViewId");
        }

    }

    /**
     * Saves the two values that onActivityResult's camera case depends on: the output file path
     * and the id of the view that asked for the photo.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("imgViewId", imgViewId);
    }
    /**
     * Cars from the last getMyCars call. The car popup reports a position, and the confirm handler
     * looks that position up in this list, so the list and the popup must stay in step.
     */
    List<MyCarsBean> carList = new ArrayList<>();
    /**
     * Fetches the driver's cars, marks the one whose code equals vehicleNo as selected, and opens
     * the picker. A null or empty list only shows a no-vehicles toast. Example: with vehicleNo A1
     * and cars [B2, A1], index 1 is marked and the loop stops there.
     */
    private void getMyCars() {
        OkGo.<QueryVoLzyResponse<List<MyCarsBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(this,true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code,desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0,desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0,desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String desc) {

                        // The list is replaced by the fresh response each time, so selection flags
                        // set on an earlier fetch do not carry over.
                        carList = response.body().getData();
                        if (carList != null && carList.size()>0){
                            for (int i = 0; i < carList.size(); i++) {
                                if (vehicleNo.equals(carList.get(i).getCarCode())){
                                    carList.get(i).setSelected(true);
                                    break;
                                }
                            }
                            initParamCarPopWin();
                        }else {
                            showToast("没有车辆信息");
                        }
                    }
                });
    }
    private CarPopupWindow carPopupWindow;
    /**
     * Builds a new CarPopupWindow on every call and shows it at the bottom of the content view. On
     * confirm, the selected position is read from carList. Picking the car already bound only
     * shows a toast and leaves the popup open; any other car goes to requestupdateDriverCar, which
     * closes the popup when the request ends.
     */
    public void initParamCarPopWin() {
        carPopupWindow = new CarPopupWindow(this, new CarPopupWindow.onItemViewClickListener() {
            @Override
            public void onItemViewClick(int id,int positoion) {
                switch (id) {
                     case R.id.specialtime_cancelTv:
                        carPopupWindow.dismiss();
                        break;
                    case R.id.specialtime_sureTv:
                        String carCode = carList.get(positoion).getCarCode();
                        if (vehicleNo.equals(carCode)){
                            showToast("车辆未更换");
                            return;
                        }
                        requestupdateDriverCar(carCode);
                        break;
                    default:
                        break;
                }
            }
        });
        // With bottom gravity, the y argument is an offset from the bottom edge; the status bar
        // height from getStatusBarHeight is used for it.
        carPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, getStatusBarHeight());
        carPopupWindow.setDataList(carList);
    }
    /**
     * Posts the waybill id and the chosen car code as JSON. Only onSuccess updates vehicleNo and
     * the plate label, so a failure leaves the old car shown. Every outcome of the request
     * dismisses the car popup.
     */
    private void requestupdateDriverCar(String carCode) {

        JSONObject object = new JSONObject();
        try {
            object.put("shippingId", shippingId);
            object.put("carCode", carCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/station-booking/updateDriverCarBindInfo")
                .upJson(object)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this,true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(0,desc);
                        carPopupWindow.dismiss();
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0,desc);
                        carPopupWindow.dismiss();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);

                        carPopupWindow.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(desc);
                        // vehicleNo is updated here so the next picker marks the new car and
                        // rejects choosing it again.
                        vehicleNo = carCode;
                        tvVehicleNo.setText(vehicleNo+" >");
                        carPopupWindow.dismiss();
                    }
                });
    }
    private BoxPopupWindow boxPopupWindow;
    /**
     * Box entries built by the box popup's confirm handler and serialised into the receipt by
     * shippingReceipt. It is null until that popup has been confirmed once.
     */
    JSONArray boxJSONArray;
    /**
     * Number of box slots the server asks the driver to fill. The popup's confirm adds one JSON
     * entry when the count is above 0 and a second when it is above 1, so a count of 3 still
     * yields two entries.
     */
    int boxNum = 0;
    /**
     * xhInfoList and xhSourceInfoList hold the same server box items. The popup gets one as its
     * source list and the other as its displayed list.
     */
    List<BoxListBean.XhInfoListBean> xhInfoList = new ArrayList<>();
    List<BoxListBean.XhInfoListBean> xhSourceInfoList = new ArrayList<>();
    /**
     * Loads the box candidates for the waybill and opens the box popup with the server's box
     * count. receiptType is passed through unchanged so the popup's confirm submits with it. The
     * no-data branch opens the popup with the count only and keeps whatever box lists an earlier
     * call left.
     */
    private void requestGetBoxList(int receiptType,String shippingId) {
        JSONObject object = new JSONObject();
        try {
            object.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<BoxListBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/shippingReceipt/getXhListByShippingId")
                .upJson(object)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BoxListBean>>(this,true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(0,desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0,desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BoxListBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);

                        boxNum = response.body().getData().getShippingDistributeQty();
                        initParamPopWin(boxNum,receiptType);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BoxListBean>> response, String desc) {
                        List<BoxListBean.XhInfoListBean> xhInfoList1 = response.body().getData().getXhInfoList();
                        boxNum = response.body().getData().getShippingDistributeQty();
                        // Both lists are cleared before refilling, so opening the popup again
                        // never shows duplicate boxes.
                        xhSourceInfoList.clear();
                        xhInfoList.clear();
                        if (xhInfoList1 != null && xhInfoList1.size() > 0) {
                            for (BoxListBean.XhInfoListBean b : xhInfoList1) {
                                xhSourceInfoList.add(b);
                                xhInfoList.add(b);
                            }
                        }
                        initParamPopWin(boxNum,receiptType);
                    }
                });
    }

    /**
     * 箱号弹窗
     * boxNum 需要输入箱号的数量
     */
    BoxListBean.XhInfoListBean boxBean1 = null;
    BoxListBean.XhInfoListBean boxBean2 = null;
    /**
     * Shows the box popup and, on confirm, turns each slot into one JSON object. A box picked from
     * the server list contributes its stored fields; a typed number contributes only xh, with the
     * other fields blank. Example: two slots, with a picked first box and a typed second number,
     * give [{all six fields from the bean}, {xh: typed, others empty}]. The boxNum parameter, not
     * the field, decides how many entries are built.
     */
    public void initParamPopWin(int boxNum,int receiptType) {
        boxPopupWindow = new BoxPopupWindow(this,boxNum, new BoxPopupWindow.onItemViewClickListener() {
            @Override
            public void onItemViewClick(int id, BoxListBean.XhInfoListBean boxBean1, BoxListBean.XhInfoListBean boxBean2, String boxno1, String boxno2) {
                switch (id) {
                    case R.id.specialtime_cancelTv:
                        boxPopupWindow.dismiss();
                        break;
                    case R.id.specialtime_sureTv:
                        // The chosen beans are copied to the activity fields; the checks below
                        // read those fields, which now equal the listener's arguments.
                        LogisticsTakeGoodsActivity.this.boxBean1 = boxBean1;
                        LogisticsTakeGoodsActivity.this.boxBean2 = boxBean2;
                        try {
                            // A fresh array is built on each confirm, so entries from an earlier
                            // attempt are never sent again.
                            boxJSONArray = new JSONArray();

                            if (boxNum > 0) {
                                JSONObject jsonObject1 = new JSONObject();
                                if (LogisticsTakeGoodsActivity.this.boxBean1 != null) {
                                    jsonObject1.put("xh", LogisticsTakeGoodsActivity.this.boxBean1.getXh());
                                    jsonObject1.put("used", LogisticsTakeGoodsActivity.this.boxBean1.getUsed());
                                    jsonObject1.put("xxdm", LogisticsTakeGoodsActivity.this.boxBean1.getXxdm());
                                    jsonObject1.put("xldm", LogisticsTakeGoodsActivity.this.boxBean1.getXldm());
                                    jsonObject1.put("plh", LogisticsTakeGoodsActivity.this.boxBean1.getPlh());
                                    jsonObject1.put("dxydid", LogisticsTakeGoodsActivity.this.boxBean1.getDxydid());
                                }else {
                                    jsonObject1.put("xh", boxno1);
                                    jsonObject1.put("xxdm", "");
                                    jsonObject1.put("xldm", "");
                                    jsonObject1.put("plh", "");
                                    jsonObject1.put("used","");
                                    jsonObject1.put("dxydid", "");
                                }
                                boxJSONArray.put(jsonObject1);
                            }
                            if (boxNum > 1) {
                                JSONObject jsonObject2 = new JSONObject();
                                if (LogisticsTakeGoodsActivity.this.boxBean2 != null) {
                                    jsonObject2.put("xh", LogisticsTakeGoodsActivity.this.boxBean2.getXh());
                                    jsonObject2.put("xxdm", LogisticsTakeGoodsActivity.this.boxBean2.getXxdm());
                                    jsonObject2.put("xldm", LogisticsTakeGoodsActivity.this.boxBean2.getXldm());
                                    jsonObject2.put("plh", LogisticsTakeGoodsActivity.this.boxBean2.getPlh());
                                    jsonObject2.put("used", LogisticsTakeGoodsActivity.this.boxBean2.getUsed());
                                    jsonObject2.put("dxydid", LogisticsTakeGoodsActivity.this.boxBean2.getDxydid());
                                } else {
                                    jsonObject2.put("xh", boxno2);
                                    jsonObject2.put("xxdm", "");
                                    jsonObject2.put("xldm", "");
                                    jsonObject2.put("plh", "");
                                    jsonObject2.put("dxydid","");
                                    jsonObject2.put("used","");
                                }
                                boxJSONArray.put(jsonObject2);
                            }
                            // The submit is inside the try, so a JSONException while building the
                            // array skips the submit, but the popup is still dismissed below.
                            shippingReceipt(true,receiptType);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        boxPopupWindow.dismiss();
                        break;
                }
            }

            @Override
            public void onEditTextChage(int id, String search) {
            }
        });
        boxPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, getStatusBarHeight());
        // Both lists come from requestGetBoxList; the source list is set first, then the list to
        // display.
        boxPopupWindow.setSourceDataList(xhSourceInfoList);//箱号
        boxPopupWindow.setDataList(xhInfoList);//箱号

    }
    /**
     * Looks up the platform's status_bar_height dimension by name. It returns 0 when no such
     * resource id exists, and the popups then sit flush at the bottom.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Last location fix, written by the service callback in onServiceConnected just before a
     * submit. It stays 0.0 until a fix arrives and is sent with every receipt.
     */
    private double currentLat = 0.0, currentLon = 0.0;
    /**
     * Driver status of the waybill. It starts at 2 and is replaced in runList. It decides
     * intentType, the photo and workload rules, and whether a successful submit closes the screen
     * (61) or reloads it.
     */
    private int shippingStatus = 2;//运单司机状态
    /**
     * Load address and car reference coordinates, filled by getShippingLocationByIdV2 from the
     * fence settings.
     */
    private double addressLat = 0.00;
    private double addressLon = 0.00;
    private double carLon = 0.00;
    private double carLat = 0.00;
    /**
     * Fence radii in metres. The defaults are 1000 and 2000; getShippingLocationByIdV2 overwrites
     * them when the server turns the matching fence on.
     */
    private int radius = 1000;
    private int carRadius = 2000;
    /**
     * Local path of the scene photo taken for iv_sign_rising. Photo-rule submits are refused while
     * it is empty, and shippingReceipt compresses it into receiptImageFile.
     */
    private String takeAddrPath;
    /**
     * Receipt address chosen by status in __setLoadPicAndAddress: from the load receipt for 2 or
     * 3, or the unload receipt for 4 or 5.
     */
    private String takeAddr;
    /**
     * Local path of the bill photo taken for iv_sign_scene. It is required alongside takeAddrPath
     * under the photo rules and uploaded as receiptBillFile.
     */
    private String takeGoodsPath;
    private String currentAddress;
    /**
     * Server fence switches; a value of 1 turns on the matching radius override in
     * getShippingLocationByIdV2.
     */
    private int groupSignfenceFlag,groupSignfenceCarFlag;
    /**
     * Area ids of the load and unload addresses, set in runList and sent as the start and end
     * subdivision codes in updateData.
     */
    private String addressAreaId = "";
    private String addressAreaUnId = "";
    /**
     * Waiting dialog shown while a location fix is pending. It is created once in startLocation
     * and dismissed in stopLocation.
     */
    private RequestDialog dialog = null;
    private Intent intent;
    /**
     * stopLocation unbinds only when intent is set and this flag is true, so a second call, or a
     * call before any bind, skips the unbind.
     */
    private boolean mIsBound = false;
    private int locationNum = 0;

    /**
     * Set from shippingStatus in runList and passed to the photo-check and booking screens. A
     * status outside the handled ones keeps the previous value.
     */
    private String intentType = "take";// pick 领箱；take 提货；return 还箱；sign 签收

    private Handler handler = new Handler();

    /**
     * Shows the location banner whenever GPS is off, so returning from the settings screen
     * refreshes it. It also reloads the exception list on every resume once a waybill id is known.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LocationCheckUtil.getGpsStatus(this)) {
            mLlLocation.setVisibility(View.GONE);
        } else {
            mLlLocation.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(shippingId)) {
            requestMessage();
        }

    }
    /**
     * Station-booking details from getDetail. It is null until that call succeeds, and the
     * booking, photo-check and QR tile paths read it directly.
     */
    ShippingDetailBean detailBean = null;
    RecyclerView mRv;
    TextView mTvMore;
    LinearLayout mLlLocation;

    /**
     * Step targets for which runList shows the scan entry and the QR block when jzyyDetailFlag is
     * 1.
     */
    private List<Integer> mTargetStatusList = Arrays.asList(81, 82, 83, 84);

    /**
     * mListDataMessageAll holds every exception from the server. mListDataMessage is the adapter's
     * list: the first two items, or all of them once onMore has set mShowAllException.
     */
    private List<ExceptionMessageBean> mListDataMessage;
    private List<ExceptionMessageBean> mListDataMessageAll;
    private MessageExceptionAdapter mAdapterMessage;
    private boolean mShowAllException;
    /**
     * Binds the exception adapter to mRv with a vertical layout that refuses to scroll, so the
     * list grows with the page instead of scrolling inside it. Tapping any item opens the full
     * exception list for this waybill.
     */
    private void initAdapterMessage() {
        mListDataMessage = new ArrayList<>();
        mListDataMessageAll = new ArrayList<>();
        mAdapterMessage = new MessageExceptionAdapter(this, mListDataMessage, new MessageExceptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExceptionMessageBean bean) {
                navigateToExceptionListActivity();
            }
        });

        mRv.setAdapter(mAdapterMessage);
        RecyclerView.LayoutManager layoutManger = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv.setLayoutManager(layoutManger);
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Latest completed progress step found by __showStep. It is null before the first load and
     * after a no-data load. The car-change rule, the receipt type and the image-check button all
     * key off its target status.
     */
    private ShippingTakeBean.ShippingProgressVO mCurrentStep = null;
    /**
     * When true, the next runList also calls getDetail. __showStep sets it when the completed step
     * first appears, changes, or targets 83; getDetail clears it as the request starts.
     */
    private boolean mNeedRefreshDetail = true;

    /**
     * Click dispatcher for the layout's buttons. The photo targets store imgViewId before opening
     * the picture dialog, because the camera result handler reads it to decide which image to
     * fill. Adding a step resets isClick and needs a loaded waybill. Changing the car is allowed
     * only while the current step targets 81; otherwise a toast says work has started and the car
     * cannot be changed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                isClick = true;
                if (shippingTakeBean != null) {
                    // Flag 3 takes the location branch of applyPermission: a GPS check, then
                    // startLocation, plus reporting registration when credentials exist.
                    applyPermission(3);//申请定位权限
                }else {
                    showToast("请重新进入页面加载数据");
                }
                break;
            case R.id.btn_examine: //图片提审
                isPhotoCheck(2,false);
                break;
            case R.id.iv_sign_rising:

                imgViewId = R.id.iv_sign_rising;
                showPictureDialog(R.id.iv_sign_rising);
                break;
            case R.id.iv_sign_scene:
                imgViewId = R.id.iv_sign_scene;
                showPictureDialog(R.id.iv_sign_scene);
                break;
            case R.id.ll_address_sel:
                imgViewId = R.id.ll_address_sel;
                showPictureDialog(R.id.ll_address_sel);
                break;
            case R.id.ll_qrEnter: // 扫码操作
                scanQRCode();
                break;
            case R.id.tv_vehicleNo:
                if (mCurrentStep != null && mCurrentStep.getTargetStatus() == 81){
                    getMyCars();
                }else {
                    showToast("已开始作业，禁止换车");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the toolbar button's current text. runList sets it to 转单 (transfer) or empty, and a
     * text of 取消运单 (cancel waybill) opens the cancel confirmation. Any other text, including
     * empty, does nothing.
     */
    public void onToolBarRightClick() {
        String s = ctlBar.getBtnRight().getText().toString();
        if (!TextUtils.isEmpty(s)) {
            if (s.equals("转单")) {
                Intent intent = new Intent(this, TransferWaybillActivity.class);
                intent.putExtra("shippingId", shippingId);
                startActivity(intent);
            }else if (s.equals("取消运单")) {
                showCancelDialog();
            }
        }
    }

    public void onLocationSetting() {
        LocationCheckUtil.navigateToLocationSetting(this);
    }

    /**
     * Expands the exception list to every loaded item. It also sets mShowAllException, so later
     * refreshes in requestMessage keep showing all items instead of two.
     */
    public void onMore(View view) {
        mShowAllException = true;
        mTvMore.setVisibility(View.GONE);
        mListDataMessage.clear();
        mListDataMessage.addAll(mListDataMessageAll);
        mAdapterMessage.notifyDataSetChanged();
    }
    /**
     * Reporting SDK credentials from the waybill, also saved to shared preferences in runList;
     * updateData is called only when this is non-null.
     */
    private SecurityBean motConfig;

    // 注册并启动位置上报
    private void updateData() {
        // Authorises LocationOpenApi with motConfig's app id, security value and sender code.
        // Inside the success callback it builds one ShippingNoteInfo from the waybill code, the
        // area ids and the load and unload addresses, stores it in shared preferences, and starts
        // reporting with it. start runs only after a successful auth because it sits in that
        // callback; failures at either stage are only logged.
        LocationOpenApi.auth(this, motConfig.getAppId(), motConfig.getAppSecurity(), motConfig.getSenderCode(), "release", new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.i("putin", "提货注册成功sendCode=" + motConfig.getSenderCode() + "--appId=" + motConfig.getAppId());

                try {
                    ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(shippingCode);
                    shippingNoteInfo.setSerialNumber("0000");
                    shippingNoteInfo.setStartCountrySubdivisionCode(addressAreaId);
                    shippingNoteInfo.setEndCountrySubdivisionCode(addressAreaUnId);
                    // Start and end coordinates are set only for addresses present on the waybill;
                    // a missing one leaves those note fields unset.
                    ShippingTakeBean.ShippingLoadAddressBean shippingLoadAddress = shippingTakeBean.getShippingLoadAddress();
                    if (shippingLoadAddress != null) {
                        shippingNoteInfo.setStartLongitude(shippingLoadAddress.getAddressLon());
                        shippingNoteInfo.setStartLatitude(shippingLoadAddress.getAddressLat());
                        shippingNoteInfo.setStartLocationText(shippingLoadAddress.getAddressDetail());
                    }

                    ShippingTakeBean.ShippingUnLoadAddressBean shippingUnLoadAddress = shippingTakeBean.getShippingUnLoadAddress();
                    if (shippingUnLoadAddress!=null){
                        shippingNoteInfo.setEndLongitude(shippingUnLoadAddress.getAddressLon());
                        shippingNoteInfo.setEndLatitude(shippingUnLoadAddress.getAddressLat());
                        shippingNoteInfo.setEndLocationText(shippingUnLoadAddress.getAddressDetail());
                    }

                    shippingNoteInfo.setVehicleNumber(ConfigUtils.getCarNumber());
                    shippingNoteInfo.setDriverName(ConfigUtils.getUserName());

                    AppSPUtil.addSpData("BUWANGLUOHUOYUN", shippingNoteInfo);

                    ShippingNoteInfo[] data = {shippingNoteInfo};
                    LocationOpenApi.start(LogisticsTakeGoodsActivity.this, ConfigUtils.getCarNumber(), ConfigUtils.getUserName(), "", data, new OnResultListener() {
                        @Override
                        public void onFailure(String s, String s1) {
                            Log.i("putin", "提货上报失败==s=" + s + "s1=" + s1);
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            Log.i("putin", "提货上报成功");
                            if (list != null && list.size() > 0) {
                                // Saves the returned interval plus 60 000 ms, cast to int; for
                                // example, an interval of 300 000 is saved as 360 000.
                                ConfigUtils.saveLocTime((int) (list.get(0).getInterval() + 60 * 1000));
                            }
                        }
                    });

                } catch (Exception e) {
                    Log.i("putin", "提货上报执行异常==" + e.getMessage());

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("putin", "提货注册失败==s=" + s + "s1=" + s1);
            }
        });
    }

    /**
     * Checks storage and camera permissions with request code 18 and opens the scanner only when
     * they are already granted. Otherwise nothing else starts here, since
     * onRequestPermissionsResult takes no action.
     */
    public void scanQRCode() {
        if (PermissionUtils.checkPermissionFirst(LogisticsTakeGoodsActivity.this, 18, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            toScan();
        }
    }

    /**
     * Launches the scanner with request code 1006; onActivityResult sends its raw text to
     * onQRCodeScan.
     */
    private void toScan() {
        Log.d("二维码识别：", "toScan");
        ScanUtil.startScan(this, 1006, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).setViewType(1).create());
    }

    /**
     * Requests location and storage permissions through CreditPermissionUtil with a rationale
     * text, and acts only in onGrant. Flag 1 calls jumpTakeSign. Any other flag checks GPS: it
     * opens the location settings when GPS is off and starts a fix otherwise. It then registers
     * reporting when motConfig is set, whichever way the GPS check went.
     */
    private void applyPermission(int flag) {
        final String[] perms = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                PermissionsUtils.READ_EXTERNAL_STORAGE,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE
        };
        CreditPermissionUtil.applyPermission(LogisticsTakeGoodsActivity.this, FactoryApplication.getInstances(), perms,
                "手机定位", "定位权限", "用于获取当前位置等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (flag == 1) {
                            jumpTakeSign();
                        }else {
                            if (!LocationCheckUtil.getGpsStatus(LogisticsTakeGoodsActivity.this)) {
                                showToast("请打开GPS定位");
                                Intent viewIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                startActivity(viewIntent);
                            }else {
                                startLocation();//开始定位
                            }
                            if (motConfig != null) {
                                updateData();
                            }

                        }

                    }

                });

    }

    //region 获取权限的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }
    //endregion

    private void showCancelDialog(){
        FleetDialog fleetDialog = new FleetDialog(this);
        fleetDialog.setContent("提示","确认取消该运单？","确定");
        fleetDialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestCancel();
            }
        });

    }

    Dialog mPermissionDialog;

    /**
     * Creates the dialog once and reuses it. The positive button opens this app's details page in
     * system settings, but only when some activity resolves that intent; otherwise it just closes
     * the dialog.
     */
    private void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("请您授权开通APP位置权限，再进行提货签收")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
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
    FleetDialog authDialog;

    /**
     * Reuses one FleetDialog and sets its text to require face recognition; confirming starts
     * FaceActivity with request code 1.
     */
    private void authDialog() {
        if (authDialog == null) {
            authDialog = new FleetDialog(this);
        }
        authDialog.setCancel("提示", "提货需人脸识别", "去识别", true);
        authDialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                startActivityForResult(FaceActivity.class, 1);
            }
        });
    }

    public static final String TAG = "LogisticsTakeGoodsActivity";

    private int imgViewId;

    /**
     * Bottom sheet offering take-photo, view-photo and cancel, with the gallery entry hidden.
     * View-photo is hidden for the scene image while takeAddrPath is null and for the bill image
     * while takeGoodsPath is null. The branches test the imgViewId field, which the caller sets
     * just before; for ll_address_sel none matches, so the layout's own visibility applies.
     */
    private void showPictureDialog(int id) {

        final android.app.Dialog dialog = new android.app.Dialog(this, R.style.Dialog);
        View contentView = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        contentView.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (imgViewId == R.id.iv_sign_rising && takeAddrPath == null) {//地址照
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.iv_sign_rising && takeAddrPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        } else if (imgViewId == R.id.iv_sign_scene && takeGoodsPath == null) {//提货单照
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                permissionList.add("android.permission.CAMERA");
                // Permissions are checked on every tap. When granted, a fresh output path is
                // stored in ImagePath before the camera starts with request code 1000, so the
                // result handler can load the file from that path.
                if (PermissionsUtils.requestPermission(LogisticsTakeGoodsActivity.this, permissionList)) {
                    ImagePath = FileUtil.getImagePath(LogisticsTakeGoodsActivity.this);
                    PickImage.pickImageFromCamera(LogisticsTakeGoodsActivity.this, ImagePath, 1000);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });

        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                permissionList.add("android.permission.CAMERA");
                if (PermissionsUtils.requestPermission(LogisticsTakeGoodsActivity.this, permissionList)) {
                    PickImage.pickImageFromPhoto(LogisticsTakeGoodsActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the saved local path of the tapped image to the full-screen viewer; other
                // target views pass no path.
                Bundle bundle = new Bundle();
                if (imgViewId == R.id.iv_sign_rising) {
                    bundle.putString("path", takeAddrPath);
                } else if (imgViewId == R.id.iv_sign_scene) {
                    bundle.putString("path", takeGoodsPath);
                }
                startActivity(PhotoBigActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Expects the scanned text to be a flat JSON object of strings and sends its jcbj value to
     * doEnter. Text that does not parse as such throws inside the try and is only logged. A
     * missing jcbj reaches doEnter as null, and JSONObject.put with a null value leaves the type
     * key out.
     */
    private void onQRCodeScan(final String result) {
        if (TextUtils.isEmpty(result)) {
            showToast(0, "二维码扫描错误");
        } else {
            Log.d("二维码识别：", result);
            try {
                Map<String, String> map = new Gson().fromJson(result, new TypeToken<HashMap<String, String>>() {
                }.getType());
                String jcbj = map.get("jcbj");
                doEnter(jcbj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Camera output path for the current shot. It is saved and restored across recreation so the
     * result can still be matched to its file.
     */
    private String ImagePath;//上传图片路径

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is face recognition and 1001 is another reload, and both reload the
        // waybill; 1000 is the camera, 100 the gallery and 1006 the scanner. The face screen's 200
        // (back or failed check) leaves this screen open; a transfer closes it by its event.
        // 1008 is the station booking, which returns RESULT_OK after a booking and reloads too.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 1008:
                    runList(false, true);
                    break;
                // The photo goes to whichever view imgViewId names. The bill image only shows it;
                // the scene image also records the path and shows the current address, or an empty
                // string, under the photo.
                case 1000:
                    //  调用相机后返回
                    if (imgViewId == R.id.iv_sign_scene){
                        ivSignScene.getTv().setVisibility(View.GONE);
                        takeGoodsPath = ImagePath;
                        GlideUtils.loadLocalImageViewPath(this, ImagePath, ivSignScene.getIvImg());
                    } else if (imgViewId == R.id.iv_sign_rising){
                        takeAddrPath = ImagePath;
                        mTvPicTip1.setVisibility(View.GONE);
                        baiduAddrName.setText(currentAddress == null ? "" : currentAddress);
                        GlideUtils.loadLocalImageViewPath(this, ImagePath, ivSignRising.getIvImg());
                    }
                    break;
                case 100:
                    //相册选择后返回
                    if (data != null) {
                        Uri uri = data.getData();
                    }

                    break;
                case 1006://二维码
                    // The scanner returns an HmsScan under SCAN_RESULT; originalValue is its raw
                    // decoded text.
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    if (obj != null) {
                        onQRCodeScan(obj.originalValue);
                    }
                    break;
                case 1001:
                    runList(false, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts the waybill id and the scanned jcbj value as JSON. On success, the toast says entering
     * the station when the value is jm and leaving it otherwise; failures show the server message.
     */
    private void doEnter(String jcbj) {
        JSONObject object = new JSONObject();
        try {
            object.put("shippingId", shippingId);
            object.put("type", jcbj);//jm 进站，否则出站
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/station-booking/scanCodeEnterStation")
                .upJson(object.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this,true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        Log.i("进站onFail", "code:" + code);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        Log.i("进站onError", "desc:" + desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        Log.i("进站onSuccess", "desc:" + desc);
                        if ("jm".equals(jcbj)){
                            showToast(0, "进站成功");
                        }else {
                            showToast(0, "出站成功");
                        }

                    }
                });
    }

    /**
     * Loads the station-booking details and lays out the route, the QR tile, the box info and the
     * photo-review button. It clears mNeedRefreshDetail before sending, so runList will not start
     * another detail load until __showStep sets the flag again.
     */
    private void getDetail(final boolean isFirst) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("image", "image", false);
        httpParams.put("shippingId", shippingId, false);
        mNeedRefreshDetail = false;
        OkGo.<QueryVoLzyResponse<ShippingDetailBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/jzyy/getYzyyDetailV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ShippingDetailBean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ShippingDetailBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ShippingDetailBean>> response, String desc) {
                        detailBean = response.body().getData();
                        List<EwmInfoListBean> ewmInfoList = detailBean.getEwmInfoList();
                        List<ShippingDetailBean.AddressListBean> addressList = detailBean.getAddressList();
                        // Up to three route entries: index 0 fills the from labels and index 1 the
                        // to labels. A third entry, used only when exactly three exist, shows the
                        // middle stop and its arrow.
                        if (!addressList.isEmpty()) {
                            ShippingDetailBean.AddressListBean addressListBean = addressList.get(0);
                            if (addressListBean != null) {
                                ShippingDetailBean.AddressListBean.AddressAreaBean address = addressListBean.getAddressArea();
                                tvTakeFromProvince.setText(address.getProvinceName());
                                tvTakeFromCity.setText(address.getAreaName());
                            }
                            ShippingDetailBean.AddressListBean addressListBean2 = addressList.size() > 1 ? addressList.get(1) : null;
                            if (addressListBean2 != null) {
                                ShippingDetailBean.AddressListBean.AddressAreaBean address2 = addressListBean2.getAddressArea();
                                tvTakeToProvince.setText(address2.getProvinceName());
                                tvTakeToCity.setText(address2.getAreaName());
                            }
                            if (addressList.size() == 3) {
                                ShippingDetailBean.AddressListBean addressListBean3 = addressList.get(2);
                                imgArrow.setVisibility(View.VISIBLE);
                                lrSignCenter.setVisibility(View.VISIBLE);
                                if (addressListBean3 != null) {
                                    ShippingDetailBean.AddressListBean.AddressAreaBean address3 = addressListBean3.getAddressArea();
                                    tvTakeCenteProvince.setText(address3.getProvinceName());
                                    tvTakeCenterCity.setText(address3.getAreaName());
                                }
                            }
                        }
                        EwmInfoListBean ewmInfo = null;
                        // With at least one QR entry the plain address block is hidden. The tile
                        // is filled only when there is exactly one entry; a null emwId turns it
                        // into a grey tile labelled for booking entry.
                        if (ewmInfoList != null && ewmInfoList.size() != 0) {
                            llAddr.setVisibility(View.GONE);
                            if (ewmInfoList.size() == 1) {
                                ewmInfo = ewmInfoList.get(0);
                                tvQrTextLeft.setText(ewmInfo.getDesc());
                                if (StringUtils.isNotBlank(ewmInfo.getFailReason())) {
                                    layFailReason.setVisibility(View.VISIBLE);
                                    tvFailReason.setText(ewmInfo.getFailReason());
                                } else {
                                    layFailReason.setVisibility(View.GONE);
                                }
                                if (ewmInfo.getEmwId() != null) {
                                    llQrLeft.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_border_blue));
                                    imgQrLeft.setImageDrawable(getResources().getDrawable(R.mipmap.qr_blue));
                                    tvQrTextLeft.setTextColor(getResources().getColor(R.color.blue));
                                } else {
                                    tvQrTextLeft.setText("预约进站");
                                    llQrLeft.setBackground(getResources().getDrawable(R.drawable.shape_qr_grey));
                                    imgQrLeft.setImageDrawable(getResources().getDrawable(R.mipmap.qr_grey));
                                    tvQrTextLeft.setTextColor(getResources().getColor(R.color.black_999));
                                }
                            }
                            if (ewmInfo != null) {
                                setBoxInfo(ewmInfo);//箱号、箱区信息
                            }
                            // Copied into a final local so the click listener below can read it.
                            EwmInfoListBean finalEwmInfo0 = ewmInfo;
                            // A tap clears isClick. With an emwId, the QR dialog opens and either
                            // of its buttons restores isClick. Without one, isAccept runs only for
                            // booking type 1 or 2 at status 4, or type 4 at status 6; in every
                            // other case isClick is restored at once.
                            llQrLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.i("QueryVoJsonCallback", "isClick:" + isClick);
                                    if (isClick) {
                                        isClick = false;
                                        if (ewmInfoList.get(0).getEmwId() != null) {
                                            Log.i("QueryVoJsonCallback", "有箱号信息" + isClick);

                                            dialogUtils.show(LogisticsTakeGoodsActivity.this, ewmInfoList.get(0).getDesc(), finalEwmInfo0, 2);
                                            dialogUtils.setOnSubmitClickListener(new QrDialogUtils.OnSubmitClickListener() {
                                                @Override
                                                public void onSubmitClick() {
                                                    isClick = true;
                                                }

                                                @Override
                                                public void onCancelClick() {
                                                    isClick = true;
                                                }
                                            });
                                        } else {
                                            Log.i("QueryVoJsonCallback", "没有箱号信息" + isClick);
                                            Log.i("QueryVoJsonCallback", "detailBean.getStationBookingType()：" + detailBean.getStationBookingType() + " shippingStatus=" + shippingStatus + isClick);
                                            if ((detailBean.getStationBookingType() == 1 && shippingStatus == 4) || (detailBean.getStationBookingType() == 2 && shippingStatus == 4)|| (detailBean.getStationBookingType() == 4 && shippingStatus == 6)) {
                                                isAccept(0, finalEwmInfo0.getDesc());
                                            } else {
                                                isClick = true;
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            im_refresh.setVisibility(View.GONE);
                        }

                        Log.i("QueryVoJsonCallback", "isImageCheckFlag：" + detailBean.getIsImageCheckVo().isImageCheckFlag());
                        // The photo-review button replaces btn_add when the server requires image
                        // checking and the current step targets 83. A rejection prompt check
                        // follows for express type 1 at status 4, or type 2 at status 61.
                        if (detailBean.getIsImageCheckVo().isImageCheckFlag() && mCurrentStep != null && mCurrentStep.getTargetStatus() == 83) {
                            btn_examine.setVisibility(View.VISIBLE);
                            btnAdd.setVisibility(View.GONE);
                            if ((shippingStatus == 4 && shippingTakeBean.getExpressType().equals("1")) || (shippingStatus == 61 && shippingTakeBean.getExpressType().equals("2"))) {
                                isPhotoTip();
                            }
                        } else {
                            btn_examine.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows zero, one or two box rows from the entry's container list. Each row gives the box
     * number, then the area and slot names, or a bare label when the area name is null. A list
     * longer than two leaves the rows as they were. The work-place line shows only when non-empty,
     * and the refresh icon is bound to a full reload and hidden whenever boxes exist.
     */
    void setBoxInfo(EwmInfoListBean ewmInfo) {
        List<EwmInfoListBean.JzxzylistBean> jzxzylist = ewmInfo.getJzxzylist();
        if (jzxzylist != null && jzxzylist.size() != 0) {
            im_refresh.setVisibility(View.GONE);
        }

        if (jzxzylist == null || (jzxzylist != null && jzxzylist.size() == 0)) {
            lay_box1.setVisibility(View.GONE);
            lay_box2.setVisibility(View.GONE);
        }


        if (jzxzylist != null && jzxzylist.size() == 1) {
            lay_box1.setVisibility(View.VISIBLE);
            lay_box2.setVisibility(View.GONE);
            tv_box1.setText("箱号：" + (jzxzylist.get(0).getXh() != null ? jzxzylist.get(0).getXh().toString() : ""));
            if (jzxzylist.get(0).getXqmc() != null)
                tv_boxAddress1.setText("箱区箱位：" + (jzxzylist.get(0).getXqmc()) + (jzxzylist.get(0).getXwmc()));
            else
                tv_boxAddress1.setText("箱区箱位：");
        }
        if (jzxzylist != null && jzxzylist.size() == 2) {
            lay_box1.setVisibility(View.VISIBLE);
            lay_box2.setVisibility(View.VISIBLE);
            tv_box1.setText("箱号：" + (jzxzylist.get(0).getXh() != null ? jzxzylist.get(0).getXh().toString() : ""));
            if (jzxzylist.get(0).getXqmc() != null)
                tv_boxAddress1.setText("箱区箱位：" + (jzxzylist.get(0).getXqmc()) + (jzxzylist.get(0).getXwmc()));
            else
                tv_boxAddress1.setText("箱区箱位：");
            tv_box2.setText("箱号：" + (jzxzylist.get(1).getXh() != null ? jzxzylist.get(1).getXh().toString() : ""));
            if (jzxzylist.get(1).getXqmc() != null)
                tv_boxAddress2.setText("箱区箱位：" + (jzxzylist.get(1).getXqmc()) + (jzxzylist.get(1).getXwmc()));
            else
                tv_boxAddress2.setText("箱区箱位：");
        }
        //作业地
        if (ewmInfo.getCarZydd() != null && !TextUtils.isEmpty(ewmInfo.getCarZydd()))
            tv_address.setVisibility(View.VISIBLE);
        else
            tv_address.setVisibility(View.GONE);
        tv_address.setText("作业地：" + (ewmInfo.getCarZydd() != null ? ewmInfo.getCarZydd() : ""));
        im_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runList(false, true);
            }
        });
    }

    /**
     * Fetches the station bookings and branches on the first booking's slzt. Type 1 continues to
     * the location flag-4 path only when that value is 3; otherwise it toasts that the tip item
     * was not generated. Any other type opens the booking record for slzt 0, 2 or 3, and starts a
     * new booking for any other value or an empty list. isClick is restored on every outcome, so
     * the QR tile becomes tappable again.
     */
    private void isAccept(final int type, final String tip) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shippingId", shippingId, false);
        OkGo.<QueryVoLzyResponse<List<AppointBean>>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/jzyy/getStationBookingListV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AppointBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        isClick = true;
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                        isClick = true;
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<AppointBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        isClick = true;
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<AppointBean>>> response, String desc) {
                        List<AppointBean> data = response.body().getData();
                        isClick = true;
                        if (type == 1) {
                            if (data.size() > 0 && data.get(0).getSlzt().equals("3")) {
                                applyPermission(4);//申请定位权限
                            } else {
                                showToast(tip + "未生成，签到失败，请确保是否预约车站成功");
                            }
                        } else {
                            if (data.size() > 0) {
                                if (data.get(0).getSlzt().equals("0") || data.get(0).getSlzt().equals("2") || data.get(0).getSlzt().equals("3")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("shippingId", shippingId);
                                    startActivity(AppointRecordActivity.class, bundle);
                                } else {
                                    toAppointStation();//去预约车站
                                }
                            } else {
                                toAppointStation();//去预约车站
                            }
                        }
                    }
                });
    }

    /**
     * With xhFlag 1, the booking screen opens directly, or after a passed photo review when image
     * checking is required. Any other xhFlag books in one request through doAppoint.
     */
    void toAppointStation(){
        if (detailBean.getXhFlag() == 1) {
            if (detailBean.getIsImageCheckVo().isImageCheckFlag()) {
                isPhotoCheck(1,false);
            } else {
                toNaviAppointStation();
            }
        } else {
            doAppoint();
        }

    }
    //图片提审被驳回时弹窗提示
    private void isPhotoTip() {
        //判断是否需要图片提审
        JSONObject object = new JSONObject();
        try {
            object.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs without a loading dialog. Only single-box results are checked: a shzt of 2 on that
        // box opens the rejection dialog, whose confirm leads to toUploadPhoto. Results with two
        // or more boxes produce no prompt.
        OkGo.<QueryVoLzyResponse<List<PhotoCheckBean>>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/jzyy/getImageCheckV2")
                .upJson(object.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<PhotoCheckBean>>>(this, false) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<PhotoCheckBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<PhotoCheckBean>>> response, String desc) {
                        List<PhotoCheckBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            List<BoxBean> boxBeans = data.get(0).getBoxList();

                            if (boxBeans.size() > 1) {
                            } else {
                                if (boxBeans.get(0).getShzt().equals("2")) {
                                    picTip("图片提审被驳回，请重新提交图片提审！");
                                }
                            }
                        }
                    }
                });


    }

    //图片提审
    private void isPhotoCheck(final int type, final boolean isFirst) {
        //判断是否需要图片提审
        JSONObject object = new JSONObject();
        try {
            object.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Type 1 gates booking: the booking screen opens only when the box, or both of the first
        // two boxes, has shzt 3; otherwise a toast says review must pass first. Any other type
        // opens the upload flow when any checked box has shzt 2, and the review record otherwise.
        // A null or empty result blocks type 1 and goes straight to upload for the rest.
        OkGo.<QueryVoLzyResponse<List<PhotoCheckBean>>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/jzyy/getImageCheckV2")
                .upJson(object.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<PhotoCheckBean>>>(this, false) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<PhotoCheckBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<PhotoCheckBean>>> response, String desc) {
                        List<PhotoCheckBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            List<BoxBean> boxBeans = data.get(0).getBoxList();
                            if (type == 1) {//1 预约进站前检查
                                if (boxBeans.size() > 1) {
                                    if (boxBeans.get(0).getShzt().equals("3") && boxBeans.get(1).getShzt().equals("3")) {
                                        toNaviAppointStation();//进入预约页面
                                    } else {
                                        showToast("图片提审通过，方可预约进站");
                                    }
                                } else {
                                    if (boxBeans.get(0).getShzt().equals("3")) {
                                        toNaviAppointStation();//进入预约页面
                                    } else {
                                        showToast("图片提审通过，方可预约进站");
                                    }
                                }
                            } else {
                                if (boxBeans.size() > 1) {
                                    if (boxBeans.get(0).getShzt().equals("2") || boxBeans.get(1).getShzt().equals("2")) {
                                        toUploadPhoto();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("shippingId", shippingId);
                                        startActivity(PhotoRecordActivity.class, bundle);
                                    }
                                } else {
                                    if (boxBeans.get(0).getShzt().equals("2")) {
                                        toUploadPhoto();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("shippingId", shippingId);
                                        startActivity(PhotoRecordActivity.class, bundle);
                                    }
                                }
                            }
                        } else {
                            if (type == 1) {
                                showToast("图片提审通过，方可预约进站");
                            } else {
                                toUploadPhoto();
                            }
                        }

                    }
                });


    }
    //去上传照片
    private void toUploadPhoto() {
        // Asks for camera and storage permissions and opens the photo-check screen only once they
        // are granted.
        final String[] perms = {
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE
        };
        CreditPermissionUtil.applyPermission(LogisticsTakeGoodsActivity.this, FactoryApplication.getInstances(), perms,
                "手机相机", "相机和存储权限", "用于上传银行卡信息", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        toUploadPhotoActivity();
                    }

                });

    }
    //去图片提审页面
    void toUploadPhotoActivity() {
        // Passes intentType, the waybill id, originFlag and the required check items from
        // detailBean, so both shippingTakeBean and detailBean must be loaded first.
        Bundle bundle = new Bundle();
        bundle.putString("intentType", intentType);
        bundle.putString("shippingId", shippingId);
        bundle.putInt("originFlag", shippingTakeBean.getOriginFlag());
        bundle.putParcelableArrayList("list", detailBean.getIsImageCheckVo().getCheckContext());
        startActivity(PhotoCheckActivity.class, bundle);
    }
    //去预约车站
    void toNaviAppointStation(){
        // Starts booking with request code 1008, passing the step type, the current driver status,
        // the waybill id and originFlag.
        Bundle bundle = new Bundle();
        bundle.putString("intentType", intentType);
        bundle.putInt("shippingStatus", shippingStatus);
        bundle.putString("shippingId", shippingId);
        bundle.putInt("originFlag", shippingTakeBean.getOriginFlag());
        startActivityForResult(AppointStationActivity.class,bundle,1008);
    }
    //直接预约
    private void doAppoint() {
        // Books in one request with only the waybill id. Success shows a toast and reloads the
        // details through getDetail rather than a full runList.
        JSONObject object = new JSONObject();
        try {
            object.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/jzyy/twoBookingByDriver")
                .upJson(object.toString())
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
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, "预约进站成功");
                        getDetail(true);
                    }
                });
    }

    /**
     * Loads the waybill for this driver and rebuilds the screen. Every outcome except a null list
     * starts by resetting the box and QR views with clearData, so stale rows never survive a
     * refresh. A no-data response or a null list closes the screen. isShowDialog controls the
     * loading dialog and is false for timer reloads; isFirst is only passed on to getDetail.
     */
    private void runList(final boolean isFirst, boolean isShowDialog) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("driverId", ConfigUtils.getUserId(), false);
        httpParams.put("shippingId", shippingId, false);
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get(WaybillUtils.getUrl("order/api/v1/shipping/runListV2"))
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this,isShowDialog) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        clearData();
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                        clearData();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        // The step is dropped before finishing, so nothing keyed off the old step
                        // runs against a waybill the server no longer returns.
                        mCurrentStep = null ;
                        clearData();
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {

                        clearData();
                        List<ShippingTakeBean> beanList = response.body().getData();
                        if (beanList == null) {
                            finish();
                            return;
                        }
                        // Only the first waybill of the returned list is used.
                        shippingTakeBean = beanList.get(0);

                        boolean showTransferOrder = false;
                        if (shippingTakeBean != null) {
                            // __showTransferOrder returns whether transfer is offered and also
                            // sets the visibility of the action area and the QR wrapper. It is
                            // called again after llQrWrap is hidden below, which applies that
                            // visibility once more.
                            showTransferOrder = __showTransferOrder();
                            if (showTransferOrder) {
                                ctlBar.setBtnRight("转单");
                            } else {
                                ctlBar.setBtnRight("");
                            }
                        }
                        tv_sendStation.setText(shippingTakeBean.getFzMc());
                        tv_arriveStation.setText(shippingTakeBean.getDzMc());
                        shippingId = shippingTakeBean.getShippingId();
                        // The bound plate is refreshed from the server on every load, overriding
                        // any local value.
                        vehicleNo = shippingTakeBean.getCarCode();
                        tvVehicleNo.setText(vehicleNo+" >");
                        if (shippingTakeBean.getBusinessType().equals("4")){
                            tv_address.setVisibility(View.GONE);
                        }else {
                            tv_address.setVisibility(View.VISIBLE);
                        }
                        llQrWrap.setVisibility(View.GONE);//先让二维码模块不显示， 在下面调用转单装态方法中再根据转单状态显示出来
                        ShippingTakeBean.ShippingLoadAddressBean shippingLoadAddress = shippingTakeBean.getShippingLoadAddress();
                        ShippingTakeBean.ShippingUnLoadAddressBean shippingUnLoadAddress = shippingTakeBean.getShippingUnLoadAddress();
                        final List<ShippingTakeBean.ShippingProgressVO> shippingProgressVOList = shippingTakeBean.getShippingProgressVOList();
                        // __showStep must run before the checks below, which read mCurrentStep's
                        // target status.
                        __showStep(shippingProgressVOList);


                        __showTransferOrder();
                        __showDetailAddress();

                        String expressType = shippingTakeBean.getExpressType();
                        // 0 when no completed step exists yet; that value matches none of the
                        // status checks below.
                        int targetStatus = mCurrentStep != null ? mCurrentStep.getTargetStatus() : 0;
                        if(expressType!=null && ("1".equals(expressType) || "2".equals(expressType))) {
                            lay_station.setVisibility(View.VISIBLE);
                        } else {
                            lay_station.setVisibility(View.GONE);
                        }
                        tv_logistics_time.setVisibility(View.GONE);

                        // Waybills with jzyyDetailFlag 1 get the station-booking layout. All
                        // others show the route provinces and cities from the load and unload
                        // addresses instead.
                        if (shippingTakeBean.getJzyyDetailFlag() == 1) {
                            if (mTargetStatusList.contains(targetStatus)){
                                ll_qrEnter.setVisibility(View.VISIBLE);
                                llQrCode.setVisibility(View.VISIBLE);
                                llQrWrap.setVisibility(View.VISIBLE);
                            }else {
                                ll_qrEnter.setVisibility(View.GONE);
                                llQrCode.setVisibility(View.GONE);
                                llQrWrap.setVisibility(View.GONE);
                            }

                            // For express type 1 at targets 11 or 6, or type 2 at targets 4 or 7,
                            // the box rows and QR wrapper show without the scan entry. A time line
                            // is added when the server sent one: target 11 or 4 shows getHczcsj
                            // and target 6 or 7 shows getHcxcsj. The label is the vehicle variant
                            // of the string resource when business type is 3, and the other one
                            // otherwise.
                            if ((expressType.equals("1") && (targetStatus == 11 || targetStatus == 6))
                                    || (expressType.equals("2") && (targetStatus == 4 || targetStatus == 7))) {
                                lay_box1.setVisibility(View.VISIBLE);
                                lay_box2.setVisibility(View.VISIBLE);
                                ll_qrEnter.setVisibility(View.GONE);
                                llQrCode.setVisibility(View.GONE);
                                llQrWrap.setVisibility(View.VISIBLE);
                                if (expressType.equals("1")) {
                                    if (targetStatus == 11) {
                                        if (!TextUtils.isEmpty(shippingTakeBean.getHczcsj())) {
                                            tv_logistics_time.setVisibility(View.VISIBLE);
                                            if (shippingTakeBean.getBusinessType().equals("3")){
                                                tv_logistics_time.setText(getString(R.string.loading_vehicle_time) + shippingTakeBean.getHczcsj());
                                            }else {
                                                tv_logistics_time.setText(getString(R.string.packing_time) + shippingTakeBean.getHczcsj());
                                            }
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(shippingTakeBean.getHcxcsj())) {
                                            tv_logistics_time.setVisibility(View.VISIBLE);
                                            if (shippingTakeBean.getBusinessType().equals("3")){
                                                tv_logistics_time.setText(getString(R.string.unloading_vehicle_time) + shippingTakeBean.getHcxcsj());
                                            }else {
                                                tv_logistics_time.setText(getString(R.string.unloading_time) + shippingTakeBean.getHcxcsj());
                                            }
                                        }
                                    }
                                } else {
                                    if (targetStatus == 4) {
                                        if (!TextUtils.isEmpty(shippingTakeBean.getHczcsj())) {
                                            tv_logistics_time.setVisibility(View.VISIBLE);
                                            if (shippingTakeBean.getBusinessType().equals("3")){
                                                tv_logistics_time.setText(getString(R.string.loading_vehicle_time) + shippingTakeBean.getHczcsj());
                                            }else {
                                                tv_logistics_time.setText(getString(R.string.packing_time) + shippingTakeBean.getHczcsj());
                                            }
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(shippingTakeBean.getHcxcsj())) {
                                            tv_logistics_time.setVisibility(View.VISIBLE);
                                            if (shippingTakeBean.getBusinessType().equals("3")){
                                                tv_logistics_time.setText(getString(R.string.unloading_vehicle_time) + shippingTakeBean.getHcxcsj());
                                            }else {
                                                tv_logistics_time.setText(getString(R.string.unloading_time) + shippingTakeBean.getHcxcsj());
                                            }
                                        }
                                    }
                                }
                            } else {
                                lay_box1.setVisibility(View.GONE);
                                lay_box2.setVisibility(View.GONE);
                            }

                            // getDetail runs only when __showStep flagged it, so timer reloads on
                            // an unchanged step skip the details request.
                            if (mNeedRefreshDetail) {
                                getDetail(isFirst);
                            }

                        } else {
                            ll_qrEnter.setVisibility(View.GONE);
                            llQrCode.setVisibility(View.GONE);
                            tvTakeFromProvince.setText(shippingLoadAddress.getAddressProvinceName());
                            tvTakeFromCity.setText(shippingLoadAddress.getAddressAreaName());
                            tvTakeToProvince.setText(shippingUnLoadAddress.getAddressProvinceName());
                            tvTakeToCity.setText(shippingUnLoadAddress.getAddressAreaName());
                        }

                        // The credentials are saved for reuse, and shippingStatus is refreshed
                        // here, before the photo, workload and status checks below that read it.
                        motConfig = shippingTakeBean.getMotSdk();
                        AppSPUtil.addSpData("BUWANGLUOHUOYUNKEYLIST", motConfig);
                        shippingStatus = shippingTakeBean.getShippingDriverStatus();

                        llImg.setVisibility(View.GONE);
                        mZuoYeWrap.setVisibility(View.GONE);
                        // The photo section shows when either photo rule holds; both rules require
                        // rwly 5 and express type 1 or 2.
                        if (_isGKSignPic(expressType) || _isFGKSignPic(expressType)) {
                            llImg.setVisibility(View.VISIBLE);
                        }


                        // The workload input appears for rwly 5, express type 1 or 2 and status 2,
                        // 82 or 4, unless the waybill has jzyyDetailFlag 0 and business type 4. It
                        // is prefilled with getPdzyl using at most three decimals, so 12.5 shows
                        // as 12.5 and 3.14159 as 3.142. Business type 4 counts boxes as whole
                        // numbers up to 16 characters; other types take tons with three decimals.
                        if (shippingTakeBean.getRwly().equals("5") && (expressType.equals("1") || expressType.equals("2")) && (shippingStatus == 2 || shippingStatus == 82 || shippingStatus == 4)) {
                            if (shippingTakeBean.getJzyyDetailFlag() != 0 || !shippingTakeBean.getBusinessType().equals("4")){
                                mZuoYeWrap.setVisibility(View.VISIBLE);

                                String format = new DecimalFormat("#.###").format(shippingTakeBean.getPdzyl());
                                mZYLCount.setText(format);
                                mZYLUnit.setText(shippingTakeBean.getBusinessType().equals("4") ? "箱" : "吨");
                                if (shippingTakeBean.getBusinessType().equals("4")){
                                    mZYLCount.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    mZYLCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                                }else {
                                    mZYLCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    mZYLCount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                                }
                            }
                        }

                        shippingCode = shippingTakeBean.getShippingCode();
                        tvTakeOrderNo.setText("运单号：" + shippingCode);
                        tv_union_no.setText("合单号：" + shippingTakeBean.getPlh());
                        // These area ids are read later by updateData when reporting registers.
                        addressAreaId = shippingLoadAddress.getAddressAreaId();
                        addressAreaUnId = shippingUnLoadAddress.getAddressAreaId();
                        if (shippingTakeBean.getShippingDriverStatus() == 2 || shippingTakeBean.getShippingDriverStatus() == 11) {//显示取消运单按钮
                            mTvRight.setVisibility(View.VISIBLE);
                            mTvRight.setText(R.string.cancel_waybill);
                        }
                        // Sets the step type and the header text from the fresh status; 2 or 3
                        // also changes the bill prompt text.
                        if (shippingStatus == 2 || shippingStatus == 3) {//待提货
                            intentType = "take";
                            tv_status.setText("待提货");
                            tvSignScene.setText("请上传提货单");
                        } else if (shippingStatus == 4 || shippingStatus == 5) {//待签收
                            intentType = "sign";
                            tv_status.setText("待签收");
                        } else if (shippingStatus == 11) {//领箱
                            intentType = "pick";
                            tv_status.setText("上传领箱现场照片");
                        } else if (shippingStatus == 61) {//还箱
                            intentType = "return";
                            tv_status.setText("上传还箱现场照片");
                        }

                        // Runs after shippingStatus is refreshed, because it picks the load or
                        // unload receipt address by that status.
                        __setLoadPicAndAddress(shippingTakeBean);
                        // 异常上报
                        requestMessage();
                        //获取地理围栏半径
                        getShippingLocationByIdV2();
                    }
                });
    }

    /**
     * True for rwly 5, express type 1 or 2, a positive booking type and status 2 or 82. Together
     * with _isFGKSignPic, it decides whether photos are shown, required before submitting, and
     * uploaded.
     */
    private boolean _isGKSignPic(final String expressType){
        String rwly = shippingTakeBean.getRwly();
        int bookingType = shippingTakeBean.getBookingType();

        if (rwly.equals("5") && (expressType.equals("1") || expressType.equals("2")) && bookingType > 0 && Arrays.asList(new Integer[]{2, 82}).contains(shippingStatus)){
            return true;
        }
        return false;
    }
    /**
     * The status-4 counterpart of _isGKSignPic, for a booking type of 0 or less. Their status sets
     * differ, so the two are never true together.
     */
    private boolean _isFGKSignPic(final String expressType){
        String rwly = shippingTakeBean.getRwly();
        int bookingType = shippingTakeBean.getBookingType();

        if (rwly.equals("5") && (expressType.equals("1") || expressType.equals("2")) && shippingStatus == 4 && bookingType <= 0){
            return true;
        }
        return false;
    }

    /**
     * Resets the box rows, QR block and time line so that a reload repaints them from fresh data.
     * The whole reset is skipped when lay_box1 is null.
     */
    void clearData(){
        //重设状态
        if(lay_box1!= null) {
            lay_box1.setVisibility(View.GONE);
            lay_box2.setVisibility(View.GONE);
            tv_box1.setText("");
            tv_boxAddress1.setText("");
            tv_box2.setText("");
            tv_boxAddress2.setText("");
            ll_qrEnter.setVisibility(View.GONE);
            llQrCode.setVisibility(View.GONE);
            llQrWrap.setVisibility(View.GONE);
            tv_logistics_time.setVisibility(View.GONE);
            tv_logistics_time.setText("");
        }
    }

    /**
     * Shows the receipt address that matches the current status: the load receipt for 2 or 3, the
     * unload receipt for 4 or 5. When a scene photo and an address both exist, the address picker
     * stops taking clicks.
     */
    private void __setLoadPicAndAddress(ShippingTakeBean shippingTakeBean) {
        ShippingTakeBean.LoadReceiptBean loadReceipt = shippingTakeBean.getLoadReceipt();
        if (loadReceipt != null) {
            if (shippingStatus == 2 || shippingStatus == 3) {//待提货
                takeAddr = loadReceipt.getReceiptImageAddress();
                baiduAddrName.setText(takeAddr);

                if(StringUtils.isNotBlank(takeAddrPath) && StringUtils.isNotBlank(takeAddr)){
                    llAddressSel.setClickable(false);
                }
            }
        }

        ShippingTakeBean.LoadReceiptBean unloadReceipt = shippingTakeBean.getUnloadReceipt();
        if (unloadReceipt != null) {
            if (shippingStatus == 4 || shippingStatus == 5) {//待签收
                takeAddr = unloadReceipt.getReceiptImageAddress();
                baiduAddrName.setText(takeAddr);

                if(StringUtils.isNotBlank(takeAddrPath) && StringUtils.isNotBlank(takeAddr)){
                    llAddressSel.setClickable(false);
                }
            }
        }
    }

    /**
     * Transfer rules apply only to transportMode 2. A waybill already transferred (zdzt above 0)
     * hides the action buttons and the QR block and returns false. Otherwise they are shown, and
     * transfer is offered for express type 1 at status 82 or 4, type 2 at 82 or 6, and any other
     * type at 4. The local shippingStatus reads the fresh server value, not the field.
     */
    private boolean __showTransferOrder() {
        if (shippingTakeBean.getTransportMode().equals("2")) {
            String expressType = shippingTakeBean.getExpressType();
            if (shippingTakeBean.getZdzt() > 0) { // 已转单
                btn_wrap.setVisibility(View.GONE);
                ll_control.setVisibility(View.GONE);
                llQrWrap.setVisibility(View.GONE);
                return false;
            } else {
                btn_wrap.setVisibility(View.VISIBLE);
                ll_control.setVisibility(View.VISIBLE);
                llQrWrap.setVisibility(View.VISIBLE);
                int shippingStatus = shippingTakeBean.getShippingDriverStatus();
                if (expressType.equals("1")) {
                    if (shippingStatus == 82 || shippingStatus == 4) {
                        return true;
                    }
                } else if (expressType.equals("2")) {
                    if (shippingStatus == 82 || shippingStatus == 6) {
                        return true;
                    }
                } else if (shippingStatus == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends one step header to ll_title. Steps up to currentIndex are blue and later ones grey,
     * and the first step has no connecting line. Numbers are 1-based, so i 0 shows 1.
     */
    public void addTitle(ShippingTakeBean.ShippingProgressVO statusBean, final int i, int currentIndex, int total) {
        View view = this.getLayoutInflater().inflate(R.layout.item_title, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        final View lineLeft = view.findViewById(R.id.v_title_line);
        TextView tvTitleNum = view.findViewById(R.id.tv_title_num);
        if (i == 0) {
            lineLeft.setVisibility(View.GONE);
        } else {
            lineLeft.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(statusBean.getDesc());
        tvTitleNum.setText(i + 1 + "");
        if (i <= currentIndex) {
            tvTitleNum.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
            tvTitle.setTextColor(getResources().getColor(R.color.blue));
            lineLeft.setBackground(getResources().getDrawable(R.drawable.line_dotted_blue));
        } else {
            tvTitleNum.setBackgroundResource(R.mipmap.ic_radio_normal);
            tvTitle.setTextColor(getResources().getColor(R.color.black_text_register));
            lineLeft.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
        }
        ll_title.addView(view);
        Log.d("ll_title二维码识别：", "" + ll_title.getChildCount());
    }

    /**
     * Shows a confirm dialog with the given text; confirming opens the photo upload flow, and no
     * cancel handler is set here.
     */
    public void picTip(String title) {
        CommonDialog commonDialog = new CommonDialog(this, "提示", title, "确定", "取消");
        commonDialog.show();
        commonDialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
            @Override
            public void onSubmitClick() {
                toUploadPhoto();
            }
        });
    }


    /**
     * Reads the fence settings for the waybill. A groupSignfactFlag of 1 opens the
     * face-recognition prompt. Radii are km / 2 * 1000 in integer arithmetic: 5 km gives 5 / 2 = 2
     * and then 2000 m, while 1 km gives 0. The car radius changes only when the car longitude is
     * non-zero.
     */
    public void getShippingLocationByIdV2() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shippingId", shippingId, false);
        httpParams.put("flag", 1, false);
        OkGo.<QueryVoLzyResponse<PostionBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/getShippingLocationByIdV3")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<PostionBean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<PostionBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<PostionBean>> response, String desc) {
                        PostionBean data = response.body().getData();
                        if (data.getGroupSignfactFlag() == 1) {
                            authDialog();
                        }
                        addressLat = data.getLoadAddressLat();
                        addressLon = data.getLoadAddressLon();

                        carLat = data.getReceiptImageLatZj();
                        carLon = data.getReceiptImageLonZj();
                        groupSignfenceFlag = data.getGroupSignfenceFlag();
                        groupSignfenceCarFlag = data.getGroupSignfenceCarFlag();
                        if (groupSignfenceFlag == 1 || groupSignfenceCarFlag == 1) {
                            if (groupSignfenceFlag == 1) {
                                int km = data.getGroupSignfenceKm();
                                radius = km / 2 * 1000;
                            }
                            if (groupSignfenceCarFlag == 1) {
                                if (carLon != 0) {
                                    int km = data.getGroupSignfenceCarKm();
                                    carRadius = km / 2 * 1000;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the waiting dialog and binds LocationServiceNew with BIND_AUTO_CREATE; the fix arrives
     * through onServiceConnected. mIsBound is set at once, so stopLocation can unbind even before
     * the connection callback fires.
     */
    public void startLocation() {
        if (dialog == null) {
            dialog = new RequestDialog(this);
        }
        dialog.show();
        intent = new Intent(this, LocationServiceNew.class);
        bindService(intent, this, BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Stops updates, unbinds, and hides the waiting dialog. Exceptions are caught and printed, so
     * a call from onDestroy after an earlier stop does not crash.
     */
    public void stopLocation() {
        try {
            if (intent != null && mIsBound) {
                if (null != locationService) {
                    locationService.locationStop();
                }
                unbindService(this);
                mIsBound = false;
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service instance taken from the binder; the fix callback and stopLocation both use it.
     */
    LocationServiceNew locationService;
    LocationServiceNew.Binder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = (LocationServiceNew.Binder) service;
        locationService = binder.getService();
        // Single-use flow: the first fix is stored, location is stopped and unbound, and the
        // submit starts. The fields must be written before shippingReceiptBill, because
        // shippingReceipt sends currentLat, currentLon and currentAddress.
        locationService.setCallback(addressMessageBean -> {
            currentLat = addressMessageBean.getUser_lat();
            currentLon = addressMessageBean.getUser_lon();
            currentAddress = addressMessageBean.getUser_address();
            // stopLocation repeats this stop, and also unbinds and hides the waiting dialog before
            // the submit begins.
            locationService.locationStop();
            stopLocation();
            shippingReceiptBill();
        });
    }

    /**
     * Only the binder is dropped; locationService and mIsBound keep their values.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }

    /**
     * Unbinds location and removes pending messages from mHandler, so no timer reload fires after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the exception report screen with the waybill id and code.
     */
    private void navigateToReportActivity() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("shippingId", shippingId);
        intent.putExtra("shippingCode", shippingCode);
        startActivity(intent);
    }

    private void navigateToExceptionListActivity(){
        Intent intent = new Intent(this, ExceptionListActivity.class);
        intent.putExtra("shippingId", shippingId);
        startActivity(intent);
    }

    //提交签收
    public void shippingReceiptBill() {
        // Validates and routes a submit after a location fix; mCurrentStep and shippingTakeBean
        // must both be set.
        int jzyyDetailFlag = shippingTakeBean.getJzyyDetailFlag();


        int targetStatus = mCurrentStep.getTargetStatus();
        int receiptType;
        String expressType = shippingTakeBean.getExpressType();

        int orderStatus = 0; //是否需要填写作业量
        if (shippingTakeBean.getRwly().equals("5") && (expressType.equals("1") || expressType.equals("2"))) {
            if (shippingStatus == 2 || shippingStatus == 82 || shippingStatus == 4) {
                orderStatus = 1;
            }
        }

        // Stops with a prompt when the workload is empty and the workload field applies, using the
        // same condition runList used to show that field.
        if (orderStatus != 0 &&
                (shippingTakeBean.getJzyyDetailFlag() != 0 || !shippingTakeBean.getBusinessType().equals("4")) &&
                TextUtil.isStringNull(mZYLCount.getText().toString(), "请输入作业量")) {
            return;
        }


        // When photos apply, both photos are required. After that, a business type 4 waybill
        // without a positive booking type goes through the box popup with receipt type 2 instead
        // of submitting directly.
        if (_isGKSignPic(expressType) || _isFGKSignPic(expressType)) {//上传图片
            if (TextUtil.isStringNull(takeAddrPath, "请上传装货现场照片")) {
                return;
            }
            if (TextUtil.isStringNull(takeGoodsPath, "请上传提货单照片")) {
                return;
            }

            if(shippingTakeBean.getBookingType() <= 0 && shippingTakeBean.getBusinessType().equals("4")){
                //弹箱号输入
                requestGetBoxList(2,shippingId);
                return;
            }
        }

        // For waybills without jzyyDetailFlag 1 and with business type 4: express type 1 at target
        // 6 opens the box popup with receipt type 2, and express type 2 at target 4 opens it with
        // type 1.
        if (jzyyDetailFlag != 1) {
            if (shippingTakeBean.getBusinessType().equals("4")) {

                if ((expressType.equals("1") && targetStatus == 6) ||
                        (expressType.equals("2") && targetStatus == 4)) {

                    if (targetStatus == 6) {
                        receiptType = 2;
                        requestGetBoxList(2,shippingId);
                    } else {
                        receiptType = 1;
                        requestGetBoxList(1,shippingId);
                    }
                    return;
                }
            }
        }
        // Otherwise the receipt type follows the target status: 4 gives 1, 6 gives 2, 11 gives 3,
        // 7 gives 4, and anything else gives 0.
        if (targetStatus == 4) {
            receiptType = 1;
        } else if (targetStatus == 6) {
            receiptType = 2;
        } else if (targetStatus == 11) {
            receiptType = 3;
        } else if (targetStatus == 7) {
            receiptType = 4;
        } else {
            receiptType = 0;
        }
        shippingReceipt(false, receiptType);
    }

    /**
     * Variant of shippingReceipt that sends the box array under xhInfoList for box tasks with
     * receipt type 1 or 2, and sends no photos or workload. Its success handling matches
     * shippingReceipt.
     */
    private void shippingReceiptAbandon(boolean isBoxHandleTask, int receiptType) {

        JSONObject object = new JSONObject();
        String jsonString = "";
        try {
            if (isBoxHandleTask) {
                if (receiptType == 1 || receiptType == 2) {
                    object.put("carLoadWeight", "");
                    jsonString = boxJSONArray.toString();
                    object.put("xhInfoList", jsonString);
                }
            }
            object.put("shippingId", shippingId);
            object.put("receiptType", receiptType);
            object.put("receiptFile", "");
            if (currentLon != Double.MIN_VALUE && currentLat != Double.MIN_VALUE) {
                object.put("receiptImageLon", currentLon);
                object.put("receiptImageLat", currentLat);
            } else {
                object.put("receiptImageLon", "");
                object.put("receiptImageLat", "");
            }
            object.put("receiptImageAddress", currentAddress == null || currentAddress.equals("") ? "" : currentAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("箱号参数：", object.toString());
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v2/shipping/signByDriverV2")
                .upJson(object.toString())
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
                        if (shippingStatus == 61) {
                            finish();
                        } else {
                            runList(false, true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, "提交成功");
                        if (shippingStatus == 61) {
                            finish();
                        } else {
                            runList(false, true);
                        }
                    }
                });
    }
    /**
     * Builds and posts the receipt. For box tasks with receipt type 1 or 2 and business type 4,
     * the box array goes in as a JSON string under xhInfoListStr. When the photo rule applies,
     * both photos are compressed with CropImageUtils. Workload goes under carLoadWeight, or Xs for
     * business type 4, when the workload field applies; if it does not but photos do, the box
     * array is written under xhInfoListStr.
     */
    private void shippingReceipt(boolean isBoxHandleTask, int receiptType) {

        JSONObject object = new JSONObject();
        String jsonString = "";
        try {
            if (isBoxHandleTask && (receiptType == 1 || receiptType == 2) && shippingTakeBean.getBusinessType().equals("4")) {

                object.put("carLoadWeight", "");
                jsonString = boxJSONArray.toString();
                object.put("xhInfoListStr", jsonString);
            }


            // Same photo rule that shippingReceiptBill used to require both photos, so the paths
            // read below are already set.
            boolean pictureListFlag = _isGKSignPic(shippingTakeBean.getExpressType()) || _isFGKSignPic(shippingTakeBean.getExpressType());

            boolean orderStatus = false; //是否需要填写作业量
            if (shippingTakeBean.getRwly().equals("5") && (shippingTakeBean.getExpressType().equals("1") || shippingTakeBean.getExpressType().equals("2"))) {
                if (shippingStatus == 2 || shippingStatus == 82 || shippingStatus == 4) {
                    orderStatus = true;
                }
            }

            if (pictureListFlag) {//现场照片和提货单照片
                object.put("receiptImageFile", CropImageUtils.compressImage(this, takeAddrPath, 600));
                object.put("receiptBillFile", CropImageUtils.compressImage(this, takeGoodsPath, 600));
            }

            if (orderStatus && (shippingTakeBean.getJzyyDetailFlag() != 0 || !shippingTakeBean.getBusinessType().equals("4"))) {
                String zuoYeLiang = mZYLCount.getText().toString();
                if(!shippingTakeBean.getBusinessType().equals("4")){
                    object.put("carLoadWeight", zuoYeLiang);
                }else {
                    object.put("Xs", zuoYeLiang);
                }
            } else if (pictureListFlag) {
                jsonString = boxJSONArray.toString();
                object.put("xhInfoListStr", jsonString);
            }

            object.put("shippingId", shippingId);
            object.put("receiptType", receiptType);

            object.put("receiptFile", "");
            if (currentLon != Double.MIN_VALUE && currentLat != Double.MIN_VALUE) {
                object.put("receiptImageLon", currentLon);
                object.put("receiptImageLat", currentLat);
            } else {
                object.put("receiptImageLon", "");
                object.put("receiptImageLat", "");
            }
            // A null or empty address is sent as an empty string.
            object.put("receiptImageAddress", currentAddress == null || currentAddress.equals("") ? "" : currentAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("箱号参数：", object.toString());
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v2/shipping/signByDriverV2")
                .upJson(object.toString())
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
                        // Status 61 closes the screen after submitting; any other status reloads
                        // to show the next step.
                        if (shippingStatus == 61) {
                            finish();
                        } else {
                            runList(false, true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, "提交成功");
                        if (shippingStatus == 61) {
                            finish();
                        } else {
                            runList(false, true);
                        }
                    }
                });
    }


    /**
     * Asks the server whether the given position is inside the waybill's fence, with flag 2 for
     * status 4 or 5 and 1 otherwise. A positive result registers reporting when credentials exist
     * and then submits through shippingReceiptBill; zero or less shows the server message.
     */
    private void requestCheck(AddressMessageBean addressMessageBean) {
        int flag;
        if (shippingStatus == 4 || shippingStatus == 5) {
            flag = 2;
        } else {
            flag = 1;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("shippingId", shippingId, false);
        httpParams.put("flag", flag, false);
        httpParams.put("longitude", addressMessageBean.getUser_lon(), false);
        httpParams.put("latitude", addressMessageBean.getUser_lat(), false);
        OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/checkIsInByShippingIdV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                        Log.i("QueryVoJsonCallback", "requestCheck onSuccessNotData");
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                        Log.i("QueryVoJsonCallback", "requestCheck onSuccess");
                        if (response.body().getData() > 0) {
                            if (motConfig != null) {
                                updateData();
                            }
                            shippingReceiptBill();
                        } else {
                            showToast(desc);
                        }
                    }
                });
    }

    /**
     * Posts the cancellation. Success and the no-data response both close the screen; a failure
     * code shows a toast and keeps it open.
     */
    private void requestCancel(){
        JSONObject object = new JSONObject();
        try {
            object.put("shippingId",shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v2/shipping/cancelShipping")
                .upJson(object)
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
                        showToast(0, desc);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        finish();
                    }
                });
    }

    /**
     * Loads exception reports without a loading dialog. With more than two items, only the first
     * two show, plus the more link, unless onMore already expanded the list; two or fewer show in
     * full with no link. Example: five reports show two and the link, or all five after onMore. A
     * null or empty result hides the list, and failures are left to the base callback.
     */
    private void requestMessage() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shippingId", shippingId, false);
        OkGo.<QueryVoLzyResponse<List<ExceptionMessageBean>>>get("https://www.freight-platform.example/wlhy-web/risk/api/v1/reportException/queryBaseInfoForApp")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ExceptionMessageBean>>>(this,false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ExceptionMessageBean>>> response, String desc) {
                        Log.i("QueryVoJsonCallback", "onSuccessNotData");
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ExceptionMessageBean>>> response, String desc) {
                        Log.i("QueryVoJsonCallback", "onSuccess");
                        List<ExceptionMessageBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            mRv.setVisibility(View.VISIBLE);
                            mListDataMessageAll.clear();
                            mListDataMessageAll.addAll(data);
                            mListDataMessage.clear();
                            if (data.size() > 2) {
                                if (mShowAllException) {
                                    mListDataMessage.addAll(data);
                                    mTvMore.setVisibility(View.GONE);
                                } else {
                                    mListDataMessage.addAll(data.subList(0, 2));
                                    mTvMore.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mListDataMessage.addAll(data);
                                mTvMore.setVisibility(View.GONE);
                            }
                            mAdapterMessage.notifyDataSetChanged();
                        } else {
                            mListDataMessage.clear();
                            mAdapterMessage.notifyDataSetChanged();
                            mRv.setVisibility(View.GONE);
                            mTvMore.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Created on the first non-empty progress list. Later loads only call setCurrentIndex and pass
     * no new list.
     */
    private ProgressAdapter mStepAdapter;

    /**
     * Walks the progress list backwards to the last completed step and makes it mCurrentStep, then
     * updates the titles, the status time and btn_add. Example: completion flags [1, 1, 0] select
     * index 1. With no completed step, mCurrentStep keeps its previous value and the adapter index
     * falls back to 0.
     */
    private void __showStep(final List<ShippingTakeBean.ShippingProgressVO> shippingProgressList) {
        if (shippingProgressList.isEmpty()) {
            return;
        }

        int currentStepIndex = shippingProgressList.size() - 1;
        while (currentStepIndex >= 0) {
            ShippingTakeBean.ShippingProgressVO item = shippingProgressList.get(currentStepIndex);
            if (item.getCompleted() == 1) {
                if (mCurrentStep == null
                        || item.getTargetStatus() != mCurrentStep.getTargetStatus()
                        || item.getTargetStatus() == 83
                ){
                    mNeedRefreshDetail = true;
                }else {
                    mNeedRefreshDetail = false;
                }

                // Each completed-step pick schedules a silent reload 30 seconds later. That reload
                // runs this method again, which keeps the screen polling until onDestroy clears
                // the queue.
                mHandler.sendEmptyMessageDelayed(TIMER_TASK, TIMER_DURATION);
                mCurrentStep = item;
                break;
            } else {
                currentStepIndex--;
            }
        }
        if (currentStepIndex < 0) {
            currentStepIndex = 0;
        }

        if (mCurrentStep != null) {
            String title = mCurrentStep.getStepName();
            String  status = mCurrentStep.getStatusName();
            String sendDate = mCurrentStep.getReceiptTimeGk();
            String sendDate2 = mCurrentStep.getReceiptTime();
            // Uses getReceiptTimeGk unless it is empty, then falls back to getReceiptTime; equals
            // is called on the first, so it must be non-null.
            String receiptTime = status + "时间：" + (sendDate.equals("") ? sendDate2 : sendDate);
            mTvStatusTime.setText(receiptTime);
            ctlBar.setTitle(title);
            tvTakeStatus.setText(title);
            scan_2_operate.setText("扫码"+title);
            String stepShow = mCurrentStep.getStepShow();
            btnAdd.setText(title);
            // A stepShow of 0 hides btn_add with INVISIBLE, so its space in the layout is kept.
            if (stepShow.equals("0")){
                btnAdd.setVisibility(View.INVISIBLE);
            }else {
                btnAdd.setVisibility(View.VISIBLE);
            }


        }

        if (mStepAdapter == null) {
            // Horizontal layout that refuses to scroll, so every step header stays in place.
            RecyclerView.LayoutManager layoutManger = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            mStepWrap.setLayoutManager(layoutManger);

            mStepAdapter = new ProgressAdapter(LogisticsTakeGoodsActivity.this, shippingProgressList, currentStepIndex);
            mStepWrap.setAdapter(mStepAdapter);
        } else {
            mStepAdapter.setCurrentIndex(currentStepIndex);
        }
    }

    /**
     * 30 000 ms between silent reloads; TIMER_TASK is only the message code that handleMessage
     * matches.
     */
    private static final int TIMER_DURATION = 30000;
    private static final int TIMER_TASK = 10000;
    /**
     * Built during construction, so it uses the main thread's looper. Each TIMER_TASK reloads
     * without a loading dialog and with isFirst set to true.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIMER_TASK) {
                runList(true, false);

            }
        }
    };

    /**
     * Builds the start and end address lines. Express type 2 starts with getDjMc, the zycz value
     * and getZydd joined by commas, and express type 1 ends with getFjMc, zycz and zydd the same
     * way. The other side uses the load or unload detail address. Example: DjMc A, an empty zycz
     * and zydd B give A,B. Contacts from getTlfhr and getTlshr are appended in parentheses when
     * not blank.
     */
    private void __showDetailAddress() {
        if (shippingTakeBean == null) {
            return;
        }
        String expressType = shippingTakeBean.getExpressType();
        StringBuffer start = new StringBuffer();
        StringBuffer end = new StringBuffer();

        String zyxz = shippingTakeBean.getZycz();
        String zydd = shippingTakeBean.getZydd();

        if(expressType.equals("2")){
            String startCountry = shippingTakeBean.getDjMc();
            start.append(startCountry);
            if(!(TextUtils.isEmpty(startCountry))){
                start.append(",");
            }

            if(!(TextUtils.isEmpty(zyxz))){
                start.append(zyxz);
                start.append(",");
            }

            start.append(zydd);
        }else {
            ShippingTakeBean.ShippingLoadAddressBean loadAddress = shippingTakeBean.getShippingLoadAddress();
            String startAddress = loadAddress == null ? "" : loadAddress.getAddressDetail();
            start.append(startAddress);
        }

        String tel1 = "";
        if (StringUtils.isNotBlank(shippingTakeBean.getTlfhr())){
            tel1 = "(" + shippingTakeBean.getTlfhr() + ")";
        }
        String tel2 = "";
        if (StringUtils.isNotBlank(shippingTakeBean.getTlshr())){
            tel2 = "(" + shippingTakeBean.getTlshr() + ")";
        }



        mTvStartAddress.setText(start.toString() + tel1);
        if(expressType.equals("1")){
            String endCountry = shippingTakeBean.getFjMc();
            end.append(endCountry);
            if(!(TextUtils.isEmpty(endCountry))){
                end.append(",");
            }

            end.append(zyxz);
            if(!(TextUtils.isEmpty(zyxz))){
                end.append(",");
            }

            end.append(zydd);
        }else {
            ShippingTakeBean.ShippingUnLoadAddressBean unLoadAddress = shippingTakeBean.getShippingUnLoadAddress();
            String endAddress = unLoadAddress == null ? "" : unLoadAddress.getAddressDetail();
            end.append(endAddress);
        }

        mTvEndAddress.setText(end.toString() + tel2);


        // Empty product and box strings hide their lines, but the labels are still set, so the
        // text is ready when a later load shows them.
        String ypmc = shippingTakeBean.getPmSetStr();
        if (ypmc.isEmpty()) {
            mTvPinMing.setVisibility(View.GONE);
        } else {
            mTvPinMing.setVisibility(View.VISIBLE);
        }
        mTvPinMing.setText("品名：" + ypmc);

        String ypxh = shippingTakeBean.getContainerStr();
        if (ypxh.isEmpty()) {
            mTvXiangHao.setVisibility(View.GONE);
        } else {
            mTvXiangHao.setVisibility(View.VISIBLE);
        }
        mTvXiangHao.setText("箱号：" + ypxh);
    }

    private void jumpTakeSign() {
    }
}
