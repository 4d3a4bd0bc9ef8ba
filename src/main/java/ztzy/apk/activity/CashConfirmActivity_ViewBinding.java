/*
 * Binds CashConfirmActivity's eleven view fields from its layout. Taps on the code label, the
 * password-setup link and the submit button all go to onViewClicked. The constructor finds each
 * required view and casts it into the target's field. For the three clickable views it keeps a
 * reference, so unbind can remove their listeners. unbind clears all fields and those three
 * listeners, and may be called only once.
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

import view.CommonSettingView;
import view.PasswordInputView;

import ztzy.apk.R;

public class CashConfirmActivity_ViewBinding implements Unbinder {
  private CashConfirmActivity target;

  /**
   * This and the next two View fields each hold one clickable view, kept only so unbind can remove
   * its listener.
   */
  private View view2131296438;

  private View view2131296442;

  private View view2131296353;

  public CashConfirmActivity_ViewBinding(CashConfirmActivity target) {
    // The decor view is the search root, so every id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CashConfirmActivity_ViewBinding(final CashConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are found and cast in one call and not kept here.
    target.cashConfirmPrice = Utils.findRequiredViewAsType(source, R.id.cash_confirm_price, "field 'cashConfirmPrice'", TextView.class);
    target.cashBankCard = Utils.findRequiredViewAsType(source, R.id.cash_bank_card, "field 'cashBankCard'", CommonSettingView.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.cashBankPhone = Utils.findRequiredViewAsType(source, R.id.cash_bank_phone, "field 'cashBankPhone'", EditText.class);
    target.cashBankVerify = Utils.findRequiredViewAsType(source, R.id.cash_bank_verify, "field 'cashBankVerify'", EditText.class);
    // Throws if the id is missing; the description names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.cash_bank_phone_verify, "field 'cashBankPhoneVerify' and method 'onViewClicked'");
    target.cashBankPhoneVerify = Utils.castView(view, R.id.cash_bank_phone_verify, "field 'cashBankPhoneVerify'", TextView.class);
    view2131296438 = view;
    // The code label, the setup link and the submit button all call the same onViewClicked, which
    // tells them apart by view id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashBankPwd = Utils.findRequiredViewAsType(source, R.id.cash_bank_pwd, "field 'cashBankPwd'", PasswordInputView.class);
    target.llSettingCorPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_setting_cor_pay_pwd, "field 'llSettingCorPayPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cash_cor_pay_pwd, "field 'cashCorPayPwd' and method 'onViewClicked'");
    target.cashCorPayPwd = Utils.castView(view, R.id.cash_cor_pay_pwd, "field 'cashCorPayPwd'", TextView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSettingCorPayPwd = Utils.findRequiredViewAsType(source, R.id.rl_setting_cor_pay_pwd, "field 'rlSettingCorPayPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashConfirmActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashConfirmPrice = null;
    target.cashBankCard = null;
    target.tvSettingPhone = null;
    target.cashBankPhone = null;
    target.cashBankVerify = null;
    target.cashBankPhoneVerify = null;
    target.cashBankPwd = null;
    target.llSettingCorPayPwd = null;
    target.cashCorPayPwd = null;
    target.rlSettingCorPayPwd = null;
    target.btnCash = null;

    // Removing the listeners drops the anonymous listeners that capture target, then the stored
    // views are released.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
