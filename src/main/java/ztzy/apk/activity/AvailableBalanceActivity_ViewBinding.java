/*
 * Binds AvailableBalanceActivity's tab containers and indicator views, and routes clicks on both
 * tabs to its onViewClicked. The two clickable views are kept so unbind() can detach their
 * listeners as well as null the activity's fields.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class AvailableBalanceActivity_ViewBinding implements Unbinder {
  private AvailableBalanceActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View withdrawalClickView;

  private View transferClickView;

  public AvailableBalanceActivity_ViewBinding(AvailableBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AvailableBalanceActivity_ViewBinding(final AvailableBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then requires the view to be a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'll_withdrawal' and method 'onViewClicked'");
    target.ll_withdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'll_withdrawal'", LinearLayout.class);
    withdrawalClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_withdrawal = Utils.findRequiredView(source, R.id.view_withdrawal, "field 'view_withdrawal'");
    view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'll_transfer' and method 'onViewClicked'");
    target.ll_transfer = Utils.castView(view, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
    transferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_transfer = Utils.findRequiredView(source, R.id.view_transfer, "field 'view_transfer'");
  }

  @Override
  public void unbind() {
    AvailableBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind() call throw.
    this.target = null;

    target.ll_withdrawal = null;
    target.view_withdrawal = null;
    target.ll_transfer = null;
    target.view_transfer = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbind.
    withdrawalClickView.setOnClickListener(null);
    withdrawalClickView = null;
    transferClickView.setOnClickListener(null);
    transferClickView = null;
  }
}
