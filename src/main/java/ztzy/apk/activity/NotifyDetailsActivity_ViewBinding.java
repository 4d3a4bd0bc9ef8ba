/*
 * Binds NotifyDetailsActivity's toolbar and RecyclerView fields to ctl_bar and rlv, and
 * construction fails if either id is missing or has another view class. unbind clears both fields
 * and can run only once; a second call throws IllegalStateException.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class NotifyDetailsActivity_ViewBinding implements Unbinder {
  private NotifyDetailsActivity target;

  @UiThread
  public NotifyDetailsActivity_ViewBinding(NotifyDetailsActivity target) {
    // Uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyDetailsActivity_ViewBinding(NotifyDetailsActivity target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.rlv = null;
  }
}
