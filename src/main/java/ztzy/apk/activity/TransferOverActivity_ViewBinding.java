/*
 * Connects TransferOverActivity's btnOver field to btn_over in its layout with ButterKnife and
 * sends its clicks to onViewClicked. unbind clears both the field and the listener, and it throws
 * if called a second time.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds TransferOverActivity's done button and routes it to onViewClicked.
 */
public class TransferOverActivity_ViewBinding implements Unbinder {
  private TransferOverActivity target;

  private View viewBtnOver;

  @UiThread
  public TransferOverActivity_ViewBinding(TransferOverActivity target) {
    // Searches under the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOverActivity_ViewBinding(final TransferOverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onViewClicked'");
    target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
    viewBtnOver = view;
    // Debounced: a second tap that lands before the first is handled is ignored, so onViewClicked
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOver = null;

    // Removing the listener releases the anonymous class that holds target.
    viewBtnOver.setOnClickListener(null);
    viewBtnOver = null;
  }
}
