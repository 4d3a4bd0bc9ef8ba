/*
 * Binds VerifyCardActivity's layout views to its fields with ButterKnife and routes the complete
 * button to onViewClicked. The one-argument constructor searches the activity window's decor view.
 * Every lookup is required, so a missing id or wrong view type fails at bind time. unbind clears
 * the fields and detaches the button listener; it is allowed once.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class VerifyCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private VerifyCardActivity target;

    /**
     * Kept so unbind can remove the click listener from the complete button.
     */
    private View view2131296357;

    public VerifyCardActivity_ViewBinding(VerifyCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCardActivity_ViewBinding(final VerifyCardActivity target, View source) {
        this.target = target;

        View view;
        target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'ivDriverIdcard'", InfoView.class);
        target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
        target.et_idcard_name = Utils.findRequiredViewAsType(source, R.id.et_idcard_name, "field 'et_idcard_name'", EditText.class);
        target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'et_idcard_number'", EditText.class);
        target.et_idcard_take = Utils.findRequiredViewAsType(source, R.id.et_idcard_take, "field 'et_idcard_take'", EditText.class);
        target.et_idcard_lose = Utils.findRequiredViewAsType(source, R.id.et_idcard_lose, "field 'et_idcard_lose'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        view2131296357 = view;
        // The debouncing listener collapses rapid repeat clicks, so a double tap does not run
        // onViewClicked twice and finish the activity with two results.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyCardActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDriverIdcard = null;
        target.iv_driver_idcard_attached = null;
        target.et_idcard_name = null;
        target.et_idcard_number = null;
        target.et_idcard_take = null;
        target.et_idcard_lose = null;
        target.btnComplete = null;

        view2131296357.setOnClickListener(null);
        view2131296357 = null;
    }
}
