/*
 * Binds OrderFragment's pager, three tab layouts and three indicator views from the inflated
 * layout. Each tab layout gets a debouncing listener that forwards to target.onViewClicked. unbind
 * nulls the seven fragment fields, detaches the three listeners and throws if run twice.
 */
package ztzy.apk.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * These three fields keep the ll_scan, ll_bidding and ll_rob views in that order, only so unbind
   * can remove their listeners.
   */
  private View view2131297104;

  private View view2131297008;

  private View view2131297103;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.vp_work = Utils.findRequiredViewAsType(source, R.id.vp_work, "field 'vp_work'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'onViewClicked'");
    target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Indicator views are bound as plain View with no cast; OrderFragment only calls setVisibility
    // on them.
    target.view_scan = Utils.findRequiredView(source, R.id.view_scan, "field 'view_scan'");
    view = Utils.findRequiredView(source, R.id.ll_bidding, "field 'll_bidding' and method 'onViewClicked'");
    target.ll_bidding = Utils.castView(view, R.id.ll_bidding, "field 'll_bidding'", LinearLayout.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_bidding = Utils.findRequiredView(source, R.id.view_bidding, "field 'view_bidding'");
    view = Utils.findRequiredView(source, R.id.ll_rob, "field 'll_rob' and method 'onViewClicked'");
    target.ll_rob = Utils.castView(view, R.id.ll_rob, "field 'll_rob'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_rob = Utils.findRequiredView(source, R.id.view_rob, "field 'view_rob'");
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here before it can call
    // setOnClickListener on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_work = null;
    target.ll_scan = null;
    target.view_scan = null;
    target.ll_bidding = null;
    target.view_bidding = null;
    target.ll_rob = null;
    target.view_rob = null;

    // The listeners capture target, so removing them stops views that outlive this binding from
    // holding the fragment.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
