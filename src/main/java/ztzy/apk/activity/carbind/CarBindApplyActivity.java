/*
 * Lists car-binding applications in two tabs, those received (position 0) and those initiated
 * (position 1), loading them page by page and letting the user approve or reject entries. The
 * selected tab position is sent as queryType. loadData resets to page 1 and replaces the list,
 * while pull-up paging appends and advances pageIndex only while the server total exceeds what is
 * shown. Responses for a tab that is no longer selected are dropped. Approving or rejecting posts
 * the new status and, on success, triggers a refresh that reloads the current tab from page 1.
 */
package ztzy.apk.activity.carbind;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.ViewUtil;

import ztzy.apk.R;
import ztzy.apk.adapter.CarBindApplyAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CarBindBean;
import ztzy.apk.bean.CarBindDataBean;

public class CarBindApplyActivity extends BaseActivity {

    TabLayout tb;
    RecyclerView rlvCarBind;
    LinearLayout ll_empty;
    TextView tv_empty;
    SmartRefreshLayout srf;

    /**
     * Tab order fixes the queryType values: index 0 is received and index 1 is initiated, and the
     * adapter is switched to initiated mode when currentTab is 1.
     */
    private String[] titleArray = new String[]{"我收到的", "我发起的"};
    private int currentTab = 0;
    private CarBindApplyAdapter adapter;
    private List<CarBindBean> dataList = new ArrayList<>();
    /**
     * One-based page number for the next request. Reset by loadData and advanced only after a page
     * leaves more records on the server.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_car_bind_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Tabs are added before the selection listener exists, so selecting the first tab triggers
        // no load. The explicit loadData call fetches the first page.
        initView();
        initListener();
        loadData(currentTab);
    }

    private void initView() {
        for (int i = 0; i < titleArray.length; i++) {
            tb.addTab(tb.newTab().setCustomView(ViewUtil.getTabView(this, i, titleArray)));
        }

        tv_empty.setText(R.string.no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlvCarBind.setLayoutManager(layoutManager);
        adapter = new CarBindApplyAdapter(CarBindApplyActivity.this, dataList);
        rlvCarBind.setAdapter(adapter);
        adapter.setOnCarBindClickListener(new CarBindApplyAdapter.OnCarBindClickListener() {
            @Override
            public void onApproveClick(CarBindBean item) {
                // unionStatus 2 means approve and 3 means reject in requestOperate's request body.
                requestOperate(item, 2);
            }

            @Override
            public void onRejectClick(CarBindBean item) {
                requestOperate(item, 3);
            }
        });
    }

    private void initListener() {
        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                loadData(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        srf.setRefreshHeader(new ClassicsHeader(this));
        // The layout's spinner is stopped right after the request is sent, and requestComplete
        // stops it again when the response arrives.
        srf.setOnRefreshListener(refreshLayout -> {
            loadData(currentTab);
            refreshLayout.finishRefresh();
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData(currentTab);
            refreshLayout.finishLoadMore();
        });
    }

    //加载第一页的数据
    private void loadData(int tabPosition) {
        this.pageIndex = 1;
        requestCarBindList(tabPosition, true);
    }

    //加载更多数据
    private void loadMoreData(int tabPosition) {
        requestCarBindList(tabPosition, false);
    }

    /**
     * Hides only the RecyclerView. noData, in contrast, hides the whole refresh layout, and it is
     * what a first-page load resets before requesting.
     */
    private void showEmptyView() {
        findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        rlvCarBind.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        findViewById(R.id.ll_empty).setVisibility(View.GONE);
        rlvCarBind.setVisibility(View.VISIBLE);
    }

    private void requestComplete() {
        srf.finishRefresh();
        srf.finishLoadMore();
    }


    // 无数据
    private void noData(boolean isNoData) {
        if (isNoData) {
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            srf.setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
            srf.setVisibility(View.VISIBLE);
        }
    }


    /**
     * queryType is the tab position at request time. tag is true for a first-page load, which
     * replaces the list and resets the empty state, and false for load-more. The same flag is
     * passed to the callback constructor.
     */
    private void requestCarBindList(int queryType, boolean tag) {
        if (tag) noData(false);

        HttpParams params = new HttpParams();
        params.put("queryType", queryType);
        params.put("page", pageIndex);
        params.put("rows", pageSize);

        GetRequest getRequest = OkGo.get("https://www.freight-service.example/wlhy-web/user/api/v1/carDriver/getCarDriverV2");
        getRequest.params(params);
        getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CarBindDataBean>>(this, tag) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CarBindDataBean>> response, String message) {
                // A response for a tab the user has since left is discarded without changing the
                // list.
                if (queryType != currentTab) {
                    return;
                }

                CarBindDataBean dataBean = response.body().getData();
                List<CarBindBean> records = dataBean.getList();
                if (records != null && !records.isEmpty()) {
                    if (tag) {
                        dataList.clear();
                        dataList.addAll(records);
                    } else {
                        dataList.addAll(records);
                    }
                    adapter.setInitiated(currentTab == 1);
                    adapter.notifyDataSetChanged();

                    // Example with total 45: the first page shows 20 so pageIndex becomes 2, the
                    // second shows 40 so it becomes 3, and the third shows 45 so no more data is
                    // flagged and pageIndex stays 3.
                    if (dataBean.getTotal() <= dataList.size()) {
                        srf.setNoMoreData(true);
                    } else {
                        srf.setNoMoreData(false);
                        pageIndex ++;
                    }

                    if (dataList == null || dataList.isEmpty()) {
                        showEmptyView();
                    } else {
                        hideEmptyView();
                    }
                } else {
                    // An empty page on load-more changes nothing except stopping the spinners. An
                    // empty first page clears the list and shows the empty view.
                    if (tag) {
                        dataList.clear();
                        adapter.setInitiated(currentTab == 1);
                        adapter.notifyDataSetChanged();
                        noData(true);
                    }
                }
                requestComplete();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<CarBindDataBean>> response, String message) {
                super.onSuccessNotData(response, message);
                if (queryType != currentTab) {
                    return;
                }
                if (tag) {
                    dataList.clear();
                    adapter.setInitiated(currentTab == 1);
                    adapter.notifyDataSetChanged();
                    noData(true);
                }
                requestComplete();
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                CarBindApplyActivity.this.showToast(code, message);
                requestComplete();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                CarBindApplyActivity.this.showToast(0, message);
                requestComplete();
            }

        });
    }


    /**
     * 审核通过或拒绝绑定申请
     */
    private void requestOperate(CarBindBean bean, int unionStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bean.getId());
            jsonObject.put("unionStatus", unionStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request body holds only the record id and the new status.
        PostRequest request = OkGo.post("https://www.freight-service.example/wlhy-web/user/api/v1/carDriver/updateDriverCarStatus");
        request.upJson(jsonObject.toString());
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                CarBindApplyActivity.this.showToast(code, desc);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                CarBindApplyActivity.this.showToast(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                CarBindApplyActivity.this.showToast(0, desc);

                // autoRefresh fires the refresh listener, which reloads the current tab from page
                // 1 so the changed entry shows its new state.
                srf.autoRefresh();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                CarBindApplyActivity.this.showToast(0, desc);
                srf.autoRefresh();
            }
        });
    }

}
