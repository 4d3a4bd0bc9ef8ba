/*
 * Copies views from the activity's layout into CashDetailsActivity's package-private fields and
 * clears them again on unbind. Each field is looked up by resource id in the given root view, so
 * the layout must contain all thirteen ids with matching widget types. The target reference is
 * kept only so unbind can reach the same fields, and after unbind this binding cannot be used
 * again.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class CashDetailsActivity_ViewBinding implements Unbinder {
  private CashDetailsActivity target;

  public CashDetailsActivity_ViewBinding(CashDetailsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CashDetailsActivity_ViewBinding(CashDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted string names the field in that message.
    target.tvCashDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_details_price, "field 'tvCashDetailsPrice'", TextView.class);
    target.tvCashDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_cash_details_status, "field 'tvCashDetailsStatus'", TextView.class);
    target.tvStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_status_one, "field 'tvStatusOne'", TextView.class);
    // vLine is declared as a plain View, so no type check is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
    target.tvStatusOneName = Utils.findRequiredViewAsType(source, R.id.tv_status_one_name, "field 'tvStatusOneName'", TextView.class);
    target.tvStatusTwoName = Utils.findRequiredViewAsType(source, R.id.tv_status_two_name, "field 'tvStatusTwoName'", TextView.class);
    target.tvCashOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_cash_order_code, "field 'tvCashOrderCode'", TextView.class);
    target.tvCashBankCard = Utils.findRequiredViewAsType(source, R.id.tv_cash_bank_card, "field 'tvCashBankCard'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvStatusOneTime = Utils.findRequiredViewAsType(source, R.id.tv_status_one_time, "field 'tvStatusOneTime'", TextView.class);
    target.tvStatusTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_status_two_time, "field 'tvStatusTwoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CashDetailsActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashDetailsPrice = null;
    target.tvCashDetailsStatus = null;
    target.tvStatusOne = null;
    target.vLine = null;
    target.tvStatusTwo = null;
    target.tvStatusOneName = null;
    target.tvStatusTwoName = null;
    target.tvCashOrderCode = null;
    target.tvCashBankCard = null;
    target.tvCashMoney = null;
    target.ivBg = null;
    target.tvStatusOneTime = null;
    target.tvStatusTwoTime = null;
  }
}
