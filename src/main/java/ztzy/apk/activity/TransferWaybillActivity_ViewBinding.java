/*
 * Connects TransferWaybillActivity's fields and click handlers to its layout. The constructor
 * looks up the toolbar, tips text and phone input by id. It wires the cancel and submit buttons to
 * onException and check2Submit through debouncing listeners. unbind undoes all of this exactly
 * once.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class TransferWaybillActivity_ViewBinding implements Unbinder {
  private TransferWaybillActivity target;

  private View btnCancel;

  private View btnSubmit;

  @UiThread
  public TransferWaybillActivity_ViewBinding(TransferWaybillActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWaybillActivity_ViewBinding(final TransferWaybillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or of another type. The quoted text names
    // the field in that error.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.mWarningText = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mWarningText'", TextView.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_inputPhone, "field 'mPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onException'");
    // The button views are kept so that unbind can detach their listeners later.
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onException(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'check2Submit'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check2Submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWaybillActivity target = this.target;
    // Because target is nulled on the first call, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.mWarningText = null;
    target.mPhoneInput = null;

    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
