/*
 * Binds SettingPassWordActivity's input fields, layouts and toolbar by id and attaches debounced
 * click listeners to the three clickable views, all routed to onViewClicked. Every lookup is
 * required, so the layout must contain all eleven ids even though initData hides some of them
 * depending on the mode. unbind releases the fields and the listeners and may run only once.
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

import widget.CommonToolbar;

import ztzy.apk.R;

public class SettingPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private SettingPassWordActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View btnSureClick;
  private View tvSettingCorPwdClick;
  private View tvResettingPhoneVerifyClick;

  public SettingPassWordActivity_ViewBinding(SettingPassWordActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPassWordActivity_ViewBinding(final SettingPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks the view in one step and is used for views that
    // need no click listener.
    target.etSettingNewPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd, "field 'etSettingNewPwd'", EditText.class);
    target.etSettingNewPwdAg = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd_ag, "field 'etSettingNewPwdAg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClick = view;
    // The debounced listener passes the tapped view to onViewClicked, which switches on its id to
    // save, open reset mode or request a code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSettingCorPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_cor_pwd, "field 'etSettingCorPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_cor_pwd, "field 'tvSettingCorPwd' and method 'onViewClicked'");
    target.tvSettingCorPwd = Utils.castView(view, R.id.tv_setting_cor_pwd, "field 'tvSettingCorPwd'", TextView.class);
    tvSettingCorPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSettingCorPwd = Utils.findRequiredViewAsType(source, R.id.rl_setting_cor_pwd, "field 'rlSettingCorPwd'", RelativeLayout.class);
    target.etResettingPhone = Utils.findRequiredViewAsType(source, R.id.et_resetting_phone, "field 'etResettingPhone'", EditText.class);
    target.etResettingVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etResettingVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify' and method 'onViewClicked'");
    target.tvResettingPhoneVerify = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify'", TextView.class);
    tvResettingPhoneVerifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResetting = Utils.findRequiredViewAsType(source, R.id.ll_resetting, "field 'llResetting'", LinearLayout.class);
    // ctlBar is later given the title for the mode in initData.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    SettingPassWordActivity target = this.target;
    // Fails on a second call instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSettingNewPwd = null;
    target.etSettingNewPwdAg = null;
    target.btnSure = null;
    target.etSettingCorPwd = null;
    target.tvSettingCorPwd = null;
    target.rlSettingCorPwd = null;
    target.etResettingPhone = null;
    target.etResettingVerify = null;
    target.tvResettingPhoneVerify = null;
    target.llResetting = null;
    target.ctlBar = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listeners
    // that capture it.
    btnSureClick.setOnClickListener(null);
    btnSureClick = null;
    tvSettingCorPwdClick.setOnClickListener(null);
    tvSettingCorPwdClick = null;
    tvResettingPhoneVerifyClick.setOnClickListener(null);
    tvResettingPhoneVerifyClick = null;
  }
}
