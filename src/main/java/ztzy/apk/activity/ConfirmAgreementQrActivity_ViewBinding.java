/*
 * Looks up every view the ConfirmAgreementQrActivity screen needs from a root view and stores each
 * one in the matching field of that activity, using ButterKnife's Unbinder contract. Both
 * constructors end in the two-argument one, which fills the fields in one pass; a missing view or
 * a view of the wrong class stops binding with an exception. Nine of the views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked method, and those
 * nine are kept in this object's own fields. unbind() reverses all of it once: it nulls the
 * activity's fields, detaches the nine listeners and refuses a second call.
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
 * Holds the only link between the activity and its views after binding, so it must be kept until
 * unbind() runs; calling unbind() is what lets the activity drop its view references.
 */
public class ConfirmAgreementQrActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(); a null value here is how a repeated
   * unbind() is detected.
   */
  private ConfirmAgreementQrActivity target;

  /**
   * This field and the eight like it hold the views that were given click listeners, whether or
   * not the activity also keeps them in a field, so unbind() can remove each listener later; the
   * names are used as they stand.
   */
  private View view2131296966;

  private View view2131297525;

  private View view2131296339;

  private View view2131296949;

  private View view2131296873;

  private View view2131296891;

  private View view2131297569;

  private View view2131297496;

  private View view2131296969;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found; setContentView must already have run, or the required lookups below fail.
   */
  public ConfirmAgreementQrActivity_ViewBinding(ConfirmAgreementQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it; they call the activity
   * directly and do not go through this.target, which unbind() clears.
   */
  public ConfirmAgreementQrActivity_ViewBinding(final ConfirmAgreementQrActivity target,
                                                View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same found
    // instance is cast, stored and given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source,
    // naming the quoted field in the message; so the layout must contain every id below, even
    // views the screen later hides.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.etConfirmOrder = Utils.findRequiredViewAsType(source, R.id.et_confirm_order, "field 'etConfirmOrder'", EditText.class);
    target.etConfirmCarId = Utils.findRequiredViewAsType(source, R.id.et_confirm_car_id, "field 'etConfirmCarId'", TextView.class);
    // Pattern repeated for each clickable view: find it once, cast it into the activity field,
    // keep the raw view in a listener field, then attach the listener; the cast fails if the
    // layout declares a different widget class.
    view = Utils.findRequiredView(source, R.id.lay_provider, "field 'lay_provider' and method 'onViewClicked'");
    target.lay_provider = Utils.castView(view, R.id.lay_provider, "field 'lay_provider'", LinearLayout.class);
    view2131296966 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on lay_provider reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed as p0, which is the only thing that tells the nine listeners
        // apart, because all of them call the same onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.lay_providerLine = Utils.findRequiredView(source, R.id.lay_providerLine, "field 'lay_providerLine'");
    target.et_provider = Utils.findRequiredViewAsType(source, R.id.et_provider, "field 'et_provider'", TextView.class);
    target.et_provider1 = Utils.findRequiredViewAsType(source, R.id.et_provider1, "field 'et_provider1'", TextView.class);
    target.etConfirmReceiverAdd = Utils.findRequiredViewAsType(source, R.id.et_confirm_receiver_add, "field 'etConfirmReceiverAdd'", EditText.class);
    target.etConfirmSenderAdd = Utils.findRequiredViewAsType(source, R.id.et_confirm_sender_add, "field 'etConfirmSenderAdd'", EditText.class);
    target.et_fzmc = Utils.findRequiredViewAsType(source, R.id.et_fzmc, "field 'et_fzmc'", EditText.class);
    target.et_dzmc = Utils.findRequiredViewAsType(source, R.id.et_dzmc, "field 'et_dzmc'", EditText.class);
    target.et_fjmc = Utils.findRequiredViewAsType(source, R.id.et_fjmc, "field 'et_fjmc'", EditText.class);
    target.et_djmc = Utils.findRequiredViewAsType(source, R.id.et_djmc, "field 'et_djmc'", EditText.class);
    target.express_lay = Utils.findRequiredViewAsType(source, R.id.express_lay, "field 'express_lay'", LinearLayout.class);
    // tv_boxNo is both a field and a click source; it must be a TextView or a subclass such as
    // Button.
    view = Utils.findRequiredView(source, R.id.tv_boxNo, "field 'tv_boxNo' and method 'onViewClicked'");
    target.tv_boxNo = Utils.castView(view, R.id.tv_boxNo, "field 'tv_boxNo'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_fazdz = Utils.findRequiredViewAsType(source, R.id.ll_fazdz, "field 'll_fazdz'", LinearLayout.class);
    target.et_fzLinkman = Utils.findRequiredViewAsType(source, R.id.et_fzLinkman, "field 'et_fzLinkman'", EditText.class);
    target.et_fzLinkmanMobile = Utils.findRequiredViewAsType(source, R.id.et_fzLinkmanMobile, "field 'et_fzLinkmanMobile'", EditText.class);
    target.et_dzLinkman = Utils.findRequiredViewAsType(source, R.id.et_dzLinkman, "field 'et_dzLinkman'", EditText.class);
    target.et_dzLinkmanMobile = Utils.findRequiredViewAsType(source, R.id.et_dzLinkmanMobile, "field 'et_dzLinkmanMobile'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_unionNo = Utils.findRequiredViewAsType(source, R.id.tv_unionNo, "field 'tv_unionNo'", TextView.class);
    target.etConfirmSettleType = Utils.findRequiredViewAsType(source, R.id.et_confirm_settle_type, "field 'etConfirmSettleType'", EditText.class);
    target.etConfirmDispatchingCars = Utils.findRequiredViewAsType(source, R.id.et_confirm_dispatching_cars, "field 'etConfirmDispatchingCars'", EditText.class);
    target.etConfirmWaybillPrice = Utils.findRequiredViewAsType(source, R.id.et_confirm_waybill_price, "field 'etConfirmWaybillPrice'", EditText.class);
    target.etConfirmWaybillMoney = Utils.findRequiredViewAsType(source, R.id.et_confirm_waybill_money, "field 'etConfirmWaybillMoney'", EditText.class);
    // The two advance fields are bound as TextView, unlike the EditText fields around them, so a
    // layout that makes them EditText still casts, while the reverse would not.
    target.etConfirmOilAdvance = Utils.findRequiredViewAsType(source, R.id.et_confirm_oil_advance, "field 'etConfirmOilAdvance'", TextView.class);
    target.etConfirmCashAdvance = Utils.findRequiredViewAsType(source, R.id.et_confirm_cash_advance, "field 'etConfirmCashAdvance'", TextView.class);
    target.etConfirmManagePrice = Utils.findRequiredViewAsType(source, R.id.et_confirm_manage_price, "field 'etConfirmManagePrice'", EditText.class);
    target.etConfirmCalculate = Utils.findRequiredViewAsType(source, R.id.et_confirm_calculate, "field 'etConfirmCalculate'", EditText.class);
    target.etConfirmDeficitPercent = Utils.findRequiredViewAsType(source, R.id.et_confirm_deficit_percent, "field 'etConfirmDeficitPercent'", EditText.class);
    target.etConfirmDeductionStandard = Utils.findRequiredViewAsType(source, R.id.et_confirm_deduction_standard, "field 'etConfirmDeductionStandard'", EditText.class);
    target.etConfirmRisePercent = Utils.findRequiredViewAsType(source, R.id.et_confirm_rise_percent, "field 'etConfirmRisePercent'", EditText.class);
    target.etConfirmRiseStandard = Utils.findRequiredViewAsType(source, R.id.et_confirm_rise_standard, "field 'etConfirmRiseStandard'", EditText.class);
    target.etConfirmSignSettle = Utils.findRequiredViewAsType(source, R.id.et_confirm_sign_settle, "field 'etConfirmSignSettle'", EditText.class);
    // btnAgreement is typed as Button, so the view under btn_agreement must be a Button or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btnAgreement' and method 'onViewClicked'");
    target.btnAgreement = Utils.castView(view, R.id.btn_agreement, "field 'btnAgreement'", Button.class);
    view2131296339 = view;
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
    target.tv_rise_percent = Utils.findRequiredViewAsType(source, R.id.tv_rise_percent, "field 'tv_rise_percent'", TextView.class);
    target.tv_deficit_percent = Utils.findRequiredViewAsType(source, R.id.tv_deficit_percent, "field 'tv_deficit_percent'", TextView.class);
    // et_goodsName is typed TextView despite its prefix; the cast only checks for TextView.
    target.et_goodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'et_goodsName'", TextView.class);
    target.tv_hdf_xj = Utils.findRequiredViewAsType(source, R.id.tv_hdf_xj, "field 'tv_hdf_xj'", TextView.class);
    target.tv_hdf_fxj = Utils.findRequiredViewAsType(source, R.id.tv_hdf_fxj, "field 'tv_hdf_fxj'", TextView.class);
    // The three image views iv_yu_que, iv_df_que and iv_hdf_que are each both a field and a click
    // source, sharing onViewClicked with the others.
    view = Utils.findRequiredView(source, R.id.iv_yu_que, "field 'iv_yu_que' and method 'onViewClicked'");
    target.iv_yu_que = Utils.castView(view, R.id.iv_yu_que, "field 'iv_yu_que'", ImageView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_df_que, "field 'iv_df_que' and method 'onViewClicked'");
    target.iv_df_que = Utils.castView(view, R.id.iv_df_que, "field 'iv_df_que'", ImageView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hdf_que, "field 'iv_hdf_que' and method 'onViewClicked'");
    target.iv_hdf_que = Utils.castView(view, R.id.iv_hdf_que, "field 'iv_hdf_que'", ImageView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_managementWay = Utils.findRequiredViewAsType(source, R.id.tv_managementWay, "field 'tv_managementWay'", TextView.class);
    // ll_way is the one RelativeLayout here; turning it into a LinearLayout in the layout would
    // make this cast throw.
    target.ll_way = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'll_way'", RelativeLayout.class);
    target.et_managementValue = Utils.findRequiredViewAsType(source, R.id.et_managementValue, "field 'et_managementValue'", EditText.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    // cb_confirm is bound with no listener of its own here, so any checked-change handling has to
    // be attached by the activity.
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    // tv_change, like tv_agreement below, is kept as a TextView field and forwards clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_payInRealName = Utils.findRequiredViewAsType(source, R.id.tv_payInRealName, "field 'tv_payInRealName'", TextView.class);
    target.tv_payInFlag = Utils.findRequiredViewAsType(source, R.id.tv_payInFlag, "field 'tv_payInFlag'", TextView.class);
    target.tv_payInRealCode = Utils.findRequiredViewAsType(source, R.id.tv_payInRealCode, "field 'tv_payInRealCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onViewClicked'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtLogistics = Utils.findRequiredViewAsType(source, R.id.et_confirm_logistics, "field 'mEtLogistics'", EditText.class);
    target.mLlPayment = Utils.findRequiredViewAsType(source, R.id.ll_confirm_payment, "field 'mLlPayment'", LinearLayout.class);
    target.mLlPayee = Utils.findRequiredViewAsType(source, R.id.ll_confirm_payee, "field 'mLlPayee'", LinearLayout.class);
    target.mLlCard = Utils.findRequiredViewAsType(source, R.id.ll_confirm_card, "field 'mLlCard'", LinearLayout.class);
    target.ll_checkBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'll_checkBox'", LinearLayout.class);
    // lay_vehicle is only a click source: it has no field on the activity, so the lookup message
    // names only the method, and the view is reachable afterward only through its listener field.
    view = Utils.findRequiredView(source, R.id.lay_vehicle, "method 'onViewClicked'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Breaks every link made by the constructor; after it returns, the activity's view fields are
   * null and the nine views no longer call back into the activity.
   */
  @Override
  public void unbind() {
    ConfirmAgreementQrActivity target = this.target;
    // A second call finds target already null and throws, so unbind() may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so an exception during the steps below still
    // leaves this object marked as unbound.
    this.target = null;

    // Nulls all 69 activity fields set by the constructor, so the activity no longer holds the
    // views after unbinding; code in the activity that touches these fields afterward gets a
    // NullPointerException.
    target.ctlBar = null;
    target.etConfirmOrder = null;
    target.etConfirmCarId = null;
    target.lay_provider = null;
    target.lay_providerLine = null;
    target.et_provider = null;
    target.et_provider1 = null;
    target.etConfirmReceiverAdd = null;
    target.etConfirmSenderAdd = null;
    target.et_fzmc = null;
    target.et_dzmc = null;
    target.et_fjmc = null;
    target.et_djmc = null;
    target.express_lay = null;
    target.tv_boxNo = null;
    target.ll_fazdz = null;
    target.et_fzLinkman = null;
    target.et_fzLinkmanMobile = null;
    target.et_dzLinkman = null;
    target.et_dzLinkmanMobile = null;
    target.et_address = null;
    target.tv_unionNo = null;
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
    target.mEtLogistics = null;
    target.mLlPayment = null;
    target.mLlPayee = null;
    target.mLlCard = null;
    target.ll_checkBox = null;

    // Each listener is removed and then its field is nulled, for all nine click sources, so the
    // views stop referring to the listener, which holds the activity.
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
  }
}
