/*
 * Binds the views of a waybill details screen to the fields of WayBillDetailsActivity and clears
 * them again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one accepts any root view. Each view is found by resource id, cast to its declared
 * type and stored in the matching activity field. unbind drops the target and nulls every field,
 * and works only once per binding.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import view.NiceImageView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class WayBillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is null after unbind, which marks the
   * binding as cleared.
   */
  private WayBillDetailsActivity target;

  public WayBillDetailsActivity_ViewBinding(WayBillDetailsActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found; the content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WayBillDetailsActivity_ViewBinding(WayBillDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout, or the view is not of the
    // given class, Utils throws, and the quoted description names the field in the error message.
    target.tvWaybillSentAdd = Utils.findRequiredViewAsType(source, R.id.tv_waybill_sent_add, "field 'tvWaybillSentAdd'", TextView.class);
    target.tv_shippingCode = Utils.findRequiredViewAsType(source, R.id.tv_shippingCode, "field 'tv_shippingCode'", TextView.class);
    target.tv_waybillType = Utils.findRequiredViewAsType(source, R.id.tv_waybillType, "field 'tv_waybillType'", TextView.class);
    target.tvWaybillReceiveAdd = Utils.findRequiredViewAsType(source, R.id.tv_waybill_receive_add, "field 'tvWaybillReceiveAdd'", TextView.class);
    // These four image fields must be NiceImageView instances in the layout, or the cast check
    // throws here.
    target.ivTakeImg = Utils.findRequiredViewAsType(source, R.id.iv_take_img, "field 'ivTakeImg'", NiceImageView.class);
    target.ivTakeAddImg = Utils.findRequiredViewAsType(source, R.id.iv_take_add_img, "field 'ivTakeAddImg'", NiceImageView.class);
    target.ivSignImg = Utils.findRequiredViewAsType(source, R.id.iv_sign_img, "field 'ivSignImg'", NiceImageView.class);
    target.ivSignAddImg = Utils.findRequiredViewAsType(source, R.id.iv_sign_add_img, "field 'ivSignAddImg'", NiceImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_driverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tv_driverName'", TextView.class);
    target.tv_waybill_car_code = Utils.findRequiredViewAsType(source, R.id.tv_waybill_car_code, "field 'tv_waybill_car_code'", TextView.class);
    target.tv_waybill_time = Utils.findRequiredViewAsType(source, R.id.tv_waybill_time, "field 'tv_waybill_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rl_score = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rl_score'", RelativeLayout.class);
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.btnTrack = Utils.findRequiredViewAsType(source, R.id.btn_track, "field 'btnTrack'", Button.class);
  }

  @Override
  public void unbind() {
    WayBillDetailsActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to these views, so any later use of
    // them fails with a NullPointerException.
    target.tvWaybillSentAdd = null;
    target.tv_shippingCode = null;
    target.tv_waybillType = null;
    target.tvWaybillReceiveAdd = null;
    target.ivTakeImg = null;
    target.ivTakeAddImg = null;
    target.ivSignImg = null;
    target.ivSignAddImg = null;
    target.tv_goodsName = null;
    target.tv_driverName = null;
    target.tv_waybill_car_code = null;
    target.tv_waybill_time = null;
    target.tv_score = null;
    target.rl_score = null;
    target.ctb_title = null;
    target.btnTrack = null;
  }
}
