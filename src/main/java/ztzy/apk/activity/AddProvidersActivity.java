/*
 * Lets the user search a paged list of transport providers, pick one and link it to their account
 * over HTTP. initData builds the RecyclerView adapter and then loads page 1. getList sends the
 * search text with page and rows, replaces the list on page 1 or appends on later pages, and
 * advances page after each non-empty result. Tapping a row marks it as the only selected item and
 * enables the add button. Pressing add posts the user id and the chosen provider's id, and closes
 * the screen once the server reports success.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.adapter.ProviderListAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ProvidersBean;
import ztzy.apk.bean.StationBean;

public class AddProvidersActivity extends BaseActivity {

    EditText etSearch;
    ImageView ivWaybillSearch;
    ImageView ivWaybillDel;
    SmartRefreshLayout srf;

    /**
     * Next page to request, starting at 1. getList increments it only after a non-empty response,
     * and search and refresh reset it to 1.
     */
    private int page = 1;
    /**
     * Rows requested per page. With 11 rows and a total of 25, pages 1, 2 and 3 return 11, 11 and
     * 3 rows, and the size check after page 3 (25 == 25) ends load-more.
     */
    private int pageSize = 11;
    LinearLayout mLlNone;
    RecyclerView mRecyclerView;
    Button btn_add;

    private ProviderListAdapter mAdapter;
    private List<ProvidersBean.ListBean> mListData;
    /**
     * Starts as an empty bean, becomes null whenever page 1 is reloaded, and is set again by
     * onItemClick.
     */
    ProvidersBean.ListBean selectYlsBean = new ProvidersBean.ListBean();//选中的服务商信息
    private int selectTbPosition = 0;//选择的哪条
    private int type = 0;


    @Override
    public int setView() {
        return R.layout.activity_add_providers;
    }

    @Override
    public void initData() {
        // The adapter and mListData must exist before getList runs, since its success callback
        // writes into both.
        setAdapter();
        // Both pull-to-refresh and load-more start disabled, so the listener below does not run
        // while they stay off.
        srf.setEnableRefresh(false);
        srf.setEnableLoadMore(false);
        srf.setRefreshHeader(new ClassicsHeader(this));
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and clears the no-more-data flag so load-more can
                // run again.
                page = 1;
                srf.setNoMoreData(false);
                getList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getList();
            }
        });
        getList();
    }

    @Override
    protected boolean isBindEventBus(){
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ProviderListAdapter.OnItemClickListener mOnClickListener = new ProviderListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Clears every row's flag first so exactly one row stays selected after the tap.
            for (ProvidersBean.ListBean ListBean : mListData) {
                ListBean.setSelected(false);
            }
            mListData.get(position).setSelected(true);
            selectYlsBean = mListData.get(position);
            mAdapter.setDataList(mListData);
            // The add button is enabled only once a row is chosen; a page-1 reload disables it
            // again.
            btn_add.setEnabled(true);
            mAdapter.notifyDataSetChanged();

        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_waybill_search:
                // A new search starts from page 1, so the success callback replaces the list
                // rather than appending to it.
                page = 1;
                getList();
                break;
            case R.id.btn_add:
                // The null check covers the state after a page-1 reload, when no row has been
                // chosen yet.
                if (selectYlsBean == null) {
                    showToast("请选择要添加的运力商");
                } else {
                    requestAddDriverYls(selectYlsBean);
                }
                break;
        }
    }

    /**
     * Sets up a vertical list whose adapter reports taps to mOnClickListener; mListData starts
     * empty and is handed to the adapter on each load.
     */
    private void setAdapter() {
        mListData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ProviderListAdapter(this, mOnClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 关联运力商
     */
    private void requestAddDriverYls(ProvidersBean.ListBean selectYlsBean) {
        HttpParams params = new HttpParams();
        params.put("sjid", ConfigUtils.getUserId());
        // Reads the selectYlsBean field, which onViewClicked also passes in as the argument, so
        // both refer to the same bean.
        params.put("ylsid", this.selectYlsBean.getYlsid());


        // Success with or without a data payload both show the server message and close the
        // activity. Failures and errors only show the message, leaving the screen open for another
        // try.
        OkGo.<QueryVoLzyResponse<List<StationBean>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/driverUnionYlsV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<StationBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<StationBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<StationBean>>> response, String desc) {
                        showToast(0, desc);
                        finish();
                    }
                });
    }

    private void getList() {
        HttpParams params = new HttpParams();
        // The search text is sent as typed, so an empty box sends an empty name filter.
        params.put("ylsmc", etSearch.getText().toString());
        params.put("page", page);
        params.put("rows", pageSize);

        OkGo.<QueryVoLzyResponse<ProvidersBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/queryYlsV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ProvidersBean>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ProvidersBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        mLlNone.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ProvidersBean>> response, String desc) {
                        ProvidersBean data = response.body().getData();
                        List<ProvidersBean.ListBean> dataList = data.getList();
                        if (dataList != null && dataList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mLlNone.setVisibility(View.GONE);
                            // Page 1 replaces the list and drops the selection, since the chosen
                            // bean may not be among the new results; later pages append.
                            if (page == 1) {
                                selectYlsBean=null;
                                btn_add.setEnabled(false);
                                mListData.clear();
                                mListData.addAll(dataList);
                            } else {
                                mListData.addAll(dataList);
                            }
                            mAdapter.setDataList(mListData);
                            mAdapter.notifyDataSetChanged();
                            // Load-more stops only when the server total exactly equals the number
                            // of rows held by the adapter.
                            if (data.getTotal() == mAdapter.getDataList().size()) {
                                srf.setNoMoreData(true);
                            }
                            // page advances only after rows arrive, so a failed or empty request
                            // leaves the next request on the same page.
                            page++;
                        } else {
                            // An empty page 1 also clears the selection and disables the add
                            // button, leaving nothing to add.
                            if (page == 1) {
                                selectYlsBean = null;
                                btn_add.setEnabled(false);
                            }
                            mRecyclerView.setVisibility(View.GONE);
                            mLlNone.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
