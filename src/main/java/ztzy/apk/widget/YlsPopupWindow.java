/*
 * Presents a full-screen popup with a single-select list of MyProvidersBean items, titled for
 * choosing a provider. The constructor inflates the layout and wraps a MyProvidersAdapter in an
 * LRecyclerViewAdapter. Callers then pass a starting index with setSelectId and the items with
 * setDataList. Tapping an item makes it the only selected bean and records its index in
 * selectedPostion. The confirm button reports that index to the onItemViewClickListener, or shows
 * a toast when nothing is chosen.
 */
package ztzy.apk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

import ztzy.apk.R;
import ztzy.apk.adapter.MyProvidersAdapter;
import ztzy.apk.bean.MyProvidersBean;

/**
 * 运力商选择弹窗
 */

public class YlsPopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout panelLay;
    private TextView cancelTv, sureTv, tv_title;
    LRecyclerView mRecyclerView;
    private ImageView img_close;
    private final Context context;
    List<MyProvidersBean> sourceList = new ArrayList<>();
    List<MyProvidersBean> list = new ArrayList<>();
    private boolean isSelect = false;
    /**
     * Index into list of the chosen item, or -1. It is set by setSelectId and by taps, and
     * setDataList leaves it unchanged.
     */
    int selectedPostion = -1;
    private onItemViewClickListener listener;
    private MyProvidersAdapter adapter;

    public YlsPopupWindow(Context context, onItemViewClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // initView must run before setListView, which uses mRecyclerView. The default
        // ColorDrawable gives the popup a transparent background.
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        initView();
        setListView();
    }

    private void initView() {
        View mMenuView = View.inflate(context, R.layout.dialog_cntract_carlist, null);
        panelLay = mMenuView.findViewById(R.id.lay_panel);
        cancelTv = mMenuView.findViewById(R.id.specialtime_cancelTv);
        sureTv = mMenuView.findViewById(R.id.specialtime_sureTv);
        tv_title = mMenuView.findViewById(R.id.tv_title);
        tv_title.setText("选择运力商");
        mRecyclerView = (LRecyclerView) mMenuView.findViewById(R.id.lv_list);
        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        setContentView(mMenuView);
        // The panel's own LayoutParams object is changed in place: full width, height wrapping its
        // content.
        ViewGroup.LayoutParams params = panelLay.getLayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Pull-to-refresh is disabled and load-more is enabled. The adapter starts on the empty field
     * list until setDataList supplies items.
     */
    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        adapter = new MyProvidersAdapter(context, true, list, new MyProvidersAdapter.OnClickListener() {
            @Override
            public void onClick(int type, int postoin) {
                // The handler toggles one item at a time. With item 2 selected, tapping 2 clears
                // every flag and sets -1; tapping 3 instead clears item 2, marks 3 and sets 3.
                boolean wasSelected = list.get(postoin).isSelected();
                for (MyProvidersBean bean : list) {
                    bean.setSelected(false);
                }
                if (wasSelected) {
                    list.get(postoin).setSelected(false);
                    selectedPostion = -1;
                } else {
                    list.get(postoin).setSelected(true);
                    selectedPostion = postoin;
                }

                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
    }

    /**
     * Only stores the index and marks no bean, so highlighted rows depend on the flags already on
     * the caller's beans.
     */
    public void setSelectId(int selectCarId) {
        selectedPostion = selectCarId;
    }

    /**
     * The old list is emptied unless it is the same instance, then the caller's list becomes the field. The click handler reads
     * the field, so selection flags are written onto the caller's beans.
     */
    public void setDataList(List<MyProvidersBean> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.specialtime_cancelTv:
                if (listener != null) {
                    listener.onItemViewClick(R.id.specialtime_cancelTv, selectedPostion);
                }
                break;
            case R.id.specialtime_sureTv:
                if (listener != null) {
                    if (selectedPostion == -1) {
                        ToastUtil.showoast(context, "请选择运力商");
                    } else {
                        listener.onItemViewClick(R.id.specialtime_sureTv, selectedPostion);
                    }
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the height stays at the MATCH_PARENT set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The anchor's bottom edge is subtracted. With heightPixels 1920 and an anchor bottom of 400,
            // the height is 1920 - 400 = 1520.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * type receives the id of the button pressed, either specialtime_cancelTv or
     * specialtime_sureTv.
     */
    public interface onItemViewClickListener {
        void onItemViewClick(int type, int selectPosition);
    }
}
