/*
 * Wires the views of AddMyCarDesActivity's layout into that activity's fields, and clears them
 * again later. The constructor looks up each view by resource id under a root view and casts it to
 * the declared type. It fails at once if any id is missing or the view has the wrong type.
 * unbind() later nulls every field the constructor set. A binding must be created after the
 * activity's layout is in place, and unbind() may run only once per binding.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

/**
 * Holds the bound activity until unbind(); a null target marks a binding that has already been
 * cleared.
 */
public class AddMyCarDesActivity_ViewBinding implements Unbinder {
  private AddMyCarDesActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AddMyCarDesActivity_ViewBinding(AddMyCarDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through findRequiredViewAsType, which throws with the quoted field
   * description if the id is absent under source or the view is not of the given class. So a
   * layout change that drops or retypes any of these views fails here, instead of later as a null
   * or cast error.
   */
  public AddMyCarDesActivity_ViewBinding(AddMyCarDesActivity target, View source) {
    this.target = target;

    // Most document-image slots are InfoView instances, while the plate, transport, tax and permit
    // numbers are EditText inputs.
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.iv_license_two = Utils.findRequiredViewAsType(source, R.id.iv_license_two, "field 'iv_license_two'", InfoView.class);
    target.iv_trailer_car = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car, "field 'iv_trailer_car'", InfoView.class);
    target.iv_trailer_car_two = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car_two, "field 'iv_trailer_car_two'", InfoView.class);
    // The trailer and company sections are bound both as containers (ll_trailer, rl_trailer,
    // ll_company) and through their inner fields.
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'll_trailer'", LinearLayout.class);
    target.rl_trailer = Utils.findRequiredViewAsType(source, R.id.rl_trailer, "field 'rl_trailer'", RelativeLayout.class);
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", RelativeLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    target.iv_img_la = Utils.findRequiredViewAsType(source, R.id.iv_img_la, "field 'iv_img_la'", ImageView.class);
    target.rl_is_rely = Utils.findRequiredViewAsType(source, R.id.rl_is_rely, "field 'rl_is_rely'", RelativeLayout.class);
    target.tvIsRely = Utils.findRequiredViewAsType(source, R.id.tv_is_rely, "field 'tvIsRely'", TextView.class);
    target.et_carCode = Utils.findRequiredViewAsType(source, R.id.et_carCode, "field 'et_carCode'", EditText.class);
    target.et_roadTransport = Utils.findRequiredViewAsType(source, R.id.et_roadTransport, "field 'et_roadTransport'", EditText.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.et_trailerCarCode = Utils.findRequiredViewAsType(source, R.id.et_trailerCarCode, "field 'et_trailerCarCode'", EditText.class);
    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    target.et_enterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterpriseName, "field 'et_enterpriseName'", EditText.class);
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.et_groupTaxCode = Utils.findRequiredViewAsType(source, R.id.et_groupTaxCode, "field 'et_groupTaxCode'", EditText.class);
    target.iv_roadPermit = Utils.findRequiredViewAsType(source, R.id.iv_roadPermit, "field 'iv_roadPermit'", InfoView.class);
    target.et_roadPermitNum = Utils.findRequiredViewAsType(source, R.id.et_roadPermitNum, "field 'et_roadPermitNum'", EditText.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.iv_carDrivingCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_carDrivingCheckImage, "field 'iv_carDrivingCheckImage'", InfoView.class);
    target.iv_trailerDrivingCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerDrivingCheckImage, "field 'iv_trailerDrivingCheckImage'", InfoView.class);
    target.iv_trailerTransportLicenceImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerTransportLicenceImage, "field 'iv_trailerTransportLicenceImage'", InfoView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the views, so a second call
    // sees null and throws instead of clearing twice.
    AddMyCarDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; none of these fields
    // may be used after this point.
    target.ivDriverCar = null;
    target.iv_road_transport = null;
    target.ivLicense = null;
    target.iv_license_two = null;
    target.iv_trailer_car = null;
    target.iv_trailer_car_two = null;
    target.ll_trailer = null;
    target.rl_trailer = null;
    target.rl_carEnergyType = null;
    target.tv_carEnergyType = null;
    target.iv_img_la = null;
    target.rl_is_rely = null;
    target.tvIsRely = null;
    target.et_carCode = null;
    target.et_roadTransport = null;
    target.tv_carType = null;
    target.et_trailerCarCode = null;
    target.ivDriverState = null;
    target.ivComState = null;
    target.et_enterpriseName = null;
    target.iv_businessLicense = null;
    target.et_groupTaxCode = null;
    target.iv_roadPermit = null;
    target.et_roadPermitNum = null;
    target.ll_company = null;
    target.iv_carDrivingCheckImage = null;
    target.iv_trailerDrivingCheckImage = null;
    target.iv_trailerTransportLicenceImage = null;
  }
}
