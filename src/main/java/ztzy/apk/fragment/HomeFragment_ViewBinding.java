/*
 * Looks up HomeFragment's toolbar, list, status and car-code texts, search box and no-data views
 * by id in the inflated view and stores them in its fields. The no-data image and the no-data text
 * both call HomeFragment.onRefresh when clicked. Each lookup throws if the id is missing or the
 * view has another type. unbind nulls every bound field, detaches both click listeners through the
 * views kept for that purpose, and throws if called a second time.
 */
package ztzy.apk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View imgBoxClickView;

  private View textBoxClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_carCode = Utils.findRequiredViewAsType(source, R.id.tv_carCode, "field 'tv_carCode'", TextView.class);
    target.ll_now = Utils.findRequiredViewAsType(source, R.id.ll_now, "field 'll_now'", LinearLayout.class);
    // The no-data image is both a field and a click target. It is found once, cast to ImageView,
    // and kept in imgBoxClickView so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.img_noData, "field 'imgBox' and method 'onRefresh'");
    target.imgBox = Utils.castView(view, R.id.img_noData, "field 'imgBox'", ImageView.class);
    imgBoxClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onRefresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh(p0);
      }
    });
    // The same local view is reused for the no-data text, which is wired to the same onRefresh.
    view = Utils.findRequiredView(source, R.id.text_noData, "field 'textBox' and method 'onRefresh'");
    target.textBox = Utils.castView(view, R.id.text_noData, "field 'textBox'", TextView.class);
    textBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_waybill_del = Utils.findRequiredViewAsType(source, R.id.iv_waybill_del, "field 'iv_waybill_del'", ImageView.class);
    target.tv_waybill_search = Utils.findRequiredViewAsType(source, R.id.tv_waybill_search, "field 'tv_waybill_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.mRecyclerView = null;
    target.tv_status = null;
    target.tv_change = null;
    target.tv_carCode = null;
    target.ll_now = null;
    target.imgBox = null;
    target.textBox = null;
    target.etSearch = null;
    target.iv_waybill_del = null;
    target.tv_waybill_search = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    imgBoxClickView.setOnClickListener(null);
    imgBoxClickView = null;
    textBoxClickView.setOnClickListener(null);
    textBoxClickView = null;
  }
}
