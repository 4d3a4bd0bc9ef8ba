/*
 * Looks up AddCarActivity's views by id in a view tree and assigns them to the activity's fields,
 * then routes taps on btn_complete to onViewClicked() through a debouncing listener. The button
 * view is also kept here, so unbind can detach that listener after it has nulled every field. Each
 * binding can be unbound once; unbind clears target, and a second call throws.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

/**
 * Binds AddCarActivity's @BindView fields and routes btn_complete to its @OnClick method
 * onViewClicked().
 */
public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddCarActivity target;

  /**
   * Kept apart from target.btn_complete because unbind nulls that field before removing the
   * listener.
   */
  private View viewBtnComplete;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    // Shared by views that need both a field and a listener.
    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in the message.
    target.iv_img_la = Utils.findRequiredViewAsType(source, R.id.iv_img_la, "field 'iv_img_la'", ImageView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.llCompany, "field 'llCompany'", LinearLayout.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.iv_trailer_car = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car, "field 'iv_trailer_car'", InfoView.class);
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'll_trailer'", LinearLayout.class);
    // Fetched untyped first so the same view can be cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    // castView checks that the view is a Button before it is stored.
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    viewBtnComplete = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so it cannot tell which view was tapped; only btn_complete
        // is routed here.
        target.onViewClicked();
      }
    });
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", RelativeLayout.class);
    target.rl_is_rely = Utils.findRequiredViewAsType(source, R.id.rl_is_rely, "field 'rl_is_rely'", RelativeLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    target.tvIsRely = Utils.findRequiredViewAsType(source, R.id.tvIsRely, "field 'tvIsRely'", TextView.class);
    target.et_enterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterpriseName, "field 'et_enterpriseName'", EditText.class);
    target.et_groupTaxCode = Utils.findRequiredViewAsType(source, R.id.et_groupTaxCode, "field 'et_groupTaxCode'", EditText.class);
    target.et_roadPermitNum = Utils.findRequiredViewAsType(source, R.id.et_roadPermitNum, "field 'et_roadPermitNum'", EditText.class);
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.iv_roadPermit = Utils.findRequiredViewAsType(source, R.id.iv_roadPermit, "field 'iv_roadPermit'", InfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_la = null;
    target.ivLicense = null;
    target.ivDriverCar = null;
    target.ivDriverState = null;
    target.ivComState = null;
    target.llCompany = null;
    target.iv_road_transport = null;
    target.iv_trailer_car = null;
    target.ll_trailer = null;
    target.btn_complete = null;
    target.rl_carEnergyType = null;
    target.rl_is_rely = null;
    target.tv_carEnergyType = null;
    target.tvIsRely = null;
    target.et_enterpriseName = null;
    target.et_groupTaxCode = null;
    target.et_roadPermitNum = null;
    target.iv_businessLicense = null;
    target.iv_roadPermit = null;

    // Uses the kept reference, because target.btn_complete was nulled above.
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
