/*
 * Binds the accept screen's views to fields of an AcceptFragment and sends their clicks to its
 * handler methods, then undoes both on request. The constructor finds each view by resource id in
 * the given root and stores it in the fragment's field where one exists. It attaches a debounced
 * click listener that calls the matching handler. Each view that got a listener is also kept in a
 * field here, so unbind can remove the listener after clearing the fragment's fields. Binding
 * happens once in the constructor, and unbind may run only once after it.
 */
package ztzy.apk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class AcceptFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and a null here is how a second unbind is
     * detected.
     */
    private AcceptFragment target;

    /**
     * Every view that got a click listener is held here, including ones the fragment has no field
     * for, so unbind can detach each listener.
     */
    private View view2131297480;
    private View view2131297478;
    private View view2131297479;
    private View view2131296995;
    private View view2131296994;
    private View view2131297877;
    private View view2131297812;
    private View view2131297109;
    private View view2131296997;
    private View view2131296996;

    /**
     * Runs the lookups in a fixed order. A view missing from source makes findRequiredView throw,
     * with the quoted description naming the field or method, so binding stops at the first absent
     * id.
     */
    public AcceptFragment_ViewBinding(final AcceptFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_accept_scan, "field 'mTvScan' and method 'onScan'");
        target.mTvScan = Utils.castView(view, R.id.tv_accept_scan, "field 'mTvScan'", TextView.class);
        view2131297480 = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks until a
        // runnable it posts re-enables it, so a quick double tap calls onScan only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScan(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accept_bidding, "field 'mTvBidding' and method 'onBidding'");
        target.mTvBidding = Utils.castView(view, R.id.tv_accept_bidding, "field 'mTvBidding'", TextView.class);
        view2131297478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBidding(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accept_rush, "field 'mTvRush' and method 'onRush'");
        target.mTvRush = Utils.castView(view, R.id.tv_accept_rush, "field 'mTvRush'", TextView.class);
        view2131297479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRush(p0);
            }
        });
        // The message list is bound to a field only, with no listener, so no view field is kept
        // for it.
        target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_accept_message, "field 'mRvMessage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_accept_guide, "field 'mLlGuide' and method 'onGuide'");
        target.mLlGuide = Utils.castView(view, R.id.ll_accept_guide, "field 'mLlGuide'", LinearLayout.class);
        view2131296995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGuide(p0);
            }
        });
        // Only a click handler is bound here. The fragment keeps no field for this view, so this
        // class holds the sole reference used to unbind it.
        view = Utils.findRequiredView(source, R.id.ll_accept_advance, "method 'onAdvance'");
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdvance(p0);
            }
        });
        // Both empty-box views call the same onViewClicked, so the fragment must tell them apart
        // by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_take_empty_box, "method 'onViewClicked'");
        view2131297877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return_empty_box, "method 'onViewClicked'");
        view2131297812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_statement, "method 'onStatement'");
        view2131297109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStatement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_accept_service, "method 'onService'");
        view2131296997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onService(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_accept_introduce, "method 'onIntroduce'");
        view2131296996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIntroduce(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AcceptFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvScan = null;
        target.mTvBidding = null;
        target.mTvRush = null;
        target.mRvMessage = null;
        target.mLlGuide = null;

        view2131297480.setOnClickListener(null);
        view2131297480 = null;
        view2131297478.setOnClickListener(null);
        view2131297478 = null;
        view2131297479.setOnClickListener(null);
        view2131297479 = null;
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
        view2131297877.setOnClickListener(null);
        view2131297877 = null;
        view2131297812.setOnClickListener(null);
        view2131297812 = null;
        view2131297109.setOnClickListener(null);
        view2131297109 = null;
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
        view2131296996.setOnClickListener(null);
        view2131296996 = null;
    }
}
