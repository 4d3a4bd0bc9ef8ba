/*
 * Connects CarBindApplyAdapter.ViewHolder fields to the views of one inflated item through Butter
 * Knife. The constructor fills all seven fields from the item view, and unbind clears them again;
 * each binding instance may be unbound only once.
 */
package ztzy.apk.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class CarBindApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarBindApplyAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType finds each view by id and casts it to the given class. If a view is
   * missing it fails at bind time, and the quoted field name is used in that error message.
   */
  public CarBindApplyAdapter$ViewHolder_ViewBinding(CarBindApplyAdapter.ViewHolder target,
                                                    View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvNumber'", TextView.class);
    target.tvStatusWait = Utils.findRequiredViewAsType(source, R.id.tv_car_status_wait, "field 'tvStatusWait'", TextView.class);
    target.tvStatusReject = Utils.findRequiredViewAsType(source, R.id.tv_car_status_reject, "field 'tvStatusReject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvTime'", TextView.class);
    target.tvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_car_applicant, "field 'tvApplicant'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_apply_reject, "field 'btnReject'", Button.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_apply_agree, "field 'btnAgree'", Button.class);
  }

  @Override
  public void unbind() {
    CarBindApplyAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means even a partial failure below cannot lead to a second
    // clear of the same holder.
    this.target = null;

    target.tvNumber = null;
    target.tvStatusWait = null;
    target.tvStatusReject = null;
    target.tvTime = null;
    target.tvApplicant = null;
    target.btnReject = null;
    target.btnAgree = null;
  }
}
