/*
 * Binds four views of DriverManagerSearchActivity to its fields by id and clears them again on
 * unbind. Every lookup is required, so a missing id or a wrong view type fails the binding
 * immediately.
 */
package ztzy.apk.activity.motorcade;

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

  public DriverManagerSearchActivity_ViewBinding(DriverManagerSearchActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DriverManagerSearchActivity_ViewBinding(DriverManagerSearchActivity target, View source) {
    this.target = target;

    // The string names the field in the error thrown when the view is missing or of another type.
    target.rlv_manager = Utils.findRequiredViewAsType(source, R.id.rlv_manager, "field 'rlv_manager'", RecyclerView.class);
    target.et_contact_seach = Utils.findRequiredViewAsType(source, R.id.et_contact_seach, "field 'et_contact_seach'", EditText.class);
    target.tv_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_right, "field 'tv_app_titlebar_right'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DriverManagerSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_manager = null;
    target.et_contact_seach = null;
    target.tv_app_titlebar_right = null;
    target.rl_finish = null;
  }
}
