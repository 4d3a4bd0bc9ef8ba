/*
 * Assigns the activity's view fields and click handlers from the inflated layout, and clears them
 * again on unbind. Each required lookup fails if the id is missing or the view has the wrong type.
 * Three views send debounced clicks to onViewClicked, and their references are kept here so unbind
 * can remove those listeners.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.PasswordInputView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private SettingPayPwdActivity target;

  private View tvResettingPhoneVerifyView;

  private View tvSettingCorPayPwdView;

  private View btnSureView;

  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target) {
    // Uses the whole window's decor view as the lookup root, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.etResettingPhone = Utils.findRequiredViewAsType(source, R.id.et_resetting_phone, "field 'etResettingPhone'", EditText.class);
    target.etResettingVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etResettingVerify'", EditText.class);
    // Fetched as a plain View first so one reference can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify' and method 'onViewClicked'");
    target.tvResettingPhoneVerify = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify'", TextView.class);
    tvResettingPhoneVerifyView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so quick taps do not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResetting = Utils.findRequiredViewAsType(source, R.id.ll_resetting, "field 'llResetting'", LinearLayout.class);
    target.settingPwvPayOld = Utils.findRequiredViewAsType(source, R.id.setting_pwv_pay_old, "field 'settingPwvPayOld'", PasswordInputView.class);
    target.llSettingCorPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_setting_cor_pay_pwd, "field 'llSettingCorPayPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_cor_pay_pwd, "field 'tvSettingCorPayPwd' and method 'onViewClicked'");
    target.tvSettingCorPayPwd = Utils.castView(view, R.id.tv_setting_cor_pay_pwd, "field 'tvSettingCorPayPwd'", TextView.class);
    tvSettingCorPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSettingCorPayPwd = Utils.findRequiredViewAsType(source, R.id.rl_setting_cor_pay_pwd, "field 'rlSettingCorPayPwd'", RelativeLayout.class);
    target.tvSettingNewPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_new_pay_pwd, "field 'tvSettingNewPayPwd'", TextView.class);
    target.settingPwv = Utils.findRequiredViewAsType(source, R.id.setting_pwv, "field 'settingPwv'", PasswordInputView.class);
    target.settingPwvAg = Utils.findRequiredViewAsType(source, R.id.setting_pwv_ag, "field 'settingPwvAg'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // Debounced too, which keeps quick repeated taps on confirm from running the checks and
    // savePwd twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to views after unbinding.
    target.ctlBar = null;
    target.tvSettingPhone = null;
    target.etResettingPhone = null;
    target.etResettingVerify = null;
    target.tvResettingPhoneVerify = null;
    target.llResetting = null;
    target.settingPwvPayOld = null;
    target.llSettingCorPayPwd = null;
    target.tvSettingCorPayPwd = null;
    target.rlSettingCorPayPwd = null;
    target.tvSettingNewPayPwd = null;
    target.settingPwv = null;
    target.settingPwvAg = null;
    target.btnSure = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would otherwise keep calling it.
    tvResettingPhoneVerifyView.setOnClickListener(null);
    tvResettingPhoneVerifyView = null;
    tvSettingCorPayPwdView.setOnClickListener(null);
    tvSettingCorPayPwdView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
