/*
 * Shows a shipment's route on a Baidu map once the location and storage permissions are granted,
 * in one of two modes picked by the "transportModeSimple" intent extra. In mode 1 it fetches the
 * order's status track to mark the loading and unloading points, and it separately fetches a
 * simplified track that it draws as a green line. Otherwise it fetches the load and unload
 * coordinates plus driver and vehicle location samples, keeps them in fields, and redraws them
 * through reAddPoint whenever the spinner changes. Every camera move goes through adjustMapToTrack
 * and calculateBounds, which fit a padded box around the collected points.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.PermissionsUtils;

import utils.SpUtils;
import utils.ToastUtil;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.LonLatBean;
import ztzy.apk.bean.ShippLocationNewBean;
import ztzy.apk.bean.ShippingInfoBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.StringUtils;

/**
 * Call order: initData reads the extras and asks for permissions, the grant runs initBaiduMap, and
 * only then are the network requests sent, so every callback that draws can rely on mBaiduMap
 * being set.
 */
public class LocatMapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both map fields stay null until initBaiduMap runs after the permission grant, which is why
     * the lifecycle methods check them for null.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Spinner position: 1 draws only the driver track, 2 only the vehicle track, and any other
     * value draws both (see reAddPoint).
     */
    private int showType;
    /**
     * Filled only by shipLocationInfo, and only with points whose latitude and longitude are both
     * above zero.
     */
    private List<LatLng> driverRouteList = new ArrayList<>();
    private List<LatLng> carRouteList = new ArrayList<>();
    /**
     * Sent as the form parameter of shipLocationInfo, which is used when the mode is not 1.
     */
    private String shippingCode;
    /**
     * Sent by truckingInfo and requestSimplifyTrackList in mode 1.
     */
    private String shippingId;
    private Spinner filterSpinner;
    /**
     * Load and unload coordinates, set only by shipLocationInfo, so they keep their default of 0
     * in mode 1.
     */
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    /**
     * Created by the first driving route result and then reused through setPoints, so repeated
     * searches replace the line rather than stacking new ones.
     */
    Polyline trackPolyline = null;
    // 路线规划
    RoutePlanSearch mSearch = null;
    private static final int REQUEST_CODE_LOCATION = 1;
    /**
     * Defaults to -1 when the extra is absent, and any value other than 1 takes the driver and
     * vehicle path.
     */
    private int transportModeSimple;
    private boolean routeFlag;
    private int routeIndex;
    private final int ROUTE = 0;
    //订单起始地到（途径点）到到达地的路线规划监听
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
        }

        // Uses only the first returned route line and joins the way points of all its steps in
        // order into one list for a single polyline.
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // On a null or failed result only a toast is shown and the map is left as it was.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(LocatMapActivity.this, "路线规划失败", Toast.LENGTH_SHORT).show();
                return;
            }
            DrivingRouteLine routeLine = null;
            List<LatLng> allPoint = new ArrayList<>();
            // When there are zero route lines nothing is drawn and no toast is shown.
            if (result.getRouteLines().size() > 0) {
                List<DrivingRouteLine> routeLines = result.getRouteLines();
                routeLine = result.getRouteLines().get(0);
                //将每段行驶路程中的点使用集合保存
                for (int i = 0; i < routeLine.getAllStep().size(); i++) {
                    allPoint.addAll(routeLine.getAllStep().get(i).getWayPoints());
                }
                // Effectively final alias so the lambda can capture the list.
                List<LatLng> finalAllPoint = allPoint;
                // Overlay changes and camera moves are posted to the UI thread because the search
                // callback delivers its result outside this activity's control.
                runOnUiThread(() -> {
                    if (trackPolyline == null) {
                        // 创建 Polyline 选项并添加到地图上
                        PolylineOptions polylineOptions = new PolylineOptions()
                                .points(finalAllPoint).color(Color.GREEN)
                                .width(12);
                        trackPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
                    } else {
                        // 更新已存在的 Polyline 点集
                        trackPolyline.setPoints(finalAllPoint);
                    }
                    // 重新调整地图视图以适应新的轨迹
                    adjustMapToTrack(finalAllPoint);
                });
            }
        }
        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult result) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult result) {
        }
    };

    /**
     * Points the camera is fitted to. Both mode-1 callbacks and reAddPoint rebuild or extend this
     * list.
     */
    List<LatLng> trackPoints = new ArrayList<>();
    /**
     * Keeps a copy of the simplified track so that truckingInfo, which clears trackPoints, can put
     * those points back.
     */
    List<LatLng> points2 = new ArrayList<>();

    /**
     * 获取运单起点和终点
     *
     * @param shippingId
     */
    private void truckingInfo(String shippingId) {
        // Sends the id as a form parameter, unlike the JSON body used by requestSimplifyTrackList.
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        PostRequest<QueryVoLzyResponse<ShippingInfoBean>> request = OkGo.<QueryVoLzyResponse<ShippingInfoBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/infoV3").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ShippingInfoBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LocatMapActivity.this.showToast(code, msg);
            }

            @Override
            public void onError(String log) {
                super.onError(log);
                LocatMapActivity.this.showToast(0, log);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ShippingInfoBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ShippingInfoBean>> response, String msg) {
                // Status 4 gives the start and status 6 the end, both read from the receipt
                // coordinates. A null coordinate becomes 0, and the value is parsed from its
                // toString, so a string or a number both work.
                ShippingInfoBean shippingDetail = response.body().getData();
                // The list is rebuilt from the status entries, and any simplified points already
                // received are added back from points2 below.
                trackPoints.clear();
                for (int i = 0; i < shippingDetail.getShippingStatusTrackList().size(); i++) {
                    ShippingInfoBean.ShippingStatusTrackListBean shippingStatusTrackListBean = shippingDetail.getShippingStatusTrackList().get(i);
                    // Each matching entry adds its own marker, so two entries with status 4 would
                    // put two start icons on the map.
                    if (shippingStatusTrackListBean.getShippingProgressStatus() == 4) {//拿到起点
                        double startLat = shippingStatusTrackListBean.getReceiptLat() == null ? 0 : Double.parseDouble(shippingStatusTrackListBean.getReceiptLat().toString());
                        double startLon = shippingStatusTrackListBean.getReceiptLon() == null ? 0 : Double.parseDouble(shippingStatusTrackListBean.getReceiptLon().toString());
                        LatLng latLng = new LatLng(startLat, startLon);
                        addPoint(latLng, R.mipmap.icon_start);
                        trackPoints.add(latLng);
                    }
                    if (shippingStatusTrackListBean.getShippingProgressStatus() == 6) {//拿到终点
                        double endLat = shippingStatusTrackListBean.getReceiptLat() == null ? 0 : Double.parseDouble(shippingStatusTrackListBean.getReceiptLat().toString());
                        double endLon = shippingStatusTrackListBean.getReceiptLon() == null ? 0 : Double.parseDouble(shippingStatusTrackListBean.getReceiptLon().toString());
                        LatLng latLng = new LatLng(endLat, endLon);
                        addPoint(latLng, R.mipmap.icon_end);
                        trackPoints.add(latLng);
                    }

                }
                // Makes the result independent of which response arrives first. If this one comes
                // first, points2 is still empty and the other callback appends its track later. If
                // it comes second, the track saved in points2 is restored after the clear.
                trackPoints.addAll(points2);
                adjustMapToTrack(trackPoints);
            }
        });
    }

    /**
     * 简化轨迹List
     *
     * @param shippingId
     */
    private void requestSimplifyTrackList(String shippingId) {
        // A JSONException is only printed, and the request is still sent with whatever the object
        // holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shippingId", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<List<LonLatBean>>> request = OkGo.<QueryVoLzyResponse<List<LonLatBean>>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/getSimplifyTrackList").upJson(jsonObject);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<LonLatBean>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LocatMapActivity.this.showToast(code, msg);
            }

            @Override
            public void onError(String log) {
                super.onError(log);
                LocatMapActivity.this.showToast(0, log);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<LonLatBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<LonLatBean>>> response, String msg) {
                // Turns each returned point into a LatLng, keeping the server's order so the line
                // is drawn in sequence.
                List<LonLatBean> data = response.body().getData();
                List<LatLng> points = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    LonLatBean locationBean = data.get(i);
                    double latitude = locationBean.getLat();
                    double longitude = locationBean.getLon();
                    LatLng latLng = new LatLng(latitude, longitude);
                    points.add(latLng);
                }
                // The line is drawn before the view is fitted, so the animation ends on the
                // visible track.
                drawLine(points, Color.GREEN);
                // Appending to trackPoints includes any start and end points already added by
                // truckingInfo, and points2 keeps the track for the case where truckingInfo runs
                // afterwards.
                trackPoints.addAll(points);
                points2.addAll(points);
                adjustMapToTrack(trackPoints);
            }
        });
    }

    /**
     * Plans a driving route from the first entry of pointList to its last. Via points come only
     * from passList, so entries in the middle of pointList are not routed through unless they also
     * appear there. The result arrives in listener.
     */
    void toSearch(List<LatLng> pointList, List<PlanNode> passList) {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
        // Needs at least three points. With two, only the toast is shown, even though a start and
        // an end would be enough for a search.
        if (pointList.size() > 2) {
            PlanNode startNode = PlanNode.withLocation(pointList.get(0));
            PlanNode endNode = null;
            endNode = PlanNode.withLocation(pointList.get(pointList.size() - 1));

            DrivingRoutePlanOption carRoutePlan = new DrivingRoutePlanOption();
            //检索条件
            carRoutePlan.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
            //按起点、途经点、终点进行驾车路线检索
            mSearch.drivingSearch((carRoutePlan).from(startNode).passBy(passList).to(endNode));
        } else {
            ToastUtil.showoast(this, "节点太少无法进行路径规划");
        }
    }

    // 调整地图视图以使所有点可见并适应轨迹
    private void adjustMapToTrack(List<LatLng> trackPoints) {
        // An empty or null list yields null bounds, and the camera is then left where it is.
        LatLngBounds bounds = calculateBounds(trackPoints);
        if (bounds != null) {
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(bounds);
            mBaiduMap.animateMapStatus(update);
        }
    }

    /**
     * Finds the smallest and largest latitude and longitude, then widens each side by a tenth of
     * that range. For latitudes 30 to 31 and longitudes 120 to 122 the box becomes 29.9 to 31.1
     * and 119.8 to 122.2. A single point has zero range, so the box shrinks to that point.
     */
    public LatLngBounds calculateBounds(List<LatLng> trackPoints) {
        // 处理边界情况，为空或null时返回null
        if (trackPoints == null || trackPoints.isEmpty()) {
            return null;
        }

        // 初始化最小和最大坐标
        double minLat = trackPoints.get(0).latitude;
        double maxLat = trackPoints.get(0).latitude;
        double minLon = trackPoints.get(0).longitude;
        double maxLon = trackPoints.get(0).longitude;

        // 遍历所有点以寻找边界
        for (LatLng point : trackPoints) {
            minLat = Math.min(minLat, point.latitude);
            maxLat = Math.max(maxLat, point.latitude);
            minLon = Math.min(minLon, point.longitude);
            maxLon = Math.max(maxLon, point.longitude);
        }

        // 添加内边距（范围的0.1倍）
        double padding = 0.1;
        LatLngBounds padBounds = new LatLngBounds.Builder()
                .include(new LatLng(minLat - (maxLat - minLat) * padding,
                        minLon - (maxLon - minLon) * padding))
                .include(new LatLng(maxLat + (maxLat - minLat) * padding,
                        maxLon + (maxLon - minLon) * padding))
                .build();

        return padBounds;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_locat_map;
    }

    @Override
    public void initData() {
        // The listener is attached before the map exists. Its check on the two lists means
        // reAddPoint only runs after shipLocationInfo has filled them, and therefore after
        // mBaiduMap has been set.
        filterSpinner = findViewById(R.id.spinner);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The choice is stored even when no data has arrived yet, so the first reAddPoint
                // from shipLocationInfo already honours it.
                showType = position;
                //已经有（司机，车辆）轨迹点集时才重新添加点
                if (!driverRouteList.isEmpty() || !carRouteList.isEmpty()) {
                    reAddPoint();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Intent intent = getIntent();
        shippingCode = intent.getStringExtra("shippingCode");
        shippingId = intent.getStringExtra("shippingId");
        transportModeSimple = intent.getIntExtra("transportModeSimple", -1);
        // Mode 1 has no driver or vehicle track to choose between, so the filter is hidden.
        if (transportModeSimple == 1) {
            filterSpinner.setVisibility(View.GONE);
        } else {
            filterSpinner.setVisibility(View.VISIBLE);
        }
        // The map and all data loading wait until the permissions are granted.
        requestLocationPermission();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        if (mMapView != null) {
            mMapView.onResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The route search is released first, then the overlays are cleared, and the map view is
        // destroyed last.
        if (mSearch != null) mSearch.destroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        if (mBaiduMap != null) mBaiduMap.clear();
        if (mMapView != null) mMapView.onDestroy();
    }


    /**
     * Asks for the same four permissions as requestLocationPermission and initialises the map on
     * grant.
     */
    private void applyPermission(int i) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, PermissionsUtils.READ_EXTERNAL_STORAGE, PermissionsUtils.WRITE_EXTERNAL_STORAGE};
        Log.i(TAG, "applyPermission");
        CreditPermissionUtil.applyPermission(LocatMapActivity.this, FactoryApplication.getInstances(), permissions, "手机定位", "定位权限", "用于获取当前位置等场景", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                initBaiduMap();
            }
        });
    }

    /**
     * Asks for location and storage access through the helper, and the onGrant callback starts
     * initBaiduMap.
     */
    private void requestLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, PermissionsUtils.READ_EXTERNAL_STORAGE, PermissionsUtils.WRITE_EXTERNAL_STORAGE};
        Log.i(TAG, "applyPermission");
        CreditPermissionUtil.applyPermission(LocatMapActivity.this,
                FactoryApplication.getInstances(),
                permissions, "手机定位", "定位权限", "用于获取当前位置等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        initBaiduMap();
                    }
                });
    }


    /**
     * Any denied permission makes the result false. A denied permission with no rationale left to
     * show also raises a toast asking the user to enable it by hand. The map is initialised only
     * when every permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean result = true;

        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                result = false;
                // No rationale to show means the user selected 'Don't ask again'
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    // 如果用户选择了下次不再提示，进行相应的处理
                    Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (result) {
            // 权限通过
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            initBaiduMap();
        } else {
            // 权限拒绝
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
        }
    }

    /**
     * Binds the map, turns on the location layer and sets zoom 7 as a first view. It then starts
     * the requests for the current mode, whose callbacks fit the camera to the data.
     */
    private void initBaiduMap() {
        // 地图初始化
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(7));
        // Mode 1 sends both requests at once, and their callbacks share trackPoints and points2 so
        // that the order in which they finish does not matter.
        if (transportModeSimple == 1) {//起终点和简化轨迹
            truckingInfo(shippingId);
            requestSimplifyTrackList(shippingId);
        } else {//司机和车辆轨迹
            shipLocationInfo(shippingCode);
        }
        // Only markers that carry an extra bundle, added by the list form of addPoint, show their
        // coordinates. Start and end markers have no bundle, so the method returns false and the
        // click is left unhandled here.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 获取标志携带的数据
                Bundle bundle = marker.getExtraInfo();
                if (bundle == null) {
                    return false;
                }
                double lat = bundle.getDouble("lat");
                double lon = bundle.getDouble("lon");
                Log.d("Test111", lat + "|" + lon);
                ToastUtil.showLongToast(LocatMapActivity.this, lat + "|" + lon);
                return true;
            }
        });
    }

    /**
     * Clears every overlay, then always puts back the start and end markers before drawing the
     * tracks chosen by showType. For example, with showType 1 and 50 driver points, trackPoints
     * ends with 52 entries and the camera fits all of them.
     */
    private void reAddPoint() {
        mBaiduMap.clear();
        // Clearing here stops points from earlier selections from widening the fitted view.
        trackPoints.clear();
        addPoint(new LatLng(startLat, startLon), R.mipmap.icon_start);
        addPoint(new LatLng(endLat, endLon), R.mipmap.icon_end);
        trackPoints.add(new LatLng(startLat, startLon));
        trackPoints.add(new LatLng(endLat, endLon));
        if (showType == 1) {
            drawLine(driverRouteList, Color.parseColor("#1694FF"));
            trackPoints.addAll(driverRouteList);
        } else if (showType == 2) {
            drawLine(carRouteList, Color.GREEN);
            trackPoints.addAll(carRouteList);
        } else {
            drawLine(driverRouteList, Color.parseColor("#1694FF"));
            drawLine(carRouteList, Color.GREEN);
            trackPoints.addAll(driverRouteList);
            trackPoints.addAll(carRouteList);
        }
        Log.i("地图点：", "trackPoints：" + trackPoints.size());
        adjustMapToTrack(trackPoints);
    }

    /**
     * 增加起始地和目的地的icon
     *
     * @param point
     */
    private void addPoint(LatLng point, int drawable) {
        LatLng startPoint = new LatLng(startLat, startLon);//起始地
        LatLng endPosition = new LatLng(endLat, endLon);//目的地
        // 构建Marker图标
        //icon是图标
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                drawable);
        // The icon is scaled to 60 by 80 pixels without filtering, whatever the size of the source
        // drawable.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 60, 80, false);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resizedBitmap);
        // 构建MarkerOption，用于在地图上添加Marker
        //确定icon的位置，显示在什么地方
        OverlayOptions options = new MarkerOptions()
                .position(point)
                .icon(bitmapDescriptor);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(options);
    }

    /**
     * Copies the points into a new list and adds a polyline 10 wide in the given colour. It does
     * not fit the view, so callers call adjustMapToTrack afterwards.
     */
    private void drawLine(List<LatLng> points, int color) {
        // 绘制一条折线
        List<LatLng> points1 = new ArrayList<>();
        for (LatLng pt : points) {
            LatLng llDest = new LatLng(pt.latitude, pt.longitude);
            points1.add(llDest);
        }
        PolylineOptions ooPolyline = new PolylineOptions().width(10)
                .color(color).points(points1);
        mBaiduMap.addOverlay(ooPolyline);
    }


    /**
     * 添加覆盖物
     *
     * @param points
     */
    private void addPoint(List<LatLng> points, int drawable, int color) {
        for (LatLng pt : points) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(drawable);
            OverlayOptions options = new MarkerOptions().position(pt).icon(bitmap);
            Marker marker = (Marker) mBaiduMap.addOverlay(options);
            // 设置标志携带的数据
            Bundle extraInfo = new Bundle();
            extraInfo.putDouble("lat", pt.latitude);
            extraInfo.putDouble("lon", pt.longitude);
            marker.setExtraInfo(extraInfo);
            //绘制路径
            OverlayOptions pOption = new PolylineOptions().points(points).color(color);
            mBaiduMap.addOverlay(pOption);
        }
        // Picks the middle element, for example index 2 of 5 points. The list must not be empty,
        // because get(0) on an empty list throws.
        moveToLocation(points.get(points.size() / 2), true);
    }

    /**
     * 地图移动到想要显示的地点
     */
    private void moveToLocation(LatLng latlng, boolean isToBounds) {
        //以该点为地图中心
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(latlng);
        mBaiduMap.animateMapStatus(status);
    }

    @Override
    public void onClick(View v) {
        Log.d("Test111", v.getId() + "");
    }

    /**
     * A message containing "token" also clears stored preferences and opens the login screen, and
     * the message is still shown afterwards. Blank messages are ignored.
     */
    @Override
    public void showToast(String error) {
        if (StringUtils.isNotBlank(error)) {
            if (error.contains("token")) {
                startToLogin();
            }
            ToastUtil.showLongToast(LocatMapActivity.this, error);
        }
    }

    @Override
    public void startToLogin() {
        SpUtils.clear();
        Intent intent = new Intent(this, LoginPureActivity.class);
        // Starting a new task and clearing the old one, together with finish, leaves no way to
        // return to this screen with the back button.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 调用接口获取货物轨迹
     */
    private void shipLocationInfo(String shippingCode) {
        // Sends the shipping code as a form parameter and, on success, fills the start and end
        // coordinates and both track lists before drawing.
        HttpParams params = new HttpParams();
        params.put("shippingCode", shippingCode);
        PostRequest<QueryVoLzyResponse<ShippLocationNewBean>> request = OkGo.<QueryVoLzyResponse<ShippLocationNewBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/locationInfoNewV2").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ShippLocationNewBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LocatMapActivity.this.showToast(code, msg);
            }

            @Override
            public void onError(String log) {
                super.onError(log);
                LocatMapActivity.this.showToast(0, log);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ShippLocationNewBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ShippLocationNewBean>> response, String msg) {
                Log.d("Test111", "onSuccess");
                ShippLocationNewBean shippingLocationTrack = response.body().getData();
                //起始地坐标
                startLat = shippingLocationTrack.getTrucking().getTruckingLoadAddress().getAddressLat();
                startLon = shippingLocationTrack.getTrucking().getTruckingLoadAddress().getAddressLon();
                //目的地坐标
                endLat = shippingLocationTrack.getTrucking().getTruckingUnLoadAddress().getAddressLat();
                endLon = shippingLocationTrack.getTrucking().getTruckingUnLoadAddress().getAddressLon();
                List<ShippLocationNewBean.AppLocationMongoBean> appLocationMongos = shippingLocationTrack.getAppLocationMongo();
                List<ShippLocationNewBean.CarLocationMongoBean> carLocationMongos = shippingLocationTrack.getCarLocationMongo();
                // Both lists are emptied first so that a repeated success does not add the same
                // samples twice.
                if (driverRouteList == null) {
                    driverRouteList = new ArrayList<>();
                }
                if (!driverRouteList.isEmpty()) {
                    driverRouteList.clear();
                }
                if (!carRouteList.isEmpty()) {
                    carRouteList.clear();
                }
                //加载司机轨迹路线
                if (appLocationMongos != null && appLocationMongos.size() > 0) {
                    for (int i = 0; i < appLocationMongos.size(); i++) {
                        ShippLocationNewBean.AppLocationMongoBean locationBean = appLocationMongos.get(i);
                        try {
                            double lat = locationBean.getLat();
                            double lon = locationBean.getLon();
                            // Only samples with both values above zero are kept, which drops zero
                            // or missing coordinates as well as any negative ones.
                            if (lat > 0 && lon > 0) {
                                LatLng latLng = new LatLng(lat, lon);
                                driverRouteList.add(latLng);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                //加载车辆轨迹路线
                if (carLocationMongos != null && carLocationMongos.size() > 0) {
                    for (int i = 0; i < carLocationMongos.size(); i++) {
                        ShippLocationNewBean.CarLocationMongoBean locationBean = carLocationMongos.get(i);
                        try {
                            double lat = locationBean.getLat();
                            double lon = locationBean.getLon();
                            if (lat > 0 && lon > 0) {
                                LatLng latLng = new LatLng(lat, lon);
                                carRouteList.add(latLng);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                //至此，起始地，目的地，司机运输轨迹，车辆运输轨迹的数据都已加载完成，接下来是绘制地图点和轨迹
                reAddPoint();
            }
        });
    }
}
