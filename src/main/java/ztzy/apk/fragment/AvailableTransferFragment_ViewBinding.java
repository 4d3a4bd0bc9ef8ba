/*
 * Binds the transfer screen's views into an AvailableTransferFragment and sends their clicks to
 * its single onViewClicked method, then undoes the binding on unbind. The constructor finds each
 * view by id in the given root and casts it to the field's widget type. For the five clickable
 * views it also attaches a debounced listener and keeps the view here. unbind clears all thirteen
 * fragment fields and then the five listeners, and it may run only once.
 */
package ztzy.apk.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class AvailableTransferFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets it to null, and a null here means the bindings are already cleared.
     */
    private AvailableTransferFragment target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener.
     */
    private View view2131297083;
    private View view2131296396;
    private View view2131297559;
    private View view2131296887;
    private View view2131297661;

    /**
     * A view absent from source makes findRequiredView throw with the quoted description, and
     * castView fails if the view is not of the requested class, so a layout mismatch shows up at
     * bind time.
     */
    public AvailableTransferFragment_ViewBinding(final AvailableTransferFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_payee, "field 'll_payee' and method 'onViewClicked'");
        target.ll_payee = Utils.castView(view, R.id.ll_payee, "field 'll_payee'", LinearLayout.class);
        view2131297083 = view;
        // The debounced listener lets one click through and drops others until it re-enables
        // itself, so a double tap on the payee row opens the card picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        view2131296396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These text views are only written or read by the fragment, so they are bound without
        // listeners or view fields.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_idCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tv_idCard'", TextView.class);
        target.tv_banCode = Utils.findRequiredViewAsType(source, R.id.tv_banCode, "field 'tv_banCode'", TextView.class);
        target.tv_openAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_openAccountBank, "field 'tv_openAccountBank'", TextView.class);
        target.tv_cash_exchange = Utils.findRequiredViewAsType(source, R.id.tv_cash_exchange, "field 'tv_cash_exchange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tv_cash_all' and method 'onViewClicked'");
        target.tv_cash_all = Utils.castView(view, R.id.tv_cash_all, "field 'tv_cash_all'", TextView.class);
        view2131297559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_cash_price = Utils.findRequiredViewAsType(source, R.id.et_cash_price, "field 'et_cash_price'", EditText.class);
        target.et_captcha_img = Utils.findRequiredViewAsType(source, R.id.et_captcha_img, "field 'et_captcha_img'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_get_code_img, "field 'iv_get_code_img' and method 'onViewClicked'");
        target.iv_get_code_img = Utils.castView(view, R.id.iv_get_code_img, "field 'iv_get_code_img'", ImageView.class);
        view2131296887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SMS code box is only read by the fragment, hence no listener here.
        target.et_captcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'et_captcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        view2131297661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AvailableTransferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_payee = null;
        target.btn_next = null;
        target.tv_name = null;
        target.tv_idCard = null;
        target.tv_banCode = null;
        target.tv_openAccountBank = null;
        target.tv_cash_exchange = null;
        target.tv_cash_all = null;
        target.et_cash_price = null;
        target.et_captcha_img = null;
        target.iv_get_code_img = null;
        target.et_captcha = null;
        target.tv_get_code = null;

        // Removing each listener drops the reference it holds to the fragment.
        view2131297083.setOnClickListener(null);
        view2131297083 = null;
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
        view2131297559.setOnClickListener(null);
        view2131297559 = null;
        view2131296887.setOnClickListener(null);
        view2131296887 = null;
        view2131297661.setOnClickListener(null);
        view2131297661 = null;
    }
}
