/*
 * Shows a customer's shipment records in a paged list split across tabs, with a search box for a
 * shipping code and a right-hand drawer of time and address filters. Every query goes through
 * isReceivedShippings. It stores the four filter values, sends them with the tab type, search code
 * and page number, and fills the adapter with the reply. Refresh, load-more, tab changes, search
 * and the drawer's confirm button differ only in the values they pass and whether they first reset
 * page to 1. Province, city and district names for the address picker are parsed from a JSON file
 * in a task posted from initData.
 */
package ztzy.apk.activity.customer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import util.DateFormatUtils;
import util.GetJsonDataUtil;
import util.ViewUtil;

import utils.TextUtil;

import view.CustomDatePicker;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.CustomerWayBIllAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AddressBean;
import ztzy.apk.bean.CusShippingTakeBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.StringUtils;

/**
 * 客户发货记录
 */
public class CusDispatRecordActivity extends BaseActivity {
    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.iv_cus_search)
    ImageView ivCusSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cus_del)
    ImageView ivCusDel;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.tl)
    TabLayout tb;
    @BindView(R.id.rlv_cus)
    RecyclerView rlvCus;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_cus_start_time)
    TextView tvCusStartTime;
    @BindView(R.id.tv_cus_start_time_sel)
    TextView tvCusStartTimeSel;
    @BindView(R.id.tv_cus_start_add)
    TextView tvCusStartAdd;
    @BindView(R.id.tv_cus_start_add_sel)
    TextView tvCusStartAddSel;
    @BindView(R.id.tv_cus_end_time)
    TextView tvCusEndTime;
    @BindView(R.id.tv_cus_end_time_sel)
    TextView tvCusEndTimeSel;
    @BindView(R.id.tv_cus_end_add)
    TextView tvCusEndAdd;
    @BindView(R.id.tv_cus_end_add_sel)
    TextView tvCusEndAddSel;
    @BindView(R.id.tv_cus_sel_re)
    TextView tvCusSelRe;
    @BindView(R.id.tv_cus_sel_sure)
    TextView tvCusSelSure;
    @BindView(R.id.tv_cus_search)
    TextView tvCusSearch;
    private LinearLayoutManager manager;
    private CustomerWayBIllAdapter wayBillAdapter;
    /**
     * The list first handed to the adapter. It is cleared in place when the first page comes back
     * with no data.
     */
    private List<ShippingTakeBean> wayBillList = new ArrayList<>();
    /**
     * Index of the selected tab. Index 0 maps to type 1, and any other index maps to type 2.
     */
    private int selectTbPosition = 0;
    String[] titleArray;
    /**
     * Sent as the type parameter of every request. It starts at 1 to match the first tab.
     */
    private int type = 1;

    /**
     * Number of the next page to request. Each new query resets it to 1, and it only advances
     * after a non-empty page arrives, so load-more asks for the page after the last one shown.
     */
    private int page = 1;
    /**
     * Sent with every request, including refresh, load-more and drawer confirms. It changes only
     * through a search, and the delete icon clears it.
     */
    private String shippingCode="";
    /**
     * Time and address filters of the last query, reused by refresh and load-more.
     */
    private String lastStartTime = "", lastEndTime = "", lastLoadAddress = "", lastUnloadAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public int setView() {
        return R.layout.activity_customer_dispat_record;
    }
    /**
     * Created with the activity on the thread that builds it. It is used only to defer address
     * parsing, and its pending work is dropped in onDestroy.
     */
    private Handler handler = new Handler();
    @Override
    public void initData() {
        // Posting lets initData finish setting up the list and start the first request before the
        // address file is parsed on the same thread.
        handler.post(() -> {
            initJsonData();
        });
        dl.setScrimColor(Color.TRANSPARENT);
        ctlBar.getBtnRight().setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.waybill_sel), null, null, null);
        ctlBar.getBtnRight().setCompoundDrawablePadding(10);
        ctlBar.getBtnRight().setOnClickListener(view -> {
            // The filter drawer opens only after the address data holds at least one province,
            // because its address fields need the picker lists.
            if (areaList.size()>0){
                showDrawerLayout();
            }
        });
        srf.setRefreshHeader(new ClassicsHeader(this));
        srf.setEnableLoadMore(true);
        // Refresh restarts at page 1 and re-enables load-more. Load-more requests the current
        // page. Both resend the time and address filters of the last query.
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                isReceivedShippings(lastStartTime, lastEndTime, lastLoadAddress, lastUnloadAddress);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                srf.setNoMoreData(false);
                isReceivedShippings(lastStartTime, lastEndTime, lastLoadAddress, lastUnloadAddress);

            }
        });
        // One tab is added per string in the cus_title array, each with a custom view built from
        // that array and its index.
        titleArray = getResources().getStringArray(R.array.cus_title);
        for (int i = 0; i < titleArray.length; i++) {
            tb.addTab(tb.newTab()
                    .setCustomView(ViewUtil.getTabView(this, i, titleArray)));
        }

        // Only a new selection reloads, and reselecting the current tab does nothing. A tab switch
        // passes empty filters, so later refresh and load-more calls drop any drawer filter, while
        // shippingCode is kept.
        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                selectTbPosition = tab.getPosition();
                page = 1;
                srf.setNoMoreData(false);
                if (selectTbPosition == 0) {
                    type = 1;
                    wayBillAdapter.setType(type);
                    isReceivedShippings("", "","","");

                } else {
                    type = 2;
                    wayBillAdapter.setType(type);
                    isReceivedShippings("", "","","");

                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvCus.setLayoutManager(manager);
        // The adapter is given the type before each tab reload, so rows can be shown for the tab
        // whose data is being fetched.
        wayBillAdapter = new CustomerWayBIllAdapter(this, wayBillList);
        rlvCus.setAdapter(wayBillAdapter);
        wayBillAdapter.setOnItemClickListener(shippingTakeBean -> {
        });
        // Only the keyboard's search action is consumed (returning true). Other editor actions
        // return false and get the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    shippingCode = etSearch.getText().toString();
                    // A blank entry shows a toast and sends no request, so the previous
                    // shippingCode stays in use.
                    if (StringUtils.isNotBlank(shippingCode)) {
                        page = 1;
                        srf.setNoMoreData(false);
                        isReceivedShippings("", "","","");

                    } else {
                        showToast(0, "搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
        // First load: type 1, page 1, no filters and an empty shipping code.
        isReceivedShippings("", "","","");


    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
    }
    /**
     * Records which time field the date picker callback should write to. It is set just before the
     * picker is shown.
     */
    private int selectViewId;
    /**
     * Records which address field the city picker callback should write to, either the start or
     * the end address.
     */
    private int addSelectViewId;
    @OnClick({R.id.tv_cus_start_time_sel, R.id.tv_cus_end_time_sel, R.id.tv_cus_sel_sure, R.id.tv_cus_sel_re, R.id.iv_cus_del,R.id.tv_cus_start_add_sel,R.id.tv_cus_end_add_sel,R.id.tv_cus_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the search and reloads page 1 of the current tab with no filters.
            case R.id.iv_cus_del:
                etSearch.setText("");
                shippingCode="";
                page = 1;
                srf.setNoMoreData(false);
                isReceivedShippings("", "","","");

                break;
            case R.id.tv_cus_search:
                // An empty field returns without a toast. Text that is only whitespace passes this
                // check but fails isNotBlank and gets the toast.
                if (TextUtil.isEtNull(etSearch)) {
                    return;
                }
                shippingCode = etSearch.getText().toString();
                if (StringUtils.isNotBlank(shippingCode)) {
                    page = 1;
                    srf.setNoMoreData(false);
                    isReceivedShippings("", "","","");

                } else {
                    showToast(0, "搜索内容不能为空");
                }
                break;
            case R.id.tv_cus_start_time_sel:
                initTimerPicker(R.id.tv_cus_start_time_sel);
                break;
            case R.id.tv_cus_start_add_sel:
                addSelectViewId=R.id.tv_cus_start_add_sel;
                showPickerView();
                break;
            case R.id.tv_cus_end_add_sel:
                addSelectViewId=R.id.tv_cus_end_add_sel;
                showPickerView();
                break;
            case R.id.tv_cus_end_time_sel:
                initTimerPicker(R.id.tv_cus_end_time_sel);
                break;
            // Reset clears only the drawer's text fields and sends no query. The stored last
            // filters keep their values until the next query replaces them.
            case R.id.tv_cus_sel_re:
                tvCusStartTimeSel.setText("");
                tvCusEndTimeSel.setText("");
                tvCusStartAddSel.setText("");
                tvCusEndAddSel.setText("");

                break;
            // Confirm toggles the drawer (closing it when open) and reloads page 1 with the four
            // filter values. Later refresh and load-more calls reuse them.
            case R.id.tv_cus_sel_sure:
                showDrawerLayout();
                page = 1;
                srf.setNoMoreData(false);
                isReceivedShippings(tvCusStartTimeSel.getText().toString(), tvCusEndTimeSel.getText().toString(),
                        tvCusStartAddSel.getText().toString(),tvCusEndAddSel.getText().toString());
                break;
        }
    }

    /**
     * Toggles the right-hand drawer. The toolbar button and the confirm button both call it.
     */
    private void showDrawerLayout() {
        if (!dl.isDrawerOpen(Gravity.RIGHT)) {
            dl.openDrawer(Gravity.RIGHT);
        } else {
            dl.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Opens a date picker set to the current time. The picked timestamp goes to whichever time
     * field viewId names.
     */
    private void initTimerPicker(int viewId) {
        selectViewId = viewId;
        // The current time comes from long2Str with true, and the picker opens at that value.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);


        CustomDatePicker customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                // The callback compares the stored id with each field's id, so an id matching
                // neither field writes nothing. It returns true in both cases.
                if (selectViewId == tvCusStartTimeSel.getId()) {
                    tvCusStartTimeSel.setText(DateFormatUtils.long2Str(timestamp, false));
                } else if (selectViewId == tvCusEndTimeSel.getId()) {
                    tvCusEndTimeSel.setText(DateFormatUtils.long2Str(timestamp, false));
                }
                return true;
            }
        }, "2023-04-01 00:00", "2039-12-31 23:59");
        customDatePicker2.setCancelable(false);//不允许点击屏幕或物理返回键关闭
        customDatePicker2.setCanShowPreciseTime(false);//不显示时和分
        customDatePicker2.setScrollLoop(true);//允许循环滚动
        customDatePicker2.setCanShowAnim(true);//允许滚动动画
        customDatePicker2.show(beginTime);
    }

    /*城市选择*/
    private void showPickerView() {// 弹出选择器
        // Joins the picked province, city and district names into one string. For picks (0, 1, 2)
        // the text is province[0] + city[0][1] + area[0][1][2]. A level whose list is empty adds
        // an empty string.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx =(province.size() > 0 ? province.get(options1).getPickerViewText() : "")
                        + (city.size() > 0 && city.get(options1).size() > 0 ? city.get(options1).get(options2) : "")
                        + (city.size() > 0 && area.get(options1).size() > 0 && area.get(options1).get(options2).size() > 0 ?
                        area.get(options1).get(options2).get(options3) : "");
                // The same text goes to the start or end address field, as chosen by the button
                // that opened the picker.
                if (addSelectViewId==R.id.tv_cus_start_add_sel) {
                    tvCusStartAddSel.setText(tx);
                }
                if (addSelectViewId==R.id.tv_cus_end_add_sel) {
                    tvCusEndAddSel.setText(tx);
                }


            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isRestoreItem(true)
                .build();
        // The three lists come from initJsonData and are parallel by index, so city[i] and area[i]
        // belong to province i.
        pvOptions.setPicker(province, city, area);//三级选择器
        pvOptions.show();
    }

    /**
     * Sets the four last-filter fields before sending, so refresh and load-more repeat exactly
     * this query. Each request asks for 10 rows of the current page.
     */
    private void isReceivedShippings(String startTime, String endTime,String loadAddress,String unloadAddress) {
        lastStartTime = startTime;
        lastEndTime = endTime;
        lastLoadAddress = loadAddress;
        lastUnloadAddress = unloadAddress;
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("loadAddress", loadAddress);
        params.put("unloadAddress", unloadAddress);
        params.put("shippingCode", shippingCode);
        params.put("page", page);
        params.put("rows", 10);
        OkGo.<QueryVoLzyResponse<CusShippingTakeBean>>get("https://www.freight.example/wlhy-web/order/api/v1/shipping/isReceivedShippings")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CusShippingTakeBean>>(this, true) {
                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                        // On failure the refresh and load-more indicators stop. page is not
                        // changed, so the next load-more asks for the same page again.
                        requestComplete(false);
                        showToast(errCode, message);

                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        requestComplete(false);
                        showToast(0, desc);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, "暂无数据");
                        // A no-data reply empties the list only for the first page.
                        if (page == 1) {
                            wayBillList.clear();
                            wayBillAdapter.setList(wayBillList);
                            wayBillAdapter.notifyDataSetChanged();
                        }
                        requestComplete(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String desc) {
                        // Page 1 replaces the adapter's list and later pages append to it. Example
                        // with total 23: pages of 10, 10 and 3 give sizes 10, 20 and 23. At 23 the
                        // size equals total, load-more is switched off and page becomes 4.
                        CusShippingTakeBean cusShippingTakeBean = response.body().getData();
                        List<ShippingTakeBean> getList = cusShippingTakeBean.getList();
                        if (getList != null && getList.size() > 0) {
                            if (page == 1) {
                                wayBillAdapter.setList(getList);
                            } else {
                                wayBillAdapter.addList(getList);
                            }
                            // Load-more is switched off only when the adapter's size equals total
                            // exactly.
                            if(cusShippingTakeBean.getTotal() == wayBillAdapter.getList().size()){
                                srf.setNoMoreData(true);
                            }
                            page++;
                        } else {
                            // An empty list on page 1 replaces the adapter's list with it. On a
                            // later page the shown list is kept and page does not advance.
                            if (page == 1) {
                                wayBillAdapter.setList(getList);
                            }
                            showToast(0, "暂无数据");
                        }
                        wayBillAdapter.notifyDataSetChanged();
                        requestComplete(true);
                    }
                });
    }

    /**
     * Stops both the refresh and the load-more indicators, because callers do not track which of
     * the two started the request.
     */
    private void requestComplete(boolean isSuccess) {
        srf.finishRefresh();
        srf.finishLoadMore();
    }

    public ArrayList<AddressBean> addressbeans;
    /**
     * Province, city and area hold display data for the picker, while cityList and areaList hold
     * the matching beans. All are filled by initJsonData in the same order.
     */
    public List<AddressBean> province;//省列表
    public ArrayList<ArrayList<String>> city;
    public ArrayList<ArrayList<ArrayList<String>>> area;
    public ArrayList<ArrayList<AddressBean.ChildrenBeanX>> cityList;
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> areaList;

    /**
     * Builds the picker lists level by level. For province i, city[i] lists its city names and
     * area[i][c] lists the district names of city c, with cityList and areaList holding the same
     * entries as beans.
     */
    private void initJsonData() { //解析数据

        province = new ArrayList<>();
        addressbeans = new ArrayList<>();

        city = new ArrayList<>();
        cityList = new ArrayList<>();
        area = new ArrayList<>();
        areaList = new ArrayList<>();


        String JsonData = new GetJsonDataUtil().getJson(this, "data.json");//获取json文件数据

        ArrayList<AddressBean> jsonBean = parseDataA(JsonData);//用Gson 转成实体


        addressbeans.addAll(jsonBean);
        // province refers to the parsed list itself, while addressbeans holds its own copy of the
        // same entries.
        province = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<AddressBean.ChildrenBeanX> cityList_S = new ArrayList<>();

            ArrayList<String> City_List = new ArrayList<>();


            // Each level adds every entry from getChildren.
            cityList_S.addAll(jsonBean.get(i).getChildren());
            cityList.add(cityList_S);

            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> Province_AllAreaList = new ArrayList<>();

            for (int c = 0; c < cityList_S.size(); c++) {//遍历该省份的所有城市
                String CityName = cityList_S.get(c).getLabel();
                City_List.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> City_AllAreaList = new ArrayList<>();

                City_AllAreaList.addAll(cityList_S.get(c).getChildren());

                for (int d = 0; d < City_AllAreaList.size(); d++) {//该城市对应地区所有数据
                    String AreaName = City_AllAreaList.get(d).getLabel();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

                Province_AllAreaList.add(City_AllAreaList);
            }

            areaList.add(Province_AllAreaList);
            area.add(Province_AreaList);//添加该省所有地区数据
            city.add(City_List);//添加城市数据
        }
    }

    /**
     * Parses a JSON array and converts each element to an AddressBean with Gson. Any exception
     * ends the loop, and only the entries parsed before it are returned, which is an empty list if
     * the first element fails.
     */
    public ArrayList<AddressBean> parseDataA(String result) {//Gson 解析
        ArrayList<AddressBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and toString on
                // it throws, which stops the loop.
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
        // Dropping pending callbacks keeps a posted initJsonData from running after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
