/*
 * Connects RegisterActivity's view fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor finds each required view by id, casts it to the field's
 * type and stores it on the target. For clickable views it also keeps the view in a field of its
 * own and attaches a DebouncingOnClickListener that calls the matching onClick method. unbind
 * clears the target's fields and removes those listeners, and it can succeed only once.
 */
package ztzy.apk.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Each of these fields holds one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131296922;

  private View view2131297800;

  private View view2131296400;

  private View view2131297802;

  private View view2131297806;

  private View view2131297805;

  private View view2131296401;

  private View view2131296402;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole window
   * content.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup and the setup of its listener.
    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_register_one, "field 'mTvOne'", TextView.class);
    target.mTvOneDes = Utils.findRequiredViewAsType(source, R.id.tv_register_one_des, "field 'mTvOneDes'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_register_three, "field 'mTvThree'", TextView.class);
    target.mTvThreeDes = Utils.findRequiredViewAsType(source, R.id.tv_register_three_des, "field 'mTvThreeDes'", TextView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_register_one, "field 'mLlOne'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtPhone'", EditText.class);
    target.mEtImage = Utils.findRequiredViewAsType(source, R.id.et_register_image, "field 'mEtImage'", EditText.class);
    // mIvCode is both a field and a click target: tapping the captcha image calls onClickGetImage,
    // which loads a new one.
    view = Utils.findRequiredView(source, R.id.iv_register_code, "field 'mIvCode' and method 'onClickGetImage'");
    target.mIvCode = Utils.castView(view, R.id.iv_register_code, "field 'mIvCode'", ImageView.class);
    view2131296922 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetImage(p0);
      }
    });
    target.mTvImage = Utils.findRequiredViewAsType(source, R.id.tv_register_get_image, "field 'mTvImage'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb_login_pure, "field 'mCb'", CheckBox.class);
    target.mTvTwoSend = Utils.findRequiredViewAsType(source, R.id.tv_register_two_send, "field 'mTvTwoSend'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtCode'", EditText.class);
    // The get-code text view serves as both the button and the countdown label that timerCustom
    // writes to.
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'mTvGetCode' and method 'onClickGetCode'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'mTvGetCode'", TextView.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetCode(p0);
      }
    });
    target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_register_three, "field 'mLlThree'", LinearLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_register_password_again, "field 'mEtPasswordAgain'", EditText.class);
    // The views from here on are bound only for clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_register_one, "method 'onClickOne'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_login, "method 'onClickLogin'");
    view2131297802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_rule, "method 'onClickRule'");
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_privacy, "method 'onClickPrivacy'");
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_three, "method 'onClickThree'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_three_back, "method 'onClickBackTwo'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackTwo(p0);
      }
    });
  }

  /**
   * target is set to null first, so a second call throws instead of touching fields that were
   * already cleared.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the layout.
    target.mTvOne = null;
    target.mTvOneDes = null;
    target.mTvThree = null;
    target.mTvThreeDes = null;
    target.mLlOne = null;
    target.mEtPhone = null;
    target.mEtImage = null;
    target.mIvCode = null;
    target.mTvImage = null;
    target.mCb = null;
    target.mTvTwoSend = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mLlThree = null;
    target.mEtPassword = null;
    target.mEtPasswordAgain = null;

    // Each stored view loses its listener, so the anonymous listeners, which hold target, no
    // longer reach the activity through its views.
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
