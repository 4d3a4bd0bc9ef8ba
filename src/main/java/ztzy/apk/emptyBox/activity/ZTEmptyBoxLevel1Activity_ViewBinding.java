/*
 * Binds ZTEmptyBoxLevel1Activity's list, toolbar, main button and two empty-state views under a
 * root view, and sends clicks on btn_add and three operate_* ids to its onViewClicked. It mirrors
 * the history screen's binding except that no top_menu field is bound. The decor-view constructor
 * delegates to the root-view one, and unbind undoes every assignment and listener, once only.
 */
package ztzy.apk.emptyBox.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class ZTEmptyBoxLevel1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ZTEmptyBoxLevel1Activity target;

  private View viewBtnAdd;

  private View viewOperateHistoryList;

  private View viewOperateScan;

  private View viewOperateRefresh;

  @UiThread
  public ZTEmptyBoxLevel1Activity_ViewBinding(ZTEmptyBoxLevel1Activity target) {
    // Lookups are required, so the content view must already contain every listed id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTEmptyBoxLevel1Activity_ViewBinding(final ZTEmptyBoxLevel1Activity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'mToolBar'", CommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mMainBtn' and method 'onViewClicked'");
    target.mMainBtn = Utils.castView(view, R.id.btn_add, "field 'mMainBtn'", TextView.class);
    viewBtnAdd = view;
    // Each listener forwards the clicked view, so onViewClicked tells the four sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three ids have no activity field; their views are stored only so unbind can remove the
    // listeners.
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
    target.mEmptyViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.img_noData, "field 'mEmptyViews'"), 
        Utils.findRequiredView(source, R.id.text_noData, "field 'mEmptyViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTEmptyBoxLevel1Activity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolBar = null;
    target.mMainBtn = null;
    target.mEmptyViews = null;

    // Detaching the listeners drops the reference to the activity that each one captured through
    // the final target parameter.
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
