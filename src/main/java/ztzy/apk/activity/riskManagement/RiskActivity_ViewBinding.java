/*
 * Connects RiskActivity's tabs, rlvRisk list, refresh layout and both empty-state views to the
 * layout with ButterKnife, and nulls them again in unbind. No listener is attached, so the
 * constructor's target need not be final and unbind has nothing to detach.
 */
package ztzy.apk.activity.riskManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

/**
 * Binds RiskActivity's @BindView fields.
 */
public class RiskActivity_ViewBinding implements Unbinder {
  private RiskActivity target;

  @UiThread
  public RiskActivity_ViewBinding(RiskActivity target) {
    // The decor view is the search root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskActivity_ViewBinding(RiskActivity target, View source) {
    this.target = target;

    // Each of the five lookups throws right away, naming its field, if the id is missing or the
    // type differs.
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    target.rlvRisk = Utils.findRequiredViewAsType(source, R.id.rlv_risk, "field 'rlvRisk'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a later unbind fails the check above.
    this.target = null;

    target.tb = null;
    target.rlvRisk = null;
    target.srf = null;
    target.tv_empty = null;
    target.ll_empty = null;
  }
}
