/*
 * Fills the five view fields of BankCardUntyingActivity from its layout and clears them again in
 * unbind. None of these views gets a click listener here; input arrives through the KeyBoardView
 * callback that the activity installs itself.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import view.KeyBoardView;
import view.PasswordInputView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class BankCardUntyingActivity_ViewBinding implements Unbinder {
  private BankCardUntyingActivity target;

  public BankCardUntyingActivity_ViewBinding(BankCardUntyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of another
   * type, throws during construction.
   */
  public BankCardUntyingActivity_ViewBinding(BankCardUntyingActivity target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvUntyingTitle = Utils.findRequiredViewAsType(source, R.id.tv_untying_title, "field 'tvUntyingTitle'", TextView.class);
    target.tvUntyingContent = Utils.findRequiredViewAsType(source, R.id.tv_untying_content, "field 'tvUntyingContent'", TextView.class);
    target.cashPwd = Utils.findRequiredViewAsType(source, R.id.cash_pwd, "field 'cashPwd'", PasswordInputView.class);
    target.keyBoard = Utils.findRequiredViewAsType(source, R.id.key_board, "field 'keyBoard'", KeyBoardView.class);
  }

  @Override
  public void unbind() {
    BankCardUntyingActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvUntyingTitle = null;
    target.tvUntyingContent = null;
    target.cashPwd = null;
    target.keyBoard = null;
  }
}
