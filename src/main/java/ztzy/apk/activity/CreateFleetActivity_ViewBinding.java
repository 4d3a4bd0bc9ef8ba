/*
 * Binds the views of a CreateFleetActivity screen to its fields and sends clicks on three of those
 * views to the activity's onViewClicked(View), then undoes all of it in unbind. The constructor
 * finds each view by id under a source view and casts it to the field's type. It also keeps its
 * own reference to each clickable view so unbind can detach that view's listener. unbind works
 * only once: it clears target first, and a second call finds it null and throws.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class CreateFleetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings have already
   * been released.
   */
  private CreateFleetActivity target;

  /**
   * These three references exist so unbind can remove the click listeners. The one for
   * tv_bank_sent_verify is the only handle on that view, because the activity has no field for it.
   */
  private View btnNextViewRef;
  private View tvBankCardNameViewRef;
  private View tvBankSentVerifyViewRef;

  public CreateFleetActivity_ViewBinding(CreateFleetActivity target) {
    // Searches the window's decor view, so each required id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFleetActivity_ViewBinding(final CreateFleetActivity target, View source) {
    this.target = target;

    target.iv_driver_idcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'iv_driver_idcard'", InfoView.class);
    target.iv_driver_bankCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_bankCar, "field 'iv_driver_bankCar'", InfoView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
    target.et_bank_card = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'et_bank_card'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener. findRequiredView throws if the id
    // is absent, and its message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextViewRef = view;
    // The debouncing listener ignores rapid repeat clicks. It passes the clicked view through so
    // onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card_name, "field 'tv_bank_card_name' and method 'onViewClicked'");
    target.tv_bank_card_name = Utils.castView(view, R.id.tv_bank_card_name, "field 'tv_bank_card_name'", TextView.class);
    tvBankCardNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_bank_card_address = Utils.findRequiredViewAsType(source, R.id.et_bank_card_address, "field 'et_bank_card_address'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_bank_sent_verify, "method 'onViewClicked'");
    tvBankSentVerifyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateFleetActivity target = this.target;
    // Stops a second unbind from running on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_driver_idcard = null;
    target.iv_driver_bankCar = null;
    target.et_name = null;
    target.et_idCard = null;
    target.et_bank_card = null;
    target.btn_next = null;
    target.tv_bank_card_name = null;
    target.et_bank_card_address = null;
    target.et_bank_name = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener objects.
    btnNextViewRef.setOnClickListener(null);
    btnNextViewRef = null;
    tvBankCardNameViewRef.setOnClickListener(null);
    tvBankCardNameViewRef = null;
    tvBankSentVerifyViewRef.setOnClickListener(null);
    tvBankSentVerifyViewRef = null;
  }
}
