/*
 * Connects a SignGoodsActivity to the views of its layout. The two-argument constructor looks up
 * each required view under the given root by resource id and stores it in a field of the activity.
 * It also hooks six of those views to the activity's single onViewClicked handler, and keeps those
 * six in this object's own fields so unbind can detach their listeners later. unbind clears every
 * activity field and listener, and can succeed only once, since a second call finds target null
 * and throws.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class SignGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private SignGoodsActivity target;

  /**
   * Reference to a view that has a click listener, kept only so unbind can remove that listener;
   * the five fields below serve the same role.
   */
  private View view2131296794;

  private View view2131296795;

  private View view2131296377;

  private View view2131296327;

  private View view2131296848;

  private View view2131296269;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public SignGoodsActivity_ViewBinding(SignGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source, so a layout missing any of
   * these views fails here instead of leaving a null field.
   */
  public SignGoodsActivity_ViewBinding(final SignGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvTakeOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sign_order_no, "field 'tvTakeOrderNo'", TextView.class);
    target.tvTakeStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvTakeStatus'", TextView.class);
    target.tvTakeFromProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_from_province, "field 'tvTakeFromProvince'", TextView.class);
    target.tvTakeFromCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_from_city, "field 'tvTakeFromCity'", TextView.class);
    target.tvTakeToProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_to_province, "field 'tvTakeToProvince'", TextView.class);
    target.tvTakeToCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_to_city, "field 'tvTakeToCity'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // plain View is needed both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_sign_rising, "field 'ivSignRising' and method 'onViewClicked'");
    target.ivSignRising = Utils.castView(view, R.id.iv_sign_rising, "field 'ivSignRising'", InfoView.class);
    view2131296794 = view;
    // The debouncing listener suppresses rapid repeat clicks; every clickable view passes itself
    // as p0 to the same handler, so onViewClicked must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_scene, "field 'ivSignScene' and method 'onViewClicked'");
    target.ivSignScene = Utils.castView(view, R.id.iv_sign_scene, "field 'ivSignScene'", InfoView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup only: no listener is attached here, so no reference is kept for unbind.
    target.baiduAddrName = Utils.findRequiredViewAsType(source, R.id.baidu_addr_name, "field 'baiduAddrName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_sel, "field 'llAddressSel' and method 'onViewClicked'");
    target.llAddressSel = Utils.castView(view, R.id.ll_address_sel, "field 'llAddressSel'", LinearLayout.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._tv_sign_scene, "field 'TvSignScene' and method 'onViewClicked'");
    target.TvSignScene = Utils.castView(view, R.id._tv_sign_scene, "field 'TvSignScene'", TextView.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is reset, so the field clearing below still has the
    // activity to work on.
    SignGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvTakeOrderNo = null;
    target.tvTakeStatus = null;
    target.tvTakeFromProvince = null;
    target.tvTakeFromCity = null;
    target.tvTakeToProvince = null;
    target.tvTakeToCity = null;
    target.ivSignRising = null;
    target.ivSignScene = null;
    target.btnUp = null;
    target.btnAdd = null;
    target.baiduAddrName = null;
    target.llAddressSel = null;
    target.TvSignScene = null;
    target.llImg = null;
    target.llAddr = null;
    target.tv_status = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, which
    // the views would otherwise keep alive.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
  }
}
