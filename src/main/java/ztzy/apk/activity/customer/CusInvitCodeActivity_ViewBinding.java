/*
 * Binds the invite-code activity's widget fields to views from its layout, attaches click
 * handlers, and clears both again in unbind. The constructor must run after the activity's content
 * view is set, since every lookup searches the given root. The two clickable views are kept in
 * fields so unbind can detach their listeners.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class CusInvitCodeActivity_ViewBinding implements Unbinder {
  private CusInvitCodeActivity target;

  private View cusInvitCopyView;
  private View btnInvitView;

  public CusInvitCodeActivity_ViewBinding(CusInvitCodeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CusInvitCodeActivity_ViewBinding(final CusInvitCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.cusInvitCode = Utils.findRequiredViewAsType(source, R.id.cus_invit_code, "field 'cusInvitCode'", TextView.class);
    // findRequiredView fails with an error quoting this description if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.cus_invit_copy, "field 'cusInvitCopy' and method 'onViewClicked'");
    target.cusInvitCopy = Utils.castView(view, R.id.cus_invit_copy, "field 'cusInvitCopy'", ImageView.class);
    cusInvitCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invit, "field 'btnInvit' and method 'onViewClicked'");
    target.btnInvit = Utils.castView(view, R.id.btn_invit, "field 'btnInvit'", Button.class);
    btnInvitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CusInvitCodeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.cusInvitCode = null;
    target.cusInvitCopy = null;
    target.btnInvit = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    cusInvitCopyView.setOnClickListener(null);
    cusInvitCopyView = null;
    btnInvitView.setOnClickListener(null);
    btnInvitView = null;
  }
}
