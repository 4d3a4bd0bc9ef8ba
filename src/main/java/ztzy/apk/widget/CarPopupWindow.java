/*
 * Shows a full-screen popup that lists vehicles, where at most one row is selected at a time, and
 * reports the chosen row index to a listener. Tapping a row toggles it and clears every other
 * row's flag, while isSelectPostion tracks the selected index or -1. setDataList replaces the
 * shown list and recomputes that index from the rows' own selected flags, so rows that arrive
 * already selected are kept. Confirm refuses with a toast while nothing is selected, and cancel
 * reports the index as it is.
 */
package ztzy.apk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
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
import ztzy.apk.adapter.MyTaskCarAdapter;
import ztzy.apk.bean.MyCarsBean;

public class CarPopupWindow extends PopupWindow implements View.OnClickListener {

    private final Context context;
    private LinearLayout panelLay;
    private TextView cancelTv;
    private TextView sureTv;

    private onItemViewClickListener listener;
    LRecyclerView mRecyclerView;
    List<MyCarsBean> sourceList = new ArrayList<>();
    List<MyCarsBean> list = new ArrayList<>();
    private MyTaskCarAdapter adapter;

    private boolean isSelect = false;
   /**
    * Index of the selected row in list, or -1 when none; it only has meaning against the list last
    * passed to setDataList.
    */
   int isSelectPostion = -1;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ImageView img_close;

    public CarPopupWindow(Context context, onItemViewClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        initView();
        setListView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_carlist, null);

        panelLay = (LinearLayout) view.findViewById(R.id.lay_panel);
        cancelTv = (TextView) view.findViewById(R.id.specialtime_cancelTv);
        sureTv = (TextView) view.findViewById(R.id.specialtime_sureTv);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.lv_list);
        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        setContentView(view);
        ViewGroup.LayoutParams params = panelLay.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.refresh();
        adapter = new MyTaskCarAdapter(context, new MyTaskCarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The flag is read before all flags are cleared, so a tap on the selected row
                // deselects it. E.g. with row 2 selected, tapping row 2 leaves none selected and
                // index -1, and tapping row 3 selects it with index 3. Only the inner adapter is
                // notified here.
                boolean wasSelected = list.get(position).isSelected();
                for (MyCarsBean bean:list){
                    bean.setSelected(false);
                }

                if (wasSelected) {
                    list.get(position).setSelected(false);
                    isSelectPostion = -1;
                } else {
                    list.get(position).setSelected(true);
                    isSelectPostion = position;
                }

                adapter.setDataList(list);
                adapter.notifyDataSetChanged();
            }
        });

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);//是否能加载更多
        mRecyclerView.setPullRefreshEnabled(false);//是否能下拉刷新
    }

    /*更新车辆列表数据*/
    public void setDataList(List<MyCarsBean> list) {
        if (this.list != list) {
            this.list.clear();
        }
        // isSelectPostion is recomputed from the selected flags when the list is replaced.
        this.list = list;
        isSelectPostion = -1;
        // If several rows arrive selected the last one wins; e.g. flags at 1 and 4 give index 4.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                isSelectPostion = i;
            }
        }
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {



        switch (v.getId()) {
            case R.id.specialtime_cancelTv:
                if (listener != null) {
                    // Cancel sends the current index, which may be -1.
                    listener.onItemViewClick(R.id.specialtime_cancelTv, isSelectPostion);
                }
                ;
                break;
            case R.id.specialtime_sureTv:
                if (listener != null) {
                    if (isSelectPostion==-1){
                        ToastUtil.showoast(context,"请选择车辆");
                    }else {
                        listener.onItemViewClick(R.id.specialtime_sureTv, isSelectPostion);
                    }
                }
                ;
                break;
            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up the height is the screen height minus the anchor's visible bottom, so
        // the popup covers only the space below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // 设置正确的 PopupWindow 高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * position indexes the list last given to setDataList.
     */
    public interface onItemViewClickListener {
        void onItemViewClick(int viewId, int position);
    }
}
