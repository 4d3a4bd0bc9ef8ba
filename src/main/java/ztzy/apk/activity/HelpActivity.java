/*
 * Shows a help list: a fixed header with two entries that open web pages, and below it contract
 * entries loaded from the server, each of which opens a PDF viewer. initData calls setListView
 * before getContractInfo and before setting the item listener, because the request callbacks and
 * the listener both use adapter and mLRecyclerViewAdapter. Pull-to-refresh and load-more are
 * switched off, so the list is filled once per launch.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.HelpActivityAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.HelpBean;

public class HelpActivity extends BaseActivity {
    LRecyclerView mRecyclerView;
    private HelpActivityAdapter adapter;
    /**
     * Wraps adapter so a header can sit above the items; it stays null until setListView runs.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    LinearLayout ll_item;
    LinearLayout ll_announcement;

    @Override
    public int setView() {
        return R.layout.activity_help;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        setListView();
        getContractInfo();
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                HelpBean helpBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("mUrl","https://www.freight-portal.example/"+helpBean.getContract_path());
                bundle.putString("mTitle",helpBean.getProtocol_name());
                startActivity(WebViewPDFActivity.class, bundle);
            }
        });

    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // Enters the refreshing state here. The request callbacks end it through
        // refreshComplete(10).
        mRecyclerView.refresh();

        adapter = new HelpActivityAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The header is inflated with no parent, and its two entries are looked up inside it
        // rather than in the activity layout.
        View header = inflater.inflate(R.layout.item_help_head_view, null);
        ll_item = (LinearLayout) header.findViewById(R.id.ll_item);
        ll_announcement = (LinearLayout) header.findViewById(R.id.ll_announcement);
        mLRecyclerViewAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        // Both header entries open WebViewActivity with a fixed page and title, passed under the
        // mUrl and mTitle bundle keys.
        ll_item.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("mUrl", "https://www.freight-portal.example/wlhy-web/index.html#/apptraderules");
            bundle.putString("mTitle", "交易规则");
            startActivity(WebViewActivity.class, bundle);
        });

        ll_announcement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("mUrl", "https://www.freight-portal.example/wlhy-web/index.html#/mobilePages/announcement");
                bundle.putString("mTitle", "我的公示");
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    private void getContractInfo() {
        HttpParams params = new HttpParams();
        // Both filters are sent as empty strings.
        params.put("userFlag", "");
        params.put("userId", "");
        OkGo.<QueryVoLzyResponse<List<HelpBean>>>get("https://www.freight-portal.example/wlhy-web/contract/contractInfo/getContractInfoV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<HelpBean>>>(HelpActivity.this, true) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // onFail, onSuccessNotData and onSuccess all end the refresh state;
                        // onError only runs the base handling.
                        mRecyclerView.refreshComplete(10);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<HelpBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        mRecyclerView.refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<HelpBean>>> response, String msg) {
                        List<HelpBean> goodsInfos = response.body().getData();
                        // A null or empty list leaves the existing data in place, but the list is
                        // redrawn and the refresh ended either way.
                        if (goodsInfos != null && goodsInfos.size() > 0) {
                            adapter.setDataList(goodsInfos);
                        }
                        notifyDataSetChanged();
                    }
                });

    }

    /**
     * 刷新数据
     */
    private void notifyDataSetChanged() {
        // Notifies the wrapper rather than the inner adapter, so the header and the items redraw
        // together; the refresh state is then ended.
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(10);
    }
}
