/*
 * Looks up each widget of the bidding detail screen by resource id and stores it into the matching
 * field of a BiddingDetailActivity, then clears those fields again on unbind. Both constructors
 * lead into the two-argument one, which fills the fields in one pass, and unbind reverses that
 * pass and lets go of the target. The activity's fields must not be private, since they are
 * assigned here directly, and a field renamed or retyped in the activity must be matched here.
 * Each binding serves one target and supports one unbind.
 */
package ztzy.apk.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class BiddingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private BiddingDetailActivity target;

  /**
   * Binds against the activity window's decor view, so the content view must already be set, or
   * the lookups below find nothing and throw.
   */
  public BiddingDetailActivity_ViewBinding(BiddingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is looked up under source. findRequiredViewAsType throws IllegalStateException when
   * an id is absent from the layout or the view is not of the requested class, so a layout change
   * shows up at bind time instead of as a later null.
   */
  public BiddingDetailActivity_ViewBinding(BiddingDetailActivity target, View source) {
    this.target = target;

    // The quoted text in each call appears only in that failure message, so it should keep naming
    // the field being assigned.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.btn_bidding = Utils.findRequiredViewAsType(source, R.id.btn_bidding, "field 'btn_bidding'", Button.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_addressCompany = Utils.findRequiredViewAsType(source, R.id.tv_addressCompany, "field 'tv_addressCompany'", TextView.class);
    target.tv_truckingLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_truckingLoadTime, "field 'tv_truckingLoadTime'", TextView.class);
    target.tv_addressDetail = Utils.findRequiredViewAsType(source, R.id.tv_addressDetail, "field 'tv_addressDetail'", TextView.class);
    target.tv_addressContacter = Utils.findRequiredViewAsType(source, R.id.tv_addressContacter, "field 'tv_addressContacter'", TextView.class);
    target.tv_addressContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_addressContactMobile, "field 'tv_addressContactMobile'", TextView.class);
    target.tv_truckingUnLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_truckingUnLoadTime, "field 'tv_truckingUnLoadTime'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_goodType = Utils.findRequiredViewAsType(source, R.id.tv_goodType, "field 'tv_goodType'", TextView.class);
    target.tv_truckingFreightTotal = Utils.findRequiredViewAsType(source, R.id.tv_truckingFreightTotal, "field 'tv_truckingFreightTotal'", TextView.class);
    target.tv_goodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTotalPrice, "field 'tv_goodsTotalPrice'", TextView.class);
    target.tv_truckingManagementAmt = Utils.findRequiredViewAsType(source, R.id.tv_truckingManagementAmt, "field 'tv_truckingManagementAmt'", TextView.class);
    target.tv_truckingDistance = Utils.findRequiredViewAsType(source, R.id.tv_truckingDistance, "field 'tv_truckingDistance'", TextView.class);
    // The fields ending in un or Un, from here to tv_addressContactMobileUn, take their own ids,
    // separate from the address fields above without that ending. Swapping an id between the two
    // groups would still bind without any error.
    target.tv_addressCompanyun = Utils.findRequiredViewAsType(source, R.id.tv_addressCompanyun, "field 'tv_addressCompanyun'", TextView.class);
    target.tv_addressDetailUn = Utils.findRequiredViewAsType(source, R.id.tv_addressDetailUn, "field 'tv_addressDetailUn'", TextView.class);
    target.tv_addressContacterUn = Utils.findRequiredViewAsType(source, R.id.tv_addressContacterUn, "field 'tv_addressContacterUn'", TextView.class);
    target.tv_addressContactMobileUn = Utils.findRequiredViewAsType(source, R.id.tv_addressContactMobileUn, "field 'tv_addressContactMobileUn'", TextView.class);
    target.tv_truckingDesc = Utils.findRequiredViewAsType(source, R.id.tv_truckingDesc, "field 'tv_truckingDesc'", TextView.class);
    target.tv_startPrice = Utils.findRequiredViewAsType(source, R.id.tv_startPrice, "field 'tv_startPrice'", TextView.class);
    target.tv_currentLowestPrice = Utils.findRequiredViewAsType(source, R.id.tv_currentLowestPrice, "field 'tv_currentLowestPrice'", TextView.class);
    target.tv_reducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reducePrice, "field 'tv_reducePrice'", TextView.class);
    target.tv_bidId = Utils.findRequiredViewAsType(source, R.id.tv_bidId, "field 'tv_bidId'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled after the binding lets go of the activity.
    BiddingDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is nulled so the activity no longer holds the views. Any code that
    // touches these fields after unbind gets a NullPointerException.
    target.ll = null;
    target.srl = null;
    target.btn_bidding = null;
    target.tv_reduce = null;
    target.et_num = null;
    target.tv_add = null;
    target.tv_time = null;
    target.tv_addressCompany = null;
    target.tv_truckingLoadTime = null;
    target.tv_addressDetail = null;
    target.tv_addressContacter = null;
    target.tv_addressContactMobile = null;
    target.tv_truckingUnLoadTime = null;
    target.tv_goodsName = null;
    target.tv_goodType = null;
    target.tv_truckingFreightTotal = null;
    target.tv_goodsTotalPrice = null;
    target.tv_truckingManagementAmt = null;
    target.tv_truckingDistance = null;
    target.tv_addressCompanyun = null;
    target.tv_addressDetailUn = null;
    target.tv_addressContacterUn = null;
    target.tv_addressContactMobileUn = null;
    target.tv_truckingDesc = null;
    target.tv_startPrice = null;
    target.tv_currentLowestPrice = null;
    target.tv_reducePrice = null;
    target.tv_bidId = null;
  }
}
