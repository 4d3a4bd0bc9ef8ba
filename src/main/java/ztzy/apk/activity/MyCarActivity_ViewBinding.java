/*
 * Wires MyCarActivity's fields to views of its layout: the car list and its refresh container, add
 * buttons, current-car details and status images, and the empty-state block. Binding happens once
 * in the constructor. Unbind nulls the same thirteen fields so the activity stops holding views
 * after teardown, and it may be called only once.
 */
package ztzy.apk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  public MyCarActivity_ViewBinding(MyCarActivity target) {
    // Searches from the decor view, so the layout must already be set on the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a view of another class, raises an
    // exception naming the field from the message string. Layout and field types must therefore
    // match; btn_car_driver, for instance, is bound as a TextView.
    target.rlv_car = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlv_car'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.tv_car_code = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tv_car_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_car_admin = Utils.findRequiredViewAsType(source, R.id.tv_car_admin, "field 'tv_car_admin'", TextView.class);
    target.btn_car_driver = Utils.findRequiredViewAsType(source, R.id.btn_car_driver, "field 'btn_car_driver'", TextView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_nowCar = Utils.findRequiredViewAsType(source, R.id.ll_nowCar, "field 'll_nowCar'", LinearLayout.class);
    target.rl_nowCar = Utils.findRequiredViewAsType(source, R.id.rl_nowCar, "field 'rl_nowCar'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.btn_addCar = Utils.findRequiredViewAsType(source, R.id.btn_addCar, "field 'btn_addCar'", Button.class);
  }

  @Override
  public void unbind() {
    MyCarActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second call fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so each binding added above needs a matching line
    // here.
    target.rlv_car = null;
    target.srf = null;
    target.btn_add = null;
    target.tv_car_code = null;
    target.tv_name = null;
    target.tv_car_admin = null;
    target.btn_car_driver = null;
    target.iv_person = null;
    target.iv_status = null;
    target.ll_nowCar = null;
    target.rl_nowCar = null;
    target.ll_empty = null;
    target.btn_addCar = null;
  }
}
