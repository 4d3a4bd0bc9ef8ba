/*
 * Binds the views of an AddMyCarActivity layout to the activity's fields and wires two buttons to
 * its click methods, then undoes it all on request. One of the two constructors runs every lookup
 * eagerly, so a missing or wrongly typed view fails at bind time rather than on first use. The
 * binding keeps the target and the two clickable views so that unbind can null every field, detach
 * both listeners and refuse a second call. Bind after the activity's layout is inflated and unbind
 * once, typically when the activity is destroyed.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

/**
 * Implements Unbinder so the holder of this object can release all view references through a
 * single unbind call.
 */
public class AddMyCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is what unbind checks to detect
   * a repeated call.
   */
  private AddMyCarActivity target;
  /**
   * Kept separately from target.btn_complete because unbind nulls the activity's fields first and
   * still needs these views to remove their click listeners.
   */
  private View btnCompleteView;
  private View btnLastView;

  /**
   * Searches the whole window by using the decor view as root, so the activity must already have
   * set its content view; otherwise the required lookups below find nothing and throw.
   */
  public AddMyCarActivity_ViewBinding(AddMyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below uses a required finder, which throws an IllegalStateException naming the
   * field when the id is absent from source, so one missing view aborts the whole binding partway
   * through.
   */
  public AddMyCarActivity_ViewBinding(final AddMyCarActivity target, View source) {
    this.target = target;

    // The quoted description is only used in error messages; the typed finder also checks the
    // found view against the given class and fails with that description if it does not match.
    target.ll_license_title = Utils.findRequiredViewAsType(source, R.id.ll_license_title, "field 'll_license_title'", LinearLayout.class);
    // Untyped lookup, so the field receives a plain View with no cast check; the same holds for
    // the other v_ fields.
    target.v_trailer = Utils.findRequiredView(source, R.id.v_trailer, "field 'v_trailer'");
    target.ll_trailer_title = Utils.findRequiredViewAsType(source, R.id.ll_trailer_title, "field 'll_trailer_title'", LinearLayout.class);
    target.tv_trailer_num = Utils.findRequiredViewAsType(source, R.id.tv_trailer_num, "field 'tv_trailer_num'", TextView.class);
    target.tv_trailer = Utils.findRequiredViewAsType(source, R.id.tv_trailer, "field 'tv_trailer'", TextView.class);
    target.v_certificate = Utils.findRequiredView(source, R.id.v_certificate, "field 'v_certificate'");
    target.ll_certificate_title = Utils.findRequiredViewAsType(source, R.id.ll_certificate_title, "field 'll_certificate_title'", LinearLayout.class);
    target.tv_certificate_num = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tv_certificate_num'", TextView.class);
    target.tv_certificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tv_certificate'", TextView.class);
    target.v_peopleCar = Utils.findRequiredView(source, R.id.v_peopleCar, "field 'v_peopleCar'");
    target.ll_peopleCar_title = Utils.findRequiredViewAsType(source, R.id.ll_peopleCar_title, "field 'll_peopleCar_title'", LinearLayout.class);
    target.tv_peopleCar_num = Utils.findRequiredViewAsType(source, R.id.tv_peopleCar_num, "field 'tv_peopleCar_num'", TextView.class);
    target.tv_peopleCar = Utils.findRequiredViewAsType(source, R.id.tv_peopleCar, "field 'tv_peopleCar'", TextView.class);
    target.v_complete = Utils.findRequiredView(source, R.id.v_complete, "field 'v_complete'");
    target.ll_complete_title = Utils.findRequiredViewAsType(source, R.id.ll_complete_title, "field 'll_complete_title'", LinearLayout.class);
    target.tv_complete_num = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'tv_complete_num'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_transport_num = Utils.findRequiredViewAsType(source, R.id.tv_transport_num, "field 'tv_transport_num'", TextView.class);
    target.tv_transport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tv_transport'", TextView.class);
    target.v_transport = Utils.findRequiredView(source, R.id.v_transport, "field 'v_transport'");
    // The resource id and the field name differ here; the message text uses the field name, so a
    // failure points at mTvExpire, not at the id.
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_add_car_expire, "field 'mTvExpire'", TextView.class);
    // InfoView is a custom view class from the app's view package; a layout entry of any other
    // type for this id fails the cast check.
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.iv_license_two = Utils.findRequiredViewAsType(source, R.id.iv_license_two, "field 'iv_license_two'", InfoView.class);
    target.iv_trailer_car = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car, "field 'iv_trailer_car'", InfoView.class);
    target.iv_trailer_car_two = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car_two, "field 'iv_trailer_car_two'", InfoView.class);
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'll_trailer'", LinearLayout.class);
    target.ll_corp = Utils.findRequiredViewAsType(source, R.id.ll_corp, "field 'll_corp'", LinearLayout.class);
    target.ll_road_transport = Utils.findRequiredViewAsType(source, R.id.ll_road_transport, "field 'll_road_transport'", LinearLayout.class);
    target.ll_driver_car = Utils.findRequiredViewAsType(source, R.id.ll_driver_car, "field 'll_driver_car'", LinearLayout.class);
    target.et_transportNum = Utils.findRequiredViewAsType(source, R.id.et_transportNum, "field 'et_transportNum'", EditText.class);
    // Although the prefix suggests another layout kind, the binding expects a LinearLayout, so the
    // layout must declare this id on that type or binding fails.
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", LinearLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    target.rl_is_rely = Utils.findRequiredViewAsType(source, R.id.rl_is_rely, "field 'rl_is_rely'", LinearLayout.class);
    target.tvIsRely = Utils.findRequiredViewAsType(source, R.id.tv_is_rely, "field 'tvIsRely'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; the same View object is then cast, stored and given a listener.
    View view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    // castView fails with an exception if the found view is not a Button, after the required
    // lookup has already passed.
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    btnCompleteView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on the complete button
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter, not this.target, so the listener keeps the
        // activity reachable until unbind clears it.
        target.onViewClicked();
      }
    });
    // The local view variable is reused for the second button; btnCompleteView already holds the
    // first, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.btn_last, "field 'btn_last' and method 'onViewClickedLast'");
    target.btn_last = Utils.castView(view, R.id.btn_last, "field 'btn_last'", Button.class);
    btnLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLast();
      }
    });
    // These lookups run after the listeners are attached; if one of them throws, both buttons are
    // already wired to the activity.
    target.et_carCode = Utils.findRequiredViewAsType(source, R.id.et_carCode, "field 'et_carCode'", EditText.class);
    target.et_owner = Utils.findRequiredViewAsType(source, R.id.et_owner, "field 'et_owner'", EditText.class);
    target.et_size = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'et_size'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_zbzl = Utils.findRequiredViewAsType(source, R.id.et_zbzl, "field 'et_zbzl'", EditText.class);
    target.et_load = Utils.findRequiredViewAsType(source, R.id.et_load, "field 'et_load'", EditText.class);
    target.et_traction = Utils.findRequiredViewAsType(source, R.id.et_traction, "field 'et_traction'", EditText.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.rl_carType = Utils.findRequiredViewAsType(source, R.id.rl_carType, "field 'rl_carType'", LinearLayout.class);
    target.et_trailerCarCode = Utils.findRequiredViewAsType(source, R.id.et_trailerCarCode, "field 'et_trailerCarCode'", EditText.class);
    target.et_trailerType = Utils.findRequiredViewAsType(source, R.id.et_trailerType, "field 'et_trailerType'", EditText.class);
    target.et_trailerOwner = Utils.findRequiredViewAsType(source, R.id.et_trailerOwner, "field 'et_trailerOwner'", EditText.class);
    target.et_trailerSize = Utils.findRequiredViewAsType(source, R.id.et_trailerSize, "field 'et_trailerSize'", EditText.class);
    target.et_trailerWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerWeight, "field 'et_trailerWeight'", EditText.class);
    target.et_trailerZbzl = Utils.findRequiredViewAsType(source, R.id.et_trailerZbzl, "field 'et_trailerZbzl'", EditText.class);
    target.et_trailerLoad = Utils.findRequiredViewAsType(source, R.id.et_trailerLoad, "field 'et_trailerLoad'", EditText.class);
    target.et_trailerTraction = Utils.findRequiredViewAsType(source, R.id.et_trailerTraction, "field 'et_trailerTraction'", EditText.class);
    target.et_trailerTransportLicence = Utils.findRequiredViewAsType(source, R.id.et_trailerTransportLicence, "field 'et_trailerTransportLicence'", EditText.class);
    // Image-style InfoView fields for check and licence pictures follow; each is required like the
    // text fields above.
    target.iv_carDrivingCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_carDrivingCheckImage, "field 'iv_carDrivingCheckImage'", InfoView.class);
    target.iv_trailerDrivingCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerDrivingCheckImage, "field 'iv_trailerDrivingCheckImage'", InfoView.class);
    target.iv_trailerTransportLicenceImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerTransportLicenceImage, "field 'iv_trailerTransportLicenceImage'", InfoView.class);
    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    target.et_enterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterpriseName, "field 'et_enterpriseName'", EditText.class);
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.et_groupTaxCode = Utils.findRequiredViewAsType(source, R.id.et_groupTaxCode, "field 'et_groupTaxCode'", EditText.class);
    target.iv_roadPermit = Utils.findRequiredViewAsType(source, R.id.iv_roadPermit, "field 'iv_roadPermit'", InfoView.class);
    // After the constructor returns every listed field is non-null, since each required finder
    // either returns a view or throws.
    target.et_roadPermitNum = Utils.findRequiredViewAsType(source, R.id.et_roadPermitNum, "field 'et_roadPermitNum'", EditText.class);
  }

  /**
   * Releases the references taken by the constructor so the activity and its views can be
   * collected.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the code below can still null the
    // activity's fields.
    AddMyCarActivity target = this.target;
    // A second unbind finds target already null and throws; callers must call unbind at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, even if a later step threw, a retry would report the
    // binding as already cleared.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other, or the view stays referenced after unbind.
    target.ll_license_title = null;
    target.v_trailer = null;
    target.ll_trailer_title = null;
    target.tv_trailer_num = null;
    target.tv_trailer = null;
    target.v_certificate = null;
    target.ll_certificate_title = null;
    target.tv_certificate_num = null;
    target.tv_certificate = null;
    target.v_peopleCar = null;
    target.ll_peopleCar_title = null;
    target.tv_peopleCar_num = null;
    target.tv_peopleCar = null;
    target.v_complete = null;
    target.ll_complete_title = null;
    target.tv_complete_num = null;
    target.tv_complete = null;
    target.tv_transport_num = null;
    target.tv_transport = null;
    target.v_transport = null;
    target.mTvExpire = null;
    target.ivDriverCar = null;
    target.iv_road_transport = null;
    target.ivLicense = null;
    target.iv_license_two = null;
    target.iv_trailer_car = null;
    target.iv_trailer_car_two = null;
    target.ll_license = null;
    target.ll_trailer = null;
    target.ll_corp = null;
    target.ll_road_transport = null;
    target.ll_driver_car = null;
    target.et_transportNum = null;
    target.rl_carEnergyType = null;
    target.tv_carEnergyType = null;
    target.rl_is_rely = null;
    target.tvIsRely = null;
    target.btn_complete = null;
    target.btn_last = null;
    target.et_carCode = null;
    target.et_owner = null;
    target.et_size = null;
    target.et_weight = null;
    target.et_zbzl = null;
    target.et_load = null;
    target.et_traction = null;
    target.tv_carType = null;
    target.rl_carType = null;
    target.et_trailerCarCode = null;
    target.et_trailerType = null;
    target.et_trailerOwner = null;
    target.et_trailerSize = null;
    target.et_trailerWeight = null;
    target.et_trailerZbzl = null;
    target.et_trailerLoad = null;
    target.et_trailerTraction = null;
    target.et_trailerTransportLicence = null;
    target.iv_carDrivingCheckImage = null;
    target.iv_trailerDrivingCheckImage = null;
    target.iv_trailerTransportLicenceImage = null;
    target.ivDriverState = null;
    target.ivComState = null;
    target.et_enterpriseName = null;
    target.iv_businessLicense = null;
    target.et_groupTaxCode = null;
    target.iv_roadPermit = null;
    target.et_roadPermitNum = null;

    // Removing the listener drops the anonymous class that captured the activity, which the field
    // nulling above cannot reach.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    // Same release for the previous-step button; without it, onViewClickedLast could still fire on
    // an unbound activity.
    btnLastView.setOnClickListener(null);
    btnLastView = null;
  }
}
