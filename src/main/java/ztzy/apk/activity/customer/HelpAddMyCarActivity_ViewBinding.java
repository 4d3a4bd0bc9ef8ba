/*
 * Binds sixteen views of a HelpAddMyCarActivity layout to fields of that activity, most of them
 * InfoView, plus layouts, text views and a Button. Only btn_complete gets a click listener, which
 * calls the activity's no-argument onViewClicked(). The one-argument constructor searches from the
 * window's decor view; the two-argument constructor throws if any required id is missing or has a
 * different type. unbind nulls every bound field, detaches the button's listener and may run only
 * once.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class HelpAddMyCarActivity_ViewBinding implements Unbinder {
  private HelpAddMyCarActivity target;

  /**
   * Keeps the complete button so its listener can be removed in unbind even after
   * target.btn_complete is nulled.
   */
  private View view7f090085;

  public HelpAddMyCarActivity_ViewBinding(HelpAddMyCarActivity target) {
    // The decor view covers the whole window, so the layout must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HelpAddMyCarActivity_ViewBinding(final HelpAddMyCarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view's type; declaring an id here with a class that differs from the
    // layout's view throws at bind time rather than at first use.
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.iv_license_two = Utils.findRequiredViewAsType(source, R.id.iv_license_two, "field 'iv_license_two'", InfoView.class);
    target.iv_trailer_car = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car, "field 'iv_trailer_car'", InfoView.class);
    target.iv_trailer_car_two = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car_two, "field 'iv_trailer_car_two'", InfoView.class);
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'll_trailer'", LinearLayout.class);
    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.iv_roadPermit = Utils.findRequiredViewAsType(source, R.id.iv_roadPermit, "field 'iv_roadPermit'", InfoView.class);
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", RelativeLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    view7f090085 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one's reset,
    // so one fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because only this one button routes to the handler.
        target.onViewClicked();
      }
    });
    // These lookups are independent of the button binding, so their order after it has no effect.
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.rl_carType = Utils.findRequiredViewAsType(source, R.id.rl_carType, "field 'rl_carType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpAddMyCarActivity target = this.target;
    // A repeated unbind fails here instead of nulling the fields of an activity that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references so the activity does not keep the old layout
    // alive.
    target.ivDriverCar = null;
    target.iv_road_transport = null;
    target.ivLicense = null;
    target.iv_license_two = null;
    target.iv_trailer_car = null;
    target.iv_trailer_car_two = null;
    target.ll_trailer = null;
    target.ivDriverState = null;
    target.ivComState = null;
    target.iv_businessLicense = null;
    target.iv_roadPermit = null;
    target.rl_carEnergyType = null;
    target.tv_carEnergyType = null;
    target.btn_complete = null;
    target.tv_carType = null;
    target.rl_carType = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable.
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
  }
}
