/*
 * Binds NotifyActivity's notifySystem setting row and ctlBar toolbar to their views, and unbind
 * sets both fields back to null. The lookups are required and typed, so a layout missing either
 * id, or holding another view class, makes construction throw. A second unbind throws because
 * target has already been cleared.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import view.CommonSettingView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Uses the window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    target.notifySystem = Utils.findRequiredViewAsType(source, R.id.notify_system, "field 'notifySystem'", CommonSettingView.class);
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifySystem = null;
    target.ctlBar = null;
  }
}
