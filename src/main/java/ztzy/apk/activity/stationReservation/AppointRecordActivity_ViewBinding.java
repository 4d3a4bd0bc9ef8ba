/*
 * ButterKnife binding that finds each annotated view by id under a root view and stores it in the
 * matching activity field. unbind clears those fields again.
 */
package ztzy.apk.activity.stationReservation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import widget.CommonToolbar;

import ztzy.apk.R;

public class AppointRecordActivity_ViewBinding implements Unbinder {
  private AppointRecordActivity target;

  public AppointRecordActivity_ViewBinding(AppointRecordActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppointRecordActivity_ViewBinding(AppointRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", CommonToolbar.class);
    target.ll_nowList = Utils.findRequiredViewAsType(source, R.id.ll_nowList, "field 'll_nowList'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rlv_car = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlv_car'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointRecordActivity target = this.target;
    // A second unbind call finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.ll_nowList = null;
    target.ll_empty = null;
    target.rlv_car = null;
    target.srf = null;
    target.tvDesc = null;
  }
}
