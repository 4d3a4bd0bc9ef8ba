/*
 * Finds the four views of the photo record screen by id and stores them in PhotoRecordActivity's
 * package-visible fields, throwing if any id is missing or the view has another type. unbind nulls
 * those fields once and throws if called again.
 */
package ztzy.apk.activity.stationReservation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

public class PhotoRecordActivity_ViewBinding implements Unbinder {
  private PhotoRecordActivity target;

  /**
   * Looks views up under the window's decor view, so the activity's content view must be set
   * first.
   */
  public PhotoRecordActivity_ViewBinding(PhotoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoRecordActivity_ViewBinding(PhotoRecordActivity target, View source) {
    this.target = target;

    target.ll_nowList = Utils.findRequiredViewAsType(source, R.id.ll_nowList, "field 'll_nowList'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rlv_car = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlv_car'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PhotoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nowList = null;
    target.ll_empty = null;
    target.rlv_car = null;
    target.srf = null;
  }
}
