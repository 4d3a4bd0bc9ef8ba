/*
 * Connects TransferAccountsActivity's view fields to the views in its layout and routes clicks on
 * five of them to its onViewClicked. The constructor looks up each view by ID in the given root,
 * failing at once when a required one is missing or of the wrong type. It keeps the clickable
 * views so that unbind can detach their listeners. unbind clears every field and listener and may
 * run only once.
 */
package ztzy.apk.activity;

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

public class TransferAccountsActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private TransferAccountsActivity target;

    /**
     * The five clickable views are held only so unbind can remove their listeners.
     */
    private View viewLlPayee;

    private View viewBtnNext;

    private View viewTvCashAll;

    private View viewIvGetCodeImg;

    private View viewTvGetCode;

    public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
        // The single-argument form searches the activity's decor view, so every ID is looked up in
        // the whole window content; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the ID is not found under source, and the message names
        // both the field and the click method it feeds.
        View view = Utils.findRequiredView(source, R.id.ll_payee, "field 'll_payee' and method 'onViewClicked'");
        target.ll_payee = Utils.castView(view, R.id.ll_payee, "field 'll_payee'", LinearLayout.class);
        viewLlPayee = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession; all five
        // listeners forward to the same onViewClicked, which tells them apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_idCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tv_idCard'", TextView.class);
        target.tv_banCode = Utils.findRequiredViewAsType(source, R.id.tv_banCode, "field 'tv_banCode'", TextView.class);
        target.tv_openAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_openAccountBank, "field 'tv_openAccountBank'", TextView.class);
        target.tv_cash_exchange = Utils.findRequiredViewAsType(source, R.id.tv_cash_exchange, "field 'tv_cash_exchange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tv_cash_all' and method 'onViewClicked'");
        target.tv_cash_all = Utils.castView(view, R.id.tv_cash_all, "field 'tv_cash_all'", TextView.class);
        viewTvCashAll = view;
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
        viewIvGetCodeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_captcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'et_captcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    }

    @Override
    public void unbind() {
        TransferAccountsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even while the activity object lives on.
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
        target.et_desc = null;

        // Removing each listener breaks the reference from the view back to the activity through
        // the anonymous listener.
        viewLlPayee.setOnClickListener(null);
        viewLlPayee = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewTvCashAll.setOnClickListener(null);
        viewTvCashAll = null;
        viewIvGetCodeImg.setOnClickListener(null);
        viewIvGetCodeImg = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
    }
}
