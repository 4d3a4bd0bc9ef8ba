/*
 * Hosts a single BiddingFragment in the rl_bidding container of activity_bidding and does not
 * register with EventBus. initData looks in the fragment manager first and returns early when the
 * container already holds a fragment, such as one restored after recreation, so fragments are
 * never stacked.
 */
package ztzy.apk.activity.main;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.fragment.BiddingFragment;

/**
 * 竞价
 */
public class BiddingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.rl_bidding) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new BiddingFragment is added to rl_bidding only when none is already attached.
        transaction.add(R.id.rl_bidding, new BiddingFragment());
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // addition can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_bidding;
    }
}
