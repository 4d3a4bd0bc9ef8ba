/*
 * Shows a paged list of risk warnings, filtered by a processing-status tab, with per-tab counts,
 * pull-to-refresh and load-more. initData builds the tabs and the adapter, attaches the listeners,
 * then loads the current tab. loadData resets pageIndex to 1 and requests the first page together
 * with the tab counts, while loadMoreData asks for the page that pageIndex points at. A successful
 * response advances pageIndex only while the server total exceeds the rows already loaded. A
 * response for a tab the user has left is ignored. Tapping an item opens the driver or the vehicle
 * licence screen for a result, and RESULT_OK from either reloads the current tab.
 */
package ztzy.apk.activity.riskManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import ztzy.apk.adapter.RiskManagementAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.RiskDataBean;
import ztzy.apk.bean.RiskManagementBean;
import ztzy.apk.bean.RiskWarnCountBean;

public class RiskActivity extends BaseActivity {

    /**
     * Both detail screens are started with this code; onActivityResult reloads only when it
     * matches.
     */
    private static final int REQUEST_CODE_UPDATE = 1024;

    @BindView(R.id.tb)
    TabLayout tb;
    @BindView(R.id.rlv_risk)
    RecyclerView rlvRisk;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    //当前tab项
    private int currentTab = 0;
    private RiskManagementAdapter adapter;
    /**
     * This list instance is handed to the adapter once in initView and is afterwards only cleared
     * or appended to, never reassigned.
     */
    private List<RiskManagementBean> dataList = new ArrayList<>();

    /**
     * The page number is 1-based. It is reset by loadData and advanced after a page when more rows
     * remain.
     */
    private int pageIndex = 1;
    /**
     * The number of rows asked for in each request; it also sets the page step in the paging
     * arithmetic.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setView() {
        return R.layout.activity_risk;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // The order matters: initView must create the adapter before loadData, because the
        // response handlers update the adapter and the tabs.
        initView();
        initListener();
        loadData(currentTab);
    }

    private void initView() {
        // One tab is created per array entry. requestRiskWarningCount later writes titles for
        // indexes 0 to 2 from the same array.
        String[] tabTitles = getResources().getStringArray(R.array.processing_status);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets a custom view; updateTab later finds the title text inside it by
            // R.id.tab_item_title.
            tb.addTab(tb.newTab().setCustomView(ViewUtil.getTabView(this, i, tabTitles)));
        }
        tv_empty.setText(R.string.no_data);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlvRisk.setLayoutManager(manager);
        adapter = new RiskManagementAdapter(this, dataList);
        rlvRisk.setAdapter(adapter);
        // A tap is dispatched on the item's riskItem string. Items matching none of the five
        // constants checked below, such as the two TMS_YLS types, do nothing.
        adapter.setOnItemClickListener(new RiskManagementAdapter.OnItemClickListener() {
            @Override
            public void onHandle(RiskManagementBean bean) {
                if (bean.getRiskItem().equals(RiskType.TMS_DRIVER_DRIVER) ||
                        bean.getRiskItem().equals(RiskType.TMS_DRIVER_CERT) ||
                        bean.getRiskItem().equals(RiskType.TMS_DRIVER_IDCARD)) {
                    // The driver screen receives only the risk type, while the vehicle screen also
                    // gets the id and the trailer flag.
                    startDriverLicenceValidityActivity(bean.getRiskItem());
                } else if (bean.getRiskItem().equals(RiskType.TMS_CAR_DRIVING) ||
                        bean.getRiskItem().equals(RiskType.TMS_CAR_TRANSPORT)) {
                    startCarLicenceValidityActivity(bean);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when the detail screen reports RESULT_OK; cancelling it keeps
        // the current rows.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK) {
            loadData(currentTab);
        }
    }

    private void initListener() {
        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs starts a fresh first-page load. The tab position becomes the
                // handleStatus filter in requestList.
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
        // The refresh indicator is stopped as soon as the request starts; requestComplete stops it
        // again when the response arrives.
        srf.setOnRefreshListener(refreshLayout -> {
            loadData(currentTab);
            refreshLayout.finishRefresh();
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // The next page is fetched with the current pageIndex, which was already advanced by
            // the previous successful page.
            loadMoreData(currentTab);
            refreshLayout.finishLoadMore();
        });
    }

    private void loadData(int tabPosition) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageIndex = 1;
        requestList(tabPosition, true);
        // The tab counts are refreshed with every first-page load, but not on load-more.
        requestRiskWarningCount();
    }

    private void loadMoreData(int tabPosition) {
        requestList(tabPosition, false);
    }

    /**
     * Hides only the RecyclerView, whereas noData hides the whole refresh layout.
     */
    private void showEmptyView() {
        findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        rlvRisk.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        findViewById(R.id.ll_empty).setVisibility(View.GONE);
        rlvRisk.setVisibility(View.VISIBLE);
    }

    /**
     * Called on each outcome of requestList, so neither the refresh nor the load-more indicator is
     * left spinning.
     */
    private void requestComplete() {
        srf.finishRefresh();
        srf.finishLoadMore();
    }

    /**
     * When true, the entire SmartRefreshLayout is hidden, so no pull gesture is available until
     * another load calls noData(false).
     */
    private void noData(boolean canNoData) {
        if (canNoData) {
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            srf.setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
            srf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新tab title
     *
     * @param tabIndex     tab下标
     * @param tabName      tab名称
     * @param tabItemCount 当前tab的数量
     */
    private void updateTab(int tabIndex, String tabName, int tabItemCount) {
        // getTabAt returns null for an index past the last tab, and a tab may have no custom view;
        // in either case the title is left unchanged.
        TabLayout.Tab tabAt = tb.getTabAt(tabIndex);
        if (tabAt != null && tabAt.getCustomView() != null) {
            TextView tabText = tabAt.getCustomView().findViewById(R.id.tab_item_title);
            // For example, tabName "A" with a count of 3 produces "A 3".
            tabText.setText(tabName + " " + tabItemCount);
        }
    }

    private void startDriverLicenceValidityActivity(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        startActivityForResult(DriverLicenceValidityActivity.class, bundle, REQUEST_CODE_UPDATE);
    }

    private void startCarLicenceValidityActivity(RiskManagementBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", bean.getRiskItem());
        // The vehicle screen receives the bean's riskTypeId under the "carId" key.
        bundle.putString("carId", bean.getRiskTypeId());
        bundle.putInt("carIsTrailer", bean.getCarIsTrailer());
        startActivityForResult(CarLicenceValidityActivity.class, bundle, REQUEST_CODE_UPDATE);
    }


    /**
     * 请求数据
     *
     * @param isRefresh true：刷新，false：加载更多
     */
    private void requestList(int tabPosition, boolean isRefresh) {
        // A refresh first restores the list container, so a previous empty state does not hide the
        // rows that are about to load.
        if (isRefresh) {
            noData(false);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pageIndex);
            jsonObject.put("rows", pageSize);
            // Tab 0 sends no handleStatus, so no status filter is applied. Tab 1 sends 0 and tab 2
            // sends 1.
            if (tabPosition > 0)
                jsonObject.put("handleStatus", tabPosition - 1);
        } catch (JSONException e) {
            // A JSONException only leaves a key out; the request is still sent with whatever was
            // put.
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<RiskDataBean>> request = OkGo.<QueryVoLzyResponse<RiskDataBean>>post("https://freight-app.example/wlhy-web/risk/api/v1/riskWarn/warnList").upJson(jsonObject);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<RiskDataBean>>(this, isRefresh) {
            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<RiskDataBean>> response, String message) {
                super.onSuccessNotData(response, message);
                // tabPosition is the tab captured when the request was made. If the user has
                // switched tabs since then, this response is dropped and the newer request
                // finishes the refresh state.
                if (tabPosition != currentTab) {
                    return;
                }
                // On a refresh, a reply with no data clears the list and shows the empty state; on
                // load-more, the loaded rows are kept.
                if (isRefresh) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    noData(true);
                }
                requestComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<RiskDataBean>> response, String message) {
                if (tabPosition != currentTab) {
                    return;
                }

                RiskDataBean riskDataBean = response.body().getData();
                List<RiskManagementBean> beanList = riskDataBean.getList();
                // For an empty page, load-more leaves the rows, pageIndex and the no-more-data
                // flag unchanged.
                if (beanList == null || beanList.isEmpty()) {
                    if (isRefresh) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        noData(true);
                    }
                } else {
                    if (isRefresh) {
                        dataList.clear();
                        dataList.addAll(beanList);
                    } else {
                        dataList.addAll(beanList);
                    }
                    adapter.notifyDataSetChanged();

                    // For example, with a total of 45 and 20 rows per page: page 1 gives 20 rows,
                    // 20 < 45, so pageIndex becomes 2; page 2 gives 40 rows, so pageIndex becomes
                    // 3; page 3 gives 45 rows, which is not below 45, so no more data is flagged.
                    if (riskDataBean.getTotal() > dataList.size()) {
                        srf.setNoMoreData(false);
                        // next load-more request fetches the following page
                        pageIndex += 1;
                    } else {
                        srf.setNoMoreData(true);
                    }
                    if (dataList == null || dataList.isEmpty())
                        showEmptyView();
                    else
                        hideEmptyView();
                }
                requestComplete();
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // Failures reported by the server show their code and message; the rows already
                // loaded stay.
                showToast(code, message);
                requestComplete();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Transport errors carry no server code, so 0 is passed.
                showToast(0, message);
                requestComplete();
            }
        });
    }

    /**
     * 获取风险预警统计数
     */
    public void requestRiskWarningCount() {
        HttpParams params = new HttpParams();
        // A GET request with an empty parameter set, so no query values are sent.
        GetRequest<QueryVoLzyResponse<RiskWarnCountBean>> request = OkGo.<QueryVoLzyResponse<RiskWarnCountBean>>get("https://freight-app.example/wlhy-web/risk/api/v1/riskWarn/getRiskWarnCount").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<RiskWarnCountBean>>(this, false) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<RiskWarnCountBean>> response, String message) {
                RiskWarnCountBean statisticsBean = response.body().getData();
                // If the reply carries no data, the tab titles keep whatever they showed before.
                if (statisticsBean == null) {
                    return;
                }
                //刷新tab 计数显示
                String[] tabTitles = getResources().getStringArray(R.array.processing_status);
                // The order assumes the array holds the total, waiting and handled statuses first,
                // matching tabs 0 to 2 and handleStatus 0 and 1 in requestList; an array shorter
                // than three entries throws here.
                updateTab(0, tabTitles[0], statisticsBean.getTotalNum());
                updateTab(1, tabTitles[1], statisticsBean.getWaitHandleNum());
                updateTab(2, tabTitles[2], statisticsBean.getHandleNum());
            }

            @Override
            public void onFail(int code, String message) {
                // Unlike requestList, failures of the count request add no toast and no refresh
                // handling beyond the superclass.
                super.onFail(code, message);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<RiskWarnCountBean>> response, String message) {
                super.onSuccessNotData(response, message);
            }
        });
    }

    /**
     * These are the riskItem values that the item click handler compares against. The chosen value
     * is also passed to the detail screen as the "type" extra.
     */
    public static final class RiskType {
        /**
         * 司机驾驶证到期
         */
        public static final String TMS_DRIVER_DRIVER = "TmsDriverDriver";

        /**
         * 从业资格证到期
         */
        public static final String TMS_DRIVER_CERT = "TmsDriverCert";

        /**
         * 身份证到期
         */
        public static final String TMS_DRIVER_IDCARD = "TmsDriverIdcard";

        /**
         * 车辆行驶证到期
         */
        public static final String TMS_CAR_DRIVING = "TmsCarDriving";

        /**
         * 道路运输证到期
         */
        public static final String TMS_CAR_TRANSPORT = "TmsCarTransport";

        /**
         * 营业执照到期
         */
        public static final String TMS_YLS_BUSINESS_CERT = "TmsYlsBusinessCert";

        /**
         * 身份证到期
         */
        public static final String TMS_YLS_IDCARD = "TmsYlsIdcard";
    }
}
