/*
 * Finds seventeen views of an InfoActivity screen by id, stores each in the matching activity
 * field cast to its type, and wires btn_complete to onViewClicked() through a debouncing listener.
 * unbind nulls every field and removes that listener. It works only once, because it clears target
 * first and throws when target is already null.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  /**
   * Kept separately from the btnComplete field so unbind can still detach the listener after that
   * field has been nulled.
   */
  private View btnCompleteViewRef;

  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the window's decor view as root, so each id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_driver_license, "field 'ivDriverLicense'", InfoView.class);
    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'ivDriverIdcard'", InfoView.class);
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    target.ivDriverBank = Utils.findRequiredViewAsType(source, R.id.iv_driver_bank, "field 'ivDriverBank'", InfoView.class);
    target.rbOil = Utils.findRequiredViewAsType(source, R.id.rb_oil, "field 'rbOil'", RadioButton.class);
    target.rbLng = Utils.findRequiredViewAsType(source, R.id.rb_lng, "field 'rbLng'", RadioButton.class);
    target.rbCng = Utils.findRequiredViewAsType(source, R.id.rb_cng, "field 'rbCng'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvIsRely = Utils.findRequiredViewAsType(source, R.id.tv_is_rely, "field 'tvIsRely'", TextView.class);
    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    View view;
    // Looked up once and then cast, so the field and the click listener share the same view.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; this onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    target.iv_img_la = Utils.findRequiredViewAsType(source, R.id.iv_img_la, "field 'iv_img_la'", ImageView.class);
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicense = null;
    target.ivDriverLicense = null;
    target.ivDriverIdcard = null;
    target.ivDriverCar = null;
    target.ivDriverBank = null;
    target.rbOil = null;
    target.rbLng = null;
    target.rbCng = null;
    target.rg = null;
    target.tvIsRely = null;
    target.ivDriverState = null;
    target.ivComState = null;
    target.btnComplete = null;
    target.llCompany = null;
    target.tv_carEnergyType = null;
    target.iv_img_la = null;
    target.rl_carEnergyType = null;

    // The listener is removed after the fields are cleared, so the button no longer reaches the
    // activity through it.
    btnCompleteViewRef.setOnClickListener(null);
    btnCompleteViewRef = null;
  }
}
