/*
 * Binds DriverManagerActivity's three @BindView fields to the recycler, the refresh layout and the
 * toolbar in its layout, and releases them in unbind.
 */
package ztzy.apk.activity.motorcade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import widget.CommonToolbar;

import ztzy.apk.R;

public class DriverManagerActivity_ViewBinding implements Unbinder {
  private DriverManagerActivity target;

  @UiThread
  public DriverManagerActivity_ViewBinding(DriverManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagerActivity_ViewBinding(DriverManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type. This is why initData can use these fields without null checks.
    target.rlv_manager = Utils.findRequiredViewAsType(source, R.id.rlv_manager, "field 'rlv_manager'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagerActivity target = this.target;
    // target is cleared first, so any later unbind throws. The activity's fields are then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_manager = null;
    target.srf = null;
    target.ctb_title = null;
  }
}
