/*
 * Binds this activity's views by id into its fields and routes the complete button, through a
 * debouncing listener, to onViewClicked; unbind reverses all of it.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class AddMyCarBusinessActivity_ViewBinding implements Unbinder {
  private AddMyCarBusinessActivity target;

  private View btnCompleteView;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public AddMyCarBusinessActivity_ViewBinding(AddMyCarBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMyCarBusinessActivity_ViewBinding(final AddMyCarBusinessActivity target, View source) {
    this.target = target;

    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    // The button view is kept separately so unbind can remove its listener after the field is
    // cleared.
    View view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.et_enterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterpriseName, "field 'et_enterpriseName'", EditText.class);
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.et_groupTaxCode = Utils.findRequiredViewAsType(source, R.id.et_groupTaxCode, "field 'et_groupTaxCode'", EditText.class);
    target.iv_roadPermit = Utils.findRequiredViewAsType(source, R.id.iv_roadPermit, "field 'iv_roadPermit'", InfoView.class);
    target.et_roadPermitNum = Utils.findRequiredViewAsType(source, R.id.et_roadPermitNum, "field 'et_roadPermitNum'", EditText.class);
  }

  @Override
  public void unbind() {
    AddMyCarBusinessActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverState = null;
    target.ivComState = null;
    target.btn_complete = null;
    target.et_enterpriseName = null;
    target.iv_businessLicense = null;
    target.et_groupTaxCode = null;
    target.iv_roadPermit = null;
    target.et_roadPermitNum = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
