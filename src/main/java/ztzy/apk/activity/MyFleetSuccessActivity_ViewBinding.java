/*
 * Assigns MyFleetSuccessActivity's invite-code, name and phone text views from its layout and
 * nulls them on unbind, attaching no listeners. Binding throws if an id is missing or is not a
 * TextView, and unbind can be called only once, guarded by clearing target.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds MyFleetSuccessActivity's @BindView fields.
 */
public class MyFleetSuccessActivity_ViewBinding implements Unbinder {
  private MyFleetSuccessActivity target;

  /**
   * Searching the decor view requires the content view to be set already.
   */
  @UiThread
  public MyFleetSuccessActivity_ViewBinding(MyFleetSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFleetSuccessActivity_ViewBinding(MyFleetSuccessActivity target, View source) {
    this.target = target;

    target.tv_inviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tv_inviteCode'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFleetSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_inviteCode = null;
    target.tv_name = null;
    target.tv_phone = null;
  }
}
