/*
 * Connects a WithdrawalNoFragment to its inflated view. The constructor looks up three views by id
 * and stores them in the fragment's fields. It also gives the two texts debouncing click listeners
 * that forward to onViewClicked. unbind reverses this, which is why the two clickable views are
 * kept here. A binding can be unbound only once.
 */
package ztzy.apk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ztzy.apk.R;

/**
 * Binds WithdrawalNoFragment's list and its check-all and submit texts, both routed to
 * onViewClicked.
 */
public class WithdrawalNoFragment_ViewBinding implements Unbinder {
  private WithdrawalNoFragment target;

  private View viewTvCheckAll;

  private View viewTvSubmit;

  @UiThread
  public WithdrawalNoFragment_ViewBinding(final WithdrawalNoFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.tv_checkAll, "field 'tv_checkAll' and method 'onViewClicked'");
    target.tv_checkAll = Utils.castView(view, R.id.tv_checkAll, "field 'tv_checkAll'", TextView.class);
    viewTvCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalNoFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of running on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_checkAll = null;
    target.tv_submit = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it after unbind.
    viewTvCheckAll.setOnClickListener(null);
    viewTvCheckAll = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
