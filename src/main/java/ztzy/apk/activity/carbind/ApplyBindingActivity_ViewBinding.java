/*
 * ButterKnife-style binder that fills ApplyBindingActivity's three InfoView fields by view id and
 * wires the cancel and submit buttons to onCancel and onSubmit through debouncing click listeners.
 * unbind clears the fields and listeners and may be called only once.
 */
package ztzy.apk.activity.carbind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class ApplyBindingActivity_ViewBinding implements Unbinder {
  private ApplyBindingActivity target;

  private View btnBindingCancel;

  private View btnBindingSubmit;

  /**
   * Binds against the activity's decor view, so the views must already be inflated when this
   * constructor runs.
   */
  public ApplyBindingActivity_ViewBinding(ApplyBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one, so a layout without one of these ids fails at binding time, not
   * on first use.
   */
  public ApplyBindingActivity_ViewBinding(final ApplyBindingActivity target, View source) {
    this.target = target;

    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_binding_cancel, "method 'onCancel'");
    btnBindingCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding_submit, "method 'onSubmit'");
    btnBindingSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyBindingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverState = null;
    target.ivComState = null;
    target.ivDriverCar = null;

    btnBindingCancel.setOnClickListener(null);
    btnBindingCancel = null;
    btnBindingSubmit.setOnClickListener(null);
    btnBindingSubmit = null;
  }
}
