package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
 * Dialog form of ContractCarPopupWindow (callers lay its window out full screen at the bottom).
 * The list and the selection may be given before the first show(); they are bound once the views
 * exist.
 */
public class ContractCarDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final onItemViewClickListener listener;
    private ContractCarAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private List<MyCarsBean> list = new ArrayList<>();
    /**
     * Index into list of the chosen car; -1 means none.
     */
    private int selectPosition = -1;

    public ContractCarDialog(Context context, onItemViewClickListener listener) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cntract_carlist);
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择车辆");
        findViewById(R.id.specialtime_cancelTv).setOnClickListener(this);
        findViewById(R.id.specialtime_sureTv).setOnClickListener(this);
        LRecyclerView mRecyclerView = findViewById(R.id.lv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContractCarAdapter(context, position -> {
            selectPosition = position;
            refresh();
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        adapter.setDataList(list);
        refresh();
    }

    /**
     * Pre-selects the car at this index of the list.
     */
    public void setSelectId(int index) {
        selectPosition = index;
        refresh();
    }

    /**
     * Shows these cars; the selection flags are written onto the caller's beans.
     */
    public void setDataList(List<MyCarsBean> list) {
        this.list = list;
        if (adapter != null) {
            adapter.setDataList(list);
        }
        refresh();
    }

    /**
     * Flags exactly the car at selectPosition (none for an index outside the list) and redraws
     * the rows once they exist.
     */
    private void refresh() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == selectPosition);
        }
        if (mLRecyclerViewAdapter != null) {
            mLRecyclerViewAdapter.notifyDataSetChanged();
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
