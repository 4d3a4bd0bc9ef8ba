/*
 * Connects ZTEmptyBoxHistoryActivity's annotated fields to views found under a root view, using
 * ButterKnife's helpers, and routes clicks on four ids to its onViewClicked. The one-argument
 * constructor takes the window decor view as the root and delegates to the two-argument one, which
 * does all lookups. unbind reverses the work once, nulling the activity's fields and detaching
 * every listener.
 */
package ztzy.apk.emptyBox.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class ZTEmptyBoxHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ZTEmptyBoxHistoryActivity target;

  /**
   * Each view given a click listener is kept so unbind can detach it. The three operate_* views
   * have no activity field and are kept only for that.
   */
  private View viewBtnAdd;

  private View viewOperateHistoryList;

  private View viewOperateScan;

  private View viewOperateRefresh;

  @UiThread
  public ZTEmptyBoxHistoryActivity_ViewBinding(ZTEmptyBoxHistoryActivity target) {
    // Every lookup is required and throws if an id is absent, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTEmptyBoxHistoryActivity_ViewBinding(final ZTEmptyBoxHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopMenuWrap = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'mTopMenuWrap'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'mToolBar'", CommonToolbar.class);
    // btn_add is both a field and a click source: it is found once, cast to TextView, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mMainBtn' and method 'onViewClicked'");
    target.mMainBtn = Utils.castView(view, R.id.btn_add, "field 'mMainBtn'", TextView.class);
    viewBtnAdd = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_history_list, "method 'onViewClicked'");
    viewOperateHistoryList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_scan, "method 'onViewClicked'");
    viewOperateScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_refresh, "method 'onViewClicked'");
    viewOperateRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Image first, then text, collected into the list the activity toggles together.
    target.mEmptyViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.img_noData, "field 'mEmptyViews'"), 
        Utils.findRequiredView(source, R.id.text_noData, "field 'mEmptyViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTEmptyBoxHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopMenuWrap = null;
    target.mRecyclerView = null;
    target.mToolBar = null;
    target.mMainBtn = null;
    target.mEmptyViews = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewOperateHistoryList.setOnClickListener(null);
    viewOperateHistoryList = null;
    viewOperateScan.setOnClickListener(null);
    viewOperateScan = null;
    viewOperateRefresh.setOnClickListener(null);
    viewOperateRefresh = null;
  }
}
