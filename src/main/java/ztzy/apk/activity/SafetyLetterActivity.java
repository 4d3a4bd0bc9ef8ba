/*
 * Lists the user's safety agreements in two tabs: signed (type 0) and not signed (type 1). The
 * list can be filtered by a railway bureau and a station, each chosen from a searchable option
 * picker. initData builds the adapter, then requests the bureau dictionary and the first agreement
 * list. Choosing a bureau clears the station selection and fetches that bureau's stations. Each
 * picker keeps a full source list plus a filtered bean list and name list, and filterBox rebuilds
 * the filtered pair so picker indices map back to beans. Tapping a row opens the signed agreement
 * URL, or confirms in a dialog, then requests a signing URL and opens that.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.ViewUtil;

import ztzy.apk.R;
import ztzy.apk.adapter.SafetyLetterAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CommonBean;
import ztzy.apk.bean.RainWayBean;
import ztzy.apk.bean.SafetyLetterBean;
import ztzy.apk.bean.StationBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.SignDialog;

public class SafetyLetterActivity extends BaseActivity {

    /**
     * These views are assigned by SafetyLetterActivity_ViewBinding, which also sends clicks on the
     * railway, station and search views to onViewClicked.
     */
    RecyclerView mRecyclerView;
    LinearLayout mLlNone;
    TextView tv_railway;
    TextView tv_station;
    TabLayout tb;
    LinearLayout ll_item;
    LinearLayout ll_announcement;

    private int page = 1;
    /**
     * Backing list shared with mAdapter by reference; getList clears and refills it in place, and
     * row clicks index into it by the position stored in the view tag.
     */
    private List<SafetyLetterBean.SignedAqxyListBean> mListData;
    private SafetyLetterAdapter mAdapter;
    //路局
    private List<RainWayBean.TlLjBean> rainwaySourceList = new ArrayList<>();
    /**
     * rainwaySourceList keeps every bureau from getRailway, while rainwayList and rainwayNameList
     * hold the filtered subset shown in the picker, index-aligned so option1 selects the matching
     * bean.
     */
    private List<RainWayBean.TlLjBean> rainwayList = new ArrayList<>();
    private List<String> rainwayNameList = new ArrayList<>();
    //车站
    private List<StationBean> stationSourceList = new ArrayList<>();
    /**
     * stationSourceList holds every station returned for the chosen bureau; stationList and
     * stationNameList are the filtered, index-aligned subset the station picker shows.
     */
    private List<StationBean> stationList = new ArrayList<>();
    private List<String> stationNameList = new ArrayList<>();
    //条件选择器
    private OptionsPickerView typeOptions;
    //当前选中的路局 车站
    private String rainwayId;
    /**
     * getList sends this value as ljdm, while rainwayId (from getLjszjm) is what getStation sends.
     */
    private String rainwayljywm;
    private String rainwayName;
    /**
     * Sent by getList as czdbm; reset to an empty string whenever a new bureau is picked.
     */
    private String stationId;
    private String stationName;
    private int selectTbPosition = 0;
    /**
     * Follows the selected tab: 0 shows getSignedAqxyList and the row button opens the agreement,
     * 1 shows getNotSignedAqxyList and the button starts signing.
     */
    private int type = 0;
    String[] titleArray;
    /**
     * Last filter text given to filterBox; an empty string matches every non-null name, since
     * String.contains("") is true.
     */
    String searchKey;
    /**
     * Fetched again from SignDialog.getInstance() each time a not-signed row is tapped.
     */
    SignDialog dialogUtils;


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setView() {
        return R.layout.activity_safety_letter;
    }

    /**
     * The adapter must exist before getList, which calls mAdapter.setType. The tab listener is
     * attached only after the tabs are added, so the first tab being selected during addTab does
     * not trigger a second getList.
     */
    @Override
    public void initData() {
        //初始化适配器
        setAdapter();
        //获取路局数据
        getRailway();
        //加载安全协议
        getList();

        titleArray = getResources().getStringArray(R.array.safety_letter);
        for (int i = 0; i < titleArray.length; i++) tb.addTab(tb.newTab().setCustomView(ViewUtil.getTabView(this, i, titleArray)));
        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 maps to type 0 and tab 1 to type 1; any other index keeps the previous
                // type and does not reload.
                selectTbPosition = tab.getPosition();
                page = 1;
                if(selectTbPosition == 0){
                    type = 0;
                    getList();
                }else if(selectTbPosition == 1){
                    type = 1;
                    getList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Creates the empty shared mListData and a vertical list; the type passed here is the initial
     * 0, and getList updates it later through setType.
     */
    private void setAdapter() {
        mListData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SafetyLetterAdapter(this, mListData, mOnClickListener, type);
        mRecyclerView.setAdapter(mAdapter);
    }
    private SafetyLetterAdapter.OnClickListener mOnClickListener = new SafetyLetterAdapter.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each clickable row view must carry its adapter position as an Integer tag, which
            // indexes into mListData.
            final int position = (int) view.getTag();
            int i = view.getId();
            // Only tv_look clicks are handled; type 0 opens the stored agreement URL, any other
            // type opens the signing dialog.
            if (i == R.id.tv_look) {
                if(type == 0){
                    //查看安全协议
                    Bundle bundle = new Bundle();
                    bundle.putString("mUrl", mListData.get(position).getQsxyUrl());
                    bundle.putString("mTitle", "安全协议查看");
                    startActivity(WebViewActivity.class, bundle);
                }else{
                    //签署安全协议
                    dialogUtils = SignDialog.getInstance();
                    // Joins the row's station names with commas and no trailing separator, e.g.
                    // [A, B, C] gives "A,B,C", for display in the dialog.
                    StringBuffer stringBuffer = new StringBuffer();
                    List<String> czmcList = mListData.get(position).getCzmcList();
                    for (int j = 0; j < czmcList.size(); j++) {
                        if (j != czmcList.size() - 1) {
                            stringBuffer.append(czmcList.get(j) + ",");
                        } else {
                            stringBuffer.append(czmcList.get(j));
                        }
                    }
                    dialogUtils.show(SafetyLetterActivity.this, stringBuffer.toString());
                    // position is final so the agree callback signs the row that was tapped, using
                    // that row's aqcrsid.
                    dialogUtils.setOnSubmitClickListener(new SignDialog.OnSubmitClickListener() {
                        @Override
                        public void onAgreelClick() {
                            requestGetSignUrl(mListData.get(position).getAqcrsid());
                        }
                    });
                }
            }
        }
    };

    /**
     * 获取路局
     */
    private void getRailway() {
        // The params object is empty, so the dictionary request carries no query parameters.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<RainWayBean>>get("https://www.freight.example/wlhy-web/order/api/v1/xjxq/dictV2")//网络协议 url
                .params(params)// 参数  可以拼接 看需求
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<RainWayBean>>(this, true) {
                    // On each failure path the base callback's handling runs first, then the
                    // message is shown as a toast.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<RainWayBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<RainWayBean>> response, String msg) {
                        // Fills the unfiltered source list and the initial name list from the
                        // response, and rainwayList becomes the response list itself; a null or
                        // empty tlLj leaves all three lists unchanged.
                        RainWayBean data = response.body().getData();
                        List<RainWayBean.TlLjBean> tlLjBeans = data.getTlLj();
                        if(tlLjBeans != null && tlLjBeans.size() > 0){
                            rainwayList = tlLjBeans;
                            for (RainWayBean.TlLjBean tlLjBean:rainwayList){
                                rainwaySourceList.add(tlLjBean);
                                rainwayNameList.add(tlLjBean.getLjmc());
                            }
                        }
                    }
                });
    }

    /**
     * 获取车站
     */
    private void getStation(){
        // Sends the bureau held in rainwayId, so this runs only after a bureau pick has set that
        // value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ljdm",rainwayId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<List<StationBean>>>post("https://www.freight.example/wlhy-web/user/api/v1/dict/getCz").upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<StationBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<StationBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<StationBean>>> response, String msg) {
                        List<StationBean> data = response.body().getData();
                        // Only a non-empty result fills the station lists. Otherwise they stay
                        // empty, as cleared when the bureau was picked.
                        if(data != null && data.size() > 0){
                            stationSourceList.clear();
                            stationNameList.clear();
                            // stationSourceList receives the same beans one by one so filterBox
                            // can later rebuild stationList from it.
                            stationList = data;
                            for (StationBean stationBean:stationList){
                                stationSourceList.add(stationBean);
                                stationNameList.add(stationBean.getCzmc());
                            }
                        }
                    }
                });
    }


    /**
     * Shared click target: search reloads the agreement list with the current bureau and station,
     * and the railway and station labels open their picker.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            getList();
        }else if (id == R.id.tv_railway) {
            initSelectPicker(1);
        }else if (id == R.id.tv_station) {
            initSelectPicker(2);
        }
    }

      /**
       *
       * @param type 1 路局  2 车站
       *
       * */
    private void initSelectPicker(final int type) {
        // A new picker is built on every open, so its listeners capture this call's type, and
        // typeOptions is replaced by the newest picker.
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {//type 1 路局 2 车站
                // option1 indexes the filtered rainwayList shown in the picker; an index past its
                // end is ignored. rainwayId feeds getStation and rainwayljywm feeds getList.
                if (type == 1 && option1 < rainwayList.size()) {
                    rainwayId = rainwayList.get(option1).getLjszjm();
                    rainwayljywm = rainwayList.get(option1).getLjywm();
                    rainwayName = rainwayList.get(option1).getLjmc();
                    tv_railway.setText(rainwayName);

                    // A new bureau invalidates the previous station, so the station choice, label
                    // and lists are reset before the new station request.
                    stationId = "";
                    stationName = "";
                    tv_station.setText("");
                    stationSourceList.clear();
                    stationList = new ArrayList<>();
                    stationNameList = new ArrayList<>();
                    getStation();
                } else if (type == 2 && option1 < stationList.size()) {
                    // Only the selection changes here; the agreement list reloads when search is
                    // tapped.
                    stationId = stationList.get(option1).getCzdbm();
                    stationName = stationList.get(option1).getCzmc();
                    tv_station.setText(stationName);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                TextView ivCancel = v.findViewById(R.id.tv_cancel);
                TextView tvTip = v.findViewById(R.id.tv_tip);
                // The tip, search button and load-more views of the layout are hidden; filtering
                // happens live as the user types.
                tvTip.setVisibility(View.GONE);
                final EditText et = v.findViewById(R.id.et);
                if (type == 1) {
                    et.setHint("请输入路局名称");
                } else {
                    et.setHint("请输入车站名称");
                }
                ImageView searchBtn = v.findViewById(R.id.searchBtn);
                TextView loadMore = v.findViewById(R.id.loadMore);
                searchBtn.setVisibility(View.GONE);
                loadMore.setVisibility(View.GONE);
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit refilters the current picker's list by substring and refreshes
                        // the picker if it is showing.
                        filterBox(s.toString(), type);

                    }
                });

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with indices into the still-filtered
                        // list, so the filter is cleared only after the selection has been read.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                        //判断type类型
                        filterBox("", type);
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling also clears the filter so the next open starts from the full
                        // list.
                        typeOptions.dismiss();
                        //判断type类型
                        filterBox("", type);
                    }
                });

            }
        }).isDialog(false).setOutSideCancelable(false).build();
        // The picker opens on whichever name list is current; an empty list, e.g. before
        // getRailway replies, gives no options.
        if (type == 1) {
            typeOptions.setPicker(rainwayNameList);
        } else typeOptions.setPicker(stationNameList);

        typeOptions.show();
    }
    /**
     * 根据条件筛选名字
     * type 类型 1 路局 2  车站
     * */
    void filterBox(String searchKey, int type) {
        // Rebuilds the filtered bean list and name list together from the full source, so they
        // stay index-aligned. Matching is case-sensitive String.contains, and null names are
        // dropped. E.g. names [AB, CD] with key "B" leave only AB, at index 0. Any type other than
        // 1 filters stations.
        this.searchKey = searchKey;
        if (type == 1) {
            List<RainWayBean.TlLjBean> tempList = new ArrayList<>();
            List<String>  tempListString = new ArrayList<>();
            for (int i = 0; i < rainwaySourceList.size(); i++) {
                if (rainwaySourceList.get(i).getLjmc() != null && rainwaySourceList.get(i).getLjmc().contains(searchKey)) {
                    tempList.add(rainwaySourceList.get(i));
                    tempListString.add(rainwaySourceList.get(i).getLjmc());

                }
            }
            rainwayList = tempList;
            rainwayNameList = tempListString;
            // An open picker is refreshed in place; otherwise only the lists change and the next
            // initSelectPicker uses them.
            if (typeOptions.isShowing()) typeOptions.setPicker(rainwayNameList);
        } else {
            List<StationBean> tempList = new ArrayList<>();
            List<String>  tempListString = new ArrayList<>();
            for (int i = 0; i < stationSourceList.size(); i++) {
                if (stationSourceList.get(i).getCzmc() != null && stationSourceList.get(i).getCzmc().contains(searchKey)) {
                    tempList.add(stationSourceList.get(i));
                    tempListString.add(stationSourceList.get(i).getCzmc());
                }
            }
            stationList = tempList;
            stationNameList = tempListString;
            if (typeOptions.isShowing()) typeOptions.setPicker(stationNameList);
        }
    }

    /**
     * 拉取安全协议数据
     */
    private void getList() {
        // The adapter gets the current type before the request, so rows bound after the reply
        // match the tab.
        mAdapter.setType(type);
        // A non-blank bureau code gets "00" appended, e.g. "AB" becomes "AB00"; otherwise it is
        // sent unchanged. A null ljdm or czdbm leaves that key out of the body, since
        // JSONObject.put with a null value removes the key.
        String ljdm = StringUtils.isNotBlank(rainwayljywm) ? rainwayljywm + "00" : rainwayljywm;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ljdm",ljdm);
            jsonObject.put("czdbm",stationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<SafetyLetterBean>>post("https://www.freight.example/wlhy-web/order/api/v1/aqxy/queryAqxySigned").upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<SafetyLetterBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<SafetyLetterBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        // A reply without data shows the empty view and leaves mListData and the
                        // adapter untouched.
                        mLlNone.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<SafetyLetterBean>> response, String msg) {
                        // Both lists come in one response; type decides which one is shown.
                        if(type == 0){
                            //已签署
                            List<SafetyLetterBean.SignedAqxyListBean> list = response.body().getData().getSignedAqxyList();
                            if (list != null && list.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mLlNone.setVisibility(View.GONE);
                                // Clearing and refilling in place keeps the adapter's reference to
                                // mListData valid.
                                mListData.clear();
                                mListData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty list hides the recycler and shows the empty view
                                // without clearing mListData.
                                mRecyclerView.setVisibility(View.GONE);
                                mLlNone.setVisibility(View.VISIBLE);
                            }
                        }else{
                            //未签署
                            List<SafetyLetterBean.SignedAqxyListBean> list = response.body().getData().getNotSignedAqxyList();
                            if (list != null && list.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mLlNone.setVisibility(View.GONE);
                                mListData.clear();
                                mListData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mLlNone.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 签署安全协议
     */
    private void requestGetSignUrl(String aqcrsid){
        // Requests a signing URL for one agreement id; the URL opens in WebViewActivity.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("aqcrsid",aqcrsid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<CommonBean>>post("https://www.freight.example/wlhy-web/order/api/v1/aqxy/qsAqxyByAqcrsid").upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0,msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0,msg);

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {

                        CommonBean data = response.body().getData();
                        // A successful reply whose data is null shows the message instead of
                        // opening a page.
                        if (data == null){
                            showToast(0,msg);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", data.getUrl());
                            bundle.putString("mTitle", "安全协议签署");
                            startActivity(WebViewActivity.class, bundle);
                        }
                    }
                });
    }



}
