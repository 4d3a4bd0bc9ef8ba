/*
 * Looks up MessageFragment's toolbar, a plain RecyclerView and its SmartRefreshLayout, the status
 * and car-code texts, the search box and the no-data views by id. It stores each one in the
 * fragment's fields. Clicking the no-data image or the no-data text calls
 * MessageFragment.onRefresh. Each lookup throws if the id is missing or the view has another type.
 * unbind nulls every bound field, removes the two click listeners through the kept views, and
 * throws on a second call.
 */
package ztzy.apk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View imgBoxClickView;

  private View textBoxClickView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    // Bound here as a plain RecyclerView, with refresh handled by the separate SmartRefreshLayout
    // in srf.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_carCode = Utils.findRequiredViewAsType(source, R.id.tv_carCode, "field 'tv_carCode'", TextView.class);
    target.ll_now = Utils.findRequiredViewAsType(source, R.id.ll_now, "field 'll_now'", LinearLayout.class);
    // The no-data image is needed as a field and as a click target. One lookup serves both, and
    // the view is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.img_noData, "field 'imgBox' and method 'onRefresh'");
    target.imgBox = Utils.castView(view, R.id.img_noData, "field 'imgBox'", ImageView.class);
    imgBoxClickView = view;
    // Repeated clicks in quick succession are filtered, so one tap runs onRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh(p0);
      }
    });
    // The local view is reused for the no-data text, which is wired to the same onRefresh.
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
    MessageFragment target = this.target;
    // Once target is null, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.mRecyclerView = null;
    target.srf = null;
    target.tv_status = null;
    target.tv_change = null;
    target.tv_carCode = null;
    target.ll_now = null;
    target.imgBox = null;
    target.textBox = null;
    target.etSearch = null;
    target.iv_waybill_del = null;
    target.tv_waybill_search = null;

    // Detaching the listeners drops the views' reference to the fragment after the fields are
    // cleared.
    imgBoxClickView.setOnClickListener(null);
    imgBoxClickView = null;
    textBoxClickView.setOnClickListener(null);
    textBoxClickView = null;
  }
}
