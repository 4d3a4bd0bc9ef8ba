/*
 * Binds the vehicle licence validity screen's views to fields of CarLicenceValidityActivity and
 * routes taps on the complete button to its onViewClicked handler. The one-argument constructor
 * searches the window's decor view, and the two-argument constructor searches the given root. Each
 * lookup throws if its view is missing or has the wrong type, so a layout that lacks any listed id
 * fails while binding rather than later. unbind reverses the binding once: it nulls every field
 * and detaches the click listener, and a second call throws.
 */
package ztzy.apk.activity.riskManagement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class CarLicenceValidityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null, and that null is how it detects a
   * second call.
   */
  private CarLicenceValidityActivity target;

  /**
   * Kept separately from target.btn_complete so unbind can still reach the button to remove its
   * listener after nulling the activity's fields.
   */
  private View btnCompleteView;

  public CarLicenceValidityActivity_ViewBinding(CarLicenceValidityActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set on the
    // activity before this runs, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CarLicenceValidityActivity_ViewBinding(final CarLicenceValidityActivity target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception message, so a missing id or a wrong
    // widget class is reported against this field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'mTitle'", CommonToolbar.class);
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.iv_license_two = Utils.findRequiredViewAsType(source, R.id.iv_license_two, "field 'iv_license_two'", InfoView.class);
    target.iv_carDrivingCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_carDrivingCheckImage, "field 'iv_carDrivingCheckImage'", InfoView.class);
    target.et_carCode = Utils.findRequiredViewAsType(source, R.id.et_carCode, "field 'et_carCode'", EditText.class);
    target.tv_car_end_date = Utils.findRequiredViewAsType(source, R.id.tv_car_end_date, "field 'tv_car_end_date'", TextView.class);
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'll_trailer'", LinearLayout.class);
    target.iv_trailer_car = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car, "field 'iv_trailer_car'", InfoView.class);
    target.iv_trailer_car_two = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car_two, "field 'iv_trailer_car_two'", InfoView.class);
    target.iv_trailerDrivingCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerDrivingCheckImage, "field 'iv_trailerDrivingCheckImage'", InfoView.class);
    target.et_trailerCarCode = Utils.findRequiredViewAsType(source, R.id.et_trailerCarCode, "field 'et_trailerCarCode'", EditText.class);
    target.tv_trailer_end_date = Utils.findRequiredViewAsType(source, R.id.tv_trailer_end_date, "field 'tv_trailer_end_date'", TextView.class);
    target.ll_road_transport = Utils.findRequiredViewAsType(source, R.id.ll_road_transport, "field 'll_road_transport'", LinearLayout.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.et_transport_carCode = Utils.findRequiredViewAsType(source, R.id.et_transport_carCode, "field 'et_transport_carCode'", EditText.class);
    target.et_transportNum = Utils.findRequiredViewAsType(source, R.id.et_transportNum, "field 'et_transportNum'", EditText.class);
    target.tv_transport_end_date = Utils.findRequiredViewAsType(source, R.id.tv_transport_end_date, "field 'tv_transport_end_date'", TextView.class);
    target.tv_transport_end_date_verification = Utils.findRequiredViewAsType(source, R.id.tv_transport_end_date_verification, "field 'tv_transport_end_date_verification'", TextView.class);
    target.ll_road_trailer = Utils.findRequiredViewAsType(source, R.id.ll_road_trailer, "field 'll_road_trailer'", LinearLayout.class);
    target.iv_trailerTransportLicenceImage = Utils.findRequiredViewAsType(source, R.id.iv_trailerTransportLicenceImage, "field 'iv_trailerTransportLicenceImage'", InfoView.class);
    target.et_transport_carCode_trailer = Utils.findRequiredViewAsType(source, R.id.et_transport_carCode_trailer, "field 'et_transport_carCode_trailer'", EditText.class);
    target.et_trailerTransportLicence = Utils.findRequiredViewAsType(source, R.id.et_trailerTransportLicence, "field 'et_trailerTransportLicence'", EditText.class);
    target.tv_transport_end_date_trailer = Utils.findRequiredViewAsType(source, R.id.tv_transport_end_date_trailer, "field 'tv_transport_end_date_trailer'", TextView.class);
    // The button is first fetched as a plain View because it serves two purposes: it fills a field
    // and it receives the click listener. The description string names both purposes.
    View view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    // castView checks that the view is a Button before the field is assigned, and throws with the
    // field name if it is not.
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    btnCompleteView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // processed, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the nulling below after the field itself has
    // been cleared.
    CarLicenceValidityActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the activity's references to the views, so no code in the activity
    // can touch a view after unbinding.
    target.mTitle = null;
    target.ll_license = null;
    target.ivLicense = null;
    target.iv_license_two = null;
    target.iv_carDrivingCheckImage = null;
    target.et_carCode = null;
    target.tv_car_end_date = null;
    target.ll_trailer = null;
    target.iv_trailer_car = null;
    target.iv_trailer_car_two = null;
    target.iv_trailerDrivingCheckImage = null;
    target.et_trailerCarCode = null;
    target.tv_trailer_end_date = null;
    target.ll_road_transport = null;
    target.iv_road_transport = null;
    target.et_transport_carCode = null;
    target.et_transportNum = null;
    target.tv_transport_end_date = null;
    target.tv_transport_end_date_verification = null;
    target.ll_road_trailer = null;
    target.iv_trailerTransportLicenceImage = null;
    target.et_transport_carCode_trailer = null;
    target.et_trailerTransportLicence = null;
    target.tv_transport_end_date_trailer = null;
    target.btn_complete = null;

    // Removing the listener stops the button from calling into the activity after unbinding. The
    // reference is then released.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
