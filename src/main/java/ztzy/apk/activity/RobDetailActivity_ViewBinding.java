/*
 * Connects each view field of RobDetailActivity to its view in the layout by ID, and clears those
 * fields again on unbind. The one-argument constructor uses the activity's window decor view as
 * the search root, and the two-argument one does the lookups. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type, naming
 * the field in the error. unbind nulls the stored target and every bound field, and a second call
 * throws.
 */
package ztzy.apk.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class RobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private RobDetailActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set when this runs.
   */
  public RobDetailActivity_ViewBinding(RobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain all 23 IDs below, each with the matching type; the quoted field
   * names appear only in error messages.
   */
  public RobDetailActivity_ViewBinding(RobDetailActivity target, View source) {
    this.target = target;

    // Fields are assigned directly on the activity, so they must not be private there.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.btn_rob = Utils.findRequiredViewAsType(source, R.id.btn_rob, "field 'btn_rob'", Button.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_addressCompany = Utils.findRequiredViewAsType(source, R.id.tv_addressCompany, "field 'tv_addressCompany'", TextView.class);
    target.tv_truckingLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_truckingLoadTime, "field 'tv_truckingLoadTime'", TextView.class);
    target.tv_addressDetail = Utils.findRequiredViewAsType(source, R.id.tv_addressDetail, "field 'tv_addressDetail'", TextView.class);
    target.tv_addressContacter = Utils.findRequiredViewAsType(source, R.id.tv_addressContacter, "field 'tv_addressContacter'", TextView.class);
    target.tv_addressContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_addressContactMobile, "field 'tv_addressContactMobile'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_goodType = Utils.findRequiredViewAsType(source, R.id.tv_goodType, "field 'tv_goodType'", TextView.class);
    target.tv_truckingFreightTotal = Utils.findRequiredViewAsType(source, R.id.tv_truckingFreightTotal, "field 'tv_truckingFreightTotal'", TextView.class);
    target.tv_goodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTotalPrice, "field 'tv_goodsTotalPrice'", TextView.class);
    target.tv_truckingManagementAmt = Utils.findRequiredViewAsType(source, R.id.tv_truckingManagementAmt, "field 'tv_truckingManagementAmt'", TextView.class);
    target.tv_truckingDistance = Utils.findRequiredViewAsType(source, R.id.tv_truckingDistance, "field 'tv_truckingDistance'", TextView.class);
    target.tv_truckingUnLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_truckingUnLoadTime, "field 'tv_truckingUnLoadTime'", TextView.class);
    target.tv_addressCompanyun = Utils.findRequiredViewAsType(source, R.id.tv_addressCompanyun, "field 'tv_addressCompanyun'", TextView.class);
    target.tv_addressDetailUn = Utils.findRequiredViewAsType(source, R.id.tv_addressDetailUn, "field 'tv_addressDetailUn'", TextView.class);
    target.tv_addressContacterUn = Utils.findRequiredViewAsType(source, R.id.tv_addressContacterUn, "field 'tv_addressContacterUn'", TextView.class);
    target.tv_addressContactMobileUn = Utils.findRequiredViewAsType(source, R.id.tv_addressContactMobileUn, "field 'tv_addressContactMobileUn'", TextView.class);
    target.tv_truckingDesc = Utils.findRequiredViewAsType(source, R.id.tv_truckingDesc, "field 'tv_truckingDesc'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_robId = Utils.findRequiredViewAsType(source, R.id.tv_robId, "field 'tv_robId'", TextView.class);
    target.tv_grabPrice = Utils.findRequiredViewAsType(source, R.id.tv_grabPrice, "field 'tv_grabPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RobDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the check above fails on any later call even if
    // the field clearing below is interrupted.
    this.target = null;

    target.srl = null;
    target.btn_rob = null;
    target.tv_time = null;
    target.tv_addressCompany = null;
    target.tv_truckingLoadTime = null;
    target.tv_addressDetail = null;
    target.tv_addressContacter = null;
    target.tv_addressContactMobile = null;
    target.tv_goodsName = null;
    target.tv_goodType = null;
    target.tv_truckingFreightTotal = null;
    target.tv_goodsTotalPrice = null;
    target.tv_truckingManagementAmt = null;
    target.tv_truckingDistance = null;
    target.tv_truckingUnLoadTime = null;
    target.tv_addressCompanyun = null;
    target.tv_addressDetailUn = null;
    target.tv_addressContacterUn = null;
    target.tv_addressContactMobileUn = null;
    target.tv_truckingDesc = null;
    target.tv_status = null;
    target.tv_robId = null;
    target.tv_grabPrice = null;
  }
}
