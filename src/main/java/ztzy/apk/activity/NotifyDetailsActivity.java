/*
 * Lists notification texts in a vertical RecyclerView with swipe support. initData fills the list
 * field with five sample strings, hands that list to NotifyAdapter, and registers a listener
 * through which the adapter reports deletions. That listener removes the entry from the same list
 * and refreshes the adapter. A slide helper is attached last so rows can be swiped.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import util.slideswaphelper.PlusItemSlideCallback;
import util.slideswaphelper.WItemTouchHelperPlus;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.NotifyAdapter;
import ztzy.apk.base.BaseActivity;

/**
 * 通知详情
 */

public class NotifyDetailsActivity extends BaseActivity {

    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;

    @BindView(R.id.rlv)
    RecyclerView rlv;

    private LinearLayoutManager manager;
    private NotifyAdapter notifyAdapter;
    private List<String> list = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_notify_details;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {

        // Produces five entries, for i = 0 to 4, each containing its index.
        for (int i = 0; i < 5; i++) {
            list.add("我是第" + i + "条通知");
        }


        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);
        // The adapter receives the same list object that the delete listener later edits.
        notifyAdapter = new NotifyAdapter(this, list);
        rlv.setAdapter(notifyAdapter);
        notifyAdapter.notifyDataSetChanged();

        notifyAdapter.setDelectedItemListener(new NotifyAdapter.DeletedItemListener() {
            @Override
            public void deleted(int position) {
                // position indexes into list and must refer to an entry still present. For
                // example, deleting position 2 of five moves the last two entries down to
                // positions 2 and 3.
                list.remove(position);
                rlv.removeAllViews();
                notifyAdapter.notifyDataSetChanged();
            }

            @Override
            public void read(int pos) {

            }
        });

        PlusItemSlideCallback callback = new PlusItemSlideCallback();
        // The "itemView" type is set on the slide callback before the helper is attached.
        callback.setType("itemView");
        WItemTouchHelperPlus itemTouchHelperPlus = new WItemTouchHelperPlus(callback);
        itemTouchHelperPlus.attachToRecyclerView(rlv);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
