/*
 * Attaches debounced click handlers to UserAuthActivity's driver and captain rows, calling
 * onDriver and onCaption; no view goes into an activity field, so the two rows are kept here only
 * so unbind can detach their listeners.
 */
package ztzy.apk.activity.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class UserAuthActivity_ViewBinding implements Unbinder {
  private UserAuthActivity target;

  private View mDriverView;
  private View mCaptainView;

  public UserAuthActivity_ViewBinding(UserAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no ll_user_driver view, naming onDriver in the
    // message.
    View view = Utils.findRequiredView(source, R.id.ll_user_driver, "method 'onDriver'");
    mDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriver();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_captain, "method 'onCaption'");
    mCaptainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaption();
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than call setOnClickListener on
    // fields already nulled.
    this.target = null;

    mDriverView.setOnClickListener(null);
    mDriverView = null;
    mCaptainView.setOnClickListener(null);
    mCaptainView = null;
  }
}
