/*
 * Hosts a RobFragment in the rl_rush container of activity_rush and does not register with
 * EventBus.
 */
package ztzy.apk.activity.main;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.fragment.RobFragment;

public class RushActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is begun before the check. When a fragment is already attached, an empty
        // transaction is still committed, and it changes nothing.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every initData call adds a new RobFragment to rl_rush unless one is
        // already attached.
        if (fragmentManager.findFragmentById(R.id.rl_rush) == null) {
            transaction.add(R.id.rl_rush, new RobFragment());
        }
        // commitAllowingStateLoss avoids an exception if the activity state has already been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_rush;
    }
}
