/*
 * Binds TransferFragment's two tab rows and two indicator views, and routes clicks on both rows to
 * onViewClicked. The clickable rows are kept in fields so unbind can remove their listeners;
 * unbind may run only once.
 */
package ztzy.apk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class TransferFragment_ViewBinding implements Unbinder {
    private TransferFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these rows.
     */
    private View view7f09035d;
    private View view7f09035e;

    @UiThread
    public TransferFragment_ViewBinding(final TransferFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_transferNo, "field 'll_transferNo' and method 'onViewClicked'");
        target.ll_transferNo = Utils.castView(view, R.id.ll_transferNo, "field 'll_transferNo'", LinearLayout.class);
        view7f09035d = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables clicking, so a fast double tap starts one tab switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The indicator views are only looked up; they have no click handling.
        target.view_transferNo = Utils.findRequiredView(source, R.id.view_transferNo, "field 'view_transferNo'");
        view = Utils.findRequiredView(source, R.id.ll_transferYse, "field 'll_transferYse' and method 'onViewClicked'");
        target.ll_transferYse = Utils.castView(view, R.id.ll_transferYse, "field 'll_transferYse'", LinearLayout.class);
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_transferYse = Utils.findRequiredView(source, R.id.view_transferYse, "field 'view_transferYse'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_transferNo = null;
        target.view_transferNo = null;
        target.ll_transferYse = null;
        target.view_transferYse = null;

        // The listeners are removed as well as the fields cleared, so the rows no longer hold the
        // listener objects, which reference the fragment.
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
    }
}
