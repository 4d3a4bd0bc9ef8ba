/*
 * Connects LoginPureActivity to its login screen views under a root view. The constructor assigns
 * each required view to an activity field and attaches debouncing click listeners. Each listener
 * forwards the clicked view to a handler on the activity. Two row layouts are bound only for
 * clicks and are never stored on the activity, so the private view fields are their only reference
 * here. unbind reverses this once: it nulls every activity field, then detaches each of the nine
 * listeners. A second call throws.
 */
package ztzy.apk.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Keeps the activity and each listener-carrying view until unbind runs, so the binding can be torn
 * down without searching the layout again.
 */
public class LoginPureActivity_ViewBinding implements Unbinder {
    /**
     * A null value means unbind has already run; unbind checks this first and throws so the
     * bindings are never cleared twice.
     */
    private LoginPureActivity target;

    /**
     * These nine fields track exactly the views given a click listener below, including the two
     * left and right rows that the activity itself does not keep.
     */
    private View view2131296906;
    private View view2131297721;
    private View view2131297720;
    private View view2131296395;
    private View view2131297726;
    private View view2131297728;
    private View view2131297725;
    private View view2131297068;
    private View view2131297070;

    /**
     * Uses the window's decor view as the root, so it is valid only after the activity's content
     * view has been set.
     */
    public LoginPureActivity_ViewBinding(LoginPureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or mismatched type throws during this constructor. Fields assigned before the
     * failure stay set, and the ones after it stay unassigned.
     */
    public LoginPureActivity_ViewBinding(final LoginPureActivity target, View source) {
        this.target = target;

        View view;
        // The first ten views are plain lookups with no handler, so they are assigned directly to
        // the activity and need no listener cleanup.
        target.mLlTable = Utils.findRequiredViewAsType(source, R.id.ll_login_pure_table, "field 'mLlTable'", LinearLayout.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_login_pure_left, "field 'mTvLeft'", TextView.class);
        target.mTvLeftLine = Utils.findRequiredViewAsType(source, R.id.tv_login_pure_line_left, "field 'mTvLeftLine'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_login_pure_right, "field 'mTvRight'", TextView.class);
        target.mTvRightLine = Utils.findRequiredViewAsType(source, R.id.tv_login_pure_line_right, "field 'mTvRightLine'", TextView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_login_pure_account, "field 'mEtAccount'", EditText.class);
        target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_pure_password, "field 'mLlPassword'", LinearLayout.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_login_pure_password, "field 'mEtPassword'", EditText.class);
        target.mEtImage = Utils.findRequiredViewAsType(source, R.id.et_login_pure_image, "field 'mEtImage'", EditText.class);
        target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_login_pure_code, "field 'mLlCode'", LinearLayout.class);
        // The code image is both stored on the activity and clickable, so it goes through
        // findRequiredView, then castView, then the view field.
        view = Utils.findRequiredView(source, R.id.iv_login_pure_code, "field 'mIvCode' and method 'onClickGetImageCode'");
        target.mIvCode = Utils.castView(view, R.id.iv_login_pure_code, "field 'mIvCode'", ImageView.class);
        view2131296906 = view;
        // Unlike the report screen's handlers, these take the clicked view p0, which is passed
        // through unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetImageCode(p0);
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_login_pure_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login_pure_get_image, "field 'mTvImage' and method 'onClickGetImage'");
        target.mTvImage = Utils.castView(view, R.id.tv_login_pure_get_image, "field 'mTvImage'", TextView.class);
        view2131297721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pure_get_code, "field 'mTvGetCode' and method 'onClickGetCode'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_login_pure_get_code, "field 'mTvGetCode'", TextView.class);
        view2131297720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetCode(p0);
            }
        });
        // Debouncing matters most for the login button: a quick double tap reaches onClickLogin
        // only once.
        view = Utils.findRequiredView(source, R.id.btn_login_pure, "field 'mBtnLogin' and method 'onClickLogin'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login_pure, "field 'mBtnLogin'", Button.class);
        view2131296395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pure_regisiter, "field 'mTvRegister' and method 'onClickRegisiter'");
        target.mTvRegister = Utils.castView(view, R.id.tv_login_pure_regisiter, "field 'mTvRegister'", TextView.class);
        view2131297726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRegisiter(p0);
            }
        });
        // The checkbox gets no click binding here, so whatever reacts to its state must read mCb
        // directly.
        target.mCb = Utils.findRequiredViewAsType(source, R.id.cb_login_pure, "field 'mCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_login_pure_rule, "field 'mTvRule' and method 'onClickRule'");
        target.mTvRule = Utils.castView(view, R.id.tv_login_pure_rule, "field 'mTvRule'", TextView.class);
        view2131297728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRule(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pure_privacy, "field 'mTvPrivacy' and method 'onClickPrivacy'");
        target.mTvPrivacy = Utils.castView(view, R.id.tv_login_pure_privacy, "field 'mTvPrivacy'", TextView.class);
        view2131297725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivacy(p0);
            }
        });
        target.mLlAutoRegisterTip = Utils.findRequiredViewAsType(source, R.id.ll_login_pure_auto_register_tip, "field 'mLlAutoRegisterTip'", LinearLayout.class);
        // This row only has a handler and no activity field, so the view is kept only in
        // view2131297068. The description string therefore names just the method.
        view = Utils.findRequiredView(source, R.id.ll_login_pure_left, "method 'onVClickLeft'");
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVClickLeft(p0);
            }
        });
        // Same as the left row: only the listener binding exists, and view2131297070 is the sole
        // stored reference, used later in unbind.
        view = Utils.findRequiredView(source, R.id.ll_login_pure_right, "method 'onClickRight'");
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight(p0);
            }
        });
    }

    /**
     * Takes the activity into a local before clearing this.target, so the fields below can still
     * be nulled on the correct instance.
     */
    @Override
    public void unbind() {
        LoginPureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets all twenty activity view fields to null; the two click-only rows are not among
        // them.
        target.mLlTable = null;
        target.mTvLeft = null;
        target.mTvLeftLine = null;
        target.mTvRight = null;
        target.mTvRightLine = null;
        target.mEtAccount = null;
        target.mLlPassword = null;
        target.mEtPassword = null;
        target.mEtImage = null;
        target.mLlCode = null;
        target.mIvCode = null;
        target.mEtCode = null;
        target.mTvImage = null;
        target.mTvGetCode = null;
        target.mBtnLogin = null;
        target.mTvRegister = null;
        target.mCb = null;
        target.mTvRule = null;
        target.mTvPrivacy = null;
        target.mLlAutoRegisterTip = null;

        // Detaches each of the nine listeners, including those on the two click-only rows, then
        // drops every stored view reference.
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
        view2131297721.setOnClickListener(null);
        view2131297721 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
        view2131297728.setOnClickListener(null);
        view2131297728 = null;
        view2131297725.setOnClickListener(null);
        view2131297725 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
    }
}
