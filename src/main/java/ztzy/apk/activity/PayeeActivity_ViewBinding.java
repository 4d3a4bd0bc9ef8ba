/*
 * Binds PayeeActivity's refresh layout, payee RecyclerView and add-payee row to their views, and
 * routes clicks on the add row to onViewClicked. The add row's view is kept in rlPayeeAddClick so
 * unbind can remove its listener after clearing the three target fields. Each lookup is required
 * and typed, so a missing id or a wrong view class throws during construction.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

public class PayeeActivity_ViewBinding implements Unbinder {
  private PayeeActivity target;

  private View rlPayeeAddClick;

  @UiThread
  public PayeeActivity_ViewBinding(PayeeActivity target) {
    // Looks views up from the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayeeActivity_ViewBinding(final PayeeActivity target, View source) {
    this.target = target;

    View view;
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rlv_payee = Utils.findRequiredViewAsType(source, R.id.rlv_payee, "field 'rlv_payee'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_payee_add, "field 'rl_payee_add' and method 'onViewClicked'");
    target.rl_payee_add = Utils.castView(view, R.id.rl_payee_add, "field 'rl_payee_add'", RelativeLayout.class);
    rlPayeeAddClick = view;
    // Debounced forwarding to onViewClicked, which switches on the add row's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rlv_payee = null;
    target.rl_payee_add = null;

    rlPayeeAddClick.setOnClickListener(null);
    rlPayeeAddClick = null;
  }
}
