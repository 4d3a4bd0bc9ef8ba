/*
 * Assigns CloseAccountActivity's toolbar, phone text, code field, reason radio buttons and group,
 * other-reason field and word count to fields. Taps on tv_get_code, btn_confirm and btn_cancel all
 * go to onViewClicked(View), which tells them apart by the view it receives. The three clickable
 * views are also kept here, so unbind can detach their listeners after nulling the fields; a
 * second unbind throws.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

/**
 * Binds CloseAccountActivity's form; get-code, confirm and cancel go to onViewClicked. The reason
 * buttons must sit inside rg_reason for its check listener to fire.
 */
public class CloseAccountActivity_ViewBinding implements Unbinder {
  private CloseAccountActivity target;

  /**
   * This reference and the next two let unbind remove listeners after the matching activity fields
   * are nulled.
   */
  private View viewTvGetCode;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
    // Searches the whole window, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ctl_bar is missing or is not a CommonToolbar; the quoted text names the field in
    // the error.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // Fetched untyped so the same view can become the field and carry the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap on get-code runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; the handler branches on it to tell get-code, confirm and cancel
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // castView checks that btn_confirm is a Button before it is stored.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    // Same check for btn_cancel; a view of another type throws here.
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each reason button is stored on its own, next to the group bound below.
    target.rbReason1 = Utils.findRequiredViewAsType(source, R.id.rb_reason1, "field 'rbReason1'", RadioButton.class);
    target.rbReason2 = Utils.findRequiredViewAsType(source, R.id.rb_reason2, "field 'rbReason2'", RadioButton.class);
    target.rbReason3 = Utils.findRequiredViewAsType(source, R.id.rb_reason3, "field 'rbReason3'", RadioButton.class);
    target.rbReason4 = Utils.findRequiredViewAsType(source, R.id.rb_reason4, "field 'rbReason4'", RadioButton.class);
    target.rbReason5 = Utils.findRequiredViewAsType(source, R.id.rb_reason5, "field 'rbReason5'", RadioButton.class);
    // rgReason and rlReason are separate views; both must be present or binding throws.
    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseAccountActivity target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvGetCode = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.rbReason1 = null;
    target.rbReason2 = null;
    target.rbReason3 = null;
    target.rbReason4 = null;
    target.rbReason5 = null;
    target.rgReason = null;
    target.rlReason = null;
    target.etOtherReason = null;
    target.tvWordCount = null;

    // Each listener is removed through the kept view, because the matching field was cleared
    // above.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
