/*
 * Connects the captain authentication screen's views and buttons to fields and handlers on
 * CaptainAuthActivity, following ButterKnife's Unbinder contract. The constructor finds each view
 * by id under the given root, stores it in the activity, and wires four buttons to debounced
 * handlers that call onLast, onNext, onReturn and onAdd. Those four clicked views are also kept
 * here so unbind can detach their listeners after the activity fields are nulled. Construction
 * needs an inflated layout, and unbind may run only once per instance.
 */
package ztzy.apk.activity.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class CaptainAuthActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the guard in unbind relies on this to detect a repeat call.
   */
  private CaptainAuthActivity target;

  /**
   * Clicked views kept only so unbind can remove their listeners; mAddView has no matching
   * activity field.
   */
  private View mLastView;
  private View mNextView;
  private View mReturnView;
  private View mAddView;

  public CaptainAuthActivity_ViewBinding(CaptainAuthActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call the activity
   * directly.
   */
  public CaptainAuthActivity_ViewBinding(final CaptainAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted string
    // names the field in that error.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_captain_one, "field 'mTvOne'", TextView.class);
    target.mTvOneDes = Utils.findRequiredViewAsType(source, R.id.tv_captain_one_des, "field 'mTvOneDes'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_captain_two, "field 'mTvTwo'", TextView.class);
    target.mTvTwoDes = Utils.findRequiredViewAsType(source, R.id.tv_captain_two_des, "field 'mTvTwoDes'", TextView.class);
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_captain_expire, "field 'mTvExpire'", TextView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_captain_one, "field 'mLlOne'", LinearLayout.class);
    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_captain_idcard, "field 'ivDriverIdcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_captain_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.et_idcard_name = Utils.findRequiredViewAsType(source, R.id.et_captain_name, "field 'et_idcard_name'", EditText.class);
    target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_captain_number, "field 'et_idcard_number'", EditText.class);
    target.idcardStartDate = Utils.findRequiredViewAsType(source, R.id.tv_captain_start_date, "field 'idcardStartDate'", TextView.class);
    target.idcardEndDate = Utils.findRequiredViewAsType(source, R.id.tv_captain_end_date, "field 'idcardEndDate'", TextView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_captain_two, "field 'mLlTwo'", LinearLayout.class);
    target.mIvWait = Utils.findRequiredViewAsType(source, R.id.iv_captain_wait, "field 'mIvWait'", ImageView.class);
    target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_captain_wait, "field 'mTvWait'", TextView.class);
    target.mIvPass = Utils.findRequiredViewAsType(source, R.id.iv_captain_pass, "field 'mIvPass'", ImageView.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_captain_pass, "field 'mTvPass'", TextView.class);
    target.mIvComplete = Utils.findRequiredViewAsType(source, R.id.iv_captain_complete, "field 'mIvComplete'", ImageView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_captain_complete, "field 'mTvComplete'", TextView.class);
    // A button needing both a field and a handler is found once as a plain View and then cast for
    // the field, so one lookup serves both; the local view is reused for each following button.
    View view = Utils.findRequiredView(source, R.id.btn_captain_last, "field 'mBtnLast' and method 'onLast'");
    target.mBtnLast = Utils.castView(view, R.id.btn_captain_last, "field 'mBtnLast'", Button.class);
    mLastView = view;
    // A click arriving before the debounce from a previous click has reset is ignored, so a quick
    // double tap calls onLast once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLast();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_captain_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_captain_next, "field 'mBtnNext'", Button.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_captain_return, "field 'mBtnReturn' and method 'onReturn'");
    target.mBtnReturn = Utils.castView(view, R.id.btn_captain_return, "field 'mBtnReturn'", Button.class);
    mReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturn();
      }
    });
    // The add button is only wired to onAdd; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_captain_add, "method 'onAdd'");
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    CaptainAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running on stale state.
    this.target = null;

    target.mTvOne = null;
    target.mTvOneDes = null;
    target.mTvTwo = null;
    target.mTvTwoDes = null;
    target.mTvExpire = null;
    target.mLlOne = null;
    target.ivDriverIdcard = null;
    target.iv_driver_idcard_attached = null;
    target.et_idcard_name = null;
    target.et_idcard_number = null;
    target.idcardStartDate = null;
    target.idcardEndDate = null;
    target.mLlTwo = null;
    target.mIvWait = null;
    target.mTvWait = null;
    target.mIvPass = null;
    target.mTvPass = null;
    target.mIvComplete = null;
    target.mTvComplete = null;
    target.mBtnLast = null;
    target.mBtnNext = null;
    target.mBtnReturn = null;

    // Each listener captures target, so it is detached explicitly; otherwise the buttons would
    // keep the activity reachable after unbind.
    mLastView.setOnClickListener(null);
    mLastView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
  }
}
