/*
 * Wires BankCardActivity to its layout. The constructor looks up six views by id, stores them in
 * the activity's fields, and attaches a debounced click listener to three of them. Each of those
 * listeners forwards to the activity's single onViewClicked handler, which has to tell the sources
 * apart by the view it receives. The three clickable views are also kept in fields here so unbind
 * can detach their listeners later. unbind may run at most once, and afterwards the activity's
 * view fields are null again.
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

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View view2131296336;

  private View view2131297006;

  private View view2131297141;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this is constructed or the required lookups fail.
   */
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    view2131296336 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.makeWalletBtn, "field 'makeWaletBtn' and method 'onViewClicked'");
    target.makeWaletBtn = Utils.castView(view, R.id.makeWalletBtn, "field 'makeWaletBtn'", LinearLayout.class);
    view2131297141 = view;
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
    BankCardActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddBank = null;
    target.llBankEmpty = null;
    target.rlvBankCard = null;
    target.llBankAdd = null;
    target.makeWaletBtn = null;
    target.srf = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so a
    // view that outlives the screen does not keep the activity alive.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
  }
}
