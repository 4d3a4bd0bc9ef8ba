/*
 * Binds the map screen's views to fields of a BaiDuMapActivity and routes four click targets to
 * its onViewClicked methods, then undoes all of this in unbind. The constructor looks up each view
 * by id in the source view and assigns it to the activity. The unbind method clears those fields
 * and removes the click listeners. The constructor must run once before unbind, and unbind may be
 * called only once.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class BaiDuMapActivity_ViewBinding implements Unbinder {
  private BaiDuMapActivity target;
  /**
   * Each clickable view is also kept here so unbind can detach its listener after the activity's
   * own fields have been nulled.
   */
  private View viewBaiduSel;
  private View viewTvSignRising;
  private View viewIvSignRising;
  private View viewBtnSign;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  public BaiDuMapActivity_ViewBinding(BaiDuMapActivity baiDuMapActivity) {
    this(baiDuMapActivity, baiDuMapActivity.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when the id is missing or the view has the
   * wrong type, so a layout change surfaces here rather than as a later null field.
   */
  public BaiDuMapActivity_ViewBinding(final BaiDuMapActivity target, View source) {
    this.target = target;
    target.baiduAdd = Utils.findRequiredViewAsType(source, R.id.baidu_add, "field 'baiduAdd'", ImageView.class);
    target.baiduAddress = Utils.findRequiredViewAsType(source, R.id.baidu_address, "field 'baiduAddress'", TextView.class);
    // Looks up the view once and then casts it, so the same instance both fills the field and
    // receives the listener.
    View view = Utils.findRequiredView(source, R.id.baidu_sel, "field 'baiduSel' and method 'onViewClicked'");
    target.baiduSel = Utils.castView(view, R.id.baidu_sel, "field 'baiduSel'", TextView.class);
    this.viewBaiduSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this target calls the no-argument onViewClicked; the other three pass the clicked
        // view so one handler can branch on its id.
        target.onViewClicked();
      }
    });
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_sign_rising, "field 'tvSignRising' and method 'onViewClicked'");
    target.tvSignRising = Utils.castView(view2, R.id.tv_sign_rising, "field 'tvSignRising'", TextView.class);
    this.viewTvSignRising = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap starts at most one action.
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.iv_sign_rising, "field 'ivSignRising' and method 'onViewClicked'");
    target.ivSignRising = Utils.castView(view3, R.id.iv_sign_rising, "field 'ivSignRising'", InfoView.class);
    this.viewIvSignRising = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view4, R.id.btn_sign, "field 'btnSign'", Button.class);
    this.viewBtnSign = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    BaiDuMapActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.baiduAdd = null;
    target.baiduAddress = null;
    target.baiduSel = null;
    target.mvMap = null;
    target.tvSignRising = null;
    target.ivSignRising = null;
    target.btnSign = null;
    target.tvType = null;
    target.ctb_title = null;
    // Detaching the listeners lets the views release their anonymous callbacks, which hold the
    // captured target.
    this.viewBaiduSel.setOnClickListener(null);
    this.viewBaiduSel = null;
    this.viewTvSignRising.setOnClickListener(null);
    this.viewTvSignRising = null;
    this.viewIvSignRising.setOnClickListener(null);
    this.viewIvSignRising = null;
    this.viewBtnSign.setOnClickListener(null);
    this.viewBtnSign = null;
  }
}
