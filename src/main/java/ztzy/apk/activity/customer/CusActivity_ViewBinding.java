/*
 * Binds CusActivity's view fields to views found by id under a root view, and sends clicks on
 * eight of those views to target.onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each clickable view is also kept in a field of this class.
 * This lets unbind detach its listener after the activity's fields are nulled. Bindings are made
 * once in the constructor and cleared once by unbind. A second unbind throws.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.CircleImage;

import ztzy.apk.R;

public class CusActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a non-null value means the bindings are still
   * live.
   */
  private CusActivity target;

  /**
   * Each clickable view is held here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewIvCusHeader;

  private View viewRlDispatchingCars;

  private View viewRlTakeSign;

  private View viewRlApply;

  private View viewRlInviteCode;

  private View viewRlDispatchingRecord;

  private View viewRlAuth;

  private View viewTvZhutiChange;

  public CusActivity_ViewBinding(CusActivity target) {
    // Searching from the decor view covers every view in the activity's window, including the
    // toolbar and content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CusActivity_ViewBinding(final CusActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // description names the field in that error.
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the plain View can be
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_cus_header, "field 'ivCusHeader' and method 'onViewClicked'");
    target.ivCusHeader = Utils.castView(view, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImage.class);
    viewIvCusHeader = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dispatching_cars, "field 'rlDispatchingCars' and method 'onViewClicked'");
    target.rlDispatchingCars = Utils.castView(view, R.id.rl_dispatching_cars, "field 'rlDispatchingCars'", RelativeLayout.class);
    viewRlDispatchingCars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_sign, "field 'rlTakeSign' and method 'onViewClicked'");
    target.rlTakeSign = Utils.castView(view, R.id.rl_take_sign, "field 'rlTakeSign'", RelativeLayout.class);
    viewRlTakeSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rlApply' and method 'onViewClicked'");
    target.rlApply = Utils.castView(view, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    viewRlApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "field 'rlInviteCode' and method 'onViewClicked'");
    target.rlInviteCode = Utils.castView(view, R.id.rl_invite_code, "field 'rlInviteCode'", RelativeLayout.class);
    viewRlInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dispatching_record, "field 'rlDispatchingRecord' and method 'onViewClicked'");
    target.rlDispatchingRecord = Utils.castView(view, R.id.rl_dispatching_record, "field 'rlDispatchingRecord'", RelativeLayout.class);
    viewRlDispatchingRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views are bound without a listener, so unbind has no listener to remove for
    // them.
    target.ivCusName = Utils.findRequiredViewAsType(source, R.id.iv_cus_name, "field 'ivCusName'", TextView.class);
    target.ivCusCom = Utils.findRequiredViewAsType(source, R.id.iv_cus_com, "field 'ivCusCom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auth, "field 'rl_auth' and method 'onViewClicked'");
    target.rl_auth = Utils.castView(view, R.id.rl_auth, "field 'rl_auth'", RelativeLayout.class);
    viewRlAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhutiChange, "field 'tv_zhutiChange' and method 'onViewClicked'");
    target.tv_zhutiChange = Utils.castView(view, R.id.tv_zhutiChange, "field 'tv_zhutiChange'", TextView.class);
    viewTvZhutiChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so any later unbind call finds
    // null and throws.
    CusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // cleared.
    target.btn_right = null;
    target.ivCusHeader = null;
    target.rlDispatchingCars = null;
    target.rlTakeSign = null;
    target.rlApply = null;
    target.rlInviteCode = null;
    target.rlDispatchingRecord = null;
    target.ivCusName = null;
    target.ivCusCom = null;
    target.rl_auth = null;
    target.tv_zhutiChange = null;

    // Removing each listener stops the views from calling back into the activity after unbind, and
    // the held views are then released.
    viewIvCusHeader.setOnClickListener(null);
    viewIvCusHeader = null;
    viewRlDispatchingCars.setOnClickListener(null);
    viewRlDispatchingCars = null;
    viewRlTakeSign.setOnClickListener(null);
    viewRlTakeSign = null;
    viewRlApply.setOnClickListener(null);
    viewRlApply = null;
    viewRlInviteCode.setOnClickListener(null);
    viewRlInviteCode = null;
    viewRlDispatchingRecord.setOnClickListener(null);
    viewRlDispatchingRecord = null;
    viewRlAuth.setOnClickListener(null);
    viewRlAuth = null;
    viewTvZhutiChange.setOnClickListener(null);
    viewTvZhutiChange = null;
  }
}
