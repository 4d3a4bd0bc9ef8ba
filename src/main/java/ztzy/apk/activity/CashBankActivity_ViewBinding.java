/*
 * Binds CashBankActivity's five view fields from its layout and routes taps on the add button and
 * the add row to onViewClicked. The constructor finds each required view and casts it into the
 * target's field. For the two clickable views it also stores the view, so unbind can remove its
 * listener. unbind clears the fields and listeners once; a repeated call throws.
 */
package ztzy.apk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ztzy.apk.R;

public class CashBankActivity_ViewBinding implements Unbinder {
  private CashBankActivity target;

  /**
   * This and the next View field each hold one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131296336;

  private View view2131297006;

  public CashBankActivity_ViewBinding(CashBankActivity target) {
    // The decor view is the search root, so the ids must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CashBankActivity_ViewBinding(final CashBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The placeholder, list and srf need no listener, so they are found and cast in one call.
    target.llBankEmpty = Utils.findRequiredViewAsType(source, R.id.ll_bank_empty, "field 'llBankEmpty'", LinearLayout.class);
    target.rlvBankCard = Utils.findRequiredViewAsType(source, R.id.rlv_bank_card, "field 'rlvBankCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_add, "field 'llBankAdd' and method 'onViewClicked'");
    target.llBankAdd = Utils.castView(view, R.id.ll_bank_add, "field 'llBankAdd'", LinearLayout.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashBankActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddBank = null;
    target.llBankEmpty = null;
    target.rlvBankCard = null;
    target.llBankAdd = null;
    target.srf = null;

    // Removing listeners drops the anonymous listeners, which hold target.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
  }
}
