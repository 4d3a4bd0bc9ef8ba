/*
 * Binds the activity's view fields from the layout and routes clicks on the confirm row and the
 * agreement button to onViewClicked; unbind reverses both. The one-argument constructor searches
 * the window's decor view, and each lookup requires the view to exist.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class ConfirmContractActivity_ViewBinding implements Unbinder {
    private ConfirmContractActivity target;

    /**
     * Hold the two clicked views so unbind can remove their listeners.
     */
    private View view2131297025;
    private View view2131296332;

    public ConfirmContractActivity_ViewBinding(ConfirmContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmContractActivity_ViewBinding(final ConfirmContractActivity target, View source) {
        this.target = target;

        View view;
        // Row clicks also reach onViewClicked, whose switch acts only on btn_Agreement, so tapping
        // the row has no effect there.
        view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'll_confirm' and method 'onViewClicked'");
        target.ll_confirm = Utils.castView(view, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
        view2131297025 = view;
        // The listener filters rapid repeat taps before calling the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_Agreement, "field 'btn_Agreement' and method 'onViewClicked'");
        target.btn_Agreement = Utils.castView(view, R.id.btn_Agreement, "field 'btn_Agreement'", Button.class);
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The web view container and the progress bar are bound without listeners.
        target.mViewParent = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mViewParent'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        ConfirmContractActivity target = this.target;
        // Clearing target on the first call makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_confirm = null;
        target.cb_confirm = null;
        target.btn_Agreement = null;
        target.mViewParent = null;
        target.mProgressBar = null;

        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;

    }
}
