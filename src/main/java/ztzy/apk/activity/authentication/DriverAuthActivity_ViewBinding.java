/*
 * Wires the driver authentication screen: the toolbar, step titles, per-step layouts, identity
 * card, licence, department, subsidiary and qualification inputs, and status indicators go into
 * DriverAuthActivity fields, and seven views get debounced click handlers. The last, next and
 * return buttons are stored both as activity fields and here; the department and subsidiary rows,
 * the onSkip button and the add button are kept here only as listener holders. Both rows call
 * onScan and pass the clicked view, the only argument that differs between the two calls. Binding
 * happens once after the layout is set, and unbind reverses it exactly once.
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

import widget.CommonToolbar;

import ztzy.apk.R;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it there is what makes a second unbind throw.
   */
  private DriverAuthActivity target;

  /**
   * Seven clicked views retained only so unbind can clear their listeners; the last four have no
   * field on the activity.
   */
  private View mLastView;
  private View mNextView;
  private View mReturnView;
  private View mDepartmentView;
  private View mSubCorpView;
  private View mQualificationShipView;
  private View mAddView;

  public DriverAuthActivity_ViewBinding(DriverAuthActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it to forward the click.
   */
  public DriverAuthActivity_ViewBinding(final DriverAuthActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes each lookup throw at bind time, naming the
    // field from the quoted description.
    target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", CommonToolbar.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_driver_one, "field 'mTvOne'", TextView.class);
    target.mTvOneDes = Utils.findRequiredViewAsType(source, R.id.tv_driver_one_des, "field 'mTvOneDes'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_driver_two, "field 'mTvTwo'", TextView.class);
    target.mTvTwoDes = Utils.findRequiredViewAsType(source, R.id.tv_driver_two_des, "field 'mTvTwoDes'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_driver_three, "field 'mTvThree'", TextView.class);
    target.mTvThreeDes = Utils.findRequiredViewAsType(source, R.id.tv_driver_three_des, "field 'mTvThreeDes'", TextView.class);
    target.mTvVisitInfo = Utils.findRequiredViewAsType(source, R.id.tv_driver_visitInfo, "field 'mTvVisitInfo'", TextView.class);
    target.mTvVisitInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_driver_visitInfo_des, "field 'mTvVisitInfoDes'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_driver_four, "field 'mTvFour'", TextView.class);
    target.mTvFourDes = Utils.findRequiredViewAsType(source, R.id.tv_driver_four_des, "field 'mTvFourDes'", TextView.class);
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_driver_expire, "field 'mTvExpire'", TextView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_driver_one, "field 'mLlOne'", LinearLayout.class);
    // InfoView is a custom view class; the lookup checks the found view against it before
    // assigning.
    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'ivDriverIdcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.et_idcard_name = Utils.findRequiredViewAsType(source, R.id.et_idcard_name, "field 'et_idcard_name'", EditText.class);
    target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'et_idcard_number'", EditText.class);
    target.idcardStartDate = Utils.findRequiredViewAsType(source, R.id.tv_driver_start_date, "field 'idcardStartDate'", TextView.class);
    target.idcardEndDate = Utils.findRequiredViewAsType(source, R.id.tv_driver_end_date, "field 'idcardEndDate'", TextView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_driver_two, "field 'mLlTwo'", LinearLayout.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivDriverLicense'", InfoView.class);
    target.iv_license_fuye = Utils.findRequiredViewAsType(source, R.id.iv_license_fuye, "field 'iv_license_fuye'", InfoView.class);
    target.et_license_number = Utils.findRequiredViewAsType(source, R.id.et_driver_license_no, "field 'et_license_number'", EditText.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_driver_license_type, "field 'mEtType'", EditText.class);
    target.mTvStartLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_start, "field 'mTvStartLicense'", TextView.class);
    target.mTvEndLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_end, "field 'mTvEndLicense'", TextView.class);
    target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_driver_three, "field 'mLlThree'", LinearLayout.class);
    target.mLlVisitInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_visitInfo, "field 'mLlVisitInfo'", LinearLayout.class);
    target.mTvSubCorp = Utils.findRequiredViewAsType(source, R.id.tv_subCorp, "field 'mTvSubCorp'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    // et_ship_prove and et_ship_prove_end hold the TextViews for the qualification start and end
    // dates.
    target.et_ship_prove = Utils.findRequiredViewAsType(source, R.id.tv_driver_qualification_start, "field 'et_ship_prove'", TextView.class);
    target.et_ship_prove_end = Utils.findRequiredViewAsType(source, R.id.tv_driver_qualification_end, "field 'et_ship_prove_end'", TextView.class);
    target.mLlQualification = Utils.findRequiredViewAsType(source, R.id.ll_driver_qualification, "field 'mLlQualification'", LinearLayout.class);
    target.mLlFour = Utils.findRequiredViewAsType(source, R.id.ll_driver_four, "field 'mLlFour'", LinearLayout.class);
    target.mIvWait = Utils.findRequiredViewAsType(source, R.id.iv_driver_wait, "field 'mIvWait'", ImageView.class);
    target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_driver_wait, "field 'mTvWait'", TextView.class);
    target.mIvPass = Utils.findRequiredViewAsType(source, R.id.iv_driver_pass, "field 'mIvPass'", ImageView.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_driver_pass, "field 'mTvPass'", TextView.class);
    target.mIvComplete = Utils.findRequiredViewAsType(source, R.id.iv_driver_complete, "field 'mIvComplete'", ImageView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_driver_complete, "field 'mTvComplete'", TextView.class);
    // One findRequiredView call serves both the field and the listener: the found View is cast for
    // mBtnLast and the same object is kept in mLastView; view is then reused for each following
    // button.
    View view = Utils.findRequiredView(source, R.id.btn_driver_last, "field 'mBtnLast' and method 'onLast'");
    target.mBtnLast = Utils.castView(view, R.id.btn_driver_last, "field 'mBtnLast'", Button.class);
    mLastView = view;
    // A click arriving before the reset from a prior click has run is ignored, so rapid taps call
    // onLast once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLast();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driver_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_driver_next, "field 'mBtnNext'", Button.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driver_return, "field 'mBtnReturn' and method 'onReturn'");
    target.mBtnReturn = Utils.castView(view, R.id.btn_driver_return, "field 'mBtnReturn'", Button.class);
    mReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturn();
      }
    });
    // This row has no field; only its click is bound, and the tapped view is forwarded so onScan
    // receives the department row itself.
    view = Utils.findRequiredView(source, R.id.rl_department, "method 'onScan'");
    mDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan(p0);
      }
    });
    // Same onScan handler as the department row; here p0 is the subsidiary row.
    view = Utils.findRequiredView(source, R.id.rl_subCorp, "method 'onScan'");
    mSubCorpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan(p0);
      }
    });
    // The button with the qualification ship id calls onSkip with no argument.
    view = Utils.findRequiredView(source, R.id.btn_driver_qualification_ship, "method 'onSkip'");
    mQualificationShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driver_add, "method 'onAdd'");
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
    DriverAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any cleanup, so a repeated unbind hits the guard above and throws instead of
    // running on a half-cleared activity.
    this.target = null;

    // Drops every view reference from the activity so it no longer holds the bound layout.
    target.title = null;
    target.mTvOne = null;
    target.mTvOneDes = null;
    target.mTvTwo = null;
    target.mTvTwoDes = null;
    target.mTvThree = null;
    target.mTvThreeDes = null;
    target.mTvVisitInfo = null;
    target.mTvVisitInfoDes = null;
    target.mTvFour = null;
    target.mTvFourDes = null;
    target.mTvExpire = null;
    target.mLlOne = null;
    target.ivDriverIdcard = null;
    target.iv_driver_idcard_attached = null;
    target.et_idcard_name = null;
    target.et_idcard_number = null;
    target.idcardStartDate = null;
    target.idcardEndDate = null;
    target.mLlTwo = null;
    target.ivDriverLicense = null;
    target.iv_license_fuye = null;
    target.et_license_number = null;
    target.mEtType = null;
    target.mTvStartLicense = null;
    target.mTvEndLicense = null;
    target.mLlThree = null;
    target.mLlVisitInfo = null;
    target.mTvSubCorp = null;
    target.mTvDepartment = null;
    target.iv_road_transport = null;
    target.et_ship_prove = null;
    target.et_ship_prove_end = null;
    target.mLlQualification = null;
    target.mLlFour = null;
    target.mIvWait = null;
    target.mTvWait = null;
    target.mIvPass = null;
    target.mTvPass = null;
    target.mIvComplete = null;
    target.mTvComplete = null;
    target.mBtnLast = null;
    target.mBtnNext = null;
    target.mBtnReturn = null;

    // Listeners capture target, so each retained view has its listener removed; otherwise the
    // views would keep the activity reachable. These calls assume the constructor completed, which
    // leaves every retained view non-null.
    mLastView.setOnClickListener(null);
    mLastView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mDepartmentView.setOnClickListener(null);
    mDepartmentView = null;
    mSubCorpView.setOnClickListener(null);
    mSubCorpView = null;
    mQualificationShipView.setOnClickListener(null);
    mQualificationShipView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
  }
}
