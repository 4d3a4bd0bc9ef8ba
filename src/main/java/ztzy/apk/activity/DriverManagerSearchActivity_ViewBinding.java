/*
 * Binds the search screen's list, query box, reset text and back area to
 * DriverManagerSearchActivity's fields by id, and sets them to null on unbind.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class DriverManagerSearchActivity_ViewBinding implements Unbinder {
  private DriverManagerSearchActivity target;

  @UiThread
  public DriverManagerSearchActivity_ViewBinding(DriverManagerSearchActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagerSearchActivity_ViewBinding(DriverManagerSearchActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once with the field named in the message,
    // so the layout and these fields must stay in step.
    target.rlv_manager = Utils.findRequiredViewAsType(source, R.id.rlv_manager, "field 'rlv_manager'", RecyclerView.class);
    target.et_contact_seach = Utils.findRequiredViewAsType(source, R.id.et_contact_seach, "field 'et_contact_seach'", EditText.class);
    target.tv_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_right, "field 'tv_app_titlebar_right'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagerSearchActivity target = this.target;
    // Unbinding twice throws; the first call drops the target and clears all four fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_manager = null;
    target.et_contact_seach = null;
    target.tv_app_titlebar_right = null;
    target.rl_finish = null;
  }
}
