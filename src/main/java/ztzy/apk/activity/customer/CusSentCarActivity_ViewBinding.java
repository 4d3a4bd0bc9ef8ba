/*
 * Wires the send-car form's views from its layout into the activity's fields and attaches click
 * handlers to ten views, all of which call the activity's single onViewClicked method. Views are
 * located under one root in the constructor, and each clickable view is also held here so unbind
 * can remove its listener. unbind nulls every activity field and listener and clears the target,
 * so it can run only once per binding.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class CusSentCarActivity_ViewBinding implements Unbinder {
  private CusSentCarActivity target;

  /**
   * References to the ten clickable views, kept only so unbind can detach the listeners set in the
   * constructor.
   */
  private View rlSentBillView;
  private View rlSentCarBillView;
  private View btnAgreementView;
  private View btnCusSentView;
  private View btnTransportView;
  private View tvYfZywView;
  private View tvYfXxView;
  private View tvHdfZywView;
  private View tvHdfXxView;
  private View rlvManagerView;

  /**
   * Convenience constructor that binds against the whole window, so the activity's content view
   * must already be set.
   */
  public CusSentCarActivity_ViewBinding(CusSentCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each required view under source. A missing id or a view of the wrong class throws
   * with the field named in the message, so the layout and these ids must change together.
   */
  public CusSentCarActivity_ViewBinding(final CusSentCarActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast and listener setup.
    View view;
    target.tvSentBill = Utils.findRequiredViewAsType(source, R.id.tv_sent_bill, "field 'tvSentBill'", TextView.class);
    // For each clickable view the order is: find it, cast it to the field type, store it for
    // unbind, then give it a debouncing listener; the same four steps repeat for every clickable
    // view below.
    view = Utils.findRequiredView(source, R.id.rl_sent_bill, "field 'rlSentBill' and method 'onViewClicked'");
    target.rlSentBill = Utils.castView(view, R.id.rl_sent_bill, "field 'rlSentBill'", RelativeLayout.class);
    rlSentBillView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // a later main-thread pass, and forwards the others with the clicked view so onViewClicked can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second clickable row, set up in the same order as rl_sent_bill above.
    target.tvSentCarBill = Utils.findRequiredViewAsType(source, R.id.tv_sent_car_bill, "field 'tvSentCarBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sent_car_bill, "field 'rlSentCarBill' and method 'onViewClicked'");
    target.rlSentCarBill = Utils.castView(view, R.id.rl_sent_car_bill, "field 'rlSentCarBill'", RelativeLayout.class);
    rlSentCarBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of text fields is only assigned; no listener is attached to any of them here.
    target.etSentReceiverAdd = Utils.findRequiredViewAsType(source, R.id.et_sent_receiver_add, "field 'etSentReceiverAdd'", EditText.class);
    target.etSentSenderAdd = Utils.findRequiredViewAsType(source, R.id.et_sent_sender_add, "field 'etSentSenderAdd'", EditText.class);
    // Each findRequiredViewAsType call finds and casts in one step; the string is used only in the
    // error message.
    target.etSentDispatchingCars = Utils.findRequiredViewAsType(source, R.id.et_sent_dispatching_cars, "field 'etSentDispatchingCars'", EditText.class);
    target.etSentWaybillPrice = Utils.findRequiredViewAsType(source, R.id.et_sent_waybill_price, "field 'etSentWaybillPrice'", EditText.class);
    target.etSentWaybillMoney = Utils.findRequiredViewAsType(source, R.id.et_sent_waybill_money, "field 'etSentWaybillMoney'", EditText.class);
    target.etSentManagePrice = Utils.findRequiredViewAsType(source, R.id.et_sent_manage_price, "field 'etSentManagePrice'", EditText.class);
    target.etSentCostAmount = Utils.findRequiredViewAsType(source, R.id.et_sent_cost_amount, "field 'etSentCostAmount'", EditText.class);
    target.etSentCalculate = Utils.findRequiredViewAsType(source, R.id.et_sent_calculate, "field 'etSentCalculate'", EditText.class);
    target.etSentDeficitPercent = Utils.findRequiredViewAsType(source, R.id.et_sent_deficit_percent, "field 'etSentDeficitPercent'", EditText.class);
    target.etSentDeductionStandard = Utils.findRequiredViewAsType(source, R.id.et_sent_deduction_standard, "field 'etSentDeductionStandard'", EditText.class);
    target.etSentRisePercent = Utils.findRequiredViewAsType(source, R.id.et_sent_rise_percent, "field 'etSentRisePercent'", EditText.class);
    target.etSentRiseStandard = Utils.findRequiredViewAsType(source, R.id.et_sent_rise_standard, "field 'etSentRiseStandard'", EditText.class);
    // Bound as LinearLayout, so a different view class at this id in the layout makes the cast
    // throw.
    target.llMass = Utils.findRequiredViewAsType(source, R.id.ll_mass, "field 'llMass'", LinearLayout.class);
    target.etSentCargoLoss = Utils.findRequiredViewAsType(source, R.id.et_sent_cargo_loss, "field 'etSentCargoLoss'", EditText.class);
    target.etSentBeLate = Utils.findRequiredViewAsType(source, R.id.et_sent_be_late, "field 'etSentBeLate'", EditText.class);
    target.etSentOther = Utils.findRequiredViewAsType(source, R.id.et_sent_other, "field 'etSentOther'", EditText.class);
    target.llUnMass = Utils.findRequiredViewAsType(source, R.id.ll_un_mass, "field 'llUnMass'", LinearLayout.class);
    // btnAgreement, btn_cus_sent and btn_transport are buttons given the same kind of listener, so
    // one onViewClicked method handles each of them.
    view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btnAgreement' and method 'onViewClicked'");
    target.btnAgreement = Utils.castView(view, R.id.btn_agreement, "field 'btnAgreement'", Button.class);
    btnAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is named btn_cus_sent while the stored view is btnCusSentView, and unbind
    // clears both names.
    view = Utils.findRequiredView(source, R.id.btn_cus_sent, "field 'btn_cus_sent' and method 'onViewClicked'");
    target.btn_cus_sent = Utils.castView(view, R.id.btn_cus_sent, "field 'btn_cus_sent'", Button.class);
    btnCusSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields between the clickable views are bound only for access; each lookup is independent, so
    // their order here does not matter.
    target.et_confirm_other_price = Utils.findRequiredViewAsType(source, R.id.et_confirm_other_price, "field 'et_confirm_other_price'", EditText.class);
    target.tv_deficit_percent = Utils.findRequiredViewAsType(source, R.id.tv_deficit_percent, "field 'tv_deficit_percent'", TextView.class);
    target.tv_rise_percent = Utils.findRequiredViewAsType(source, R.id.tv_rise_percent, "field 'tv_rise_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transport, "field 'btn_transport' and method 'onViewClicked'");
    target.btn_transport = Utils.castView(view, R.id.btn_transport, "field 'btn_transport'", Button.class);
    btnTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView, so the layout may hold a TextView or any subclass of it, such as
    // EditText, at this id.
    target.et_goodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'et_goodsName'", TextView.class);
    target.etSentOilAdvance = Utils.findRequiredViewAsType(source, R.id.et_sent_oil_advance, "field 'etSentOilAdvance'", EditText.class);
    target.etSentCashAdvance = Utils.findRequiredViewAsType(source, R.id.et_sent_cash_advance, "field 'etSentCashAdvance'", EditText.class);
    target.tv_truckingDesc = Utils.findRequiredViewAsType(source, R.id.tv_truckingDesc, "field 'tv_truckingDesc'", TextView.class);
    target.et_huidan = Utils.findRequiredViewAsType(source, R.id.et_huidan, "field 'et_huidan'", EditText.class);
    target.et_hdf_fxj = Utils.findRequiredViewAsType(source, R.id.et_hdf_fxj, "field 'et_hdf_fxj'", EditText.class);
    // tv_yf_zyw, tv_yf_xx, tv_hdf_zyw and tv_hdf_xx are clickable TextViews that share
    // onViewClicked with the buttons, so the activity must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_yf_zyw, "field 'tv_yf_zyw' and method 'onViewClicked'");
    target.tv_yf_zyw = Utils.castView(view, R.id.tv_yf_zyw, "field 'tv_yf_zyw'", TextView.class);
    tvYfZywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yf_xx, "field 'tv_yf_xx' and method 'onViewClicked'");
    target.tv_yf_xx = Utils.castView(view, R.id.tv_yf_xx, "field 'tv_yf_xx'", TextView.class);
    tvYfXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdf_zyw, "field 'tv_hdf_zyw' and method 'onViewClicked'");
    target.tv_hdf_zyw = Utils.castView(view, R.id.tv_hdf_zyw, "field 'tv_hdf_zyw'", TextView.class);
    tvHdfZywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdf_xx, "field 'tv_hdf_xx' and method 'onViewClicked'");
    target.tv_hdf_xx = Utils.castView(view, R.id.tv_hdf_xx, "field 'tv_hdf_xx'", TextView.class);
    tvHdfXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener; tv_percent, ll_way and ll_value get no click handling here.
    target.et_truckingCaptainManagementValue = Utils.findRequiredViewAsType(source, R.id.et_truckingCaptainManagementValue, "field 'et_truckingCaptainManagementValue'", EditText.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.ll_way = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'll_way'", LinearLayout.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    target.tv_managementName = Utils.findRequiredViewAsType(source, R.id.tv_managementName, "field 'tv_managementName'", TextView.class);
    // The last clickable view is a RelativeLayout, so the listener sits on the container and taps
    // on children that don't consume clicks reach it.
    view = Utils.findRequiredView(source, R.id.rlv_manager, "field 'rlv_manager' and method 'onViewClicked'");
    target.rlv_manager = Utils.castView(view, R.id.rlv_manager, "field 'rlv_manager'", RelativeLayout.class);
    rlvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target first, then every bound field, then every
   * listener.
   */
  @Override
  public void unbind() {
    CusSentCarActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binding no longer holds the activity once
    // unbind has started.
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity's widget fields must not be
    // used after unbind.
    target.tvSentBill = null;
    target.rlSentBill = null;
    target.tvSentCarBill = null;
    target.rlSentCarBill = null;
    target.etSentReceiverAdd = null;
    target.etSentSenderAdd = null;
    target.etSentDispatchingCars = null;
    target.etSentWaybillPrice = null;
    target.etSentWaybillMoney = null;
    target.etSentManagePrice = null;
    target.etSentCostAmount = null;
    target.etSentCalculate = null;
    target.etSentDeficitPercent = null;
    target.etSentDeductionStandard = null;
    target.etSentRisePercent = null;
    target.etSentRiseStandard = null;
    target.llMass = null;
    target.etSentCargoLoss = null;
    target.etSentBeLate = null;
    target.etSentOther = null;
    target.llUnMass = null;
    target.btnAgreement = null;
    target.btn_cus_sent = null;
    target.et_confirm_other_price = null;
    target.tv_deficit_percent = null;
    target.tv_rise_percent = null;
    target.btn_transport = null;
    target.et_goodsName = null;
    target.etSentOilAdvance = null;
    target.etSentCashAdvance = null;
    target.tv_truckingDesc = null;
    target.et_huidan = null;
    target.et_hdf_fxj = null;
    target.tv_yf_zyw = null;
    target.tv_yf_xx = null;
    target.tv_hdf_zyw = null;
    target.tv_hdf_xx = null;
    target.et_truckingCaptainManagementValue = null;
    target.tv_percent = null;
    target.ll_way = null;
    target.ll_value = null;
    target.tv_managementName = null;
    target.rlv_manager = null;

    // Removing each listener drops its anonymous class's reference to the activity, and nulling
    // the field drops this binding's reference to the view.
    rlSentBillView.setOnClickListener(null);
    rlSentBillView = null;
    rlSentCarBillView.setOnClickListener(null);
    rlSentCarBillView = null;
    btnAgreementView.setOnClickListener(null);
    btnAgreementView = null;
    btnCusSentView.setOnClickListener(null);
    btnCusSentView = null;
    btnTransportView.setOnClickListener(null);
    btnTransportView = null;
    tvYfZywView.setOnClickListener(null);
    tvYfZywView = null;
    tvYfXxView.setOnClickListener(null);
    tvYfXxView = null;
    tvHdfZywView.setOnClickListener(null);
    tvHdfZywView = null;
    tvHdfXxView.setOnClickListener(null);
    tvHdfXxView = null;
    rlvManagerView.setOnClickListener(null);
    rlvManagerView = null;
  }
}
