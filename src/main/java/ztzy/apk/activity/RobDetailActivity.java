/*
 * Shows one grab order passed in through the intent as a RobBean, loads its full detail from the
 * server, and lets the user submit a grab request for it. initData reads the bean and calls
 * getGrabOrderDetail, whose success callback fills the labels, stores grabId and, depending on the
 * grab status, starts a countdown through countDown. The countDownTimer field is shared state:
 * countDown replaces any running timer, statuses 2 and 3 and onDestroy cancel it, and a finished
 * timer re-fetches the detail so the server decides the next state. grabOrder posts the grabId
 * that the detail callback stored, so a detail load has to succeed before a grab can be sent.
 */
package ztzy.apk.activity;

import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.TimeUtil;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.GrabOrderDetailBean;
import ztzy.apk.bean.RobBean;
import ztzy.apk.uitl.AppUtils;
import ztzy.apk.uitl.StringUtils;

public class RobDetailActivity extends BaseActivity {
    /**
     * Set from the "RobBean" intent extra in initData; supplies the grabId and truckingId query
     * parameters, the bid start and end times used for the countdowns, and the distance and price
     * shown on screen.
     */
    RobBean robBean;
    /**
     * At most one timer is kept: countDown cancels the previous one before assigning a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays 0 until a detail response arrives, then holds the id from the response's
     * TmsTruckingGrabOrder rather than from robBean; grabOrder checks it against 0.
     */
    private long grabId;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.btn_rob)
    Button btn_rob;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_addressCompany)
    TextView tv_addressCompany;
    @BindView(R.id.tv_truckingLoadTime)
    TextView tv_truckingLoadTime;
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
    @BindView(R.id.tv_truckingUnLoadTime)
    TextView tv_truckingUnLoadTime;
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

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_robId)
    TextView tv_robId;

    @BindView(R.id.tv_grabPrice)
    TextView tv_grabPrice;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_rob_des;
    }

    @Override
    public void initData() {
        // With no extra, initData returns before any listener is attached, so the button and the
        // pull-to-refresh do nothing; getGrabOrderDetail reads robBean, so it must come after this
        // check.
        robBean = (RobBean) getIntent().getSerializableExtra("RobBean");
        if (robBean == null) {
            return;
        }
        getGrabOrderDetail();

        btn_rob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grabOrder();
            }
        });
        //刷新
        srl.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark);
        // A pull re-fetches the detail; setRefreshing(false) runs right after the request is
        // queued, so the spinner is hidden before the response arrives.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RobDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getGrabOrderDetail();
                        srl.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Runs a one-second-step timer for time milliseconds. Type 0 counts down to the bid start,
     * keeping the button disabled and grey on every tick; type 1 counts down to the bid end and
     * leaves the button as it is. Example: start 10:00:00, now 09:58:30 gives time 90000, so about
     * 90 ticks before onFinish.
     */
    private void countDown(long time, final int type) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Any exception from formatting or updating the label is caught and ignored, so a
                // failed tick does not stop the timer.
                try {
                    if (type == 0) {
                        tv_time.setText("开始倒计时：" + TimeUtil.secToTime(millisUntilFinished));
                        btn_rob.setEnabled(false);
                        btn_rob.setBackgroundResource(R.drawable.common_corner_ash);
                    } else if (type == 1) {
                        tv_time.setText("结束倒计时：" + TimeUtil.secToTime(millisUntilFinished));

                    }
                } catch (Exception e) {
                }
            }

            // For either type the button is re-enabled and turned blue, then the detail is fetched
            // again; a status 3 answer disables it once more.
            @Override
            public void onFinish() {
                btn_rob.setEnabled(true);
                btn_rob.setBackgroundResource(R.drawable.common_corner_blue);
                getGrabOrderDetail();
            }
        }.start();
    }

    /**
     * 抢单详情
     */
    private void getGrabOrderDetail() {
        // The query identifies the order by both ids from the intent bean.
        HttpParams params = new HttpParams();
        params.put("grabId", robBean.getGrabId());
        params.put("truckingId", robBean.getTruckingId());

        OkGo.<QueryVoLzyResponse<GrabOrderDetailBean>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/grabOrder/getGrabOrderDetailV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<GrabOrderDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<GrabOrderDetailBean>> response, String message) {
                        // The callback fills every label from the response, except the id,
                        // distance and price, which come from robBean.
                        tv_robId.setText("抢单ID：" + robBean.getGrabId());
                        GrabOrderDetailBean mUser = response.body().getData();
                        tv_truckingLoadTime.setText("取货开始时间：" + mUser.getTruckingLoadTime());
                        // A null unload time or description is shown as an empty value instead of
                        // the text "null".
                        tv_truckingUnLoadTime.setText("签收截止时间：" + (mUser.getTruckingUnLoadTime() != null ? mUser.getTruckingUnLoadTime() : ""));
                        GrabOrderDetailBean.TruckingLoadAddressBean truckingLoadAddressBean = mUser.getTruckingLoadAddress();
                        tv_addressCompany.setText("发货单位名称：" + truckingLoadAddressBean.getAddressCompany());
                        tv_addressDetail.setText("发货单位地址：" + truckingLoadAddressBean.getAddressDetail());
                        tv_addressContacter.setText("发货联系人：" + truckingLoadAddressBean.getAddressContacter());
                        tv_addressContactMobile.setText("发货联系电话：" + truckingLoadAddressBean.getAddressContactMobile());
                        List<GrabOrderDetailBean.TruckingGoodsBean> mTruckingGoods = mUser.getTruckingGoods();
                        // Only the first goods entry is shown; a null or empty list leaves the
                        // goods labels unchanged.
                        if (mTruckingGoods != null && mTruckingGoods.size() > 0) {
                            GrabOrderDetailBean.TruckingGoodsBean mGoodsBean = mTruckingGoods.get(0);
                            tv_goodsName.setText("货物名称：" + mGoodsBean.getGoodsName());
                            tv_goodType.setText("货物品类：" + mGoodsBean.getGoodType());
                        }
                        tv_truckingFreightTotal.setText("计划派车量：" + mUser.getTruckingFreightTotal() + (mUser.getTruckingFreightUnit()));
                        tv_goodsTotalPrice.setText("货物总价：" + mUser.getGoodsTotalPrice() + "元");
                        tv_truckingManagementAmt.setText("平台运营费：" + mUser.getTruckingManagementAmt() + "元");
                        tv_truckingDistance.setText("里程：" + robBean.getTruckingDistance() + "km");
                        tv_grabPrice.setText("运费单价：" + AppUtils.formatNum(robBean.getGrabPrice()) + "元");
                        GrabOrderDetailBean.TruckingUnLoadAddressBean truckingUnLoadAddressBean = mUser.getTruckingUnLoadAddress();
                        tv_addressCompanyun.setText("收货单位名称：" + truckingUnLoadAddressBean.getAddressCompany());
                        tv_addressDetailUn.setText("收货单位地址：" + truckingUnLoadAddressBean.getAddressDetail());
                        tv_addressContacterUn.setText("收货联系人：" + truckingUnLoadAddressBean.getAddressContacter());
                        tv_addressContactMobileUn.setText("收货联系电话：" + truckingUnLoadAddressBean.getAddressContactMobile());
                        tv_truckingDesc.setText("备注：" + (mUser.getTruckingDesc() != null ? mUser.getTruckingDesc() : ""));
                        GrabOrderDetailBean.TmsTruckingGrabOrderBean mTmsTruckingGrabOrder = mUser.getTmsTruckingGrabOrder();
                        // Storing the server's grabId here is what allows grabOrder to post
                        // instead of reloading.
                        grabId = mTmsTruckingGrabOrder.getGrabId();
                        int grabStatus = mTmsTruckingGrabOrder.getGrabStatus();
                        // The time label is made visible on every load; only the status 2 and 3
                        // branches hide it again.
                        tv_time.setVisibility(View.VISIBLE);
                        // Per the status texts, 0 is not started, 1 is grabbing in progress, 2 is
                        // grab succeeded and 3 is grab ended; any other value only updates the
                        // labels above.
                        if (grabStatus == 0) {
                            //未开始
                            tv_status.setText("订单状态：未开始");
                            Date date = new Date();
                            String grabBidStartTime = robBean.getGrabBidStartTime();
                            // The bid start is parsed as "yyyy-MM-dd HH:mm:ss" in the device's
                            // default time zone; a blank value or a ParseException starts no
                            // countdown.
                            if (StringUtils.isNotBlank(grabBidStartTime)){
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date grabStartTime = format.parse(grabBidStartTime);
                                    // The countdown to the start runs only when
                                    // TimeUtil.comPareTime returns true for now and the start
                                    // time.
                                    if (TimeUtil.comPareTime(date, grabStartTime)) {
                                        long time = grabStartTime.getTime()-date.getTime();
                                        countDown(time, 0);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (grabStatus == 1) {
                            //抢单中
                            tv_status.setText("订单状态：抢单中");
                            Date date = new Date();
                            String grabBidStartTime = robBean.getGrabBidStartTime();
                            String grabBidEndTime = robBean.getGrabBidEndTime();
                            // Only the start string is checked for blankness; both times are
                            // parsed, and a ParseException from either skips the countdown.
                            if (StringUtils.isNotBlank(grabBidStartTime)){
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date grabStartTime = format.parse(grabBidStartTime);
                                    Date grabEndTime = format.parse(grabBidEndTime);
                                    // When TimeUtil.isInTime holds, the timer counts to the end.
                                    // Example: end 12:00:00, now 11:59:00 gives 60000 ms, a
                                    // countdown of type 1.
                                    if (TimeUtil.isInTime(date, grabStartTime, grabEndTime)) {
                                        long time = grabEndTime.getTime()-date.getTime();
                                        countDown(time, 1);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (grabStatus == 2) {
                            //抢单成功
                            tv_status.setText("订单状态：抢单成功");
                            // The label is hidden and the timer cancelled only if a timer was ever
                            // created; otherwise the label stays visible, and the button is not
                            // changed in this branch.
                            if (countDownTimer != null) {
                                tv_time.setVisibility(View.GONE);

                                countDownTimer.cancel();
                            }
                        }else if (grabStatus == 3){
                            // An ended grab disables and greys the button, hides the label and
                            // stops any timer.
                            btn_rob.setEnabled(false);
                            btn_rob.setBackgroundResource(R.drawable.common_corner_ash);
                            tv_status.setText("订单状态：抢单结束");
                            tv_time.setVisibility(View.GONE);
                            if (countDownTimer != null)
                                countDownTimer.cancel();

                        }
                    }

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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<GrabOrderDetailBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                    }
                });
    }

    /**
     * 抢拼单
     */
    private void grabOrder() {
        if (grabId == 0) {
            // The detail has not loaded yet, so load it again instead of posting.
            getGrabOrderDetail();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Sent as JSON {"grabId": n}.
        params.put("grabId", grabId);
        // The map is serialized with Gson and sent as the JSON request body.
        OkGo.<QueryVoLzyResponse<Object>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/grabOrder/grabOrder")
                .upJson(new Gson().toJson(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        showToast(0, message);
                        finish();
                    }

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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Object>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
