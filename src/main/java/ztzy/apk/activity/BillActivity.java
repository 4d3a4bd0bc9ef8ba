/*
 * Shows a paged list of finance records for one month, plus that month's income and outgoing
 * totals, loaded from the server twenty rows at a time. initData sets up the list and month label
 * through setListView and requests the first page for the label's month. It then wires
 * pull-to-refresh, load-more and the month picker so that each calls financeList with the month
 * text now on the label. The page field is shared state: refresh and a newly picked month reset it
 * to 1, and only a successful response advances it. Tapping certain rows opens BillDetailsActivity
 * with that row's shipping id and business code.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.DateFormatUtils;
import util.TimeUtil;

import view.CustomDatePicker;

import ztzy.apk.R;
import ztzy.apk.adapter.BillAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BillBean;
import ztzy.apk.bean.BillListBean;

public class BillActivity extends BaseActivity {

    LRecyclerView mRecyclerView;
    TextView tvBillIncome;
    TextView tvBillPay;
    TextView tvBillSelectTime;
    LinearLayout ll_empty;

    private BillAdapter billAdapter;
    /**
     * Reassigned in onSuccess to the page list of each response, and cleared on failure or on an
     * empty first page. The rows on screen are the adapter's own data list.
     */
    private List<BillBean.ListBean> billList = new ArrayList<>();
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * The next page to request, starting at 1. It is sent as the page parameter and incremented
     * only in onSuccess, so a failed load asks for the same page again.
     */
    private int page = 1;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_bill;
    }

    @Override
    public void initData() {
        // setListView must run first, because it creates the adapter the callbacks below use and
        // writes the current month into the label that is read as the query.
        setListView();
        financeList(tvBillSelectTime.getText().toString());
        // Pull-to-refresh restarts at page 1 and turns load-more back on, which onSuccess switches
        // off once every row has been loaded.
        mRecyclerView.setOnRefreshListener(() -> {
            page = 1;
            mRecyclerView.setNoMore(false);
            financeList(tvBillSelectTime.getText().toString());
        });
        mRecyclerView.setOnLoadMoreListener(() -> financeList(tvBillSelectTime.getText().toString()));
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            BillBean.ListBean listBean = billAdapter.getDataList().get(position);
            // Java binds && tighter than ||, so a row opens details when its finance class is 3,
            // or when its class is 2 and its type is 49. Taps on any other row do nothing.
            if (listBean.getFinanceClass() == 3 || listBean.getFinanceClass() == 2 && listBean.getFinanceType() == 49) {
                Bundle bundle = new Bundle();
                bundle.putString("financeShippingId", listBean.getFinanceShippingId());
                bundle.putString("financeBusinessCode", listBean.getFinanceBusinessCode());
                startActivity(BillDetailsActivity.class, bundle);
            }
        });
        tvBillSelectTime.setOnClickListener(v -> initTimerPicker());
    }

    /**
     * Builds a vertical list wrapped in LRecyclerViewAdapter around BillAdapter and seeds the
     * month label from TimeUtil.getMonth(), the value the first query sends.
     */
    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        billAdapter = new BillAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(billAdapter);
        tvBillSelectTime.setText(TimeUtil.getMonth());
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Requests one page of records for the given month, using the shared page counter and a fixed
     * page size of 20. The callback then decides whether the result replaces the list (page 1) or
     * is appended to it.
     */
    private void financeList(String time) {
        // Hides the empty view before each request so an earlier empty state does not stay over
        // new results.
        noData(false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("createMonth", time);
        httpParams.put("page", page);
        httpParams.put("rows", "20");
        OkGo.<QueryVoLzyResponse<BillListBean>>post("https://www.freight-app.example/wlhy-web/pay/api/v1/finance/listAppV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BillListBean>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                        // On failure the list is cleared and both totals reset to zero, even when
                        // a later page was being loaded.
                        billList.clear();
                        billAdapter.setDataList(billList);
                        requestComplete();
                        noData(true);
                        tvBillIncome.setText("￥0.00");
                        tvBillPay.setText("￥0.00");
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                        requestComplete();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BillListBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                        // A no-data reply empties the list only for the first page.
                        if (page == 1) {
                            billList.clear();
                            billAdapter.setDataList(billList);
                            noData(true);
                        }
                        requestComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BillListBean>> response, String message) {
                        BillListBean billListBean = response.body().getData();
                        billList = billListBean.getList().getList();
                        // Page 1 replaces the adapter contents, and later pages are appended.
                        if (page == 1) {
                            billAdapter.setDataList(billList);
                        } else
                            billAdapter.addAll(billList);
                        requestComplete();
                        // Load-more stops once the adapter holds as many rows as the server's
                        // total. With a total of 45, pages of 20, 20 and 5 bring the size to 45
                        // after the third page, and further scrolling requests nothing more.
                        if (billListBean.getList().getTotal() == billAdapter.getDataList().size())
                            mRecyclerView.setNoMore(true);
                        // The totals are taken from each successful response, so the most recently
                        // loaded page sets them.
                        tvBillIncome.setText("￥" + billListBean.getInTotal());
                        tvBillPay.setText("￥" + billListBean.getOutTotal());
                        // The counter is advanced last, after the list update, so the next
                        // load-more asks for the following page.
                        page++;
                    }
                });

    }

    /**
     * Redraws the adapter and ends the refresh or load-more indicator. The value 20 passed to
     * refreshComplete matches the rows requested per page. Any exception from these calls is
     * printed and not rethrown.
     */
    private void requestComplete() {
        try {
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mRecyclerView.refreshComplete(20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between the empty placeholder and the list, so exactly one of the two is visible
     * after each call.
     */
    private void noData(boolean isNull) {
        if (isNull) {
            ll_empty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a month-only picker. Choosing a month resets paging and load-more, updates the label
     * and reloads for that month.
     */
    private void initTimerPicker() {
        String beginTime;
        beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String endTime = "2039-12-31 23:59";
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                page = 1;
                mRecyclerView.setNoMore(false);
                Logger.e(DateFormatUtils.long2Str(timestamp, false));
                // The label keeps the formatted date minus its last three characters, so a
                // 10-character string becomes its first 7. financeList then sends that shortened
                // text.
                tvBillSelectTime.setText(DateFormatUtils.long2Str(timestamp, false).substring(0, DateFormatUtils.long2Str(timestamp, false).length() - 3));
                financeList(tvBillSelectTime.getText().toString());
                return true;
            }
        }, "2023-04-01" + " 00:00", endTime);
        // 不允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(false);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // Limits the choice to year and month, matching the month value that financeList sends.
        mTimerPicker.setCanOnlyShowYearAndMonth(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
        // The picker opens at beginTime, which is formatted from the current time.
        mTimerPicker.show(beginTime);
    }
}
