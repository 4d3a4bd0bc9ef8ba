/*
 * Assigns AddProvidersActivity's search field, refresh layout, empty-state layout and list to
 * fields, and sends taps on btn_add and tv_waybill_search to the same onViewClicked(View). The
 * handler tells the two apart by the view it receives. unbind nulls the fields first and then
 * detaches both listeners through the views kept here.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

/**
 * Binds AddProvidersActivity's search box, list and add button; the search text view and the add
 * button go to onViewClicked. ivWaybillSearch and ivWaybillDel are never used and stay unbound.
 */
public class AddProvidersActivity_ViewBinding implements Unbinder {
  private AddProvidersActivity target;

  private View viewBtnAdd;

  /**
   * The only reference to tv_waybill_search, because the activity has no field for it.
   */
  private View viewTvWaybillSearch;

  @UiThread
  public AddProvidersActivity_ViewBinding(AddProvidersActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProvidersActivity_ViewBinding(final AddProvidersActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched untyped so the same view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, so a missing view throws with a message naming the method
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_waybill_search, "method 'onViewClicked'");
    viewTvWaybillSearch = view;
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
    AddProvidersActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.srf = null;
    target.mLlNone = null;
    target.mRecyclerView = null;
    target.btn_add = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    // Both listeners are removed through the kept views, not through activity fields.
    viewTvWaybillSearch.setOnClickListener(null);
    viewTvWaybillSearch = null;
  }
}
