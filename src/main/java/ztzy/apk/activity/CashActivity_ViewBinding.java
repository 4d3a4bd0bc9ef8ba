/*
 * Binds CashActivity's views from its layout and sends clicks on five of them to one handler. The
 * constructor finds each required view in the source tree and casts it into the matching field of
 * the target. For each clickable view it keeps its own reference, so that unbind can later remove
 * that view's listener. unbind clears the target's view fields and all five listeners. It works
 * only once: a second call throws.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.CommonSettingView;

import ztzy.apk.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * Each of the five View fields declared here holds one clickable view set in the constructor,
   * kept only so unbind can remove its listener and then drop the reference.
   */
  private View view2131296435;

  private View view2131297559;

  private View view2131296353;

  private View view2131296887;

  private View view2131297661;

  public CashActivity_ViewBinding(CashActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.cash_bank, "field 'cashBank' and method 'onViewClicked'");
    target.cashBank = Utils.castView(view, R.id.cash_bank, "field 'cashBank'", CommonSettingView.class);
    view2131296435 = view;
    // Each of the five clickable views forwards to the same onViewClicked, which must tell them
    // apart by view id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in one call and are not kept by the binding.
    target.tvChar = Utils.findRequiredViewAsType(source, R.id.tv_char, "field 'tvChar'", TextView.class);
    target.etCashPrice = Utils.findRequiredViewAsType(source, R.id.et_cash_price, "field 'etCashPrice'", EditText.class);
    target.tvCashExchange = Utils.findRequiredViewAsType(source, R.id.tv_cash_exchange, "field 'tvCashExchange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = Utils.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    view2131297559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_captcha_img = Utils.findRequiredViewAsType(source, R.id.et_captcha_img, "field 'et_captcha_img'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_get_code_img, "field 'iv_get_code_img' and method 'onViewClicked'");
    target.iv_get_code_img = Utils.castView(view, R.id.iv_get_code_img, "field 'iv_get_code_img'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_captcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'et_captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashBank = null;
    target.tvChar = null;
    target.etCashPrice = null;
    target.tvCashExchange = null;
    target.tvCashAll = null;
    target.btnCash = null;
    target.et_captcha_img = null;
    target.iv_get_code_img = null;
    target.et_captcha = null;
    target.tv_get_code = null;
    target.et_desc = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
