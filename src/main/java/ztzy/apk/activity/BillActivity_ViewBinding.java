/*
 * Binds BillActivity's list, empty view, month label and two total labels from the layout by
 * resource id, and nulls them again on unbind. Each lookup throws if its id is missing or the view
 * has a different type, and a second unbind throws IllegalStateException.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ztzy.apk.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    target.tvBillIncome = Utils.findRequiredViewAsType(source, R.id.tv_bill_income, "field 'tvBillIncome'", TextView.class);
    target.tvBillPay = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay, "field 'tvBillPay'", TextView.class);
    target.tvBillSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_select_time, "field 'tvBillSelectTime'", TextView.class);
    // The list field is bound to the lv_list id, not to an id that matches its field name, so both
    // sides must change together.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillIncome = null;
    target.tvBillPay = null;
    target.tvBillSelectTime = null;
    target.mRecyclerView = null;
    target.ll_empty = null;
  }
}
