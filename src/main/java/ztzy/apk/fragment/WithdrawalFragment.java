/*
 * Hosts two child list fragments in one frame and switches between them from two tab headers.
 * onCreate first picks up any children the child fragment manager restored, then shows the first
 * tab. Each switch hides both children and shows the chosen one, adding it on first use, and hands
 * it the same type value before committing. The header click handler keeps the two underline views
 * in step with the visible child.
 */
package ztzy.apk.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import ztzy.apk.R;
import ztzy.apk.base.BaseFragment;

public class WithdrawalFragment extends BaseFragment {

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    WithdrawalNoFragment noFragment;
    WithdrawalYesFragment yesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment(savedInstanceState);//必须在创建fragment之前调用
        switchToWithdrawalNoFragment();
    }

    public void initFragment(Bundle savedInstanceState) {
        fragmentManager = getChildFragmentManager();
        // On a fresh create both references stay null, so the switch methods add new children.
        // After a restore they point at the restored instances, so a second copy is never added to
        // the same frame.
        if (savedInstanceState != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof WithdrawalNoFragment) {
                    noFragment = (WithdrawalNoFragment) fragment;
                } else if (fragment instanceof WithdrawalYesFragment) {
                    yesFragment = (WithdrawalYesFragment) fragment;
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_withdrawal;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_withdrawalNo:
                // The chosen header's underline becomes visible and the other goes INVISIBLE,
                // which keeps its layout space.
                view_withdrawalYse.setVisibility(View.INVISIBLE);
                view_withdrawalNo.setVisibility(View.VISIBLE);
                switchToWithdrawalNoFragment();
                break;
            case R.id.ll_withdrawalYse:
                view_withdrawalYse.setVisibility(View.VISIBLE);
                view_withdrawalNo.setVisibility(View.INVISIBLE);
                switchToWithdrawalYesFragment();
                break;
        }
    }

    private void switchToWithdrawalNoFragment() {
        //获取事务抓换工具类
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (noFragment != null) {
            fragmentTransaction.show(noFragment);
            // An existing child reloads its first page here, before setType, so that reload uses
            // the type the child already holds.
            noFragment.changeTab();
        } else {
            noFragment = new WithdrawalNoFragment();
            fragmentTransaction.add(R.id.frame_layout, noFragment);
        }
        // For a new child the type is set before the commit runs, so it is in place when the child
        // builds its list and sends its first query.
        noFragment.setType(48);
        // Unlike commit(), this does not throw if state was already saved, but the change may then
        // be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (noFragment != null)
            fragmentTransaction.hide(noFragment);
        if (yesFragment != null)
            fragmentTransaction.hide(yesFragment);
    }

    private void switchToWithdrawalYesFragment() {
        //获取事务抓换工具类
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (yesFragment != null) {
            fragmentTransaction.show(yesFragment);
            yesFragment.changeTab();
        } else {
            yesFragment = new WithdrawalYesFragment();
            fragmentTransaction.add(R.id.frame_layout, yesFragment);
        }
        yesFragment.setType(48);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * These four views are set and cleared by the fragment's generated view binding.
     */
    LinearLayout ll_withdrawalNo;
    View view_withdrawalNo;
    LinearLayout ll_withdrawalYse;
    View view_withdrawalYse;
}
