/*
 * Binds ChangeAdminActivity's layout for ButterKnife. It looks up each required view in the given
 * root, assigns it to the activity's fields and routes clicks on the provider row, the cancel
 * button and the submit button to onForwarder, onCancel and onSubmit. The one-argument constructor
 * uses the window's decor view as the root. unbind reverses all of this once and clears the
 * activity's fields.
 */
package ztzy.apk.activity.carbind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class ChangeAdminActivity_ViewBinding implements Unbinder {
  private ChangeAdminActivity target;

  /**
   * Click-bound views are kept here so unbind can detach their listeners.
   */
  private View llAdminForwarder;

  private View btnAdminCancel;

  private View btnAdminSubmit;

  public ChangeAdminActivity_ViewBinding(ChangeAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAdminActivity_ViewBinding(final ChangeAdminActivity target, View source) {
    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_admin, "field 'mRg'", RadioGroup.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_admin_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_admin, "field 'mEt'", EditText.class);
    // ll_admin_forwarder is both a field and a click target, so it is looked up once and then cast
    // for the field. The description string names both roles in the error raised when the view is
    // missing.
    View view = Utils.findRequiredView(source, R.id.ll_admin_forwarder, "field 'mLlForwarder' and method 'onForwarder'");
    target.mLlForwarder = Utils.castView(view, R.id.ll_admin_forwarder, "field 'mLlForwarder'", LinearLayout.class);
    llAdminForwarder = view;
    // DebouncingOnClickListener suppresses back-to-back clicks, so a quick double tap calls the
    // activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwarder();
      }
    });
    target.mTvForwarder = Utils.findRequiredViewAsType(source, R.id.tv_admin_forwarder, "field 'mTvForwarder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_admin_cancel, "method 'onCancel'");
    btnAdminCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_admin_submit, "method 'onSubmit'");
    btnAdminSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAdminActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of detaching
    // listeners from null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
    target.mLlPhone = null;
    target.mEt = null;
    target.mLlForwarder = null;
    target.mTvForwarder = null;

    llAdminForwarder.setOnClickListener(null);
    llAdminForwarder = null;
    btnAdminCancel.setOnClickListener(null);
    btnAdminCancel = null;
    btnAdminSubmit.setOnClickListener(null);
    btnAdminSubmit = null;
  }
}
