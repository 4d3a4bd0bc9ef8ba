/*
 * Binds the driver licence validity screen's views to fields of DriverLicenceValidityActivity and
 * routes the update button's clicks to onUpdate. Lookups start at the given root, or at the
 * window's decor view when only the activity is passed. A missing view or a wrong widget type
 * throws during binding. unbind nulls each bound field and removes the button's listener, and it
 * may run only once.
 */
package ztzy.apk.activity.riskManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class DriverLicenceValidityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind throw.
   */
  private DriverLicenceValidityActivity target;

  /**
   * The update button has no field in the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View btnDriverUpdateView;

  public DriverLicenceValidityActivity_ViewBinding(DriverLicenceValidityActivity target) {
    // The activity's content view must already be inflated, because every lookup below is required
    // and throws when the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public DriverLicenceValidityActivity_ViewBinding(final DriverLicenceValidityActivity target,
      View source) {
    this.target = target;

    // The quoted text appears in the exception message when the view is missing or is not the
    // requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", CommonToolbar.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_driver_one, "field 'mLlOne'", LinearLayout.class);
    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'ivDriverIdcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.et_idcard_name = Utils.findRequiredViewAsType(source, R.id.et_idcard_name, "field 'et_idcard_name'", EditText.class);
    target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'et_idcard_number'", EditText.class);
    target.idcardStartDate = Utils.findRequiredViewAsType(source, R.id.tv_driver_start_date, "field 'idcardStartDate'", TextView.class);
    target.idcardEndDate = Utils.findRequiredViewAsType(source, R.id.tv_driver_end_date, "field 'idcardEndDate'", TextView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_driver_two, "field 'mLlTwo'", LinearLayout.class);
    // The field name and the layout id differ here, so searching the layout for the field name
    // will not find this view.
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivDriverLicense'", InfoView.class);
    target.iv_license_fuye = Utils.findRequiredViewAsType(source, R.id.iv_license_fuye, "field 'iv_license_fuye'", InfoView.class);
    target.et_license_number = Utils.findRequiredViewAsType(source, R.id.et_driver_license_no, "field 'et_license_number'", EditText.class);
    target.et_driver_license_name = Utils.findRequiredViewAsType(source, R.id.et_driver_license_name, "field 'et_driver_license_name'", EditText.class);
    target.mTvStartLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_start, "field 'mTvStartLicense'", TextView.class);
    target.mTvEndLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_end, "field 'mTvEndLicense'", TextView.class);
    target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_driver_three, "field 'mLlThree'", LinearLayout.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.et_driver_qualification_no = Utils.findRequiredViewAsType(source, R.id.et_driver_qualification_no, "field 'et_driver_qualification_no'", EditText.class);
    // This field is bound as a TextView to the qualification start-date id, even though its name
    // does not match that id.
    target.et_ship_prove = Utils.findRequiredViewAsType(source, R.id.tv_driver_qualification_start, "field 'et_ship_prove'", TextView.class);
    target.et_ship_prove_end = Utils.findRequiredViewAsType(source, R.id.tv_driver_qualification_end, "field 'et_ship_prove_end'", TextView.class);
    // This binding is for the method only: the view is looked up for its click listener and is
    // never stored in the activity.
    View view = Utils.findRequiredView(source, R.id.btn_driver_update, "method 'onUpdate'");
    btnDriverUpdateView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so onUpdate
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    DriverLicenceValidityActivity target = this.target;
    // A repeated call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments release every view reference held by the activity, so no stale view is
    // used after unbinding.
    target.title = null;
    target.mLlOne = null;
    target.ivDriverIdcard = null;
    target.iv_driver_idcard_attached = null;
    target.et_idcard_name = null;
    target.et_idcard_number = null;
    target.idcardStartDate = null;
    target.idcardEndDate = null;
    target.mLlTwo = null;
    target.ivDriverLicense = null;
    target.iv_license_fuye = null;
    target.et_license_number = null;
    target.et_driver_license_name = null;
    target.mTvStartLicense = null;
    target.mTvEndLicense = null;
    target.mLlThree = null;
    target.iv_road_transport = null;
    target.et_driver_qualification_no = null;
    target.et_ship_prove = null;
    target.et_ship_prove_end = null;

    // Detaching the listener stops later taps from reaching onUpdate. The button reference is then
    // dropped.
    btnDriverUpdateView.setOnClickListener(null);
    btnDriverUpdateView = null;
  }
}
