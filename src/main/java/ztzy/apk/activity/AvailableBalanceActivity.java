/*
 * Shows a balance screen with two tabs, withdrawal and transfer, each held by its own fragment in
 * one frame layout. onCreate first recovers any fragments the fragment manager restored after
 * recreation, then shows the withdrawal tab. Tab clicks hide both fragments and show the chosen
 * one, creating it on first use. type records the visible tab, so onActivityResult can forward
 * results to that fragment and have it reload its balance.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.fragment.AvailableTransferFragment;
import ztzy.apk.fragment.AvailableWithdrawalFragment;

public class AvailableBalanceActivity extends BaseActivity {

    LinearLayout ll_withdrawal;
    View view_withdrawal;
    LinearLayout ll_transfer;
    View view_transfer;

    AvailableTransferFragment transferFragment;
    AvailableWithdrawalFragment withdrawalFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Starts at 1 to match the withdrawal tab that onCreate shows; onActivityResult reads it to
     * pick the fragment.
     */
    private int type = 1;//1提现，2过户

    @Override
    public int setView() {
        return R.layout.activity_available_balance;
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBindEventBus(){
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments must be recovered before switching, otherwise a recreated activity would add a
        // second withdrawal fragment over the restored one.
        initFragment(savedInstanceState);
        switchToWithdrawalFragment();

    }

    public void initFragment(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // On a fresh start both references stay null until each tab is first shown.
        if (savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof AvailableWithdrawalFragment) {
                    withdrawalFragment = (AvailableWithdrawalFragment) fragment;
                } else if (fragment instanceof AvailableTransferFragment) {
                    transferFragment = (AvailableTransferFragment) fragment;
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_transfer:
                type = 2;
                // The indicator under each tab is toggled with INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                view_withdrawal.setVisibility(View.INVISIBLE);
                view_transfer.setVisibility(View.VISIBLE);
                switchToTransferFragment();
                break;
            case R.id.ll_withdrawal:
                type = 1;
                view_withdrawal.setVisibility(View.VISIBLE);
                view_transfer.setVisibility(View.INVISIBLE);
                switchToWithdrawalFragment();
                break;
        }
    }

    /**
     * 切换到过户fragment
     */
    private void switchToTransferFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding both fragments before showing one keeps at most one visible; a fragment is added
        // to frame_layout only the first time it is needed.
        hideAllFragment(fragmentTransaction);
        if (transferFragment != null) {
            fragmentTransaction.show(transferFragment);
        } else {
            transferFragment = new AvailableTransferFragment();
            fragmentTransaction.add(R.id.frame_layout, transferFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, but the change may be lost if the activity is then restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (withdrawalFragment != null) {
            fragmentTransaction.hide(withdrawalFragment);
        }
        if (transferFragment != null) {
            fragmentTransaction.hide(transferFragment);
        }
    }

    /**
     * 切换到提现fragment
     */
    private void switchToWithdrawalFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (withdrawalFragment != null) {
            fragmentTransaction.show(withdrawalFragment);
        } else {
            withdrawalFragment = new AvailableWithdrawalFragment();
            fragmentTransaction.add(R.id.frame_layout, withdrawalFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // type changes only when a tab is switched to, which creates that tab's fragment, so the
        // fragment chosen here has been created.
        if (type == 1) {
            withdrawalFragment.onActivityResult(requestCode,resultCode,data);
            withdrawalFragment.driverBalance();
        } else if (type == 2) {
            transferFragment.onActivityResult(requestCode,resultCode,data);

            transferFragment.driverBalance();
        }
    }
}
