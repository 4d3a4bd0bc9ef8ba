/*
 * Shows a driver's waybills in three tabs, fetched with OkGo: tab 0 loads the whole in-transit
 * list in one request, while tab 1 (finished) and tab 2 (awaiting confirmation) load 10 rows per
 * page with pull-to-refresh and load-more. The tab listener, search box, filter drawer and refresh
 * callbacks set the shared page counter, where the tab is paged, and then call the loader of the
 * selected tab. Every loader writes into the one WayBillAdapter. A right-side drawer collects a
 * date range and a start and end address. The addresses come from a province-city-area tree,
 * parsed from data.json into index-aligned lists that feed a three-level picker. Tapping an item
 * opens its details or its exception list, and confirming or disputing a waybill on the
 * confirmation tab sends the choice and reloads that tab from page 1.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import util.DateFormatUtils;
import util.GetJsonDataUtil;
import util.ViewUtil;

import utils.ConfigUtils;
import utils.TextUtil;
import utils.ToastUtil;

import view.CustomDatePicker;
import view.RequestDialog;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.activity.exception.ExceptionListActivity;
import ztzy.apk.adapter.WayBillAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AddressBean;
import ztzy.apk.bean.CusShippingTakeBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.widget.FleetDialog;

/**
 * Acts as the adapter's item listener and as the FleetDialog callback, so item taps and dialog
 * submits both come back to this activity.
 */
public class WayBillActivity extends BaseActivity implements WayBillAdapter.OnItemClickListener, FleetDialog.SubmitCallBack {

    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.tb)
    TabLayout tb;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_waybill_search)
    TextView tvWaybillSearch;
    ImageView ivWaybillSearch;
    @BindView(R.id.iv_waybill_del)
    ImageView ivWaybillDel;
    @BindView(R.id.rlv_waybill)
    RecyclerView rlvWaybill;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.tv_waybill_start_time)
    TextView tvWaybillStartTime;
    @BindView(R.id.tv_waybill_start_time_sel)
    TextView tvWaybillStartTimeSel;
    @BindView(R.id.tv_waybill_end_time)
    TextView tvWaybillEndTime;
    @BindView(R.id.tv_waybill_end_time_sel)
    TextView tvWaybillEndTimeSel;
    @BindView(R.id.tv_waybill_start_add)
    TextView tvWaybillStartAdd;
    @BindView(R.id.tv_waybill_start_add_sel)
    TextView tvWaybillStartAddSel;
    @BindView(R.id.tv_waybill_end_add)
    TextView tvWaybillEndAdd;
    @BindView(R.id.tv_waybill_end_add_sel)
    TextView tvWaybillEndAddSel;
    @BindView(R.id.tv_waybill_sel_re)
    TextView tvWaybillSelRe;
    @BindView(R.id.tv_waybill_sel_sure)
    TextView tvWaybillSelSure;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Backing list handed to the adapter at creation; runShippingList replaces this reference with
     * the server's list, while the paged loaders pass their pages straight to the adapter.
     */
    private List<ShippingTakeBean> wayBillList = new ArrayList<>();
    private LinearLayoutManager manager;
    private WayBillAdapter wayBillAdapter;
    String[] titleArray;
    /**
     * Index of the selected tab: 0 in transit, 1 finished, 2 awaiting confirmation. The refresh
     * listeners, search and filter clicks branch on it, so it must be set before a loader runs.
     */
    private int selectTbPosition = 0;
    /**
     * Tabs 1 and 2 both set type to 1. Search and clear re-query the server on the running and
     * finished tabs, and filter on the finished tab.
     */
    private int type = 0;/**0：首个页签 1：其余页签（已完成、待确认）**/
    /**
     * Kept in a field so every later request for tabs 0 and 1 sends the last searched code. The
     * date and address filters are passed per call instead, so refresh sends them empty.
     */
    private String shippingCode = "";
    /**
     * Filters of the last first-page finished-tab query, sent again by load-more.
     */
    private String filterStartTime = "";
    private String filterEndTime = "";
    private String filterLoadAddress = "";
    private String filterUnloadAddress = "";
    /**
     * Waybill being disputed; set by confirmedType and read later by submit when the dialog is
     * accepted.
     */
    private String shippingId;
    private Handler handler = new Handler();
    /**
     * Next page to request for tabs 1 and 2, starting at 1. A non-empty successful page increments
     * it, and each fresh query sets it back to 1 first.
     */
    private int page = 1;
    /**
     * Created once in initData and reused for each dispute prompt.
     */
    private FleetDialog dialog;

    @Override
    public int setView() {
        return R.layout.activity_waybill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: tabs are added before the selection listener is registered, so the
     * automatic selection of the first tab raises no callback. The adapter is built after the
     * listener is registered but before any tab change can use it.
     */
    @Override
    public void initData() {
        dialog = new FleetDialog(this);
        dialog.setCallBack(this);
        dl.setScrimColor(Color.TRANSPARENT);
        ctlBar.getBtnRight().setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.waybill_sel), null, null, null);
        ctlBar.getBtnRight().setCompoundDrawablePadding(10);
        // The right toolbar button parses the address tree and, through showDrawerLayout at the
        // end of initJsonData, toggles the filter drawer.
        ctlBar.getBtnRight().setOnClickListener(v -> initJsonData());
        // A user flag of 5 picks the waybill_title_driver array and any other value picks
        // waybill_title. The tab count follows the array length, and only positions 0 to 2 are
        // handled by the listener.
        if(ConfigUtils.getUserFlag() == 5){
            titleArray = getResources().getStringArray(R.array.waybill_title_driver);
        }else{
            titleArray = getResources().getStringArray(R.array.waybill_title);
        }
        for(int i = 0;i < titleArray.length;i++){
            tb.addTab(tb.newTab().setCustomView(ViewUtil.getTabView(this,i,titleArray)));
        }
        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each switch starts over at page 1 and clears the no-more-data state, since the
                // previous tab may have used up its pages.
                selectTbPosition = tab.getPosition();
                page = 1;
                srf.setNoMoreData(false);
                if (selectTbPosition == 0) {
                    type = 0;
                    wayBillAdapter.setType(0);
                    // The in-transit list comes from one unpaged request, so pull gestures are
                    // turned off.
                    srf.setEnableRefresh(false);
                    srf.setEnableLoadMore(false);
                    runShippingList("","","","");
                } else if (selectTbPosition == 1) {
                    type = 1;
                    wayBillAdapter.setType(1);
                    srf.setEnableRefresh(true);
                    srf.setEnableLoadMore(true);
                    // Because page is 1, these empty filters also overwrite the stored load-more
                    // filters.
                    tmsShipping("","","","");
                } else if(selectTbPosition == 2) {
                    type = 1;
                    wayBillAdapter.setType(2);
                    srf.setEnableRefresh(true);
                    srf.setEnableLoadMore(true);
                    toBeConfirmed();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The initial state matches tab 0, which has no paging.
        srf.setEnableRefresh(false);
        srf.setEnableLoadMore(false);
        srf.setRefreshHeader( new ClassicsHeader(this));
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On tab 1, load-more reuses the filters of the last first-page finished query, so
                // the next page matches the rows already shown. Otherwise the confirmation list
                // takes its next page. Tab 0 does not get here because load-more is off there.
                if (selectTbPosition == 1) {
                    tmsShipping(filterStartTime, filterEndTime, filterLoadAddress, filterUnloadAddress);
                }else{
                    toBeConfirmed();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag. On tab 1 it queries
                // with empty filters, which also resets the stored load-more filters.
                page = 1;
                srf.setNoMoreData(false);
                if (selectTbPosition == 1) {
                    tmsShipping("","","","");
                }else{
                    toBeConfirmed();
                }
            }
        });
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvWaybill.setLayoutManager(manager);
        wayBillAdapter = new WayBillAdapter(this, wayBillList);
        wayBillAdapter.setOnItemClickListener(this);
        rlvWaybill.setAdapter(wayBillAdapter);
        // Loads tab 0 directly, since selecting the first tab while it was added raised no
        // callback.
        runShippingList("","","","");
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Handles the search bar and the filter drawer. Search and clear send a request only on tabs 0
     * and 1, and applying the drawer's filters sends one only on tab 1. On other tabs these clicks
     * change only the stored code and the field text.
     */
    @OnClick({R.id.iv_waybill_del, R.id.tv_waybill_search, R.id.tv_waybill_sel_re, R.id.tv_waybill_sel_sure, R.id.tv_waybill_start_time_sel, R.id.tv_waybill_end_time_sel, R.id.tv_waybill_start_add_sel, R.id.tv_waybill_end_add_sel})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.iv_waybill_del:
                etSearch.setText("");
                // The stored code must be cleared as well, because each later request of tabs 0
                // and 1 sends it.
                shippingCode = "";
                if(selectTbPosition == 1){
                    page = 1;
                    srf.setNoMoreData(false);
                   tmsShipping("","","","");
                }else if(selectTbPosition == 0){
                    runShippingList("","","","");
                }
                break;
            case R.id.tv_waybill_end_add_sel:
                // Records which address field gets the picker result; the listener in
                // showPickerView reads it when an option is chosen.
                addSelectViewId = R.id.tv_waybill_end_add_sel;
                showPickerView();
                break;
            case R.id.tv_waybill_end_time_sel:
                initTimerPicker(R.id.tv_waybill_end_time_sel);
                break;
            case R.id.tv_waybill_search:
                // When TextUtil.isEtNull reports the box as empty, neither the stored code nor the
                // list changes.
                if(TextUtil.isEtNull(etSearch)) return;
                shippingCode = etSearch.getText().toString().trim();
                if(selectTbPosition == 1){
                    page = 1;
                    srf.setNoMoreData(false);
                    // The search code is taken from the field, so the date and address filters are
                    // sent empty here.
                    tmsShipping("","","","");
                }else if(selectTbPosition == 0){
                    runShippingList("","","","");
                }
                break;
            case R.id.tv_waybill_sel_re:
                // Reset only clears the drawer's four fields. The list keeps its current filter
                // until the next query.
                tvWaybillStartTimeSel.setText("");
                tvWaybillEndTimeSel.setText("");
                tvWaybillStartAddSel.setText("");
                tvWaybillEndAddSel.setText("");
                break;
            case R.id.tv_waybill_sel_sure:
                // The address tree is rebuilt and the drawer toggled (inside initJsonData and
                // again by showDrawerLayout) before the filter values are read from the text
                // views.
                initJsonData();
                showDrawerLayout();
                String startTime = tvWaybillStartTimeSel.getText().toString();
                String endTime = tvWaybillEndTimeSel.getText().toString();
                String loadAddress = tvWaybillStartAddSel.getText().toString();
                String unloadAddress = tvWaybillEndAddSel.getText().toString();
                if(selectTbPosition == 1){
                    page = 1;
                    srf.setNoMoreData(false);
                    // The field text is sent as is, so an empty field sends an empty string. Since
                    // page is 1, these values become the load-more filters.
                    tmsShipping(startTime, endTime, loadAddress, unloadAddress);
                }
                break;
            case R.id.tv_waybill_start_add_sel:
                addSelectViewId = R.id.tv_waybill_start_add_sel;
                showPickerView();
                break;
            case R.id.tv_waybill_start_time_sel:
                initTimerPicker(R.id.tv_waybill_start_time_sel);
                break;
        }
    }

    /**
     * Opens the right drawer when it is closed and closes it when it is open. Called by the filter
     * confirm button and at the end of initJsonData.
     */
    private void showDrawerLayout(){
        if (!dl.isDrawerOpen(Gravity.RIGHT)) {
            dl.openDrawer(Gravity.RIGHT);
        } else {
            dl.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Id of the address field that receives the picker text; it keeps the int default 0 until an
     * address field is tapped.
     */
    private int addSelectViewId;
    /**
     * Id of the date field the date picker writes to. It is kept in a field because the picker
     * callback reads it after initTimerPicker has returned.
     */
    private int selectViewId;
    /**
     * Builds a new picker for each tap, limited to the fixed range given, and opens it at the
     * current time. The callback compares the stored id with the two date fields, so the chosen
     * date goes to whichever field was tapped.
     */
    private void initTimerPicker(int selectViewId) {
        this.selectViewId = selectViewId;
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                if(WayBillActivity.this.selectViewId == tvWaybillStartTimeSel.getId()){
                    tvWaybillStartTimeSel.setText(DateFormatUtils.long2Str(timestamp, false));
                }else if(WayBillActivity.this.selectViewId == tvWaybillEndTimeSel.getId()){
                    tvWaybillEndTimeSel.setText(DateFormatUtils.long2Str(timestamp, false));
                }
                return true;
            }
        }, "2023-04-01 00:00", "2039-12-31 23:59"); // 回调 // 日期范围
        mTimerPicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        mTimerPicker.setCanShowPreciseTime(false);// 不显示时和分
        mTimerPicker.setScrollLoop(true);// 允许循环滚动
        mTimerPicker.setCanShowAnim(true);// 允许滚动动画
        mTimerPicker.show(beginTime);
    }

    /**省份*/
    public List<AddressBean> province;
    /**地址*/
    public ArrayList<AddressBean> addressbeans;
    /**城市*/
    public ArrayList<ArrayList<String>> city;
    /**城市*/
    public ArrayList<ArrayList<AddressBean.ChildrenBeanX>> cityList;
    /**区*/
    public ArrayList<ArrayList<ArrayList<String>>> area;
    /**区*/
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> areaList;

    /**
     * If province, city and area are not filled yet, initJsonData is run first and the drawer kept open.
     * The three names are joined with no separator. For example, picking (2, 0, 1) gives province
     * 2's label, plus city 0 of that province, plus area 1 of that city. Empty levels add "".
     */
    private void showPickerView() {// 弹出选择器
        if (province == null) {
            initJsonData();
            dl.openDrawer(Gravity.RIGHT);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = (province.size() > 0 ? province.get(options1).getPickerViewText() : "")
                        + (city.size() > 0 && city.get(options1).size() > 0 ? city.get(options1).get(options2) : "")
                        + (city.size() > 0 && area.get(options1).size() > 0 && area.get(options1).get(options2).size() > 0 ? area.get(options1).get(options2).get(options3) : "");
                // Both checks run, but only the field recorded in addSelectViewId gets the text;
                // if neither address field was tapped, the text is dropped.
                if(addSelectViewId == R.id.tv_waybill_start_add_sel){
                    tvWaybillStartAddSel.setText(tx);
                }
                if(addSelectViewId == R.id.tv_waybill_end_add_sel){
                    tvWaybillEndAddSel.setText(tx);
                }
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).isRestoreItem(true).build();
        // The three lists must stay index-aligned as initJsonData builds them: city.get(i) holds
        // the cities of province i, and area.get(i).get(c) holds the areas of city c.
        pvOptions.setPicker(province, city, area);
        pvOptions.show();
    }

    /**
     * A tap on the row itself opens the details only on tab 1, with the waybill's shippingId in
     * the bundle, and does nothing on other tabs. A tap on any other view of the item opens that
     * waybill's exception list on every tab.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(view.getId() == R.id.ll_item_waybill){
            if(selectTbPosition == 1){
                ShippingTakeBean bean = (ShippingTakeBean) wayBillAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("shippingId",bean.getShippingId());
                startActivity(WayBillDetailsActivity.class,bundle);
            }
        }else{
            navigateToExceptionListActivity(((ShippingTakeBean)wayBillAdapter.getList().get(position)).getShippingId());
        }
    }

    /**
     * Type 1 confirms the waybill at once with status 0. Any other type only stores the id and
     * fills the dialog; the dispute, status 1, is sent later from submit using the stored
     * shippingId.
     */
    @Override
    public void confirmedType(int type, String shippingId) {
        this.shippingId = shippingId;
        if(type == 1){
            driverConfirm(0,shippingId);
        }else{
            if(dialog != null)
                dialog.setContent("运费疑义", "您确定对运费存在疑义吗", "确定");
        }
    }

    /**
     * Sends status 1 for the id last stored by confirmedType, so confirmedType must have run
     * first.
     */
    @Override
    public void submit() {
        driverConfirm(1, shippingId);
    }

    /**
     *
     * @param status 0已确认 1有疑议
     * @param shippingId 运单id
     */
    private void driverConfirm(int status, String shippingId){
        // Both success paths toast the server message and reload the confirmation list from page
        // 1, so the list is fetched again after the change.
        HttpParams params =new HttpParams();
        params.put("status", status);
        params.put("shippingId", shippingId);
        OkGo.<QueryVoLzyResponse<String>>get("https://wlhy.example/wlhy-web/order/api/v1/shipping/driverConfirmV2").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
                requestComplete();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
                page = 1;
                toBeConfirmed();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                ToastUtil.showLongToast(WayBillActivity.this, msg);
                page = 1;
                toBeConfirmed();
            }
        });
    }

    /**
     * 获得待确认列表
     */
    private void toBeConfirmed(){
        // Requests the page held in page, 10 rows at a time, with no filters or search code.
        // noData(false) brings the list back into view before the request.
        noData(false);
        HttpParams params =new HttpParams();
        params.put("page", page);
        params.put("rows", 10);
        OkGo.<QueryVoLzyResponse<CusShippingTakeBean>>get("https://wlhy.example/wlhy-web/order/api/v1/shipping/toBeConfirmedV2").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CusShippingTakeBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
                requestComplete();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
                requestComplete();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
                // An empty first page clears the list and shows the empty view.
                if(page == 1){
                    wayBillList.clear();
                    wayBillAdapter.setData(wayBillList);
                    wayBillAdapter.notifyDataSetChanged();
                    noData(true);
                }
                requestComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String msg) {
                // A non-empty page replaces the list on page 1 and is appended otherwise.
                // Load-more stops once the adapter holds exactly total items: with total 23, pages
                // 1, 2 and 3 bring the list to 10, 20 and 23, and after the third the flag is set
                // while page becomes 4.
                CusShippingTakeBean bean = response.body().getData();
                List<ShippingTakeBean> list = bean.getList();
                if(list != null && list.size() > 0){
                    if(page == 1){
                        wayBillAdapter.setData(list);
                    }else{
                        wayBillAdapter.addData(list);
                    }
                    if(bean.getTotal() == wayBillAdapter.getList().size()){
                        srf.setNoMoreData(true);
                    }
                    page++;
                }else{
                    // An empty first page shows the empty view. page stays unchanged, so the next
                    // load-more asks for the same page.
                    if(page == 1){
                        wayBillAdapter.setData(list);
                        noData(true);
                    }
                }
                wayBillAdapter.notifyDataSetChanged();
                requestComplete();
            }
        });
    }

    /**
     * 获得已完成运单
     */
    private void tmsShipping(String startTime, String endTime, String loadAddress, String unloadAddress){
        // Same paging rules as toBeConfirmed. The filter arguments of a first-page call are kept
        // for load-more.
        if(page == 1){
            filterStartTime = startTime;
            filterEndTime = endTime;
            filterLoadAddress = loadAddress;
            filterUnloadAddress = unloadAddress;
        }
        noData(false);
        HttpParams params =new HttpParams();
        // The driver id comes from ConfigUtils. The search code is the stored shippingCode, so it
        // stays in effect across tab switches until it is cleared.
        params.put("driverId", ConfigUtils.getUserId());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("loadAddress", loadAddress);
        params.put("unloadAddress", unloadAddress);
        params.put("shippingCode", shippingCode);
        params.put("page", page);
        params.put("rows", 10);
        OkGo.<QueryVoLzyResponse<CusShippingTakeBean>>get("https://wlhy.example/wlhy-web/order/api/v1/shipping/finishedListV2").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CusShippingTakeBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
                requestComplete();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
                requestComplete();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
                // On page 1 a response with no data empties the list and shows the empty view; on
                // later pages the rows are kept and only the animations stop.
                if(page == 1){
                    wayBillList.clear();
                    wayBillAdapter.setData(wayBillList);
                    wayBillAdapter.notifyDataSetChanged();
                    noData(true);
                }
                requestComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String msg) {
                CusShippingTakeBean bean = response.body().getData();
                List<ShippingTakeBean> list = bean.getList();
                if(list != null && list.size() > 0){
                    if(page == 1){
                        wayBillAdapter.setData(list);
                    }else{
                        wayBillAdapter.addData(list);
                    }
                    // Same rule as toBeConfirmed: load-more ends only when total equals the
                    // adapter's row count exactly.
                    if(bean.getTotal() == wayBillAdapter.getList().size()){
                        srf.setNoMoreData(true);
                    }
                    page++;
                }else{
                    if(page == 1){
                        wayBillAdapter.setData(list);
                        noData(true);
                    }
                }
                wayBillAdapter.notifyDataSetChanged();
                requestComplete();
            }
        });
    }

    /**
     * 获取运输中的运单
     */
    private void runShippingList(String startTime, String endTime, String loadAddress, String unloadAddress){
        // Loads every in-transit waybill at once, with no page or rows. Its callbacks never call
        // requestComplete; each caller runs it for tab 0, where refresh and load-more are turned
        // off.
        noData(false);
        HttpParams params =new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("loadAddress", loadAddress);
        params.put("unloadAddress", unloadAddress);
        params.put("shippingCode", shippingCode);
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://wlhy.example/wlhy-web/order/api/v1/shipping/runShippingListV2").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                // No data empties the list and shows the empty view.
                wayBillList.clear();
                wayBillAdapter.setData(wayBillList);
                wayBillAdapter.notifyDataSetChanged();
                noData(true);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                // A null list leaves the previous rows on screen; otherwise the field now points
                // to the server's list.
                List<ShippingTakeBean> list = response.body().getData();
                if(list != null){
                    wayBillList = list;
                    wayBillAdapter.setData(wayBillList);
                    wayBillAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Ends both the refresh and load-more states, because the same paged loader serves both
     * gestures and the callback cannot tell which one started it.
     */
    private void requestComplete() {
        srf.finishRefresh();
        srf.finishLoadMore();
    }

    /**
     * true shows the empty view and hides the refresh layout, and false does the reverse. Each
     * loader calls it with false before requesting, so an earlier empty state does not stay up.
     */
    private void noData(boolean isData){
        if(isData){
            ll_empty.setVisibility(View.VISIBLE);
            srf.setVisibility(View.GONE);
        }else{
            ll_empty.setVisibility(View.GONE);
            srf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化json 数据
     */
    private void initJsonData() {//解析数据
        // Parses data.json on the calling thread while a RequestDialog is shown, and rebuilds all
        // six address lists from scratch on each call. Inside the loop the locals city and
        // cityList hide the fields of the same name, so the fields are reached through this.
        RequestDialog requestDialog = new RequestDialog(this);
        requestDialog.show();
        String JsonData = new GetJsonDataUtil().getJson(this, "data.json");//获取json数据
        province = new ArrayList<>();
        addressbeans = new ArrayList<>();
        city = new ArrayList<>();
        cityList = new ArrayList<>();
        area = new ArrayList<>();
        areaList = new ArrayList<>();
        addressbeans = parseDataA(JsonData);/**数据填充*/
        province.addAll(addressbeans);/**添加省份数据*/
        // For province i, the loop appends city labels and objects at index i, and for city c the
        // area labels and objects at [i][c]. Example: a province with two cities, the second with
        // three areas, gives city.get(i) of size 2 and area.get(i).get(1) of size 3.
        for (int i = 0; i < addressbeans.size(); i++) {//遍历省份
            ArrayList<AddressBean.ChildrenBeanX> cityList = new ArrayList<>();  /**该省的城市对象列表*/
            ArrayList<String> city = new ArrayList<>();  /**该省的城市名称列表*/
            cityList.addAll(addressbeans.get(i).getChildren());
            this.cityList.add(cityList);/**添加城市列表*/
            ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();   /**该省各城市的地区名称列表*/
            ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> area_AreaList_other = new ArrayList<>();
            for (int c = 0; c < cityList.size(); c++) {
                city.add(cityList.get(c).getLabel());
                ArrayList<String> AreaList = new ArrayList<>();  /**该城市的所有地区列表*/
                ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> AreaList_Other = new ArrayList<>();  /**该城市的所有地区列表*/
                AreaList_Other.addAll(cityList.get(c).getChildren());
                for (int d = 0; d < AreaList_Other.size(); d++) {
                    String AreaName = AreaList_Other.get(d).getLabel();
                    AreaList.add(AreaName);
                }
                area_AreaList.add(AreaList);
                area_AreaList_other.add(AreaList_Other);
            }
            /**省市区数据加入集合内*/
            areaList.add(area_AreaList_other);
            area.add(area_AreaList);
            this.city.add(city);
        }
        // Ends by toggling the drawer, so each call opens it when it is closed and closes it when
        // it is open.
        showDrawerLayout();
        if (requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
    }

    /**
     * 解析数据
     *
     * @param result json 字符串
     * @return 地址实体列表
     */
    public ArrayList<AddressBean> parseDataA(String result) {
        // Each array element is turned into an AddressBean with Gson. Any exception, such as
        // malformed JSON or an element that is not an object, is printed, and the beans parsed so
        // far are returned, which may be an empty list.
        ArrayList<AddressBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending callbacks and messages before the handler reference is let go.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Opens ExceptionListActivity with the waybill id under the shippingId extra.
     */
    private void navigateToExceptionListActivity(String shippingId) {
        Intent intent = new Intent(this, ExceptionListActivity.class);
        intent.putExtra("shippingId", shippingId);
        startActivity(intent);
    }
}
