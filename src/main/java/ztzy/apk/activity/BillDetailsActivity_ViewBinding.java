/*
 * Connects BillDetailsActivity's back image, its eight detail labels and its two link labels to
 * views in the layout by resource id, and clears them on unbind. The one-argument constructor
 * looks up views under the activity window's decor view, so the content view must already be set.
 * findRequiredViewAsType throws, naming the field, when an id is missing or the view has another
 * class.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
    this.target = target;

    // Fields named in camelCase map to ids in snake_case, such as leftImg to left_img, so renaming
    // either side needs the other changed too.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.tvDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_details_price, "field 'tvDetailsPrice'", TextView.class);
    target.tvDetailsOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_details_order_code, "field 'tvDetailsOrderCode'", TextView.class);
    target.tvDetailsCarCode = Utils.findRequiredViewAsType(source, R.id.tv_details_car_code, "field 'tvDetailsCarCode'", TextView.class);
    target.tvDetailsOrderOwner = Utils.findRequiredViewAsType(source, R.id.tv_details_order_owner, "field 'tvDetailsOrderOwner'", TextView.class);
    target.tvDetailsOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_details_order_time, "field 'tvDetailsOrderTime'", TextView.class);
    target.tvDetailsTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_details_take_time, "field 'tvDetailsTakeTime'", TextView.class);
    target.tvDetailsSignTime = Utils.findRequiredViewAsType(source, R.id.tv_details_sign_time, "field 'tvDetailsSignTime'", TextView.class);
    target.tvDetailsSettleTime = Utils.findRequiredViewAsType(source, R.id.tv_details_settle_time, "field 'tvDetailsSettleTime'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_capital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tv_capital'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // unbind may run only once: the target is taken and cleared first, so a repeated call hits
    // this exception. Afterwards the activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvDetailsPrice = null;
    target.tvDetailsOrderCode = null;
    target.tvDetailsCarCode = null;
    target.tvDetailsOrderOwner = null;
    target.tvDetailsOrderTime = null;
    target.tvDetailsTakeTime = null;
    target.tvDetailsSignTime = null;
    target.tvDetailsSettleTime = null;
    target.tv_detail = null;
    target.tv_capital = null;
  }
}
