/*
 * Wires MakeWalletActivity's bank-card form. Four fields are only assigned, while six views both
 * fill a field and forward their clicks to the activity's single onViewClicked(View), which must
 * tell them apart by view id. Each clickable view is also kept in its own field so that unbind can
 * detach its listener later. The constructor must run after the activity has its content view.
 * unbind nulls the activity's fields first, then removes the listeners, and may be called only
 * once.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.NiceImageView;

import ztzy.apk.R;
import ztzy.apk.view.CountdownTextView;

/**
 * Binds MakeWalletActivity's form with the ids of MakeHuaXiaWalletActivity's layout twin; the card
 * image, card number, bank, branch, get-code and submit go to onViewClicked. tvBankCardCode is
 * never used and stays unbound.
 */
public class MakeWalletActivity_ViewBinding implements Unbinder {
  private MakeWalletActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's own field is nulled
   * separately.
   */
  private View viewBtnAdd;

  private View viewEtBankCardCode;

  private View viewBtnGetCode;

  private View viewIvBankAddImg;

  private View viewTvBankCardName;

  private View viewTvBankZhName;

  @UiThread
  public MakeWalletActivity_ViewBinding(MakeWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeWalletActivity_ViewBinding(final MakeWalletActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The untyped lookup comes first so that the raw view can receive the listener, while castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bank_card_code, "field 'etBankCardCode' and method 'onViewClicked'");
    target.etBankCardCode = Utils.castView(view, R.id.et_bank_card_code, "field 'etBankCardCode'", TextView.class);
    viewEtBankCardCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'codeTv' and method 'onViewClicked'");
    // The get-code view, id btnGetCode, is bound as a CountdownTextView into codeTv.
    target.codeTv = Utils.castView(view, R.id.btnGetCode, "field 'codeTv'", CountdownTextView.class);
    viewBtnGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_add_img, "field 'ivBankAddImg' and method 'onViewClicked'");
    target.ivBankAddImg = Utils.castView(view, R.id.iv_bank_add_img, "field 'ivBankAddImg'", NiceImageView.class);
    viewIvBankAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card_name, "field 'tv_bank_card_name' and method 'onViewClicked'");
    target.tv_bank_card_name = Utils.castView(view, R.id.tv_bank_card_name, "field 'tv_bank_card_name'", TextView.class);
    viewTvBankCardName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_zh_name, "field 'tv_bank_zh_name' and method 'onViewClicked'");
    target.tv_bank_zh_name = Utils.castView(view, R.id.tv_bank_zh_name, "field 'tv_bank_zh_name'", TextView.class);
    viewTvBankZhName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining inputs take no clicks and are only assigned.
    target.et_bank_card_realName = Utils.findRequiredViewAsType(source, R.id.et_bank_card_realName, "field 'et_bank_card_realName'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeWalletActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnAdd = null;
    target.etBankCardCode = null;
    target.codeTv = null;
    target.ivBankAddImg = null;
    target.tv_bank_card_name = null;
    target.tv_bank_zh_name = null;
    target.et_bank_card_realName = null;
    target.tvIdCard = null;
    target.etCode = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captured as target.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewEtBankCardCode.setOnClickListener(null);
    viewEtBankCardCode = null;
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewIvBankAddImg.setOnClickListener(null);
    viewIvBankAddImg = null;
    viewTvBankCardName.setOnClickListener(null);
    viewTvBankCardName = null;
    viewTvBankZhName.setOnClickListener(null);
    viewTvBankZhName = null;
  }
}
