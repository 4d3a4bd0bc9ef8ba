/*
 * Shows a confirmation dialog for accepting or rejecting a transferred waybill, then sends the
 * choice to the server. The caller builds the dialog and calls setDialogParams, which shows it,
 * fills the waybill rows from the bean, and switches the button, tip and vehicle row between
 * "receive" mode and the mode used for every other type. In receive mode the user must pick a
 * vehicle: tapping the row loads the user's cars into carList and opens a ContractCarDialog, whose
 * confirm button writes carCode, carId and selectCarId back into this dialog. Confirming sends
 * shippingId and status, plus carId for receive. On success the dialog closes and the listener's
 * finish gets the operation type.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.AbScreenUtils;

/**
 * 移交接收、拒绝确认弹窗
 */

public class TransferReceiveRejectDialog extends Dialog implements View.OnClickListener {
    /**
     * Set only by the Context-and-Activity constructor. It is passed to both request callbacks, so
     * with the other constructors they receive null.
     */
    private Activity mActivity;
    private Context mContext;
    private TextView mTvWaybillNo, mTvDriver, mTvVehicle, mTvZYZ, mTvTransferName, mTvSelectVehicle, mTvxh, mTvGoodsName;
    private TextView mTvWarningTip, mBtnVerify;
    /**
     * mOperateBean and mOperateType are stored by setDialogParams and read by the confirm request,
     * so setDialogParams must run before the confirm button can be used.
     */
    private ShippingTakeBean mOperateBean;
    private String mOperateType;
    private LinearLayout mVehicleSelect;
    /**
     * The vehicle picker that is currently open. It is set to null after either of its buttons, so
     * the next tap builds a new one.
     */
    private ContractCarDialog mVehicleSelectDialog;
    private onTransferStatusListener mListener;
    private View mLine;

    /**
     * Uses the custom_dialog style, and is the only constructor that stores an Activity for the
     * network callbacks.
     */
    public TransferReceiveRejectDialog(Context context, Activity activity) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mActivity = activity;
    }

    public TransferReceiveRejectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected TransferReceiveRejectDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receive_reject_transfer);
        initView();
    }

    /**
     * Call this on every opening. type must not be null because equals is called on it: "receive"
     * selects accept mode, and any other value gives reject mode. When carList holds cars, the
     * list, carCode and selectCarId are cleared, so the next vehicle tap fetches the cars again.
     */
    public void setDialogParams(String type, ShippingTakeBean operateBean, onTransferStatusListener listener) {
        this.mOperateBean = operateBean;
        this.mListener = listener;
        if (carList != null && !carList.isEmpty()) {
            carList.clear();
            carCode = "";
            selectCarId = -1;
        }
        // show() must come before any view access. initView runs from onCreate, which runs on the
        // first show, and until then every view field is null.
        show();
        __showWaybillInfo();
        mOperateType = type;
        if (type.equals("receive")) {
            mBtnVerify.setText("确认接受");
            mBtnVerify.setTextColor(ContextCompat.getColor(mContext, R.color.car_status_pass));
            mTvWarningTip.setText("温馨提示:接受后该运单将转到您账号下，已完成进度不变，由您继续完成后续作业流程。");
            mVehicleSelect.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
            // The row shows a carCode kept from an earlier pick, or the prompt when none is set.
            if (carCode != null && !TextUtils.isEmpty(carCode)) {
                mTvSelectVehicle.setText(carCode);
            } else {
                mTvSelectVehicle.setText("请选择车辆");
            }
        } else {
            mBtnVerify.setText("确认拒绝");
            mBtnVerify.setTextColor(ContextCompat.getColor(mContext, R.color.red_fb2c2c));
            mTvWarningTip.setText("温馨提示:拒绝后该运单将不在您的接单列表中显示，后续作业流程仍由原司机继续完成。");
            mVehicleSelect.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }
    }

    /**
     * Every row is filled from mOperateBean. mTvZYZ, mTvTransferName and mTvxh are hidden when
     * their bean value is empty, but their text is still set. Only the first goods entry is used,
     * and a null or empty goods list leaves the label without a name.
     */
    private void __showWaybillInfo() {
        mTvWaybillNo.setText(String.format("运单号：%s", mOperateBean.getShippingCode()));
        if (TextUtils.isEmpty(mOperateBean.getZycz())) {
            mTvZYZ.setVisibility(View.GONE);
        } else {
            mTvZYZ.setVisibility(View.VISIBLE);
        }
        mTvZYZ.setText(String.format("作业站：%s", mOperateBean.getZycz()));
        List<ShippingTakeBean.ShippingGoodsListBean> shippingGoodsList = mOperateBean.getShippingGoodsList();
        if (shippingGoodsList != null && !shippingGoodsList.isEmpty()) {
            mTvGoodsName.setText(String.format("货物名称：%s", shippingGoodsList.get(0).getGoodsName()));
        } else {
            mTvGoodsName.setText("货物名称：");
        }
        if (TextUtils.isEmpty(mOperateBean.getYlsmc())) {
            mTvTransferName.setVisibility(View.GONE);
        } else {
            mTvTransferName.setVisibility(View.VISIBLE);
        }
        mTvTransferName.setText(String.format("运力商：%s", mOperateBean.getYlsmc()));
        if (TextUtils.isEmpty(mOperateBean.getContainerNo1())) {
            mTvxh.setVisibility(View.GONE);
        } else {
            mTvxh.setVisibility(View.VISIBLE);
        }
        mTvxh.setText(String.format("箱号：%s", mOperateBean.getContainerNo1()));
        mTvDriver.setText(String.format("司机：%s", mOperateBean.getZdr()));
        mTvVehicle.setText(String.format("车辆：%s", mOperateBean.getCarCode()));
    }

    /**
     * Runs from onCreate. setCancelable(false), together with onKeyDown consuming Back, means only
     * the cancel view (which dismisses) or a successful request closes the dialog.
     */
    public void initView() {
        setCancelable(false);
        mVehicleSelect = findViewById(R.id.lay_vehicle);
        mLine = findViewById(R.id.line);
        mTvSelectVehicle = findViewById(R.id.et_confirm_car_id);
        mTvWaybillNo = findViewById(R.id.tv_waybill_no);
        mTvZYZ = findViewById(R.id.tv_zyz);
        mTvGoodsName = findViewById(R.id.tv_goodsName);
        mTvTransferName = findViewById(R.id.tv_transferName);
        mTvxh = findViewById(R.id.tv_xh);
        mTvDriver = findViewById(R.id.tv_driver);
        mTvVehicle = findViewById(R.id.tv_vehicle);
        mBtnVerify = findViewById(R.id.tv_sure);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        mTvWarningTip = findViewById(R.id.tv_tips);
        mBtnVerify.setOnClickListener(this);
        mTvSelectVehicle.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches the default dialog handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_confirm_car_id:
                // 选择车辆
                if (carList == null || carList.isEmpty()) {
                    getMyCars();
                } else {
                    initParamCarPopWin();
                }
                break;
            case R.id.tv_sure:
                // 确认操作状态
                request2VerifyTransfer();
                break;
        }
    }

    /**
     * Filled by getMyCars and handed to the picker, whose confirm position indexes into it.
     * selectCarId is that index, or -1 when nothing is chosen.
     */
    List<MyCarsBean> carList = new ArrayList<>();
    /**
     * Written only by the picker's confirm, and sent as carId in receive requests.
     */
    private int carId;

    int selectCarId = -1;
    /**
     * Shown in the vehicle row. When empty, receive confirmation is blocked with a toast.
     */
    private String carCode = "";

    /**
     * Loads the user's cars with a GET. Failures, errors and data-less successes are shown as a
     * toast; a non-empty result opens the picker.
     */
    private void getMyCars() {
        OkGo.<QueryVoLzyResponse<List<MyCarsBean>>>get("https://api.freight.example/wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(mActivity, true) {

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                        AbScreenUtils.showToast(mContext, error);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        AbScreenUtils.showToast(mContext, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        AbScreenUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String msg) {
                        List<MyCarsBean> details = response.body().getData();
                        // The list is refilled in place because the picker is handed this same
                        // List instance.
                        carList.clear();
                        carList.addAll(details);
                        if (carList != null && carList.size() > 0) {
                            // Re-marks the car whose code equals carCode so the picker opens on
                            // the earlier choice. The loop stops at the first match.
                            for (int i = 0; i < carList.size(); i++) {
                                if (carCode.equals(carList.get(i).getCarCode())) {
                                    carList.get(i).setSelected(true);
                                    selectCarId = i;
                                    break;
                                }
                            }
                            initParamCarPopWin();
                        } else {
                            AbScreenUtils.showToast(mContext, "没有车辆信息");
                        }
                    }
                });
    }

    /**
     * Builds a fresh picker on each call. Cancel only closes it. Confirm at position p copies car
     * p's code and id and p itself into this dialog. For example, confirming at 2 sets selectCarId
     * to 2 and shows carList.get(2).getCarCode() in the row.
     */
    public void initParamCarPopWin() {
        mVehicleSelectDialog = new ContractCarDialog(mContext, new ContractCarDialog.onItemViewClickListener() {
            @Override
            public void onItemViewClick(int id, int positoion) {
                switch (id) {
                    case R.id.specialtime_cancelTv:
                        mVehicleSelectDialog.dismiss();
                        mVehicleSelectDialog = null;
                        break;
                    case R.id.specialtime_sureTv:
                        carCode = carList.get(positoion).getCarCode();
                        carId = carList.get(positoion).getCarId();
                        selectCarId = positoion;
                        mTvSelectVehicle.setText(carCode);
                        mVehicleSelectDialog.dismiss();
                        mVehicleSelectDialog = null;
                        break;
                }
            }
        });

        // Pins the picker window to the bottom at full width and height, with a transparent
        // background (color 0).
        Window window = mVehicleSelectDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The picker receives the stored index first and then the car list.
        mVehicleSelectDialog.show();
        mVehicleSelectDialog.setSelectId(selectCarId);
        mVehicleSelectDialog.setDataList(carList);
    }


    /**
     * status is 1 for receive and 2 otherwise. Receive with no car chosen stops at a toast and
     * sends nothing. For example, a rejection sends shippingId and status 2 without carId.
     */
    private void request2VerifyTransfer() {
        int status = 2;
        if (mOperateType.equals("receive")) {
            status = 1;
            if (carCode == null || TextUtils.isEmpty(carCode)) {
                AbScreenUtils.showToast(mContext, "请选择车辆");
                return;
            }
        }
        HttpParams params = new HttpParams();
        params.put("shippingId", mOperateBean.getShippingId());
        params.put("status", status);
        if (mOperateType.equals("receive")) {
            params.put("carId", carId);
        }
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://api.freight.example/wlhy-web/order/api/v2/shipping/changeTransferStatusV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(mActivity, false) {
                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                        AbScreenUtils.showToast(mContext, error);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        AbScreenUtils.showToast(mContext, e);
                    }

                    // A success without data counts as done only when the message contains "成功".
                    // Otherwise the dialog stays open with no toast from this override.
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        if (msg != null && msg.contains("成功")) {
                            AbScreenUtils.showToast(mContext, "操作成功");
                            TransferReceiveRejectDialog.this.dismiss();
                            if (mListener != null) {
                                mListener.finish(mOperateType);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        AbScreenUtils.showToast(mContext, "操作成功");
                        TransferReceiveRejectDialog.this.dismiss();
                        if (mListener != null) {
                            mListener.finish(mOperateType);
                        }
                    }
                });
    }

    /**
     * finish receives the same type string that was passed to setDialogParams.
     */
    public interface onTransferStatusListener {
        void finish(String operateType);
    }
}
