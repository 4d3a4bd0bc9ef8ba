/*
 * Shows a dialog that lets the user pick either up to two empty-box shipping records or one
 * station, and passes the choice to an OnDialogListener when the confirm button is pressed. The
 * dialog type picks the mode. "box" fills the list from a paged POST query filtered by keyword and
 * a start/end date range. Any other value hides the date row and fills the list from a GET station
 * search. Both modes share one LRecyclerView, search box and confirm/cancel buttons, and
 * setAdapter or setStationAdapter swaps the adapter on it. Box picks are kept as position strings
 * in the caller's list, and a station pick is a single reference that each new station result
 * resets.
 */
package ztzy.apk.emptyBox.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.Convert;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DateFormatUtils;

import utils.ScreenUtil;
import utils.ToastUtil;

import view.CustomDatePicker;

import ztzy.apk.R;
import ztzy.apk.bean.ZmzStationBean;
import ztzy.apk.emptyBox.adapter.ZTBoxSelectAdapter;
import ztzy.apk.emptyBox.adapter.ZTStationSelectAdapter;
import ztzy.apk.emptyBox.model.BoxTask;
import ztzy.apk.emptyBox.model.BoxTaskList;
import ztzy.apk.uitl.ZTDateUtils;
import ztzy.apk.widget.camerautil.utils.ScreenUtils;

/**
 * @describe：箱号/车站选择dialog
 */

public class ZTBoxSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Positions of picked boxes in mBoxList, stored as decimal strings; this is the caller's own
     * list, edited in place and handed back through the listener.
     */
    private List<String> mSelectedList;
    private Context mContext;
    private Activity mActivity;

    private EditText mSearch;
    private TextView mBtnSearch, mStartDate, mEndDate;
    private LRecyclerView mRecyclerView;
    private ZTBoxSelectAdapter mAdapter;
    /**
     * Date bounds of the box query, mirrored in the two date labels; box mode starts them at today
     * and fourteen days earlier, and the picker only stores pairs that pass __isValidDate.
     */
    private String stime,etime = "";
    /**
     * All box rows loaded so far across pages; indices held in mSelectedList point into this list.
     */
    private List<BoxTask> mBoxList = new ArrayList<>();
    /**
     * Rebuilt on each confirm from mSelectedList; stays empty in station mode.
     */
    private List<BoxTask> mSelectedBox = new ArrayList<>();
    /**
     * Next page to request; pull-to-refresh resets it to 1 and each successful page advances it by
     * one.
     */
    private int mPageIndex = 1;
    private int mPageSize = 20;

    /**
     * "box" selects box mode and any other value selects station mode; it is compared with equals,
     * so it must not be null.
     */
    private String mDialogType;

    private List<ZmzStationBean> mStationList = new ArrayList<>();
    private ZTStationSelectAdapter mStationAdapter;
    /**
     * The single chosen station, or null when none is picked or a new station result has arrived.
     */
    private ZmzStationBean mSelectedStation;

    public ZTBoxSelectDialog(Context context,
                             Activity activity,
                             List<String> seelectedList,
                             String dialogType,
                             OnDialogListener onDialogListener) {
        // mDialogType is assigned before __initViews because it decides which layout branch is
        // built.
        super(context);
        mContext = context;
        mActivity = activity;
        mSelectedList = seelectedList;
        mOnDialogListener = onDialogListener;
        mDialogType = dialogType;
        __initViews();
    }

    /**
     * 初始化数据：根据 mDialogType 不同进行布局
     */
    private void __initViews()
    {
        View dialogContainer = View.inflate(mContext, R.layout.dialog_select_xh, null);
        setContentView(dialogContainer);
        LinearLayout laywrapLayout = dialogContainer.findViewById(R.id.lay_panel);
        mSearch = dialogContainer.findViewById(R.id.et_search);
        mBtnSearch = dialogContainer.findViewById(R.id.tv_search);
        mBtnSearch.setOnClickListener(this);

        if (mDialogType.equals("box")) {
            initBoxDialogView(dialogContainer);
        } else {
            initStationDialogView(dialogContainer);
        }

        ViewGroup.LayoutParams layParam = laywrapLayout.getLayoutParams();
        layParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layParam.height = ScreenUtils.getScreenHeight(mContext) - ScreenUtil.dip2px(mContext, 150);
    }

    /**
     * 箱号选择
     */
    private void initBoxDialogView(View dialogContainer)
    {
        mStartDate = dialogContainer.findViewById(R.id.tv_start_date);
        mEndDate = dialogContainer.findViewById(R.id.tv_end_date);
        mRecyclerView = dialogContainer.findViewById(R.id.lv_list);
        // Default range is the last two weeks ending today.
        etime = ZTDateUtils.getCurrentDate2();
        stime = ZTDateUtils.addDayFormatDate(ZTDateUtils.getCurrentDate(),-14);

        TextView mTitle = dialogContainer.findViewById(R.id.tv_title);
        // The limit of two named here is enforced in the item click handler of setAdapter.
        mTitle.setText("选择箱号(最多可选择2个)");

        mSearch.setHint("请输入运单号、箱号查询");
        TextView cancelBtn = (TextView) dialogContainer.findViewById(R.id.specialtime_cancelTv);
        cancelBtn.setOnClickListener(this);
        View sureBtn = dialogContainer.findViewById(R.id.specialtime_sureTv);
        sureBtn.setOnClickListener(this);

        mStartDate.setOnClickListener(this);
        mEndDate.setOnClickListener(this);
        mStartDate.setText(stime);
        mEndDate.setText(etime);
        setAdapter();
    }

    /**
     * 车站信息 Dialog
     */
    private void initStationDialogView(View dialogContainer)
    {
        // Station mode hides the date range row because the station query takes only the search
        // text.
        dialogContainer.findViewById(R.id.date_wrap).setVisibility(View.GONE);
        mRecyclerView = dialogContainer.findViewById(R.id.lv_list);

        TextView mTitle = dialogContainer.findViewById(R.id.tv_title);
        mTitle.setText("选择车站");

        mSearch.setHint("请输入车站名称查询");
        TextView cancelBtn = (TextView) dialogContainer.findViewById(R.id.specialtime_cancelTv);
        cancelBtn.setOnClickListener(this);
        View sureBtn = dialogContainer.findViewById(R.id.specialtime_sureTv);
        sureBtn.setOnClickListener(this);

        setStationAdapter();
    }

    /**
     * Reuses the dialog with a new selection list and mode without rebuilding views; box mode
     * fetches again only when mBoxList is empty, so rows already loaded remain.
     */
    public void refresh(List<String> seelectedList, String dialogType)
    {
        mSelectedList = seelectedList;
        mDialogType = dialogType;

        if (mDialogType.equals("box")) {
            setAdapter();
        } else {
            setStationAdapter();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.specialtime_cancelTv:
                dismiss();
                break;

            case R.id.specialtime_sureTv:
                // Cleared first so repeated confirms don't accumulate entries.
                mSelectedBox.clear();

                if (mDialogType.equals("box"))
                {
                    // Each stored string is parsed back into a position; the index stays valid
                    // because page-one reloads clear mSelectedList and later pages only append.
                    for (String idx : mSelectedList)
                    {
                        int index = Integer.parseInt(idx);
                        mSelectedBox.add(mBoxList.get(index));
                    }

                    if (mOnDialogListener != null)
                    {
                        mOnDialogListener.onSelectedBox(mSelectedList,mSelectedBox, mSelectedStation);
                    }
                } else {
                    // Station mode sends the cleared, empty box list together with
                    // mSelectedStation, which may be null.
                    if (mOnDialogListener != null)
                    {
                        mOnDialogListener.onSelectedBox(mSelectedList,mSelectedBox, mSelectedStation);
                    }
                }

                dismiss();
                break;
            case R.id.tv_end_date:      //结束时间
                initTimerPicker(mEndDate, etime);
                break;
            case R.id.tv_search:
                String keyWord = mSearch.getText().toString();
                if (mDialogType.equals("box"))
                {
                    // forceToRefresh runs the refresh listener set in setAdapter, which resets to
                    // page one and queries with the current search text.
                    mRecyclerView.forceToRefresh();
                } else {
                    //获取车站数据
                    getStationList();
                }
                break;
            case R.id.tv_start_date:    //开始时间
                initTimerPicker(mStartDate, stime);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date picker seeded with current and bounded from 2023-04-01 to 2039-12-31. The view
     * id tells which bound is being set. A pick is stored in stime or etime and shown only when
     * __isValidDate accepts it against the other bound; otherwise the callback returns false and
     * both field and label keep their old values. New dates affect the list only on the next
     * search or refresh.
     */
    private void initTimerPicker(final TextView targetView, String current) {
        CustomDatePicker specialtime = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                String initialTime = DateFormatUtils.long2Str(timestamp, false);
                //判断日期是否符合逻辑
                if (targetView.getId() == mStartDate.getId()) {
                    //当选择的是开始日期的时候
                    if (__isValidDate(initialTime, etime)) {
                        //开始日期赋值
                        stime = initialTime;
                    } else {
                        return false;
                    }
                } else {
                    //当选择的是结束日期的时候
                    if (__isValidDate(stime, initialTime)) {
                        //结束日期的赋值
                        etime = initialTime;
                    } else {
                        return false;
                    }
                }
                targetView.setText(initialTime);
                return true;
            }
        }, "2023-04-01 00:00", "2039-12-31 23:59");
        specialtime.setCancelable(false);
        specialtime.setCanShowPreciseTime(false);
        specialtime.setScrollLoop(true);
        specialtime.setCanShowAnim(true);
        specialtime.show(current);
    }

    /**
     * 校验日期是否在规则之内 1、开始日期不能大于结束日期 2、开始日期和结束日期的范围不能大于一年
     */
    private boolean __isValidDate(String startTime, String endTime) {
        // compareDateTime1(a, b) is used here as "a is later than b", matching the toast texts.
        // Example: start 2024-01-10 and end 2025-02-01 pass the first check, but the end is later
        // than start plus one year (2025-01-10), so the pair is rejected; an end of 2025-01-10
        // passes.
        if (ZTDateUtils.compareDateTime1(startTime, endTime)) {
            ToastUtil.showoast(mContext, "开始时间不能大于结束时间");
            return false;
        } else if (ZTDateUtils.compareDateTime1(endTime, ZTDateUtils.addYearFormat(startTime, 1))) {
            ToastUtil.showoast(mContext, "选择的时间范围超过了一年，请缩小范围后重试");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Set once in the constructor; when null, confirming only dismisses.
     */
    private OnDialogListener mOnDialogListener;

    public interface OnDialogListener {
        void onSelectedBox(List<String> list, List<BoxTask> boxList, ZmzStationBean stationBean);
    }

    /**
     * Creates the box adapter once, then on every call wraps it in a new LRecyclerViewAdapter and
     * reinstalls the refresh and load-more listeners; an initial fetch runs only when no rows are
     * loaded.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new ZTBoxSelectAdapter(mContext, new ZTBoxSelectAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {

                    // Toggle: deselecting removes the position string, while selecting is ignored
                    // once two positions are held. Example: with "0" and "5" held, tapping row 7
                    // does nothing and tapping row 5 removes "5".
                    if (mBoxList.get(position).isSelected())
                    {
                        mBoxList.get(position).setSelected(false);
                        mSelectedList.remove("" + position);
                    } else {
                        if (mSelectedList.size() == 2) {
                            return;
                        }
                        mBoxList.get(position).setSelected(true);
                        mSelectedList.add("" + position);
                    }

                    mAdapter.setDataList(mBoxList);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

        mAdapter.setDataList(mBoxList);

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh restarts at page one; load-more keeps mPageIndex, which already points
        // at the next page.
        mRecyclerView.setOnRefreshListener(() ->
        {
            mPageIndex = 1;
            getEmptyBoxList();
        });

        mRecyclerView.setOnLoadMoreListener(() -> {
            getEmptyBoxList();
        });

        if (mBoxList == null || mBoxList.isEmpty()) {
            getEmptyBoxList();
        }
    }

    /**
     * Installs the station adapter, created on first use, and turns off pull-to-refresh and
     * load-more because the station search returns one unpaged list; it does not fetch, so rows
     * appear only after a search.
     */
    private void setStationAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        if (mStationAdapter == null) {
            mStationAdapter = new ZTStationSelectAdapter(mContext, new ZTStationSelectAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {

                    // Single choice: all flags are cleared first, then the tapped row is selected
                    // unless it already was, in which case the tap clears the choice and
                    // mSelectedStation stays null.
                    boolean wasSelected = mStationList.get(position).isSelected();
                    for (ZmzStationBean bean : mStationList)
                    {
                        bean.setSelected(false);
                    }
                    mSelectedStation = null;
                    if (wasSelected)
                    {
                        mStationList.get(position).setSelected(false);
                    } else {
                        mStationList.get(position).setSelected(true);
                        mSelectedStation = mStationList.get(position);
                    }

                    mStationAdapter.setDataList(mStationList);
                    mStationAdapter.notifyDataSetChanged();
                }
            });
        }

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mStationAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        mStationAdapter.setDataList(mStationList);
    }

    /**
     * 获取空箱列表
     */
    private void getEmptyBoxList() {
        // JSON body holds the search text, the stime/etime range and the paging values.
        Map<String, Object> map = new HashMap<>();
        map.put("key", mSearch.getText().toString());
        map.put("createTimeStart", stime);
        map.put("createTimeEnd", etime);
        map.put("pageIndex", mPageIndex);
        map.put("pageSize", mPageSize);

        PostRequest<QueryVoLzyResponse<BoxTaskList>> maps = OkGo.<QueryVoLzyResponse<BoxTaskList>>post("https://api.example/wlhy-web/order/api/v1/jzyy-empty-box/get-shipping-list")
                .upJson(Convert.toJson(map));

        // Every outcome calls refreshComplete so the list's refresh or load-more state ends even
        // when no data arrives.
        maps.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BoxTaskList>>(mActivity, false) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                ToastUtil.showoast(mContext, desc);
                mRecyclerView.refreshComplete(mPageSize);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                ToastUtil.showoast(mContext, desc);
                mRecyclerView.refreshComplete(mPageSize);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BoxTaskList>> response, String msg) {
                super.onSuccessNotData(response, msg);
                ToastUtil.showoast(mContext, msg);
                mRecyclerView.refreshComplete(mPageSize);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BoxTaskList>> response, String msg) {

                QueryVoLzyResponse<BoxTaskList> dataObj = response.body();
                BoxTaskList data = dataObj.getData();
                List<BoxTask> pageList = data.getList();

                // Page one replaces the rows with a fresh copy and clears the selection, since
                // stored positions would otherwise point at different rows; later pages are
                // appended to both the backing list and the adapter.
                if (mPageIndex == 1) {
                    mSelectedList.clear();
                    mBoxList = new ArrayList<>(pageList);
                    mAdapter.setDataList(mBoxList);
                } else {
                    mBoxList.addAll(pageList);
                    mAdapter.addAll(pageList);
                }

                mRecyclerView.refreshComplete(mPageSize);
                mAdapter.notifyDataSetChanged();

                // Example with total 45 and page size 20: pages bring the count to 20, 40, then
                // 45, and only after the third does total <= loaded count hold and load-more stop,
                // leaving mPageIndex at 4.
                if (data.getTotal() <= mAdapter.getDataList().size()) {
                    mRecyclerView.setNoMore(true);
                }
                mPageIndex++;
            }
        });
    }

    /*获取车站数据*/
    private void getStationList()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("value", mSearch.getText().toString());

        // 查询参数交给请求编码，避免输入内容改写URL
        GetRequest<QueryVoLzyResponse<List<ZmzStationBean>>> getRequest =
                OkGo.<QueryVoLzyResponse<List<ZmzStationBean>>>get("https://api.example/wlhy-web/order/api/v1/xjxq/searchZMZV2")
                        .params("value", mSearch.getText().toString());


        // Failures go only to the base callback, and an empty result shows a toast; in both cases
        // the current list and selection stay as they were.
        getRequest.execute(
                new QueryVoDialogCallback<QueryVoLzyResponse<List<ZmzStationBean>>>(mActivity,false)
                {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ZmzStationBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        ToastUtil.showoast(mContext, "暂无车站数据");

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ZmzStationBean>>> response, String msg) {
                        QueryVoLzyResponse<List<ZmzStationBean>> body = response.body();
                        List<ZmzStationBean> data = body.getData();
                        // Each result replaces the list and drops the previous station choice,
                        // which may not be among the new rows; a null data payload leaves the list
                        // empty.
                        mStationList.clear();
                        mSelectedStation = null;
                        if (data != null)
                        {
                            mStationList.addAll(data);
                        }
                        mStationAdapter.setDataList(mStationList);
                        mStationAdapter.notifyDataSetChanged();
                    }
                });
    }
}
