/*
 * Binds the fragment's two tab headers and two underline views from the inflated layout and routes
 * header clicks to the fragment's onViewClicked; unbind undoes every assignment.
 */
package ztzy.apk.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class WithdrawalFragment_ViewBinding implements Unbinder {
  private WithdrawalFragment target;

  private View llWithdrawalNoView;
  private View llWithdrawalYseView;

  public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is absent from the layout,
    // so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_withdrawalNo, "field 'll_withdrawalNo' and method 'onViewClicked'");
    target.ll_withdrawalNo = Utils.castView(view, R.id.ll_withdrawalNo, "field 'll_withdrawalNo'", LinearLayout.class);
    llWithdrawalNoView = view;
    // The debouncing listener ignores clicks that follow an accepted one until it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_withdrawalNo = Utils.findRequiredView(source, R.id.view_withdrawalNo, "field 'view_withdrawalNo'");
    view = Utils.findRequiredView(source, R.id.ll_withdrawalYse, "field 'll_withdrawalYse' and method 'onViewClicked'");
    target.ll_withdrawalYse = Utils.castView(view, R.id.ll_withdrawalYse, "field 'll_withdrawalYse'", LinearLayout.class);
    llWithdrawalYseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_withdrawalYse = Utils.findRequiredView(source, R.id.view_withdrawalYse, "field 'view_withdrawalYse'");
  }

  @Override
  public void unbind() {
    WithdrawalFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_withdrawalNo = null;
    target.view_withdrawalNo = null;
    target.ll_withdrawalYse = null;
    target.view_withdrawalYse = null;

    // The listeners are removed through the kept view references, so the views no longer call into
    // the fragment.
    llWithdrawalNoView.setOnClickListener(null);
    llWithdrawalNoView = null;
    llWithdrawalYseView.setOnClickListener(null);
    llWithdrawalYseView = null;
  }
}
