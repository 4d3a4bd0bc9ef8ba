/*
 * Connects CusExamineDetalisActivity to its layout. The constructor finds thirty-one required
 * views under a root view and writes them into the activity's fields. For the yes label, the no
 * label and the agreement button, it also attaches a debounced listener that forwards to
 * onViewClicked. Those three views are kept here so unbind can detach their listeners.
 * Construction must follow setting the content view. unbind clears the thirty-one fields and the
 * three listeners and may run only once.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class CusExamineDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a second call detects that null.
   */
  private CusExamineDetalisActivity target;

  /**
   * The three views given click listeners, kept so unbind can remove the listeners after the
   * activity's fields are cleared.
   */
  private View tvCusDetailsYesClickable;
  private View tvCusDetailsNoClickable;
  private View btnAgreementClickable;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content.
   */
  public CusExamineDetalisActivity_ViewBinding(CusExamineDetalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. Each required lookup throws
   * if its id is missing or has a different view type, naming the field in the message.
   */
  public CusExamineDetalisActivity_ViewBinding(final CusExamineDetalisActivity target,
      View source) {
    this.target = target;

    // The form's text fields get no listeners. Each lookup is independent, so their order here
    // does not matter.
    target.etCusDetailsBill = Utils.findRequiredViewAsType(source, R.id.et_cus_details_bill, "field 'etCusDetailsBill'", EditText.class);
    target.etCusCusOrder = Utils.findRequiredViewAsType(source, R.id.et_cus_cus_order, "field 'etCusCusOrder'", EditText.class);
    target.etCusReceiverAdd = Utils.findRequiredViewAsType(source, R.id.et_cus_receiver_add, "field 'etCusReceiverAdd'", EditText.class);
    target.etCusSenderAdd = Utils.findRequiredViewAsType(source, R.id.et_cus_sender_add, "field 'etCusSenderAdd'", EditText.class);
    target.etCusSettleType = Utils.findRequiredViewAsType(source, R.id.et_cus_settle_type, "field 'etCusSettleType'", EditText.class);
    target.etCusDispatchingCars = Utils.findRequiredViewAsType(source, R.id.et_cus_dispatching_cars, "field 'etCusDispatchingCars'", EditText.class);
    target.etCusWaybillPrice = Utils.findRequiredViewAsType(source, R.id.et_cus_waybill_price, "field 'etCusWaybillPrice'", EditText.class);
    target.etCusWaybillMoney = Utils.findRequiredViewAsType(source, R.id.et_cus_waybill_money, "field 'etCusWaybillMoney'", EditText.class);
    target.etCusOilAdvance = Utils.findRequiredViewAsType(source, R.id.et_cus_oil_advance, "field 'etCusOilAdvance'", EditText.class);
    target.etCusCashAdvance = Utils.findRequiredViewAsType(source, R.id.et_cus_cash_advance, "field 'etCusCashAdvance'", EditText.class);
    target.etCusManagePrice = Utils.findRequiredViewAsType(source, R.id.et_cus_manage_price, "field 'etCusManagePrice'", EditText.class);
    target.etCusCostAmount = Utils.findRequiredViewAsType(source, R.id.et_cus_cost_amount, "field 'etCusCostAmount'", EditText.class);
    // Reused for each view that needs both a field and a listener.
    View view;
    // The yes and no labels both route to onViewClicked, which sets isInsure and swaps their
    // icons. Without these listeners the choice could never change.
    view = Utils.findRequiredView(source, R.id.tv_cus_details_yes, "field 'tvCusDetailsYes' and method 'onViewClicked'");
    target.tvCusDetailsYes = Utils.castView(view, R.id.tv_cus_details_yes, "field 'tvCusDetailsYes'", TextView.class);
    tvCusDetailsYesClickable = view;
    // A debounced listener drops a tap that arrives right after another was handled, so a quick
    // double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cus_details_no, "field 'tvCusDetailsNo' and method 'onViewClicked'");
    target.tvCusDetailsNo = Utils.castView(view, R.id.tv_cus_details_no, "field 'tvCusDetailsNo'", TextView.class);
    tvCusDetailsNoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Insurance, loss-percentage and settlement fields are bound without listeners.
    target.etCusInsurePrice = Utils.findRequiredViewAsType(source, R.id.et_cus_insure_price, "field 'etCusInsurePrice'", EditText.class);
    target.etCusInsurableAmount = Utils.findRequiredViewAsType(source, R.id.et_cus_insurable_amount, "field 'etCusInsurableAmount'", EditText.class);
    target.etCusCalculate = Utils.findRequiredViewAsType(source, R.id.et_cus_calculate, "field 'etCusCalculate'", EditText.class);
    target.etCusDeficitPercent = Utils.findRequiredViewAsType(source, R.id.et_cus_deficit_percent, "field 'etCusDeficitPercent'", EditText.class);
    target.etCusDeductionStandard = Utils.findRequiredViewAsType(source, R.id.et_cus_deduction_standard, "field 'etCusDeductionStandard'", EditText.class);
    target.etCusRisePercent = Utils.findRequiredViewAsType(source, R.id.et_cus_rise_percent, "field 'etCusRisePercent'", EditText.class);
    target.etCusRiseStandard = Utils.findRequiredViewAsType(source, R.id.et_cus_rise_standard, "field 'etCusRiseStandard'", EditText.class);
    target.etCusSignSettle = Utils.findRequiredViewAsType(source, R.id.et_cus_sign_settle, "field 'etCusSignSettle'", EditText.class);
    target.llMass = Utils.findRequiredViewAsType(source, R.id.ll_mass, "field 'llMass'", LinearLayout.class);
    // The agreement button's click reaches onViewClicked, which finishes the activity. Debouncing
    // keeps a double tap from calling finish twice.
    view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btnAgreement' and method 'onViewClicked'");
    target.btnAgreement = Utils.castView(view, R.id.btn_agreement, "field 'btnAgreement'", Button.class);
    btnAgreementClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Remaining fields and the containers are bound without listeners, so any show or hide logic
    // lives in the activity.
    target.etCusTakeTime = Utils.findRequiredViewAsType(source, R.id.et_cus_take_time, "field 'etCusTakeTime'", EditText.class);
    target.etCusSignTime = Utils.findRequiredViewAsType(source, R.id.et_cus_sign_time, "field 'etCusSignTime'", EditText.class);
    target.llMassUn = Utils.findRequiredViewAsType(source, R.id.ll_mass_un, "field 'llMassUn'", LinearLayout.class);
    target.etCusCargoLoss = Utils.findRequiredViewAsType(source, R.id.et_cus_cargo_loss, "field 'etCusCargoLoss'", EditText.class);
    target.etCusBeLate = Utils.findRequiredViewAsType(source, R.id.et_cus_be_late, "field 'etCusBeLate'", EditText.class);
    target.etCusOther = Utils.findRequiredViewAsType(source, R.id.et_cus_other, "field 'etCusOther'", EditText.class);
    target.llUnMass = Utils.findRequiredViewAsType(source, R.id.ll_un_mass, "field 'llUnMass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is reset, so the clearing below still has the activity.
    CusExamineDetalisActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the views while the activity object may live on. Later
    // access to these fields gets a NullPointerException.
    target.etCusDetailsBill = null;
    target.etCusCusOrder = null;
    target.etCusReceiverAdd = null;
    target.etCusSenderAdd = null;
    target.etCusSettleType = null;
    target.etCusDispatchingCars = null;
    target.etCusWaybillPrice = null;
    target.etCusWaybillMoney = null;
    target.etCusOilAdvance = null;
    target.etCusCashAdvance = null;
    target.etCusManagePrice = null;
    target.etCusCostAmount = null;
    target.tvCusDetailsYes = null;
    target.tvCusDetailsNo = null;
    target.etCusInsurePrice = null;
    target.etCusInsurableAmount = null;
    target.etCusCalculate = null;
    target.etCusDeficitPercent = null;
    target.etCusDeductionStandard = null;
    target.etCusRisePercent = null;
    target.etCusRiseStandard = null;
    target.etCusSignSettle = null;
    target.llMass = null;
    target.btnAgreement = null;
    target.etCusTakeTime = null;
    target.etCusSignTime = null;
    target.llMassUn = null;
    target.etCusCargoLoss = null;
    target.etCusBeLate = null;
    target.etCusOther = null;
    target.llUnMass = null;

    // Each listener captures the activity through target, so removing them stops the views from
    // keeping it reachable.
    tvCusDetailsYesClickable.setOnClickListener(null);
    tvCusDetailsYesClickable = null;
    tvCusDetailsNoClickable.setOnClickListener(null);
    tvCusDetailsNoClickable = null;
    btnAgreementClickable.setOnClickListener(null);
    btnAgreementClickable = null;
  }
}
