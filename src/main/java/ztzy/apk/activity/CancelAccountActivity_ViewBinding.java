/*
 * Connects the account-cancellation screen's fields to views found under a root view, and routes
 * its submit and back buttons to the screen's single click handler. Every lookup is required, so
 * the layout must already hold each id; unbind reverses all of it and may run only once.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;
  /**
   * Holds the submit button view so unbind can still detach its click listener after the screen's
   * field has been cleared.
   */
  private View view2131296414;
  private View view2131296342;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.imgBox = Utils.findRequiredViewAsType(source, R.id.img_noData, "field 'imgBox'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.text_noData, "field 'textBox'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131296414 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches the handler once. Both buttons call the same handler, which must tell them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lay_del = Utils.findRequiredViewAsType(source, R.id.lay_del, "field 'lay_del'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ctb_title = null;
    target.imgBox = null;
    target.textBox = null;
    target.btn_submit = null;
    target.btn_back = null;
    target.lay_del = null;

    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
