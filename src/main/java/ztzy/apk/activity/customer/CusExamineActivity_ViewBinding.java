/*
 * Binds CusExamineActivity's list and refresh layout by id, throwing if either is missing or has
 * another type. unbind nulls both fields and rejects a second call.
 */
package ztzy.apk.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

public class CusExamineActivity_ViewBinding implements Unbinder {
  private CusExamineActivity target;

  public CusExamineActivity_ViewBinding(CusExamineActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CusExamineActivity_ViewBinding(CusExamineActivity target, View source) {
    this.target = target;

    target.rlvExamine = Utils.findRequiredViewAsType(source, R.id.rlv_examine, "field 'rlvExamine'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CusExamineActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvExamine = null;
    target.srf = null;
  }
}
