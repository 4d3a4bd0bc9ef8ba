/*
 * Runs the driver's delivery sign-off screen for the first shipping the server returns in the
 * running list. It loads that shipping's order number, load and unload areas, status and any
 * existing unload receipt, then collects a sign-in photo and address from BaiDuMapActivity and a
 * receipt photo from the camera or gallery. Submitting checks that both photos are present, asks
 * for location and storage permissions, and fetches the shipping's fence settings. When a fence is
 * enabled it binds LocationServiceNew, waits for a fix that has an address, and asks the server
 * whether that point is inside the fence; otherwise it goes straight on. A passing result reports
 * the shipping through LocationOpenApi when SDK credentials were loaded, then uploads the
 * compressed receipt and closes the screen. runList must finish first, because the later steps
 * read the shippingId, motConfig and shippingTakeBean that it fills.
 */
package ztzy.apk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.util.ArrayList;
import java.util.List;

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
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AddressMessageBean;
import ztzy.apk.bean.PostionBean;
import ztzy.apk.bean.SecurityBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.AppSPUtil;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;

/**
 * Acts as its own ServiceConnection for binding LocationServiceNew and as the FleetDialog
 * callback. Shared fields carry the shipping data from the list request through the photo pickers
 * to the fence check and the final upload.
 */
public class SignGoodsActivity extends BaseActivity implements ServiceConnection, FleetDialog.SubmitCallBack {
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.tv_take_orderNo)
    TextView tvTakeOrderNo;
    @BindView(R.id.tv_take_fromProvince)
    TextView tvTakeFromProvince;
    @BindView(R.id.tv_take_fromCity)
    TextView tvTakeFromCity;
    @BindView(R.id.tv_take_toProvince)
    TextView tvTakeToProvince;
    @BindView(R.id.tv_take_toCity)
    TextView tvTakeToCity;
    @BindView(R.id.tv_take_status)
    TextView tvTakeStatus;
    @BindView(R.id.ll_address_sel)
    LinearLayout llAddressSel;
    @BindView(R.id.baidu_addrname)
    TextView baiduAddrName;
    @BindView(R.id.iv_sign_scene)
    InfoView ivSignScene;
    @BindView(R.id.et_sign_scene)
    TextView TvSignScene;
    @BindView(R.id.iv_sign_rising)
    InfoView ivSignRising;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    /**
     * Id of the shipping being signed, copied from the first runList result. It is sent as the key
     * with the location, fence-check and receipt requests and passed to BaiDuMapActivity, and it
     * stays null until runList succeeds.
     */
    private String shippingId;
    /**
     * Shipping code shown as the order number and used as the shipping note number in the
     * LocationOpenApi report.
     */
    private String shippingCode;
    /**
     * Local path of the receipt photo, set from the gallery result (request 100) or the camera
     * result (request 1000). btn_up refuses to go on while it is null, and shippingReceiptBill
     * compresses it into the upload.
     */
    private String takeGoodsPath;
    /**
     * Sign-in address text, taken from the map screen result or from an existing unload receipt.
     */
    private String takeAddr;
    /**
     * Sign-in photo path, taken from the map screen result or from an existing unload receipt; it
     * must be set before btn_up proceeds.
     */
    private String takeAddrPath;
    /**
     * Target file of the pending camera capture. It is saved in onSaveInstanceState so the path is
     * still known when the camera result arrives after the activity has been recreated.
     */
    private String ImagePath;
    /**
     * Area ids of the load and unload addresses, filled by runList and reported as the start and
     * end subdivision codes; they hold empty strings until then.
     */
    private String addressAreaId = "";
    private String addressAreaUnId = "";
    /**
     * Unload address text from the latest location or list response.
     */
    private String addressDetail;
    /**
     * Car coordinates from the server. A longitude of 0 means none was given, and carRadius then
     * keeps its previous value.
     */
    private double carLon = 0.0;
    private double carLat = 0.0;
    /**
     * Fence radius in metres around the unload address, used by containsPoint. When the address
     * fence flag is 1 it is replaced by half the configured kilometre value times 1000.
     */
    private int radius = 1000;
    /**
     * Car fence radius in metres, used by containsCarPoint. It is recomputed the same way as
     * radius when the car fence flag is 1 and a car longitude is present.
     */
    private int carRadius = 2000;
    private ShippingTakeBean.GroupBean group;
    /**
     * Fence switches from the server. A value of 1 enables the address fence or the car fence, and
     * either one sends the submit flow through live location before the upload.
     */
    private int groupSignfenceFlag, groupSignfenceCarFlag = 0;
    /**
     * First entry of the running list. updateData and shippingReceiptBill read its load and unload
     * addresses, so both rely on runList having succeeded.
     */
    ShippingTakeBean shippingTakeBean;
    /**
     * LocationOpenApi credentials for the shipping; when this is null the SDK report is skipped
     * and only the receipt is uploaded.
     */
    private SecurityBean motConfig;
    Dialog mPermissionDialog;
    /**
     * Progress dialog shown while waiting for a location fix; it is created once and reused.
     */
    private RequestDialog dialog = null;
    /**
     * Counts location updates that came back without an address in the current location session;
     * used to decide when to show the failure prompt.
     */
    private int locationNum = 0;
    /**
     * Binder and service obtained in onServiceConnected. locationService stays null until the bind
     * completes, so stopLocation checks it before calling locationStop.
     */
    LocationServiceNew.Binder binder;
    LocationServiceNew locationService;
    /**
     * True between bindService and unbindService. stopLocation only unbinds while it is set,
     * because unbinding a connection that is not bound throws.
     */
    private boolean mIsBound = false;
    /**
     * Unload address coordinates, the centre used by both containsPoint and containsCarPoint.
     */
    private double addressLat, addressLon;
    /**
     * Prompt shown when repeated location updates carry no address.
     */
    private FleetDialog fleetDialog;
    private Handler handler = new Handler();
    /**
     * Records which image view opened the picture dialog, so the view-photo option knows which
     * path to show.
     */
    private int imgViewId;
    /**
     * Driver status of the shipping. Status 4 shows the address section for sign-in and status 5
     * shows the image section awaiting sign-off; other values leave the layout as initData set it.
     */
    private int shippingStatus;
    /**
     * Intent used to bind LocationServiceNew; stopLocation treats null as a session that never
     * started.
     */
    private Intent intent;

    @Override
    public int setView() {
        return R.layout.activity_sign_goods_new;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Starts the asynchronous list request and shows the address section by default; runList may
     * switch sections when its response arrives. The FleetDialog is created here so that
     * onServiceConnected can show it.
     */
    @Override
    public void initData() {
        runList();
        llAddr.setVisibility(View.VISIBLE);
        llImg.setVisibility(View.GONE);
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
    }

    /**
     * Restores the camera target path, so a capture that finishes after the activity was recreated
     * still lands in takeGoodsPath.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
        }
    }

    /**
     * Writes ImagePath so that onCreate can restore it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
    }

    /**
     * Routes taps to their actions. The address row and the sign-in image open BaiDuMapActivity
     * with request 1001, and the receipt image opens the picture dialog. btn_add reaches the same
     * map screen after a permission check, while btn_up validates the photos and then starts the
     * submit flow.
     */
    @OnClick({R.id.iv_sign_scene, R.id.iv_sign_rising, R.id.btn_add, R.id.btn_up, R.id.ll_address_sel})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_address_sel:
            case R.id.iv_sign_rising:
                bundle = new Bundle();
                bundle.putString("intentType", "sign");
                bundle.putString("shippingId", shippingId);
                startActivityForResult(BaiDuMapActivity.class, bundle, 1001);
                break;
            case R.id.iv_sign_scene:
                imgViewId = R.id.iv_sign_scene;
                showPictureDialog(R.id.iv_sign_scene);
                break;
            case R.id.btn_add:
                applyPermission(false);
                break;
            case R.id.btn_up:
                // Both photos are required; when either check returns true the tap ends here
                // without any request.
                if (TextUtil.isStringNull(takeAddrPath, "请上传签收现场照片")) {
                    return;
                }
                if (TextUtil.isStringNull(takeGoodsPath, "请上签收货单")) {
                    return;
                }
                // Passing true selects the submit branch in applyPermission, which continues with
                // getShippingLocationByIdV2.
                applyPermission(true);
                break;
        }
    }

    /**
     * Registers with LocationOpenApi using motConfig's credentials in the release environment.
     * Once registered, it reports the shipping as finished by calling stop with a single
     * ShippingNoteInfo built from shippingCode, the area ids and the load and unload addresses of
     * shippingTakeBean. Callers only invoke it when motConfig is not null. Failures are only
     * logged, so the receipt upload that callers start right after neither waits for nor depends
     * on this report.
     */
    private void updateData() {
        LocationOpenApi.auth(SignGoodsActivity.this,
                motConfig.getAppId(),
                motConfig.getAppSecurity(),
                motConfig.getSenderCode(),
                "release", new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.i("putin", "签收注册成功" + "--sendCode=" + motConfig.getSenderCode() + "--appId=" + motConfig.getAppId());
                        try {
                            ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                            shippingNoteInfo.setShippingNoteNumber(shippingCode);//物流运单号
                            shippingNoteInfo.setSerialNumber("0000");//子单流水号
                            shippingNoteInfo.setStartCountrySubdivisionCode(addressAreaId);//起始地区域代码
                            shippingNoteInfo.setEndCountrySubdivisionCode(addressAreaUnId);//到达地区域代码
                            shippingNoteInfo.setStartLongitude(shippingTakeBean.getTruckingLoadAddress().getAddressLon());//起点位置经度
                            shippingNoteInfo.setStartLatitude(shippingTakeBean.getTruckingLoadAddress().getAddressLat());//起点位置纬度
                            shippingNoteInfo.setEndLongitude(shippingTakeBean.getTruckingUnLoadAddress().getAddressLon());//终点位置经度(浮点数)
                            shippingNoteInfo.setEndLatitude(shippingTakeBean.getTruckingUnLoadAddress().getAddressLat());//终点位置纬度(浮点数)
                            shippingNoteInfo.setStartLocationText(shippingTakeBean.getTruckingLoadAddress().getAddressDetail());//起始地
                            shippingNoteInfo.setEndLocationText(shippingTakeBean.getTruckingUnLoadAddress().getAddressDetail());//终点地
                            shippingNoteInfo.setVehicleNumber(ConfigUtils.getCarNumber());//车牌号码
                            shippingNoteInfo.setDriverName(ConfigUtils.getUserName());//司机名称
                            // Keeps a copy of the reported note in shared preferences under this
                            // key.
                            AppSPUtil.addSpData("BUWANGLUOHUOYUN", shippingNoteInfo);
                            ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[1];
                            shippingNoteInfos[0] = shippingNoteInfo;
                            LocationOpenApi.stop(SignGoodsActivity.this, ConfigUtils.getCarNumber(),
                                    ConfigUtils.getUserName(), "", shippingNoteInfos, new OnResultListener() {
                                        @Override
                                        public void onSuccess(List<ShippingNoteInfo> list) {
                                            Log.i("putin", "签收上报成功");
                                            if (list != null && list.size() > 0) {
                                                // Stores the returned reporting interval plus 60000
                                                // ms, cast to int; for example, an interval of 30000
                                                // saves 90000.
                                                ConfigUtils.saveLocTime((int) (list.get(0).getInterval() + 60000L));
                                            }
                                        }

                                        @Override
                                        public void onFailure(String s, String s1) {
                                            Log.i("putin", "签收上报失败==s=" + s + "s1=" + s1);
                                        }
                                    });

                        } catch (Exception e) {
                            Log.i("putin", "签收上报执行异常==" + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        Log.i("putin", "签收注册失败==s=" + s + "s1=" + s1);
                    }
                });
    }

    /**
     * On Android 6.0 and above, asks for fine location and storage permissions and returns whether
     * PermissionsUtils reports them granted. Older versions grant permissions at install time, so
     * it returns true directly.
     */
    private boolean getPermissions() {
        //Android 6.0申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();

            //访问精确位置的权限
            permissions.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            return PermissionsUtils.requestPermission(SignGoodsActivity.this, permissions);
        } else {
            return true;
        }
    }

    /**
     * Requests location and storage permissions through CreditPermissionUtil and continues only on
     * grant. A flag of true goes to getShippingLocationByIdV2 for submission, and false opens the
     * map screen through jumpTakeSign. Nothing in this method handles a refusal.
     */
    private void applyPermission(final Boolean flag) {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                PermissionsUtils.READ_EXTERNAL_STORAGE, PermissionsUtils.WRITE_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(SignGoodsActivity.this,
                FactoryApplication.getInstances(), permissions, "手机定位", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (flag) {
                            getShippingLocationByIdV2();
                        } else {
                            jumpTakeSign();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the dialog once and reuses it. The positive button opens this app's system settings
     * page, first checking that some activity can handle the intent.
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
                    }).create();
        }
        mPermissionDialog.show();
    }

    /**
     * Shows a bottom sheet with photo options for the tapped view. The gallery option is hidden,
     * so only taking a photo, viewing the current one and cancelling are offered.
     */
    private void showPictureDialog(int id) {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view1 = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view1);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();

        view1.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets the view-photo option's visibility from imgViewId and from whether the matching
        // path is null. Any combination that none of these branches matches keeps the layout's own
        // visibility.
        if (imgViewId == R.id.iv_sign_rising && takeAddrPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.iv_sign_rising && takeAddrPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        } else if (imgViewId == R.id.iv_sign_scene && takeGoodsPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.iv_sign_rising && takeGoodsPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }
        dialog.show();

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> permissions = new ArrayList<String>();
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                permissions.add("android.permission.CAMERA");
                if (PermissionsUtils.requestPermission(SignGoodsActivity.this, permissions)) {
                    // A timestamped file name gives each capture its own file. onActivityResult
                    // reads the photo for request 1000 from ImagePath, not from the result intent.
                    ImagePath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";//拍照保存路径
                    PickImage.pickImageFromCamera(SignGoodsActivity.this, ImagePath, 1000);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> permissions = new ArrayList<>();
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                permissions.add("android.permission.CAMERA");
                if (PermissionsUtils.requestPermission(SignGoodsActivity.this, permissions)) {
                    // A gallery pick uses request 100, which onActivityResult turns into
                    // takeGoodsPath.
                    PickImage.pickImageFromPhoto(SignGoodsActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the path of the photo that matches imgViewId to PhotoBigActivity; when
                // neither id matches, the bundle carries no path.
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Handles results only when the code is RESULT_OK. Request 100 resolves the picked gallery Uri
     * to a file path and request 1000 takes the camera file from ImagePath; both set takeGoodsPath
     * and show the photo in the receipt view. Request 1001 takes the address text and photo path
     * from the map screen and swaps the address section for the image section.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String filePath = "";
            switch (requestCode) {
                case 100://相册获取
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            ivSignScene.getTv().setVisibility(View.GONE);
                            // FileUtil turns the content Uri into a file path so the photo can
                            // later be compressed for upload.
                            filePath = FileUtil.getFilePathByUri(SignGoodsActivity.this, uri);
                            takeGoodsPath = filePath;
                            GlideUtils.loadLocalImageViewPath(SignGoodsActivity.this, takeGoodsPath, ivSignScene.getIvImg());
                        }
                    }
                    break;
                case 1000://拍照获取
                    ivSignScene.getTv().setVisibility(View.GONE);
                    takeGoodsPath = ImagePath;
                    GlideUtils.loadLocalImageViewPath(SignGoodsActivity.this, takeGoodsPath, ivSignScene.getIvImg());
                    break;
                case 1001:
                    llAddr.setVisibility(View.GONE);
                    llImg.setVisibility(View.VISIBLE);
                    takeAddr = data.getStringExtra("address");
                    takeAddrPath = data.getStringExtra("imgPath");
                    baiduAddrName.setText(takeAddr);
                    GlideUtils.loadLocalImageViewPath(SignGoodsActivity.this, takeAddrPath, ivSignRising.getIvImg());
                    break;
            }
        }
    }

    /**
     * Uploads the compressed receipt photo as receipt type 2 for shippingId, with the load address
     * detail sent as the image address. On success it closes the activity; a failure only shows a
     * toast, which leaves the screen open for another try.
     */
    private void shippingReceiptBill() {
        Log.i(TAG, "shippingReceiptBill");
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("receiptType", 2);
        params.put("receiptImageAddress", shippingTakeBean.getTruckingLoadAddress().getAddressDetail());// 上传照片地址
        try {
            // If compression throws, the exception is printed and the request is still sent
            // without the receiptFile part.
            params.put("receiptFile", CropImageUtils.compress(takeGoodsPath));
        } catch (Exception e) {
            e.printStackTrace();
        }


        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/shippingReceipt/bill").
                params(params).
                execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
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
                        String bean = response.body().getData();
                        SignGoodsActivity.this.finish();
                    }
                });
    }

    /**
     * Fetches the driver's running shippings and binds the first one: order number, load and
     * unload provinces, cities and area ids, SDK credentials and driver status. If an unload
     * receipt exists, it also shows that receipt's address and image. Only element 0 is read, so
     * the list must hold at least one shipping.
     */
    private void runList() {
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/runList").
                params(params).
                execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        shippingTakeBean = response.body().getData().get(0);
                        motConfig = shippingTakeBean.getMotSdk();
                        // Saves the SDK credentials to shared preferences under this key.
                        AppSPUtil.addSpData("BUWANGLUOHUOYUNKEYLIST", motConfig);
                        shippingId = shippingTakeBean.getShippingId();
                        shippingCode = shippingTakeBean.getShippingCode();
                        tvTakeOrderNo.setText("运单号：" + shippingCode);
                        ShippingTakeBean.TruckingLoadAddressBean.AddressAreaBean areaBean = shippingTakeBean.getTruckingLoadAddress().getAddressArea();
                        tvTakeFromProvince.setText(areaBean.getProvinceName());
                        tvTakeFromCity.setText(areaBean.getAreaName());
                        addressAreaId = areaBean.getAreaId();
                        ShippingTakeBean.TruckingUnLoadAddressBean.AddressAreaBean areaUnBean = shippingTakeBean.getTruckingUnLoadAddress().getAddressArea();
                        tvTakeToProvince.setText(areaUnBean.getProvinceName());
                        tvTakeToCity.setText(areaUnBean.getAreaName());
                        addressAreaUnId = areaUnBean.getAreaId();
                        shippingStatus = shippingTakeBean.getShippingDriverStatus();
                        if (shippingStatus == 4) {//签收签到
                            tv_status.setText("签收签到");
                            llAddr.setVisibility(View.VISIBLE);
                            llImg.setVisibility(View.GONE);
                        } else if (shippingStatus == 5) {//待签收
                            tv_status.setText("待签收");
                            llAddr.setVisibility(View.GONE);
                            llImg.setVisibility(View.VISIBLE);
                        }
                        ShippingTakeBean.LoadReceiptBean loadReceiptBean = shippingTakeBean.getUnloadReceipt();
                        if (loadReceiptBean != null) {
                            takeAddr = loadReceiptBean.getReceiptImageAddress();
                            baiduAddrName.setText(takeAddr);
                            // The receipt image is turned into a string only when present. A
                            // missing image leaves takeAddrPath null, and btn_up then keeps asking
                            // for the sign-in photo.
                            takeAddrPath = loadReceiptBean.getReceiptImage() == null ? null : loadReceiptBean.getReceiptImage() + "";

                            // When both an existing address and an existing photo are present, the
                            // sign-in row stops taking taps, so the recorded sign-in cannot be
                            // replaced from that row.
                            if (StringUtils.isNotBlank(takeAddrPath) && StringUtils.isNotBlank(takeAddr)) {
                                llAddressSel.setClickable(false);
                            }
                            GlideUtils.loadImageViewPath(SignGoodsActivity.this, takeAddrPath, ivSignRising.getIvImg());
                        }

                    }
                });
    }

    /**
     * Repeats the runList request to read the unload address, car position and group fence
     * settings of the first shipping. With flag true it computes the fence radii and either starts
     * live location, or reports and uploads directly when no fence is enabled or no group is
     * returned. With flag false it opens the map screen.
     */
    private void checkPosition(final Boolean flag) {
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/runList").
                params(params).
                execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                        ShippingTakeBean bean = response.body().getData().get(0);
                        ShippingTakeBean.TruckingUnLoadAddressBean beanLoad = bean.getTruckingUnLoadAddress();
                        addressLat = beanLoad.getAddressLat();
                        addressLon = beanLoad.getAddressLon();
                        addressDetail = beanLoad.getAddressDetail();
                        carLat = bean.getCarLat();
                        carLon = bean.getCarLon();
                        group = bean.getGroup();
                        if (flag) {
                            if (group != null) {
                                groupSignfenceFlag = group.getGroupSignfenceFlag();
                                groupSignfenceCarFlag = group.getGroupSignfenceCarFlag();
                                if (groupSignfenceFlag == 1 || groupSignfenceCarFlag == 1) {
                                    if (groupSignfenceFlag == 1) {
                                        int groupSignfenceKm = group.getGroupSignfenceKm();
                                        // Integer division halves the configured kilometres before
                                        // converting to metres: 3 gives 1 * 1000 = 1000 m, 4 gives
                                        // 2000 m, and 1 gives 0.
                                        radius = (groupSignfenceKm / 2) * 1000;
                                    }
                                    if (groupSignfenceCarFlag == 1) {
                                        if (carLon != 0) {
                                            int groupSignfenceCarKm = group.getGroupSignfenceCarKm();
                                            carRadius = (groupSignfenceCarKm / 2) * 1000;
                                        }
                                    }
                                    startLocation();
                                } else {
                                    if (motConfig != null) {
                                        updateData();
                                    }
                                    shippingReceiptBill();
                                }
                            } else {
                                if (motConfig != null) {
                                    updateData();
                                }
                                shippingReceiptBill();
                            }
                        } else {
                            jumpTakeSign();
                        }
                    }
                });
    }

    /**
     * Fetches location and fence settings for shippingId with flag 1. When either fence flag is 1,
     * it updates the radii and starts live location, and requestCheck later makes the decision.
     * Otherwise it reports to LocationOpenApi when credentials exist and uploads the receipt at
     * once. A response without data only shows its message.
     */
    public void getShippingLocationByIdV2() {
        Log.i(TAG, "getShippingLocationByIdV2");
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("flag", 1);
        OkGo.<QueryVoLzyResponse<PostionBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/getShippingLocationByIdV2").
                params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<PostionBean>>(SignGoodsActivity.this, true) {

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
                addressLat = bean.getUnloadAddressLat();//收货地址纬度
                addressLon = bean.getUnloadAddressLon();
                // The car position here comes from the receipt image coordinates in the response.
                carLat = bean.getReceiptImageLatZj();
                carLon = bean.getReceiptImageLonZj();
                addressDetail = bean.getUnloadAddressDetail();
                groupSignfenceFlag = bean.getGroupSignfenceFlag();
                groupSignfenceCarFlag = bean.getGroupSignfenceCarFlag();
                if (groupSignfenceFlag == 1 || groupSignfenceCarFlag == 1) {
                    if (groupSignfenceFlag == 1) {
                        int groupSignfenceKm = bean.getGroupSignfenceKm();
                        // Uses the same halving as checkPosition; for example, 5 km gives (5 / 2)
                        // * 1000 = 2000 m.
                        radius = (groupSignfenceKm / 2) * 1000;
                    }
                    if (groupSignfenceCarFlag == 1) {
                        // Without a car longitude, the car radius keeps its previous value, which
                        // is 2000 m by default.
                        if (carLon != 0) {
                            int groupSignfenceCarKm = bean.getGroupSignfenceCarKm();
                            carRadius = (groupSignfenceCarKm / 2) * 1000;
                        }
                    }
                    startLocation();
                } else {
                    if (motConfig != null) {
                        updateData();
                    }
                    shippingReceiptBill();
                }
            }
        });
    }

    /**
     * Opens the map screen for request 1001, the same as tapping the address row; the result fills
     * in the sign-in address and photo.
     */
    private void jumpTakeSign() {
        Log.i(TAG, "jumpTakeSign");
        Bundle bundle = new Bundle();
        bundle.putString("intentType", "sign");
        bundle.putString("shippingId", shippingId);
        startActivityForResult(BaiDuMapActivity.class, bundle, 1001);
    }

    /**
     * Resets the miss counter for a new location session, shows the waiting dialog and binds
     * LocationServiceNew with BIND_AUTO_CREATE. The work continues in onServiceConnected once the
     * service connects.
     */
    public void startLocation() {
        locationNum = 0;
        Log.i(TAG, "startLocation");
        if (dialog == null) {
            dialog = new RequestDialog(SignGoodsActivity.this);
        }
        dialog.show();
        intent = new Intent(this, LocationServiceNew.class);
        bindService(intent, this, Context.BIND_AUTO_CREATE);
        // Set right after binding, so stopLocation knows to unbind even if the service has not
        // connected yet.
        mIsBound = true;
    }

    /**
     * Stops updates and unbinds only while bound, then hides the waiting dialog. It runs after a
     * usable fix and from onDestroy, and it prints exceptions instead of throwing them so that
     * teardown continues.
     */
    public void stopLocation() {
        try {
            if (intent != null && mIsBound) {
                if (locationService != null) {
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
     * Takes the service from the binder and registers a callback for location updates. The first
     * update with an address ends the session and hands its coordinates to requestCheck; updates
     * without an address are counted.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.i(TAG, "onServiceConnected");
        binder = (LocationServiceNew.Binder) iBinder;
        locationService = binder.getService();
        locationService.setCallback(new LocationServiceNew.Callback() {
            @Override
            public void onDataChange(AddressMessageBean bean) {
                if (bean.getUser_address() != null) {
                    // Stops the service directly and again through stopLocation, which also
                    // unbinds and hides the waiting dialog before the server check starts.
                    locationService.locationStop();
                    stopLocation();
                    requestCheck(bean);
                } else {
                    // The check runs before the increment, so the prompt first appears on the
                    // fifth update without an address (counter at 4). It can appear again on later
                    // updates if it was dismissed, and location keeps running meanwhile.
                    if (locationNum > 3) {
                        if (fleetDialog != null && !fleetDialog.isShowing()) {
                            fleetDialog.setCancel("提示", "获取位置信息失败", "确定", true);
                        }
                    }
                    locationNum++;
                }

            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Called when the service connection is lost; only the binder reference is cleared here.
        binder = null;
    }

    /**
     * Checks whether a point lies within radius metres of the unload address, using Baidu's circle
     * containment test.
     */
    private boolean containsPoint(double latitude, double longitude) {
        LatLng center = new LatLng(addressLat, addressLon);
        LatLng point = new LatLng(latitude, longitude);
        return SpatialRelationUtil.isCircleContainsPoint(center, radius, point);
    }

    /**
     * Same test as containsPoint, but with carRadius as the circle size.
     */
    private boolean containsCarPoint(double latitude, double longitude) {
        LatLng center = new LatLng(addressLat, addressLon);
        LatLng point = new LatLng(latitude, longitude);
        return SpatialRelationUtil.isCircleContainsPoint(center, carRadius, point);
    }

    /**
     * Ends any running location session and drops pending handler messages before the handler is
     * released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Required by FleetDialog.SubmitCallBack; it does nothing, so the location-failure prompt
     * leads to no further action in this class.
     */
    @Override
    public void submit() {

    }

    /**
     * Asks the server whether the fixed coordinates lie inside the shipping's fence, using flag 2.
     * A result greater than 0 reports to LocationOpenApi when credentials exist and then uploads
     * the receipt. A result of 0 or less shows the server's message and leaves the screen open for
     * another try. An empty response body is handled only by the base callback.
     */
    private void requestCheck(AddressMessageBean bean) {
        Log.i(TAG, "requestCheck");
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("flag", 2);
        params.put("longitude", bean.getUser_lon());
        params.put("latitude", bean.getUser_lat());
        OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/checkIsInByShippingId").
                params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(SignGoodsActivity.this, true) {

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
                Log.i(TAG, "requestCheck onSuccessNotData");
                super.onSuccessNotData(response, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                Log.i(TAG, "requestCheck onSuccess");
                Integer data = response.body().getData();
                if (data > 0) {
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
}
