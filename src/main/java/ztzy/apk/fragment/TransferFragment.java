/*
 * Hosts two child pages, WithdrawalNoFragment and WithdrawalYesFragment, in frame_layout and
 * switches between them from two tab rows. Each switch hides both pages, then shows the target or
 * adds it on first use, calls setType(42) and commits. After the system recreates the fragment,
 * initFragment gets the existing children back from the child manager, so they are reused and not
 * added a second time. onCreate opens the first tab right away.
 */
package ztzy.apk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.base.BaseFragment;

public class TransferFragment extends BaseFragment {
    @BindView(R.id.ll_transferNo)
    LinearLayout ll_transferNo;
    @BindView(R.id.view_transferNo)
    View view_transferNo;
    @BindView(R.id.ll_transferYse)
    LinearLayout ll_transferYse;
    @BindView(R.id.view_transferYse)
    View view_transferYse;


    /**
     * The child manager owns both pages; a new transaction is started for each switch.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    WithdrawalNoFragment noFragment;
    WithdrawalYesFragment yesFragment;

    @Override
    protected int setContentView() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recovery must come before the first switch, or the switch would add a second
        // WithdrawalNoFragment on top of the restored one.
        initFragment(savedInstanceState);
        switchToTransferNoFragment();
    }

    public void initFragment(Bundle savedInstanceState) {
        fragmentManager = getChildFragmentManager();
        //解决重叠问题,取回被系统回收后重现的fragment
        if (savedInstanceState != null) {
            List<Fragment> allFragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : allFragments) {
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

    @OnClick({R.id.ll_transferNo, R.id.ll_transferYse,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_transferNo:
                // The two indicator views mark the active tab: the chosen one is VISIBLE and the
                // other is INVISIBLE, so it still keeps its space in the layout.
                view_transferYse.setVisibility(View.INVISIBLE);
                view_transferNo.setVisibility(View.VISIBLE);
                switchToTransferNoFragment();
                break;
            case R.id.ll_transferYse:
                view_transferYse.setVisibility(View.VISIBLE);
                view_transferNo.setVisibility(View.INVISIBLE);
                switchToTransferYesFragment();
                break;
        }
    }

    private void switchToTransferNoFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        // Only a page that already exists gets changeTab; a newly added page gets only setType
        // before the commit.
        if (noFragment != null) {
            fragmentTransaction.show(noFragment);
            noFragment.changeTab();
        } else {
            noFragment = new WithdrawalNoFragment();
            fragmentTransaction.add(R.id.frame_layout, noFragment);
        }
        noFragment.setType(42);
        // Allowing state loss lets a switch commit even after the state is saved, at the cost of
        // losing that switch if the fragment is then restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hiding whichever pages exist lets both switch methods show just one page, whatever was
     * visible before.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (noFragment != null) {
            fragmentTransaction.hide(noFragment);
        }
        if (yesFragment != null) {
            fragmentTransaction.hide(yesFragment);
        }
    }

    private void switchToTransferYesFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (yesFragment != null) {
            fragmentTransaction.show(yesFragment);
            yesFragment.changeTab();
        } else {
            yesFragment = new WithdrawalYesFragment();
            fragmentTransaction.add(R.id.frame_layout, yesFragment);
        }
        // setType runs on every switch, for a new page as well as an existing one.
        yesFragment.setType(42);
        fragmentTransaction.commitAllowingStateLoss();
    }


}
