/*
 * Binds the views of InfoAuthActivity's layout to its fields, wires one click handler, and undoes
 * both on request. The constructor looks up each view by resource id under a root view, casts it
 * to the field's declared type and stores it directly on the activity. The complete button also
 * gets a debounced listener that calls the activity's no-argument onViewClicked. The binding keeps
 * the activity and that clicked view as its own state, so unbind can clear every field, detach the
 * listener and refuse a second call.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release the bindings
 * later through unbind.
 */
public class InfoAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the bindings as already
   * released.
   */
  private InfoAuthActivity target;

  /**
   * Kept only so that unbind can remove the listener from the same view the constructor attached
   * it to.
   */
  private View btnCompleteClickedView;

  public InfoAuthActivity_ViewBinding(InfoAuthActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public InfoAuthActivity_ViewBinding(final InfoAuthActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, quoting the given
    // description, if the id is absent or the view is not of the requested class. A layout change
    // therefore surfaces at bind time rather than as a later null.
    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'ivDriverIdcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivDriverLicense'", InfoView.class);
    // Fetched untyped first because the same view is needed twice: cast into the field, and kept
    // as the listener's host.
    View view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteClickedView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.et_idcard_name = Utils.findRequiredViewAsType(source, R.id.et_idcard_name, "field 'et_idcard_name'", EditText.class);
    target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'et_idcard_number'", EditText.class);
    target.idcardStartDate = Utils.findRequiredViewAsType(source, R.id.et_idcard_start_date, "field 'idcardStartDate'", EditText.class);
    target.idcardEndDate = Utils.findRequiredViewAsType(source, R.id.et_idcard_end_date, "field 'idcardEndDate'", EditText.class);
    target.et_license_number = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'et_license_number'", EditText.class);
    target.iv_license_fuye = Utils.findRequiredViewAsType(source, R.id.iv_license_fuye, "field 'iv_license_fuye'", InfoView.class);
    target.et_ship_prove = Utils.findRequiredViewAsType(source, R.id.et_ship_prove, "field 'et_ship_prove'", EditText.class);
    target.et_ship_prove_end = Utils.findRequiredViewAsType(source, R.id.et_ship_prov_end, "field 'et_ship_prove_end'", EditText.class);
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_license, "field 'lineOne'", LinearLayout.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.line_dlyscyzgz, "field 'lineTwo'", LinearLayout.class);
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.line_licenseInfo, "field 'lineThree'", RelativeLayout.class);
    target.lineFour = Utils.findRequiredViewAsType(source, R.id.line_corner_info, "field 'lineFour'", RelativeLayout.class);
    target.lineFive = Utils.findRequiredViewAsType(source, R.id.line_corner_info1, "field 'lineFive'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing anything, so a second
    // unbind hits the exception instead of running again.
    InfoAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverIdcard = null;
    target.iv_driver_idcard_attached = null;
    target.ivDriverLicense = null;
    target.btnComplete = null;
    target.iv_road_transport = null;
    target.et_idcard_name = null;
    target.et_idcard_number = null;
    target.idcardStartDate = null;
    target.idcardEndDate = null;
    target.et_license_number = null;
    target.iv_license_fuye = null;
    target.et_ship_prove = null;
    target.et_ship_prove_end = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.lineThree = null;
    target.lineFour = null;
    target.lineFive = null;
    target.title = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // the button would otherwise keep.
    btnCompleteClickedView.setOnClickListener(null);
    btnCompleteClickedView = null;
  }
}
