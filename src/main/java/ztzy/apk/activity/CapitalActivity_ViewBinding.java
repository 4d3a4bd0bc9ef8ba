/*
 * Connects the payment flow screen's twelve detail labels to views found under a root view and
 * clears them again on unbind. Each lookup is required and typed as a TextView, so a layout
 * missing one of these ids or using another widget type makes construction fail. There are no
 * listeners, so unbind only drops references.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class CapitalActivity_ViewBinding implements Unbinder {
  private CapitalActivity target;

  /**
   * With only the activity given, the decor view of its window is the search root, so the content
   * layout must already be set.
   */
  public CapitalActivity_ViewBinding(CapitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CapitalActivity_ViewBinding(CapitalActivity target, View source) {
    this.target = target;

    // Lookups run in declaration order and stop at the first missing view, leaving the later
    // fields unset.
    target.tv_confirm_order = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'tv_confirm_order'", TextView.class);
    target.tv_payCode = Utils.findRequiredViewAsType(source, R.id.tv_payCode, "field 'tv_payCode'", TextView.class);
    target.tv_outAccountVirtualRealname = Utils.findRequiredViewAsType(source, R.id.tv_outAccountVirtualRealname, "field 'tv_outAccountVirtualRealname'", TextView.class);
    target.tv_outAccountVirtualNo = Utils.findRequiredViewAsType(source, R.id.tv_outAccountVirtualNo, "field 'tv_outAccountVirtualNo'", TextView.class);
    target.tv_outGroupBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_outGroupBankAddress, "field 'tv_outGroupBankAddress'", TextView.class);
    target.tv_inAccountVirtualRealname = Utils.findRequiredViewAsType(source, R.id.tv_inAccountVirtualRealname, "field 'tv_inAccountVirtualRealname'", TextView.class);
    target.tv_inAccountVirtualNo = Utils.findRequiredViewAsType(source, R.id.tv_inAccountVirtualNo, "field 'tv_inAccountVirtualNo'", TextView.class);
    target.tv_inGroupBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_inGroupBankAddress, "field 'tv_inGroupBankAddress'", TextView.class);
    target.tv_payFlagName = Utils.findRequiredViewAsType(source, R.id.tv_payFlagName, "field 'tv_payFlagName'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_seqNo = Utils.findRequiredViewAsType(source, R.id.tv_seqNo, "field 'tv_seqNo'", TextView.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CapitalActivity target = this.target;
    // Clearing the target first makes a second unbind throw, so the labels can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's labels are null, so a network callback arriving after unbind
    // would find no views to write to.
    target.tv_confirm_order = null;
    target.tv_payCode = null;
    target.tv_outAccountVirtualRealname = null;
    target.tv_outAccountVirtualNo = null;
    target.tv_outGroupBankAddress = null;
    target.tv_inAccountVirtualRealname = null;
    target.tv_inAccountVirtualNo = null;
    target.tv_inGroupBankAddress = null;
    target.tv_payFlagName = null;
    target.tv_createTime = null;
    target.tv_seqNo = null;
    target.tv_payAmount = null;
  }
}
