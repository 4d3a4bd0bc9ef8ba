/*
 * Binds SettingActivity's view fields by id and wires each clickable view to the activity's single
 * onViewClicked handler, then undoes both in unbind. The constructor looks up each required view
 * in the given root, checks it against the field's type and attaches a DebouncingOnClickListener.
 * The clickable views are also kept in private fields so unbind can later detach their listeners.
 * unbind may run only once per binding and leaves the activity's view fields null.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.CommonSettingView;

import ztzy.apk.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each view that received a click listener is kept here, only so unbind can remove the listener
   * again.
   */
  private View settingPhoneClick;
  private View settingPayWordClick;
  private View settingLoginClick;
  private View settingLogoutClick;
  private View btnExitClick;
  private View tvConfirmClick;
  private View tvPrivacyClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.setting_phone, "field 'settingPhone' and method 'onViewClicked'");
    // castView checks the found view against CommonSettingView and throws with the field name if
    // the layout holds a different type.
    target.settingPhone = Utils.castView(view, R.id.setting_phone, "field 'settingPhone'", CommonSettingView.class);
    settingPhoneClick = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same method, which tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pay_word, "field 'settingPayWord' and method 'onViewClicked'");
    target.settingPayWord = Utils.castView(view, R.id.setting_pay_word, "field 'settingPayWord'", CommonSettingView.class);
    settingPayWordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login, "field 'settingLogin' and method 'onViewClicked'");
    target.settingLogin = Utils.castView(view, R.id.setting_login, "field 'settingLogin'", CommonSettingView.class);
    settingLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "field 'settingLogout' and method 'onViewClicked'");
    target.settingLogout = Utils.castView(view, R.id.setting_logout, "field 'settingLogout'", CommonSettingView.class);
    settingLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_version only displays text, so it is bound without a listener and has no click field.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onViewClicked'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    tvPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.settingPhone = null;
    target.settingPayWord = null;
    target.settingLogin = null;
    target.settingLogout = null;
    target.btnExit = null;
    target.tv_version = null;
    target.tv_confirm = null;
    target.tv_privacy = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, each of which captures the activity.
    settingPhoneClick.setOnClickListener(null);
    settingPhoneClick = null;
    settingPayWordClick.setOnClickListener(null);
    settingPayWordClick = null;
    settingLoginClick.setOnClickListener(null);
    settingLoginClick = null;
    settingLogoutClick.setOnClickListener(null);
    settingLogoutClick = null;
    btnExitClick.setOnClickListener(null);
    btnExitClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
    tvPrivacyClick.setOnClickListener(null);
    tvPrivacyClick = null;
  }
}
