/*
 * Shows records queried with subAccountFlag 1 as a paged list in adapter mode 1, with
 * pull-to-refresh and load-more but no row selection. page holds the next page to fetch; together
 * with the list's noMore flag it is shared by refresh, load-more and changeTab. Each response
 * replaces, appends to or clears the list, or ends paging. setType stores the type that every
 * query sends.
 */
package ztzy.apk.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.WithdrawalAdapter;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.PayRecordBean;
import ztzy.apk.bean.PayRecordBeanList;

public class WithdrawalYesFragment extends BaseFragment {


    LRecyclerView mRecyclerView;
    private WithdrawalAdapter withdrawalAdapter;
    private int payType;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Next page to request; it advances only after a non-empty page arrives.
     */
    private int page = 1;//第几页

    @Override
    protected void initData() {
        // setListView creates the adapter that the query callbacks fill, so it must run first.
        setListView();
        listCaptainSubAccount();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_withdrawal_yes;
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        // Mode 1 with no selection callback attached, unlike the sibling list's mode 0. payType
        // reaches the adapter only here.
        withdrawalAdapter = new WithdrawalAdapter(getActivity(), 1);
        withdrawalAdapter.setType(payType);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(withdrawalAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A pull resets page to 1 and turns load-more back on.
                mRecyclerView.setNoMore(false);
                listCaptainSubAccount();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests page as the last success left it, so a failed load is retried with the
                // same page.
                listCaptainSubAccount();
            }
        });
    }

    /**
     * Restarts at page 1 and clears the no-more state before reloading. mRecyclerView must already
     * be bound when this is called.
     */
    public void changeTab() {
        page = 1;
        mRecyclerView.setNoMore(false);
        listCaptainSubAccount();
    }

    /**
     * 查询佣金分账信息
     */
    public void listCaptainSubAccount() {
        HttpParams params = new HttpParams();
        params.put("payType", payType);//账户类型
        // Flag 1 here, 0 in the sibling list; page and the 20-row size match it.
        params.put("subAccountFlag", 1);
        params.put("page", page);
        params.put("rows", 20);
        OkGo.<QueryVoLzyResponse<PayRecordBeanList>>get("https://www.freight-pay.example/wlhy-web/pay/api/v1/pay/listCaptainSubAccount")

                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<PayRecordBeanList>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<PayRecordBeanList>> response, String s) {
                        PayRecordBeanList data = response.body().getData();
                        List<PayRecordBean> dataList = data.getList();
                        if (dataList.size() > 0) {
                            // Page 1 replaces the list, while later pages append to it.
                            if (page == 1) {
                                withdrawalAdapter.setDataList(dataList);
                            } else {
                                withdrawalAdapter.addAll(dataList);
                            }
                            requestComplete();
                            // Paging stops when the adapter size equals total. With a total of 20,
                            // the first page fills 20 rows, sets noMore, and page becomes 2.
                            if (data.getTotal() == withdrawalAdapter.getDataList().size()) {
                                mRecyclerView.setNoMore(true);
                            }
                            page += 1;
                        } else {
                            // An empty first page clears the list; an empty later page ends it.
                            if (page == 1) {
                                withdrawalAdapter.clear();
                            }
                            requestComplete();
                            // An empty page after page 1 means the earlier pages already held
                            // everything, so load-more is switched off.
                            if (page > 1) {
                                mRecyclerView.setNoMore(true);
                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<PayRecordBeanList>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        // Page 1 without data clears the list; a later page without data ends it.
                        if (page == 1) {
                            withdrawalAdapter.clear();
                        } else {
                            mRecyclerView.setNoMore(true);
                        }
                        requestComplete();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                        requestComplete();
                    }

                    @Override
                    public void onFail(int response, String desc) {
                        super.onFail(response, desc);
                        showToast(response, desc);
                        requestComplete();
                    }
                });
    }

    /**
     * Redraws the wrapping adapter and ends the indicator with the 20-row page size. Any exception
     * is caught and printed, not rethrown.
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
     * Read by every query. The adapter receives the value only once, in setListView.
     */
    public void setType(int type) {
        payType = type;
    }
}
