/*
 * Butter Knife binding for HelpInfoAuthActivity. The constructor looks up four InfoView fields and
 * the complete button in the source view and assigns them to the activity. It also routes button
 * clicks to onViewClicked. unbind() clears those fields and the click listener, and may run only
 * once per binding.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class HelpInfoAuthActivity_ViewBinding implements Unbinder {
  private HelpInfoAuthActivity target;

  private View viewBtnComplete;

  public HelpInfoAuthActivity_ViewBinding(HelpInfoAuthActivity target) {
    // With no explicit source, the window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public HelpInfoAuthActivity_ViewBinding(final HelpInfoAuthActivity target, View source) {
    this.target = target;

    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'ivDriverIdcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivDriverLicense'", InfoView.class);
    View view;
    // A single lookup serves both the btnComplete field and the click handler, so a missing
    // btn_complete fails once with a message naming both.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    // The button is kept here so unbind can detach its listener after the activity's field has
    // been nulled.
    viewBtnComplete = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
  }

  @Override
  public void unbind() {
    HelpInfoAuthActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverIdcard = null;
    target.iv_driver_idcard_attached = null;
    target.ivDriverLicense = null;
    target.btnComplete = null;
    target.iv_road_transport = null;

    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
