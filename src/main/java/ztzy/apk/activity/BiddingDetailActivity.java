/*
 * Shows one freight bid order's details and lets the user submit a lower price offer for it.
 * initData reads a RobBean from the intent, wires pull-to-refresh, the step buttons, the input
 * checks and the decimal filter, then loads the detail through getGrabOrderDetail. The success
 * callback fills every label and stores bidId and the three price values (ceiling, floor, step)
 * that the button and focus handlers check against. It also starts a countdown for bid status 0 or
 * 1, whose finish re-enables the bid button and reloads the detail, so status and timer refresh in
 * a loop until the activity is destroyed. A successful offer closes the screen.
 */
package ztzy.apk.activity;

import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.TimeUtil;

import utils.TextUtil;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.GrabOrderDetailBean;
import ztzy.apk.bean.RobBean;
import ztzy.apk.uitl.AppUtils;
import ztzy.apk.uitl.DoubleUtils;
import ztzy.apk.uitl.StringUtils;

public class BiddingDetailActivity extends BaseActivity {
    /**
     * Bid id taken from the detail response's bid order object rather than from robBean; it is the
     * id bidOrderOffer posts.
     */
    private long bidId;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_bidId)
    TextView tv_bidId;

    @BindView(R.id.tv_truckingLoadTime)
    TextView tv_truckingLoadTime;
    @BindView(R.id.tv_truckingUnLoadTime)
    TextView tv_truckingUnLoadTime;

    @BindView(R.id.tv_addressCompany)
    TextView tv_addressCompany;
    @BindView(R.id.tv_addressDetail)
    TextView tv_addressDetail;
    @BindView(R.id.tv_addressContacter)
    TextView tv_addressContacter;
    @BindView(R.id.tv_addressContactMobile)
    TextView tv_addressContactMobile;

    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_goodType)
    TextView tv_goodType;

    @BindView(R.id.tv_truckingFreightTotal)
    TextView tv_truckingFreightTotal;
    @BindView(R.id.tv_goodsTotalPrice)
    TextView tv_goodsTotalPrice;

    @BindView(R.id.tv_truckingManagementAmt)
    TextView tv_truckingManagementAmt;
    @BindView(R.id.tv_truckingDistance)
    TextView tv_truckingDistance;

    @BindView(R.id.tv_addressCompanyun)
    TextView tv_addressCompanyun;
    @BindView(R.id.tv_addressDetailUn)
    TextView tv_addressDetailUn;
    @BindView(R.id.tv_addressContacterUn)
    TextView tv_addressContacterUn;
    @BindView(R.id.tv_addressContactMobileUn)
    TextView tv_addressContactMobileUn;

    @BindView(R.id.tv_truckingDesc)
    TextView tv_truckingDesc;

    @BindView(R.id.tv_startPrice)
    TextView tv_startPrice;
    @BindView(R.id.tv_currentLowestPrice)
    TextView tv_currentLowestPrice;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_reduce)
    TextView tv_reduce;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.btn_bidding)
    Button btn_bidding;

    @BindView(R.id.tv_reducePrice)
    TextView tv_reducePrice;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Intent extra "RobBean"; getGrabOrderDetail dereferences it, so it must be non-null before
     * any load.
     */
    RobBean robBean;
    /**
     * Step used by the add and reduce buttons; like the two prices below it stays 0.0 until the
     * first successful load.
     */
    private double reducePrice;
    /**
     * Floor: a bid below this value is rejected.
     */
    private double lowestPrice;
    /**
     * Ceiling: the submit handler requires a bid strictly below this value.
     */
    private double currentLowestPrice;// 实时价格
    /**
     * Scratch value shared by the reduce, add and focus handlers; the submit handler parses its
     * own local copy instead.
     */
    private double price = 0.0;

    @Override
    public int setView() {
        return R.layout.activity_bidding_des;
    }

    @Override
    public void initData() {
        robBean = (RobBean) getIntent().getSerializableExtra("RobBean");
        // Without a bean the method returns before any listener is set, so the screen stays static
        // and never loads.
        if (robBean == null) {
            return;
        }
        srl.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // OkGo runs the request asynchronously, so setRefreshing(false) stops the spinner
                // right after the request is sent, not when it returns.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getGrabOrderDetail();
                        srl.setRefreshing(false);
                    }
                });
            }
        });
        getGrabOrderDetail();

        btn_bidding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field ends the click here, using the given prompt text.
                if(TextUtil.isEtNull(et_num,"请输入价格")){
                    return;
                }
                // The accepted range is lowestPrice <= bid < currentLowestPrice; with ceiling 100
                // and floor 80, 100 and 79.99 are rejected and 80 is sent.
                double price = Double.parseDouble(et_num.getText().toString());
                if(price >= currentLowestPrice){
                    showToast(0,"出价不能高于实时价格");
                    return;
                }
                if(lowestPrice > price){
                    showToast(0,"不能低于最低价");
                    return;
                }
                bidOrderOffer();
            }
        });

        tv_reduce.setOnClickListener(new View.OnClickListener() {//降价
            @Override
            public void onClick(View v) {
                // A blank field counts as 0.0 before stepping.
                if (StringUtils.isBlank(et_num.getText().toString())) {
                    price = 0.0;
                } else {
                    price = Double.parseDouble(et_num.getText().toString());
                }
                // Steps down by reducePrice; with field 85, step 10 and floor 80 the result 75 is
                // below the floor, so the toast shows, price returns to 85 and the field text is
                // left unchanged.
                price = DoubleUtils.sub(price, reducePrice);
                if (lowestPrice > price) {
                    showToast(0, "不能低于最低价");
                    price = DoubleUtils.add(price, reducePrice);
                    return;
                }
                // Clamps to zero, which can only matter when the floor is zero or negative.
                if (price <= 0) {
                    price = 0.0;
                }

                // Double.toString writes values such as "75.0".
                et_num.setText(Double.toString(price));
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(et_num.getText().toString())) {
                    price = 0.0;
                } else {
                    price = Double.parseDouble(et_num.getText().toString());
                }
                // The ceiling check here uses >, so stepping up to exactly currentLowestPrice is
                // allowed; with field 95, step 5 and ceiling 100 the field shows 100.0, which the
                // submit check then rejects.
                price = DoubleUtils.add(price, reducePrice);
                if (price > currentLowestPrice) {
                    showToast(0, "出价不能高于实时价格");
                    price = DoubleUtils.sub(price, reducePrice);
                    return;
                }
                et_num.setText(Double.toString(price));
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs only when the field loses focus, which the touch listener on ll triggers;
                // an out-of-range value clears the field and resets price to 0.0.
                if (!b) {
                    String numString = et_num.getText().toString().trim();
                    if (StringUtils.isNotBlank(numString)) {
                        price = Double.parseDouble(numString);
                        if (price > currentLowestPrice) {
                            showToast(0, "出价不能高于实时价格");
                            et_num.setText("");
                            price = 0.0;
                        } else if (lowestPrice > price) {
                            showToast(0, "不能低于最低价");
                            et_num.setText("");
                            price = 0.0;
                        }
                    }
                }
            }
        });
        // Returning null accepts the typed text unchanged, returning a string replaces it.
        et_num.setFilters(new InputFilter[]{new InputFilter() {//输入的类型为小数
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                // A dot typed into an empty field becomes "0." so the text still parses as a
                // number.
                if (source.equals(".")) {
                    if (dest.toString().length() == 0) { //第一个字符为点时，在点前面加个0
                        return "0.";
                    }
                }
                if (dest.toString().contains(".")) {
                    //已经有小数点了，则只保留两位小数
                    int index = dest.toString().indexOf(".");
                    // Once the text holds a dot followed by two digits, as in "12.34" where the
                    // substring from the dot is ".34", every further insertion is rejected,
                    // including ones before the dot, because the cursor position dstart is not
                    // checked.
                    if (dest.toString().substring(index).length() == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Touching the container takes focus away from et_num, which runs its focus-loss check,
        // and hides the keyboard.
        ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                hideInput(et_num);
                // Returning false lets the touch event continue to other handlers.
                return false;//不拦截
            }
        });
    }

    private void getGrabOrderDetail() {
        HttpParams params = new HttpParams();
        // Both request keys come from the intent bean, not from the stored bidId.
        params.put("bidId", robBean.getBidId());
        params.put("truckingId", robBean.getTruckingId());
        OkGo.<QueryVoLzyResponse<GrabOrderDetailBean>>get("https://www.freight.example/wlhy-web/order/api/v1/bidOrder/bidOrderDetailV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<GrabOrderDetailBean>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        // Shows the server's code and message after the base callback's own
                        // handling.
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<GrabOrderDetailBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<GrabOrderDetailBean>> response, String desc) {
                        // The label shows robBean's bid id, while the stored bidId comes from the
                        // response below.
                        tv_bidId.setText("竞价ID：" + robBean.getBidId());
                        GrabOrderDetailBean data = response.body().getData();
                        tv_truckingLoadTime.setText("取货开始时间：" + data.getTruckingLoadTime());
                        // A null unload time prints as an empty string rather than "null".
                        tv_truckingUnLoadTime.setText("签收截止时间：" + (data.getTruckingUnLoadTime() != null ? data.getTruckingUnLoadTime() : ""));

                        // The load address, unload address and bid order objects are read without
                        // null checks, so a response missing any of them throws in this callback.
                        GrabOrderDetailBean.TruckingLoadAddressBean addressBean = data.getTruckingLoadAddress();
                        tv_addressCompany.setText("发货单位名称：" + addressBean.getAddressCompany());
                        tv_addressDetail.setText("发货单位地址：" + addressBean.getAddressDetail());
                        tv_addressContacter.setText("发货联系人：" + addressBean.getAddressContacter());
                        tv_addressContactMobile.setText("发货联系电话：" + addressBean.getAddressContactMobile());

                        List<GrabOrderDetailBean.TruckingGoodsBean> goodsBean = data.getTruckingGoods();
                        // Only the first goods entry is shown; a null or empty list leaves both
                        // goods labels as the layout defines them.
                        if (goodsBean != null && goodsBean.size() > 0) {
                            GrabOrderDetailBean.TruckingGoodsBean bean = goodsBean.get(0);
                            tv_goodsName.setText("货物名称：" + bean.getGoodsName());
                            tv_goodType.setText("货物品类：" + bean.getGoodType());
                        }

                        tv_truckingFreightTotal.setText("计划派车量：" + data.getTruckingFreightTotal() + data.getTruckingFreightUnit());
                        tv_goodsTotalPrice.setText("货物总价：" + data.getGoodsTotalPrice() + "元");
                        tv_truckingManagementAmt.setText("平台运营费：" + data.getTruckingManagementAmt() + "元");
                        // Distance comes from the intent bean, not from the response.
                        tv_truckingDistance.setText("里程：" + robBean.getTruckingDistance()+ "km");

                        GrabOrderDetailBean.TruckingUnLoadAddressBean truckingUnLoadAddressBean = data.getTruckingUnLoadAddress();
                        tv_addressCompanyun.setText("收货单位名称：" + truckingUnLoadAddressBean.getAddressCompany());
                        tv_addressDetailUn.setText("收货单位地址：" + truckingUnLoadAddressBean.getAddressDetail());
                        tv_addressContacterUn.setText("收货联系人：" + truckingUnLoadAddressBean.getAddressContacter());
                        tv_addressContactMobileUn.setText("收货联系电话：" + truckingUnLoadAddressBean.getAddressContactMobile());

                        tv_truckingDesc.setText("备注：" + (data.getTruckingDesc() != null ? data.getTruckingDesc() : ""));
                        GrabOrderDetailBean.TmsTruckingBidOrderBean tmsTruckingBidOrderBean = data.getTmsTruckingBidOrder();
                        bidId = tmsTruckingBidOrderBean.getBidId();

                        int bidStatus = tmsTruckingBidOrderBean.getBidStatus();
                        tv_time.setVisibility(View.VISIBLE);
                        // Status 0 counts down to the start time taken from robBean; with start
                        // 10:05:00 and now 10:00:00 the timer runs for 300000 ms.
                        if (bidStatus == 0) {
                            tv_time.setText("竞价开始倒计时：");
                            Date nowTime = new Date();
                            String grabBidStartTime = robBean.getGrabBidStartTime();
                            if (StringUtils.isNotBlank(grabBidStartTime)) {
                                // Times are parsed as yyyy-MM-dd HH:mm:ss; a parse failure is only
                                // logged, leaving the label without a countdown.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date endDate = sdf.parse(grabBidStartTime);
                                    if (TimeUtil.comPareTime(nowTime, endDate)) {
                                        long entranceRemindMinute = endDate.getTime() - nowTime.getTime();
                                        countDown(entranceRemindMinute, 0);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (bidStatus == 1) {
                            tv_time.setText("竞价结束倒计时：");
                            Date nowTime = new Date();
                            String grabBidStartTime = robBean.getGrabBidStartTime();
                            String grabBidEndTime = robBean.getGrabBidEndTime();
                            if (StringUtils.isNotBlank(grabBidStartTime)) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date startTime = sdf.parse(grabBidStartTime);
                                    Date endDate = sdf.parse(grabBidEndTime);
                                    boolean isIntime = TimeUtil.isInTime(nowTime, startTime, endDate);
                                    if (isIntime) {
                                        long entranceRemindMinute = endDate.getTime() - nowTime.getTime();
                                        countDown(entranceRemindMinute, 1);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Any other status disables the bid button and stops a running
                            // countdown, so no further reloads are triggered.
                            btn_bidding.setEnabled(false);
                            btn_bidding.setBackgroundResource(R.drawable.common_corner_ash);
                            tv_time.setText("订单状态：竞价结束");
                            if(countDownTimer!=null){
                                countDownTimer.cancel();
                            }
                        }

                        tv_startPrice.setText("起始价格：" + tmsTruckingBidOrderBean.getStartPrice() + "元");
                        // The ceiling is refreshed on every load, so a reload can tighten the
                        // range the handlers check.
                        currentLowestPrice = tmsTruckingBidOrderBean.getCurrentLowestPrice();
                        // A showBidList value of 2 hides the price label, but the ceiling is still
                        // stored and enforced.
                        if (tmsTruckingBidOrderBean.getShowBidList() == 2) {
                            tv_currentLowestPrice.setVisibility(View.GONE);
                        } else {
                            tv_currentLowestPrice.setVisibility(View.VISIBLE);
                            tv_currentLowestPrice.setText("实时价格：" + AppUtils.formatNum(currentLowestPrice) + "元");
                        }
                        // The field is prefilled with the ceiling itself, so the user must lower
                        // it before submit passes the strict check.
                        et_num.setText(AppUtils.formatNum(currentLowestPrice));
                        lowestPrice = tmsTruckingBidOrderBean.getLowestPrice();
                        reducePrice = tmsTruckingBidOrderBean.getReducePrice();

                        // The step shown here is the same value the add and reduce buttons use.
                        tv_reducePrice.setText("说明: 每次加减价格不低于" + AppUtils.formatNum(reducePrice) + "元");
                    }
                });
    }

    // 添加竞价报价
    private void bidOrderOffer() {
        Map<String, Object> map = new HashMap<>();
        // bidId is sent as a number, while bidPrice is the raw field text sent as a string.
        map.put("bidId", bidId);
        map.put("bidPrice", et_num.getText().toString());
        // The map is serialized with Gson and sent as a JSON request body.
        OkGo.<QueryVoLzyResponse<Object>>post("https://www.freight.example/wlhy-web/order/api/v1/bidOrder/bidOrderOffer")
                .upJson(new Gson().toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Object>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        // Both success paths show the server message and close the activity,
                        // whether or not data came back.
                        showToast(0, desc);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String desc) {
                        showToast(0, desc);
                        finish();
                    }
                });
    }

    /**
     * Single timer shared by countDown, the ended-status branch and onDestroy.
     */
    private CountDownTimer countDownTimer;

    private void countDown(long entranceRemindMinute, int status) {
        // Cancelling first keeps repeated loads, from refresh or from onFinish, from leaving two
        // timers writing tv_time at once.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        // Ticks once per second for the remaining milliseconds.
        countDownTimer = new CountDownTimer(entranceRemindMinute, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // During the start countdown each tick keeps the bid button disabled and grey.
                    if (status == 0) {
                        tv_time.setText("竞价开始倒计时：" + TimeUtil.secToTime(millisUntilFinished));
                        btn_bidding.setEnabled(false);
                        btn_bidding.setBackgroundResource(R.drawable.common_corner_ash);
                    } else if (status == 1) {
                        tv_time.setText("竞价结束倒计时：" + TimeUtil.secToTime(millisUntilFinished));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFinish() {
                // Re-enables bidding, then reloads so the server status picks the next phase: if
                // it reports 1, the end countdown starts; if it reports a finished status, the
                // button is disabled again.
                btn_bidding.setEnabled(true);
                btn_bidding.setBackgroundResource(R.drawable.common_corner_blue);
                getGrabOrderDetail();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks and onFinish reloads from touching views after the activity
        // is gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
