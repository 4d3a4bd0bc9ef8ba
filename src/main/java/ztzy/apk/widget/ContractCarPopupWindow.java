package ztzy.apk.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

import ztzy.apk.R;
import ztzy.apk.adapter.ContractCarAdapter;
import ztzy.apk.bean.MyCarsBean;

/**
 * Popup for picking the car of an order; only passed cars can be chosen. Cancel and confirm are
 * reported with their view ids and the index of the chosen car in the list given.
 */
public class ContractCarPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context context;
    private final onItemViewClickListener listener;
    private LRecyclerView mRecyclerView;
    private ContractCarAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private List<MyCarsBean> list = new ArrayList<>();
    /**
     * Index into list of the chosen car; -1 means none.
     */
    private int selectPosition = -1;

    public ContractCarPopupWindow(Context context, onItemViewClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Focusable and outside-touchable with a background, so back or a tap outside closes it.
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_cntract_carlist, null);
        LinearLayout panelLay = view.findViewById(R.id.lay_panel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择车辆");
        view.findViewById(R.id.specialtime_cancelTv).setOnClickListener(this);
        view.findViewById(R.id.specialtime_sureTv).setOnClickListener(this);
        mRecyclerView = view.findViewById(R.id.lv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContractCarAdapter(context, position -> {
            selectPosition = position;
            markSelected();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        setContentView(view);
        ViewGroup.LayoutParams params = panelLay.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Pre-selects the car at this index of the list (given before or after setDataList).
     */
    public void setSelectId(int index) {
        selectPosition = index;
        markSelected();
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Shows these cars; the selection flags are written onto the caller's beans.
     */
    public void setDataList(List<MyCarsBean> list) {
        this.list = list;
        markSelected();
        adapter.setDataList(list);
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Exactly the car at selectPosition is flagged (none for an index outside the list).
     */
    private void markSelected() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == selectPosition);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.specialtime_cancelTv:
                listener.onItemViewClick(R.id.specialtime_cancelTv, selectPosition);
                break;
            case R.id.specialtime_sureTv:
                // Confirm needs a chosen car in the list.
                if (selectPosition < 0 || selectPosition >= list.size()) {
                    ToastUtil.showoast(context, "请选择车辆");
                } else {
                    listener.onItemViewClick(R.id.specialtime_sureTv, selectPosition);
                }
                break;
            default:
                break;
        }
    }

    public interface onItemViewClickListener {
        void onItemViewClick(int viewId, int position);
    }
}
