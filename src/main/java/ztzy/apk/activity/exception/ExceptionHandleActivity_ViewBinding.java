/*
 * Butter Knife binding for ExceptionHandleActivity. It assigns the description EditText and the
 * photo RecyclerView, and wires btn_handle clicks to onReport. unbind() clears these once.
 */
package ztzy.apk.activity.exception;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class ExceptionHandleActivity_ViewBinding implements Unbinder {
  private ExceptionHandleActivity target;

  private View viewBtnHandle;

  public ExceptionHandleActivity_ViewBinding(ExceptionHandleActivity target) {
    // With no explicit source, the decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionHandleActivity_ViewBinding(final ExceptionHandleActivity target, View source) {
    this.target = target;

    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_handle, "field 'mEt'", EditText.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_handle, "field 'mRvPhoto'", RecyclerView.class);
    View view;
    // btn_handle is looked up only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_handle, "method 'onReport'");
    viewBtnHandle = view;
    // Debounced, so rapid repeat taps do not send duplicate reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
  }

  @Override
  public void unbind() {
    ExceptionHandleActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt = null;
    target.mRvPhoto = null;

    // The listener is removed from the kept view, since the activity holds no reference to the
    // button.
    viewBtnHandle.setOnClickListener(null);
    viewBtnHandle = null;
  }
}
