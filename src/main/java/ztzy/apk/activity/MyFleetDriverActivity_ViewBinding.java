/*
 * Fills the activity's title bar, name and phone fields from the layout and empties them on
 * unbind; no listeners are set. The one-argument form looks up ids in the decor view, so the
 * content view must already be set. A missing id throws at bind time.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

/**
 * Binds the older MyFleetDriverActivity (activity package) to the views it shares with the
 * motorcade copy's layout.
 */
public class MyFleetDriverActivity_ViewBinding implements Unbinder {
  private MyFleetDriverActivity target;

  @UiThread
  public MyFleetDriverActivity_ViewBinding(MyFleetDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFleetDriverActivity_ViewBinding(MyFleetDriverActivity target, View source) {
    this.target = target;

    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFleetDriverActivity target = this.target;
    // A repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctb_title = null;
    target.tv_name = null;
    target.tv_phone = null;
  }
}
