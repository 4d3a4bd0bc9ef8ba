/*
 * Looks up MainActivity's fragment container, the tab RadioButtons and the unread-count text in a
 * view tree and stores them in the activity's fields; unbind nulls them again. No listeners are
 * attached here, so unbind has no views to detach.
 */
package ztzy.apk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds MainActivity's tab bar, its fragment container and the unread badge. The tabs' clicks are
 * set in code.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.tabMsg = Utils.findRequiredViewAsType(source, R.id.tab_msg, "field 'tabMsg'", RadioButton.class);
    target.tab_home_order = Utils.findRequiredViewAsType(source, R.id.tab_home_order, "field 'tab_home_order'", RadioButton.class);
    target.tv_msgNum = Utils.findRequiredViewAsType(source, R.id.tv_msgNum, "field 'tv_msgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity.
    this.target = null;

    target.frameLayout = null;
    target.tabHome = null;
    target.tabMine = null;
    target.tabMsg = null;
    target.tab_home_order = null;
    target.tv_msgNum = null;
  }
}
