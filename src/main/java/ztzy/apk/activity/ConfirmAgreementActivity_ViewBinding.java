/*
 * Binds the views of the agreement-confirmation screen to fields of a ConfirmAgreementActivity and
 * routes clicks on ten of those views to the activity's single onViewClicked handler. The
 * constructor looks up every view by resource id under one root, casts it to the field's declared
 * type and assigns it straight into the activity. Ten clickable views also get a debounced
 * listener and are kept in this object's own fields, because unbind later needs them to detach
 * those listeners. The intended order is construct once after the layout is set, then unbind
 * exactly once when the views are no longer needed; a second unbind throws.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

/**
 * Implements Unbinder so the caller can release every reference this binding created with one
 * unbind call.
 */
public class ConfirmAgreementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind and doubles as the flag that tells whether
   * bindings were already cleared.
   */
  private ConfirmAgreementActivity target;

  /**
   * Each of these ten fields holds a view that received a click listener, kept here only so unbind
   * can remove that listener; the hex suffix is just the field's name.
   */
  private View view7f0902c6;

  private View view7f090053;

  private View view7f0904f5;

  private View view7f0900a4;

  private View view7f0904d8;

  private View view7f090521;

  private View view7f09027b;

  private View view7f090269;

  private View view7f0902b5;

  private View view7f0902c9;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be inflated when this runs, or the required lookups fail.
   */
  public ConfirmAgreementActivity_ViewBinding(ConfirmAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups against source; every view is required, so a layout lacking any one of
   * these ids makes construction fail instead of leaving a null field.
   */
  public ConfirmAgreementActivity_ViewBinding(final ConfirmAgreementActivity target,
      View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text only names the field in that error message.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.etConfirmOrder = Utils.findRequiredViewAsType(source, R.id.et_confirm_order, "field 'etConfirmOrder'", EditText.class);
    target.etConfirmCarId = Utils.findRequiredViewAsType(source, R.id.et_confirm_car_id, "field 'etConfirmCarId'", TextView.class);
    // Lookup and cast are split here because the same View object must both go into the field and
    // receive a listener; the message names both uses so a failure points at either.
    view = Utils.findRequiredView(source, R.id.lay_provider, "field 'lay_provider' and method 'onViewClicked'");
    target.lay_provider = Utils.castView(view, R.id.lay_provider, "field 'lay_provider'", LinearLayout.class);
    // Remembered so unbind can later call setOnClickListener(null) on exactly this view.
    view7f0902c6 = view;
    // DebouncingOnClickListener drops a repeat click arriving before clicks are re-enabled on the
    // main thread, so a fast double tap reaches the handler once; doClick passes the clicked view
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so the field accepts whatever widget the layout
    // declares under this id.
    target.lay_providerLine = Utils.findRequiredView(source, R.id.lay_providerLine, "field 'lay_providerLine'");
    target.et_provider = Utils.findRequiredViewAsType(source, R.id.et_provider, "field 'et_provider'", TextView.class);
    target.et_provider1 = Utils.findRequiredViewAsType(source, R.id.et_provider1, "field 'et_provider1'", TextView.class);
    target.tv_unionNo = Utils.findRequiredViewAsType(source, R.id.tv_unionNo, "field 'tv_unionNo'", TextView.class);
    // tv_boxNo is clickable as well as bound; it follows the same find, cast, remember and listen
    // sequence as lay_provider above.
    view = Utils.findRequiredView(source, R.id.tv_boxNo, "field 'tv_boxNo' and method 'onViewClicked'");
    target.tv_boxNo = Utils.castView(view, R.id.tv_boxNo, "field 'tv_boxNo'", TextView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmReceiverAdd = Utils.findRequiredViewAsType(source, R.id.et_confirm_receiver_add, "field 'etConfirmReceiverAdd'", EditText.class);
    target.etConfirmSenderAdd = Utils.findRequiredViewAsType(source, R.id.et_confirm_sender_add, "field 'etConfirmSenderAdd'", EditText.class);
    target.etConfirmSettleType = Utils.findRequiredViewAsType(source, R.id.et_confirm_settle_type, "field 'etConfirmSettleType'", EditText.class);
    target.etConfirmDispatchingCars = Utils.findRequiredViewAsType(source, R.id.et_confirm_dispatching_cars, "field 'etConfirmDispatchingCars'", EditText.class);
    target.etConfirmWaybillPrice = Utils.findRequiredViewAsType(source, R.id.et_confirm_waybill_price, "field 'etConfirmWaybillPrice'", EditText.class);
    target.etConfirmWaybillMoney = Utils.findRequiredViewAsType(source, R.id.et_confirm_waybill_money, "field 'etConfirmWaybillMoney'", EditText.class);
    // Cast to TextView, not EditText, so the layout may declare any TextView subclass under this
    // id and the field type must accept a TextView.
    target.etConfirmOilAdvance = Utils.findRequiredViewAsType(source, R.id.et_confirm_oil_advance, "field 'etConfirmOilAdvance'", TextView.class);
    target.etConfirmCashAdvance = Utils.findRequiredViewAsType(source, R.id.et_confirm_cash_advance, "field 'etConfirmCashAdvance'", TextView.class);
    target.etConfirmManagePrice = Utils.findRequiredViewAsType(source, R.id.et_confirm_manage_price, "field 'etConfirmManagePrice'", EditText.class);
    target.etConfirmCalculate = Utils.findRequiredViewAsType(source, R.id.et_confirm_calculate, "field 'etConfirmCalculate'", EditText.class);
    target.etConfirmDeficitPercent = Utils.findRequiredViewAsType(source, R.id.et_confirm_deficit_percent, "field 'etConfirmDeficitPercent'", EditText.class);
    target.etConfirmDeductionStandard = Utils.findRequiredViewAsType(source, R.id.et_confirm_deduction_standard, "field 'etConfirmDeductionStandard'", EditText.class);
    target.etConfirmRisePercent = Utils.findRequiredViewAsType(source, R.id.et_confirm_rise_percent, "field 'etConfirmRisePercent'", EditText.class);
    target.etConfirmRiseStandard = Utils.findRequiredViewAsType(source, R.id.et_confirm_rise_standard, "field 'etConfirmRiseStandard'", EditText.class);
    target.etConfirmSignSettle = Utils.findRequiredViewAsType(source, R.id.et_confirm_sign_settle, "field 'etConfirmSignSettle'", EditText.class);
    // The agreement button gets a field and a listener; its click reaches the same onViewClicked
    // as the other nine views.
    view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btnAgreement' and method 'onViewClicked'");
    target.btnAgreement = Utils.castView(view, R.id.btn_agreement, "field 'btnAgreement'", Button.class);
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmCostAmount = Utils.findRequiredViewAsType(source, R.id.et_confirm_cost_amount, "field 'etConfirmCostAmount'", EditText.class);
    target.llMass = Utils.findRequiredViewAsType(source, R.id.ll_mass, "field 'llMass'", LinearLayout.class);
    target.etConfirmCargoLoss = Utils.findRequiredViewAsType(source, R.id.et_confirm_cargo_loss, "field 'etConfirmCargoLoss'", EditText.class);
    target.etConfirmBeLate = Utils.findRequiredViewAsType(source, R.id.et_confirm_be_late, "field 'etConfirmBeLate'", EditText.class);
    target.etConfirmOther = Utils.findRequiredViewAsType(source, R.id.et_confirm_other, "field 'etConfirmOther'", EditText.class);
    target.llUnMass = Utils.findRequiredViewAsType(source, R.id.ll_un_mass, "field 'llUnMass'", LinearLayout.class);
    target.etConfirmTakeTime = Utils.findRequiredViewAsType(source, R.id.et_confirm_take_time, "field 'etConfirmTakeTime'", EditText.class);
    target.etConfirmSignTime = Utils.findRequiredViewAsType(source, R.id.et_confirm_sign_time, "field 'etConfirmSignTime'", EditText.class);
    target.llMassUn = Utils.findRequiredViewAsType(source, R.id.ll_mass_un, "field 'llMassUn'", LinearLayout.class);
    target.etConfirmOtherPrice = Utils.findRequiredViewAsType(source, R.id.et_confirm_other_price, "field 'etConfirmOtherPrice'", EditText.class);
    // The disagreement button is wired identically to the agreement button, so the handler must
    // branch on the id to tell the two choices apart.
    view = Utils.findRequiredView(source, R.id.btn_unAgreement, "field 'btn_unAgreement' and method 'onViewClicked'");
    target.btn_unAgreement = Utils.castView(view, R.id.btn_unAgreement, "field 'btn_unAgreement'", Button.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rise_percent = Utils.findRequiredViewAsType(source, R.id.tv_rise_percent, "field 'tv_rise_percent'", TextView.class);
    target.tv_deficit_percent = Utils.findRequiredViewAsType(source, R.id.tv_deficit_percent, "field 'tv_deficit_percent'", TextView.class);
    target.et_goodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'et_goodsName'", TextView.class);
    target.tv_hdf_xj = Utils.findRequiredViewAsType(source, R.id.tv_hdf_xj, "field 'tv_hdf_xj'", TextView.class);
    target.tv_hdf_fxj = Utils.findRequiredViewAsType(source, R.id.tv_hdf_fxj, "field 'tv_hdf_fxj'", TextView.class);
    // This and the next two image views share one pattern: each is cast to ImageView, remembered
    // and given a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_yu_que, "field 'iv_yu_que' and method 'onViewClicked'");
    target.iv_yu_que = Utils.castView(view, R.id.iv_yu_que, "field 'iv_yu_que'", ImageView.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_df_que, "field 'iv_df_que' and method 'onViewClicked'");
    target.iv_df_que = Utils.castView(view, R.id.iv_df_que, "field 'iv_df_que'", ImageView.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hdf_que, "field 'iv_hdf_que' and method 'onViewClicked'");
    target.iv_hdf_que = Utils.castView(view, R.id.iv_hdf_que, "field 'iv_hdf_que'", ImageView.class);
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_managementWay = Utils.findRequiredViewAsType(source, R.id.tv_managementWay, "field 'tv_managementWay'", TextView.class);
    target.ll_way = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'll_way'", RelativeLayout.class);
    target.et_managementValue = Utils.findRequiredViewAsType(source, R.id.et_managementValue, "field 'et_managementValue'", EditText.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    // The checkbox is only bound, with no listener here, so its checked state is not reported
    // through onViewClicked.
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_payInRealName = Utils.findRequiredViewAsType(source, R.id.tv_payInRealName, "field 'tv_payInRealName'", TextView.class);
    target.tv_payInFlag = Utils.findRequiredViewAsType(source, R.id.tv_payInFlag, "field 'tv_payInFlag'", TextView.class);
    target.tv_payInRealCode = Utils.findRequiredViewAsType(source, R.id.tv_payInRealCode, "field 'tv_payInRealCode'", TextView.class);
    // tv_agreement is both a field and a click target; its listener reaches the same handler as
    // btnAgreement, separated only by the id.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onViewClicked'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_checkBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'll_checkBox'", LinearLayout.class);
    target.et_fzmc = Utils.findRequiredViewAsType(source, R.id.et_fzmc, "field 'et_fzmc'", EditText.class);
    target.et_dzmc = Utils.findRequiredViewAsType(source, R.id.et_dzmc, "field 'et_dzmc'", EditText.class);
    target.et_fjmc = Utils.findRequiredViewAsType(source, R.id.et_fjmc, "field 'et_fjmc'", EditText.class);
    target.et_djmc = Utils.findRequiredViewAsType(source, R.id.et_djmc, "field 'et_djmc'", EditText.class);
    target.et_containerSize = Utils.findRequiredViewAsType(source, R.id.et_containerSize, "field 'et_containerSize'", EditText.class);
    target.ll_containerSize = Utils.findRequiredViewAsType(source, R.id.ll_containerSize, "field 'll_containerSize'", LinearLayout.class);
    target.ll_containerType = Utils.findRequiredViewAsType(source, R.id.ll_containerType, "field 'll_containerType'", LinearLayout.class);
    target.et_containerType = Utils.findRequiredViewAsType(source, R.id.et_containerType, "field 'et_containerType'", EditText.class);
    // The field named ll is bound to the id of the same name and must be a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.et_containerNo1 = Utils.findRequiredViewAsType(source, R.id.et_containerNo1, "field 'et_containerNo1'", EditText.class);
    target.et_containerNo2 = Utils.findRequiredViewAsType(source, R.id.et_containerNo2, "field 'et_containerNo2'", EditText.class);
    target.ll_fazdz = Utils.findRequiredViewAsType(source, R.id.ll_fazdz, "field 'll_fazdz'", LinearLayout.class);
    target.express_lay = Utils.findRequiredViewAsType(source, R.id.express_lay, "field 'express_lay'", LinearLayout.class);
    target.et_fzLinkman = Utils.findRequiredViewAsType(source, R.id.et_fzLinkman, "field 'et_fzLinkman'", EditText.class);
    target.et_fzLinkmanMobile = Utils.findRequiredViewAsType(source, R.id.et_fzLinkmanMobile, "field 'et_fzLinkmanMobile'", EditText.class);
    target.et_dzLinkman = Utils.findRequiredViewAsType(source, R.id.et_dzLinkman, "field 'et_dzLinkman'", EditText.class);
    target.et_dzLinkmanMobile = Utils.findRequiredViewAsType(source, R.id.et_dzLinkmanMobile, "field 'et_dzLinkmanMobile'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // The field name and the resource id differ here; only R.id.et_confirm_logistics decides which
    // view is found, so renaming the field does not change the lookup.
    target.mEtLogistics = Utils.findRequiredViewAsType(source, R.id.et_confirm_logistics, "field 'mEtLogistics'", EditText.class);
    target.mLlPayment = Utils.findRequiredViewAsType(source, R.id.ll_confirm_payment, "field 'mLlPayment'", LinearLayout.class);
    target.mLlPayee = Utils.findRequiredViewAsType(source, R.id.ll_confirm_payee, "field 'mLlPayee'", LinearLayout.class);
    // lay_vehicle is looked up only to receive a listener; no activity field is assigned, so this
    // object's field is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.lay_vehicle, "method 'onViewClicked'");
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener this binding created; afterwards the activity's
   * bound fields are null, and any later code that reads them gets null.
   */
  @Override
  public void unbind() {
    ConfirmAgreementActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step threw, a repeated unbind would still be rejected by
    // the check above.
    this.target = null;

    // Every field the constructor assigned is set back to null in turn, including the clickable
    // ones, so the activity stops holding views from the old layout.
    target.ctlBar = null;
    target.etConfirmOrder = null;
    target.etConfirmCarId = null;
    target.lay_provider = null;
    target.lay_providerLine = null;
    target.et_provider = null;
    target.et_provider1 = null;
    target.tv_unionNo = null;
    target.tv_boxNo = null;
    target.etConfirmReceiverAdd = null;
    target.etConfirmSenderAdd = null;
    target.etConfirmSettleType = null;
    target.etConfirmDispatchingCars = null;
    target.etConfirmWaybillPrice = null;
    target.etConfirmWaybillMoney = null;
    target.etConfirmOilAdvance = null;
    target.etConfirmCashAdvance = null;
    target.etConfirmManagePrice = null;
    target.etConfirmCalculate = null;
    target.etConfirmDeficitPercent = null;
    target.etConfirmDeductionStandard = null;
    target.etConfirmRisePercent = null;
    target.etConfirmRiseStandard = null;
    target.etConfirmSignSettle = null;
    target.btnAgreement = null;
    target.etConfirmCostAmount = null;
    target.llMass = null;
    target.etConfirmCargoLoss = null;
    target.etConfirmBeLate = null;
    target.etConfirmOther = null;
    target.llUnMass = null;
    target.etConfirmTakeTime = null;
    target.etConfirmSignTime = null;
    target.llMassUn = null;
    target.etConfirmOtherPrice = null;
    target.btn_unAgreement = null;
    target.tv_rise_percent = null;
    target.tv_deficit_percent = null;
    target.et_goodsName = null;
    target.tv_hdf_xj = null;
    target.tv_hdf_fxj = null;
    target.iv_yu_que = null;
    target.iv_df_que = null;
    target.iv_hdf_que = null;
    target.tv_managementWay = null;
    target.ll_way = null;
    target.et_managementValue = null;
    target.ll_value = null;
    target.cb_confirm = null;
    target.tv_change = null;
    target.tv_payInRealName = null;
    target.tv_payInFlag = null;
    target.tv_payInRealCode = null;
    target.tv_agreement = null;
    target.ll_checkBox = null;
    target.et_fzmc = null;
    target.et_dzmc = null;
    target.et_fjmc = null;
    target.et_djmc = null;
    target.et_containerSize = null;
    target.ll_containerSize = null;
    target.ll_containerType = null;
    target.et_containerType = null;
    target.ll = null;
    target.et_containerNo1 = null;
    target.et_containerNo2 = null;
    target.ll_fazdz = null;
    target.express_lay = null;
    target.et_fzLinkman = null;
    target.et_fzLinkmanMobile = null;
    target.et_dzLinkman = null;
    target.et_dzLinkmanMobile = null;
    target.et_address = null;
    target.mEtLogistics = null;
    target.mLlPayment = null;
    target.mLlPayee = null;

    // Each listener is an anonymous class holding the final target parameter, so removing it
    // breaks the chain from the view back to the activity before the remembered view is dropped.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    // lay_vehicle has no activity field, so this is the only place its listener is removed.
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
  }
}
