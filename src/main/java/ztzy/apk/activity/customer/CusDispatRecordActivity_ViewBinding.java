/*
 * Connects CusDispatRecordActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the matching activity field. For eight of those views it also
 * attaches a debounced click listener, and every one of these listeners forwards to the activity's
 * single onViewClicked handler, which has to tell the views apart by id. The eight clickable views
 * are also kept in this object so that unbind can detach their listeners later. Construction must
 * come after the activity's content view is set. unbind may run only once: it clears the
 * activity's fields and the listeners, then rejects any further call.
 */
package ztzy.apk.activity.customer;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import widget.CommonToolbar;

import ztzy.apk.R;

public class CusDispatRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null is also how a later
   * call knows the bindings were already cleared.
   */
  private CusDispatRecordActivity target;

  /**
   * Views that received click listeners. They are held here so unbind can still remove the
   * listeners after the activity's own fields have been nulled.
   */
  private View ivCusDelClickable;
  private View tvCusSearchClickable;
  private View tvCusStartTimeSelClickable;
  private View tvCusEndTimeSelClickable;
  private View tvCusStartAddSelClickable;
  private View tvCusEndAddSelClickable;
  private View tvCusSelReClickable;
  private View tvCusSelSureClickable;

  /**
   * Searches from the window's decor view, so every id must be inside the activity's window. If
   * this runs before the content view is set, the required lookups fail.
   */
  public CusDispatRecordActivity_ViewBinding(CusDispatRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has another type. The quoted
   * field name goes into the message, so a layout change that drops or retypes one of these ids
   * fails here, at binding time, rather than later as a null.
   */
  public CusDispatRecordActivity_ViewBinding(final CusDispatRecordActivity target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.ivCusSearch = Utils.findRequiredViewAsType(source, R.id.iv_cus_search, "field 'ivCusSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Reused for every view that both fills a field and takes a listener.
    View view;
    // Clickable views are looked up once as a plain View and then cast. The same reference then
    // serves both the typed activity field and the holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_cus_del, "field 'ivCusDel' and method 'onViewClicked'");
    target.ivCusDel = Utils.castView(view, R.id.iv_cus_del, "field 'ivCusDel'", ImageView.class);
    ivCusDelClickable = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one
    // was handled. A quick double tap on the delete icon therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity gets the clicked view and must branch on its id, because all eight
        // listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cus_search, "field 'tvCusSearch' and method 'onViewClicked'");
    target.tvCusSearch = Utils.castView(view, R.id.tv_cus_search, "field 'tvCusSearch'", TextView.class);
    tvCusSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout and label fields are bound without listeners. Their events, if any,
    // must be wired by the activity itself.
    target.rlvCus = Utils.findRequiredViewAsType(source, R.id.rlv_cus, "field 'rlvCus'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tvCusStartTime = Utils.findRequiredViewAsType(source, R.id.tv_cus_start_time, "field 'tvCusStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cus_start_time_sel, "field 'tvCusStartTimeSel' and method 'onViewClicked'");
    target.tvCusStartTimeSel = Utils.castView(view, R.id.tv_cus_start_time_sel, "field 'tvCusStartTimeSel'", TextView.class);
    tvCusStartTimeSelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCusEndTime = Utils.findRequiredViewAsType(source, R.id.tv_cus_end_time, "field 'tvCusEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cus_end_time_sel, "field 'tvCusEndTimeSel' and method 'onViewClicked'");
    target.tvCusEndTimeSel = Utils.castView(view, R.id.tv_cus_end_time_sel, "field 'tvCusEndTimeSel'", TextView.class);
    tvCusEndTimeSelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCusStartAdd = Utils.findRequiredViewAsType(source, R.id.tv_cus_start_add, "field 'tvCusStartAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cus_start_add_sel, "field 'tvCusStartAddSel' and method 'onViewClicked'");
    target.tvCusStartAddSel = Utils.castView(view, R.id.tv_cus_start_add_sel, "field 'tvCusStartAddSel'", TextView.class);
    tvCusStartAddSelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCusEndAdd = Utils.findRequiredViewAsType(source, R.id.tv_cus_end_add, "field 'tvCusEndAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cus_end_add_sel, "field 'tvCusEndAddSel' and method 'onViewClicked'");
    target.tvCusEndAddSel = Utils.castView(view, R.id.tv_cus_end_add_sel, "field 'tvCusEndAddSel'", TextView.class);
    tvCusEndAddSelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cus_sel_re, "field 'tvCusSelRe' and method 'onViewClicked'");
    target.tvCusSelRe = Utils.castView(view, R.id.tv_cus_sel_re, "field 'tvCusSelRe'", TextView.class);
    tvCusSelReClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cus_sel_sure, "field 'tvCusSelSure' and method 'onViewClicked'");
    target.tvCusSelSure = Utils.castView(view, R.id.tv_cus_sel_sure, "field 'tvCusSelSure'", TextView.class);
    tvCusSelSureClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer and tab layout are bound last, again without click listeners.
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on one reference while the
    // field is reset.
    CusDispatRecordActivity target = this.target;
    // A second unbind throws here instead of passing silently, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the views even if the activity object lives on. Activity
    // code that touches these fields after unbind gets a NullPointerException.
    target.ctlBar = null;
    target.ivCusSearch = null;
    target.etSearch = null;
    target.ivCusDel = null;
    target.tvCusSearch = null;
    target.rlvCus = null;
    target.srf = null;
    target.tvCusStartTime = null;
    target.tvCusStartTimeSel = null;
    target.tvCusEndTime = null;
    target.tvCusEndTimeSel = null;
    target.tvCusStartAdd = null;
    target.tvCusStartAddSel = null;
    target.tvCusEndAdd = null;
    target.tvCusEndAddSel = null;
    target.tvCusSelRe = null;
    target.tvCusSelSure = null;
    target.dl = null;
    target.tb = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // target and would otherwise stay reachable from the view.
    ivCusDelClickable.setOnClickListener(null);
    ivCusDelClickable = null;
    tvCusSearchClickable.setOnClickListener(null);
    tvCusSearchClickable = null;
    tvCusStartTimeSelClickable.setOnClickListener(null);
    tvCusStartTimeSelClickable = null;
    tvCusEndTimeSelClickable.setOnClickListener(null);
    tvCusEndTimeSelClickable = null;
    tvCusStartAddSelClickable.setOnClickListener(null);
    tvCusStartAddSelClickable = null;
    tvCusEndAddSelClickable.setOnClickListener(null);
    tvCusEndAddSelClickable = null;
    tvCusSelReClickable.setOnClickListener(null);
    tvCusSelReClickable = null;
    tvCusSelSureClickable.setOnClickListener(null);
    tvCusSelSureClickable = null;
  }
}
