/*
 * Shows a paged, pull-to-refresh list of past empty-box bookings for the operation type passed in
 * the launching intent, with a button that opens ZTSubscribeActivity for that type. initData reads
 * the type, sets the title and button, then wires the list and forces a first load. Each refresh
 * or load-more posts the type and page to the server, and the callback replaces or appends rows
 * and advances mPageIndex. An event-bus message CLOSEEMPTYSUBSCRIBE finishes the screen.
 */
package ztzy.apk.emptyBox.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.Convert;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.emptyBox.adapter.ZTEmptyBoxListAdapter;
import ztzy.apk.emptyBox.model.BoxTask;
import ztzy.apk.emptyBox.model.BoxTaskList;
import ztzy.apk.uitl.WaybillUtils;

public class ZTEmptyBoxHistoryActivity extends BaseActivity {
    @BindView(R.id.top_menu)
    LinearLayout mTopMenuWrap;

    @BindView(R.id.lv_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ctl_bar)
    CommonToolbar mToolBar;
    @BindView(R.id.btn_add)
    TextView mMainBtn;

    @BindViews({R.id.img_noData, R.id.text_noData})
    List<View> mEmptyViews;

    private ZTEmptyBoxListAdapter mAdapter;

    private List<BoxTask> mArrayList = new ArrayList<>();
    /**
     * Next page to fetch, starting at 1. It is reset on refresh and advanced only after a
     * successful response, so a failed load-more retries the same page.
     */
    private int mPageIndex = 1;
    private int mPageSize = 20;

    private int mOperateType; //0代表领空箱,1代表还空箱
    /**
     * Built on the first press and reused; its operate_type extra is rewritten on every press.
     */
    private Intent mSubscribeIntent;

    @Override
    public int setView() {
        return R.layout.acitivty_empty_box_level1;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initData() {
        mTopMenuWrap.setVisibility(View.GONE);

        // A missing extra gives 0, the take-empty-box mode.
        mOperateType = getIntent().getIntExtra("operate_type", 0);

        __initPageParams();

        _setAdapter();
    }

    private void __initPageParams() {
        mToolBar.setTitle("历史记录");

        // Any value other than 0 takes the return branch.
        if (mOperateType == 0) {
            mMainBtn.setText("领空箱预约进站");
            mMainBtn.setTag("take");

        } else {
            mMainBtn.setText("还空箱预约进站");
            mMainBtn.setTag("return");
        }
    }

    private void _setAdapter() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler replace the rows instead of
                // appending.
                mPageIndex = 1;
                request2GetList(true);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                request2GetList(false);
            }
        });

        mAdapter = new ZTEmptyBoxListAdapter(this, this, "history", mOperateType);
        mAdapter.setDataList(mArrayList);

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // Starts a refresh at once so page 1 loads without a user pull.
        mRecyclerView.forceToRefresh();
    }

    private void request2GetList(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        // yylx carries the operation type, historyFlag is fixed at 1, and pageIndex with pageSize
        // 20 picks the page.
        params.put("yylx", mOperateType);
        params.put("historyFlag", 1);
        params.put("pageIndex", mPageIndex);
        params.put("pageSize", mPageSize);

        PostRequest<QueryVoLzyResponse<BoxTaskList>> request =
                OkGo.<QueryVoLzyResponse<BoxTaskList>>post(WaybillUtils.getUrl("order/api/v1/jzyy-empty-box/get-page-list"))
                .upJson(Convert.toJson(params));

        // Every failure path below ends with refreshComplete so the list stops its refresh or
        // load-more indicator.
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BoxTaskList>>(this, false) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code, desc);
                mRecyclerView.refreshComplete(mPageSize);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                mRecyclerView.refreshComplete(mPageSize);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BoxTaskList>> response, String desc) {
                super.onSuccessNotData(response, desc);
                changeEmptyStatus(true);
                mRecyclerView.refreshComplete(mPageSize);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BoxTaskList>> response, String desc) {
                BoxTaskList data = response.body().getData();

                mArrayList = data.getList();
                // Only a non-null empty list shows the empty views; a null list takes the else
                // branch.
                if (mArrayList != null && mArrayList.isEmpty()) {
                    changeEmptyStatus(true);
                } else {
                    changeEmptyStatus(false);
                }

                // Page 1 replaces the adapter's rows; later pages append.
                if (mPageIndex == 1) {
                    mAdapter.setDataList(mArrayList);
                } else {
                    mAdapter.addAll(mArrayList);
                }

                mRecyclerView.refreshComplete(20);
                mAdapter.notifyDataSetChanged();

                // Load-more is turned off once the adapter holds the server total. For example,
                // with a total of 45 and pages of 20, 20 and 5 rows, it ends after page 3.
                if(data.getTotal() <= mAdapter.getDataList().size()){
                    mRecyclerView.setNoMore(true);
                }

                mPageIndex++;
            }
        });
    }

    /**
     * Shows either the empty image and text or the list, never both.
     */
    private void changeEmptyStatus(boolean show) {
        for (View emptyView : mEmptyViews) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        mRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);

    }

    /**
     * Only btn_add has a case; the other listed ids reach this method and fall through.
     */
    @OnClick({R.id.btn_add, R.id.operate_history_list, R.id.operate_scan, R.id.operate_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                if (mSubscribeIntent == null) {
                    mSubscribeIntent = new Intent(this, ZTSubscribeActivity.class);
                }
                mSubscribeIntent.putExtra("operate_type", mOperateType);
                startActivity(mSubscribeIntent);
                break;
        }
    }

    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        // getStr is dereferenced directly, so every message on this bus must carry a non-null
        // string.
        if (messageEvent.getStr().equals("CLOSEEMPTYSUBSCRIBE")) {
            finish();
        }
    }
}
