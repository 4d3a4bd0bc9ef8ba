/*
 * Connects CarBindApplyActivity's tab layout, list, empty-state views and SmartRefreshLayout to
 * its layout with ButterKnife, and clears them again in unbind. No view gets a listener here, so
 * unbind only nulls the fields; it throws if called twice.
 */
package ztzy.apk.activity.carbind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

/**
 * Binds CarBindApplyActivity's tabs, list, refresh layout and empty state.
 */
public class CarBindApplyActivity_ViewBinding implements Unbinder {
  private CarBindApplyActivity target;

  @UiThread
  public CarBindApplyActivity_ViewBinding(CarBindApplyActivity target) {
    // Searches under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBindApplyActivity_ViewBinding(CarBindApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view has another type, and the
    // message names the field.
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    target.rlvCarBind = Utils.findRequiredViewAsType(source, R.id.rlv_car_bind, "field 'rlvCarBind'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBindApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above.
    this.target = null;

    target.tb = null;
    target.rlvCarBind = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.srf = null;
  }
}
