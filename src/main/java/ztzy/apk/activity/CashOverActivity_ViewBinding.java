/*
 * Binds CashOverActivity's view fields from its layout and routes clicks on btn_over to
 * target.onViewClicked(). All thirteen fields are required, so a missing id or a wrong widget type
 * stops binding with IllegalStateException. unbind nulls every field, detaches the click listener
 * and may run only once.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class CashOverActivity_ViewBinding implements Unbinder {
  private CashOverActivity target;

  /**
   * Kept apart from target.btnOver so unbind can still remove the listener after the target fields
   * are nulled.
   */
  private View viewBtnOver;

  public CashOverActivity_ViewBinding(CashOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public CashOverActivity_ViewBinding(final CashOverActivity target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvCashDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_cash_details_status, "field 'tvCashDetailsStatus'", TextView.class);
    target.tvStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_status_one, "field 'tvStatusOne'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
    target.tvStatusOneName = Utils.findRequiredViewAsType(source, R.id.tv_status_one_name, "field 'tvStatusOneName'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankPrice = Utils.findRequiredViewAsType(source, R.id.bank_price, "field 'bankPrice'", TextView.class);
    target.bankTime = Utils.findRequiredViewAsType(source, R.id.bank_time, "field 'bankTime'", TextView.class);
    target.tvStatusTwoName = Utils.findRequiredViewAsType(source, R.id.tv_status_two_name, "field 'tvStatusTwoName'", TextView.class);
    target.llOver = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'llOver'", LinearLayout.class);
    // One lookup serves both the field and the click handler; the description names both so an
    // error message points at each use.
    View view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onViewClicked'");
    // castView checks that the found view is a Button before assigning it.
    target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
    viewBtnOver = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the button
    // normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CashOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.ivBg = null;
    target.tvCashDetailsStatus = null;
    target.tvStatusOne = null;
    target.vLine = null;
    target.tvStatusTwo = null;
    target.tvStatusOneName = null;
    target.bankName = null;
    target.bankPrice = null;
    target.bankTime = null;
    target.tvStatusTwoName = null;
    target.llOver = null;
    target.btnOver = null;

    // Detaching the listener stops the button from holding the anonymous listener that captured
    // the activity.
    viewBtnOver.setOnClickListener(null);
    viewBtnOver = null;
  }
}
