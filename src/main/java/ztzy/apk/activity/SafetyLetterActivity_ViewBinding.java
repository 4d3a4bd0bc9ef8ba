/*
 * Binds SafetyLetterActivity's views from its layout and sends clicks on the railway, station and
 * search views to onViewClicked through debouncing listeners. unbind undoes this and may run only
 * once.
 */
package ztzy.apk.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class SafetyLetterActivity_ViewBinding implements Unbinder {
  private SafetyLetterActivity target;

  private View view2131297784;

  private View view2131297861;

  private View view2131297819;

  public SafetyLetterActivity_ViewBinding(SafetyLetterActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyLetterActivity_ViewBinding(final SafetyLetterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the message names the field
    // or method.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_railway, "field 'tv_railway' and method 'onViewClicked'");
    target.tv_railway = Utils.castView(view, R.id.tv_railway, "field 'tv_railway'", TextView.class);
    // Clicked views are kept so unbind can detach their listeners.
    view2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tv_station' and method 'onViewClicked'");
    target.tv_station = Utils.castView(view, R.id.tv_station, "field 'tv_station'", TextView.class);
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    // tv_search gets only a click listener; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyLetterActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlNone = null;
    target.tv_railway = null;
    target.tv_station = null;
    target.tb = null;

    // Listeners are removed from the saved views so they no longer reference the activity.
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
  }
}
