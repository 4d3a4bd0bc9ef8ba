/*
 * Shows a paged list of bidding orders (RobBean) in a pull-to-refresh, load-more LRecyclerView and
 * opens BiddingDetailActivity with the tapped item. Every load goes through bidOrderList, which
 * posts pageIndex and a page size of 20 as JSON. On the reply it either replaces the adapter's
 * rows (page 1) or appends them (later pages). Pull-to-refresh, onResume and a BIDDINGREFRESH
 * event all reset pageIndex to 1 and clear the no-more flag before loading, while load-more reuses
 * the current pageIndex. notifyDataSetChanged ends each request's loading state on both adapters.
 */
package ztzy.apk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatusBarUtil;

import ztzy.apk.R;
import ztzy.apk.activity.BiddingDetailActivity;
import ztzy.apk.adapter.BiddingAdapter;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.RobBean;
import ztzy.apk.bean.RobListBean;

public class BiddingFragment extends BaseFragment implements BiddingAdapter.OnItemClickListener {

    private BiddingAdapter adapter;
    /**
     * Holds only the list most recently handed to the adapter. On success it is replaced by the
     * page just received, not the accumulated rows, so the adapter's own data list is the full
     * set.
     */
    private List<RobBean> biddingBeans = new ArrayList<>();
    @BindView(R.id.lv_list)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @BindView(R.id.img_noData)
    ImageView imgBox;
    @BindView(R.id.text_noData)
    TextView textBox;

    /**
     * 1-based index of the next page to request. It is reset to 1 on any reload and advanced only
     * after a page comes back with rows.
     */
    private int pageIndex = 1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_bidding;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    @Override
    public void onItemClick(int position, RobBean bean) {
        Bundle bundle = new Bundle();
        // The tapped bean travels as a Serializable extra under the key "RobBean".
        bundle.putSerializable("RobBean", bean);
        startActivity(BiddingDetailActivity.class, bundle);
    }


    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
    }

    @Override
    protected void initData() {
        setListView();
        //实例化适配器
        adapter = new BiddingAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        // Wraps the item adapter so LRecyclerView can add its refresh header and load-more footer.
        // Both adapters are notified together in notifyDataSetChanged.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        //设置头部加载样式
        mRecyclerView.setRefreshProgressStyle(22);
        //设置适配器
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置是否可加载
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);


        initListener();
    }

    private void initListener() {

        // Replaces the listener set in initData with one that opens the same detail screen in the
        // same way.
        adapter.setOnItemClickListener(new BiddingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, RobBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RobBean", bean);
                startActivity(BiddingDetailActivity.class,bundle);
            }
        });

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page and re-enables load-more, which an earlier last
                // page may have switched off.
                pageIndex = 1;
                mRecyclerView.setNoMore(false);
                bidOrderList();
            }
        });

        //上拉加载更多数据
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests pageIndex as it stands, which the previous successful page already
                // advanced.
                bidOrderList();
            }
        });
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
        // Reloads page 1 each time the fragment resumes, discarding any pages loaded beyond the
        // first.
        pageIndex = 1;
        mRecyclerView.setNoMore(false);
        bidOrderList();
    }

    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        // Only the BIDDINGREFRESH message triggers a reload from page 1; other messages are left
        // to the base class.
        if (messageEvent.getStr().equals("BIDDINGREFRESH")) {
            pageIndex = 1;
            mRecyclerView.setNoMore(false);
            bidOrderList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bidOrderList() {
        // Fixes the page this request is for. The callbacks then decide replace-or-append and
        // compute the next pageIndex from it, even if a refresh resets pageIndex while the request
        // is in flight.
        final int requestPage = pageIndex;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The page size of 20 matches the count passed to refreshComplete in notifyDataSetChanged.
        map.put("pageSize", 20);
        OkGo.<QueryVoLzyResponse<RobListBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/bidOrder/bidOrderList")
                .upJson(new Gson().toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<RobListBean>>(getActivity(), true) {
                    @Override
                    public void onFail(int code, String desc) {
                        // Failure and error only show a toast and end the loading state. pageIndex
                        // and the list stay unchanged, so the next load-more asks for the same
                        // page again.
                        super.onFail(code, desc);
                        showToast(code, desc);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<RobListBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        // An empty-data response on page 1 clears both the local list and the
                        // adapter contents; on a later page it marks the end of the list.
                        if (requestPage == 1) {
                            biddingBeans.clear();
                            adapter.setDataList(biddingBeans);
                        } else {
                            mRecyclerView.setNoMore(true);
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<RobListBean>> response, String desc) {
                        RobListBean data = response.body().getData();
                        // A non-empty page shows the list and hides the no-data views, which an
                        // earlier empty first page may have shown.
                        if (data.getList().size() > 0) {
                            imgBox.setVisibility(View.GONE);
                            textBox.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            biddingBeans = data.getList();
                            if (requestPage == 1) {
                                // Page 1 replaces the adapter rows, so a refresh drops everything
                                // loaded before it.
                                adapter.setDataList(biddingBeans);
                            } else {
                                adapter.addAll(biddingBeans);
                            }
                            notifyDataSetChanged();
                            // Stops load-more once the adapter holds as many rows as the total
                            // reported. For example, with total 45: 20 + 20 + 5 = 45 after page 3.
                            // The check also fires when the adapter holds more rows than the total.
                            if (data.getTotal() <= adapter.getDataList().size()) {
                                mRecyclerView.setNoMore(true);
                            }
                            // The next page is derived from requestPage. For example, after page 2
                            // succeeds pageIndex becomes 3, and the next load-more requests page
                            // 3.
                            pageIndex = requestPage + 1;
                        } else {
                            // An empty first page hides the list and shows the no-data image and
                            // text; an empty later page marks the end of the list.
                            System.out.println("没有数据");
                            notifyDataSetChanged();
                            if (requestPage == 1) {
                                mRecyclerView.setVisibility(View.GONE);
                                imgBox.setVisibility(View.VISIBLE);
                                textBox.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setNoMore(true);
                            }
                        }
                    }
                });
    }

    /**
     * Notifies the inner adapter and its wrapper, then ends the refresh or load-more indicator
     * with a count of 20. Any exception from these calls is caught and ignored.
     */
    private void notifyDataSetChanged() {
        try {
            adapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mRecyclerView.refreshComplete(20);
        } catch (Exception e) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
