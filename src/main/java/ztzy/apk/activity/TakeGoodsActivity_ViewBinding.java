/*
 * Connects a TakeGoodsActivity to the views in its layout and forwards their clicks to the
 * activity. The constructor looks up each view by resource id under a root view and checks its
 * type. It stores the view in a field of the activity, and for clickable views it attaches a
 * listener that calls an activity method. The clickable views are also kept here so that unbind
 * can later detach their listeners. Call unbind once, after construction: it clears every field
 * and listener, and a second call throws.
 */
package ztzy.apk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class TakeGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private TakeGoodsActivity target;

  /**
   * Views that received a click listener, kept so unbind can detach them even after the activity's
   * own fields have been nulled.
   */
  private View btnRightView;
  private View llTakeLocationView;
  private View tvTakeMoreView;
  private View ivSignRisingView;
  private View ivSignSceneView;
  private View btnUpView;
  private View btnAddView;
  private View llAddressSelView;
  private View tvSignSceneView;
  private View btnExamineView;
  private View llQrEnterView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the required lookups fail and throw.
   */
  public TakeGoodsActivity_ViewBinding(TakeGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
   * description names the field (and method) in the error message.
   */
  public TakeGoodsActivity_ViewBinding(final TakeGoodsActivity target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    View view;
    // The lookup and the cast are separate steps because the untyped view is also needed to attach
    // a listener and to record it in btnRightView.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mTvRight' and method 'onToolBarRightClick'");
    target.mTvRight = Utils.castView(view, R.id.btn_right, "field 'mTvRight'", TextView.class);
    btnRightView = view;
    // Debouncing listener: a click that arrives before the previous click's re-enable has run is
    // dropped, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The toolbar and location handlers take no argument, while onMore and onViewClicked
        // receive the clicked view.
        target.onToolBarRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_location, "field 'mLlLocation' and method 'onLocationSetting'");
    target.mLlLocation = Utils.castView(view, R.id.ll_take_location, "field 'mLlLocation'", LinearLayout.class);
    llTakeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationSetting();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_take_message, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_more, "field 'mTvMore' and method 'onMore'");
    target.mTvMore = Utils.castView(view, R.id.tv_take_more, "field 'mTvMore'", TextView.class);
    tvTakeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
    target.tvTakeOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sign_order_no, "field 'tvTakeOrderNo'", TextView.class);
    target.tvTakeStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvTakeStatus'", TextView.class);
    target.layFailReason = Utils.findRequiredViewAsType(source, R.id.lay_fail_reason, "field 'layFailReason'", LinearLayout.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.tvTakeFromProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_from_province, "field 'tvTakeFromProvince'", TextView.class);
    target.tvTakeFromCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_from_city, "field 'tvTakeFromCity'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qrCode, "field 'llQrCode'", LinearLayout.class);
    target.llQrLeft = Utils.findRequiredViewAsType(source, R.id.ll_qrLeft, "field 'llQrLeft'", LinearLayout.class);
    target.imgQrLeft = Utils.findRequiredViewAsType(source, R.id.img_qrLeft, "field 'imgQrLeft'", ImageView.class);
    target.tvQrTextLeft = Utils.findRequiredViewAsType(source, R.id.tv_qr_textLeft, "field 'tvQrTextLeft'", TextView.class);
    target.llQrRight = Utils.findRequiredViewAsType(source, R.id.ll_qrRight, "field 'llQrRight'", LinearLayout.class);
    target.imgQrRight = Utils.findRequiredViewAsType(source, R.id.img_qrRight, "field 'imgQrRight'", ImageView.class);
    target.tvQrTextRight = Utils.findRequiredViewAsType(source, R.id.tv_qr_textRight, "field 'tvQrTextRight'", TextView.class);
    target.lrSignCenter = Utils.findRequiredViewAsType(source, R.id.lr_signCenter, "field 'lrSignCenter'", RelativeLayout.class);
    target.tvTakeCenteProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_center_province, "field 'tvTakeCenteProvince'", TextView.class);
    target.tvTakeCenterCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_center_city, "field 'tvTakeCenterCity'", TextView.class);
    target.tvTakeToProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_to_province, "field 'tvTakeToProvince'", TextView.class);
    target.tvTakeToCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_to_city, "field 'tvTakeToCity'", TextView.class);
    // The rising and scene icons, both buttons, the address row, the scene text and the examine
    // and QR-entry views all share onViewClicked, which must tell them apart by the id of p0.
    view = Utils.findRequiredView(source, R.id.iv_sign_rising, "field 'ivSignRising' and method 'onViewClicked'");
    target.ivSignRising = Utils.castView(view, R.id.iv_sign_rising, "field 'ivSignRising'", InfoView.class);
    ivSignRisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_scene, "field 'ivSignScene' and method 'onViewClicked'");
    target.ivSignScene = Utils.castView(view, R.id.iv_sign_scene, "field 'ivSignScene'", InfoView.class);
    ivSignSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baiduAddrName = Utils.findRequiredViewAsType(source, R.id.baidu_addr_name, "field 'baiduAddrName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_sel, "field 'llAddressSel' and method 'onViewClicked'");
    target.llAddressSel = Utils.castView(view, R.id.ll_address_sel, "field 'llAddressSel'", LinearLayout.class);
    llAddressSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id starts with an underscore and feeds tvSignScene, a TextView separate from the
    // ivSignScene InfoView above.
    view = Utils.findRequiredView(source, R.id._tv_sign_scene, "field 'tvSignScene' and method 'onViewClicked'");
    target.tvSignScene = Utils.castView(view, R.id._tv_sign_scene, "field 'tvSignScene'", TextView.class);
    tvSignSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener; these views are not recorded here, and unbind only nulls the
    // activity's fields for them.
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.btn_wrap = Utils.findRequiredViewAsType(source, R.id.btn_wrap, "field 'btn_wrap'", LinearLayout.class);
    target.mZYLUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mZYLUnit'", TextView.class);
    target.mZYLCount = Utils.findRequiredViewAsType(source, R.id.et_zyl, "field 'mZYLCount'", EditText.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_personInfo = Utils.findRequiredViewAsType(source, R.id.ll_personInfo, "field 'll_personInfo'", LinearLayout.class);
    target.mZuoYeWrap = Utils.findRequiredViewAsType(source, R.id.zyl_wrap, "field 'mZuoYeWrap'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard, "field 'etIDCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_examine, "field 'btn_examine' and method 'onViewClicked'");
    target.btn_examine = Utils.castView(view, R.id.btn_examine, "field 'btn_examine'", Button.class);
    btnExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrEnter, "field 'll_qrEnter' and method 'onViewClicked'");
    target.ll_qrEnter = Utils.castView(view, R.id.ll_qrEnter, "field 'll_qrEnter'", LinearLayout.class);
    llQrEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call fails at the null check instead of clearing twice.
    TakeGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind.
    target.ctlBar = null;
    target.mTvRight = null;
    target.mLlLocation = null;
    target.mRv = null;
    target.mTvMore = null;
    target.tvTakeOrderNo = null;
    target.tvTakeStatus = null;
    target.layFailReason = null;
    target.tvFailReason = null;
    target.tvTakeFromProvince = null;
    target.tvTakeFromCity = null;
    target.imgArrow = null;
    target.tvTip = null;
    target.llQrCode = null;
    target.llQrLeft = null;
    target.imgQrLeft = null;
    target.tvQrTextLeft = null;
    target.llQrRight = null;
    target.imgQrRight = null;
    target.tvQrTextRight = null;
    target.lrSignCenter = null;
    target.tvTakeCenteProvince = null;
    target.tvTakeCenterCity = null;
    target.tvTakeToProvince = null;
    target.tvTakeToCity = null;
    target.ivSignRising = null;
    target.ivSignScene = null;
    target.btnUp = null;
    target.btnAdd = null;
    target.baiduAddrName = null;
    target.llAddressSel = null;
    target.tvSignScene = null;
    target.llImg = null;
    target.btn_wrap = null;
    target.mZYLUnit = null;
    target.mZYLCount = null;
    target.llAddr = null;
    target.tv_status = null;
    target.ll_personInfo = null;
    target.mZuoYeWrap = null;
    target.etName = null;
    target.etIDCard = null;
    target.btn_examine = null;
    target.ll_qrEnter = null;

    // Each anonymous listener holds the activity, so removing it cuts the link from the view back
    // to the activity. The views recorded here are used because the activity's fields are already
    // null.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    llTakeLocationView.setOnClickListener(null);
    llTakeLocationView = null;
    tvTakeMoreView.setOnClickListener(null);
    tvTakeMoreView = null;
    ivSignRisingView.setOnClickListener(null);
    ivSignRisingView = null;
    ivSignSceneView.setOnClickListener(null);
    ivSignSceneView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llAddressSelView.setOnClickListener(null);
    llAddressSelView = null;
    tvSignSceneView.setOnClickListener(null);
    tvSignSceneView = null;
    btnExamineView.setOnClickListener(null);
    btnExamineView = null;
    llQrEnterView.setOnClickListener(null);
    llQrEnterView = null;
  }
}
