/*
 * Shows a waybill confirmation screen and submits the driver's acceptance of the waybill. initData
 * reads the intent extras, then fires truckingInfo, whose response setViewData renders, and
 * findShippingContractAccount, whose response fills the payee labels and bankBean. setViewData
 * also stores transportMode and, when it is not 1, preloads the capacity provider list. The
 * agreement button runs checkDriverSign, which either opens a station agreement page or calls
 * toConfirmSign; toConfirmSign calls scanAdd directly or after ConfirmDialog's confirmSubmit.
 * scanAdd keeps its failure status in errorCode so FleetDialog's submit can resend it with
 * confirmFlag "1", and on success isHavePickWaybill may open a contract signing page before the
 * screen finishes.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.OnClick;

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
import ztzy.apk.bean.ContactBoxNoBean;
import ztzy.apk.bean.ContractBean;
import ztzy.apk.bean.ManagementBean;
import ztzy.apk.bean.ManagerValueBean;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.bean.MyProvidersBean;
import ztzy.apk.bean.TruckingInfoBean;
import ztzy.apk.uitl.OnMultiClickUtils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ConfirmDialog;
import ztzy.apk.widget.ContractBoxNoPopupWindow;
import ztzy.apk.widget.ContractCarPopupWindow;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.YlsPopupWindow;

/**
 * 运单的确认页面
 */
public class ConfirmAgreementQrActivity extends BaseActivity implements
        FleetDialog.SubmitCallBack, ConfirmDialog.SubmitCallBack {
    /**
     * Box number entry; made visible only for express types "1" or "2", and a tap loads box
     * numbers for the current plh.
     */
    @BindView(R.id.tv_boxNo)
    TextView tv_boxNo;
    //承運商信息
    @BindView(R.id.et_provider)
    TextView et_provider;
    /**
     * Capacity provider row; setViewData makes it unclickable when the waybill already names a
     * provider, otherwise a tap loads the list and opens the picker.
     */
    @BindView(R.id.lay_provider)
    LinearLayout lay_provider;
    //运力商
    @BindView(R.id.et_provider1)
    TextView et_provider1;
    /**
     * The three question icons (iv_hdf_que, iv_df_que, iv_yu_que) all open the same help text in
     * the FleetDialog.
     */
    @BindView(R.id.iv_hdf_que)
    ImageView iv_hdf_que;
    /**
     * Management way and value rows; both are hidden when managementWay is "0", and are labelled
     * either in initData or by managementTypeList.
     */
    @BindView(R.id.ll_way)
    RelativeLayout ll_way;
    @BindView(R.id.tv_managementWay)
    TextView tv_managementWay;
    @BindView(R.id.ll_value)
    LinearLayout ll_value;
    @BindView(R.id.et_managementValue)
    EditText et_managementValue;
    @BindView(R.id.iv_df_que)
    ImageView iv_df_que;
    @BindView(R.id.iv_yu_que)
    ImageView iv_yu_que;

    //收款方式
    @BindView(R.id.tv_payInRealName)
    TextView tv_payInRealName;
    @BindView(R.id.tv_payInFlag)
    TextView tv_payInFlag;
    @BindView(R.id.tv_payInRealCode)
    TextView tv_payInRealCode;
    /**
     * Change-payee link; shown only for user flag 3, or for user flag 4 when the management value
     * is blank or zero, and opens BankCardActivity with request code 17.
     */
    @BindView(R.id.tv_change)
    TextView tv_change;
    /**
     * Sending station block; shown only when the waybill has a non-blank sending station name.
     */
    @BindView(R.id.ll_fazdz)
    LinearLayout ll_fazdz;
    @BindView(R.id.et_fzmc)
    EditText et_fzmc;
    @BindView(R.id.et_fjmc)
    EditText et_fjmc;
    @BindView(R.id.et_fzLinkman)
    EditText et_fzLinkman;
    @BindView(R.id.et_fzLinkmanMobile)
    EditText et_fzLinkmanMobile;
    /**
     * Receiving station fields; filled only when the receiving station name is non-blank, with no
     * change to visibility.
     */
    @BindView(R.id.et_dzmc)
    EditText et_dzmc;
    @BindView(R.id.et_djmc)
    EditText et_djmc;
    @BindView(R.id.et_dzLinkman)
    EditText et_dzLinkman;
    @BindView(R.id.et_dzLinkmanMobile)
    EditText et_dzLinkmanMobile;
    @BindView(R.id.et_address)
    EditText et_address;
    /**
     * Agreement checkbox; its listener keeps the checked field in step with its state.
     */
    @BindView(R.id.cb_confirm)
    CheckBox cb_confirm;

    /**
     * When this box is GONE, as it is for transportMode other than 1, the agreement button does
     * not require the checkbox.
     */
    @BindView(R.id.ll_check_box)
    LinearLayout ll_checkBox;
    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.tv_unionNo)
    TextView tv_unionNo;
    /**
     * Shows the individual-driver or logistics-enterprise label chosen by transportMode.
     */
    @BindView(R.id.et_LogisticsEnterprise)
    EditText mEtLogistics;
    //非个体司机时隐藏
    @BindView(R.id.ll_payment_method)
    LinearLayout mLlPayment;
    @BindView(R.id.ll_WeChat)
    LinearLayout mLlPayee;
    @BindView(R.id.ll_card)
    LinearLayout mLlCard;

    @BindView(R.id.btn_agreement)
    Button btnAgreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_hdf_xj)
    TextView tv_hdf_xj;
    @BindView(R.id.tv_hdf_fxj)
    TextView tv_hdf_fxj;

    /**
     * Shows carCode; set in initData and replaced when a car is picked in the car popup.
     */
    @BindView(R.id.et_confirmCarId)
    TextView etConfirmCarId;
    @BindView(R.id.et_confirmCashAdvance)
    TextView etConfirmCashAdvance;
    @BindView(R.id.et_confirmOilAdvance)
    TextView etConfirmOilAdvance;

    @BindView(R.id.et_ConfirmSignSettle)
    EditText etConfirmSignSettle;
    @BindView(R.id.et_ConfirmSettleType)
    EditText etConfirmSettleType;
    @BindView(R.id.et_confirmWaybillPrice)
    EditText etConfirmWaybillPrice;
    @BindView(R.id.et_confirmWaybillMoney)
    EditText etConfirmWaybillMoney;
    @BindView(R.id.et_confirmDispatchingCars)
    EditText etConfirmDispatchingCars;
    @BindView(R.id.et_confirmReceiverAdd)
    EditText etConfirmReceiverAdd;
    @BindView(R.id.et_confirmSenderAdd)
    EditText etConfirmSenderAdd;
    @BindView(R.id.et_confirmCalculate)
    EditText etConfirmCalculate;
    @BindView(R.id.et_confirmDeficitPercent)
    EditText etConfirmDeficitPercent;
    @BindView(R.id.et_confirmDeductionStandard)
    EditText etConfirmDeductionStandard;
    @BindView(R.id.et_confirmRisePercent)
    EditText etConfirmRisePercent;
    @BindView(R.id.et_confirmRiseStandard)
    EditText etConfirmRiseStandard;
    @BindView(R.id.et_confirmTakeTime)
    EditText etConfirmTakeTime;
    @BindView(R.id.et_confirmSignTime)
    EditText etConfirmSignTime;
    @BindView(R.id.et_confirmCargoLoss)
    EditText etConfirmCargoLoss;
    @BindView(R.id.et_confirmBeLate)
    EditText etConfirmBeLate;
    @BindView(R.id.et_confirmOther)
    EditText etConfirmOther;
    @BindView(R.id.et_confirmOrder)
    EditText etConfirmOrder;
    @BindView(R.id.et_confirmManagePrice)
    EditText etConfirmManagePrice;
    @BindView(R.id.et_confirmCostAmount)
    EditText etConfirmCostAmount;
    @BindView(R.id.et_confirmOtherPrice)
    EditText etConfirmOtherPrice;
    @BindView(R.id.et_goods_name)
    TextView et_goodsName;
    @BindView(R.id.tv_deficit_percent)
    TextView tv_deficit_percent;
    @BindView(R.id.tv_rise_percent)
    TextView tv_rise_percent;
    /**
     * llMass holds the bulk settlement rows; settlement class 1 shows only it, any other class
     * shows llMassUn and llUnMass instead.
     */
    @BindView(R.id.ll_mass)
    LinearLayout llMass;
    @BindView(R.id.ll_un_mass)
    LinearLayout llUnMass;
    @BindView(R.id.ll_mass_un)
    LinearLayout llMassUn;
    /**
     * Express section, shown together with tv_boxNo for express types "1" and "2".
     */
    @BindView(R.id.express_lay)
    LinearLayout express_lay;
    @BindView(R.id.lay_provider_line)
    View lay_providerLine;

    /**
     * Used for the help text and for scanAdd failure prompts; its submit callback can trigger a
     * resend.
     */
    private FleetDialog dialog;
    /**
     * Shows car and payee details before submitting; its confirm callback is confirmSubmit.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Waybill id from the extras, sent as truckingId in every waybill request.
     */
    private String truckingCode;
    /**
     * Advance and receipt amounts arrive as strings from the extras and are passed to the server
     * and to display without parsing.
     */
    private String advanceAmt;
    private String advanceCard;
    private String truckingReceiptAmt;
    /**
     * Receipt card amount; initData replaces a blank value with "0.0".
     */
    private String shippingReceiptCard;
    /**
     * Car id sent with scanAdd and the contract preview; seeded from ConfigUtils and replaced by
     * the car picker.
     */
    private String carId;
    private String shippingAdvanceModeId;
    private String shippingAdvanceMode;
    /**
     * Read with a default of 0; together with user status "3", the value 1 lets toConfirmSign skip
     * the confirm dialog.
     */
    private int carStatus;
    private String shippingReceiptModeId;
    private String shippingReceiptMode;
    private String carCode;
    /**
     * "0" means no management fee, "1" a fixed amount, "2" a percentage, and values above 2 are
     * looked up through managementTypeList.
     */
    private String managementWay;
    private String managementValue;
    /**
     * When non-blank, shown as the waybill price instead of the server's settlement unit price,
     * and always sent as shippingSettlementUnitprice.
     */
    private String billPrice;

    /**
     * Last failure status from scanAdd; only the value 2 lets submit resend, and submit sets it to
     * -1 before resending.
     */
    private int errorCode;
    private boolean checked = false;
    /**
     * Payee account sent as payInFlag and payInAccount; it starts empty, so until the account
     * lookup or a bank change sets a bind id, scanAdd and scanAddContractPdf refuse to send.
     */
    private BindBankBean bankBean = new BindBankBean();

    /**
     * Selected capacity provider; ylsId stays null until the waybill, a default list entry or the
     * picker supplies one, and it is required when transportMode is not 1.
     */
    private String ylsName = "";
    private Long ylsId = null;
    private YlsPopupWindow ylsPopupWindow;
    /**
     * Index of the chosen entry in ylsList (or carList for selectCarId), with -1 meaning none,
     * passed to the popup so it can highlight that row.
     */
    int selectYlsId = -1;
    int selectCarId = -1;
    private List<MyProvidersBean> ylsList = new ArrayList<>();
    List<MyCarsBean> carList = new ArrayList<>();
    private ContractCarPopupWindow carPopupWindow;

    /**
     * Box numbers from the last getBoxNo response, shown by the box number popup.
     */
    List<ContactBoxNoBean> boxNoList = new ArrayList<>();
    private ContractBoxNoPopupWindow boxNoPopupWindow;

    /**
     * Set from the waybill in setViewData; 1 marks an individual driver, and the field is 0 until
     * the response arrives.
     */
    int transportMode;

    /**
     * Returns false as this screen's answer to the base class's event-bus switch.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Supplies the layout resource the base class inflates for this screen.
     */
    @Override
    public int setView() {
        return R.layout.activity_confirm_agreement_qr;
    }

    /**
     * Expects the launching intent to carry a Bundle of extras, since getExtras is dereferenced
     * without a check.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        truckingCode = bundle.getString("truckingCode");
        advanceAmt = bundle.getString("advanceAmt");
        advanceCard = bundle.getString("advanceCard");
        shippingAdvanceModeId = bundle.getString("shippingAdvanceModeId");
        shippingAdvanceMode = bundle.getString("shippingAdvanceMode");
        truckingReceiptAmt = bundle.getString("truckingReceiptAmt");
        shippingReceiptModeId = bundle.getString("shippingReceiptModeId");
        shippingReceiptMode = bundle.getString("shippingReceiptMode");
        shippingReceiptCard = bundle.getString("shippingReceiptCard");
        // Defaulting keeps a numeric string in the request and in the receipt display.
        if (StringUtils.isBlank(shippingReceiptCard)) {
            shippingReceiptCard = "0.0";
        }
        // Car number and id are taken from ConfigUtils only when non-blank, so both stay null when
        // none is stored.
        if (StringUtils.isNotBlank(ConfigUtils.getCarNumber())) {
            carCode = ConfigUtils.getCarNumber();
        }
        if (StringUtils.isNotBlank(ConfigUtils.getCarId())) {
            carId = ConfigUtils.getCarId();
        }
        carStatus = getIntent().getIntExtra("carStatus", 0);
        billPrice = bundle.getString("billPrice");
        // setViewData reads managementWay, which is assigned below, so this relies on the response
        // being handled after initData returns.
        truckingInfo();
        managementWay = bundle.getString("managementWay", "0");
        managementValue = bundle.getString("managementValue", "0");
        // Example: way "1" with value "50" shows the fixed-amount label and "50元"; way "2" with
        // "5" shows the percentage label and "5%"; any other value leaves the labels for
        // managementTypeList.
        if ("0".equals(managementWay)) {
            ll_way.setVisibility(View.GONE);
            ll_value.setVisibility(View.GONE);
        } else if ("1".equals(managementWay)) {
            tv_managementWay.setText("固定金额");
            et_managementValue.setText(managementValue + "元");
        } else if ("2".equals(managementWay)) {
            tv_managementWay.setText("百分比");
            et_managementValue.setText(managementValue + "%");
        }
        findShippingContractAccount(managementWay, managementValue);
        // Both dialogs are created once here and reused, with this screen registered for their
        // callbacks.
        dialog = new FleetDialog(this);
        dialog.setCallBack(this);
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCallBack(this);
        etConfirmCarId.setText(carCode);
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checked = true;
            } else {
                checked = false;
            }
        });
    }

    /**
     * 签署合同信息
     */
    private void findShippingContractAccount(String managementWay, String managementValue) {
        // Sends the management way and value with the waybill id; the response supplies the payee
        // name, account type and account number.
        HttpParams params = new HttpParams();
        params.put("captainManagementWay", managementWay);
        params.put("captainManagementValue", managementValue);
        params.put("truckingId", truckingCode);
        PostRequest<QueryVoLzyResponse<ManagerValueBean>> postRequest = (PostRequest<QueryVoLzyResponse<ManagerValueBean>>) OkGo
                .<QueryVoLzyResponse<ManagerValueBean>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/findShippingContractAccountV2").params(params);
        QueryVoDialogCallback<QueryVoLzyResponse<ManagerValueBean>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<ManagerValueBean>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ManagerValueBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ManagerValueBean>> response, String msg) {
                ManagerValueBean data = response.body().getData();
                tv_payInRealName.setText(data.getPayInRealName());
                int type = data.getPayInFlag();
                // payInFlag 0 is labelled as an e-wallet card number; every other value is
                // labelled as a bank card number.
                if (type == 0) {
                    tv_payInFlag.setText("卡号（电子钱包）");
                } else {
                    tv_payInFlag.setText("银行卡号");
                }
                tv_payInRealCode.setText(data.getPayInRealCode());
                // Example for user flag 4: "0.00" parses to 0 and shows the link, "5" keeps it
                // hidden, and a blank value shows it before the parse throws and is caught.
                if (ConfigUtils.getUserFlag() == 3) {
                    tv_change.setVisibility(View.VISIBLE);
                }
                if (ConfigUtils.getUserFlag() == 4) {
                    try {
                        if (StringUtils.isBlank(managementValue)) {
                            tv_change.setVisibility(View.VISIBLE);
                        }
                        double i1 = Double.parseDouble(managementValue);
                        if (i1 == 0) {
                            tv_change.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The account value goes into both bindBankId and bindId; bindId is the field the
                // submit and preview requests check and send.
                bankBean.setBindBankId(data.getPayInAccount());
                bankBean.setBindOwnerType(type);
                bankBean.setBindId(data.getPayInAccount());
            }
        };
        postRequest.execute(callback);
    }

    /**
     * 运单确认信息
     */
    private void truckingInfo() {
        // Fetches the waybill details by truckingId; a successful response is passed whole to
        // setViewData, while failures and errors are shown as toasts.
        HttpParams params = new HttpParams();
        params.put("truckingId", truckingCode);
        PostRequest<QueryVoLzyResponse<TruckingInfoBean>> postRequest = (PostRequest<QueryVoLzyResponse<TruckingInfoBean>>) OkGo
                .<QueryVoLzyResponse<TruckingInfoBean>>post("https://www.freight.example/wlhy-web/order/api/v1/trucking/app/info").params(params);
        QueryVoDialogCallback<QueryVoLzyResponse<TruckingInfoBean>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<TruckingInfoBean>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<TruckingInfoBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<TruckingInfoBean>> response, String msg) {
                TruckingInfoBean data = response.body().getData();
                setViewData(data);
            }
        };
        postRequest.execute(callback);
    }


    /**
     * 扫码请求
     */
    private void scanAdd(String truckingCode, String advanceAmt, String advanceCard,
                         String truckingReceiptAmt, String confirmFlag) {
        // Builds the acceptance request from the fields set by initData, setViewData, the pickers
        // and the payee lookup; the parameters are filled before the payee check, which can still
        // stop the send.
        HttpParams params = new HttpParams();
        params.put("truckingId", truckingCode);
        params.put("advanceAmt", advanceAmt);
        params.put("shippingAdvanceModeId", shippingAdvanceModeId);
        params.put("advanceCard", advanceCard);
        params.put("truckingReceiptAmt", truckingReceiptAmt);
        params.put("shippingReceiptModeId", shippingReceiptModeId);
        params.put("shippingReceiptCard", shippingReceiptCard);
        params.put("driverId", ConfigUtils.getUserId());
        params.put("carId", ConfigUtils.getCarId());
        params.put("confirmFlag", confirmFlag);
        params.put("carId", carId);
        // A provider id is sent only for transport modes other than 1, so ylsId must be set first,
        // which the agreement button checks.
        if (transportMode != 1) {
            params.put("ylsId", ylsId.longValue());
        }
        // Management fee fields are sent only when a fee way other than "0" was passed in.
        if (!"0".equals(managementWay)) {
            params.put("truckingCaptainManagementWay", managementWay);
            params.put("truckingCaptainManagementValue", managementValue);
        }
        // With no payee bind id the request is not sent; only a toast asks the user to contact
        // support.
        if (bankBean.getBindId() == null) {
            showToast(0, "收款方式异常，请联系平台客服");
            return;
        }
        params.put("payInFlag", bankBean.getBindOwnerType());
        params.put("payInAccount", bankBean.getBindId());
        params.put("shippingSettlementUnitprice", billPrice);
        GetRequest<QueryVoLzyResponse<String>> postRequest = (GetRequest<QueryVoLzyResponse<String>>) OkGo
                .<QueryVoLzyResponse<String>>get("https://www.freight.example/wlhy-web/order/api/v1/shipping/scanAddV2").params(params);
        QueryVoDialogCallback<QueryVoLzyResponse<String>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                // Status 0 gives a toast, -1 and 2 give a FleetDialog prompt, and other statuses
                // get only the base handling; after status 2 the dialog's submit resends with
                // confirmFlag "1".
                errorCode = status;
                if (status == 0) {
                    showToast(0, msg);
                } else if (status == -1) {
                    if (dialog != null) {
                        dialog.setCancel("提示", msg, "确定", true);
                    }
                } else if (status == 2) {
                    if (dialog != null) {
                        dialog.setCancel("提示", msg, "确认", false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                // On success the message is shown and the contract signing link is requested next.
                showToast(0, msg);
                isHavePickWaybill();
            }
        };
        postRequest.execute(callback);
    }

    /**
     * 获取签署合同链接
     */
    private void isHavePickWaybill() {
        // Requests the contract signing state with no parameters; on success the screen always
        // finishes, first opening the signing page in WebViewActivity when flowStatus is 1.
        GetRequest<QueryVoLzyResponse<ContractBean>> getRequest = (GetRequest<QueryVoLzyResponse<ContractBean>>) OkGo
                .<QueryVoLzyResponse<ContractBean>>get("https://www.freight.example/wlhy-web/order/api/v2/shipping/contract/signUrlV2");
        QueryVoDialogCallback<QueryVoLzyResponse<ContractBean>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<ContractBean>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ContractBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ContractBean>> response, String msg) {
                ContractBean data = response.body().getData();
                if (data.getFlowStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mUrl", data.getSignUrl());
                    bundle.putString("mTitle", "签署合同");
                    startActivity(WebViewActivity.class, bundle);
                    finish();
                } else {
                    finish();
                }
            }
        };
        getRequest.execute(callback);
    }

    @Override
    public void submit() {
        // Resends only after a status 2 failure, and clears errorCode first so a repeated submit
        // does nothing until another status 2 arrives.
        if (errorCode == 2) {
            errorCode = -1;
            scanAdd(truckingCode, advanceAmt, advanceCard, truckingReceiptAmt, "1");
        }
    }

    @Override
    public void confirmSubmit() {
        // Called from ConfirmDialog; sends the request with an empty confirmFlag, as a first
        // attempt.
        scanAdd(truckingCode, advanceAmt, advanceCard, truckingReceiptAmt, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base implementation.
        super.onCreate(savedInstanceState);
    }

    /**
     * Car status 1 together with user status "3" sends at once; every other case shows
     * ConfirmDialog with the car code and the payee labels, whose confirm leads to confirmSubmit.
     */
    private void toConfirmSign() {
        if (carStatus == 1 && ConfigUtils.getUserStatus().equals("3")) {
            scanAdd(truckingCode, advanceAmt, advanceCard, truckingReceiptAmt, "");
        } else {
            confirmDialog.setContent(carCode, tv_payInRealName.getText().toString(),
                    tv_payInRealCode.getText().toString());
        }

    }

    @OnClick({R.id.btn_agreement, R.id.iv_df_que, R.id.iv_hdf_que,
            R.id.iv_yu_que, R.id.tv_change, R.id.tv_agreement, R.id.lay_provider, R.id.lay_vehicle, R.id.tv_boxNo})
    public void onViewClicked(View view) {
        // Each click id is routed to its own lookup, dialog or screen.
        switch (view.getId()) {
            // Loads providers with isFrist false so the picker popup opens once the list arrives.
            case R.id.lay_provider:
                getYlsList(false);
                break;
            case R.id.lay_vehicle:
                getMyCars();
                break;
            // Guarded against repeated taps; the checkbox must be ticked unless it is hidden, and
            // a provider must be chosen unless transportMode is 1, before checkDriverSign runs.
            case R.id.btn_agreement:
                if (OnMultiClickUtils.isMultiClickClick(this)) {
                    if (checked || ll_checkBox.getVisibility() == View.GONE) {
                        if (ylsId == null && transportMode != 1) {
                            showToast("请选择运力商");
                            return;
                        }
                        checkDriverSign(truckingCode);
                    } else {
                        showToast(0, "请同意云途物流承运合同");
                    }
                }
                break;
            case R.id.iv_df_que:
            case R.id.iv_yu_que:
            case R.id.iv_hdf_que:
                // The help dialog is set up only when it is not already showing.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.setCancel("温馨提示", "1.老吕加油为第三方加油平台，支持多家加油站使用。\n" +
                            "2.获得后可通过“我的”-”油气卡余额“-”油卡“-点击前往，进行查看支持加油店面和消费使用。", "我知道了", true);
                }
                break;
            case R.id.tv_change:
                Bundle bundle = new Bundle();
                bundle.putString("changBank", "changBank");
                // Request code 17 is the one handled in onActivityResult.
                startActivityForResult(BankCardActivity.class, bundle, 17);
                break;
            case R.id.tv_agreement:
                // Opens a preview of the carriage contract without submitting the waybill.
                scanAddContractPdf();
                break;
            case R.id.tv_boxNo:
                getBoxNo();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    bankBean = (BindBankBean) data.getSerializableExtra("bankBean");
                    tv_payInRealName.setText(bankBean.getBindBankRealname());
                    // Any owner type other than 0 is forced to 1, so a returned 2 is sent as 1 and
                    // labelled as a bank card.
                    if (bankBean.getBindOwnerType() == 0) {
                        tv_payInFlag.setText("卡号（电子钱包）");
                    } else {
                        bankBean.setBindOwnerType(1);
                        tv_payInFlag.setText("银行卡号");
                    }
                    tv_payInRealCode.setText(bankBean.getBindBankAccount());
                    break;
            }
        }

    }


    /**
     * Opens the station safety agreement in WebViewActivity and finishes, so the waybill is not
     * submitted on this path.
     */
    private void toSignAgree(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", url);
        bundle.putString("mTitle", "车站安全协议");
        startActivity(WebViewActivity.class, bundle);
        finish();
    }

    /**
     * 判断签署车站司机协议
     */
    private void checkDriverSign(String truckingCode) {
        // Asks whether the driver must still sign the station agreement; a null URL in the
        // response means none is needed and the flow goes on to toConfirmSign.
        Log.i(TAG, "checkDriverSign");
        Log.d(TAG, "truckingCode " + truckingCode);
        OkGo.<QueryVoLzyResponse<CommonBean>>get("https://www.freight.example/wlhy-web/order/api/v1/shipping/checkDriverSignAqxyV2?truckingId=" + truckingCode)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onFail(int status, String msg) {
                        super.onFail(status, msg);
                        showToast(status, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        CommonBean commonBean = response.body().getData();
                        if (commonBean.getUrl() == null) {
                            toConfirmSign();
                        } else {
                            toSignAgree(commonBean.getUrl());
                        }
                    }
                });
    }

    /**
     * 运力商
     */
    private void getYlsList(boolean isFrist) {
        // isFrist true (from setViewData) only stores the list and picks a default; false (from a
        // tap) also opens the picker.
        HttpParams params = new HttpParams();
        params.put("sjId", ConfigUtils.getUserId());
        PostRequest<QueryVoLzyResponse<List<MyProvidersBean>>> postRequest = (PostRequest<QueryVoLzyResponse<List<MyProvidersBean>>>) OkGo
                .<QueryVoLzyResponse<List<MyProvidersBean>>>post("https://www.freight.example/wlhy-web/user/api/v1/yls/findDriverYlsV2").params(params);
        QueryVoDialogCallback<QueryVoLzyResponse<List<MyProvidersBean>>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<List<MyProvidersBean>>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(0, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyProvidersBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<MyProvidersBean>>> response, String msg) {
                // ylsList is replaced by each response, so selection flags come only from this
                // pass and the picker.
                ylsList = response.body().getData();
                if (ylsList != null && ylsList.size() > 0) {
                    for (int i = 0; i < ylsList.size(); i++) {
                        // A default is taken only while ylsId is null: the first entry whose
                        // defaultFlag is "1" is marked, remembered and shown; a provider already
                        // set by the waybill or the picker is kept.
                        if (ylsId == null && ylsList.get(i).getDefaultFlag().equals("1")) {
                            ylsList.get(i).setSelected(true);
                            ylsId = ylsList.get(i).getGroupId();
                            ylsName = ylsList.get(i).getGroupName();
                            et_provider.setText(ylsName);
                            selectYlsId = i;
                            break;
                        }
                    }
                    if (!isFrist) {
                        initParamYlsPopWin();
                    }
                } else {
                    // An empty list is reported only when a provider is required, that is for
                    // transport modes other than 1.
                    if (transportMode != 1) {
                        showToast("没加入运力商，请添加运力商");
                    }
                }
            }
        };
        postRequest.execute(callback);
    }

    /**
     * 车辆
     */
    private void getMyCars() {
        // Loads the user's cars; the entry whose car code equals carCode is marked and its index
        // stored before the picker opens.
        GetRequest<QueryVoLzyResponse<List<MyCarsBean>>> getRequest = (GetRequest<QueryVoLzyResponse<List<MyCarsBean>>>) OkGo
                .<QueryVoLzyResponse<List<MyCarsBean>>>get("https://www.freight.example/wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2");
        QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String msg) {
                carList = response.body().getData();
                if (carList != null && carList.size() > 0) {
                    for (int i = 0; i < carList.size(); i++) {
                        if (carCode != null && carCode.equals(carList.get(i).getCarCode())) {
                            carList.get(i).setSelected(true);
                            selectCarId = i;
                            break;
                        }
                    }
                    initParamCarPopWin();
                } else {
                    showToast("没有车辆信息");
                }
            }
        };
        getRequest.execute(callback);
    }

    public void initParamBoxNoPopWin() {
        // A new popup is built on each call and anchored to the bottom of the content view, with
        // the list set after it is shown.
        boxNoPopupWindow = new ContractBoxNoPopupWindow(this);
        boxNoPopupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, getStatusBarHeight());
        boxNoPopupWindow.setDataList(boxNoList);
    }

    public void initParamCarPopWin() {
        // Confirming a row copies that car's code and id (as a string) into carCode and carId and
        // updates the displayed car number; cancel only dismisses.
        carPopupWindow = new ContractCarPopupWindow(this, new ContractCarPopupWindow.onItemViewClickListener() {
            @Override
            public void onItemViewClick(int id, int positoion) {
                switch (id) {
                    case R.id.specialtime_cancelTv:
                        carPopupWindow.dismiss();
                        break;
                    case R.id.specialtime_sureTv:
                        carCode = carList.get(positoion).getCarCode();
                        carId = "" + carList.get(positoion).getCarId();
                        etConfirmCarId.setText(carCode);
                        carPopupWindow.dismiss();
                        break;
                }
            }
        });
        carPopupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, getStatusBarHeight());
        // The previously matched index is passed only when one exists.
        if (selectCarId != -1) {
            carPopupWindow.setSelectId(selectCarId);
        }
        carPopupWindow.setDataList(carList);
    }

    public void initParamYlsPopWin() {
        // Confirming a row sets ylsId, selectYlsId and ylsName from that list entry and shows the
        // name; cancel only dismisses.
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
        ylsPopupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, getStatusBarHeight());
        if (selectYlsId != -1) {
            ylsPopupWindow.setSelectId(selectYlsId);
        }
        ylsPopupWindow.setDataList(ylsList);
    }

    // 获取状态栏高度
    private int getStatusBarHeight() {
        // Looks up the system status_bar_height dimension and returns 0 when it is missing; the
        // popups use it as their offset from the bottom edge.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 扫码信息
     *
     * @param data
     */
    public void setViewData(TruckingInfoBean data) {
        // plh is kept for getBoxNo as well as shown.
        plh = data.getPlh();
        tv_unionNo.setText(data.getPlh());
        transportMode = data.getTransportMode();
        // A provider named by the waybill is shown read-only and overrides any earlier choice;
        // otherwise the pick prompt is shown and the row stays clickable.
        if (data.getYlsid() != null) {
            ylsId = data.getYlsid();
            ylsName = data.getYlsmc();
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
        String expressType = data.getExpressType();
        // Express types "1" and "2" show the express section and box number entry; any other or
        // null type hides both.
        if (expressType != null && ("1".equals(expressType) || "2".equals(expressType))) {
            express_lay.setVisibility(View.VISIBLE);
            tv_boxNo.setVisibility(View.VISIBLE);
        } else {
            express_lay.setVisibility(View.GONE);
            tv_boxNo.setVisibility(View.GONE);
        }

        if (StringUtils.isNotBlank(data.getFzMc())) {
            et_fzmc.setText(data.getFzMc());
            et_fjmc.setText(data.getFjMc());
            ll_fazdz.setVisibility(View.VISIBLE);
            et_fzLinkman.setText(data.getFzLinkman());
            et_fzLinkmanMobile.setText(data.getFzLinkmanMobile());
        } else {
            ll_fazdz.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(data.getDzMc())) {
            et_dzmc.setText(data.getDzMc());
            et_djmc.setText(data.getDjMc());
            et_dzLinkman.setText(data.getDzLinkman());
            et_dzLinkmanMobile.setText(data.getDzLinkmanMobile());
        }
        et_address.setText(data.getZydd());
        TruckingInfoBean.OrderProjectBean orderProject = data.getOrderProject();
        // Example: managementWay "3" parses to 3, which is above 2, so managementTypeList looks up
        // type 3 for this project's settlement way; "1" and "2" were already labelled in initData.
        if (!"0".equals(managementWay)) {
            int i = Integer.parseInt(managementWay);
            if (i > 2) {
                managementTypeList(orderProject.getProjectSettlementWay(), i);
            }
        }
        TruckingInfoBean.TruckingPriceBean truckingPrice = data.getTruckingPrice();
        // Settlement class 1 is bulk: deficit and rise values are shown, and way 1 labels them as
        // an allowed ratio while any other way labels them as an allowed range.
        if (orderProject.getProjectSettlementClass() == 1) {
            llMassUn.setVisibility(View.GONE);
            llMass.setVisibility(View.VISIBLE);
            llUnMass.setVisibility(View.GONE);
            etConfirmCalculate.setText(StringUtils.isBlank(orderProject.getProjectSettlementClassName()) ?
                    "大宗" : orderProject.getProjectSettlementClassName());
            etConfirmDeficitPercent.setText(truckingPrice.getPriceDeficitValue() + "");
            etConfirmDeductionStandard.setText(truckingPrice.getPriceDeficitUnitprice() + "");
            if (truckingPrice.getPriceDeficitWay() == 1) {
                tv_deficit_percent.setText("亏吨允许比例");
            } else {
                tv_deficit_percent.setText("亏吨允许范围");
            }
            etConfirmRisePercent.setText(truckingPrice.getPriceRiseValue() + "");
            etConfirmRiseStandard.setText(truckingPrice.getPriceRiseUnitprice() + "");
            if (truckingPrice.getPriceRiseWay() == 1) {
                tv_rise_percent.setText("涨吨允许比例");
            } else {
                tv_rise_percent.setText("涨吨允许范围");
            }
        } else {
            // Every other settlement class shows load and unload times and the damage, overdue and
            // other deductions instead.
            llMassUn.setVisibility(View.VISIBLE);
            llMass.setVisibility(View.GONE);
            llUnMass.setVisibility(View.VISIBLE);
            etConfirmCalculate.setText(StringUtils.isBlank(orderProject.getProjectSettlementClassName()) ?
                    "非大宗" : orderProject.getProjectSettlementClassName());
            etConfirmTakeTime.setText(data.getTruckingLoadTime());
            etConfirmSignTime.setText(data.getTruckingUnloadTime());
            etConfirmCargoLoss.setText(truckingPrice.getPriceDamageDeduct());
            etConfirmBeLate.setText(truckingPrice.getPriceOverdueDeduct());
            etConfirmOther.setText(truckingPrice.getPriceOtherDeduct());
        }

        // Total and unit are joined as text, and the addresses come from the nested load and
        // unload address objects.
        etConfirmDispatchingCars.setText(data.getTruckingFreightTotal() + data.getTruckingFreightUnit());
        etConfirmReceiverAdd.setText(data.getTruckingUnLoadAddress().getAddressDetail());
        etConfirmSenderAdd.setText(data.getTruckingLoadAddress().getAddressDetail());
        // A passed-in billPrice takes precedence over the server's settlement unit price.
        if (StringUtils.isNotBlank(billPrice)) {
            etConfirmWaybillPrice.setText(billPrice + "元");
        } else {
            etConfirmWaybillPrice.setText(truckingPrice.getPriceSettlementUnitprice() + "元");
        }

        // Amounts pass through TextUtil.getDouble￥ before display, each prefixed with its payment
        // mode label.
        etConfirmWaybillMoney.setText(TextUtil.getDouble￥(String.valueOf(data.getBudgetAmt())));
        // A blank advance mode falls back to the offline-mode label.
        if (StringUtils.isNotBlank(shippingAdvanceMode)) {
            etConfirmOilAdvance.setText(shippingAdvanceMode + "：￥" + TextUtil.getDouble￥(String.valueOf(advanceCard)));
        } else {
            etConfirmOilAdvance.setText("线下模式：￥" + TextUtil.getDouble￥(String.valueOf(advanceCard)));
        }
        etConfirmCashAdvance.setText("现金：￥" + TextUtil.getDouble￥(String.valueOf(advanceAmt)));
        // Management and other amounts are written only when non-blank, leaving the fields as they
        // were otherwise.
        if (StringUtils.isNotBlank(data.getTruckingManagementAmt())) {
            etConfirmManagePrice.setText(TextUtil.getDouble￥(String.valueOf(data.getTruckingManagementAmt())));
        }
        if (StringUtils.isNotBlank(data.getTruckingOtherAmt())) {
            etConfirmCostAmount.setText(TextUtil.getDouble￥(String.valueOf(data.getTruckingOtherAmt())));
        }
        etConfirmOtherPrice.setText(data.getTruckingOtherAmtDesc());
        List<TruckingInfoBean.TruckingGoodsListBean> goodslist = data.getTruckingGoodsList();
        // Example: goods A and B build "A、B、", and dropping the last character gives "A、B"; an
        // empty or null list leaves the field unchanged.
        if (goodslist != null && goodslist.size() > 0) {
            String name = "";
            for (int i = 0; i < goodslist.size(); i++) {
                name += goodslist.get(i).getGoodsName() + "、";
            }
            et_goodsName.setText(name.substring(0, name.length() - 1));
        }
        tv_hdf_xj.setText("现金：￥" + TextUtil.getDouble￥(truckingReceiptAmt));
        if (StringUtils.isNotBlank(shippingReceiptMode)) {
            tv_hdf_fxj.setText(shippingReceiptMode + "：￥" + TextUtil.getDouble￥(shippingReceiptCard));
        } else {
            tv_hdf_fxj.setText("线下模式：￥" + TextUtil.getDouble￥(shippingReceiptCard));
        }
        // Individual drivers see the payment sections and the agreement checkbox and need no
        // provider; other modes preload providers quietly and hide the payment sections and
        // checkbox, which also lifts the checkbox requirement on the agreement button.
        if (transportMode == 1) {//代表个体司机
            lay_provider.setVisibility(View.GONE);
            lay_providerLine.setVisibility(View.GONE);
            mEtLogistics.setText(getString(R.string.individual_driver));
            mLlPayment.setVisibility(View.VISIBLE);
            mLlPayee.setVisibility(View.VISIBLE);
            mLlCard.setVisibility(View.VISIBLE);
            ll_checkBox.setVisibility(View.VISIBLE);
        } else {//代表物流企业
            getYlsList(true);
            lay_provider.setVisibility(View.VISIBLE);
            lay_providerLine.setVisibility(View.VISIBLE);
            mEtLogistics.setText(getString(R.string.logistics_enterprise));
            mLlPayment.setVisibility(View.GONE);
            mLlPayee.setVisibility(View.GONE);
            mLlCard.setVisibility(View.GONE);
            ll_checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Set from the waybill in setViewData and sent by getBoxNo; it stays empty until the waybill
     * loads.
     */
    String plh = "";

    /**
     * 按车号查询箱号
     */
    private void getBoxNo() {
        // Sends plh as a JSON body; a JSONException is only printed, and the request is still
        // sent.
        JSONObject object = new JSONObject();
        try {
            object.put("plh", plh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<List<ContactBoxNoBean>>> postRequest = (PostRequest<QueryVoLzyResponse<List<ContactBoxNoBean>>>) OkGo
                .<QueryVoLzyResponse<List<ContactBoxNoBean>>>post("https://www.freight.example/wlhy-web/order/api/v1/shipping/getXhListByPlh").upJson(object.toString());
        QueryVoDialogCallback<QueryVoLzyResponse<List<ContactBoxNoBean>>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<List<ContactBoxNoBean>>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ContactBoxNoBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ContactBoxNoBean>>> response, String msg) {
                boxNoList = response.body().getData();
                // The popup opens only for a non-empty list; otherwise a toast says there is no
                // box number information.
                if (boxNoList != null && boxNoList.size() > 0) {
                    initParamBoxNoPopWin();
                } else {
                    showToast("没有箱号信息");
                }
            }
        };
        postRequest.execute(callback);
    }

    /**
     * 合同协议
     */
    private void scanAddContractPdf() {
        // Sends a subset of the scanAdd fields (no mode ids, provider or confirmFlag) to generate
        // the contract PDF, with the same refusal when no payee bind id is set.
        HttpParams params = new HttpParams();
        params.put("truckingId", truckingCode);
        params.put("driverId", ConfigUtils.getUserId());
        params.put("carId", carId);
        params.put("advanceAmt", advanceAmt);
        params.put("advanceCard", advanceCard);
        params.put("truckingReceiptAmt", truckingReceiptAmt);
        params.put("shippingReceiptCard", shippingReceiptCard);
        if (!"0".equals(managementWay)) {
            params.put("truckingCaptainManagementWay", managementWay);
            params.put("truckingCaptainManagementValue", managementValue);
        }
        if (bankBean.getBindId() == null) {
            showToast(0, "收款方式异常，请联系平台客服");
            return;
        }
        params.put("payInFlag", bankBean.getBindOwnerType());
        params.put("payInAccount", bankBean.getBindId());
        params.put("shippingSettlementUnitprice", billPrice);
        PostRequest<QueryVoLzyResponse<String>> postRequest = (PostRequest<QueryVoLzyResponse<String>>) OkGo
                .<QueryVoLzyResponse<String>>post("https://www.freight.example/wlhy-web/order/api/v1/shippingContract/scanAddContractPdfV2").params(params);
        QueryVoDialogCallback<QueryVoLzyResponse<String>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                // The returned string is opened in WebViewPDFActivity as the carriage contract;
                // the screen is not finished, so the user returns here.
                String s = response.body().getData();
                Bundle bundle = new Bundle();
                bundle.putString("mUrl", s);
                bundle.putString("mTitle", "承运合同");
                startActivity(WebViewPDFActivity.class, bundle);
            }
        };
        postRequest.execute(callback);
    }

    /**
     * 管理费用类型
     */
    private void managementTypeList(int projectSettlementWay, int way) {
        // Fetches the management types for the project's settlement way and copies the name and
        // formula of the entry whose id equals way into the labels; with no match the labels are
        // left as they were, and with several matches the last one wins.
        HttpParams params = new HttpParams();
        params.put("managementSettlementWay", projectSettlementWay);
        GetRequest<QueryVoLzyResponse<List<ManagementBean>>> getRequest = OkGo
                .<QueryVoLzyResponse<List<ManagementBean>>>get("https://www.freight.example/wlhy-web/order/api/v1/managementType/list").params(params);
        QueryVoDialogCallback<QueryVoLzyResponse<List<ManagementBean>>> callback = new QueryVoDialogCallback<QueryVoLzyResponse<List<ManagementBean>>>(this, false) {

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
                showToast(status, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ManagementBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ManagementBean>>> response, String msg) {
                List<ManagementBean> data = response.body().getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        ManagementBean bean = data.get(i);
                        if (bean.getManagementId() == way) {
                            tv_managementWay.setText(bean.getManagementName());
                            et_managementValue.setText(bean.getManagementFormula());
                        }
                    }
                }
            }
        };
        getRequest.execute(callback);
    }

}
