/*
 * Wires LinePathActivity's view fields to the views of its window and sends clicks on the save,
 * cancel and back views to onViewClicked, where the view id selects the action; unbind reverses
 * both steps.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;
import ztzy.apk.widget.LinePathView;

public class LinePathActivity_ViewBinding implements Unbinder {
  private LinePathActivity target;

  /**
   * Holds the save view so unbind can detach its click listener; the two fields below do the same
   * for the cancel and back views.
   */
  private View view2131297816;

  private View view2131297531;

  private View view2131296843;

  /**
   * Searches the whole window from the decor view, so the activity's content has to be set before
   * this runs.
   */
  public LinePathActivity_ViewBinding(LinePathActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinePathActivity_ViewBinding(final LinePathActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message, so a layout change that drops a view fails at bind time.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131297816 = view;
    // A debouncing listener drops a second click that arrives before the next frame, so a double
    // tap on save does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linePath = Utils.findRequiredViewAsType(source, R.id.linePath, "field 'linePath'", LinePathView.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    target.tv_carCode = Utils.findRequiredViewAsType(source, R.id.tv_carCode, "field 'tv_carCode'", TextView.class);
    target.tv_driverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tv_driverName'", TextView.class);
    target.tv_idCardNo = Utils.findRequiredViewAsType(source, R.id.tv_idCardNo, "field 'tv_idCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_carOwner = Utils.findRequiredViewAsType(source, R.id.tv_carOwner, "field 'tv_carOwner'", TextView.class);
  }

  @Override
  public void unbind() {
    LinePathActivity target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_save = null;
    target.tv_cancel = null;
    target.linePath = null;
    target.iv_sign = null;
    target.tv_carCode = null;
    target.tv_driverName = null;
    target.tv_idCardNo = null;
    target.iv_back = null;
    target.tv_carOwner = null;

    // Listeners are removed as well as fields, so the views no longer hold references back to the
    // activity.
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
  }
}
