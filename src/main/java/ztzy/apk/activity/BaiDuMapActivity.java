/*
 * Drives a sign-in screen that records a photo, the device position and an address for one
 * shipment step: pickup, delivery sign-off, container pickup or container return, chosen by the
 * "shippingStatus" extra. initData sets the titles, draws the shipment's load or unload point with
 * its fence circle, and requests permissions, which binds LocationServiceNew. The first fix that
 * carries an address stops the service, moves the map and fills the address text. When the sign
 * button re-runs that path with flag set to 1, the new fix either goes through a server fence
 * check or triggers the receipt upload directly; on success the activity finishes.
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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.TextUtil;
import utils.ToastUtil;

import view.InfoView;
import view.RequestDialog;

import widget.CommonToolbar;

import ztzy.apk.FactoryApplication;
import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.adapter.BaiduPoiAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AddressMessageBean;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.PoiInfoBean;
import ztzy.apk.bean.PostionBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.widget.FleetDialog;

/**
 * Acts as its own ServiceConnection, so bindService and unbindService pass this activity, and
 * onServiceConnected receives the LocationServiceNew binder.
 */
public class BaiDuMapActivity extends BaseActivity implements ServiceConnection {

    private static final String TAG = "BaiDuMapActivity";
    @BindView(R.id.ctb_title)
    CommonToolbar ctb_title;
    @BindView(R.id.baidu_add)
    ImageView baiduAdd;
    @BindView(R.id.baidu_address)
    TextView baiduAddress;
    @BindView(R.id.baidu_sel)
    TextView baiduSel;
    @BindView(R.id.bmapView)
    MapView mvMap;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sign_rising)
    TextView tvSignRising;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.iv_sign_rising)
    InfoView ivSignRising;
    /**
     * Obtained from mvMap in initData, so every map call below must run after initData.
     */
    BaiduMap baiduMap = null;//地图控制器
    //定位服务
    LocationServiceNew locationService;
    /**
     * Set by the location callback and passed to nearbySearch as the search centre; it stays null
     * until the first fix arrives.
     */
    private LatLng latLng;//定位经纬度坐标
    private BitmapDescriptor mCurrentMarker;//覆盖物图标
    private MapStatusUpdate mMapStatusUpdate;//地图移动轨迹
    /**
     * Holds the coordinates uploaded by shippingReceipt, with 0 sent while it is null. Both a
     * location fix and a tap on a nearby POI overwrite it, so a chosen POI's coordinates are the
     * ones sent.
     */
    private MyLocationData locData;//定位数据，用来设置给地图
    private PoiSearch poiSearch;//poi搜索(附近位置)
    /**
     * The address text of the last fix, used as the keyword for the nearby POI search; the search
     * is skipped while it is null.
     */
    private String poiStr;//具体位置信息
    //适配器
    BaiduPoiAdapter baiduPoiAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared between the POI listener, which refills it, and BaiduPoiAdapter, which shows it; its
     * check flags mark the one selected row.
     */
    private List<PoiInfoBean> poilist = new ArrayList<>();
    private File file;
    /**
     * 实例化控件
     **/
    TextView tv_cancel, tv_confirm;
    RecyclerView rlv_baidu;
    Dialog addrDialog;

    /**
     * 权限
     */
    Dialog mPermissionDialog;
    private Intent intent;
    /**
     * True from bindService until unbindService, so stopLocation unbinds at most once per bind.
     */
    private boolean mIsBound = false;

    LocationServiceNew.Binder binder;
    private RequestDialog dialog;
    private FleetDialog fleetDialog;
    /**
     * Read from the launching intent. 2 or 3 means pickup, 4 or 5 means delivery sign-off, 11
     * means container pickup and 61 means container return; these values pick the titles, the
     * address drawn on the map and the receipt type.
     */
    private int shippingStatus;
    private String shippingId;
    /**
     * Local path of the photo to upload, set only in onActivityResult; the sign button refuses to
     * proceed for statuses 2 to 5 while it is null.
     */
    private String imgPath;
    /**
     * Target file for a camera capture, chosen before the camera launches and copied into imgPath
     * when the result comes back with code 1000.
     */
    private String ImagePath;
    //0:不请求权限    1:签收   申请完权限后
    private int flag = 0;
    /**
     * Blocks repeat sign taps while a check or upload is in flight; every response callback of
     * requestCheck and shippingReceipt sets it back to true, except the success path of
     * requestCheck, which hands off to the upload.
     */
    private boolean isClick = true;
    private String addr;
    private ShippingTakeBean.GroupBean group;
    private Handler handler = new Handler();

    /**
     * Both flags are filled from the location response. A value of 1 in either one makes a
     * sign-button fix go through requestCheck for statuses 2 to 5. Until that response arrives
     * both stay 0, and the fix goes straight to the upload.
     */
    private int groupSignfenceFlag;
    private int groupSignfenceCarFlag;

    /**
     * ButterKnife routes the sign button and both photo views here; the image and the text both
     * open the camera permission flow.
     */
    @OnClick({R.id.btn_sign, R.id.iv_sign_rising, R.id.tv_sign_rising})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                // Only pickup (2, 3) and delivery (4, 5) require a photo first.
                // TextUtil.isStringNull returns true when imgPath is empty and, judging by the
                // prompt argument, shows that prompt, so no location request starts.
                if (shippingStatus == 2 || shippingStatus == 3) {
                    String prompt = "点击拍摄提货现场实地照片";
                    if (TextUtil.isStringNull(imgPath, prompt)) {
                        return;
                    }
                } else if (shippingStatus == 4 || shippingStatus == 5) {
                    String prompt = "点击拍摄签收现场实地照片";
                    if (TextUtil.isStringNull(imgPath, prompt)) {
                        return;
                    }
                }
                // Sets flag to 1 before requesting permissions, because the grant callback rebinds
                // the location service, and the next fix with an address checks flag to decide
                // whether to sign.
                if (isClick) {
                    isClick = false;
                    flag = 1;
                    applyPermission(1);
                }
                break;
            case R.id.iv_sign_rising:
            case R.id.tv_sign_rising:
                applyCameraPermission();
                break;
        }
    }

    /**
     * 以当前定位检索附近位置
     */
    public void onViewClicked() {
        // Needs a prior fix. poiStr is set together with latLng in the location callback, so a
        // non-null poiStr also means latLng is usable. The loading dialog is shown here and
        // dismissed by the POI listener.
        if (poiStr != null) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            nearbySearch(0, latLng, poiStr);//调用POI方法
        }
    }

    /**
     * 根据运单状态初始化页面, 加载装卸货位置并申请定位权限
     **/
    @Override
    public void initData() {
        // Defaults to 0 when the extra is missing, and 0 matches no branch below: the screen keeps
        // its layout texts and fetches no shipment location.
        shippingStatus = getIntent().getIntExtra("shippingStatus", 0);
        shippingId = getIntent().getStringExtra("shippingId");
        Log.d(TAG, "shippingStatus " + shippingStatus);
        dialog = new RequestDialog(this);
        //地图控制器获取, 底图地图
        baiduMap = mvMap.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        //缩放手势开启
        uiSettings.setZoomGesturesEnabled(true);
        //滑动开启
        uiSettings.setScrollGesturesEnabled(true);
        //覆盖物图标
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_now_add);
        //设置当前地图为定位状态, 参数呢为true 或者 false, true可以实时获取定位图层
        baiduMap.setMyLocationEnabled(true);
        // Container pickup, container return and pickup all draw the load address (state 0); only
        // delivery sign-off (4, 5) draws the unload address (state 1).
        if (shippingStatus == 11) {
            ctb_title.setTitle("领箱签到");
            tvType.setText("上传领箱现场图片");
            tvSignRising.setText("上传带箱号的照片");
            btnSign.setText("确认领箱");
            ivSignRising.getIvImg().setBackgroundResource(R.mipmap.icon_thxc);
            getShippingLocationByIdV2(0);
        } else if (shippingStatus == 61) {
            ctb_title.setTitle("还箱签到");
            tvType.setText("上传还箱现场图片");
            tvSignRising.setText("上传带箱号的照片");
            btnSign.setText("确认还箱");
            ivSignRising.getIvImg().setBackgroundResource(R.mipmap.icon_thxc);
            getShippingLocationByIdV2(0);
        } else if (shippingStatus == 2
                || shippingStatus == 3) {
            ctb_title.setTitle("提货签到");
            tvType.setText("上传提货现场图片");
            tvSignRising.setText("点击拍照提货现场实地与车头合影照片");
            ivSignRising.getIvImg().setBackgroundResource(R.mipmap.icon_thxc);
            getShippingLocationByIdV2(0);
        } else if (shippingStatus == 4
                || shippingStatus == 5) {
            ctb_title.setTitle("签收签到");
            tvType.setText("上传签收现场图片");
            tvSignRising.setText("点击拍照签收现场实地与车头合影照片");
            ivSignRising.getIvImg().setBackgroundResource(R.mipmap.icon_qsxc);
            getShippingLocationByIdV2(1);
        }
        flag = 0;
        // Requests permissions with flag 0, so the first fix only centres the map and fills the
        // address; nothing is uploaded until the sign button sets flag to 1.
        applyPermission(0);
        // The dialog gets an empty submit callback here, and nothing else in this class shows it.
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {

            }
        });
    }

    /**
     * 按运单状态上传对应类型的凭证
     */
    public void shippingReceiptBill() {
        // Maps status to the receiptType sent to the server: 2 or 3 gives 1 (pickup), 4 or 5 gives
        // 2 (sign-off), 11 gives 3 (container pickup), 61 gives 4 (container return). Any other
        // status sends nothing and leaves isClick false.
        if (shippingStatus == 2 || shippingStatus == 3) {
            shippingReceipt(1);
        } else if (shippingStatus == 4
                || shippingStatus == 5) {
            shippingReceipt(2);
        } else if (shippingStatus == 11) {
            shippingReceipt(3);
        } else if (shippingStatus == 61) {
            shippingReceipt(4);
        }
    }

    /**
     * 回来 重新启动
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MapView must follow the activity lifecycle; the null check covers a call before the
        // ButterKnife binding.
        if (mvMap != null) {
            mvMap.onResume();
        }
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mvMap != null) {
            mvMap.onPause();
        }
    }

    /**
     * 摧毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the location service first, so no location callback touches the map after
        // mvMap.onDestroy.
        stopLocation();
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        //当不需要再使用定位功能时，记得调用：
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        // Drops any pending handler work, then clears the reference; nothing may post to handler
        // after this.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        poilist = null;
    }

    /**************************服务相关**************************/
    public void startLocation() {
        // Each call builds a new intent and binds again. BIND_AUTO_CREATE creates the service if
        // it is not running, and onServiceConnected follows asynchronously.
        intent = new Intent(this, LocationServiceNew.class);
        bindService(intent, BaiDuMapActivity.this,
                BIND_AUTO_CREATE);
        // Marked bound right away, before onServiceConnected runs, so a stopLocation during that
        // window still unbinds.
        mIsBound = true;
    }

    public void stopLocation() {
        // Does nothing unless startLocation has run and the binding is still active. The catch
        // absorbs exceptions such as unbindService rejecting a connection that is no longer
        // registered.
        try {
            if (intent != null) {
                if (mIsBound == true) {
                    //停止服务
                    if (locationService != null) {
                        locationService.locationStop();
                    }
                    unbindService(BaiDuMapActivity.this);
                    mIsBound = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path if the activity was recreated while the camera app was
        // in front, so the result with code 1000 can still find the photo.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera path; imgPath is not saved, so a chosen photo is not carried
        // across recreation by this method.
        outState.putString("ImagePath", ImagePath);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is cast to LocationServiceNew.Binder; binding any other service to this
        // connection would throw ClassCastException.
        binder = ((LocationServiceNew.Binder) service);
        locationService = binder.getService();
        // Each bind installs a new callback on the service. The lambda runs for every fix the
        // service reports until it is stopped.
        locationService.setCallback(bean -> {
            // A fix without an address is treated as not ready: a toast is shown and the service
            // keeps running for the next fix.
            if (bean.getUser_address() != null) {
                Log.e("111定位：", "lat：" + bean.getUser_lat() + " lon：" + bean.getUser_lon());
                // Stops and unbinds after the first usable fix, so each bind yields one position.
                // The sign button gets a fresh fix by binding again through applyPermission.
                locationService.locationStop();
                stopLocation();
                //获取经纬度
                latLng = new LatLng(bean.getUser_lat(), bean.getUser_lon());//获取定位坐标
                baiduAddress.setText(bean.getUser_address());
                // Kept as the POI search keyword, so the nearby search looks for places named like
                // the current address within 200 metres.
                poiStr = bean.getUser_address();
                //设置地图移动轨迹
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().target(latLng).zoom(18f).build());
                //移动地图
                baiduMap.animateMapStatus(mMapStatusUpdate);

                //设置为Marker覆盖物
                locData = new MyLocationData.Builder()
                        .latitude(latLng.latitude)
                        .longitude(latLng.longitude)
                        .build();
                //设置地图覆盖数据
                baiduMap.setMyLocationData(locData);
                //设置地图显示方式,精度圈 视角 区域搜
                MyLocationConfiguration configuration = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
                baiduMap.setMyLocationConfiguration(configuration);
                if (flag == 1) {
                    // The fence check applies only to pickup and delivery (statuses 2 to 5) when
                    // either fence flag is 1. Container statuses 11 and 61 always go straight to
                    // shippingReceiptBill.
                    if (groupSignfenceFlag == 1 || groupSignfenceCarFlag == 1) {
                        if (shippingStatus == 2 || shippingStatus == 3
                                || shippingStatus == 4 || shippingStatus == 5) {
                            requestCheck(bean);
                            return;
                        }
                    }
                    // Reached with flag 1 when no fence applies; flag is not reset here, so a
                    // later fix from this activity would also upload.
                    shippingReceiptBill();
                }
            } else {
                ToastUtil.showLongToast(BaiDuMapActivity.this, "正在获取定位信息");
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }

    /**************************业务**************************/
    public void saveInfomation(String imgUrl, int type) {
        //压缩图片
        try {
            // If compression throws, the exception is only printed and the previous value of the
            // file field is sent.
            file = CropImageUtils.compressImage(this, imgUrl, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uploads the compressed image, the type code and the shown address as a multipart POST;
        // the callback's own handling plus showToast reports failures.
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://api.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", file)
                .params("adress", baiduAddress.getText().toString().trim())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        showToast(errorCode, desc);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                        // The response data is read into a local and nothing else is done with it.
                        BindMessageBean bean = response.body().getData();
                    }
                });

    }

    /**************************切图1**************************/
    //根据附近的经纬度检索数据(显示周边数据)
    private void nearbySearch(int page, LatLng latLng, String key) {
        // Destroys the previous searcher before making a new one, so only one PoiSearch and one
        // listener registration are live at a time.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(listener);
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        nearbySearchOption.location(latLng);
        // A radius of 200 metres around latLng, with the current address as the keyword, limits
        // results to places very close to the fix.
        nearbySearchOption.radius(200);//搜索半径
        nearbySearchOption.keyword(key);//搜索内容
        poiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * 实例化POI的搜索监听对象
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        // On NO_ERROR the list is rebuilt with every POI unchecked. The sheet opens only when at
        // least one POI came back; an empty success leaves the loading dialog showing.
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            //处理信息
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                List<PoiInfo> allPoi = poiResult.getAllPoi();//获取poi对象
                // Clears the shared list in place rather than replacing it, so an adapter that
                // already holds this list sees the new content.
                poilist.clear();
                for (int i = 0; i < allPoi.size(); i++) {
                    PoiInfo poiInfo = allPoi.get(i);
                    PoiInfoBean poiInfoBean = new PoiInfoBean();
                    poiInfoBean.setCheck(false);
                    poiInfoBean.setPoiInfo(poiInfo);
                    poilist.add(poiInfoBean);
                }
                if (poilist.size() > 0) {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rebuilds the bottom sheet each time, so its adapter always shows the freshly
                    // filled poilist.
                    showAddrDialog();
                }
            } else {
                // On a search error the toast and the dismiss happen only when the loading dialog
                // is still showing.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        ToastUtil.ToastMessage(BaiDuMapActivity.this, "", "附近位置检索值为空", -1);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    private void showAddrDialog() {
        // The Dialog object is reused, but its content view is inflated again on every call, so
        // the listeners below are attached to the new views each time.
        if (addrDialog == null) {
            addrDialog = new Dialog(this, R.style.Dialog);
        }
        View dialogView = View.inflate(this, R.layout.dialog_baidu_map, null);
        addrDialog.setContentView(dialogView);
        addrDialog.setCanceledOnTouchOutside(false);
        Window window = addrDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        rlv_baidu = (RecyclerView) dialogView.findViewById(R.id.rlv_baidu);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_baidu.setLayoutManager(linearLayoutManager);
        addrDialog.show();
        // The adapter gets the same list object that upPoiList later updates, and setGetAllPoi
        // passes that list back after the check flags change.
        baiduPoiAdapter = new BaiduPoiAdapter(this, poilist);
        rlv_baidu.setAdapter(baiduPoiAdapter);
        baiduPoiAdapter.setOnItemClickListener(new BaiduPoiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking a row replaces the address text and locData with the POI's address and
                // location. The upload then sends the POI's coordinates and address instead of the
                // raw fix.
                final PoiInfo poiInfo = poilist.get(position).getPoiInfo();
                baiduAddress.setText(poiInfo.address);
                // Marks only the tapped row as checked, so the adapter highlights one selection.
                upPoiList(position);
                MapStatus mMapStatus = new MapStatus.Builder().target(poiInfo.location).zoom(18f).build();
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                baiduMap.animateMapStatus(mMapStatusUpdate);
                //设置为Marker覆盖物
                locData = new MyLocationData.Builder()
                        .latitude(poiInfo.getLocation().latitude)
                        .longitude(poiInfo.getLocation().longitude)
                        .build();
                //设置地图覆盖数据
                baiduMap.setMyLocationData(locData);
                //设置地图显示方式,精度圈 视角 区域搜
                MyLocationConfiguration configuration = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
                // Uses the same NORMAL mode and marker as a real fix, so a chosen POI looks the
                // same on the map as the device position.
                baiduMap.setMyLocationConfiguration(configuration);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons only close the sheet. Any choice made by tapping a row has already
                // been applied to the map and the address text.
                addrDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addrDialog.dismiss();
            }
        });
    }

    /**
     * Example: with 4 POIs and index 2, rows 0, 1 and 3 become unchecked and row 2 checked, then
     * the adapter gets the list to redraw.
     */
    private void upPoiList(int index) {
        for (int i = 0; i < poilist.size(); i++) {
            if (i == index) {
                poilist.get(i).setCheck(true);
            } else {
                poilist.get(i).setCheck(false);
            }
        }
        baiduPoiAdapter.setGetAllPoi(poilist);
    }

    /**
     * state 0 draws the load address with the start icon and state 1 the unload address with the
     * end icon. The response also sets the fence flags and radii that onServiceConnected later
     * reads.
     */
    public void getShippingLocationByIdV2(int state) {
        Log.e("地图", "getShippingLocationByIdV2");
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        // The request always sends flag 1, whatever state is passed; state only chooses which
        // address from the response is drawn.
        params.put("flag", 1);

        OkGo.<QueryVoLzyResponse<PostionBean>>post("https://api.freight.example/wlhy-web/order/api/v1/shipping/getShippingLocationByIdV3")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<PostionBean>>(BaiDuMapActivity.this, true) {
                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        showToast(errorCode, desc);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<PostionBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<PostionBean>> response, String desc) {
                        PostionBean bean = response.body().getData();
                        if (bean.getGroupSignfenceFlag() == 1) {
                            // The radius is worked out in int arithmetic before the circle is
                            // drawn. Example: a fence of 4 km gives 4 / 2 * 1000 = 2000 metres.
                            // Without a fence, radius keeps its default of 1000.
                            radius = bean.getGroupSignfenceKm() / 2 * 1000;
                        }
                        if (state == 0) {
                            addressLat = bean.getLoadAddressLat();
                            addressLon = bean.getLoadAddressLon();
                            addressDetail = bean.getLoadAddressDetail();
                            // A coordinate of 0 or less in either field counts as no address, and
                            // neither the marker nor the circle is added.
                            if (addressLat > 0 && addressLon > 0) {
                                LatLng ll = new LatLng(addressLat, addressLon);
                                BitmapDescriptor bdA = BitmapDescriptorFactory
                                        .fromResource(R.mipmap.icon_qi_p);
                                OverlayOptions ooA = new MarkerOptions().position(ll).icon(bdA);
                                baiduMap.addOverlay(ooA);

                                // The circle is drawn with the radius from above, in metres, with
                                // a 1-pixel stroke; overlays add up on the map and are never
                                // removed here.
                                OverlayOptions ooC = new CircleOptions().center(ll)
                                        .radius(radius).fillColor(-R.anim.abc_fade_in).stroke(new Stroke(1, 0xAA00FF00));
                                baiduMap.addOverlay(ooC);
                            }
                        } else {
                            addressLat = bean.getUnloadAddressLat();
                            addressLon = bean.getUnloadAddressLon();
                            addressDetail = bean.getUnloadAddressDetail();
                            if (addressLat > 0 && addressLon > 0) {
                                LatLng ll = new LatLng(addressLat, addressLon);
                                BitmapDescriptor bdA = BitmapDescriptorFactory
                                        .fromResource(R.mipmap.icon_zhong_p);
                                OverlayOptions ooA = new MarkerOptions().position(ll).icon(bdA);
                                baiduMap.addOverlay(ooA);

                                OverlayOptions ooC = new CircleOptions().center(ll)
                                        .radius(radius).fillColor(-R.anim.abc_fade_in).stroke(new Stroke(1, 0xAA00FF00));
                                baiduMap.addOverlay(ooC);
                            }
                        }
                        // The vehicle point comes from the same response and gets only a marker,
                        // without a circle.
                        carLat = bean.getReceiptImageLatZj();
                        carLon = bean.getReceiptImageLonZj();
                        if (carLat > 0 && carLon > 0) {
                            LatLng ll = new LatLng(carLat, carLon);
                            BitmapDescriptor bdA = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_cheliang_p);
                            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bdA);
                            baiduMap.addOverlay(ooA);
                        }

                        // Saved into fields because the location callback needs them later, when
                        // the sign button is pressed, to decide whether the server fence check
                        // runs.
                        groupSignfenceFlag = bean.getGroupSignfenceFlag();
                        groupSignfenceCarFlag = bean.getGroupSignfenceCarFlag();
                        if (groupSignfenceFlag == 1 || groupSignfenceCarFlag == 1) {
                            if (groupSignfenceFlag == 1) {
                                int groupSignfenceKm = bean.getGroupSignfenceKm();
                                radius = groupSignfenceKm / 2 * 1000;
                            }
                            if (groupSignfenceCarFlag == 1) {
                                // With the vehicle fence on but no vehicle longitude, the method
                                // returns before setting carRadius, which keeps its default of
                                // 2000.
                                if (carLon == 0) {
                                    return;
                                }
                                int groupSignfenceCarKm = bean.getGroupSignfenceCarKm();
                                carRadius = groupSignfenceCarKm / 2 * 1000;
                            }
                        }
                    }
                });
    }

    /**
     * Defaults are used until the location response arrives: 0 coordinates mean nothing is drawn,
     * radius 1000 and carRadius 2000 metres.
     */
    private double addressLat = 0;
    private double addressLon = 0;
    private double carLon = 0;
    private double carLat = 0;
    private int radius = 1000;
    private int carRadius = 2000;
    private String addressDetail;

    /**************************切图2**************************/
    private void applyPermission(int i) {
        Log.i(TAG, "applyPermission");
        // Requests location together with storage and camera permissions, so one grant covers both
        // the fix and a later photo capture.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION/*定位*/,
                PermissionsUtils.READ_EXTERNAL_STORAGE, PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.CAMERA};
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "定位、照片和视频权限",
                "定位、照片和视频权限",
                "用于获取当前位置,拍照等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        // On grant, the location service is bound whatever the argument; the value
                        // of flag set before the call decides whether the fix that follows
                        // uploads.
                        startLocation();
                    }
                });
    }

    private void applyCameraPermission() {
        // Needs only storage and camera; on grant it opens the photo source sheet.
        String[] permissions = {PermissionsUtils.READ_EXTERNAL_STORAGE, PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.CAMERA};
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "手机相机",
                "相机权限",
                "用于拍照等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        showPictureDialog();
                    }
                });
    }

    /**
     * The sheet offers capture, preview and cancel. The gallery row is hidden in both branches
     * below, and preview appears only once imgPath is set.
     */
    private void showPictureDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(dialogView);
        //点击空白处dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (imgPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
        } else {
            if (imgPath != null) {
                dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }
        }
        dialog.show();

        // Checks the permissions again before launching, because the sheet can be opened while
        // they are missing. On refusal a toast is shown and the sheet stays open.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                if (PermissionsUtils.requestPermission(BaiDuMapActivity.this, permissions)) {
                    // The path is chosen before the camera starts and kept in ImagePath, because
                    // the result intent for code 1000 is not read for a path.
                    ImagePath = FileUtil.getImagePath(BaiDuMapActivity.this);
                    Log.d(TAG, "ImagePath " + ImagePath);
                    // Request code 1000 must match the camera case in onActivityResult.
                    PickImage.pickImageFromCamera(BaiDuMapActivity.this, ImagePath, 1000);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        // Request code 100 must match the gallery case in onActivityResult, where the returned Uri
        // is turned into a file path.
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                if (PermissionsUtils.requestPermission(BaiDuMapActivity.this, permissions)) {
                    PickImage.pickImageFromPhoto(BaiDuMapActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });

        // Passes imgPath under the key "path" to the full-screen photo viewer.
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", imgPath);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Built once and reused. The settings button opens this app's system detail page, where denied
     * permissions can be turned on.
     */
    private void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this).setMessage("您已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                            // 跳转到应用设置界面
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);

                            // resolveActivity is checked first, so the app does not crash with
                            // ActivityNotFoundException when no activity handles the settings
                            // intent.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult resultCode:" + resultCode);
        // Cancelled or failed results change nothing; any OK result hides the InfoView's prompt
        // text before the request code is examined.
        if (resultCode == RESULT_OK) {
            ivSignRising.getTv().setVisibility(View.GONE);
            switch (requestCode) {
                // Gallery result: the content Uri is turned into a file path, and a null intent or
                // null Uri leaves imgPath unchanged.
                case 100://系统图片选择
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String filePath = FileUtil.getFilePathByUri(this, uri);
                            imgPath = filePath;
                            //浏览图片
                            GlideUtils.loadLocalImageViewPath(this, imgPath, ivSignRising.getIvImg());
                        }
                    }
                    break;
                case 1000://拍照
                    // The camera wrote to ImagePath, so it becomes the upload path; after a
                    // recreation this needs the value restored in onCreate.
                    imgPath = ImagePath;
                    Log.d(TAG, "imgPath: " + imgPath);
                    GlideUtils.loadLocalImageViewPath(this, imgPath, ivSignRising.getIvImg());
                    break;
            }
        }
    }

    /**************************方法**************************/
    private void shippingReceipt(final int type) {
        // Builds the multipart form for the receipt: shipment id, type code, compressed photo,
        // coordinates and address.
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("receiptType", type);//1:提货图片2:签收图片3:领箱图片4:还箱图片
        // A compression failure is only printed, and the form is then sent without receiptFile.
        try {
            File file = CropImageUtils.compressImage(this, imgPath, 500);
            params.put("receiptFile", file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The coordinates come from locData, meaning the last fix or the POI picked in the sheet,
        // and 0 is sent when no fix has been set.
        params.put("receiptImageLon", locData != null ? locData.longitude : 0);
        params.put("receiptImageLat", locData != null ? locData.latitude : 0);
        // The address is the text currently shown, which a POI choice may have replaced.
        params.put("receiptImageAddress", baiduAddress.getText().toString().trim());

        OkGo.<QueryVoLzyResponse<String>>post("https://api.freight.example/wlhy-web/order/api/v1/shippingReceipt/sign")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        showToast(errorCode, desc);
                        // Every failure path re-enables the sign button, so the user can retry
                        // after fixing the photo or the connection.
                        isClick = true;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                        isClick = true;
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        isClick = true;
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        isClick = true;
                        String data = response.body().getData();
                        // Container return just closes. Every other status returns RESULT_OK with
                        // the photo path and the address so the caller can show them.
                        if (shippingStatus == 61) {
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("imgPath", imgPath);
                            intent.putExtra("address", baiduAddress.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_baidu;
    }

    /**
     * Asks the server whether the fresh fix lies inside the shipment's fence. A positive integer
     * in the response means inside and leads to the receipt upload; otherwise the server message
     * is shown and the button is re-enabled.
     */
    private void requestCheck(AddressMessageBean bean) {
        Log.i(TAG, "requestCheck");
        // This local shadows the field flag. It is 1 for pickup (2, 3) and 2 for sign-off (4, 5),
        // and it keeps 1 for any other status.
        int flag = 1;
        if (shippingStatus == 2 || shippingStatus == 3) {
            flag = 1;
        } else if (shippingStatus == 4
                || shippingStatus == 5) {
            flag = 2;
        }
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("flag", flag);  // 提货 1 签收 2
        // Sends the raw device coordinates from the location bean, not locData, so a POI picked in
        // the sheet does not affect the fence check.
        params.put("longitude", bean.getUser_lon()); // 经纬度
        params.put("latitude", bean.getUser_lat());
        OkGo.<QueryVoLzyResponse<Integer>>get("https://api.freight.example/wlhy-web/order/api/v1/shipping/checkIsInByShippingIdV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(BaiDuMapActivity.this, true) {

                    @Override
                    public void onFail(int errorCode, String desc) {
                        super.onFail(errorCode, desc);
                        showToast(errorCode, desc);
                        isClick = true;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                        isClick = true;
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                        Log.i("QueryVoJsonCallback", "requestCheck onSuccessNotData");
                        super.onSuccessNotData(response, desc);
                        isClick = true;
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                        Log.i("QueryVoJsonCallback", "requestCheck onSuccess");
                        // The Integer is unboxed into an int, so this line relies on the data
                        // field being present in a success response.
                        int isOk = response.body().getData();
                        // Example: data 1 goes on to shippingReceiptBill, and data 0 shows the
                        // server's description and lets the user tap again.
                        if (isOk > 0) {
                            shippingReceiptBill();
                        } else {
                            showToast(desc);
                            isClick = true;
                        }
                    }
                });
    }
}
