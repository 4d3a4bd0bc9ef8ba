/*
 * Connects LoginActivity's fields to views in its layout, routes taps on fifteen of them to the
 * activity's onViewClicked(View), and tears all of that down in unbind. The constructor walks the
 * layout in a fixed order and stores each required view on the activity. For each clickable view
 * it also records the view in a field of its own and installs a debounced listener that forwards
 * the tapped view. The activity is left to tell the controls apart by that view or its id. unbind
 * relies on the recorded views to detach every listener and may be called only once.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Holds the activity until unbind, plus one View reference per clickable control so that each
 * listener can be detached later.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The constructor never leaves this null; it becomes null only in unbind, which uses that as its
   * already-cleared check.
   */
  private LoginActivity target;

  /**
   * Each ...ClickedView field mirrors a bound field that also has a click listener; all fifteen
   * are set in the constructor and nulled in unbind.
   */
  private View tvGetCodeClickedView;

  private View tvRegisterClickedView;

  private View tvCaptchaClickedView;

  private View btnLoginClickedView;

  private View tvRegisterCodeClickedView;

  private View tvToLoginClickedView;

  private View btnRegisterClickedView;

  private View ivGetCodeImgClickedView;

  private View ivRegisterCodeImgClickedView;

  private View tvGetImgCodeClickedView;

  private View tvConfirmClickedView;

  private View llOneClickLoginClickedView;

  private View tvPrivacyClickedView;

  private View tvConfirmLoginClickedView;

  private View tvPrivacyLoginClickedView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException with the quoted field description when the id
    // is missing or the view has a different class, so a mismatched layout fails here rather than
    // later.
    target.tvLoginDriver = Utils.findRequiredViewAsType(source, R.id.tv_login_driver, "field 'tvLoginDriver'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llDriverPassword = Utils.findRequiredViewAsType(source, R.id.ll_driver_password, "field 'llDriverPassword'", LinearLayout.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // For a clickable control the view is fetched once untyped, then cast for the field. The
    // description names both the field and the method, so a missing id is reported against both.
    View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickedView = view;
    // Passes the tapped view p0 rather than a fixed id, so one activity method handles every
    // control in this file and must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDriverCaptcha = Utils.findRequiredViewAsType(source, R.id.ll_driver_captcha, "field 'llDriverCaptcha'", LinearLayout.class);
    // The local view is reassigned for each clickable control; this works only because each value
    // was already copied into its own ...ClickedView field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'tvCaptcha' and method 'onViewClicked'");
    target.tvCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'tvCaptcha'", TextView.class);
    tvCaptchaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers and inputs like this are only looked up and cast; they get no listener and no
    // entry in unbind's listener cleanup.
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterCaptcha = Utils.findRequiredViewAsType(source, R.id.et_register_captcha, "field 'etRegisterCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'onViewClicked'");
    target.tvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    tvRegisterCodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterPassword2 = Utils.findRequiredViewAsType(source, R.id.et_register_password_2, "field 'etRegisterPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    tvToLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.ll_driver_img = Utils.findRequiredViewAsType(source, R.id.ll_driver_img, "field 'll_driver_img'", LinearLayout.class);
    target.et_captcha_img = Utils.findRequiredViewAsType(source, R.id.et_captcha_img, "field 'et_captcha_img'", EditText.class);
    // Setting a click listener also marks this ImageView clickable, so it responds to taps even if
    // the layout does not declare it so.
    view = Utils.findRequiredView(source, R.id.iv_get_code_img, "field 'iv_get_code_img' and method 'onViewClicked'");
    target.iv_get_code_img = Utils.castView(view, R.id.iv_get_code_img, "field 'iv_get_code_img'", ImageView.class);
    ivGetCodeImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_register_img = Utils.findRequiredViewAsType(source, R.id.et_register_img, "field 'et_register_img'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_code_img, "field 'iv_register_code_img' and method 'onViewClicked'");
    target.iv_register_code_img = Utils.castView(view, R.id.iv_register_code_img, "field 'iv_register_code_img'", ImageView.class);
    ivRegisterCodeImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_imgCode, "field 'tv_get_imgCode' and method 'onViewClicked'");
    target.tv_get_imgCode = Utils.castView(view, R.id.tv_get_imgCode, "field 'tv_get_imgCode'", TextView.class);
    tvGetImgCodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_register_code_img = Utils.findRequiredViewAsType(source, R.id.tv_register_code_img, "field 'tv_register_code_img'", TextView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    // The checkbox is bound without a listener; its checked state is left for the activity to read
    // when it needs it.
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout is the click target here, so taps inside it that no clickable child consumes
    // reach onViewClicked with the layout itself as the argument.
    view = Utils.findRequiredView(source, R.id.ll_oneClickLogin, "field 'll_oneClickLogin' and method 'onViewClicked'");
    target.ll_oneClickLogin = Utils.castView(view, R.id.ll_oneClickLogin, "field 'll_oneClickLogin'", LinearLayout.class);
    llOneClickLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onViewClicked'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    tvPrivacyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_login, "field 'tv_confirm_login' and method 'onViewClicked'");
    target.tv_confirm_login = Utils.castView(view, R.id.tv_confirm_login, "field 'tv_confirm_login'", TextView.class);
    tvConfirmLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_login, "field 'tv_privacy_login' and method 'onViewClicked'");
    target.tv_privacy_login = Utils.castView(view, R.id.tv_privacy_login, "field 'tv_privacy_login'", TextView.class);
    tvPrivacyLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This last checkbox likewise gets no listener and no ClickedView field, so unbind only nulls
    // its field.
    target.cbx_account_login_gopwd_principal = Utils.findRequiredViewAsType(source, R.id.cbx_account_login_gopwd_principal, "field 'cbx_account_login_gopwd_principal'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled before any field is touched, so a repeated call fails at this check
    // instead of dereferencing the cleared ClickedView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-seven fields set in the constructor; after unbind, any access to them from
    // the activity sees null.
    target.tvLoginDriver = null;
    target.etPhone = null;
    target.etPassword = null;
    target.llDriverPassword = null;
    target.etCaptcha = null;
    target.tvGetCode = null;
    target.llDriverCaptcha = null;
    target.tvRegister = null;
    target.tvCaptcha = null;
    target.llPassword = null;
    target.btnLogin = null;
    target.llLogin = null;
    target.etRegisterPhone = null;
    target.etRegisterCaptcha = null;
    target.tvRegisterCode = null;
    target.etRegisterPassword = null;
    target.etRegisterPassword2 = null;
    target.tvToLogin = null;
    target.btnRegister = null;
    target.llRegister = null;
    target.ivBg = null;
    target.iv_account = null;
    target.ll_driver_img = null;
    target.et_captcha_img = null;
    target.iv_get_code_img = null;
    target.et_register_img = null;
    target.iv_register_code_img = null;
    target.tv_get_imgCode = null;
    target.tv_register_code_img = null;
    target.ll_confirm = null;
    target.cb_confirm = null;
    target.tv_confirm = null;
    target.ll_oneClickLogin = null;
    target.tv_privacy = null;
    target.tv_confirm_login = null;
    target.tv_privacy_login = null;
    target.cbx_account_login_gopwd_principal = null;

    // Listeners are removed after the fields are cleared. Each setOnClickListener(null) drops the
    // anonymous listener's captured reference to the activity, and each ClickedView field is then
    // nulled so this object holds no views either.
    tvGetCodeClickedView.setOnClickListener(null);
    tvGetCodeClickedView = null;
    tvRegisterClickedView.setOnClickListener(null);
    tvRegisterClickedView = null;
    tvCaptchaClickedView.setOnClickListener(null);
    tvCaptchaClickedView = null;
    btnLoginClickedView.setOnClickListener(null);
    btnLoginClickedView = null;
    tvRegisterCodeClickedView.setOnClickListener(null);
    tvRegisterCodeClickedView = null;
    tvToLoginClickedView.setOnClickListener(null);
    tvToLoginClickedView = null;
    btnRegisterClickedView.setOnClickListener(null);
    btnRegisterClickedView = null;
    ivGetCodeImgClickedView.setOnClickListener(null);
    ivGetCodeImgClickedView = null;
    ivRegisterCodeImgClickedView.setOnClickListener(null);
    ivRegisterCodeImgClickedView = null;
    tvGetImgCodeClickedView.setOnClickListener(null);
    tvGetImgCodeClickedView = null;
    tvConfirmClickedView.setOnClickListener(null);
    tvConfirmClickedView = null;
    llOneClickLoginClickedView.setOnClickListener(null);
    llOneClickLoginClickedView = null;
    tvPrivacyClickedView.setOnClickListener(null);
    tvPrivacyClickedView = null;
    tvConfirmLoginClickedView.setOnClickListener(null);
    tvConfirmLoginClickedView = null;
    tvPrivacyLoginClickedView.setOnClickListener(null);
    tvPrivacyLoginClickedView = null;
  }
}
