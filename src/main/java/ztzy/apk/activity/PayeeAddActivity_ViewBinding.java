/*
 * Connects PayeeAddActivity's fields to the views of its layout with ButterKnife, and sends clicks
 * on the commit button and on the bank text to the activity's onViewClicked, which tells the two
 * apart by the view passed in. The constructor looks up each view under the given root and throws
 * at once if one is missing or has another type. unbind undoes all of this and may run only once.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds PayeeAddActivity's form; the bank picker and commit go to onViewClicked. et_idCard and
 * et_phone are never used and stay unbound.
 */
public class PayeeAddActivity_ViewBinding implements Unbinder {
  private PayeeAddActivity target;

  private View viewBtnCommit;

  private View viewTvOpenAccountBank;

  @UiThread
  public PayeeAddActivity_ViewBinding(PayeeAddActivity target) {
    // Uses the window's decor view as the root, so this works only after the activity's content
    // view is set; before that, each lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayeeAddActivity_ViewBinding(final PayeeAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewBtnCommit = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openAccountBank, "field 'tv_openAccountBank' and method 'onViewClicked'");
    target.tv_openAccountBank = Utils.castView(view, R.id.tv_openAccountBank, "field 'tv_openAccountBank'", TextView.class);
    viewTvOpenAccountBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_bankNum = Utils.findRequiredViewAsType(source, R.id.et_bankNum, "field 'et_bankNum'", EditText.class);
    target.et_openAccountAddress = Utils.findRequiredViewAsType(source, R.id.et_openAccountAddress, "field 'et_openAccountAddress'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_commit = null;
    target.tv_openAccountBank = null;
    target.et_bankNum = null;
    target.et_openAccountAddress = null;
    target.et_name = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvOpenAccountBank.setOnClickListener(null);
    viewTvOpenAccountBank = null;
  }
}
