/*
 * Connects TransportProvidersListActivity's list, empty-state layout and add button to its layout
 * with ButterKnife, and sends the add button's clicks to onViewClicked. Binding throws if any of
 * the three ids is missing or has another type, and unbind may be called only once.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds TransportProvidersListActivity's @BindView fields; the add button also goes to
 * onViewClicked.
 */
public class TransportProvidersListActivity_ViewBinding implements Unbinder {
  private TransportProvidersListActivity target;

  private View viewBtnAdd;

  @UiThread
  public TransportProvidersListActivity_ViewBinding(TransportProvidersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportProvidersListActivity_ViewBinding(final TransportProvidersListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. Plain fields need no saved view,
    // because no listener has to be removed from them later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    // Kept so that unbind can detach the listener after btn_add has been nulled on the activity.
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportProvidersListActivity target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlNone = null;
    target.btn_add = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
