/*
 * Wires MineFragment to its inflated layout. The constructor looks up each required child of
 * source by id, casts it to the field's declared type and stores it on the target. For each
 * clickable child it also installs a debouncing listener that forwards to target.onViewClicked,
 * and keeps the view in a private field of this binding so unbind can later detach that listener.
 * unbind reverses both steps and may run only once. Every id is required, so a layout missing any
 * of them fails during construction rather than later on a null field.
 */
package ztzy.apk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.CircleImage;
import view.CommonSettingView;

import ztzy.apk.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose onViewClicked receives every click. It is non-null
   * from construction until the first unbind, which sets it to null and so marks the binding as
   * cleared.
   */
  private MineFragment target;

  /**
   * This field and the View fields after it each keep one clickable child whose listener the
   * constructor installed, 26 in all. They are read again only in unbind, which clears each
   * listener and drops the reference.
   */
  private View view2131296909;

  private View view2131296910;

  private View view2131296911;

  private View view2131296912;

  private View view2131296907;

  private View view2131297155;

  private View view2131297152;

  private View view2131297151;

  private View view2131297149;

  private View view2131297150;

  private View view2131297156;

  private View view2131297157;

  private View view2131297737;

  private View view2131297738;

  private View view2131297739;

  private View view2131296479;

  private View view2131296477;

  private View view2131296476;

  private View view2131296482;

  private View view2131297153;

  private View view2131297154;

  private View view2131297284;

  private View view2131296942;

  private View view2131297898;

  private View view2131297899;

  private View view2131296481;

  /**
   * All binding happens here in one pass over source. A failed lookup or cast throws
   * IllegalStateException from the ButterKnife helpers and leaves the target partly bound: fields
   * set before the failing id keep their views and later ones stay untouched. source must be the
   * root view that contains every id below.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable child. The child is fetched into it, cast into
    // the target field, copied into its own binding field and given its listener before the next
    // lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not a RelativeLayout, so ctlBar is never left null by a successful
    // constructor.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", RelativeLayout.class);
    // The description names both the field and the method, so the exception for a missing id says
    // which binding needed it. The view is fetched untyped first because it is needed both as a
    // plain View for the listener and cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_mine_header, "field 'ivMineHeader' and method 'onViewClicked'");
    target.ivMineHeader = Utils.castView(view, R.id.iv_mine_header, "field 'ivMineHeader'", CircleImage.class);
    view2131296909 = view;
    // DebouncingOnClickListener drops a click that arrives while the previous click's debounce is
    // still pending, so a quick double tap calls onViewClicked once. All 26 listeners in this
    // constructor route to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged. Because every listener calls the same method,
        // this view and its id are the only things that identify which child was tapped.
        target.onViewClicked(p0);
      }
    });
    // Display-only children such as tvMineName get no listener and no binding field, so unbind
    // only nulls the fragment field for them.
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_notice, "field 'ivMineNotice' and method 'onViewClicked'");
    target.ivMineNotice = Utils.castView(view, R.id.iv_mine_notice, "field 'ivMineNotice'", ImageView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_qr, "field 'ivMineQr' and method 'onViewClicked'");
    target.ivMineQr = Utils.castView(view, R.id.iv_mine_qr, "field 'ivMineQr'", ImageView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_wallet, "field 'ivMineWallet' and method 'onViewClicked'");
    target.ivMineWallet = Utils.castView(view, R.id.iv_mine_wallet, "field 'ivMineWallet'", ImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_balance, "field 'ivMineBalance' and method 'onViewClicked'");
    target.ivMineBalance = Utils.castView(view, R.id.iv_mine_balance, "field 'ivMineBalance'", ImageView.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llWallet and ivMineBalance2 are bound without listeners, so taps on them are not forwarded,
    // although ivMineBalance just above does forward its taps.
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    target.ivMineBalance2 = Utils.findRequiredViewAsType(source, R.id.iv_mine_balance2, "field 'ivMineBalance2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_order, "field 'mineOrder' and method 'onViewClicked'");
    target.mineOrder = Utils.castView(view, R.id.mine_order, "field 'mineOrder'", CommonSettingView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bill, "field 'mineBill' and method 'onViewClicked'");
    target.mineBill = Utils.castView(view, R.id.mine_bill, "field 'mineBill'", CommonSettingView.class);
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bank, "field 'mineBank' and method 'onViewClicked'");
    target.mineBank = Utils.castView(view, R.id.mine_bank, "field 'mineBank'", CommonSettingView.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_auth, "field 'mineAuth' and method 'onViewClicked'");
    target.mineAuth = Utils.castView(view, R.id.mine_auth, "field 'mineAuth'", CommonSettingView.class);
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_auth_fleet, "field 'mineAuthFleet' and method 'onViewClicked'");
    target.mineAuthFleet = Utils.castView(view, R.id.mine_auth_fleet, "field 'mineAuthFleet'", CommonSettingView.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_risk_warning, "field 'mineRiskWarning' and method 'onViewClicked'");
    target.mineRiskWarning = Utils.castView(view, R.id.mine_risk_warning, "field 'mineRiskWarning'", CommonSettingView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name mTvWarning differs from its id tv_mine_risk_warning. The id, not the name,
    // decides which view is bound.
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_mine_risk_warning, "field 'mTvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", CommonSettingView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMineBalance and tvMineBalance2 are plain fields, while the cash and info-verify TextViews
    // that follow also forward clicks.
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    target.tvMineBalance2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance2, "field 'tvMineBalance2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_cash, "field 'tvMineCash' and method 'onViewClicked'");
    target.tvMineCash = Utils.castView(view, R.id.tv_mine_cash, "field 'tvMineCash'", TextView.class);
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_cash2, "field 'tvMineCash2' and method 'onViewClicked'");
    target.tvMineCash2 = Utils.castView(view, R.id.tv_mine_cash2, "field 'tvMineCash2'", TextView.class);
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_info_verify, "field 'tvMineInfoVerify' and method 'onViewClicked'");
    target.tvMineInfoVerify = Utils.castView(view, R.id.tv_mine_info_verify, "field 'tvMineInfoVerify'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the field names use underscores, but each binding follows the same steps: lookup,
    // cast to CommonSettingView, keep the view in a binding field, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.csv_fleet, "field 'csv_fleet' and method 'onViewClicked'");
    target.csv_fleet = Utils.castView(view, R.id.csv_fleet, "field 'csv_fleet'", CommonSettingView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csv_car_apply, "field 'csv_car_apply' and method 'onViewClicked'");
    target.csv_car_apply = Utils.castView(view, R.id.csv_car_apply, "field 'csv_car_apply'", CommonSettingView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csv_car, "field 'csv_car' and method 'onViewClicked'");
    target.csv_car = Utils.castView(view, R.id.csv_car, "field 'csv_car'", CommonSettingView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csv_safety, "field 'csv_safety' and method 'onViewClicked'");
    target.csv_safety = Utils.castView(view, R.id.csv_safety, "field 'csv_safety'", CommonSettingView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_complaint, "field 'mine_complaint' and method 'onViewClicked'");
    target.mine_complaint = Utils.castView(view, R.id.mine_complaint, "field 'mine_complaint'", CommonSettingView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help, "field 'mine_help' and method 'onViewClicked'");
    target.mine_help = Utils.castView(view, R.id.mine_help, "field 'mine_help'", CommonSettingView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_balance, ll_balance, lay_balance2 and tv_transaction_balance are bound as plain fields.
    // The neighbouring rl_transaction, iv_transaction_balance and both transfer-account TextViews
    // also forward clicks.
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_transaction, "field 'rl_transaction' and method 'onViewClicked'");
    target.rl_transaction = Utils.castView(view, R.id.rl_transaction, "field 'rl_transaction'", RelativeLayout.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transaction_balance, "field 'iv_transaction_balance' and method 'onViewClicked'");
    target.iv_transaction_balance = Utils.castView(view, R.id.iv_transaction_balance, "field 'iv_transaction_balance'", ImageView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_transferAccount, "field 'tv_transferAccount' and method 'onViewClicked'");
    target.tv_transferAccount = Utils.castView(view, R.id.tv_transferAccount, "field 'tv_transferAccount'", TextView.class);
    view2131297898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transferAccount2, "field 'tv_transferAccount2' and method 'onViewClicked'");
    target.tv_transferAccount2 = Utils.castView(view, R.id.tv_transferAccount2, "field 'tv_transferAccount2'", TextView.class);
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lay_balance2 = Utils.findRequiredViewAsType(source, R.id.lay_balance2, "field 'lay_balance2'", LinearLayout.class);
    target.tv_transaction_balance = Utils.findRequiredViewAsType(source, R.id.tv_transaction_balance, "field 'tv_transaction_balance'", TextView.class);
    // csv_provider is the only child bound just for its click. It has no target field, so its view
    // lives only in view2131296481, and unbind clears that listener with no fragment field to
    // null.
    view = Utils.findRequiredView(source, R.id.csv_provider, "method 'onViewClicked'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops every reference the constructor set up: first the fragment's 36 view fields, then each
   * of the 26 listeners and their binding fields. A second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled before anything else, so this check is what makes a repeated call fail at
    // once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after unbind. Any later use of
    // them in the fragment sees null.
    target.ctlBar = null;
    target.ivMineHeader = null;
    target.tvMineName = null;
    target.ivMineNotice = null;
    target.ivMineQr = null;
    target.ivMineWallet = null;
    target.ivMineBalance = null;
    target.llWallet = null;
    target.ivMineBalance2 = null;
    target.mineOrder = null;
    target.mineBill = null;
    target.mineBank = null;
    target.mineAuth = null;
    target.mineAuthFleet = null;
    target.mineRiskWarning = null;
    target.mTvWarning = null;
    target.mineSetting = null;
    target.tvMineBalance = null;
    target.tvMineBalance2 = null;
    target.tvMineCash = null;
    target.tvMineCash2 = null;
    target.tvMineInfoVerify = null;
    target.csv_fleet = null;
    target.csv_car_apply = null;
    target.csv_car = null;
    target.csv_safety = null;
    target.mine_complaint = null;
    target.mine_help = null;
    target.rl_balance = null;
    target.rl_transaction = null;
    target.iv_transaction_balance = null;
    target.ll_balance = null;
    target.tv_transferAccount = null;
    target.tv_transferAccount2 = null;
    target.lay_balance2 = null;
    target.tv_transaction_balance = null;

    // Each anonymous listener captures target, so leaving it set would keep the fragment reachable
    // from any view that outlives the binding. Nulling the binding field afterwards means this
    // object holds no view either.
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
