/*
 * Runs a screen where a driver reviews one shipping order and then accepts it or declines it; in
 * the read-only modes the driver can only view it. initData reads the shipping id and the mode
 * from the Intent and calls shippingConfirmInfo, whose response setViewData spreads over the
 * views. setViewData also picks the payee-account lookup and, for non-individual transport, loads
 * the provider list. Accepting runs from the agreement button through checkDriverSign to either a
 * web agreement page or shippingConfirm. Depending on the result, shippingConfirm leads to
 * runList, isHavePickWaybill or a FleetDialog whose submit callback retries or cancels. The fields
 * ylsId, carId, carCode, bankBean, transportMode and errorCode carry state between these
 * asynchronous OkGo callbacks, so the confirm request depends on setViewData and the account
 * lookup having filled them first.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;
import utils.TextUtil;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.CommonBean;
import ztzy.apk.bean.ConfirmReceiptBean;
import ztzy.apk.bean.ContactBoxNoBean;
import ztzy.apk.bean.ContractBean;
import ztzy.apk.bean.ManagerValueBean;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.bean.MyProvidersBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.OnMultiClickUtils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ConfirmDialog;
import ztzy.apk.widget.ContractBoxNoPopupWindow;
import ztzy.apk.widget.ContractCarPopupWindow;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.YlsPopupWindow;

/**
 * Implements the SubmitCallBack interfaces of both dialogs through submit and confirmSubmit, and
 * initData registers this activity as the callback on each dialog.
 */
public class ConfirmAgreementActivity extends BaseActivity implements FleetDialog.SubmitCallBack, ConfirmDialog.SubmitCallBack {

    CommonToolbar ctlBar;
    CheckBox cb_confirm;
    Button btnAgreement, btn_unAgreement;
    TextView tv_managementWay;
    TextView  tv_unionNo, tv_change, et_provider, et_goodsName,
            tv_agreement, tv_payInRealName, tv_payInRealCode, tv_payInFlag, tv_deficit_percent, tv_rise_percent,
            tv_hdf_xj, tv_hdf_fxj, et_provider1,tv_boxNo, etConfirmCarId;
    EditText et_managementValue, etConfirmSettleType, etConfirmCalculate,
            etConfirmDeficitPercent, etConfirmDeductionStandard,
            etConfirmRisePercent, etConfirmRiseStandard,
            etConfirmTakeTime, etConfirmSignTime, etConfirmCargoLoss, etConfirmBeLate,
            etConfirmOther, etConfirmDispatchingCars,
            etConfirmReceiverAdd, etConfirmSenderAdd,
            etConfirmWaybillPrice, etConfirmWaybillMoney,  etConfirmCostAmount,
            etConfirmOtherPrice, etConfirmSignSettle, etConfirmManagePrice,
             et_address,
            etConfirmOrder,et_fzmc,et_fjmc,et_dzmc,et_djmc,et_fzLinkman,et_fzLinkmanMobile,et_dzLinkman,et_dzLinkmanMobile;
   EditText  et_containerSize, et_containerType, et_containerNo1, et_containerNo2;
    TextView  etConfirmCashAdvance, etConfirmOilAdvance;
    LinearLayout mLlPayee, ll, llMass, llMassUn, llUnMass, ll_containerSize,
            ll_containerType, ll_checkBox, ll_value,express_lay,ll_fazdz;
    RelativeLayout ll_way;
    private FleetDialog dialog;
    private ConfirmDialog confirmDialog;
    /**
     * Shared selector for what submit does. shippingConfirm's onFail stores the server's failure
     * code here and the decline button stores 3; submit acts only on 2 (send again with
     * confirmFlag "1") and on 3 (cancel the order).
     */
    private int errorCode;
    /**
     * truckingCode is the shipping id, which most requests here send as shippingId. detail selects
     * the mode: "bill" or "way" for read-only, anything else for the accept flow. carCode is never
     * left null ("" when blank), so getMyCars can call equals on it.
     */
    private String truckingCode, detail, carCode;
    /**
     * Starts with the order's car id from setViewData and is overwritten when a car is picked in
     * the car popup; shippingConfirm sends it as carId.
     */
    private long carId;
    /**
     * Raw management value string from the order. setViewData adds a suffix only for display, and
     * findShippingContractAccount sends it unchanged and tests it for blank or zero.
     */
    private String managementValue = "";
    /**
     * Comes from the Intent and is 0 when the extra is absent; toConfirmSign skips the
     * confirmation dialog only when this is 1 and the user status is "3".
     */
    private int carStatus;

    private YlsPopupWindow ylsPopupWindow;
    private String ylsName = "";
    /**
     * null means no provider is chosen. setViewData takes it from the order, getYlsList takes it
     * from the first default entry, and the provider picker sets it from the user's choice. The
     * agreement button will not proceed while it is null unless transportMode is 1, and
     * shippingConfirm sends it only when transportMode is not 1.
     */
    private Long ylsId = null;
    /**
     * Mirrors the agreement checkbox, and the agreement button reads it only while the checkbox
     * row is not GONE.
     */
    private boolean checked = false;
    /**
     * Starts empty. findShippingContractAccount fills it, or BankCardActivity's result replaces
     * it. shippingConfirm and confirmContract send its owner type and bind id as payInFlag and
     * payInAccount.
     */
    private BindBankBean bankBean = new BindBankBean();
    private ContractCarPopupWindow carPopupWindow;
    private ContractBoxNoPopupWindow boxNoPopupWindow;

    private int managementWay;
    LinearLayout lay_provider;
    View lay_providerLine;
    LinearLayout mLlPayment;
    EditText mEtLogistics;
    /**
     * Copied from the order in setViewData and 0 until then. Value 1 selects the individual-driver
     * layout, with no provider row and with payee rows and checkbox shown; any other value needs a
     * provider.
     */
    int transportMode;
    int transportModeSimple;
    /**
     * Index of the row to highlight in ylsList or carList, with -1 meaning none; the popups get it
     * through setSelectId only when it is not -1.
     */
    int selectYlsId = -1;
    int selectCarId = -1;
    private List<MyProvidersBean> ylsList = new ArrayList<>();
    ImageView iv_df_que, iv_hdf_que, iv_yu_que;

    @Override
    public void initData() {
        truckingCode = getIntent().getStringExtra("truckingCode");
        detail = getIntent().getStringExtra("detail");
        carCode = getIntent().getStringExtra("carCode");
        // Normalised here and again in setViewData, so carCode.equals in getMyCars never runs on
        // null.
        if (StringUtils.isBlank(carCode)) {
            carCode = "";
        }
        carStatus = getIntent().getIntExtra("carStatus", 0);

        // Both "bill" and "way" hide accept, decline, change-account and checkbox. "way" also
        // turns the toolbar's right button into a link to the carrier contract PDF. Any other
        // value, including null, leaves the accept flow visible.
        if (StringUtils.isNotBlank(detail) && detail.equals("bill")) {
            ctlBar.setTitle("运单详情");
            btnAgreement.setVisibility(View.GONE);
            btn_unAgreement.setVisibility(View.GONE);
            tv_change.setVisibility(View.GONE);
            ll_checkBox.setVisibility(View.GONE);
        } else {
            if (StringUtils.isNotBlank(detail) && detail.equals("way")) {
                ctlBar.setTitle("合同明细");
                btnAgreement.setVisibility(View.GONE);
                btn_unAgreement.setVisibility(View.GONE);
                tv_change.setVisibility(View.GONE);
                ll_checkBox.setVisibility(View.GONE);
                ctlBar.getBtnRight().setText("承运合同");
                ctlBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getShippingContract();
                    }
                });
            }
        }

        // Only starts loading the order; every order-specific view and field is filled later by
        // setViewData when the response arrives.
        shippingConfirmInfo(truckingCode);
        dialog = new FleetDialog(this);
        dialog.setCallBack(this);
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCallBack(this);
        // Just copies the new checked state into checked; the two branches are the same as checked
        // = b.
        cb_confirm.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                checked = true;
            } else {
                checked =false;
            }
        });
    }

    /**
     * Asks the server whether an agreement is still pending for this shipping. A null url in the
     * returned CommonBean means nothing is pending, and the flow continues to toConfirmSign. A
     * non-null url goes to toSignAgree, which finishes this screen, so no confirmation is sent on
     * that pass. A success without data neither confirms nor shows anything.
     */
    private void checkDriverSign(String truckingCode) {
        Log.i(TAG, "checkDriverSign");
        Log.d(TAG, "truckingCode " + truckingCode);
        String url = "https://www.freight-app.example/wlhy-web/order/api/v1/shipping/checkDriverSignAqxyV2?shippingId=" + truckingCode;
        OkGo.<QueryVoLzyResponse<CommonBean>>get(url).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                ConfirmAgreementActivity.this.showToast(errorCode, msg);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                ConfirmAgreementActivity.this.showToast(0, errMsg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                CommonBean commonBean = response.body().getData();

                if (commonBean.getUrl() == null) {
                    ConfirmAgreementActivity.this.toConfirmSign();
                } else {
                    ConfirmAgreementActivity.this.toSignAgree(commonBean.getUrl());
                }
            }

        });

    }

    /**
     * Loads the driver's providers (sjId = current user id) into ylsList, replacing the previous
     * list. With isFrist true (from setViewData) it only preselects a default provider; with false
     * (provider row tapped) it also opens the picker. A null or empty list shows a prompt unless
     * transportMode is 1.
     */
    private void getYlsList(boolean isFrist) {
        String url = "https://www.freight-app.example/wlhy-web/user/api/v1/yls/findDriverYlsV2";
        HttpParams params = new HttpParams();
        params.put("sjId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<List<MyProvidersBean>>>post(url).params(params).execute(
                new QueryVoDialogCallback<QueryVoLzyResponse<List<MyProvidersBean>>>(this, true) {

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(0, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyProvidersBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyProvidersBean>>> response, String msg) {
                        // The list is replaced on every call. If ylsId was already set, the loop
                        // below selects nothing, and selectYlsId keeps its earlier value, which
                        // the picker then highlights.
                        ylsList = response.body().getData();
                        if (ylsList != null && ylsList.size() > 0) {
                            for (int i = 0; i < ylsList.size(); i++) {
                                // Only the first entry flagged "1" is taken, and only while no
                                // provider is chosen. Its index is kept so the picker opens with
                                // that row highlighted.
                                if (ylsId == null && ylsList.get(i).getDefaultFlag().equals("1")) {
                                    ylsList.get(i).setSelected(true);
                                    ylsId = ylsList.get(i).getGroupId();
                                    ylsName = ylsList.get(i).getGroupName();
                                    et_provider.setText(ylsName);
                                    selectYlsId = i;
                                    break;
                                }
                            }
                            // isFrist is false only when the provider row is tapped, so the picker
                            // opens even if no entry was flagged as default.
                            if (!isFrist) {
                                initParamYlsPopWin();
                            }
                        } else {
                            // transportMode is already set by setViewData before it calls this, so
                            // orders with mode 1 get no prompt for an empty list.
                            if (transportMode != 1) {
                                ConfirmAgreementActivity.this.showToast("没加入运力商，请添加运力商");
                            }
                        }
                    }

                });

    }
    /**
     * Key for the box-number lookup, copied from the order in setViewData; it stays "" if getBoxNo
     * runs before the order response arrives.
     */
    String plh="";
    /**
     * Posts {"plh": plh} as a JSON body and opens the box-number popup with the result. A null or
     * empty list and a success without data both end in a toast with no popup.
     */
    private void getBoxNo() {
        String url = "https://www.freight-app.example/wlhy-web/order/api/v1/shipping/getXhListByPlh";

        JSONObject obj=new JSONObject();
        try {
            obj.put("plh",plh);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<QueryVoLzyResponse<List<ContactBoxNoBean>>>post(url)
                .upJson(obj.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ContactBoxNoBean>>>(this, true) {

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ContactBoxNoBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.showToast(0,msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ContactBoxNoBean>>> response, String msg) {
                        boxNoList = response.body().getData();
                        if (boxNoList != null && boxNoList.size() > 0) {
                            initParamBoxNoPopWin();
                        } else {
                            ConfirmAgreementActivity.this.showToast("没有箱号信息");
                        }

                    }

                });
    }

    /**
     * carList holds the cars offered in the picker after filtering and is cleared and refilled on
     * each fetch; boxNoList is replaced by each box-number response.
     */
    List<MyCarsBean> carList = new ArrayList<>();
    List<ContactBoxNoBean> boxNoList = new ArrayList<>();

    /**
     * Fetches all of the user's cars, filters them by transport mode, highlights the current car
     * and opens the car picker.
     */
    private void getMyCars() {
        OkGo.<QueryVoLzyResponse<List<MyCarsBean>>>get("https://www.freight-app.example/wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String msg) {
                        List<MyCarsBean> tempList = response.body().getData();
                        // Cleared before refilling so repeated taps on the vehicle row do not add
                        // duplicates.
                        carList.clear();
                        // In transportMode 1 a car is offered only if it has a car image and at
                        // least one of the owner or company statements. Example: image present,
                        // owner statement empty, company statement present → kept; image empty →
                        // dropped whatever the statements hold. Other modes offer every car
                        // returned.
                        if (transportMode == 1) {
                            for (MyCarsBean bean : tempList) {
                                if (!TextUtils.isEmpty(bean.getCarImage()) && (!TextUtils.isEmpty(bean.getCarOwnerStatement())
                                        || !TextUtils.isEmpty(bean.getCarCompanyStatement()))) {
                                    carList.add(bean);
                                }
                            }
                        } else {
                            carList.addAll(tempList);
                        }

                        // Highlights the first car whose code equals carCode. selectCarId changes
                        // only on a match, so when nothing matches it keeps any index from an
                        // earlier fetch.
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
                            ConfirmAgreementActivity.this.showToast("没有车辆信息");
                        }
                    }
                });
    }

    /**
     * Each call builds a new popup, anchored at the bottom of the content view with the status-bar
     * height as the y offset.
     */
    public void initParamBoxNoPopWin() {
        boxNoPopupWindow = new ContractBoxNoPopupWindow(this);
        boxNoPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0,
                getStatusBarHeight());
        boxNoPopupWindow.setDataList(boxNoList);
    }

    /**
     * Builds a new car popup on each call. Its confirm button copies the chosen car's code and id
     * into carCode and carId, which shippingConfirm and the confirm dialog then use. selectCarId
     * is not updated here; the next getMyCars works it out again from carCode.
     */
    public void initParamCarPopWin() {
        carPopupWindow = new ContractCarPopupWindow(this, new ContractCarPopupWindow.onItemViewClickListener() {

            @Override
            public void onItemViewClick(int id, int positoion) {
                switch (id) {
                    case R.id.specialtime_cancelTv:
                        carPopupWindow.dismiss();
                        break;

                    case R.id.specialtime_sureTv:
                        // positoion indexes carList as it was when this popup was built.
                        carCode = carList.get(positoion).getCarCode();
                        carId = carList.get(positoion).getCarId();
                        etConfirmCarId.setText(carCode);
                        carPopupWindow.dismiss();
                        break;
                }
            }

        });
        carPopupWindow.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0,
                getStatusBarHeight());
        if (selectCarId != -1) carPopupWindow.setSelectId(selectCarId);
        carPopupWindow.setDataList(carList);
    }

    /**
     * Same pattern as the car popup. Confirming sets ylsId, selectYlsId and ylsName and updates
     * the provider text, and toConfirmSign later shows ylsName in the confirm dialog.
     */
    public void initParamYlsPopWin() {
        ylsPopupWindow = new YlsPopupWindow(this, new YlsPopupWindow.onItemViewClickListener() {

            @Override
            public void onItemViewClick(int id, int positoion) {
                switch (id) {
                    case R.id.specialtime_cancelTv:
                        ylsPopupWindow.dismiss();
                        break;

                    case R.id.specialtime_sureTv:
                        ylsId = ylsList.get(positoion).getGroupId();
                        selectYlsId = positoion;
                        ylsName = ylsList.get(positoion).getGroupName();

                        et_provider.setText(ylsName);
                        ylsPopupWindow.dismiss();
                        break;
                }
            }

        });
        ylsPopupWindow.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0,
                getStatusBarHeight());
        if (selectYlsId != -1) ylsPopupWindow.setSelectId(selectYlsId);
        ylsPopupWindow.setDataList(ylsList);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0 when it
     * is not found, and the result then stays 0, so the popups get no offset.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Posts the shipping id and passes the data to setViewData only when the response has data; a
     * success without data leaves every view as laid out and no later lookups start.
     */
    private void shippingConfirmInfo(String truckingCode) {
        Log.i(TAG, "shippingConfirmInfo");
        Log.d(TAG, "truckingCode " + truckingCode);

        HttpParams params = new HttpParams();
        params.put("shippingId", truckingCode);
        OkGo.<QueryVoLzyResponse<ConfirmReceiptBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/shippingConfirmInfoV2").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ConfirmReceiptBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ConfirmReceiptBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ConfirmReceiptBean>> response, String msg) {
                        ConfirmReceiptBean confirmReceipt = response.body().getData();
                        ConfirmAgreementActivity.this.setViewData(confirmReceipt);
                    }
                });
    }


    /**
     * Sends the acceptance. confirmFlag is "" on the first attempt (from toConfirmSign or
     * confirmSubmit) and "1" when submit sends it again after the server returned code 2. It reads
     * bankBean, carId, ylsId and transportMode as they stand at call time.
     */
    private void shippingConfirm(String confirmFlag) {

        HttpParams params = new HttpParams();
        params.put("shippingId", truckingCode);
        params.put("confirmFlag", confirmFlag);
        params.put("payInFlag", bankBean.getBindOwnerType());
        params.put("payInAccount", bankBean.getBindId());
        params.put("carId", carId);
        // Included only when the order is not transportMode 1; for those orders the agreement
        // button has already required a non-null ylsId.
        if (transportMode !=1)  params.put("ylsId", ylsId.longValue());
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/confirmV2").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        // Stored before branching, so every failure code replaces the previous
                        // value, including codes that show no dialog here; submit later acts on
                        // it.
                        ConfirmAgreementActivity.this.errorCode = errorCode;
                        // Code 0 shows a toast only. -1 and 2 both open the FleetDialog through
                        // setCancel, differing only in the button text and the last argument (true
                        // or false). When FleetDialog calls submit, code 2 leads to
                        // shippingConfirm("1").
                        if (errorCode == 0) {
                            ConfirmAgreementActivity.this.showToast(0, msg);
                        } else if (errorCode == -1) {
                            if (ConfirmAgreementActivity.this.dialog != null) {
                                ConfirmAgreementActivity.this.dialog.setCancel("提示", msg, "确定", true);
                            }
                        } else if (errorCode == 2) {
                            if (ConfirmAgreementActivity.this.dialog != null) {
                                ConfirmAgreementActivity.this.dialog.setCancel("提示", msg, "确认", false);
                            }
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);

                    }

                    // A success without data still counts as accepted: the message is shown and
                    // runList runs, which finishes the screen on success.
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.showToast(0, msg);
                        runList();
                    }

                    // A success with data goes to isHavePickWaybill, which may open a signing page
                    // before finishing.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        ConfirmAgreementActivity.this.showToast(0, msg);
                        isHavePickWaybill();
                    }
                });
    }

    /**
     * Requests the run list for this driver and shipping. Both success paths finish the screen,
     * whatever the list holds. Failures and errors only show a toast and leave the screen open.
     */
    private void runList() {
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        params.put("shippingId", truckingCode);
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/runListV2").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        List<ShippingTakeBean> list = response.body().getData();
                        if (list != null && !list.isEmpty()) {
                            ShippingTakeBean bean = list.get(0);
                            ConfirmAgreementActivity.this.finish();
                        } else {
                            ConfirmAgreementActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Finishes this screen and then starts LogisticsTakeGoodsActivity with an empty Bundle.
     */
    private void jumpTakeSignPage() {
        this.finish();
        Bundle bundle = new Bundle();
        startActivity(LogisticsTakeGoodsActivity.class, bundle);
    }


    @Override
    public int setView() {
        return R.layout.activity_confirm_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    private void toConfirmSign() {
        // 满足条件时直接确认接单，否则弹出确认框
        if (carStatus == 1 && ConfigUtils.getUserStatus().equals("3")) {
            shippingConfirm("");
        } else {
            // Shows the car code, provider name and payee name and code as they are at this
            // moment. Confirming the dialog comes back through confirmSubmit, which sends
            // shippingConfirm("").
            confirmDialog.setContent(carCode, ylsName, tv_payInRealName.getText().toString(),
                    tv_payInRealCode.getText().toString());
        }
    }

    /**
     * Dispatches on the clicked view's id. Each case starts a request or opens a dialog or another
     * screen; the only field changed here is errorCode, by the decline button.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.lay_vehicle:
                getMyCars();
                break;
            case R.id.lay_provider:
                getYlsList(false);
                break;
            case R.id.btn_agreement:
                // Proceeds only when OnMultiClickUtils.isMultiClickClick returns true for this
                // activity; otherwise the tap is ignored.
                if (OnMultiClickUtils.isMultiClickClick(this)) {
                    // The checkbox counts only while its row is visible, which setViewData
                    // arranges for transportMode 1; with the row GONE, checked is ignored.
                    if (!checked && ll_checkBox.getVisibility() != View.GONE) {
                        showToast(0, "请同意示例物流承运合同");
                    } else {
                        // A provider is required for every transport mode except 1.
                        if (ylsId == null&&transportMode != 1) {
                            showToast("请选择运力商");
                        } else {
                            checkDriverSign(truckingCode);
                        }
                    }
                }

                break;
            case R.id.btn_unAgreement:
                if (dialog != null) {
                    // Set to 3 before the dialog opens, so a later submit routes to shippingCancel
                    // instead of a retry.
                    errorCode = 3;
                    dialog.setContent("提示", "确定放弃接单吗", "确定");
                }
                break;
            case R.id.tv_boxNo:
                getBoxNo();
                break;
            case R.id.tv_change:
                // Request code 17 with the "changBank" extra; onActivityResult reacts only to code
                // 17.
                Bundle bundle = new Bundle();
                bundle.putString("changBank", "changBank");
                startActivityForResult(BankCardActivity.class, bundle, 17);
                break;
            case R.id.tv_agreement:
                // Sends the current payee account with the shipping id and opens the returned
                // contract in the PDF viewer.
                confirmContract();
                break;
            case R.id.iv_df_que:
            case R.id.iv_hdf_que:
            case R.id.iv_yu_que:
                // The three question icons share one explanatory dialog, opened only when it is
                // not already showing; errorCode is left as it was.
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog.setCancel("温馨提示",
                                "1.老吕加油为第三方加油平台，支持多家加油站使用。\n2.获得后可通过“我的”-”油气卡余额“-”油卡“-点击前往，进行查看支持加油店面和消费使用。", "我知道了",
                                true);
                    }
                }
                break;

        }
    }


    /**
     * Called by the ConfirmDialog and always sends a first-attempt confirmation with an empty
     * flag.
     */
    @Override
    public void confirmSubmit() {
        shippingConfirm("");
    }

    /**
     * Acts on the last stored errorCode: 2 sends the confirmation again with flag "1", 3 cancels
     * the order, and any other value does nothing.
     */
    @Override
    public void submit() {
        errorCode = ConfirmAgreementActivity.this.errorCode;
        if (errorCode == 2) {
            shippingConfirm("1");
        } else if (errorCode == 3) {
            shippingCancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 matches the request sent by tv_change. Any owner type other than 0 is stored as 1,
        // so later requests send payInFlag 0 or 1 only.
        if (resultCode == RESULT_OK && requestCode == 17) {
            // Replaces the whole bankBean with the object from BankCardActivity, so the account
            // loaded by findShippingContractAccount is no longer what shippingConfirm and
            // confirmContract send.
            bankBean = (BindBankBean) data.getSerializableExtra("bankBean");
            tv_payInRealName.setText(bankBean.getBindBankRealname());
            if (bankBean.getBindOwnerType() == 0) {
                tv_payInFlag.setText("卡号（电子钱包）");
            } else {
                bankBean.setBindOwnerType(1);
                tv_payInFlag.setText("银行卡号");
            }
            tv_payInRealCode.setText(bankBean.getBindBankAccount());
        }
    }

    /**
     * Opens the pending agreement URL in WebViewActivity with a fixed title and finishes this
     * screen; the order is not confirmed on this path.
     */
    private void toSignAgree(String Url) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", Url);
        bundle.putString("mTitle", "车站安全协议");
        startActivity(WebViewActivity.class, bundle);
        finish();

    }

    /**
     * Fills the views from the order and sets the state later steps use: plh, carCode, carId,
     * ylsId and ylsName, the management way and value, and transportMode. It then starts the
     * matching account lookup and, when needed, the provider list. Its visibility settings run
     * after initData's, so transportMode here decides the final visibility of the checkbox row.
     */
    public void setViewData(ConfirmReceiptBean confirmReceipt) {
        plh=confirmReceipt.getPlh();
        // Settlement class 1 shows the bulk rows with deficit and rise values and unit prices; any
        // other class shows the non-bulk rows with load and unload times and deductions. A blank
        // class name falls back to a fixed label for each branch.
        if (confirmReceipt.getSettlementClass() == 1) {
            llMassUn.setVisibility(View.GONE);
            llMass.setVisibility(View.VISIBLE);
            llUnMass.setVisibility(View.GONE);
            etConfirmCalculate.setText(StringUtils.isBlank(confirmReceipt.getSettlementClassName()) ? "大宗" : confirmReceipt.getSettlementClassName());

            etConfirmDeficitPercent.setText(String.valueOf(confirmReceipt.getDeficitValue()));
            etConfirmDeductionStandard.setText(String.valueOf(confirmReceipt.getDeficitUnitprice()));
         
            // deficitWay 1 picks the ratio label and any other value the range label; riseWay
            // works the same way below. Only the label changes and the value is shown as received.
            if(confirmReceipt.getDeficitWay()==1){
                tv_deficit_percent.setText("亏吨允许比例");
            }else{
                tv_deficit_percent.setText("亏吨允许范围");
            }
            etConfirmRisePercent.setText(String.valueOf(confirmReceipt.getRiseValue()));
            etConfirmRiseStandard.setText(String.valueOf(confirmReceipt.getRiseUnitprice()));
           
            if(confirmReceipt.getRiseWay()==1){
                tv_rise_percent.setText("涨吨允许比例");
            }else{
                tv_rise_percent.setText("涨吨允许范围");
            }

        } else {
            llMassUn.setVisibility(View.VISIBLE);
            llMass.setVisibility(View.GONE);
            llUnMass.setVisibility(View.VISIBLE);

            etConfirmCalculate.setText(StringUtils.isBlank(confirmReceipt.getSettlementClassName()) ? "非大宗" : confirmReceipt.getSettlementClassName());

            etConfirmTakeTime.setText(confirmReceipt.getLoadTime());
            etConfirmSignTime.setText(confirmReceipt.getUnloadTime());
            etConfirmCargoLoss.setText(confirmReceipt.getDamageDeduct());
            etConfirmBeLate.setText(confirmReceipt.getOverdueDeduct());
            etConfirmOther.setText(confirmReceipt.getOtherDeduct());
        }

        // carCode is normalised to "" for later equals calls, while the view receives the raw
        // value.
        carCode = StringUtils.isBlank(confirmReceipt.getCarCode()) ? "" : confirmReceipt.getCarCode();
        carId = confirmReceipt.getCarId();
        etConfirmCarId.setText(confirmReceipt.getCarCode());
        // If the order already has a provider, it is shown in the read-only et_provider1 and the
        // row stops responding to taps; otherwise the selectable field shows a placeholder until a
        // provider is chosen.
        if (confirmReceipt.getYlsid() != null) {
            ylsId = confirmReceipt.getYlsid();
            ylsName = confirmReceipt.getYlsmc();
            et_provider1.setText(ylsName);
            et_provider1.setVisibility(View.VISIBLE);
            et_provider.setVisibility(View.GONE);
            lay_provider.setClickable(false);
        } else {
            et_provider.setVisibility(View.VISIBLE);
            et_provider1.setVisibility(View.GONE);
            lay_provider.setClickable(true);
            et_provider.setText("请选择运力商");
        }

        etConfirmOrder.setText(confirmReceipt.getShippingCode());
        Log.d(TAG, "ShippingCode " + confirmReceipt.getShippingCode());
        etConfirmDispatchingCars.setText(confirmReceipt.getFreightTotal() + confirmReceipt.getFreightUnit());

        // Each name is wrapped in parentheses only when it is not blank. Example: address "X" with
        // tlshr "Y" shows "X(Y)", and with tlshr blank shows "X".
        String deliveryMessage = StringUtils.isNotBlank(confirmReceipt.getTlfhr()) ? "("+confirmReceipt.getTlfhr()+")" : "";
        String collectionMessage =StringUtils.isNotBlank(confirmReceipt.getTlshr()) ? "("+confirmReceipt.getTlshr()+")" :"";
        etConfirmReceiverAdd.setText(confirmReceipt.getUnloadAddress() +collectionMessage );
        etConfirmSenderAdd.setText(confirmReceipt.getLoadAddress() + deliveryMessage);

        tv_unionNo.setText(confirmReceipt.getPlh());

        etConfirmWaybillPrice.setText(confirmReceipt.getSettlementUnitprice() + "元");
        etConfirmWaybillMoney.setText(TextUtil.getDouble￥(String.valueOf(confirmReceipt.getBudgetAmt())));

        etConfirmCashAdvance.setText("现金:￥" + TextUtil.getDouble￥(String.valueOf(confirmReceipt.getAdvanceAmt())));
        // The advance mode and, below, the receipt mode fall back to a fixed label when null.
        etConfirmOilAdvance.setText((confirmReceipt.getAdvanceMode() != null ? confirmReceipt.getAdvanceMode() : "线下模式") + ":￥" +
                TextUtil.getDouble￥(String.valueOf(confirmReceipt.getAdvanceCard())));

        tv_hdf_xj.setText("现金:￥" + TextUtil.getDouble￥(confirmReceipt.getShippingReceiptAmt()));
        tv_hdf_fxj.setText((confirmReceipt.getShippingReceiptMode() != null ? confirmReceipt.getShippingReceiptMode() : "线下模式") +
                ":￥" + TextUtil.getDouble￥(confirmReceipt.getShippingReceiptCard()));

        etConfirmManagePrice.setText(TextUtil.getDouble￥(String.valueOf(confirmReceipt.getManagementAmt())));
        etConfirmCostAmount.setText(TextUtil.getDouble￥(String.valueOf(confirmReceipt.getOtherAmt())));
        etConfirmOtherPrice.setText(confirmReceipt.getOtherAmtDesc());

        et_address.setText(confirmReceipt.getZydd());
        // Joins goods names with "、" and then cuts the trailing separator. Example: ["A","B"] →
        // "A、B、" → "A、B". Only the first entry's container size decides whether the container row
        // shows. A null or empty list leaves both the goods name and the container row untouched.
        String goodsNames = "";
        List<ConfirmReceiptBean.ShippingGoodsListBean> shippingGoodsList = confirmReceipt.getShippingGoodsList();
        if (shippingGoodsList !=null &&shippingGoodsList.size()>0){
            for (int i=0 ; i<shippingGoodsList.size();i++){
                goodsNames+=shippingGoodsList.get(i).getGoodsName()+"、";
            }
            et_goodsName.setText(goodsNames.substring(0,goodsNames.length()-1));
            ConfirmReceiptBean.ShippingGoodsListBean bean = shippingGoodsList.get(0);
            if (StringUtils.isNotBlank(bean.getContainerSize())) {
                ll.setVisibility(View.VISIBLE);
                et_containerSize.setText(bean.getContainerSize());
                et_containerType.setText(bean.getContainerType());
                et_containerNo1.setText(bean.getContainerNo1());
                et_containerNo2.setText(bean.getContainerNo2());
            } else {
                ll.setVisibility(View.GONE);
            }
        }


        // Management way 0 hides both management rows. Way 1 appends one unit suffix, way 2
        // appends "%", and any other way shows the formula instead of the value. The value text is
        // set only when the value is not blank.
        managementWay = confirmReceipt.getShippingCaptainManagementWay();
        managementValue = confirmReceipt.getShippingCaptainManagementValue();
        if (managementWay == 0) {
            ll_way.setVisibility(View.GONE);
            ll_value.setVisibility(View.GONE);
        } else {
            tv_managementWay.setText(confirmReceipt.getManagementName());
            if (StringUtils.isNotBlank(managementValue)) {
                if(managementWay ==1){
                    et_managementValue.setText(managementValue+"元");
                }else if(managementWay ==2){
                    et_managementValue.setText(managementValue+"%");
                }else {
                    et_managementValue.setText(confirmReceipt.getManagementFormula());
                }

            }
        }
        // "way" mode shows the account recorded on the contract through findContractAccount; every
        // other mode loads the payee through findShippingContractAccount, which also fills
        // bankBean for the confirm request.
        if (StringUtils.isNotBlank(detail) && detail.equals("way")) {
            findContractAccount(truckingCode);
        } else {
            findShippingContractAccount(managementWay, managementValue);
        }

        String expressType = confirmReceipt.getExpressType();
        if (expressType != null&&"1".equals(expressType) || "2".equals(expressType)) {
            express_lay.setVisibility(View.VISIBLE);
            tv_boxNo.setVisibility(View.VISIBLE);
        } else {
            express_lay.setVisibility(View.GONE);
            tv_boxNo.setVisibility(View.GONE);
        }
        // The loading-station block is shown only when its station name is not blank. The
        // unloading-station fields are filled when dzmc is not blank, but their visibility is not
        // changed here.
        if(StringUtils.isNotBlank(confirmReceipt.getFzmc())){
            et_fzmc.setText(confirmReceipt.getFzmc());
            et_fjmc.setText(confirmReceipt.getFjMc());
            ll_fazdz.setVisibility(View.VISIBLE);
            et_fzLinkman.setText(confirmReceipt.getFzLinkman());
            et_fzLinkmanMobile.setText(confirmReceipt.getFzLinkmanMobile());
        }else{
            ll_fazdz.setVisibility(View.GONE);
        }
        if(StringUtils.isNotBlank(confirmReceipt.getDzmc())){
            et_dzmc.setText(confirmReceipt.getDzmc());
            et_djmc.setText(confirmReceipt.getDjMc());
            et_dzLinkman.setText(confirmReceipt.getDzLinkman());
            et_dzLinkmanMobile.setText(confirmReceipt.getDzLinkmanMobile());
        }
        // Set before the getYlsList call below, so that call's empty-list prompt checks this
        // order's real mode.
        transportMode = confirmReceipt.getTransportMode();
        transportModeSimple = confirmReceipt.getTransportModeSimple();
        if (confirmReceipt.getTransportMode() == 1) {
            lay_provider.setVisibility(View.GONE);
            lay_providerLine.setVisibility(View.GONE);
            mEtLogistics.setText(getString(R.string.individual_driver));
            mLlPayment.setVisibility(View.VISIBLE);//个人司机需要显示收款人和收款账号
            mLlPayee.setVisibility(View.VISIBLE);
            ll_checkBox.setVisibility(View.VISIBLE);
        } else {
            // Runs after the placeholder text set above, only when the order has no provider. If a
            // default provider exists, this call overwrites both the text and ylsId once the list returns.
            if (confirmReceipt.getYlsid() == null) getYlsList(true);
            lay_provider.setVisibility(View.VISIBLE);
            lay_providerLine.setVisibility(View.VISIBLE);
            mEtLogistics.setText(getString(R.string.logistics_enterprise));
            mLlPayment.setVisibility(View.GONE);
            mLlPayee.setVisibility(View.GONE);
            ll_checkBox.setVisibility(View.GONE);
        }

    }

    /**
     * The server returns a path relative to the host. It is prefixed with the base address and
     * opened in WebViewPDFActivity, and this screen stays open.
     */
    private void getShippingContract() {
        HttpParams params = new HttpParams();
        params.put("shippingId", truckingCode);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/contract/contractInfo/getShippingContract").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);
                    }
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String pdfUrl = response.body().getData();
                        String url = "https://www.freight-app.example/"+pdfUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("mUrl", url);
                        bundle.putString("mTitle", "承运合同");
                        ConfirmAgreementActivity.this.startActivity(WebViewPDFActivity.class, bundle);
                    }
                });
    }

    /**
     * Sends the shipping id with the current payee owner type and bind id, then opens the returned
     * path in WebViewPDFActivity the same way as getShippingContract. An error shows nothing
     * beyond the base callback's handling.
     */
    private void confirmContract() {
        String url = "https://www.freight-app.example/wlhy-web/order/api/v1/shippingContract/confirmContractV2";
        HttpParams params = new HttpParams();
        params.put("shippingId", truckingCode);
        params.put("payInFlag", bankBean.getBindOwnerType());
        params.put("payInAccount", bankBean.getBindId());
        OkGo.<QueryVoLzyResponse<String>>post(url).params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                    }
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String pdfUrl = response.body().getData();
                        String url = "https://www.freight-app.example/"+pdfUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("mUrl", url);
                        bundle.putString("mTitle", "承运合同");
                        ConfirmAgreementActivity.this.startActivity(WebViewPDFActivity.class, bundle);
                    }
                });
    }

    /**
     * Declines the order. Both success paths show the message and finish; a failure or error gets
     * only the base callback's handling, and the screen stays open.
     */
    private void shippingCancel() {
        HttpParams params = new HttpParams();
        params.put("shippingId", truckingCode);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/cancelV2").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.showToast(0, msg);
                        ConfirmAgreementActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        ConfirmAgreementActivity.this.showToast(0, msg);
                        ConfirmAgreementActivity.this.finish();
                    }
                });
    }

    /**
     * Used only in "way" mode. It fills the payee name, code and type label from the contract's
     * account, with one label for payInType 0 and another for every other value. It changes
     * neither bankBean nor tv_change, and null data leaves the fields as they were.
     */
    private void findContractAccount(String shippingId) {
        String url = "https://www.freight-app.example/wlhy-web/order/api/v1/shippingContract/findContractAccount";
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        OkGo.<QueryVoLzyResponse<ConfirmReceiptBean>>post(url).params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ConfirmReceiptBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ConfirmReceiptBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ConfirmReceiptBean>> response, String msg) {
                        ConfirmReceiptBean managerValue = response.body().getData();
                        if (managerValue != null) {
                            tv_payInRealName.setText(managerValue.getPayInAccountName());
                            if (managerValue.getPayInType() == 0) {
                                tv_payInFlag.setText("卡号（电子钱包）");
                            } else {
                                tv_payInFlag.setText("银行卡号");
                            }
                            tv_payInRealCode.setText(managerValue.getPayInAccountCode());
                        }
                    }
                });
    }

    /**
     * 承运人收款账户信息
     */
    private void findShippingContractAccount(final int managementWay, String managementValue) {
        // Sends the management way and value with the shipping id. On success it shows the payee,
        // decides whether the change-account link appears, and copies the code, owner type and
        // account id into bankBean.
        String url = "https://www.freight-app.example/wlhy-web/user/api/v1/tmsUserBindBanks/findShippingContractAccountV2";
        HttpParams params = new HttpParams();
        params.put("captainManagementWay", managementWay);
        params.put("captainManagementValue", managementValue);
        params.put("shippingId", truckingCode);
        OkGo.<QueryVoLzyResponse<ManagerValueBean>>post(url).params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ManagerValueBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        ConfirmAgreementActivity.this.showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ManagerValueBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ManagerValueBean>> response, String msg) {
                        ManagerValueBean managerValue = response.body().getData();
                        tv_payInRealName.setText(managerValue.getPayInRealName());
                        int payInFlag = managerValue.getPayInFlag();
                        if (payInFlag == 0) {
                            tv_payInFlag.setText("卡号（电子钱包）");
                        } else {
                            tv_payInFlag.setText("银行卡号");
                        }
                        tv_payInRealCode.setText(managerValue.getPayInRealCode());
                        // The change-account link appears only in the accept flow (blank detail).
                        // With user flag 3 it always appears; with user flag 4 it appears only
                        // when the value is blank or numerically zero. Example: "0.00" parses to 0
                        // → shown; "5" → stays hidden. A parse exception is caught, so whatever
                        // the blank check already decided is kept.
                        if (ConfigUtils.getUserFlag() == 3 && StringUtils.isBlank(detail)) {
                            tv_change.setVisibility(View.VISIBLE);
                        }
                        if (ConfigUtils.getUserFlag() == 4) {
                            try {
                                if (StringUtils.isBlank(managementValue) && StringUtils.isBlank(detail)) {
                                    tv_change.setVisibility(View.VISIBLE);
                                }
                                if (Double.parseDouble(managementValue) == 0 && StringUtils.isBlank(detail)) {
                                    tv_change.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs after the try block, so a parse exception above still lets bankBean
                        // be filled.
                        bankBean.setBindBankAccount(managerValue.getPayInRealCode());
                        bankBean.setBindOwnerType(payInFlag);
                        bankBean.setBindId(managerValue.getPayInAccount());
                    }
                });
    }

    /**
     * After acceptance, requests the signing info with no parameters. flowStatus 1 opens the sign
     * URL in WebViewActivity before finishing; any other status just finishes. A failure shows a
     * toast and keeps the screen open.
     */
    private void isHavePickWaybill() {
        String url = "https://www.freight-app.example/wlhy-web/order/api/v2/shipping/contract/signUrlV2";
        OkGo.<QueryVoLzyResponse<ContractBean>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ContractBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ConfirmAgreementActivity.this.showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ContractBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ConfirmAgreementActivity.this.showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ContractBean>> response, String msg) {

                        ContractBean bean = response.body().getData();
                        if (bean.getFlowStatus() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", bean.getSignUrl());
                            bundle.putString("mTitle", "签署合同");
                            ConfirmAgreementActivity.this.startActivity(WebViewActivity.class, bundle);
                            ConfirmAgreementActivity.this.finish();
                        } else {
                            ConfirmAgreementActivity.this.finish();
                        }
                    }
                });
    }

}
