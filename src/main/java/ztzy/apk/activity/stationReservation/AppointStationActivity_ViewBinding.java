/*
 * Binds AppointStationActivity's view fields and the complete button's click handler to the views
 * found under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is by id, is checked against the expected type,
 * and fails with the quoted field description when the view is missing.
 */
package ztzy.apk.activity.stationReservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class AppointStationActivity_ViewBinding implements Unbinder {
  private AppointStationActivity target;

  /**
   * Kept so that unbind can remove the listener it attached.
   */
  private View btnCompleteView;

  @UiThread
  public AppointStationActivity_ViewBinding(AppointStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointStationActivity_ViewBinding(final AppointStationActivity target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rl_box1 = Utils.findRequiredViewAsType(source, R.id.rl_box1, "field 'rl_box1'", RelativeLayout.class);
    target.rl_box2 = Utils.findRequiredViewAsType(source, R.id.rl_box2, "field 'rl_box2'", RelativeLayout.class);
    target.ll_box1 = Utils.findRequiredViewAsType(source, R.id.ll_box1, "field 'll_box1'", LinearLayout.class);
    target.ll_box2 = Utils.findRequiredViewAsType(source, R.id.ll_box2, "field 'll_box2'", LinearLayout.class);
    target.tv_box1 = Utils.findRequiredViewAsType(source, R.id.tv_box1, "field 'tv_box1'", TextView.class);
    target.tv_box2 = Utils.findRequiredViewAsType(source, R.id.tv_box2, "field 'tv_box2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    btnCompleteView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointStationActivity target = this.target;
    // A second unbind throws; the target is cleared before its fields, so a later call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.rl_box1 = null;
    target.rl_box2 = null;
    target.ll_box1 = null;
    target.ll_box2 = null;
    target.tv_box1 = null;
    target.tv_box2 = null;
    target.btn_complete = null;
    target.ctlBar = null;

    // Removing the listener stops clicks from reaching the activity after unbinding.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
