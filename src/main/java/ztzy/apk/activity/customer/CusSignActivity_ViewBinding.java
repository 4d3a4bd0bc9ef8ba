/*
 * Binds the views of a CusSignActivity layout to its fields and sends clicks on four NiceImageView
 * views and a Button to the activity's single onViewClicked(View) handler. The one-argument
 * constructor searches from the window's decor view; the two-argument constructor does every
 * lookup and throws if a required id is missing or holds the wrong type. Each clickable view is
 * also kept in a field here so unbind can detach its listener after the activity's fields are
 * nulled. unbind works once; a second call throws IllegalStateException.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.NiceImageView;

import ztzy.apk.R;

public class CusSignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings were already cleared.
   */
  private CusSignActivity target;

  /**
   * Kept so unbind can still reach the take-bill view and remove its listener after
   * target.cusSignTakeBill is set to null.
   */
  private View view7f0900c5;

  private View view7f0900c8;

  private View view7f0900c6;

  private View view7f0900c9;

  private View view7f0900c2;

  public CusSignActivity_ViewBinding(CusSignActivity target) {
    // Lookups start at the decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CusSignActivity_ViewBinding(final CusSignActivity target, View source) {
    this.target = target;

    View view;
    target.cusSignCarCode = Utils.findRequiredViewAsType(source, R.id.cus_sign_car_code, "field 'cusSignCarCode'", TextView.class);
    // The description string only feeds the exception message when the id is not found or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.cus_sign_take_bill, "field 'cusSignTakeBill' and method 'onViewClicked'");
    target.cusSignTakeBill = Utils.castView(view, R.id.cus_sign_take_bill, "field 'cusSignTakeBill'", NiceImageView.class);
    view7f0900c5 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the one shared handler can tell the five views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_sign_take_spot, "field 'cusSignTakeSpot' and method 'onViewClicked'");
    target.cusSignTakeSpot = Utils.castView(view, R.id.cus_sign_take_spot, "field 'cusSignTakeSpot'", NiceImageView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_sign_sign_bill, "field 'cusSignSignBill' and method 'onViewClicked'");
    target.cusSignSignBill = Utils.castView(view, R.id.cus_sign_sign_bill, "field 'cusSignSignBill'", NiceImageView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_sign_sign_spot, "field 'cusSignSignSpot' and method 'onViewClicked'");
    target.cusSignSignSpot = Utils.castView(view, R.id.cus_sign_sign_spot, "field 'cusSignSignSpot'", NiceImageView.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CusSignActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call.
    this.target = null;

    target.cusSignCarCode = null;
    target.cusSignTakeBill = null;
    target.cusSignTakeSpot = null;
    target.cusSignSignBill = null;
    target.cusSignSignSpot = null;
    target.btnSure = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
