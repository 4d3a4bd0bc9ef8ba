/*
 * Binds the views of a waybill list screen to fields of WayBillActivity and routes clicks from
 * eight of them to the activity's single onViewClicked method. The constructor looks up each view
 * by resource id under a root view and casts it to the field's type. For each clickable view, it
 * also keeps the view in a private field so its listener can be removed later. unbind reverses all
 * of this: it clears every target field, detaches the eight click listeners and drops the kept
 * views. A binding is built once and may be unbound only once.
 */
package ztzy.apk.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import widget.CommonToolbar;

import ztzy.apk.R;

public class WayBillActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private WayBillActivity target;

  /**
   * These eight fields keep the clickable views only so unbind can clear their listeners. Each
   * holds the same object as the matching field on target.
   */
  private View ivWaybillDelClickView;

  private View tvWaybillSearchClickView;

  private View tvWaybillSelReClickView;

  private View tvWaybillSelSureClickView;

  private View tvWaybillStartTimeSelClickView;

  private View tvWaybillEndTimeSelClickView;

  private View tvWaybillStartAddSelClickView;

  private View tvWaybillEndAddSelClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole view tree.
   */
  public WayBillActivity_ViewBinding(WayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. If an id is missing or its view has the wrong type,
   * the Utils lookup throws with the given description naming the field. One absent view therefore
   * aborts the whole binding.
   */
  public WayBillActivity_ViewBinding(final WayBillActivity target, View source) {
    this.target = target;

    target.ivWaybillSearch = Utils.findRequiredViewAsType(source, R.id.iv_waybill_search, "field 'ivWaybillSearch'", ImageView.class);
    // view is reused for each clickable view. The view is found once as a plain View, cast for the
    // activity field, stored for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_waybill_del, "field 'ivWaybillDel' and method 'onViewClicked'");
    target.ivWaybillDel = Utils.castView(view, R.id.iv_waybill_del, "field 'ivWaybillDel'", ImageView.class);
    ivWaybillDelClickView = view;
    // Every clickable view calls the same onViewClicked and passes the clicked view, so the
    // activity has to tell them apart by id. The debouncing base drops a click that arrives before
    // the previous click's re-enable step has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waybill_search, "field 'tvWaybillSearch' and method 'onViewClicked'");
    target.tvWaybillSearch = Utils.castView(view, R.id.tv_waybill_search, "field 'tvWaybillSearch'", TextView.class);
    tvWaybillSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.rlvWaybill = Utils.findRequiredViewAsType(source, R.id.rlv_waybill, "field 'rlvWaybill'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tvWaybillStartTime = Utils.findRequiredViewAsType(source, R.id.tv_waybill_start_time, "field 'tvWaybillStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_start_time_sel, "field 'tvWaybillStartTimeSel' and method 'onViewClicked'");
    target.tvWaybillStartTimeSel = Utils.castView(view, R.id.tv_waybill_start_time_sel, "field 'tvWaybillStartTimeSel'", TextView.class);
    tvWaybillStartTimeSelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaybillEndTime = Utils.findRequiredViewAsType(source, R.id.tv_waybill_end_time, "field 'tvWaybillEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_end_time_sel, "field 'tvWaybillEndTimeSel' and method 'onViewClicked'");
    target.tvWaybillEndTimeSel = Utils.castView(view, R.id.tv_waybill_end_time_sel, "field 'tvWaybillEndTimeSel'", TextView.class);
    tvWaybillEndTimeSelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaybillStartAdd = Utils.findRequiredViewAsType(source, R.id.tv_waybill_start_add, "field 'tvWaybillStartAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_start_add_sel, "field 'tvWaybillStartAddSel' and method 'onViewClicked'");
    target.tvWaybillStartAddSel = Utils.castView(view, R.id.tv_waybill_start_add_sel, "field 'tvWaybillStartAddSel'", TextView.class);
    tvWaybillStartAddSelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaybillEndAdd = Utils.findRequiredViewAsType(source, R.id.tv_waybill_end_add, "field 'tvWaybillEndAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_end_add_sel, "field 'tvWaybillEndAddSel' and method 'onViewClicked'");
    target.tvWaybillEndAddSel = Utils.castView(view, R.id.tv_waybill_end_add_sel, "field 'tvWaybillEndAddSel'", TextView.class);
    tvWaybillEndAddSelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waybill_sel_re, "field 'tvWaybillSelRe' and method 'onViewClicked'");
    target.tvWaybillSelRe = Utils.castView(view, R.id.tv_waybill_sel_re, "field 'tvWaybillSelRe'", TextView.class);
    tvWaybillSelReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waybill_sel_sure, "field 'tvWaybillSelSure' and method 'onViewClicked'");
    target.tvWaybillSelSure = Utils.castView(view, R.id.tv_waybill_sel_sure, "field 'tvWaybillSelSure'", TextView.class);
    tvWaybillSelSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups bind the drawer, tabs, toolbar, search box and empty-state layout as
    // fields only.
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before the null check so it can be cleared at once. A
    // repeated call then finds null and throws instead of detaching the listeners twice.
    WayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to the constructor must
    // also be added to this list.
    target.ivWaybillSearch = null;
    target.ivWaybillDel = null;
    target.tvWaybillSearch = null;
    target.rlvWaybill = null;
    target.srf = null;
    target.tvWaybillStartTime = null;
    target.tvWaybillStartTimeSel = null;
    target.tvWaybillEndTime = null;
    target.tvWaybillEndTimeSel = null;
    target.tvWaybillStartAdd = null;
    target.tvWaybillStartAddSel = null;
    target.tvWaybillEndAdd = null;
    target.tvWaybillEndAddSel = null;
    target.tvWaybillSelRe = null;
    target.tvWaybillSelSure = null;
    target.dl = null;
    target.tb = null;
    target.ctlBar = null;
    target.etSearch = null;
    target.ll_empty = null;

    // Passing null removes the debounced listener, which holds a reference to target. The kept
    // view is dropped right after.
    ivWaybillDelClickView.setOnClickListener(null);
    ivWaybillDelClickView = null;
    tvWaybillSearchClickView.setOnClickListener(null);
    tvWaybillSearchClickView = null;
    tvWaybillStartTimeSelClickView.setOnClickListener(null);
    tvWaybillStartTimeSelClickView = null;
    tvWaybillEndTimeSelClickView.setOnClickListener(null);
    tvWaybillEndTimeSelClickView = null;
    tvWaybillStartAddSelClickView.setOnClickListener(null);
    tvWaybillStartAddSelClickView = null;
    tvWaybillEndAddSelClickView.setOnClickListener(null);
    tvWaybillEndAddSelClickView = null;
    tvWaybillSelReClickView.setOnClickListener(null);
    tvWaybillSelReClickView = null;
    tvWaybillSelSureClickView.setOnClickListener(null);
    tvWaybillSelSureClickView = null;
  }
}
