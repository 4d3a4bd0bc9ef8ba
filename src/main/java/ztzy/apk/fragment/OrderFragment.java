/*
 * Hosts three child fragments in a ViewPager, scan at position 0, bidding at 1 and rob at 2, and
 * keeps a row of three tab indicators in step with the page shown. Tab clicks arrive through
 * onViewClicked, wired by OrderFragment_ViewBinding, and page swipes arrive through the listener
 * set in initData. Both paths end in setTabPosition.
 */
package ztzy.apk.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.TableLayoutPagerAdapter;
import ztzy.apk.base.BaseFragment;

public class OrderFragment extends BaseFragment {
    LinearLayout ll_scan;
    View view_scan;
    LinearLayout ll_bidding;
    View view_bidding;
    LinearLayout ll_rob;
    View view_rob;
    ViewPager vp_work;
    private List<Fragment> mPagerViews;
    private TableLayoutPagerAdapter pagerAdapter;
    ScanFragment scanFragment;
    BiddingFragment biddingFragment;
    RobFragment robFragment;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        // List order fixes each page's index (0 scan, 1 bidding, 2 rob), matching the cases in
        // onViewClicked and setTabPosition. vp_work must already be bound here, or setAdapter
        // throws.
        mPagerViews = new ArrayList<>();
        scanFragment = new ScanFragment();
        biddingFragment = new BiddingFragment();
        robFragment = new RobFragment();
        mPagerViews.add(scanFragment);
        mPagerViews.add(biddingFragment);
        mPagerViews.add(robFragment);

        pagerAdapter = new TableLayoutPagerAdapter(getChildFragmentManager(), mPagerViews);
        vp_work.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps all of them alive around any current page, so
        // setTabPosition can reach the bidding and rob fragments from any tab.
        vp_work.setOffscreenPageLimit(2);
        vp_work.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTabPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan:
                setTabPosition(0);
                // setCurrentItem fires onPageSelected when the page actually changes, so
                // setTabPosition then runs a second time for the same position.
                vp_work.setCurrentItem(0);
                break;
            case R.id.ll_bidding:
                setTabPosition(1);
                vp_work.setCurrentItem(1);
                break;
            case R.id.ll_rob:
                setTabPosition(2);
                vp_work.setCurrentItem(2);
                break;
        }
    }

    /**
     * Hides all three indicators, then shows only the one for position; any other value leaves all
     * three hidden. Positions 1 and 2 also refresh that fragment's mRecyclerView, which throws
     * NullPointerException if the field is still null.
     */
    private void setTabPosition(int position) {
        view_bidding.setVisibility(View.INVISIBLE);
        view_rob.setVisibility(View.INVISIBLE);
        view_scan.setVisibility(View.INVISIBLE);
        if (position == 0) {
            view_scan.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            view_bidding.setVisibility(View.VISIBLE);
            biddingFragment.mRecyclerView.refresh();
        } else if (position == 2) {
            view_rob.setVisibility(View.VISIBLE);
            robFragment.mRecyclerView.refresh();
        }
    }
}
