/*
 * Connects CarDriverActivity's rlvCarBind list and tvEmpty text to their views with ButterKnife.
 * unbind nulls both and throws on a second call.
 */
package ztzy.apk.activity.carbind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds CarDriverActivity's list and empty text.
 */
public class CarDriverActivity_ViewBinding implements Unbinder {
  private CarDriverActivity target;

  @UiThread
  public CarDriverActivity_ViewBinding(CarDriverActivity target) {
    // Needs setContentView to have run, because it searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDriverActivity_ViewBinding(CarDriverActivity target, View source) {
    this.target = target;

    // Throws right away, naming the field, if rlv_car_bind is absent or is not a RecyclerView.
    target.rlvCarBind = Utils.findRequiredViewAsType(source, R.id.rlv_car_bind, "field 'rlvCarBind'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's views are.
    CarDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCarBind = null;
    target.tvEmpty = null;
  }
}
