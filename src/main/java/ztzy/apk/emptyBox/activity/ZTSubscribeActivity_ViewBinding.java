/*
 * Binds the activity's view fields to layout views and sends clicks on seven views to
 * onViewClicked. The constructor looks up each required view and casts it where a field needs a
 * specific type. It also keeps every clickable view in its own field. unbind then nulls the
 * activity's fields and detaches those listeners, and it may run only once.
 */
package ztzy.apk.emptyBox.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class ZTSubscribeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind clears it and uses the null to detect a second call.
     */
    private ZTSubscribeActivity target;

    /**
     * Each of the seven view fields keeps one clickable view, so that unbind can remove the
     * listener set on it.
     */
    private View view2131297821;

    private View view2131297823;

    private View view2131296347;

    private View view2131296333;

    private View view2131297820;

    private View view2131297526;

    private View view2131297527;

    @UiThread
    public ZTSubscribeActivity_ViewBinding(ZTSubscribeActivity target) {
        // Uses the decor view of the activity's window as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZTSubscribeActivity_ViewBinding(final ZTSubscribeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
        // layout lacking any of these views fails at bind time.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'mToolBar'", CommonToolbar.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_select_car_id, "field 'mTvSelectVehicle' and method 'onViewClicked'");
        target.mTvSelectVehicle = Utils.castView(view, R.id.tv_select_car_id, "field 'mTvSelectVehicle'", TextView.class);
        view2131297821 = view;
        // The debouncing listener drops rapid repeat clicks and passes the view to onViewClicked,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selectstation, "field 'mTvSelectStation' and method 'onViewClicked'");
        target.mTvSelectStation = Utils.castView(view, R.id.tv_selectstation, "field 'mTvSelectStation'", TextView.class);
        view2131297823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBoxWrap = Utils.findRequiredViewAsType(source, R.id.box_wrap, "field 'mBoxWrap'", LinearLayout.class);
        target.mTvSubscribeNo = Utils.findRequiredViewAsType(source, R.id.et_inputPhone, "field 'mTvSubscribeNo'", EditText.class);
        target.mTvSubscribeCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mTvSubscribeCount'", EditText.class);
        // The two buttons and the box picker row get listeners only; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        view2131296333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_box, "method 'onViewClicked'");
        view2131297820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_box_1 and tv_box_2 are looked up here for clicks, and again below for mTvBoxes.
        view = Utils.findRequiredView(source, R.id.tv_box_1, "method 'onViewClicked'");
        view2131297526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_box_2, "method 'onViewClicked'");
        view2131297527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLxWrap = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.wrap_dxyyh, "field 'mLxWrap'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.wrap_lxsl, "field 'mLxWrap'", RelativeLayout.class));
        target.mHxWrap = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.wrap_xh, "field 'mHxWrap'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.wrap_returnstation, "field 'mHxWrap'", RelativeLayout.class));
        // List order sets the indices the activity uses: mTvBoxes index 0 is tv_box_1 and index 1
        // is tv_box_2, and the first entries of mLxWrap and mHxWrap are wrap_dxyyh and wrap_xh.
        target.mTvBoxes = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tv_box_1, "field 'mTvBoxes'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_box_2, "field 'mTvBoxes'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        ZTSubscribeActivity target = this.target;
        // target is nulled just below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding its views after unbind.
        target.mToolBar = null;
        target.mTvSelectVehicle = null;
        target.mTvSelectStation = null;
        target.mBoxWrap = null;
        target.mTvSubscribeNo = null;
        target.mTvSubscribeCount = null;
        target.mLxWrap = null;
        target.mHxWrap = null;
        target.mTvBoxes = null;

        // Each listener captures the activity, so detaching them removes that reference from the
        // views.
        view2131297821.setOnClickListener(null);
        view2131297821 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131297820.setOnClickListener(null);
        view2131297820 = null;
        view2131297526.setOnClickListener(null);
        view2131297526 = null;
        view2131297527.setOnClickListener(null);
        view2131297527 = null;
    }
}
