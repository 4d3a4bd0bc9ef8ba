/*
 * Connects TransportActivity's commit button, car list and refresh layout to their views with
 * ButterKnife, and nulls them again in unbind, which works only once.
 */
package ztzy.apk.activity.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

/**
 * Binds TransportActivity's @BindView fields; the commit click is set in code.
 */
public class TransportActivity_ViewBinding implements Unbinder {
  private TransportActivity target;

  @UiThread
  public TransportActivity_ViewBinding(TransportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportActivity_ViewBinding(TransportActivity target, View source) {
    this.target = target;

    // Stores only the reference, so unbind has no listener to remove.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.rlv_car = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlv_car'", RecyclerView.class);
    // Throws here, naming the field, if srf is missing or is not a SmartRefreshLayout.
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportActivity target = this.target;
    // Catches a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_commit = null;
    target.rlv_car = null;
    target.srf = null;
  }
}
