/*
 * Lists records queried with subAccountFlag 0 page by page, lets the user tick rows, and sends a
 * split request for each ticked row in turn. Submit collects the ticked rows into payRecordIdList
 * and prepares a confirmation in one dialog. Its submit callback starts a chain: each request's
 * callback advances position and sends the next request, while a second dialog shows progress and
 * then the success and failure counts. fenZhangCancel clears the batch, reloads page 1 and posts
 * an event message. Pull-to-refresh, load-more and changeTab share the paging state (page and the
 * list's noMore flag).
 */
package ztzy.apk.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.WithdrawalAdapter;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.PayRecordBean;
import ztzy.apk.bean.PayRecordBeanList;
import ztzy.apk.bean.PayRecordId;
import ztzy.apk.bean.PayRecordIdListBean;
import ztzy.apk.widget.FenZhangChangeDialog;
import ztzy.apk.widget.FleetDialog;

public class WithdrawalNoFragment extends BaseFragment implements FleetDialog.SubmitCallBack, WithdrawalAdapter.WithdrawalInterface, FenZhangChangeDialog.SubmitCallBack {

    TextView tv_checkAll;
    TextView tv_submit;
    private FleetDialog fleetDialog;
    private FenZhangChangeDialog fenZhangChangeDialog;
    LRecyclerView mRecyclerView;
    private WithdrawalAdapter withdrawalAdapter;
    private int payType;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int page = 1;//第几页

    @Override
    protected void initData() {
        fleetDialog = new FleetDialog(getActivity());
        fleetDialog.setCallBack(this);

        fenZhangChangeDialog = new FenZhangChangeDialog(getActivity());
        fenZhangChangeDialog.setCallBack(this);

        // setListView must run first, because the query callbacks use the adapter and list view it
        // creates.
        setListView();
        listCaptainSubAccount();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_withdrawal_no;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_checkAll:
                // The button's label doubles as the selection state. While it reads "全选" (select
                // all), a click ticks every row and flips the label; otherwise it unticks them.
                if ("全选".equals(tv_checkAll.getText().toString())) {
                    checkedAll(true);
                    tv_checkAll.setText("全不选");
                } else {
                    checkedAll(false);
                    tv_checkAll.setText("全选");
                }
                break;
            case R.id.tv_submit:
                // Cleared first so rows from an earlier submit are not sent twice.
                payRecordIdList.clear();
                checkSubmit();
                // With nothing ticked, no confirmation is prepared and nothing is sent.
                if (payRecordIdList.size() > 0) {
                    if (fleetDialog != null && !fleetDialog.isShowing()) {
                        fleetDialog.setContent("提示", "确定要执行分账操作吗？", "确定");
                    }
                }
                break;
        }
    }

    /**
     * The adapter calls this so the button label matches the rows' ticked state.
     */
    @Override
    public void setCheckAll(boolean value) {
        if (value) {
            tv_checkAll.setText("全不选");
        } else {
            tv_checkAll.setText("全选");
        }
    }

    /**
     * Reassigned for every ticked row, so afterwards it refers only to the last list built.
     */
    private List<Integer> payIds;
    /**
     * Holds one entry per ticked row. Each entry's update flag records whether its request
     * succeeded and is tallied when the batch ends.
     */
    private List<PayRecordId> payRecordIdList = new ArrayList<>();//需要分账的数据源

    /**
     * Each ticked row becomes its own entry holding a one-element id list. Three ticked rows
     * therefore lead to three separate split requests, not one request with three ids.
     */
    private void checkSubmit() {
        if (withdrawalAdapter.getDataList() != null) {
            dataList = withdrawalAdapter.getDataList();
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    PayRecordBean bean = dataList.get(i);
                    if (bean.isChecked()) {
                        payIds = new ArrayList<>();
                        payIds.add(bean.getPayId());
                        payRecordIdList.add(new PayRecordId(payIds, false));
                    }
                }
            }
        }
    }

    /**
     * Holds the adapter's list from the last scan. The query callback below uses its own local of
     * the same name.
     */
    private List<PayRecordBean> dataList = new ArrayList<>();

    /**
     * Sets every row's flag and redraws. A null or empty list leaves everything unchanged.
     */
    private void checkedAll(boolean value) {
        if (withdrawalAdapter.getDataList() != null) {
            dataList = withdrawalAdapter.getDataList();
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChecked(value);
                }
                withdrawalAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void submit() {
        // Restarts the chain at the first entry. The progress dialog opens with the total count
        // and zero progress, successes and failures before the first request goes out.
        position = 0;
        if (fenZhangChangeDialog != null) {
            fenZhangChangeDialog.show();
            fenZhangChangeDialog.setContent(payRecordIdList.size(), 0, 0, 0);
        }
        executeSubAccount(position);
    }

    @Override
    public void fenZhangCancel() {
        if (fenZhangChangeDialog != null && fenZhangChangeDialog.isShowing()) {
            fenZhangChangeDialog.dismiss();
        }
        // Drops the finished batch and reloads page 1 so the list reflects the processed rows.
        payRecordIdList.clear();
        changeTab();
        postEvent(new BaseEventMessage("FENZHANG_CHANGEMONEY"));
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        // Mode 0 here, 1 in the sibling list. payType reaches the adapter only at this point, so a
        // later setType changes the queries but not the adapter's value.
        withdrawalAdapter = new WithdrawalAdapter(getActivity(), 0);
        withdrawalAdapter.setType(payType);
        withdrawalAdapter.setAnInterface(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(withdrawalAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts at page 1 and turns load-more back on if the last page had
                // switched it off.
                page = 1;
                mRecyclerView.setNoMore(false);
                listCaptainSubAccount();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests page as the last success left it, so a failed request is
                // retried with the same page.
                listCaptainSubAccount();
            }
        });
    }

    public void changeTab() {
        page = 1;
        // A restored tab gets this call from its parent's onCreate, before its view exists.
        if (mRecyclerView != null) {
            mRecyclerView.setNoMore(false);
        }
        listCaptainSubAccount();
    }

    /**
     * 查询佣金分账信息
     */
    public void listCaptainSubAccount() {
        HttpParams params = new HttpParams();
        params.put("payType", payType);//账户类型
        // Flag 0 here, 1 in the sibling list; otherwise the two queries match.
        params.put("subAccountFlag", 0);
        params.put("page", page);
        // 20 rows per page, the same count later passed to refreshComplete.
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
                            // Paging stops once the adapter holds total rows. With a total of 45,
                            // the list grows 20, 40, 45; the third page sets noMore and page
                            // becomes 4.
                            if (data.getTotal() == withdrawalAdapter.getDataList().size()) {
                                mRecyclerView.setNoMore(true);
                            }
                            page += 1;
                        } else {
                            // An empty first page clears the list; an empty later page ends paging.
                            if (page == 1) {
                                withdrawalAdapter.clear();
                            }
                            requestComplete();
                            if (page != 1) {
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
     * Redraws the wrapping adapter and ends the refresh or load indicator with the page size. Any
     * exception is caught and printed, not rethrown.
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
     * Index of the entry whose request is in flight. submit resets it and updatePayIds advances
     * it.
     */
    private int position = 0;

    /**
     * 分账接口
     */
    public void executeSubAccount(final int pos) {
        PayRecordIdListBean bean = new PayRecordIdListBean();
        bean.setPayRecordIdList(payRecordIdList.get(pos).getPayId());
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-pay.example/wlhy-web/pay/api/v1/pay/executeSubAccount")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String s) {
                        // A success with or without data counts as success for this entry.
                        payRecordIdList.get(pos).setUpdate(true);
                        updatePayIds();
                        bean.setPayRecordIdList(null);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        payRecordIdList.get(pos).setUpdate(true);
                        updatePayIds();
                        bean.setPayRecordIdList(null);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // An error or a failure response counts as a failure, and the batch still
                        // moves on.
                        payRecordIdList.get(pos).setUpdate(false);
                        updatePayIds();
                    }

                    @Override
                    public void onFail(int response, String desc) {
                        super.onFail(response, desc);
                        payRecordIdList.get(pos).setUpdate(false);
                        updatePayIds();
                    }
                });
    }

    /**
     * 刷新数据
     */
    private void updatePayIds() {
        position++;
        if (payRecordIdList.size() > position) {
            // Multiplication comes first. With 3 entries, progress reads 33 and
            // then 66; the final 100 is set when the loop ends.
            int progress = 100 * position / payRecordIdList.size();
            fenZhangChangeDialog.setContent(payRecordIdList.size(), progress, 0, 0);
            executeSubAccount(position);
        } else {
            // With 3 entries where the second failed, the loop gives 2 successes and 1 failure,
            // shown with progress 100.
            int successNumber = 0;
            int failNumber = 0;
            for (int i = 0; i < payRecordIdList.size(); i++) {
                if (payRecordIdList.get(i).isUpdate()) {
                    successNumber++;
                } else {
                    failNumber++;
                }
            }
            fenZhangChangeDialog.setContent(payRecordIdList.size(), 100, successNumber, failNumber);

        }
    }

    /**
     * The parent sets this before its commit. Every query reads it, and setListView reads it once.
     */
    public void setType(int type) {
        payType = type;
    }
}
