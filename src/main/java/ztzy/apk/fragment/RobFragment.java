/*
 * Loads a paged list of grab orders from the server and shows it in a pull-to-refresh
 * LRecyclerView, opening RobDetailActivity when an item is tapped. initData wires the adapters and
 * listeners. Pull-to-refresh, onResume and a "ROGREFRESH" event each reset pageIndex to 1 and
 * clear the no-more flag before calling grabOrderList, while load-more calls it with the current
 * pageIndex. grabOrderList posts pageIndex and a page size of 20 as JSON. Its callbacks replace or
 * append adapter data, toggle the no-data placeholder views and always finish the list's indicator
 * through notifyDataSetChanged.
 */
package ztzy.apk.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatusBarUtil;

import ztzy.apk.R;
import ztzy.apk.activity.RobDetailActivity;
import ztzy.apk.adapter.RobAdapter;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.RobBean;
import ztzy.apk.bean.RobListBean;

/**
 * 抢单列表界面
 */
public class RobFragment extends BaseFragment implements RobAdapter.OnItemClickListener {
    LRecyclerView mRecyclerView;
    ImageView imgBox;
    TextView textBox;
    private RobAdapter adapter;
    /**
     * Holds only the most recently received page, not the whole shown list; the adapter keeps the
     * accumulated rows.
     */
    private List<RobBean> robBeans = new ArrayList<>();
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, so a
     * failed or empty load-more asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Passes the tapped RobBean to RobDetailActivity under the key "RobBean", so the detail screen
     * must read it with that key.
     */
    @Override
    public void onItemClick(int position, RobBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RobBean", item);
        startActivity(RobDetailActivity.class, bundle);
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
    }

    @Override
    protected void initData() {
        this.adapter = new RobAdapter(getActivity());
        this.adapter.setOnItemClickListener(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        setListView();
        initListener();
    }

    private void initListener() {
        // This listener replaces the fragment itself, which initData set as the adapter's click
        // handler; both open the detail screen the same way.
        adapter.setOnItemClickListener(new RobAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, RobBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RobBean", item);
                startActivity(RobDetailActivity.class, bundle);
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before loading so the refresh fetches the first page and the footer
                // accepts later load-more calls again.
                pageIndex = 1;
                mRecyclerView.setNoMore(false);
                grabOrderList();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                grabOrderList();
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_bidding;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 100, null);
    }

    @Override
    protected void setFragmentVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from the detail screen shows current data
        // and the first response replaces any rows from later pages.
        pageIndex = 1;
        mRecyclerView.setNoMore(false);
        grabOrderList();
    }

    private void grabOrderList() {
        // Captured so the callbacks act on the page that was requested even if pageIndex changes
        // while the request is in flight.
        final int requestPage = pageIndex;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", pageIndex);
        paramsMap.put("pageSize", 20);
        String route = "order/api/v1/grabOrder/grabOrderList";
        PostRequest<QueryVoLzyResponse<RobListBean>> request = OkGo.<QueryVoLzyResponse<RobListBean>>post("https://www.freight-app.example/wlhy-web/" + route).upJson(new Gson().toJson(paramsMap));
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<RobListBean>>(getActivity(), true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
                notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
                notifyDataSetChanged();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<RobListBean>> response, String items) {
                super.onSuccessNotData(response, items);
                // A response without data empties the shown list on page 1; on a later page it
                // marks the end of the list.
                if (requestPage == 1) {
                    robBeans.clear();
                    adapter.setDataList(robBeans);
                } else {
                    mRecyclerView.setNoMore(true);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<RobListBean>> response, String items) {
                RobListBean robListBean = response.body().getData();
                if (robListBean.getList().size() > 0) {
                    imgBox.setVisibility(View.GONE);
                    textBox.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    robBeans = robListBean.getList();
                    // Page 1 replaces the adapter data; later pages append to it.
                    if (requestPage == 1) {
                        adapter.setDataList(robBeans);
                    } else {
                        adapter.addAll(robBeans);
                    }
                    notifyDataSetChanged();
                    // Example: with a total of 45 and pages of 20, the adapter holds 20, 40, then
                    // 45 rows, and the third page switches load-more off.
                    if (robListBean.getTotal() == adapter.getDataList().size()) {
                        mRecyclerView.setNoMore(true);
                    }
                    // Set from requestPage, so the next load-more asks for the page after the one
                    // that just arrived.
                    pageIndex = requestPage + 1;
                } else {
                    System.out.println("没有数据");
                    notifyDataSetChanged();
                    // An empty later page only ends the indicator; the no-data placeholder
                    // replaces the list only when page 1 is empty.
                    if (requestPage == 1) {
                        mRecyclerView.setVisibility(View.GONE);
                        imgBox.setVisibility(View.VISIBLE);
                        textBox.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void notifyDataSetChanged() {
        try {
            adapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            // Ends the pull or load indicator; the 20 matches the page size sent in the request.
            mRecyclerView.refreshComplete(20);
        } catch (Exception e) {

        }
    }

    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        // A "ROGREFRESH" message resets paging and reloads from page 1, the same as a
        // pull-to-refresh.
        if (messageEvent.getStr().equals("ROGREFRESH")) {
            pageIndex = 1;
            mRecyclerView.setNoMore(false);
            grabOrderList();
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
