/*
 * Binds the radio group, the two tab buttons and the fragment container of
 * WithdrawalTransferActivity to its fields, and nulls them on unbind. Lookups search the window
 * decor view unless another root view is passed in.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class WithdrawalTransferActivity_ViewBinding implements Unbinder {
  private WithdrawalTransferActivity target;

  public WithdrawalTransferActivity_ViewBinding(WithdrawalTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalTransferActivity_ViewBinding(WithdrawalTransferActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or its view is of another
    // class, so construction fails before the activity wires its tab listener.
    target.rg_bar = Utils.findRequiredViewAsType(source, R.id.rg_bar, "field 'rg_bar'", RadioGroup.class);
    target.tab_withdrawal = Utils.findRequiredViewAsType(source, R.id.tab_withdrawal, "field 'tab_withdrawal'", RadioButton.class);
    target.tab_transfer = Utils.findRequiredViewAsType(source, R.id.tab_transfer, "field 'tab_transfer'", RadioButton.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalTransferActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes any later use of the tabs or the container fail with a
    // NullPointerException.
    target.rg_bar = null;
    target.tab_withdrawal = null;
    target.tab_transfer = null;
    target.frame_layout = null;
  }
}
