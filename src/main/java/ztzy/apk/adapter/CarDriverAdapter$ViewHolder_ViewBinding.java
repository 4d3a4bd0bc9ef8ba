/*
 * Wires the four views of a CarDriverAdapter.ViewHolder: the constructor looks each one up by id
 * in the item view and stores it in the holder's fields, and unbind clears them again. The target
 * reference is dropped first, so a second unbind call finds it null and throws.
 */
package ztzy.apk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class CarDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarDriverAdapter.ViewHolder target;

  @UiThread
  public CarDriverAdapter$ViewHolder_ViewBinding(CarDriverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_car_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_car_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_car_time, "field 'tvTime'", TextView.class);
    target.btnUnbind = Utils.findRequiredViewAsType(source, R.id.btn_item_car_unbind, "field 'btnUnbind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDriverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.btnUnbind = null;
  }
}
