/*
 * Wires SettingPhoneActivity to its layout in the ButterKnife manner. It finds the five views
 * under a root view, stores them in the activity's fields, and routes clicks on the verify text
 * and the next button to onViewClicked(View). unbind reverses this: it clears the fields, removes
 * both listeners and drops the activity reference.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  private SettingPhoneActivity target;

  private View tvSettingPhoneVerifyView;
  private View btnNextView;

  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; a missing
    // required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    // The raw view is also kept in a field so unbind can detach its listener after the activity
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_setting_phone_verify, "field 'tvSettingPhoneVerify' and method 'onViewClicked'");
    target.tvSettingPhoneVerify = Utils.castView(view, R.id.tv_setting_phone_verify, "field 'tvSettingPhoneVerify'", TextView.class);
    tvSettingPhoneVerifyView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on so the id
    // switch can tell the two sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSettingPhone = Utils.findRequiredViewAsType(source, R.id.et_setting_phone, "field 'etSettingPhone'", EditText.class);
    target.etSettingVerify = Utils.findRequiredViewAsType(source, R.id.et_setting_verify, "field 'etSettingVerify'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvSettingPhoneVerify = null;
    target.btnNext = null;
    target.etSettingPhone = null;
    target.etSettingVerify = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvSettingPhoneVerifyView.setOnClickListener(null);
    tvSettingPhoneVerifyView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
