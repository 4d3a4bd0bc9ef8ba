/*
 * Form for booking a vehicle to take or to return empty boxes, with the mode set by the
 * operate_type intent extra. The mode decides which form rows are shown and which submit path the
 * confirm dialog runs. A vehicle is picked from a list fetched from the server and shown in a
 * bottom dialog. Boxes and a return station are picked in two ZTBoxSelectDialog instances, whose
 * callbacks write mSelectBox, mSelectBoxList and mSelectedStation. Submitting checks the fields in
 * order and posts JSON to the server. After success, and after most failures, it posts a
 * CLOSEEMPTYSUBSCRIBE event and finishes the page.
 */
package ztzy.apk.emptyBox.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.Convert;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.bean.ZmzStationBean;
import ztzy.apk.emptyBox.model.BoxTask;
import ztzy.apk.emptyBox.views.ZTBoxSelectDialog;
import ztzy.apk.uitl.WaybillUtils;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.ContractCarDialog;

public class ZTSubscribeActivity extends BaseActivity {

    @BindView(R.id.ctl_bar)
    CommonToolbar mToolBar;
    @BindView(R.id.tv_select_car_id)
    TextView mTvSelectVehicle;
    @BindView(R.id.tv_selectstation)
    TextView mTvSelectStation;
    @BindView(R.id.box_wrap)
    LinearLayout mBoxWrap;
    @BindView(R.id.et_inputPhone)
    EditText mTvSubscribeNo;
    @BindView(R.id.et_count)
    EditText mTvSubscribeCount;
    @BindViews({R.id.wrap_dxyyh, R.id.wrap_lxsl})
    List<RelativeLayout> mLxWrap;
    @BindViews({R.id.wrap_xh, R.id.wrap_returnstation})
    List<RelativeLayout> mHxWrap;
    @BindViews({R.id.tv_box_1, R.id.tv_box_2})
    List<TextView> mTvBoxes;

    /**
     * Vehicles loaded by getMyCars, cleared and refilled on each load. While this list is empty,
     * tapping the vehicle row fetches again instead of opening the picker.
     */
    List<MyCarsBean> carList = new ArrayList<>();
    /**
     * Index into carList of the chosen vehicle, passed to the picker as its preselection; -1 means
     * none is chosen.
     */
    int selectCarId = -1;
    private int carId;
    /**
     * Plate of the chosen vehicle. It starts empty, which both submit paths reject, and getMyCars
     * matches it against each loaded car to restore the selection.
     */
    private String carCode = "";

    /**
     * Parallel to mSelectBox: the box callback replaces both together and chip clicks shrink both
     * together. The box dialog can still clear mSelectBox (refresh or search, then cancel), so the
     * chips follow this list. It stays null until the first box selection.
     */
    List<BoxTask> mSelectBoxList;
    /**
     * Station picked in the station dialog; null until one is picked or after it is cleared, and
     * return submit requires it.
     */
    private ZmzStationBean mSelectedStation;

    private CommonDialog mConfirmDialog;
    private ZTBoxSelectDialog mSelectBoxDialog;
    private ZTBoxSelectDialog mSelectStationDialog;
    /**
     * Box numbers currently chosen, passed to both dialogs as their preselection. The box callback
     * replaces the whole list reference rather than copying into it.
     */
    List<String> mSelectBox = new ArrayList<>();
    private ContractCarDialog mVehicleSelectDialog;

    /**
     * Read once from the intent: 0 picks the take-box form and submit path, and any other value
     * picks the return-box ones.
     */
    private int mOperateType;

    @Override
    protected boolean isBindEventBus() {
        // Tells BaseActivity not to bind this page to the event bus; in this class the page only
        // sends events, through postEvent.
        return false;
    }

    @Override
    public int setView() {

        return R.layout.acitivty_empty_subscribe;
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, so the page then opens in take-box mode.
        mOperateType = getIntent().getIntExtra("operate_type", 0);
        __initPageParams();
    }

    private void __initPageParams() {
        if (mOperateType == 0/*领空箱*/) {
            mToolBar.setTitle("\u9886\u7a7a\u7bb1\u9884\u7ea6\u8fdb\u7ad9");
            // 显示领箱
            _showForm(View.VISIBLE, View.GONE);
        } else {
            mToolBar.setTitle("\u8fd8\u7a7a\u7bb1\u9884\u7ea6\u8fdb\u7ad9");
            // 显示还箱
            _showForm(View.GONE, View.VISIBLE);
        }
    }

    /**
     * 显示表单
     *
     * @param lxVisibility 领箱表单显示状态
     * @param hxVisibility 还箱表单显示状态
     */
    private void _showForm(int lxVisibility, int hxVisibility) {
        // Each list holds the two form rows of one mode, so showing one list and hiding the other
        // swaps the whole form.
        for (RelativeLayout item : mLxWrap) {
            item.setVisibility(lxVisibility);
        }
        for (RelativeLayout item : mHxWrap) {
            item.setVisibility(hxVisibility);
        }
    }

    @OnClick({R.id.btn_add,
            R.id.btn_cancel,
            R.id.tv_select_car_id,
            R.id.tv_selectstation,
            R.id.tv_select_box,
            R.id.tv_box_1,
            R.id.tv_box_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                _showConfirmDialog();
                break;
            case R.id.btn_cancel:
                this.finish();
                break;
            case R.id.tv_select_car_id:
                // The car list is fetched only while it is empty; once loaded, later taps reopen
                // the picker with the cached list.
                if (carList == null || carList.isEmpty()) {
                    getMyCars();
                } else {
                    initParamCarPopWin();
                }
                break;
            case R.id.tv_selectstation:
                __showStationDialog();
                break;
            case R.id.tv_select_box:
                __showSelectBoxDialog();
                break;
            case R.id.tv_box_1:
                // Removes the first chip's box from both parallel lists and deselects its BoxTask.
                // mSelectBox is checked first because the dialog may have emptied it while
                // mSelectBoxList still holds entries.
                if (!mSelectBox.isEmpty()) mSelectBox.remove(0);
                mSelectBoxList.remove(0).setSelected(false);

                mTvBoxes.get(0).setVisibility(View.GONE);
                // Hides the chip row once no boxes remain.
                if (mSelectBoxList.isEmpty()) {
                    mBoxWrap.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_box_2:
                // The second chip maps to the last entry: with two boxes, index is 1, so the
                // second box leaves both lists and chip 2 is hidden.
                int index = mSelectBoxList.size() - 1;
                // The bound check skips mSelectBox when the dialog has shortened or cleared it.
                if (index < mSelectBox.size()) mSelectBox.remove(index);
                mSelectBoxList.remove(index).setSelected(false);

                mTvBoxes.get(index).setVisibility(View.GONE);
                if (mSelectBoxList.isEmpty()) {
                    mBoxWrap.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void getMyCars() {
        // Loads the user's vehicles. Each failure path adds a toast after the base callback's own
        // handling.
        OkGo.<QueryVoLzyResponse<List<MyCarsBean>>>get("https://www.app.example/wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String message) {
                        List<MyCarsBean> listBeans = response.body().getData();
                        carList.clear();//注意是把数据先清掉
                        carList.addAll(listBeans);
                        if (carList != null && carList.size() > 0) {//显示默认车辆信息
                            // Restores the earlier choice. If carCode matches the third car, that
                            // car is marked selected and selectCarId becomes 2; with the initial
                            // empty carCode, nothing matches unless a car has an empty code.
                            for (int m = 0; m < carList.size(); m++) {
                                if (carCode.equals(carList.get(m).getCarCode())) {
                                    carList.get(m).setSelected(true);
                                    selectCarId = m;
                                    break;
                                }
                            }
                            // The picker opens only when at least one car came back; otherwise a
                            // toast is shown.
                            initParamCarPopWin();
                        } else {
                            showToast(0, "\u6ca1\u6709\u8f66\u8f86\u4fe1\u606f");
                        }
                    }
                });
    }

    public void initParamCarPopWin() {
        // The picker is built lazily and reused after cancel. Confirming dismisses it and drops
        // the reference, so the next tap builds a new one.
        if (mVehicleSelectDialog == null) {
            mVehicleSelectDialog = new ContractCarDialog(this, new ContractCarDialog.onItemViewClickListener() {
                @Override
                public void onItemViewClick(int id, int posotion) {
                    switch (id) {
                        case R.id.specialtime_sureTv:
                            // Confirm copies the plate, id and index from carList at the tapped
                            // position and turns the label text black.
                            carCode = carList.get(posotion).getCarCode();
                            carId = carList.get(posotion).getCarId();
                            selectCarId = posotion;
                            mTvSelectVehicle.setText(carCode);
                            mTvSelectVehicle.setTextColor(ContextCompat.getColor(ZTSubscribeActivity.this, R.color.black_000));
                            mVehicleSelectDialog.dismiss();
                            mVehicleSelectDialog = null;
                            break;
                        case R.id.specialtime_cancelTv:
                            mVehicleSelectDialog.dismiss();
                            break;
                    }
                }
            });
            _convertDialog2Bottom(mVehicleSelectDialog);
        }
        mVehicleSelectDialog.show();
        mVehicleSelectDialog.setSelectId(selectCarId);// 先设置选中项，再设置数据源
        mVehicleSelectDialog.setDataList(carList);
    }

    /**
     * Take-box submit checks the booking number, then the count, then the vehicle. It stops at the
     * first blank one with a toast, and whitespace-only input counts as blank.
     */
    private void check2SubmitTakeBox() {
        String qdid = mTvSubscribeNo.getText().toString();
        String operateCount = mTvSubscribeCount.getText().toString();

        if (qdid == null || TextUtils.isEmpty(qdid.trim())) {
            showToast("\u8bf7\u8f93\u5165\u8ba2\u7bb1\u9884\u5b9a\u53f7");
            return;
        }

        if (operateCount == null || TextUtils.isEmpty(operateCount.trim())) {
            showToast("\u8bf7\u8f93\u5165\u9886\u7bb1\u6570\u91cf");
            return;
        }

        if (carCode == null || TextUtils.isEmpty(carCode.trim())) {
            showToast("\u8bf7\u9009\u62e9\u8fdb\u7ad9\u8f66\u8f86");
            return;
        }

        // The count goes into the map as the typed String, without parsing.
        Map<String, Object> params = new HashMap<>();
        params.put("dxydid", qdid);// 订箱预定号
        params.put("lxs", operateCount);// 领箱数量
        params.put("qcph", carCode);// 车牌

        OkGo.<QueryVoLzyResponse<Boolean>>post(WaybillUtils.getUrl("order/api/v1/jzyy-empty-box/add-get-box"))
                .upJson(Convert.toJson(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
                    // Failure, error and success all post CLOSEEMPTYSUBSCRIBE and finish the page;
                    // only the no-data success branch leaves it open.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                        postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                        postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                        finish();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String message) {
                        super.onSuccessNotData(response, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String message) {
                        showToast(0, "\u64cd\u4f5c\u6210\u529f");
                        postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                        finish();
                    }
                });
    }

    private void __showSelectBoxDialog() {
        // The box dialog is created once with the current mSelectBox. Later openings call refresh
        // with whatever list mSelectBox references at that time.
        if (mSelectBoxDialog == null) {
            mSelectBoxDialog = new ZTBoxSelectDialog(
                    this, this, mSelectBox, "box", (selectBox, selectSourceBox, selectStation) -> {
                // 处理选择箱号
                mSelectBox = selectBox;
                mSelectBoxList = selectSourceBox;

                // Only two chips exist. Any non-empty selection shows the first box and hides chip
                // 2, a selection of exactly two also shows the second, and an empty one hides the
                // row.
                int size = selectSourceBox.size();
                if (size > 0) {
                    mBoxWrap.setVisibility(View.VISIBLE);

                    mTvBoxes.get(0).setVisibility(View.VISIBLE);
                    mTvBoxes.get(0).setText(selectSourceBox.get(0).getXh());

                    mTvBoxes.get(1).setVisibility(View.GONE);
                }
                if (size == 2) {
                    // 处理第二个箱号
                    mTvBoxes.get(1).setVisibility(View.VISIBLE);
                    mTvBoxes.get(1).setText(selectSourceBox.get(1).getXh());
                }
                if (size == 0) {
                    mBoxWrap.setVisibility(View.GONE);
                }
            });
            _convertDialog2Bottom(mSelectBoxDialog);
        } else {
            mSelectBoxDialog.refresh(mSelectBox, "box");
        }
        mSelectBoxDialog.show();
    }

    private void __showStationDialog() {
        // A second, separate dialog in station mode. It is also given mSelectBox, and is refreshed
        // with it on later openings.
        if (mSelectStationDialog == null) {
            mSelectStationDialog = new ZTBoxSelectDialog(
                    this, this, mSelectBox, "station", (selectBox, selectSourceBox, selectStation) -> {
                // A null station clears the choice and restores the grey placeholder, so return
                // submit then stops at its station check.
                mSelectedStation = selectStation;
                if (selectStation != null) {
                    mTvSelectStation.setText(selectStation.getZmzczmc());
                    mTvSelectStation.setTextColor(
                            ContextCompat.getColor(ZTSubscribeActivity.this, R.color.black_000));
                } else {
                    mTvSelectStation.setText("\u8bf7\u9009\u62e9\u8fd8\u7bb1\u8f66\u7ad9");
                    mTvSelectStation.setTextColor(
                            ContextCompat.getColor(ZTSubscribeActivity.this, R.color.black_999));
                }
            });
            _convertDialog2Bottom(mSelectStationDialog);
        } else {
            mSelectStationDialog.refresh(mSelectBox, "station");
        }
        mSelectStationDialog.show();
    }

    /**
     * Return-box submit requires a vehicle, at least one box and a station, checked in that order,
     * and toasts at the first one missing.
     */
    private void check2SubmitReturnBox() throws JSONException {
        if (carCode == null || TextUtils.isEmpty(carCode.trim())) {
            showToast("\u8bf7\u9009\u62e9\u8fdb\u7ad9\u8f66\u8f86");
            return;
        }

        if (mSelectBoxList == null || mSelectBoxList.isEmpty()) {
            showToast("\u8bf7\u9009\u62e9\u7bb1\u53f7");
            return;
        }

        if (mSelectedStation == null) {
            showToast("\u8bf7\u9009\u62e9\u8fd8\u7bb1\u8f66\u7ad9");
            return;
        }

        // One JSON object per selected box. The plate comes from each BoxTask, not from carCode,
        // and the station code and name are copied into every object, so two boxes give a
        // two-element array with the same station.
        JSONArray params = new JSONArray();
        for (BoxTask itemBoxTask : mSelectBoxList) {
            JSONObject itemParams = new JSONObject();
            itemParams.put("shippingId", itemBoxTask.getShippingId());
            itemParams.put("shippingCode", itemBoxTask.getShippingCode());
            itemParams.put("xh", itemBoxTask.getXh());// 箱号
            itemParams.put("xzdm", itemBoxTask.getXzdm());// 箱主代码
            itemParams.put("xldm", itemBoxTask.getXldm());// 箱类代码
            itemParams.put("xxdm", itemBoxTask.getXxdm());// 箱型代码
            itemParams.put("qcph", itemBoxTask.getQcph());// 车牌
            itemParams.put("zyczdbm", mSelectedStation.getZmzdbm());// 车站代码
            itemParams.put("zycz", mSelectedStation.getZmzczmc());// 车站名称
            params.put(itemParams);
        }

        // On failure the page stays open and shows a toast with the server code. Error and success
        // post CLOSEEMPTYSUBSCRIBE and finish.
        OkGo.<QueryVoLzyResponse<Boolean>>post("https://www.app.example/wlhy-web/order/api/v1/jzyy-empty-box/add-back-box")
                .upJson(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                        postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                        finish();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String message) {
                        super.onSuccessNotData(response, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String message) {
                        showToast(0, "\u64cd\u4f5c\u6210\u529f");
                        postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                        finish();
                    }
                });
    }

    /**
     * 底部dialog
     */
    private void _convertDialog2Bottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;
        // Pins the dialog to the bottom and stretches it to fill the screen over a transparent
        // window background, so only the dialog's own layout shows.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void _showConfirmDialog() {
        // The dialog is built once. Its submit listener is attached after the first show and kept
        // for later shows, and it reads mOperateType when pressed.
        if (mConfirmDialog == null) {
            mConfirmDialog = new CommonDialog(this, "\u63d0\u793a", "\u786e\u8ba4\u9884\u7ea6\uff1f", "\u786e\u5b9a", "\u53d6\u6d88");
            mConfirmDialog.show();
            mConfirmDialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
                @Override
                public void onSubmitClick() {
                    if (mOperateType == 0/*领空箱*/) {
                        check2SubmitTakeBox();
                    } else {
                        try {
                            // A JSONException from building the return payload is rethrown
                            // unchecked, so it propagates out of the click handler.
                            check2SubmitReturnBox();
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
        } else {
            mConfirmDialog.show();
        }
    }
}
