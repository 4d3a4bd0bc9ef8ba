/*
 * Drives one driver's waybill through pickup, delivery sign-off and the empty-box steps, choosing
 * screen text and the main button's action from the driver status the server returns. runList
 * loads the waybill and stores its status, SDK credentials and addresses in fields. It then chains
 * getDetail for station-booking codes, requestMessage for reported exceptions and
 * getShippingLocationByIdV2 for fence settings. A photo submission runs validation, a permission
 * request, a fix from the bound LocationServiceNew, a server fence check in requestCheck, and
 * finally the receipt upload in shippingReceiptBill, which reloads the waybill on success. Fields
 * such as shippingStatus, intentType, detailBean, the two photo paths and the isClick tap guard
 * carry state between these asynchronous callbacks.
 */
package ztzy.apk.activity;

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
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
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

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.OnClick;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.bean.AddressMessageBean;
import ztzy.apk.bean.AppointBean;
import ztzy.apk.bean.BoxBean;
import ztzy.apk.bean.ExceptionMessageBean;
import ztzy.apk.bean.PhotoCheckBean;
import ztzy.apk.bean.PostionBean;
import ztzy.apk.bean.SecurityBean;
import ztzy.apk.bean.ShippingDetailBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.AppSPUtil;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.DecimalDigitsInputFilter;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.LocationCheckUtil;
import ztzy.apk.uitl.NumberUtils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.QrDialogUtils;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

/**
 * Implements FleetDialog.SubmitCallBack for the fleetDialog built in initData, and
 * ServiceConnection so the activity itself can bind LocationServiceNew while a submission waits
 * for a position fix.
 */
public class TakeGoodsActivity extends BaseActivity implements FleetDialog.SubmitCallBack, ServiceConnection {


    @BindView(R.id.toolbar)
    CommonToolbar ctlBar;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.iv_sign_rising)
    InfoView ivSignRising;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.iv_sign_scene)
    InfoView ivSignScene;
    @BindView(R.id.lr_sign_center)
    RelativeLayout lrSignCenter;
    @BindView(R.id.ll_qrEnter)
    LinearLayout ll_qrEnter;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.btn_wrap)
    LinearLayout btn_wrap;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.iv_arrow)
    ImageView imgArrow;
    @BindView(R.id.btn_upload)
    Button btnUp;
    @BindView(R.id.img_qr_code_left)
    ImageView imgQrLeft;
    @BindView(R.id.img_qr_code_right)
    ImageView imgQrRight;
    @BindView(R.id.ll_qr_code_left)
    LinearLayout llQrLeft;
    @BindView(R.id.ll_qr_code_right)
    LinearLayout llQrRight;
    @BindView(R.id.fail_reason)
    LinearLayout layFailReason;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.tv_qr_text_left)
    TextView tvQrTextLeft;
    @BindView(R.id.tv_qr_text_right)
    TextView tvQrTextRight;
    @BindView(R.id.ll_address_sel)
    LinearLayout llAddressSel;
    @BindView(R.id.tv_addr_name)
    TextView baiduAddrName;
    @BindView(R.id.btn_examine)
    Button btn_examine;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.id_mft_temp_ll_location)
    LinearLayout mLlLocation;

    @BindView(R.id.tv_right)
    TextView mTvRight;


    @BindView(R.id.tv_sign_scene)
    TextView tvSignScene;
    @BindView(R.id.tv_take_from_province)
    TextView tvTakeFromProvince;
    @BindView(R.id.tv_take_from_city)
    TextView tvTakeFromCity;
    @BindView(R.id.tv_take_cente_province)
    TextView tvTakeCenteProvince;
    @BindView(R.id.tv_take_center_city)
    TextView tvTakeCenterCity;
    @BindView(R.id.tv_take_to_province)
    TextView tvTakeToProvince;
    @BindView(R.id.tv_take_to_city)
    TextView tvTakeToCity;
    @BindView(R.id.tv_take_order_no)
    TextView tvTakeOrderNo;
    @BindView(R.id.ll_person_info)
    LinearLayout ll_personInfo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIDCard;
    @BindView(R.id.tv_take_status)
    TextView tvTakeStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_location)
    LinearLayout mZuoYeWrap;
    @BindView(R.id.et_business)
    EditText mZYLCount;
    @BindView(R.id.tv_business_unit)
    TextView mZYLUnit;


    /**
     * Tap guard for the two QR tiles and the booking check. A tile handler clears it before
     * opening a dialog or a request, and every dialog button and every isAccept callback sets it
     * back. The main button sets it true before its own checks, so a stuck false value is reset
     * there.
     */
    boolean isClick = true;

    private SecurityBean motConfig;
    /**
     * Scene photo path. It is filled from the server receipt image recorded by the map sign-in,
     * not picked on this page. It must be non-empty before a status 3 or 5 submission passes
     * validation.
     */
    private String takeAddrPath;
    /**
     * Local path of the slip photo from the camera or album result. shippingReceiptBill compresses
     * and uploads it, and it is cleared after a successful upload and on entering status 4 or 5.
     */
    private String takeGoodsPath;
    private String takeAddr;
    private String takeWeight;
    /**
     * Output file chosen before the camera is launched. It is kept in saved state because the
     * camera result carries no data and the activity may be recreated while the camera is open.
     */
    private String ImagePath;
    /**
     * Driver status from runList. The code treats 2 and 3 as pickup arrival and pickup photo, 4
     * and 5 as delivery arrival and delivery photo, 11 as empty-box pickup and 61 as box return.
     * Texts, validation, receiptType and booking rules are all chosen from it.
     */
    private int shippingStatus;
    /**
     * Set in runList to take for statuses 2 and 3, sign for 4 and 5, pick for 11 and return for
     * 61. The main button branches on it, and it is forwarded to the sign-in, photo-check and
     * booking pages. An unmatched status keeps the previous value, which starts as take.
     */
    private String intentType = "take";
    private List<ExceptionMessageBean> mListDataMessage;
    /**
     * Full exception list from the last requestMessage. mListDataMessage is the list the adapter
     * shows, holding either all of these entries or the first two.
     */
    private List<ExceptionMessageBean> mListDataMessageAll;
    private MessageExceptionAdapter mAdapterMessage;
    /**
     * Becomes true when More is tapped and is never reset here, so later refreshes in onResume and
     * runList keep showing the full list.
     */
    private boolean mShowAllException;
    /**
     * Which photo tile opened the picture dialog. Only the scene tile assigns it in this class.
     * showPictureDialog reads it to decide whether View photo is offered and which path it opens.
     */
    private int imgViewId;

    private int jzyyDetailFlag;

    /**
     * Fence centre taken from getShippingLocationByIdV2. Both containsPoint and containsCarPoint
     * build their circle around this point.
     */
    private double addressLat = 0;
    private double addressLon = 0;
    private double carLon = 0;
    private double carLat = 0;
    /**
     * Fence radii in metres for the circle tests. They default to 1000 and 2000 until
     * getShippingLocationByIdV2 replaces them from the server's kilometre settings.
     */
    private int radius = 1000;
    private int carRadius = 2000;
    private int groupSignfenceFlag;
    private int groupSignfenceCarFlag;
    /**
     * Load and unload area ids copied from runList and passed to the location SDK as start and end
     * subdivision codes. They stay empty strings when the waybill has no such address.
     */
    private String addressAreaId = "";
    private String addressAreaUnId = "";
    /**
     * Progress dialog shown while a location fix is pending. It is created once in startLocation
     * and dismissed in stopLocation.
     */
    private RequestDialog dialog = null;
    /**
     * True from bindService in startLocation until unbindService in stopLocation. This lets
     * stopLocation unbind at most once per bind, even when it is called again from onDestroy.
     */
    private boolean mIsBound = false;

    private int locationNum = 0;
    /**
     * shippingId first comes from the launching intent and is then replaced by the id in each
     * runList response. shippingCode is the waybill number used for the title line and the
     * location SDK note.
     */
    private String shippingId, shippingCode;
    private ShippingTakeBean.GroupBean group;
    /**
     * Waybill loaded by runList; it stays null until the first success. While it is null the main
     * button only shows a reload toast.
     */
    ShippingTakeBean shippingTakeBean;
    Dialog mPermissionDialog;
    private FleetDialog fleetDialog;
    /**
     * One shared QrDialogUtils instance for both tiles. Each tile tap installs a new submit
     * listener, so the listener in effect belongs to the most recently tapped tile.
     */
    QrDialogUtils dialogUtils;
    private Handler handler = new Handler();
    FleetDialog authDialog;

    @Override
    public int setView() {
        return R.layout.activity_take_goods;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Requests location, storage and camera with flag 666, which does nothing further on grant. It
     * reads shippingId and wires the adapter before any response can fill it, then loads the
     * waybill.
     */
    @Override
    public void initData() {
        applyPermission(666);
        shippingId = getIntent().getStringExtra("shippingId");
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        dialogUtils = QrDialogUtils.getInstance();
        initAdapterMessage();
        runList();
    }

    /**
     * Closes this page when an event bus message carries the string CLOSEEMPTYSUBSCRIBE.
     */
    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);

        if (messageEvent.getStr().equals("CLOSEEMPTYSUBSCRIBE")) {
            finish();
        }


    }

    /**
     * Restores the pending camera path, so a camera result that arrives after the activity is
     * recreated still finds its file.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
    }


    /**
     * Shows the location-settings banner only while GPS is off. On every return it refreshes the
     * exception list once shippingId is known, so reports made on other pages appear here.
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
     * The adapter wraps mListDataMessage by reference. requestMessage and onMore therefore change
     * that list in place and call notifyDataSetChanged instead of replacing it. Tapping any
     * exception row opens the exception list for this waybill.
     */
    private void initAdapterMessage() {
        mListDataMessage = new ArrayList<>();
        mListDataMessageAll = new ArrayList<>();
        mAdapterMessage = new MessageExceptionAdapter(
                this, mListDataMessage,
                new MessageExceptionAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, ExceptionMessageBean data) {
                        navigateToExceptionListActivity();
                    }
                });
        mRv.setAdapter(mAdapterMessage);

        //创建 LinearLayoutManager 的时候需要重写 LinearLayoutManager , 方法返回false，让它内部的 内容不滚动
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv.setLayoutManager(manager);

        // 添加分割线
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * toScan runs only when PermissionUtils reports the storage and camera permissions under
     * request code 18. A false result skips scanning for this tap.
     */
    public void scanQRCode() {
        if (PermissionUtils.checkPermissionFirst(this, 18,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA})) {
            toScan();
        }
    }

    private void toScan() {
        Log.d("二维码识别：", "toScan");
        // Request code 1006 routes the scan result back through onActivityResult to onQRCodeScan.
        ScanUtil.startScan(TakeGoodsActivity.this, 1006, new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(0).setViewType(1).create());
    }

    /**
     * On grant it opens showPictureDialog for the tile the caller already recorded in imgViewId.
     */
    private void applyCameraPermission(int viewId) {
        final String[] PERMISSION = {
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE
        };
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), PERMISSION, "手机相机", "相机和存储权限", "用于上传司机身份信息",
                new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        showPictureDialog();
                    }
                });
    }

    /**
     * The address row and the scene-rising tile both open the map sign-in with request code 1001,
     * and its result reloads the waybill. The main button first tries the station-booking rule,
     * then validates by intentType and status. It then calls applyPermission with a flag for the
     * next step: 1 for the map sign-in, 2 or 3 for the fence check and upload.
     */
    @OnClick({R.id.btn_add, R.id.iv_sign_rising, R.id.iv_sign_scene, R.id.ll_address_sel, R.id.btn_examine, R.id.ll_qrEnter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_sel:
            case R.id.iv_sign_rising:
                Bundle bundle = new Bundle();
                bundle.putString("shippingId", shippingId);
                bundle.putInt("shippingStatus", shippingStatus);
                startActivityForResult(BaiDuMapActivity.class, bundle, 1001);
                break;
            case R.id.iv_sign_scene:

                imgViewId = R.id.iv_sign_scene;
                applyCameraPermission(R.id.iv_sign_scene);

                break;
            case R.id.btn_add:
                isClick = true;
                // The booking rule applies only when the waybill uses booking details and the
                // booking type fits the status: type 1 or 2 at status 4, or type 4 at status 61.
                // Its break leaves the whole switch, so the intentType checks below are skipped in
                // that case.
                if (shippingTakeBean != null) {
                    if (shippingTakeBean.getJzyyDetailFlag() == 1) {
                        if (detailBean != null) {
                            if ((detailBean.getStationBookingType() == 1 && shippingStatus == 4) ||
                                    (detailBean.getStationBookingType() == 2 && shippingStatus == 4) ||
                                    (detailBean.getStationBookingType() == 4 && shippingStatus == 61)) {
                                // Type 1 names the first QR code in the failure toast, and types 2
                                // and 4 name the second. If that entry or its desc is missing, a
                                // generic label is used instead. isAccept(1) continues to the map
                                // sign-in only when the first booking record has slzt 3.
                                if (detailBean.getStationBookingType() == 1 && shippingStatus == 4) {
                                    if (detailBean.getEwmInfoList().size() > 0 && detailBean.getEwmInfoList().get(0).getDesc() != null) {
                                        isAccept(1, detailBean.getEwmInfoList().get(0).getDesc());
                                    } else {
                                        isAccept(1, "二维码");
                                    }
                                } else if ((detailBean.getStationBookingType() == 2 && shippingStatus == 4) || (detailBean.getStationBookingType() == 4 && shippingStatus == 61)) {
                                    if (detailBean.getEwmInfoList().size() > 1 && detailBean.getEwmInfoList().get(1).getDesc() != null) {
                                        isAccept(1, detailBean.getEwmInfoList().get(1).getDesc());
                                    } else {
                                        isAccept(1, "二维码");
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Statuses 3 and 5 need the following before flag 2 starts the fence check: a
                    // typed work volume for assembled waybills (rwly 5) with express type 1 or 2,
                    // plus both the scene photo and the slip photo. Any other take status goes
                    // straight to the map sign-in.
                    if (intentType.equals("take")) {
                        if (shippingStatus == 5) {
                            if (shippingTakeBean.getRwly().equals("5")) {
                                //组装运单
                                if (shippingTakeBean.getExpressType().equals("1") || shippingTakeBean.getExpressType().equals("2")) {
                                    if (TextUtil.isStringNull(mZYLCount.getText().toString(), "请输入作业量"))
                                        return;
                                }
                            }
                            if (TextUtil.isStringNull(takeAddrPath, "请上传装货现场照片"))
                                return;
                            if (TextUtil.isStringNull(takeGoodsPath, "请上传提货单"))
                                return;
                            applyPermission(2);
                        } else if (shippingStatus == 3) {
                            if (shippingTakeBean.getRwly().equals("5")) {
                                //组装运单
                                if (shippingTakeBean.getExpressType().equals("1") || shippingTakeBean.getExpressType().equals("2")) {
                                    if (TextUtil.isStringNull(mZYLCount.getText().toString(), "请输入作业量"))
                                        return;
                                }
                            }
                            if (TextUtil.isStringNull(takeAddrPath, "请上传装货现场照片"))
                                return;
                            if (TextUtil.isStringNull(takeGoodsPath, "请上传提货单"))
                                return;

                            applyPermission(2);
                        } else {
                            applyPermission(1);
                        }
                    } else if (intentType.equals("sign")) {
                        if (shippingStatus == 5) {
                            if (shippingTakeBean.getRwly().equals("5")) {
                                //组装运单
                                if (shippingTakeBean.getExpressType().equals("1") || shippingTakeBean.getExpressType().equals("2")) {
                                    if (TextUtil.isStringNull(mZYLCount.getText().toString(), "请输入作业量"))
                                        return;
                                }
                            }
                            if (TextUtil.isStringNull(takeAddrPath, "请上传签收现场照片"))
                                return;
                            if (TextUtil.isStringNull(takeGoodsPath, "请上传签收货单"))
                                return;
                            if (shippingTakeBean.getDeliverCheckFlag() == 1) {
                                if (TextUtil.isEtNull(etName, "请输入姓名"))
                                    return;
                                if (TextUtil.isEtNull(etIDCard, "请输入身份证"))
                                    return;
                                if (!NumberUtils.isIDNumber(etIDCard.getText().toString())) {
                                    showToast(0, "身份证格式不正确");
                                    return;
                                }
                            }
                            applyPermission(3);

                        } else {
                            applyPermission(1);
                        }
                    } else {
                        if (shippingStatus == 11) {
                            //进行领空箱签到和还空箱签到
                            jumpTakeSign();
                        }
                    }
                } else {
                    showToast("请重新进入页面加载数据");
                }
                break;
            // Mode 2 of isPhotoCheck opens the upload page when a photo was rejected or none
            // exist, and the review records otherwise.
            case R.id.btn_examine:
                isPhotoCheck(2);
                break;
            case R.id.ll_qrEnter:
                //扫描进场
                scanQRCode();
                break;
        }
    }

    @OnClick(R.id.id_mft_temp_ll_location)
    public void onLocationSetting() {
        LocationCheckUtil.navigateToLocationSetting(this);
    }


    /**
     * Shows every loaded exception and hides More. mShowAllException keeps the full list on later
     * refreshes.
     */
    @OnClick(R.id.mTvMore)
    public void onMore(View view) {
        mShowAllException = true;
        mTvMore.setVisibility(View.GONE);
        mListDataMessage.clear();
        mListDataMessage.addAll(mListDataMessageAll);
        mAdapterMessage.notifyDataSetChanged();
    }

    /**
     * 更新运单信息
     */
    private void updateData(boolean end) {
        // Registers with the location SDK using the per-waybill credentials, then starts reporting
        // this single waybill, or stops it when end is set (the sign-off passed the fence check).
        // The caller must ensure motConfig is not null. This runs both when submit permission is
        // granted and again after a successful fence check.
        LocationOpenApi.auth(this, motConfig.getAppId(), motConfig.getAppSecurity(), motConfig.getSenderCode(), "release", new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                Log.i("putin", "提货注册失败==s=" + s + "s1=" + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {

                Log.i("putin", "提货注册成功" + "--sendCode=" + motConfig.getSenderCode() + "--appId=" + motConfig.getAppId());
                try {
                    // A fresh note is built on each call from the current fields: the waybill
                    // code, a fixed serial number and the area ids from runList. Load and unload
                    // coordinates and text are added when those addresses exist; a missing address
                    // leaves its fields unset.
                    ShippingNoteInfo shipingNoteInfo = new ShippingNoteInfo();

                    shipingNoteInfo.setShippingNoteNumber(shippingCode);
                    shipingNoteInfo.setSerialNumber("0000");

                    shipingNoteInfo.setStartCountrySubdivisionCode(addressAreaId);
                    shipingNoteInfo.setEndCountrySubdivisionCode(addressAreaUnId);

                    ShippingTakeBean.ShippingLoadAddressBean addressLoadBean = shippingTakeBean.getShippingLoadAddress();
                    if (addressLoadBean != null) {
                        shipingNoteInfo.setStartLongitude(addressLoadBean.getAddressLon());
                        shipingNoteInfo.setStartLatitude(addressLoadBean.getAddressLat());
                        shipingNoteInfo.setStartLocationText(addressLoadBean.getAddressDetail());
                    }

                    ShippingTakeBean.ShippingUnLoadAddressBean addressUnloadBean = shippingTakeBean.getShippingUnLoadAddress();
                    if (addressUnloadBean != null) {
                        shipingNoteInfo.setEndLongitude(addressUnloadBean.getAddressLon());
                        shipingNoteInfo.setEndLatitude(addressUnloadBean.getAddressLat());
                        shipingNoteInfo.setEndLocationText(addressUnloadBean.getAddressDetail());
                    }
                    shipingNoteInfo.setVehicleNumber(ConfigUtils.getCarNumber());
                    shipingNoteInfo.setDriverName(ConfigUtils.getUserName());
                    // The note is also kept in shared preferences under BUWANGLUOHUOYUN, the same
                    // store runList uses for the credential entry.
                    AppSPUtil.addSpData("BUWANGLUOHUOYUN", shipingNoteInfo);

                    // The SDK takes an array of notes; this one-element array reports only this
                    // waybill.
                    ShippingNoteInfo shipingNoteInfo1[] = {shipingNoteInfo};
                    OnResultListener reported = new OnResultListener() {
                        @Override
                        public void onFailure(String s, String s1) {
                            Log.i("putin", "提货上报失败==s=" + s + "s1=" + s1);
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            Log.i("putin", "提货上报成功");
                            // The first returned note's interval plus 60000 is saved as the
                            // location time. For example, an interval of 300000 stores 360000.
                            if (list != null && list.size() > 0) {
                                //进行成功保存
                                ConfigUtils.saveLocTime((int) (list.get(0).getInterval() + 60000));
                            }
                        }
                    };
                    // end is true only when requestCheck passes at status 5. Every other call,
                    // including the one from applyPermission, starts reporting instead.
                    if (end) {
                        LocationOpenApi.stop(TakeGoodsActivity.this, ConfigUtils.getCarNumber(), ConfigUtils.getUserName(), "", shipingNoteInfo1, reported);
                    } else {
                        LocationOpenApi.start(TakeGoodsActivity.this, ConfigUtils.getCarNumber(), ConfigUtils.getUserName(), "", shipingNoteInfo1, reported);
                    }
                } catch (Exception e) {
                    // Errors while building or sending the note are only logged. requestCheck
                    // calls shippingReceiptBill right after updateData, so the upload does not
                    // wait for this SDK call.
                    Log.i("putin", "提货上报执行异常==" + e.getMessage());
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Flag 666 also asks for the camera and does nothing more on grant. Any other flag asks for
     * location and storage only, then continues with the step named by the flag.
     */
    private void applyPermission(final int flag) {
        final String[] PERMISSION = flag == 666 ? new String[]{
                (Manifest.permission.ACCESS_FINE_LOCATION),
                (Manifest.permission.ACCESS_COARSE_LOCATION),
                (PermissionsUtils.READ_EXTERNAL_STORAGE),
                (PermissionsUtils.WRITE_EXTERNAL_STORAGE),
                (PermissionsUtils.CAMERA)
        } : new String[]{
                (Manifest.permission.ACCESS_FINE_LOCATION),
                (Manifest.permission.ACCESS_COARSE_LOCATION),
                (PermissionsUtils.READ_EXTERNAL_STORAGE),
                (PermissionsUtils.WRITE_EXTERNAL_STORAGE)
        };
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), PERMISSION, "手机定位", "定位权限", "用于获取前位置等场景",
                new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (flag != 666) {
                            switch (flag) {
                                case 1:
                                    jumpTakeSign();
                                    break;
                                // Flags 2 and 3 bind the location service, whose fix later
                                // triggers requestCheck. They also start SDK reporting at once
                                // when credentials were loaded, and requestCheck may call
                                // updateData again after the fence check.
                                case 2:
                                case 3:
                                    startLocation();
                                    if (motConfig != null) {
                                        updateData(false);
                                    }

                                    break;
                                // Unknown flags fall back to the map sign-in, the same as flag 1.
                                default:
                                    Log.d(TAG, "flag " + flag);
                                    jumpTakeSign();
                                    break;
                            }
                        }
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a confirmation whose submit calls requestCancel. onToolBarRightClick reaches it when
     * the right button reads 取消运单.
     */
    private void showCancelDialog() {
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent("提示", "确认取消该运单？", "确定");
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                //调用取消程序
                requestCancel();
            }
        });
    }

    /**
     * Builds one dialog lazily and reuses it. The dialog either opens this app's system details
     * page, where location can be granted, or just closes.
     */
    private void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("请您授权开通APP位置权限，再进行提货签收")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPermissionDialog.cancel();
                                    // 跳转到应用详情设置页面
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    if (intent.resolveActivity(getPackageManager()) != null) { // 避免没有可响应的页面时 startActivity 失败
                                        startActivity(intent);
                                    }
                                }
                            }
                    ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    /**
     * Reuses one FleetDialog that asks for face recognition. Its submit opens FaceActivity with
     * request code 1, and an OK result there reloads the waybill. getShippingLocationByIdV2 calls
     * this when the server sets groupSignfactFlag to 1.
     */
    private void authDialog()
    {
        if (authDialog ==null){
            authDialog = new FleetDialog(this);
        }
        authDialog.setCancel("提示", "提货需人脸识别", "去识别", true);
        authDialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                startActivityForResult(FaceActivity.class,1);
            }
        });
    }

    /**
     * Bottom sheet offering camera, view and cancel; the album entry is hidden just below. View
     * photo appears only when the tile that opened the sheet already has a path. A tile id
     * matching neither branch leaves the view item at its layout default.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        view.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialogAnim);
        //设置对话框大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //查看照片
        if (imgViewId == R.id.iv_sign_rising && takeAddrPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.iv_sign_rising && takeAddrPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        } else if (imgViewId == R.id.iv_sign_scene && takeGoodsPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.iv_sign_scene && takeGoodsPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }
        dialog.show();
        // The output path is created before the camera opens and kept in ImagePath. The 1000
        // result carries no data, so onActivityResult reads the path from that field.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePath = FileUtil.getImagePath(TakeGoodsActivity.this);
                PickImage.pickImageFromCamera(TakeGoodsActivity.this, ImagePath, 1000);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PickImage.pickImageFromPhoto(TakeGoodsActivity.this, 100);
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the full-size viewer with the path of whichever tile opened the sheet.
                // That is takeAddrPath for the scene-rising tile and takeGoodsPath for the slip
                // tile.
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
     * The scanned text must be a JSON object of string values, and its jcbj value becomes the type
     * for doEnter. For example, {"jcbj":"jm"} calls doEnter("jm"). Text that is not such JSON is
     * caught and only printed, so the user sees no message.
     */
    private void onQRCodeScan(String qrcode) {
        if (TextUtils.isEmpty(qrcode)) {
            showToast(0, "二维码扫描错误");
            return;
        } else {
            Log.d("二维码识别：", qrcode);
            try {
                Map<String, String> map = new Gson().fromJson(qrcode, new TypeToken<HashMap<String, String>>() {
                }.getType());
                doEnter(map.get("jcbj"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts shippingId and the scanned type as JSON. If adding a value throws, the body is sent
     * with whatever was already added. On success the toast treats type jm as station entry and
     * anything else as exit, then runList refreshes the status.
     */
    private void doEnter(String type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("shippingId", shippingId);
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest<QueryVoLzyResponse<String>> request = OkGo.<QueryVoLzyResponse<String>>post("https://www.freight.example/wlhy-web/order/api/v1/station-booking/scanCodeEnterStation").upJson(obj.toString());
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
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
                if ("jm".equals(type)) {
                    showToast(0, "进站成功");
                } else {
                    showToast(0, "出站成功");
                }
                runList();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is face check, 100 is album pick, 1000 is camera, 1001 is map sign-in,
        // 1006 is QR scan and 1008 is station booking. The camera result has no data and relies on ImagePath having been
        // prepared before launch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    runList();
                    break;
                // Album and camera results both fill the slip tile and takeGoodsPath; the
                // scene-rising tile is never filled from here.
                case 100:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            ivSignScene.getTv().setVisibility(View.GONE);
                            takeGoodsPath = FileUtil.getFilePathByUri(this, selectedImage);
                            GlideUtils.loadLocalImageViewPath(this, takeGoodsPath, ivSignScene.getIvImg());
                        }
                    }
                    break;
                case 1000:
                    ivSignScene.getTv().setVisibility(View.GONE);
                    takeGoodsPath = ImagePath;
                    GlideUtils.loadLocalImageViewPath(this, takeGoodsPath, ivSignScene.getIvImg());
                    break;
                // After the map sign-in or a station booking finishes with OK, the waybill is
                // reloaded to pick up the new status.
                case 1001:
                case 1008:
                    runList();
                    break;
                case 1006:
                    // The decoded HmsScan comes back under SCAN_RESULT, and its originalValue is
                    // the raw text passed to onQRCodeScan.
                    HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
                    if (scan != null ) {
                        //展示解码结果
                        onQRCodeScan(scan.originalValue);
                    }
                    break;
            }
        }
    }

    /**
     * Station-booking details from getDetail. It stays null until the first success. The main
     * button, both QR tiles and the booking helpers read its booking type, code list and
     * photo-check settings.
     */
    ShippingDetailBean detailBean = null;

    /**
     * Runs only for waybills with jzyyDetailFlag 1. It redraws the route, the QR tiles, the
     * failure reason and the entry-photo button from the booking details.
     */
    private void getDetail() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);

        PostRequest<QueryVoLzyResponse<ShippingDetailBean>> request = OkGo.<QueryVoLzyResponse<ShippingDetailBean>>post("https://www.freight.example/wlhy-web/order/api/v1/jzyy/getYzyyDetailV2").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ShippingDetailBean>>(this, true) {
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
                List<ShippingDetailBean.AddressListBean> addressList = detailBean.getAddressList();
                // Two addresses show load to unload; three also show a middle stop. Any other
                // count leaves the route views as runList set them. When this response arrives
                // after runList wrote its texts, these names replace them.
                if (addressList.size() == 2) {  //只有装货地和卸货地
                    imgArrow.setVisibility(View.GONE);
                    lrSignCenter.setVisibility(View.GONE);
                    tvTakeFromProvince.setText(addressList.get(0).getAddressArea().getProvinceName());
                    tvTakeFromCity.setText(addressList.get(0).getAddressArea().getCityName());
                    tvTakeToProvince.setText(addressList.get(1).getAddressArea().getProvinceName());
                    tvTakeToCity.setText(addressList.get(1).getAddressArea().getCityName());
                } else if (addressList.size() == 3) {     //有两个卸货地
                    imgArrow.setVisibility(View.VISIBLE);
                    lrSignCenter.setVisibility(View.VISIBLE);
                    tvTakeFromProvince.setText(addressList.get(0).getAddressArea().getProvinceName());
                    tvTakeFromCity.setText(addressList.get(0).getAddressArea().getCityName());
                    tvTakeCenteProvince.setText(addressList.get(1).getAddressArea().getProvinceName());
                    tvTakeCenterCity.setText(addressList.get(1).getAddressArea().getCityName());
                    tvTakeToProvince.setText(addressList.get(2).getAddressArea().getProvinceName());
                    tvTakeToCity.setText(addressList.get(2).getAddressArea().getCityName());
                }
                ShippingDetailBean.EwmInfoListBean bean = null;
                ShippingDetailBean.EwmInfoListBean bean1 = null;
                String failReason = "";
                List<ShippingDetailBean.EwmInfoListBean> ewmInfoList = detailBean.getEwmInfoList();
                // One entry shows only the left tile, and two show both. A tile whose entry has an
                // emwId is drawn blue; one without is grey. An empty list leaves the tile area as
                // it was.
                if (ewmInfoList.size() == 1) {
                    //配置码展示
                    llQrCode.setVisibility(View.VISIBLE);
                    llQrLeft.setVisibility(View.VISIBLE);
                    llQrRight.setVisibility(View.GONE);
                    bean = ewmInfoList.get(0);
                    if (StringUtils.isNotBlank(bean.getFailReason())) {
                        failReason = bean.getFailReason();
                    }
                    tvQrTextLeft.setText(bean.getDesc());
                    //改为可预约后二维码变色处理
                    if (bean.getEmwId() != null) {
                        llQrLeft.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_border_blue));
                        imgQrLeft.setImageDrawable(getResources().getDrawable(R.mipmap.qr_blue));
                        tvQrTextLeft.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        llQrLeft.setBackground(getResources().getDrawable(R.drawable.shape_qr_grey));
                        imgQrLeft.setImageDrawable(getResources().getDrawable(R.mipmap.qr_grey));
                        tvQrTextLeft.setTextColor(getResources().getColor(R.color.black_999));
                    }
                } else if (ewmInfoList.size() == 2) {
                    //配置码展示
                    llQrCode.setVisibility(View.VISIBLE);
                    llQrLeft.setVisibility(View.VISIBLE);
                    llQrRight.setVisibility(View.VISIBLE);
                    bean = ewmInfoList.get(0);
                    bean1 = ewmInfoList.get(1);
                    if (StringUtils.isNotBlank(bean.getFailReason())) {
                        failReason = bean.getFailReason();
                    }
                    // When both codes carry a failure reason, the second is shown because it is
                    // assigned last.
                    if (StringUtils.isNotBlank(bean1.getFailReason())) {
                        failReason = bean1.getFailReason();
                    }
                    tvQrTextLeft.setText(bean.getDesc());
                    tvQrTextRight.setText(bean1.getDesc());
                    //改为可预约后二维码变色处理
                    if (bean.getEmwId() != null) {
                        llQrLeft.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_border_blue));
                        imgQrLeft.setImageDrawable(getResources().getDrawable(R.mipmap.qr_blue));
                        tvQrTextLeft.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        llQrLeft.setBackground(getResources().getDrawable(R.drawable.shape_qr_grey));
                        imgQrLeft.setImageDrawable(getResources().getDrawable(R.mipmap.qr_grey));
                        tvQrTextLeft.setTextColor(getResources().getColor(R.color.black_999));
                    }
                    //改为可预约后二维码变色处理
                    if (ewmInfoList.get(1).getEmwId() != null) {
                        llQrRight.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_border_blue));
                        imgQrRight.setImageDrawable(getResources().getDrawable(R.mipmap.qr_blue));
                        tvQrTextRight.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        llQrRight.setBackground(getResources().getDrawable(R.drawable.shape_qr_grey));
                        imgQrRight.setImageDrawable(getResources().getDrawable(R.mipmap.qr_grey));
                        tvQrTextRight.setTextColor(getResources().getColor(R.color.black_999));
                    }
                }
                if (StringUtils.isNotBlank(failReason)) {
                    layFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(failReason);
                } else {
                    layFailReason.setVisibility(View.GONE);
                }
                //标签点击事件
                //第一个二维码展示
                ShippingDetailBean.EwmInfoListBean finalEwmInfo0 = bean;
                // A blue tile opens its code in the QR dialog. A grey tile offers booking only for
                // booking type 1 at status 4; confirming runs isAccept(0), which either opens the
                // booking records or starts a booking. In every other case isClick is restored
                // immediately.
                llQrLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isClick) {
                            isClick = false;
                            if (ewmInfoList.get(0).getEmwId() != null) {
                                dialogUtils.show(TakeGoodsActivity.this, ewmInfoList.get(0).getDesc(), finalEwmInfo0, 1);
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
                                if (detailBean.getStationBookingType() == 1 && shippingStatus == 4) {
                                    dialogUtils.show(TakeGoodsActivity.this, "预约进站展示", null, 1);
                                    dialogUtils.setOnSubmitClickListener(new QrDialogUtils.OnSubmitClickListener() {
                                        @Override
                                        public void onSubmitClick() {
                                            isAccept(0, finalEwmInfo0.getDesc());
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            isClick = true;
                                        }
                                    });
                                } else {
                                    //不可预约或不可以上传照片
                                    isClick = true;
                                }
                            }
                        }
                    }
                });

                //第二个二维码展示
                ShippingDetailBean.EwmInfoListBean finalEwmInfo1 = bean1;
                // Same pattern for the second code. The booking offer here applies to booking type
                // 2 at status 4 or type 4 at status 61, and cancel also hides the dialog
                // explicitly.
                llQrRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isClick) {
                            isClick = false;
                            if (ewmInfoList.get(1).getEmwId() != null) {
                                dialogUtils.show(TakeGoodsActivity.this, ewmInfoList.get(1).getDesc(), finalEwmInfo1, 1);
                                dialogUtils.setOnSubmitClickListener(new QrDialogUtils.OnSubmitClickListener() {
                                    @Override
                                    public void onSubmitClick() {
                                        isClick = true;
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        isClick = true;
                                        dialogUtils.hidden();
                                    }
                                });
                            } else {
                                if ((detailBean.getStationBookingType() == 2 && shippingStatus == 4) || (detailBean.getStationBookingType() == 4 && shippingStatus == 61)) {
                                    dialogUtils.show(TakeGoodsActivity.this, "预约进站展示", null, 1);
                                    dialogUtils.setOnSubmitClickListener(new QrDialogUtils.OnSubmitClickListener() {
                                        @Override
                                        public void onSubmitClick() {
                                            isAccept(0, ewmInfoList.get(1).getDesc());
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            isClick = true;
                                            dialogUtils.hidden();
                                        }
                                    });
                                } else {
                                    //不可预约或不可以上传照片
                                    isClick = true;
                                }
                            }
                        }
                    }
                });
                //进场拍照按钮展示
                if (detailBean.getIsImageCheckVo().isImageCheckFlag()) {
                    btn_examine.setVisibility(View.VISIBLE);
                } else {
                    btn_examine.setVisibility(View.GONE);
                }
            }
        });
    }

    /***
     * 是否已预约车站
     * @param type 0 查看 1 签收
     */
    private void isAccept(int type, String string) {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);

        PostRequest<QueryVoLzyResponse<List<AppointBean>>> request = OkGo.<QueryVoLzyResponse<List<AppointBean>>>post("https://www.freight.example/wlhy-web/order/api/v1/jzyy/getStationBookingListV2").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AppointBean>>>(this, true) {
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
                        applyPermission(1);
                    } else {
                        showToast(string + "未生成，签到失败，请确保是否预约车站成功");
                    }
                } else {
                    if (data.size() > 0 && (data.get(0).getSlzt().equals("0") || data.get(0).getSlzt().equals("2") || data.get(0).getSlzt().equals("3"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("shippingId", shippingId);
                        startActivity(AppointRecordActivity.class, bundle);
                    } else {
                        toAppointStation();
                    }
                }
            }
        });
    }

    /***
     * 预约进站
     */
    void toAppointStation() {
        if (detailBean.getXhFlag() == 1) {
            if (detailBean.getIsImageCheckVo().isImageCheckFlag())
                isPhotoCheck(1);
            else toNaviAppointStation();

        } else doAppoint();

    }

    //重要 到港验证是否上传照片
    /***
     * 是否已经上传照片
     * @param type 1为自主预约到港验证  2为查看进场验证信息
     */
    private void isPhotoCheck(int type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<List<PhotoCheckBean>>> request = OkGo.<QueryVoLzyResponse<List<PhotoCheckBean>>>post("https://www.freight.example/wlhy-web/order/api/v1/jzyy/getImageCheckV2").upJson(obj.toString());
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<PhotoCheckBean>>>(this, false) {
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
                    //先判断内部是否已经上传过照片  type ： 1预约车站，2查看
                    List<BoxBean> item = data.get(0).getBoxList();
                    if (type == 1) {
                        if (item.size() > 1) {
                            if (item.get(0).getShzt().equals("3") && item.get(1).getShzt().equals("3")) {
                                toNaviAppointStation();
                            } else {
                                showToast("图片提审通过，方可预约进站");
                            }

                        } else {
                            if (item.get(0).getShzt().equals("3")) {
                                toNaviAppointStation();
                            } else {
                                showToast("图片提审通过，方可预约进站");
                            }
                        }
                    } else {
                        if (item.size() > 1) {
                            if (item.get(0).getShzt().equals("2") || item.get(1).getShzt().equals("2")) {
                                toUploadPhoto();
                            } else {
                                Bundle b = new Bundle();
                                b.putString("shippingId", shippingId);
                                startActivity(PhotoRecordActivity.class, b);
                                //跳入提审结果界面
                            }
                        } else {
                            if (item.get(0).getShzt().equals("2")) {
                                toUploadPhoto();
                            } else {
                                Bundle b = new Bundle();
                                b.putString("shippingId", shippingId);
                                startActivity(PhotoRecordActivity.class, b);
                            }
                        }
                    }

                } else {
                    if (type == 1)
                        showToast("图片提审通过，方可预约进站");
                    else toUploadPhoto();
                }
            }
        });
    }

    /***
     * 验证图片过去
     */
    void toUploadPhoto() {
        // Passes the checklist from detailBean, so getDetail must have succeeded before this runs.
        Bundle bb = new Bundle();
        bb.putString("intentType", intentType);
        bb.putString("shippingId", shippingId);
        bb.putInt("originFlag", shippingTakeBean.getOriginFlag());
        bb.putParcelableArrayList("list", detailBean.getIsImageCheckVo().getCheckContext());
        startActivity(PhotoCheckActivity.class, bb);
    }

    /***
     * 导航预约车站
     */
    void toNaviAppointStation() {
        // Request code 1008 makes onActivityResult reload the waybill when booking finishes with
        // OK.
        Bundle b = new Bundle();
        b.putString("intentType", intentType);
        b.putInt("shippingStatus", shippingStatus);
        b.putString("shippingId", shippingId);
        b.putInt("originFlag", shippingTakeBean.getOriginFlag());
        startActivityForResult(AppointStationActivity.class, b, 1008);
    }

    /***
     * 直接预约车站
     */
    private void doAppoint() {
        // Books the station for the driver using only shippingId. On success it re-runs getDetail
        // so the tiles show the new code.
        JSONObject obj = new JSONObject();
        try {
            obj.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest<QueryVoLzyResponse<String>> request = OkGo.<QueryVoLzyResponse<String>>post("https://www.freight.example/wlhy-web/order/api/v1/jzyy/twoBookingByDriver").upJson(obj.toString());
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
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
                getDetail();
            }
        });
    }

    /**
     * Fetches this driver's waybill. A success without data, or with a null list, closes the page,
     * and only the first list item is used. Failures hide the work-volume row and keep the rest of
     * the previous state.
     */
    private void runList() {
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        params.put("shippingId", shippingId);

        GetRequest<QueryVoLzyResponse<List<ShippingTakeBean>>> request = OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://www.freight.example/wlhy-web/order/api/v1/shipping/runListV2").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {

            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code, desc);
                mZuoYeWrap.setVisibility(View.GONE);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                showToast(0, desc);
                mZuoYeWrap.setVisibility(View.GONE);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                //可能存在提货异常数据为空返回到上级页面
                finish();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {

                // The work-volume row is hidden first and shown again below only for assembled
                // waybills at statuses 3 and 5.
                mZuoYeWrap.setVisibility(View.GONE);
                if (response.body().getData() == null) {
                    finish();
                    return;
                }

                shippingTakeBean = response.body().getData().get(0);
                if (shippingTakeBean != null) {
                    // __showTransferOrder also shows or hides the bottom buttons as a side effect,
                    // besides choosing the right toolbar text.
                    if (__showTransferOrder()) {
                        ctlBar.setBtnRight("转单");
                    } else {
                        ctlBar.setBtnRight("");
                    }
                }
                if (shippingTakeBean.getDeliverCheckFlag() == 1) {
                    ll_personInfo.setVisibility(View.VISIBLE);
                } else {
                    ll_personInfo.setVisibility(View.GONE);
                }

                // Later requests use the id returned here, not only the one from the intent.
                shippingId = shippingTakeBean.getShippingId();
                if (shippingTakeBean.getJzyyDetailFlag() == 1) {
                    ll_qrEnter.setVisibility(View.VISIBLE);
                    getDetail();
                } else {
                    ll_qrEnter.setVisibility(View.GONE);
                    llQrCode.setVisibility(View.GONE);
                }
                //先保存在缓存信息

                motConfig = shippingTakeBean.getMotSdk();
                // The credentials, possibly null, are cached under BUWANGLUOHUOYUNKEYLIST. A null
                // value skips SDK reporting in applyPermission and requestCheck.
                AppSPUtil.addSpData("BUWANGLUOHUOYUNKEYLIST", motConfig);
                shippingStatus = shippingTakeBean.getShippingDriverStatus();
                if (shippingTakeBean.getRwly().equals("5")) {
                    //组装运单
                    if (shippingTakeBean.getExpressType().equals("1") || shippingTakeBean.getExpressType().equals("2")) {
                        //回显作业量，汽运派送运单
                        if (shippingStatus == 3 || shippingStatus == 5) {
                            mZuoYeWrap.setVisibility(View.VISIBLE);
                            // The #.### pattern keeps at most three decimals and drops trailing
                            // zeros. For example, 12.5 shows as 12.5 and 3.14159 as 3.142.
                            DecimalFormat format = new DecimalFormat("#.###");
                            String count = format.format(shippingTakeBean.getPdzyl());
                            mZYLCount.setText(count);
                            // Business type 4 counts boxes as whole numbers limited to 16
                            // characters. Other types are tonnes with at most 3 decimals, enforced
                            // by DecimalDigitsInputFilter.
                            mZYLUnit.setText(shippingTakeBean.getBusinessType().equals("4") ? "箱" : "吨");
                            if (shippingTakeBean.getBusinessType().equals("4")) {
                                mZYLCount.setInputType(InputType.TYPE_CLASS_NUMBER);
                                mZYLCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                            } else {
                                mZYLCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                mZYLCount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                            }
                        }
                    }
                }

                shippingCode = shippingTakeBean.getShippingCode();
                tvTakeOrderNo.setText("运单号：" + shippingCode);

                ShippingTakeBean.ShippingLoadAddressBean addressLoadBean = shippingTakeBean.getShippingLoadAddress();
                ShippingTakeBean.ShippingUnLoadAddressBean addressUnloadBean = shippingTakeBean.getShippingUnLoadAddress();
                tvTakeFromProvince.setText(addressLoadBean != null ? addressLoadBean.getAddressProvinceName() : "");
                tvTakeFromCity.setText(addressLoadBean != null ? addressLoadBean.getAddressAreaName() : "");

                if (addressLoadBean != null) {
                    addressAreaId = addressLoadBean.getAddressAreaId();
                }

                tvTakeToProvince.setText(addressUnloadBean != null ? addressUnloadBean.getAddressProvinceName() : "");
                tvTakeToCity.setText(addressUnloadBean != null ? addressUnloadBean.getAddressAreaName() : "");
                if (addressUnloadBean != null) {
                    addressAreaUnId = addressUnloadBean.getAddressAreaId();
                }

                // The cancel text appears at statuses 2 and 11. A tap is dispatched on the right
                // button's text, not on the status.
                if (shippingTakeBean.getShippingDriverStatus() == 2 || shippingTakeBean.getShippingDriverStatus() == 11) {
                    mTvRight.setVisibility(View.VISIBLE);
                    mTvRight.setText(R.string.cancel_waybill);
                }

                if (shippingStatus == 2) {
                    intentType = "take";
                    tv_status.setText("提货签到");
                    llAddr.setVisibility(View.VISIBLE);
                    llImg.setVisibility(View.GONE);
                    tvTakeStatus.setText("待提货");
                    btnAdd.setText("去提货签到");
                    tvTip.setText("请到达提货地点，进行提货签到");
                    ivSignRising.setBackground(getResources().getDrawable(R.mipmap.icon_thxc));
                    ivSignScene.setBackground(getResources().getDrawable(R.mipmap.icon_thd));
                    ctlBar.setTitle(getString(R.string.delivery_goods));
                } else if (shippingStatus == 3) {
                    intentType = "take";
                    tv_status.setText("待提货");
                    tvTakeStatus.setText("待提货");
                    llAddr.setVisibility(View.GONE);
                    llImg.setVisibility(View.VISIBLE);
                    tvSignScene.setText("请上传提货单");
                    btnAdd.setText("我已完成提货");
                    ivSignRising.setBackground(getResources().getDrawable(R.mipmap.icon_thxc));
                    ivSignScene.setBackground(getResources().getDrawable(R.mipmap.icon_thd));
                    ctlBar.setTitle(getString(R.string.delivery_goods));
                } else if (shippingStatus == 4) {
                    // Entering a delivery step clears both photo paths and the slip tile, so
                    // sign-off starts with no photo. The unload receipt further down may refill
                    // the scene path.
                    takeAddrPath = "";
                    takeGoodsPath = "";
                    ivSignScene.getIvImg().setImageDrawable(null);
                    ivSignScene.getTv().setText("点击上传");
                    ivSignScene.getTv().setVisibility(View.VISIBLE);
                    intentType = "sign";
                    tvTakeStatus.setText("待签收");
                    tv_status.setText("签收签到");
                    llAddr.setVisibility(View.VISIBLE);
                    llImg.setVisibility(View.GONE);
                    btnAdd.setText("去卸货签到");
                    tvTip.setText("请到达签收地点，进行签收签到");
                    ivSignRising.setBackground(getResources().getDrawable(R.mipmap.icon_qsxc));
                    ivSignScene.setBackground(getResources().getDrawable(R.mipmap.icon_qsd));
                    ctlBar.setTitle(getString(R.string.sign));
                } else if (shippingStatus == 5) {
                    takeAddrPath = "";
                    takeGoodsPath = "";
                    ivSignScene.getIvImg().setImageDrawable(null);
                    ivSignScene.getTv().setText("点击上传");
                    ivSignScene.getTv().setVisibility(View.VISIBLE);
                    intentType = "sign";
                    tv_status.setText("待签收");
                    tvTakeStatus.setText("待签收");
                    tvSignScene.setText("请上传签收单");
                    llAddr.setVisibility(View.GONE);
                    llImg.setVisibility(View.VISIBLE);
                    btnAdd.setText("我已完成签收");
                    tvTip.setText("请到达签收地点，进行签收签到");
                    ivSignRising.setBackground(getResources().getDrawable(R.mipmap.icon_qsxc));
                    ivSignScene.setBackground(getResources().getDrawable(R.mipmap.icon_qsd));
                    ctlBar.setTitle(getString(R.string.sign));
                } else if (shippingStatus == 11) {
                    intentType = "pick";
                    tv_status.setText("上传领箱现场照片");
                    tvTakeStatus.setText("待领箱");
                    llAddr.setVisibility(View.VISIBLE);
                    llImg.setVisibility(View.GONE);
                    btnAdd.setText("去领箱");
                    tvTip.setText("请到达车站领空箱");
                    ctlBar.setTitle(getString(R.string.get_box));

                } else if (shippingStatus == 61) {
                    intentType = "return";
                    tv_status.setText("上传还箱现场照片");
                    tvTakeStatus.setText("待还箱");
                    llAddr.setVisibility(View.VISIBLE);
                    llImg.setVisibility(View.GONE);
                    btnAdd.setText("已完成还箱");
                    tvTip.setText("请到达车站还空箱");
                    ctlBar.setTitle(getString(R.string.return_box));
                }
                // The server receipt supplies the scene photo and its address. When both are
                // present, the address row stops reacting to taps, so the sign-in is not opened
                // again from it.
                ShippingTakeBean.LoadReceiptBean loadReceiptBean = shippingTakeBean.getLoadReceipt();
                if (loadReceiptBean != null) {
                    if (shippingStatus == 2 || shippingStatus == 3) {
                        takeAddr = loadReceiptBean.getReceiptImageAddress();
                        baiduAddrName.setText(takeAddr);
                        takeAddrPath = loadReceiptBean.getReceiptImage() != null ? loadReceiptBean.getReceiptImage() + "" : "";
                        if (StringUtils.isNotBlank(takeAddrPath) && StringUtils.isNotBlank(takeAddr)) {
                            llAddressSel.setClickable(false);
                        }
                        GlideUtils.loadImageViewPath(TakeGoodsActivity.this, takeAddrPath, ivSignRising.getIvImg());

                    }
                }
                ShippingTakeBean.LoadReceiptBean unloadReceiptBean = shippingTakeBean.getUnloadReceipt();
                if (unloadReceiptBean != null) {
                    if (shippingStatus == 4 || shippingStatus == 5) {
                        takeAddr = unloadReceiptBean.getReceiptImageAddress();
                        baiduAddrName.setText(takeAddr);
                        takeAddrPath = unloadReceiptBean.getReceiptImage() != null ? unloadReceiptBean.getReceiptImage() + "" : "";
                        if (StringUtils.isNotBlank(takeAddrPath) && StringUtils.isNotBlank(takeAddr)) {
                            llAddressSel.setClickable(false);
                        }
                        GlideUtils.loadImageViewPath(TakeGoodsActivity.this, takeAddrPath, ivSignRising.getIvImg());

                    }
                }

                // Each successful load also refreshes the exception list and the fence settings.
                requestMessage();
                getShippingLocationByIdV2();
            }
        });
    }

    /**
     * Loads fence settings with flag 1, and shows the face-check prompt when groupSignfactFlag is
     * 1.
     */
    public void getShippingLocationByIdV2() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("flag", 1);

        PostRequest<QueryVoLzyResponse<PostionBean>> request = OkGo.<QueryVoLzyResponse<PostionBean>>post("https://www.freight.example/wlhy-web/order/api/v1/shipping/getShippingLocationByIdV3").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<PostionBean>>(this, true) {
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
                PostionBean bean = response.body().getData();
                if (bean.getGroupSignfactFlag() == 1) {
                   authDialog();
                }
                addressLat = bean.getLoadAddressLat();
                addressLon = bean.getLoadAddressLon();
                carLat = bean.getReceiptImageLatZj();
                carLon = bean.getReceiptImageLonZj();
                groupSignfenceFlag = bean.getGroupSignfenceFlag();
                groupSignfenceCarFlag = bean.getGroupSignfenceCarFlag();
                // Radii change only while a fence is on. The configured kilometres are halved with
                // integer division and turned into metres: 4 gives 2000, and 5 gives 2 * 1000 =
                // 2000. The car radius is also left alone while the car longitude is 0.
                if (groupSignfenceFlag == 1 || groupSignfenceCarFlag == 1) {
                    //只有开启才能进行定位验证
                    if (groupSignfenceFlag == 1) {
                        int kilometer = bean.getGroupSignfenceKm();
                        radius = (int) kilometer / 2 * 1000;
                    }
                    if (groupSignfenceCarFlag == 1 && carLon != 0) {
                        int kilometer = bean.getGroupSignfenceCarKm();
                        carRadius = (int) kilometer / 2 * 1000;
                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog and binds LocationServiceNew. The intent is kept in a field so
     * stopLocation can tell a bind happened. The callback set in onServiceConnected drives the
     * rest of the submission.
     */
    public void startLocation() {
        Log.i(TAG, "startLocation");

        if (dialog == null) {
            dialog = new RequestDialog(this);
        }

        dialog.show();
        intent = new Intent(this, LocationServiceNew.class);
        bindService(intent, this, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Does nothing to the binding once mIsBound is false, so repeated calls, including the one
     * from onDestroy, unbind only once. Exceptions while stopping or unbinding are printed and
     * ignored.
     */
    public void stopLocation() {
        try {
            if (null != intent && mIsBound) {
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

    private Intent intent;
    LocationServiceNew.Binder binder;

    LocationServiceNew locationService;

    /**
     * Registers the fix callback. A delivered fix stops updates, unbinds and hides the progress
     * dialog, then goes to requestCheck as the position to verify.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        binder = (LocationServiceNew.Binder) iBinder;
        locationService = binder.getService();
        locationService.setCallback((bean) -> {
            locationService.locationStop();
            stopLocation();
            requestCheck(bean);
        });

    }

    /**
     * Opens the map sign-in for the current step. For return (61) the driver must confirm first,
     * because the QR codes cannot be viewed after return sign-in; that launch is not for a result,
     * and this page closes. Other statuses use request code 1001, so the page reloads on return.
     */
    private void jumpTakeSign() {

        Bundle bundle = new Bundle();
        bundle.putString("intentType", intentType);
        bundle.putInt("shippingStatus", shippingStatus);
        bundle.putString("shippingId", shippingId);
        if (shippingStatus == 61) {
            CommonDialog dialog = new CommonDialog(this, "提示", "请确认已完成还箱，还箱签到后进站二维码将无法查看", "确认", "取消");
            dialog.show();
            dialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
                @Override
                public void onSubmitClick() {
                    startActivity(BaiDuMapActivity.class, bundle);
                    finish();

                }
            });
        } else startActivityForResult(BaiDuMapActivity.class, bundle, 1001);

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Clears the binder reference; locationService keeps its last value.
        binder = null;  //清除
    }

    /**
     * Tests whether a point lies within radius metres of the load-address centre, using the map
     * SDK's circle test.
     */
    private boolean containsPoint(double lat, double lon) {
        LatLng center = new LatLng(addressLat, addressLon);
        LatLng point = new LatLng(lat, lon);
        boolean isContains = SpatialRelationUtil.isCircleContainsPoint(center, radius, point);
        return isContains;
    }

    /**
     * Same circle test with carRadius around the same load-address centre.
     */
    private boolean containsCarPoint(double lat, double lon) {
        LatLng center = new LatLng(addressLat, addressLon);
        LatLng point = new LatLng(lat, lon);
        boolean isContains = SpatialRelationUtil.isCircleContainsPoint(center, carRadius, point);
        return isContains;
    }


    /**
     * Stops any pending location bind and removes queued handler work before the handler field is
     * nulled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    private void navigateToReportActivity() {
        //跳转到异常上报页面
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("shippingId", shippingId);
        intent.putExtra("shippingCode", shippingCode);
        startActivity(intent);
    }

    /**
     * Reached from taps on exception rows; only shippingId is passed.
     */
    private void navigateToExceptionListActivity() {
        //进入异常页面
        Intent intent = new Intent(this, ExceptionListActivity.class);
        intent.putExtra("shippingId", shippingId);
        startActivity(intent);
    }


    /**
     * receiptType is 2 for statuses 4 and 5, and 1 for every other status.
     */
    private void shippingReceiptBill() {
        //shippingStatus 2  提货到点
        //shippingStatus 3  提货现场照片
        //shippingStatus 4  签收到点
        //shippingStatus 5  签收现场照片
        int receiptType = 1;
        //2代表卸货  1 代表 装货
        if (shippingStatus == 2 || shippingStatus == 3) {
            receiptType = 1;
        } else if (shippingStatus == 4 || shippingStatus == 5) {
            receiptType = 2;
        } else {
            receiptType = 1;
        }

        Log.i(TAG, "shippingReceiptBill");
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("receiptType", receiptType);  //1提货照片 2签收照片
        if (shippingTakeBean.getShippingLoadAddress() != null) {
            params.put("receiptImageAddress", shippingTakeBean.getShippingLoadAddress().getAddressDetail());    //地点
        } else {
            params.put("receiptImageAddress", "");
        }
        // Consignee name and id number are sent only when deliverCheckFlag is 1, matching the
        // validation in onViewClicked.
        if (shippingTakeBean.getDeliverCheckFlag() == 1) {
            params.put("consigneeName", etName.getText().toString());
            params.put("consigneeIdCard", etIDCard.getText().toString());
        }

        //组装运单 提货称重或签收称重
        if (shippingTakeBean.getRwly().equals("5")) {
            //组装运单
            if (shippingTakeBean.getExpressType().equals("1") || shippingTakeBean.getExpressType().equals("2")) {
                // For assembled waybills at statuses 3 or 5, the typed work volume goes as xs for
                // business type 4 and as takeWeight otherwise.
                if (shippingStatus == 3 || shippingStatus == 5) {
                    String count = mZYLCount.getText().toString();
                    if (shippingTakeBean.getBusinessType().equals("4")) {
                        //整箱为件
                        params.put("xs", count);
                    } else {
                        params.put("takeWeight", count);
                    }
                }
            }
        }

        try {
            // If compression or building the request throws, nothing is sent and a message is
            // shown.
            params.put("receiptFile", CropImageUtils.compressImage(this, takeGoodsPath, 600));

            PostRequest<QueryVoLzyResponse<String>> request = OkGo.<QueryVoLzyResponse<String>>post("https://www.freight.example/wlhy-web/order/api/v1/shippingReceipt/bill").params(params);
            request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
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
                    // Success clears both photo paths and reloads the waybill, which moves the
                    // page to the server's next status.
                    showToast(0, "提交成功");
                    takeAddrPath = "";
                    takeGoodsPath = "";
                    runList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0, "提交失败");
        }

    }

    /**
     * Sends the fix with the same receiptType rule as shippingReceiptBill. A positive result means
     * the server accepted the position. Acceptance starts SDK reporting, or stops it at status 5,
     * and then uploads the receipt. A result of 0 or less shows the server's message.
     */
    private void requestCheck(AddressMessageBean bean) {
        int receiptType = 1;
        //2代表卸货  1 代表 装货
        if (shippingStatus == 2 || shippingStatus == 3) {
            receiptType = 1;
        } else if (shippingStatus == 4 || shippingStatus == 5) {
            receiptType = 2;
        } else {
            receiptType = 1;
        }
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("flag", receiptType);
        params.put("longitude", bean.getUser_lon());    //地点
        params.put("latitude", bean.getUser_lat());    //地点

        GetRequest<QueryVoLzyResponse<Integer>> request = OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight.example/wlhy-web/order/api/v1/shipping/checkIsInByShippingIdV2").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, true) {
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
                Integer data = response.body().getData();
                if (data > 0) {
                    //进行上报
                    if (motConfig != null) {
                        updateData(shippingStatus == 5);
                    }
                    shippingReceiptBill();
                } else {
                    showToast(desc);
                }
            }
        });

    }

    /**
     * Cancels by shippingId, and the page closes on success with or without data. onFail shows the
     * server message; onError adds nothing beyond the base callback.
     */
    private void requestCancel() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest<QueryVoLzyResponse<String>> request = OkGo.<QueryVoLzyResponse<String>>post("https://www.freight.example/wlhy-web/order/api/v2/shipping/cancelShipping").upJson(obj);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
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
     * Loads the exceptions quietly. With more than two entries, only the first two show plus More
     * unless mShowAllException is set; for example, 5 entries show 2. An empty or null list hides
     * both the list and More. Failures leave the current list as it was.
     */
    private void requestMessage() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);

        GetRequest<QueryVoLzyResponse<List<ExceptionMessageBean>>> request = OkGo.<QueryVoLzyResponse<List<ExceptionMessageBean>>>get("https://www.freight.example/wlhy-web/risk/api/v1/reportException/queryBaseInfoForApp").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ExceptionMessageBean>>>(this, false) {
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

    //是否显示转单
    private boolean __showTransferOrder() {
        // Transfer is offered only for transport mode 2. A positive zdzt hides the bottom buttons
        // and disables transfer. Otherwise the buttons show and the status decides: express type 1
        // allows 82 or 4, type 2 allows 82 or 6, and any other type allows 4.
        if (shippingTakeBean.getTransportMode().equals("2")) {
            String zdztvalue = shippingTakeBean.getExpressType();
            int zdzt = shippingTakeBean.getZdzt();
            if (zdzt > 0) {
                btn_wrap.setVisibility(View.GONE);
                return false;
            } else {
                btn_wrap.setVisibility(View.VISIBLE);
            }
            int zdzt1 = shippingTakeBean.getShippingDriverStatus();
            if (zdztvalue.equals("1")) {
                if (zdzt1 == 82 || zdzt1 == 4) return true;
                else return false;
            } else if (zdztvalue.equals("2")) {
                if (zdzt1 == 82 || zdzt1 == 6) return true;
                else return false;
            } else {
                if (zdzt1 == 4) return true;
                else return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Callback for the fleetDialog registered in initData; no action is taken.
     */
    @Override
    public void submit() {

    }

    /**
     * Dispatches on the right button's current text as set by runList. 转单 opens the transfer page
     * with shippingId, 取消运单 asks to confirm cancellation, and empty text does nothing.
     */
    @OnClick(R.id.tv_right)
    public void onToolBarRightClick() {
        String txt = ctlBar.getBtnRight().getText().toString();
        if (!TextUtils.isEmpty(txt)) {
            if (txt.equals("转单")) {
                Intent intent = new Intent(this, TransferWaybillActivity.class);
                intent.putExtra("shippingId", shippingId);
                startActivity(intent);
            } else if (txt.equals("取消运单")) {
                showCancelDialog();
            }
        }
    }

}
