/*
 * Shows a vertical list of entries for review, with pull-to-refresh and load-more attached, and
 * reacts to taps on a row and on its confirm and cancel actions. The list is filled locally with
 * ten strings. Refresh and load-more end at once without fetching anything. Confirming opens
 * CusExamineDetalisActivity.
 */
package ztzy.apk.activity.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.CustomerExamineAdapter;
import ztzy.apk.base.BaseActivity;

/**
 * 审核运单界面
 *
 */
public class CusExamineActivity extends BaseActivity {
    /**
     * Package-visible so CusExamineActivity_ViewBinding can assign them; they stay null until that
     * binding runs.
     */
    RecyclerView rlvExamine;
    SmartRefreshLayout srf;
    private LinearLayoutManager manager;
    private List<String> wayBillList = new ArrayList<>();
    private CustomerExamineAdapter wayBillAdapter;

    @Override
    public int setView() {
        return R.layout.activity_customer_examine;
    }

    @Override
    public void initData() {
        srf.setRefreshHeader(new ClassicsHeader(this));
        srf.setRefreshFooter(new ClassicsFooter(this));
        // Both callbacks end the refresh and load-more animations immediately, so the indicators
        // close and the list stays unchanged.
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                srf.finishRefresh();
                srf.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                srf.finishRefresh();
                srf.finishLoadMore();
            }
        });
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvExamine.setLayoutManager(manager);
        // The adapter receives this same list instance, so items added to wayBillList later appear
        // once the adapter is notified.
        wayBillAdapter = new CustomerExamineAdapter(this, wayBillList);
        rlvExamine.setAdapter(wayBillAdapter);
        // Adds the strings "0" through "9" after the adapter is attached, which is why
        // notifyDataSetChanged has to follow.
        for (int i = 0; i < 10; i++) {
            wayBillList.add(i + "");
        }
        wayBillAdapter.notifyDataSetChanged();
        // None of the callbacks reads position, so every row behaves the same; only onSureClick
        // leaves this screen.
        wayBillAdapter.setOnItemClickListener(new CustomerExamineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showToast(0, "item点击");
            }

            @Override
            public void onSureClick(int position) {
                showToast(0, "确认点击");
                startActivity(CusExamineDetalisActivity.class);
            }

            @Override
            public void onCancelClick(int position) {
                showToast(0, "取消点击");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
