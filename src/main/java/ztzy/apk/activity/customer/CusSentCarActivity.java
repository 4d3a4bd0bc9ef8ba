/*
 * Runs the screen where a customer picks an order, then one of its dispatch numbers, reviews that
 * dispatch's freight and fee details, and sends it to drivers in one of three ways. The flow is
 * ownerCodes, then the order picker, then the dispatch picker, then truckingInfo and setViewData.
 * Each of the three buttons checks the form locally, then calls checkCaptainManagement, which
 * calls isFrozen, which either builds the QR bundle, shows the phone dialog, or opens
 * TransportActivity. The data map, hashMaps, sendCarKey and the management-way and payment-mode
 * fields carry the selection between these callbacks. sendCarKey stays 0 until a dispatch is
 * chosen, and every button requires it.
 */
package ztzy.apk.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import utils.ConfigUtils;
import utils.TextUtil;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CardListBean;
import ztzy.apk.bean.ManagementBean;
import ztzy.apk.bean.TruckingInfoBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.SendCarDialog;
import ztzy.apk.widget.SendCarMessageDialog;

/**
 * Implements SendCarDialog.SubmitCallBack so that the phones typed into sendCarDialog come back
 * through submit() and are posted by shippingMobileAdd.
 */
public class CusSentCarActivity extends BaseActivity implements SendCarDialog.SubmitCallBack {
    @BindView(R.id.tv_hdf_zyw)
    TextView tv_hdf_zyw;
    @BindView(R.id.tv_hdf_xx)
    TextView tv_hdf_xx;
    @BindView(R.id.tv_yf_zyw)
    TextView tv_yf_zyw;
    @BindView(R.id.tv_yf_xx)
    TextView tv_yf_xx;
    @BindView(R.id.tv_goodsName)
    TextView et_goodsName;
    @BindView(R.id.et_huidan)
    EditText et_huidan;
    @BindView(R.id.et_hdf_fxj)
    EditText et_hdf_fxj;
    /**
     * Advance and receipt payment mode ids start as "1", the offline id. They are sent as
     * shippingAdvanceModeId and shippingReceiptModeId. Choosing the card option replaces them only
     * after selectStatus returns a card.
     */
    private String yu_modelId = "1";
    private String hdf_modelId = "1";
    private String yu_modelName = "线下模式";
    private String hdf_modelName = "线下模式";
    @BindView(R.id.rl_sent_car_bill)
    RelativeLayout rlSentCarBill;
    @BindView(R.id.tv_sent_car_bill)
    TextView tvSentCarBill;
    @BindView(R.id.tv_sent_bill)
    TextView tvSentBill;
    @BindView(R.id.rl_sent_bill)
    RelativeLayout rlSentBill;
    @BindView(R.id.btn_cus_sent)
    Button btn_cus_sent;
    @BindView(R.id.btn_agreement)
    Button btnAgreement;
    @BindView(R.id.btn_transport)
    Button btn_transport;
    @BindView(R.id.et_sent_calculate)
    EditText etSentCalculate;
    @BindView(R.id.llMass)
    LinearLayout llMass;
    @BindView(R.id.llUnMass)
    LinearLayout llUnMass;
    @BindView(R.id.etSentRisePercent)
    EditText etSentRisePercent;
    @BindView(R.id.etSentRiseStandard)
    EditText etSentRiseStandard;
    @BindView(R.id.etSentCargoLoss)
    EditText etSentCargoLoss;
    @BindView(R.id.etSentBeLate)
    EditText etSentBeLate;
    @BindView(R.id.etSentOther)
    EditText etSentOther;
    @BindView(R.id.etSentWaybillPrice)
    EditText etSentWaybillPrice;
    @BindView(R.id.etSentWaybillMoney)
    EditText etSentWaybillMoney;
    @BindView(R.id.et_sent_oil_advance)
    EditText etSentOilAdvance;
    @BindView(R.id.et_sent_cash_advance)
    EditText etSentCashAdvance;
    @BindView(R.id.et_confirm_other_price)
    EditText et_confirm_other_price;
    @BindView(R.id.tv_deficit_percent)
    TextView tv_deficit_percent;
    @BindView(R.id.tv_rise_percent)
    TextView tv_rise_percent;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.tv_truckingDesc)
    TextView tv_truckingDesc;
    @BindView(R.id.tv_deficit_percent_value)
    EditText etSentDeficitPercent;
    @BindView(R.id.etSentDeductionStandard)
    EditText etSentDeductionStandard;
    @BindView(R.id.etSentDispatchingCars)
    EditText etSentDispatchingCars;
    @BindView(R.id.etSentManagePrice)
    EditText etSentManagePrice;
    @BindView(R.id.etSentCostAmount)
    EditText etSentCostAmount;
    @BindView(R.id.etSentReceiverAdd)
    EditText etSentReceiverAdd;
    @BindView(R.id.etSentSenderAdd)
    EditText etSentSenderAdd;
    @BindView(R.id.ll_way)
    LinearLayout ll_way;
    @BindView(R.id.ll_value)
    LinearLayout ll_value;
    @BindView(R.id.rlv_manager)
    RelativeLayout rlv_manager;
    @BindView(R.id.tv_managementName)
    TextView tv_managementName;
    @BindView(R.id.et_truckingCaptainManagementValue)
    EditText et_truckingCaptainManagementValue;
    private SendCarDialog sendCarDialog;
    private OptionsPickerView orderOptions;
    private OptionsPickerView sendCarOptions;
    /**
     * Used only to post the delayed dialog update from onActivityResult. onDestroy clears its
     * queue and sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * Maps each order code to its dispatches (dispatch id to dispatch number). It is filled once
     * by ownerCodes, and its key order is the order that orderCodeList and the pickers show.
     */
    private LinkedHashMap<String, LinkedHashMap<Long, String>> data;
    private List<CardListBean> cardListBean = new ArrayList<>();
    /**
     * Intent extra. When it is not blank, the phone dialog opened for type 2 is prefilled with
     * ConfigUtils.getHelpPhone().
     */
    private String helpAddCar = "";
    /**
     * Keys of data in map order, so that a picker index points straight back to an order code.
     */
    private List<String> orderCodeList = new ArrayList<>();
    /**
     * Holds the dispatch numbers (the map values) of the chosen order, not their ids. The dispatch
     * picker maps the chosen number back to an id by searching hashMaps.
     */
    private List<String> sendCarListKey = new ArrayList<>();
    private String sendCardNo;
    /**
     * Id of the chosen dispatch. 0 means none is chosen, and each submit button shows a toast
     * instead of sending. It is set back to 0 whenever a new order is picked.
     */
    private Long sendCarKey = 0L;
    private SendCarMessageDialog dialog;
    private String receiverCompany, sendCompany;
    /**
     * Fee rule code: 0 none, 1 fixed value, 2 ratio, above 2 a formula rule. For codes above 2 the
     * input shows formula text, so every request sends "0" in its place.
     */
    private int truckingCaptainManagementWay;
    /**
     * Last fixed or ratio value received from the server, "0" by default. The management picker
     * puts it back into the input when the user switches to rule 1 or 2.
     */
    private String truckingCaptainManagementValue = "0";
    /**
     * manageList holds display names and managementBeanList the matching beans. They are filled
     * together, so the same index refers to the same fee type in both.
     */
    private List<String> manageList = new ArrayList<>();
    private List<ManagementBean> managementBeanList = new ArrayList<>();
    private OptionsPickerView managementPickView;
    /**
     * Both values come from the project. When projectEditUnitprice is 1, the unit price is
     * editable and must be above 0. projectSettlementWay filters the fee type list.
     */
    private int projectEditUnitprice, projectSettlementWay;

    @Override
    public int setView() {
        return R.layout.activity_customer_sent_car;
    }

    @Override
    public void initData() {
        // May be null when the extra is absent. Only isNotBlank checks it.
        helpAddCar = getIntent().getStringExtra("helpAddCar");
        // Starts loading the order and dispatch map. ownerCodes keeps both pickers unclickable
        // until that succeeds.
        ownerCodes();
        // Both dialogs are created once here and reused by every submit. The message dialog is
        // re-created in the callbacks only if it is missing.
        sendCarDialog = new SendCarDialog(this);
        sendCarDialog.setCallBack(this);
        dialog = new SendCarMessageDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btn_cus_sent, R.id.rl_sent_bill, R.id.rl_sent_car_bill,
            R.id.tv_hdf_zyw, R.id.tv_hdf_xx, R.id.tv_yf_zyw, R.id.tv_yf_xx,
            R.id.rlv_manager, R.id.btn_transport, R.id.btn_agreement})
    public void onViewClicked(View view) {
        // Closes the soft keyboard before any action, so that pickers and dialogs open over the
        // form and not behind the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        switch (view.getId()) {
            case R.id.tv_yf_zyw:
                tv_yf_zyw.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_yf_zyw.setTextColor(Color.parseColor("#FFFFFF"));
                tv_yf_xx.setBackgroundResource(R.drawable.drawable_info_no);
                tv_yf_xx.setTextColor(Color.parseColor("#333333"));
                // The name changes here, and yu_modelId is set from the card list once it loads.
                // The name is read only by the QR bundle.
                yu_modelName = "找油网";
                // Fetches the card list. Its success callback copies the first card's id into
                // whichever modes are currently set to the card option.
                selectStatus();
                break;
            // The offline choice sets the id back to "1" at once, because no lookup is needed.
            case R.id.tv_yf_xx:
                tv_yf_zyw.setBackgroundResource(R.drawable.drawable_info_no);
                tv_yf_zyw.setTextColor(Color.parseColor("#333333"));
                tv_yf_xx.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_yf_xx.setTextColor(Color.parseColor("#FFFFFF"));
                yu_modelName = "线下模式";
                // Setting the id here matters: an earlier card choice would otherwise leave the
                // card id in place.
                yu_modelId = "1";
                break;
            case R.id.tv_hdf_zyw:
                tv_hdf_zyw.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_hdf_zyw.setTextColor(Color.parseColor("#FFFFFF"));
                tv_hdf_xx.setBackgroundResource(R.drawable.drawable_info_no);
                tv_hdf_xx.setTextColor(Color.parseColor("#333333"));
                // The name changes here, and hdf_modelId is set from the card list once it loads.
                hdf_modelName = "找油网";
                selectStatus();
                break;
            case R.id.tv_hdf_xx:
                tv_hdf_zyw.setBackgroundResource(R.drawable.drawable_info_no);
                tv_hdf_zyw.setTextColor(Color.parseColor("#333333"));
                tv_hdf_xx.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_hdf_xx.setTextColor(Color.parseColor("#FFFFFF"));
                hdf_modelName = "线下模式";
                hdf_modelId = "1";
                break;
            // Sends to drivers by phone (type 2). Checks run in order, and the first empty field
            // shows its toast and stops the click. Amount fields are only checked for being
            // non-empty here. The server check in checkCaptainManagement judges the fee and price
            // values.
            case R.id.btn_cus_sent:
                if (sendCarKey > 0) {
                    if (TextUtil.isEtNull(etSentCashAdvance, "请输入预付现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(etSentOilAdvance, "请输入预付非现金金额")) {
                        return;
                    }

                    if (TextUtil.isEtNull(et_huidan, "请输入回单付现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_hdf_fxj, "请输入回单付非现金金额")) {
                        return;
                    }
                    // A fee value is required only when a fee rule exists. With rule 0 the input
                    // is disabled and set to "0".
                    if (truckingCaptainManagementWay > 0) {
                        if (TextUtil.isEtNull(et_truckingCaptainManagementValue, "请输入运单管理费")) {
                            return;
                        }
                    }
                    // Price check, e.g. "0" or "0.00" is rejected with a toast and "12.5" passes.
                    // When editing is not allowed, the server-filled price is sent unchecked.
                    if (projectEditUnitprice == 1) {//0为不允许修改，1为修改
                        String unit_price = etSentWaybillPrice.getText().toString().trim();
                        if (!StringUtils.isNotBlank(unit_price)) {
                            showToast(0, "请输入运单单价");
                            return;
                        }
                        if (Double.parseDouble(unit_price) <= 0) {
                            showToast(0, "运单单价金额必须大于0");
                            return;
                        }

                    }
                    // Type 2 makes isFrozen open the phone entry dialog once the server check
                    // passes.
                    checkCaptainManagement(2);
                } else {
                    showToast(0, "请选择派车单号");
                }
                break;
            // Shipper-mode action. It runs the same local checks as the other two buttons, and its
            // type 3 leads to TransportActivity with request code 1.
            case R.id.btn_transport:
                if (sendCarKey > 0) {
                    if (TextUtil.isEtNull(etSentCashAdvance, "请输入预付现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(etSentOilAdvance, "请输入预付非现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_huidan, "请输入回单付现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_hdf_fxj, "请输入回单付非现金金额")) {
                        return;
                    }
                    if (truckingCaptainManagementWay > 0) {
                        if (TextUtil.isEtNull(et_truckingCaptainManagementValue, "请输入运单管理费")) {
                            return;
                        }
                    }
                    if (projectEditUnitprice == 1) {//0为不允许修改，1允许修改
                        String unit_price = etSentWaybillPrice.getText().toString().trim();
                        if (!StringUtils.isNotBlank(unit_price)) {
                            showToast(0, "请输入运单单价");
                            return;
                        }
                        if (Double.parseDouble(unit_price) <= 0) {
                            showToast(0, "输入金额必须大于0");
                            return;
                        }

                    }
                    // Type 3 is handled in isFrozen, and the activity result comes back to
                    // onActivityResult case 1.
                    checkCaptainManagement(3);


                } else {
                    showToast(0, "请选择派车单号");
                }
                break;
            // Agreement action (type 1). After both server checks, isFrozen packs the form into a
            // bundle for CusSentCarQrActivity.
            case R.id.btn_agreement:
                if (sendCarKey > 0) {
                    if (TextUtil.isEtNull(etSentCashAdvance, "请输入预付现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(etSentOilAdvance, "请输入预付非现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_huidan, "请输入回单付现金金额")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_hdf_fxj, "请输入回单付非现金金额")) {
                        return;
                    }
                    if (truckingCaptainManagementWay > 0) {
                        if (TextUtil.isEtNull(et_truckingCaptainManagementValue, "请输入运单管理费")) {
                            return;
                        }
                    }
                    if (projectEditUnitprice == 1) {
                        String unit_price = etSentWaybillPrice.getText().toString().trim();
                        if (!StringUtils.isNotBlank(unit_price)) {
                            showToast(0, "请输入运单单价");
                            return;
                        }
                        if (Double.parseDouble(unit_price) <= 0) {
                            showToast(0, "输入金额必须大于0");
                            return;
                        }

                    }
                    checkCaptainManagement(1);
                } else {
                    showToast(0, "请选择派车单号");
                }
                break;
            // Can only be clicked after ownerCodes succeeds. It reads hashMaps, which the order
            // picker sets.
            case R.id.rl_sent_car_bill://选择派车单号
                initSendCarPicker();
                break;
            case R.id.rl_sent_bill://选择订单
                initOrderPicker();
                break;
            // Lists the fee types loaded by managementTypeList. That list is filled only when the
            // project enables management fees.
            case R.id.rlv_manager://选择运管费类型
                initManagementPicker();
                break;
        }
    }


    /**
     * 订单单号选择
     */
    private void initOrderPicker() {
        // The picker is built again on each click, so it always shows the current orderCodeList.
        // Choosing an order resets the dispatch state and rebuilds sendCarListKey from that
        // order's dispatch numbers, e.g. order {101:"P1", 102:"P2"} gives ["P1", "P2"].
        orderOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an empty list, where get(options1) would have no element.
                if (orderCodeList.size() > 0) {
                    String code = orderCodeList.get(options1);
                    tvSentBill.setText(code);
                    // data holds LinkedHashMap values, and LinkedHashMap is a HashMap, so the
                    // order's dispatch map is stored as it is, without copying.
                    hashMaps = data.get(code);
                    sendCarListKey.clear();
                    // Clears the previous dispatch so that a dispatch from another order cannot be
                    // submitted with this order shown.
                    sendCarKey = 0L;
                    tvSentCarBill.setText("请选择");
                    for (Map.Entry<Long, String> entry : hashMaps.entrySet()) {//取出Map中的值
                        String value = entry.getValue();
                        sendCarListKey.add(value);
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderOptions.returnData();
                                orderOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        orderOptions.setPicker(orderCodeList);
        orderOptions.show();
    }

    /**
     * Dispatches of the currently chosen order. It is set by the order picker and read by the
     * dispatch picker and by setViewData.
     */
    private HashMap<Long, String> hashMaps;

    /**
     * Shows the chosen order's dispatch numbers. A choice stores the number, finds its id, and
     * calls truckingInfo to load the dispatch into the form.
     */
    private void initSendCarPicker() {
        sendCarOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (sendCarListKey.size() > 0) {
                    sendCardNo = sendCarListKey.get(options1);
                    tvSentCarBill.setText(sendCardNo);
                    // Reverse lookup from number to id. If two ids share a number, the last match
                    // in map order wins. With no match, sendCarKey keeps its previous value.
                    for (Long key : hashMaps.keySet()) {//取出Map中的key
                        if (hashMaps.get(key).equals(sendCardNo)) {
                            sendCarKey = key;
                        }
                    }
                    truckingInfo();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendCarOptions.returnData();
                                sendCarOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendCarOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        sendCarOptions.setPicker(sendCarListKey);
        sendCarOptions.show();
    }

    @Override
    public void submit(String phone) {
        shippingMobileAdd(phone);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String phones = data.getStringExtra("phones");
                    // A comma-joined list loses its last character, the trailing separator, e.g.
                    // "a,b," becomes "a,b". A value with no comma is ignored.
                    if (phones.contains(",")) {
                        phones = phones.substring(0, phones.length() - 1);
                        String finalPhones = phones;
                        // The dialog text is set 10 ms later through the handler, after
                        // onActivityResult has returned. The null check covers a dialog that is
                        // gone by then.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sendCarDialog != null) {
                                    sendCarDialog.setContent(finalPhones);
                                }
                            }
                        }, 10);
                    }
                    break;

            }
        }
    }

    /**
     * 司机信息下发接口
     */
    private void shippingMobileAdd(String phone) {
        // Posts the driver phones together with the current payment amounts, mode ids, fee rule
        // and unit price for the chosen dispatch. The values are read from the fields at send time
        // and are not trimmed.
        HttpParams params = new HttpParams();
        params.put("truckingId", sendCarKey);
        params.put("advanceAmt", etSentCashAdvance.getText().toString());
        params.put("shippingAdvanceModeId", yu_modelId);
        params.put("advanceCard", etSentOilAdvance.getText().toString());
        params.put("truckingReceiptAmt", et_huidan.getText().toString());
        params.put("shippingReceiptModeId", hdf_modelId);
        params.put("shippingReceiptCard", et_hdf_fxj.getText().toString());
        params.put("truckingCaptainManagementWay", truckingCaptainManagementWay);
        // For formula rules (above 2) the input holds formula text and not a number, so "0" is
        // sent in its place.
        if (truckingCaptainManagementWay > 2) {
            params.put("truckingCaptainManagementValue", "0");
        } else {
            params.put("truckingCaptainManagementValue", et_truckingCaptainManagementValue.getText().toString());
        }
        params.put("shippingSettlementUnitprice", etSentWaybillPrice.getText().toString());
        params.put("mobiles", phone);
        OkGo.<QueryVoLzyResponse<HashMap<String, String>>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/mobileAdd")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, String>>>(CusSentCarActivity.this, true) {

                    @Override
                    public void onFail(Response<QueryVoLzyResponse<HashMap<String, String>>> response, String msg, int code) {
                        super.onFail(response, msg, code);
                        // A failure can still carry per-phone results in a map (or none). When
                        // non-empty, they are shown in the message dialog, which is created if it
                        // was missing.
                        HashMap<String, String> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            if (dialog == null) {
                                dialog = new SendCarMessageDialog(CusSentCarActivity.this);
                            }
                            dialog.setContent(data);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (dialog != null) {
                            if (!dialog.isShowing()) {
                                showToast(0, msg);
                            }
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, String>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, String>>> response, String msg) {
                        HashMap<String, String> data = response.body().getData();
                        if (data.size() > 0) {
                            if (dialog == null) {
                                dialog = new SendCarMessageDialog(CusSentCarActivity.this);
                            }
                            dialog.setContent(data);
                        }

                    }
                });
    }

    /**
     * @param type                         1.链接 2、显示弹框 3、托运人模式
     *                                     车队队长和管理费规则 校验
     */
    private void checkCaptainManagement(int type) {
        // Asks the server to validate the unit price and fee rule for the chosen dispatch. Only a
        // success, with or without data, continues to isFrozen with the same type. A failure shows
        // the message and ends the flow.
        HttpParams params = new HttpParams();
        params.put("truckingId", sendCarKey);//派车单ID
        params.put("unitPrice", etSentWaybillPrice.getText().toString().trim());//单价
        params.put("truckingCaptainManagementWay", truckingCaptainManagementWay);//车队队长和管理费类型 0无，1固定值，2比例
        if (truckingCaptainManagementWay > 2) {
            params.put("truckingCaptainManagementValue", "0");//车队队长和管理费数值
        } else {
            params.put("truckingCaptainManagementValue", et_truckingCaptainManagementValue.getText().toString().trim());//车队队长和管理费数值
        }
        // Same fee value rule as shippingMobileAdd, but the value is trimmed here.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-app.example/wlhy-web/order/api/v1/trucking/checkCaptainManagement")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(CusSentCarActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        isFrozen(type);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        isFrozen(type);
                    }
                });
    }


    /**
     * 司机信息、运单信息
     */
    private void truckingInfo() {
        // Loads the full details of the chosen dispatch. Success fills the form through
        // setViewData. A success with no data leaves the form as it was.
        HttpParams params = new HttpParams();
        params.put("truckingId", sendCarKey);

        OkGo.<QueryVoLzyResponse<TruckingInfoBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/trucking/app/info")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<TruckingInfoBean>>(CusSentCarActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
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
                        TruckingInfoBean body = response.body().getData();
                        setViewData(body);
                    }
                });
    }

    /**
     * 代付 运单 校验
     *
     * @param type
     */
    private void isFrozen(int type) {
        // Second check before sending, with no parameters. Data "0" lets the chosen action run.
        // Any other value shows the server message instead.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/user/api/v1/tmsGroup/isFrozen")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(CusSentCarActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String isFrozen = response.body().getData();
                        if (isFrozen.equals("0")) {
                            if (type == 1) {
                                // Type 1 copies the reviewed form into a bundle for the QR page.
                                // Both truckingCode and sentCarBill hold the dispatch number: one
                                // from sendCardNo and one from the label.
                                Bundle bundle = new Bundle();
                                bundle.putString("advanceAmt", etSentCashAdvance.getText().toString().trim());//预付金额
                                bundle.putString("shippingAdvanceModeId", yu_modelId);//预付方式
                                bundle.putString("shippingAdvanceMode", yu_modelName);//预付方式
                                bundle.putString("advanceCard", etSentOilAdvance.getText().toString().trim());//预付油卡
                                bundle.putString("receiptAmt", et_huidan.getText().toString().trim());//回单付现金金额
                                bundle.putString("shippingReceiptModeId", hdf_modelId);//回单付模式id
                                bundle.putString("shippingReceiptMode", hdf_modelName);//回单付模式
                                bundle.putString("shippingReceiptCard", et_hdf_fxj.getText().toString().trim());//回单付非现金金额
                                bundle.putString("truckingCode", sendCardNo);//派车单号
                                bundle.putLong("sendCarKey", sendCarKey);//派车单id
                                bundle.putString("sentCarBill", tvSentCarBill.getText().toString());//派车单号
                                bundle.putString("goodsName", et_goodsName.getText().toString());//货物名称
                                bundle.putString("price", etSentWaybillPrice.getText().toString());//运单单价
                                bundle.putString("receiverAdd", etSentReceiverAdd.getText().toString());//卸货地址
                                bundle.putString("sendAdd", etSentSenderAdd.getText().toString());//装货地址
                                bundle.putInt("managementWay", truckingCaptainManagementWay);//运单管理费类型
                                // Same rule as the requests: a formula rule sends "0" and not the
                                // formula text.
                                if (truckingCaptainManagementWay > 2) {
                                    bundle.putString("managementValue", "0");//运单管理费value
                                } else {
                                    bundle.putString("managementValue", et_truckingCaptainManagementValue.getText().toString());//运单管理费value
                                }
                                bundle.putString("sendCompany", sendCompany);//发货单位
                                bundle.putString("receiverCompany", receiverCompany);//收货单位
                                startActivity(CusSentCarQrActivity.class, bundle);
                            } else if (type == 2) {
                                // Type 2 shows the phone dialog. Its submit goes through submit()
                                // to shippingMobileAdd.
                                if (sendCarDialog != null) {
                                    sendCarDialog.show();
                                    if (StringUtils.isNotBlank(helpAddCar)) {
                                        if (StringUtils.isNotBlank(ConfigUtils.getHelpPhone())) {
                                            sendCarDialog.setContent(ConfigUtils.getHelpPhone());
                                        }
                                    }
                                }
                            } else if (type == 3) {//托运人模式
                                Bundle bundle = new Bundle();
                                bundle.putLong("sendCarKey", sendCarKey);
                                // Request code 1 matches the case in onActivityResult that passes
                                // the returned phones to sendCarDialog.
                                startActivityForResult(TransportActivity.class, bundle, 1);
                            }
                        } else {
                            showToast(0, msg);
                        }
                    }
                });
    }

    /**
     * Fills the form from the dispatch details. It reads the fee rule first, because the fee rows
     * depend on the project flag and the rule code, and it keeps projectEditUnitprice for later
     * validation. The order matters: managementTypeList is started only when the project enables
     * fees, so the fee picker stays empty otherwise.
     */
    public void setViewData(TruckingInfoBean info) {
        truckingCaptainManagementWay = info.getTruckingCaptainManagementWay();
        TruckingInfoBean.OrderProjectBean pro = info.getOrderProject();

        if (pro.getProjectCaptainManagementFlag() == 1) {
            ll_way.setVisibility(View.VISIBLE);
            ll_value.setVisibility(View.VISIBLE);
            tv_managementName.setText(info.getManagementName());
            // Each rule sets the input differently. Rule 0 disables it with "0". Rules 1 and 2
            // enable it and fill the server value, with rule 2 also showing the percent sign.
            // Other rules disable it and show the formula text.
            if (truckingCaptainManagementWay == 0) {//无
                et_truckingCaptainManagementValue.setEnabled(false);
                et_truckingCaptainManagementValue.setText("0");
                tv_percent.setVisibility(View.GONE);
            } else if (truckingCaptainManagementWay == 1) {//固定值
                et_truckingCaptainManagementValue.setEnabled(true);
                tv_percent.setVisibility(View.GONE);
                if (StringUtils.isNotBlank(info.getTruckingCaptainManagementValue())) {
                    truckingCaptainManagementValue = info.getTruckingCaptainManagementValue();
                    et_truckingCaptainManagementValue.setText(truckingCaptainManagementValue);
                }
            } else if (truckingCaptainManagementWay == 2) {//比例
                et_truckingCaptainManagementValue.setEnabled(true);
                tv_percent.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(info.getTruckingCaptainManagementValue())) {
                    truckingCaptainManagementValue = info.getTruckingCaptainManagementValue();
                    et_truckingCaptainManagementValue.setText(truckingCaptainManagementValue);
                }
            } else {//其他规则
                et_truckingCaptainManagementValue.setEnabled(false);
                tv_percent.setVisibility(View.GONE);
                if (StringUtils.isNotBlank(info.getManagementFormula())) {
                    et_truckingCaptainManagementValue.setText(info.getManagementFormula());
                }
            }

            // The settlement way is kept and passed on to filter the fee types to those that match
            // this project.
            projectSettlementWay = pro.getProjectSettlementWay();
            managementTypeList(projectSettlementWay);
        } else {
            ll_way.setVisibility(View.GONE);
            ll_value.setVisibility(View.GONE);
        }
        //派车单单号
        sendCardNo = hashMaps.get(sendCarKey);
        TruckingInfoBean.TruckingPriceBean truckingPrice = info.getTruckingPrice();//运单运费信息
        // Settlement class 1 shows the deficit and rise panel. Any other class shows the damage,
        // overdue and other deduction panel.
        if (pro.getProjectSettlementClass() == 1) {//1大宗
            llMass.setVisibility(View.VISIBLE);
            llUnMass.setVisibility(View.GONE);
            etSentCalculate.setText("大宗");
            etSentDeficitPercent.setText(String.valueOf(truckingPrice.getPriceDeficitValue()));
            etSentDeductionStandard.setText(String.valueOf(truckingPrice.getPriceDeficitUnitprice()));
            // Way 1 labels the deficit figure as a ratio, and any other way labels it as an
            // absolute range. The rise figure below follows the same rule.
            if (truckingPrice.getPriceDeficitWay() == 1) {// 1按比例 2按绝对数
                tv_deficit_percent.setText("亏吨允许比例");
            } else {
                tv_deficit_percent.setText("亏吨允许范围");
            }
            etSentRisePercent.setText(String.valueOf(truckingPrice.getPriceRiseValue()));
            etSentRiseStandard.setText(String.valueOf(truckingPrice.getPriceRiseUnitprice()));
            if (truckingPrice.getPriceRiseWay() == 1) {// 1按比例 2按绝对数
                tv_rise_percent.setText("涨吨允许比例");
            } else {
                tv_rise_percent.setText("涨吨允许范围");
            }

        } else {
            llMass.setVisibility(View.GONE);
            llUnMass.setVisibility(View.VISIBLE);
            etSentCalculate.setText("非大宗");
            etSentCargoLoss.setText(truckingPrice.getPriceDamageDeduct());
            etSentBeLate.setText(truckingPrice.getPriceOverdueDeduct());//迟到
            etSentOther.setText(truckingPrice.getPriceOtherDeduct());
        }

        //回单付金额
        et_huidan.setText(info.getTruckingReceiptAmt());
        // Puts the cursor at the end of the filled amount. A null amount leaves the field empty
        // with the cursor at 0.
        et_huidan.setSelection(info.getTruckingReceiptAmt() == null ? 0 : info.getTruckingReceiptAmt().length());

        // The receipt non-cash amount is reset to "0.0" for each dispatch loaded, not taken from
        // the server.
        et_hdf_fxj.setText("0.0");
        projectEditUnitprice = pro.getProjectEditUnitprice();
        // When editing is not allowed, the price input is disabled and the click checks skip it.
        if (projectEditUnitprice == 0) {//0为不允许修改，1为修改
            etSentWaybillPrice.setEnabled(false);

        } else {
            etSentWaybillPrice.setEnabled(true);
        }
        //单价
        etSentWaybillPrice.setText(truckingPrice.getPriceSettlementUnitprice() + "");
        //预算运费
        etSentWaybillMoney.setText(info.getBudgetAmt() + "元");
        //预付油卡
        etSentOilAdvance.setText(info.getTruckingAdvanceCard());
        etSentOilAdvance.setSelection(info.getTruckingAdvanceCard() == null ? 0 : info.getTruckingAdvanceCard().length());
        //预付现金
        etSentCashAdvance.setText(info.getTruckingAdvanceAmt());
        etSentCashAdvance.setSelection(info.getTruckingAdvanceAmt() == null ? 0 : info.getTruckingAdvanceAmt().length());
        //其他金额
        et_confirm_other_price.setText(info.getTruckingOtherAmtDesc());
        //收货地址
        TruckingInfoBean.TruckingUnLoadAddressBean truckingUnLoadAddress = info.getTruckingUnLoadAddress();
        receiverCompany = truckingUnLoadAddress.getAddressCompany();
        etSentReceiverAdd.setText(truckingUnLoadAddress.getAddressDetail());
        //发货地址
        TruckingInfoBean.TruckingLoadAddressBean truckingLoadAddress = info.getTruckingLoadAddress();

        sendCompany = truckingLoadAddress.getAddressCompany();
        etSentSenderAdd.setText(truckingLoadAddress.getAddressDetail());

        //派车量
        etSentDispatchingCars.setText(info.getTruckingFreightTotal() + info.getTruckingFreightUnit());
        //管理费
        etSentManagePrice.setText(info.getTruckingManagementAmt() + "元");
        //费用总额
        etSentCostAmount.setText(info.getTruckingOtherAmt() + "元");
        //托运人补充说明
        if (StringUtils.isNotBlank(info.getTruckingDesc())) {
            tv_truckingDesc.setText(info.getTruckingDesc());
        }

        //货物名称
        String goodsName = "";
        List<TruckingInfoBean.TruckingGoodsListBean> truckingGoodsList = info.getTruckingGoodsList();
        if (truckingGoodsList != null && truckingGoodsList.size() > 0) {
            for (int i = 0; i < truckingGoodsList.size(); i++) {
                goodsName = goodsName + truckingGoodsList.get(i).getGoodsName() + "、";
            }
            et_goodsName.setText(goodsName.substring(0, goodsName.length() - 1));
        }
    }

    /**
     * Loads the order to dispatch map. Both pickers stay unclickable until it succeeds, and a
     * failure leaves them locked. The order codes are appended without clearing, and this method
     * is only called from initData.
     */
    private void ownerCodes() {
        rlSentBill.setClickable(false);
        rlSentCarBill.setClickable(false);
        OkGo.<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>>post("https://www.freight-app.example/wlhy-web/order/api/v1/trucking/ownerCodes")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>>(CusSentCarActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>> response, String msg) {
                        // Pickers are enabled on any success, even an empty one. The order picker
                        // then shows an empty list.
                        rlSentBill.setClickable(true);
                        rlSentCarBill.setClickable(true);
                        data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            for (Map.Entry<String, LinkedHashMap<Long, String>> entry : data.entrySet()) {
                                String key = entry.getKey();
                                orderCodeList.add(key);
                            }
                        }
                    }
                });
    }

    /**
     * 运管费类型列表
     *
     * @param projectSettlementWay
     */
    private void managementTypeList(int projectSettlementWay) {
        // Fetches the fee types allowed for the project's settlement way.
        HttpParams params = new HttpParams();
        params.put("managementSettlementWay", projectSettlementWay);
        OkGo.<QueryVoLzyResponse<List<ManagementBean>>>get("https://www.freight-app.example/wlhy-web/order/api/v1/managementType/list")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ManagementBean>>>(CusSentCarActivity.this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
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

                    // A non-null list replaces both lists, which stay aligned by index. A null
                    // list keeps the previous names and beans.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ManagementBean>>> response, String msg) {
                        List<ManagementBean> data = response.body().getData();
                        if (data != null) {
                            manageList.clear();
                            managementBeanList = data;
                            for (int i = 0; i < data.size(); i++) {
                                ManagementBean bean = data.get(i);
                                manageList.add(bean.getManagementName());
                            }
                        }
                    }
                });
    }

    /**
     * 运管费选择
     */
    private void initManagementPicker() {
        // Applies the chosen fee type. Its id becomes the rule code, and the input follows the
        // same four cases as setViewData. Rules 1 and 2 bring back the server value held in
        // truckingCaptainManagementValue, and other rules show this bean's formula.
        managementPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String value = manageList.get(options1);
                tv_managementName.setText(value);
                ManagementBean bean = managementBeanList.get(options1);
                truckingCaptainManagementWay = bean.getManagementId();
                //管理费规则
                if (truckingCaptainManagementWay == 0) {
                    et_truckingCaptainManagementValue.setEnabled(false);
                    et_truckingCaptainManagementValue.setText("0");
                    tv_percent.setVisibility(View.GONE);
                } else if (truckingCaptainManagementWay == 1) {//固定值
                    et_truckingCaptainManagementValue.setEnabled(true);
                    et_truckingCaptainManagementValue.setText(truckingCaptainManagementValue);
                    tv_percent.setVisibility(View.GONE);
                } else if (truckingCaptainManagementWay == 2) {//比例
                    et_truckingCaptainManagementValue.setEnabled(true);
                    et_truckingCaptainManagementValue.setText(truckingCaptainManagementValue);
                    tv_percent.setVisibility(View.VISIBLE);
                } else {//其他规则
                    et_truckingCaptainManagementValue.setEnabled(false);
                    et_truckingCaptainManagementValue.setText(bean.getManagementFormula());
                    tv_percent.setVisibility(View.GONE);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                managementPickView.returnData();
                                managementPickView.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                managementPickView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // The picker opens only when fee types have loaded. Otherwise the click does nothing.
        managementPickView.setPicker(manageList);
        if (manageList.size() > 0) {
            managementPickView.show();
        }
    }

    /**
     * 获取卡列表
     */
    private void selectStatus() {
        // Fetches the master cards with status 1. The first card's id becomes the mode id for each
        // of the advance and receipt modes currently set to the card option. For example, if
        // advance is on the card option and receipt is offline, only yu_modelId changes. An empty
        // or null list keeps the current ids.
        HttpParams params = new HttpParams();
        params.put("masterCardStatus", 1);
        OkGo.<QueryVoLzyResponse<List<CardListBean>>>get("https://www.freight-app.example/wlhy-web/card/api/v1/tmsGroupCard/selectStatus")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CardListBean>>>(CusSentCarActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<CardListBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<CardListBean>>> response, String msg) {
                        List<CardListBean> list = response.body().getData();
                        if (list != null) {
                            cardListBean = list;
                            if (cardListBean.size() > 0) {
                                if ("找油网".equals(yu_modelName)) {
                                    yu_modelId = cardListBean.get(0).getMasterCardId();
                                }
                                if ("找油网".equals(hdf_modelName)) {
                                    hdf_modelId = cardListBean.get(0).getMasterCardId();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes pending posts so that the delayed setContent cannot run after destroy. The
        // showing phone dialog is closed before the window goes away.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (sendCarDialog != null && sendCarDialog.isShowing()) {
            sendCarDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
