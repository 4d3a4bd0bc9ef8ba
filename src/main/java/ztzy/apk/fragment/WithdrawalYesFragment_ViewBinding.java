/*
 * Connects a WithdrawalYesFragment to its view: it looks up the required list by id and stores it
 * in the fragment's mRecyclerView. unbind nulls that field and can run only once, throwing if
 * called again.
 */
package ztzy.apk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ztzy.apk.R;

/**
 * Binds WithdrawalYesFragment's list.
 */
public class WithdrawalYesFragment_ViewBinding implements Unbinder {
  private WithdrawalYesFragment target;

  @UiThread
  public WithdrawalYesFragment_ViewBinding(WithdrawalYesFragment target, View source) {
    this.target = target;

    // Throws if lv_list is missing or is not an LRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalYesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
