/*
 * Shows one page-by-page list of empty-box station bookings, either for taking or for returning
 * boxes, chosen by the "operate_type" extra, and lets the driver act on each booking. A
 * pull-to-refresh or load-more on the list calls request2GetList, which fills mTaskList and the
 * adapter. Row buttons pass through mListBtnClickListener, which records the tapped task and its
 * action in mOperateTask and mItemOperateType; a shared confirm dialog then sends the matching
 * request, and each success reloads the list from page one. Scanning a code and changing vehicles
 * both depend on the loaded mTaskList, because __getEWMId picks the ewmId from it.
 */
package ztzy.apk.emptyBox.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.Convert;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.PermissionsUtils;

import utils.ToastUtil;

import widget.CommonToolbar;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.activity.stationReservation.PhotoRecordActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.emptyBox.adapter.ZTEmptyBoxListAdapter;
import ztzy.apk.emptyBox.model.BoxTask;
import ztzy.apk.emptyBox.model.BoxTaskList;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.WaybillUtils;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.ContractCarDialog;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

public class ZTEmptyBoxLevel1Activity extends BaseActivity {

    @BindView(R.id.operate_toolBar)
    CommonToolbar mToolBar;
    @BindViews({R.id.list_empty_view})
    List<View> mEmptyViews;
    @BindView(R.id.operate_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.btn_add)
    TextView mMainBtn;


    /**
     * 0 means taking empty boxes, and any other value means returning them; it is sent as "yylx"
     * in list and delete requests and passed on to the history and booking screens.
     */
    private int mOperateType;
    /**
     * Next page to fetch, counted from 1; a refresh resets it, and each successful page load
     * increments it.
     */
    private int mPageIndex = 1;
    private int mPageSize = 20;

    private ZTEmptyBoxListAdapter mAdapter;
    /**
     * Holds only the most recently fetched page, not everything shown in the adapter, so
     * __getEWMId and scanQRCode look at that page alone.
     */
    private List<BoxTask> mTaskList = new ArrayList<>();
    private Intent mSubscribeIntent;
    /**
     * The task whose row button was last tapped; the confirm dialog, the vehicle dialog and the
     * photo screens all read it when they act, not when they were created.
     */
    private BoxTask mOperateTask;
    /**
     * Action string taken from the tapped view's R.id.empty_box_menu tag; the confirm dialog's
     * submit handler branches on it ("del", "cancel", "rebook", "Restatement", "enter").
     */
    private String mItemOperateType;
    private CommonDialog mConfirmDialog;
    private Intent m2HistoryIntent;
    /**
     * Car list cached across vehicle changes; it is fetched only while empty and is never cleared
     * after a successful change.
     */
    List<MyCarsBean> carList = new ArrayList<>();

    private ContractCarDialog mVehicleSelectDialog;
    /**
     * Index in carList of the preselected car, or -1 for none; it is reset to -1 after a
     * successful change.
     */
    int selectCarId = -1;
    private int carId;
    /**
     * Plate of the car chosen in the vehicle dialog; starts empty, so getMyCars preselects only a
     * car whose code is also empty, and it is cleared again after a successful change.
     */
    private String carCode = "";

    @Override
    public void initData() {
        // The screen type must be read before __initPageParams and _setAdapter, because both
        // depend on it and _setAdapter starts the first load.
        mOperateType = getIntent().getIntExtra("operate_type", 0);
        __initPageParams();
        _setAdapter();
    }

    @Override
    public int setView() {
        return R.layout.acitivty_empty_box_level1;
    }

    @OnClick({R.id.operate_history_list, R.id.operate_refresh, R.id.operate_scan, R.id.btn_add})
    public void onViewClicked(View view) {
        // The history and booking intents are created once and reused; the operate_type extra is
        // rewritten on every click, so the target always gets the current mode.
        switch (view.getId()) {
            case R.id.operate_history_list:
                if (m2HistoryIntent == null) {
                    m2HistoryIntent = new Intent(this, ZTEmptyBoxHistoryActivity.class);
                }
                m2HistoryIntent.putExtra("operate_type", mOperateType);
                startActivity(m2HistoryIntent);
                break;
            case R.id.operate_refresh:
                // Triggers the OnRefreshListener set in _setAdapter, so the list reloads from page
                // one.
                mRecyclerView.forceToRefresh();
                break;
            case R.id.operate_scan:
                scanQRCode();
                break;
            case R.id.btn_add:
                if (mSubscribeIntent == null) {
                    mSubscribeIntent = new Intent(this, ZTSubscribeActivity.class);
                }
                mSubscribeIntent.putExtra("operate_type", mOperateType);
                startActivity(mSubscribeIntent);
                break;
            default:
                break;
        }
    }

    private void __initPageParams() {
        // Type 0 sets the take-box title, button text and tag "take"; any other type sets the
        // return-box ones and tag "return".
        if (mOperateType == 0) {
            mToolBar.setTitle("领空箱");
            mMainBtn.setText("领空箱预约进站");
            mMainBtn.setTag("take");
        } else {
            mToolBar.setTitle("还空箱");
            mMainBtn.setText("还空箱预约进站");
            mMainBtn.setTag("return");
        }
    }

    /**
     * Listeners are attached before forceToRefresh, because that refresh goes through onRefresh to
     * make the first request.
     */
    private void _setAdapter() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page one, so request2GetList's success handler replaces
                // the adapter data instead of appending to it.
                mPageIndex = 1;
                request2GetList(true);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                request2GetList(false);
            }
        });

        mAdapter = new ZTEmptyBoxListAdapter(this, this, "list", mOperateType, mListBtnClickListener);
        // Gives the adapter the initial empty list; request2GetList later swaps in or appends each
        // fetched page.
        mAdapter.setDataList(mTaskList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.forceToRefresh();
    }

    /**
     * Every row button goes through here; the adapter must tag each clicked view with its BoxTask
     * and action string, since both are read before the switch.
     */
    private ZTEmptyBoxListAdapter.EmptyboxListener mListBtnClickListener = view -> {
        mOperateTask = (BoxTask) view.getTag(R.id.empty_box_data);
        mItemOperateType = (String) view.getTag(R.id.empty_box_menu);
        switch (view.getId()) {
            case R.id.left_btn://删除、取消
                // The left button asks for confirmation only when its action is "del" or "cancel";
                // any other tag on that button does nothing.
                if (mItemOperateType.equals("del") || mItemOperateType.equals("cancel")) {
                    _showConfirmDialog(mItemOperateType.equals("del") ? "确定要删除吗?" : "确定要取消吗?");
                }
                break;
            case R.id.right_btn://重新预约
                // The right, restate and enter buttons open the same dialog, but the request it
                // sends depends on the action tag the adapter set, not on which button was tapped.
                _showConfirmDialog("确定要重新预约吗?");
                break;
            case R.id.change_vehicle://更换车辆
                __changeVehicle();
                break;
            case R.id.re_sm://重新申明
                _showConfirmDialog("确定要重新声明吗?");
                break;
            case R.id.tv_pic://传照片
                int imageCheckStatus = mOperateTask.getImageCheckStatus();
                // Photo review status 0, -1 or 2 opens the upload flow; any other status opens the
                // photo record screen for the task's shippingId.
                if (imageCheckStatus == 0 || imageCheckStatus == -1 || imageCheckStatus == 2) {
                    toUploadPhoto();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("shippingId", mOperateTask.getShippingId() + "");
                    startActivity(PhotoRecordActivity.class, bundle);
                }
                break;
            case R.id.tv_enter:
                // Entry booking is offered only when the photo review status is 3; otherwise a
                // toast explains that the photos must pass first.
                if (mOperateTask.getImageCheckStatus() != 3) {
                    ToastUtil.showoast(this, "图片提审通过才可进站预约");
                } else {
                    _showConfirmDialog("确定进站预约吗?");

                }
                break;
        }
    };

    /**
     * Posts the screen type, historyFlag 0 and paging values; isRefresh is not read, since the
     * first-page case is decided by mPageIndex alone.
     */
    private void request2GetList(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("yylx", mOperateType);
        map.put("historyFlag", 0);
        map.put("pageIndex", mPageIndex);
        map.put("pageSize", mPageSize);
        String url = WaybillUtils.getUrl("order/api/v1/jzyy-empty-box/get-page-list");
        OkGo.<QueryVoLzyResponse<BoxTaskList>>post(url)
                .upJson(Convert.toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BoxTaskList>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        // Ends the refresh indicator on failure so the list stops showing it as
                        // loading.
                        mRecyclerView.refreshComplete(mPageSize);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        mRecyclerView.refreshComplete(0);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BoxTaskList>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        changeEmptyStatus(true);
                        mRecyclerView.refreshComplete(mPageSize);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BoxTaskList>> response, String desc) {
                        BoxTaskList boxTaskList = response.body().getData();
                        // mTaskList is replaced with just this page, which is what scanning and
                        // vehicle changes later search.
                        mTaskList = boxTaskList.getList();
                        if (mTaskList != null && mTaskList.isEmpty()) {
                            changeEmptyStatus(true);
                        } else {
                            changeEmptyStatus(false);
                        }
                        // Page one replaces the adapter data and later pages append. For example,
                        // total 45 with page size 20 gives 20, then 40, then 45 rows; after the
                        // third page 45 <= 45, so no more pages are offered and mPageIndex becomes
                        // 4.
                        if (mPageIndex == 1) {
                            mAdapter.setDataList(mTaskList);
                        } else {
                            mAdapter.addAll(mTaskList);
                        }
                        mRecyclerView.refreshComplete(mPageSize);
                        mAdapter.notifyDataSetChanged();
                        if (boxTaskList.getTotal() <= mAdapter.getDataList().size()) {
                            mRecyclerView.setNoMore(true);
                        }
                        mPageIndex++;
                    }
                });
    }

    /**
     * Shows the empty placeholders and hides the list when noData is true, and does the reverse
     * otherwise.
     */
    private void changeEmptyStatus(boolean noData) {
        for (View view : mEmptyViews) {
            view.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
        mRecyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    /**
     * The dialog is built once, with its first message, and later calls only update the text; the
     * submit listener is set once but reads mItemOperateType at click time, so it always acts on
     * the latest tapped row.
     */
    public void _showConfirmDialog(String content) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new CommonDialog(this, "提示", content, "确定", "取消");
            mConfirmDialog.show();
            mConfirmDialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
                @Override
                public void onSubmitClick() {
                    if (mItemOperateType.equals("del") || mItemOperateType.equals("cancel")) {
                        __request2Delete();
                    } else if (mItemOperateType.equals("rebook")) {
                        __request2Rebook();
                    } else if (mItemOperateType.equals("Restatement")) {
                        __request2Restatement();
                    } else if (mItemOperateType.equals("enter")) {
                        __request2Subscribe();
                    }
                }
            });
        } else {
            mConfirmDialog.updateContent(content, "确定");
            mConfirmDialog.show();
        }
    }

    /**
     * Deletes or cancels mOperateTask by id within the current screen type; on success a forced
     * refresh reloads page one so the row disappears.
     */
    private void __request2Delete() {
        Map<String, Object> map = new HashMap<>();
        map.put("yylx", mOperateType);
        map.put("id", mOperateTask.getId());
        String url = WaybillUtils.getUrl("order/api/v1/jzyy-empty-box/delete");
        OkGo.<QueryVoLzyResponse<Boolean>>post(url)
                .upJson(Convert.toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        // A success reply with no data puts the screen into its empty state.
                        changeEmptyStatus(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        showToast("操作成功");
                        mRecyclerView.forceToRefresh();
                    }
                });
    }

    /**
     * Rebooks the task's station booking, sending its jzyyid and its zycztmism value under the key
     * "cztmism".
     */
    private void __request2Rebook() {
        Map<String, Object> map = new HashMap<>();
        map.put("jzyyid", mOperateTask.getJzyyid());
        map.put("cztmism", mOperateTask.getZycztmism());

        String url = WaybillUtils.getUrl("order/api/v1/station-booking/booking");
        OkGo.<QueryVoLzyResponse<Boolean>>post(url)
                .upJson(Convert.toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        changeEmptyStatus(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        showToast("操作成功");
                        mRecyclerView.forceToRefresh();
                    }
                });
    }

    /**
     * Sends a fresh declaration for mOperateTask by id; success toasts and reloads the list.
     */
    private void __request2Restatement() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mOperateTask.getId());
        String url = WaybillUtils.getUrl("order/api/v1/jzyy-empty-box/reDeclare");
        OkGo.<QueryVoLzyResponse<Boolean>>post(url)
                .upJson(Convert.toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        changeEmptyStatus(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        showToast("操作成功");
                        mRecyclerView.forceToRefresh();
                    }
                });
    }

    /**
     * Books entry and declares in one request for mOperateTask; it is reached only from the
     * confirm dialog, after the tv_enter check that photo review status is 3.
     */
    private void __request2Subscribe() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mOperateTask.getId());
        String url = WaybillUtils.getUrl("order/api/v1/jzyy-empty-box/booking-and-declare");
        OkGo.<QueryVoLzyResponse<Boolean>>post(url)
                .upJson(Convert.toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        changeEmptyStatus(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        showToast("操作成功");
                        mRecyclerView.forceToRefresh();
                    }
                });
    }

    /**
     * Scanning needs a loaded task list, because the scan result is sent with an ewmId taken from
     * it; with no tasks it only shows a toast.
     */
    public void scanQRCode() {
        if (mTaskList == null || mTaskList.isEmpty()) {
            ToastUtil.showoast(
                    ZTEmptyBoxLevel1Activity.this, "无可用二维码");
        } else {
            // Asks for camera and storage permissions with request code 18; the scanner opens here
            // only when the check returns true.
            if (PermissionUtils.checkPermissionFirst(this,
                    18,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
                toScan();
            }
        }
    }

    private void toScan() {
        Log.d("二维码识别：", "toScan");
        // Request code 1006 must match the one checked in onActivityResult, or the scan result is
        // ignored.
        ScanUtil.startScan(this, 1006, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).setViewType(1).create());
    }

    /**
     * Expects the code to hold a flat JSON object of string values; its "jcbj" entry is passed to
     * doEnter. If parsing fails the exception is printed and nothing else happens.
     */
    private void onQRCodeScan(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            showToast(0, "二维码扫描错误");
            return;
        }
        Log.d("二维码识别：", qrCode);
        HashMap<String, String> tempMap = null;
        try {
            Gson gson = new Gson();
            tempMap = gson.fromJson(qrCode, new TypeToken<HashMap<String, String>>() {
            }.getType());
            String jcbj = tempMap.get("jcbj");
            doEnter(jcbj);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports a station entry or exit to a fixed service address instead of going through
     * WaybillUtils.getUrl, sending the ewmId found in the task list and the scanned jcbj value as
     * "type".
     */
    private void doEnter(String jcbj) {
        String url = "https://api.freight-portal.example/wlhy-web/" + "order/api/v1/station-booking/scanCodeEnterStation";
        JSONObject jsonObject = new JSONObject();
        String ewmId = __getEWMId();
        // Without an ewmId from the list no request is sent, and only a toast is shown.
        if (TextUtils.isEmpty(ewmId)) {
            ToastUtil.showoast(this, "ewmId，为空无可用数据");
            return;
        }
        try {
            jsonObject.put("ewmId", ewmId);
            jsonObject.put("type", jcbj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post(url)
                .upJson(jsonObject.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(ZTEmptyBoxLevel1Activity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        Log.i("进站onFail", "code:" + code);
                        showToast(code, msg);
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
                        // A jcbj of "jm" is reported as entry and any other value as exit; the
                        // list reloads either way.
                        if ("jm".equals(jcbj)) {
                            showToast(0, "进站成功");
                        } else {
                            showToast(0, "出站成功");
                        }
                        mRecyclerView.forceToRefresh();
                    }
                });
    }

    // 更换车辆：无车辆列表时先获取
    private void __changeVehicle() {
        if (carList == null || carList.isEmpty()) {
            getMyCars();
        } else {
            initParamCarPopWin();
        }
    }

    /**
     * Fetches the driver's cars, replaces carList with them, marks the first car whose code equals
     * carCode as selected and stores its index, then opens the picker; an empty reply only shows a
     * toast.
     */
    private void getMyCars() {
        String url = "https://api.freight-portal.example/wlhy-web/" + "user/api/v1/tmsUserCar/getMyCarsV2";
        OkGo.<QueryVoLzyResponse<List<MyCarsBean>>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(this, true) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String desc) {
                        List<MyCarsBean> data = response.body().getData();
                        carList.clear();
                        carList.addAll(data);
                        if (carList != null && carList.size() > 0) {
                            for (int i = 0; i < carList.size(); i++) {
                                if (carCode.equals(carList.get(i).getCarCode())) {
                                    carList.get(i).setSelected(true);
                                    selectCarId = i;
                                    break;
                                }
                            }
                            initParamCarPopWin();
                        } else {
                            showToast(0, "没有车辆信息");
                        }
                    }
                });
    }

    /**
     * The picker is built once and pinned to the bottom; every call passes in the current
     * selection and list before showing it.
     */
    public void initParamCarPopWin() {
        if (mVehicleSelectDialog == null) {
            mVehicleSelectDialog = new ContractCarDialog(this, new ContractCarDialog.onItemViewClickListener() {
                @Override
                public void onItemViewClick(int id, int position) {
                    switch (id) {
                        case R.id.specialtime_cancelTv:
                            mVehicleSelectDialog.dismiss();
                            break;
                        case R.id.specialtime_sureTv:
                            // Confirming records the chosen car's code and id; if the plate equals
                            // the task's current qcph, no request is sent.
                            carCode = carList.get(position).getCarCode();
                            carId = carList.get(position).getCarId();
                            String tempCarCode = carList.get(position).getCarCode();
                            if (mOperateTask.getQcph().equals(tempCarCode)) {
                                showToast("车辆未更换");
                            } else {
                                __request2ChangeVehicle();
                            }

                            break;
                        default:
                            break;
                    }
                }
            });

            _convertDialog2Bottom(mVehicleSelectDialog);
        }
        mVehicleSelectDialog.setSelectId(selectCarId);
        mVehicleSelectDialog.setDataList(carList);
        mVehicleSelectDialog.show();
    }

    /**
     * Binds carCode to the booking found by __getEWMId; on success the dialog is dropped so the
     * next change builds a new one, the chosen car and selection are cleared, and the list
     * reloads.
     */
    private void __request2ChangeVehicle() {
        String ewmId = __getEWMId();
        if (TextUtils.isEmpty(ewmId)) {
            ToastUtil.showoast(this, "ewmId，为空无可用数据");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ewmId", ewmId);
        map.put("carCode", carCode);
        String url = WaybillUtils.getUrl("order/api/v1/station-booking/updateDriverCarBindInfo");
        OkGo.<QueryVoLzyResponse<Boolean>>post(url)
                .upJson(Convert.toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        changeEmptyStatus(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        showToast("操作成功");
                        mVehicleSelectDialog.dismiss();
                        mVehicleSelectDialog = null;
                        carCode = "";
                        selectCarId = -1;
                        mRecyclerView.forceToRefresh();
                    }
                });
    }

    /**
     * One task yields its ewmId whatever its status. With several, the first task with a non-empty
     * ewmId and a zyzt of 0 or more wins; for example, zyzt "-1", "2", "0" with ewmIds "", "A",
     * "B" yields "A". An empty or null list yields "".
     */
    private String __getEWMId() {
        String ewmId = "";
        if (mTaskList != null) {
            if (mTaskList.size() == 1) {
                ewmId = mTaskList.get(0).getEwmid();
            } else {
                for (int i = 0; i < mTaskList.size(); i++) {
                    String tempEwl = mTaskList.get(i).getEwmid();
                    String tempZt = mTaskList.get(i).getZyzt();
                    int zt = -1;
                    if (!TextUtils.isEmpty(tempZt)) {
                        // A missing zyzt leaves zt at -1, so that task is skipped.
                        zt = Integer.parseInt(tempZt);
                    }
                    if (!TextUtils.isEmpty(tempEwl) && (zt >= 0)) {
                        ewmId = mTaskList.get(i).getEwmid();
                        break;
                    }
                }
            }
        }
        return ewmId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with code 1006 carries the scan result; a result code of 200, from any
        // request, closes this screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1006) {// 扫码结果
                // The scan kit returns an HmsScan under "SCAN_RESULT", and its originalValue is
                // the raw decoded text.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    onQRCodeScan(obj.originalValue);
                }
            }
        } else if (resultCode == 200) {
            finish();
        }
    }

    @Override
    protected boolean isBindEventBus() {
        // Returns true so that this screen takes part in the event messages handled in Event.
        return true;
    }

    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        // Another screen's "CLOSEEMPTYSUBSCRIBE" message reloads the list only when it asks for a
        // refresh.
        if (messageEvent.getStr().equals("CLOSEEMPTYSUBSCRIBE")) {
            if (messageEvent.isRefresh()) {
                mRecyclerView.forceToRefresh();
            }
        }
    }

    /**
     * Pins the dialog window to the bottom, stretches it to fill the screen both ways and gives it
     * a fully transparent background, color 0.
     */
    private void _convertDialog2Bottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * The upload screen opens only after camera and storage permissions are granted through
     * CreditPermissionUtil's callback.
     */
    private void toUploadPhoto() {
        String[] mPermissions = new String[]{
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE
        };
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), mPermissions, "手机相机", "相机和存储权限","用于上传银行卡信息",new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                toUploadPhotoActivity();
            }
        });
    }

    /**
     * The upload screen gets intentType "take", the task's id as "shippingId" (the record screen
     * gets getShippingId instead) and originFlag 1.
     */
    void toUploadPhotoActivity(){
        Bundle bundle = new Bundle();
        bundle.putString("intentType", "take");
        bundle.putString("shippingId", mOperateTask.getId() + "");
        bundle.putInt("originFlag",1) ;
        startActivity(ZTEmptyPhotoCheckActivity.class, bundle);
    }
}
