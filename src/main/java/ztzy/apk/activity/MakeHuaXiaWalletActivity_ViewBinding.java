/*
 * Binds the wallet-setup activity's form views to its fields and routes their clicks. The
 * two-argument constructor finds each view by id, casts it and stores it on the activity. Each
 * clickable view gets a debouncing listener that calls the shared onViewClicked(View) and is kept
 * privately for unbind. unbind clears the activity's fields, detaches those listeners and marks
 * the binding spent, so a second call throws.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.view.CountdownTextView;

public class MakeHuaXiaWalletActivity_ViewBinding implements Unbinder
{
    private MakeHuaXiaWalletActivity target;

    private View etBankCardCodeView;

    private View btnAddView;

    private View tvBankCardNameView;

    private View tvBankZhNameView;

    private View btnGetCodeView;

    private View ivBankAddImgView;

    /**
     * Uses the window's decor view as the root; the content view must already be set, or the
     * required lookups throw.
     */
    public MakeHuaXiaWalletActivity_ViewBinding(MakeHuaXiaWalletActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MakeHuaXiaWalletActivity_ViewBinding(final MakeHuaXiaWalletActivity target, View source)
    {
        this.target = target;

        target.tvBankCardCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_code, "field 'tvBankCardCode'", TextView.class);
        // Stored as a TextView although the field name starts with et. The view only needs to be a
        // TextView subclass for castView to succeed.
        View etBankCardCode = Utils.findRequiredView(source, R.id.et_bank_card_code, "field 'etBankCardCode' and method 'onViewClicked'");
        target.etBankCardCode = Utils.castView(etBankCardCode, R.id.et_bank_card_code, "field 'etBankCardCode'", TextView.class);
        etBankCardCodeView = etBankCardCode;
        etBankCardCode.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View btnAdd = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(btnAdd, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = btnAdd;
        btnAdd.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.et_bank_card_realName = Utils.findRequiredViewAsType(source, R.id.et_bank_card_realName, "field 'et_bank_card_realName'", EditText.class);
        View tvBankCardName = Utils.findRequiredView(source, R.id.tv_bank_card_name, "field 'tv_bank_card_name' and method 'onViewClicked'");
        target.tv_bank_card_name = Utils.castView(tvBankCardName, R.id.tv_bank_card_name, "field 'tv_bank_card_name'", TextView.class);
        tvBankCardNameView = tvBankCardName;
        tvBankCardName.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View tvBankZhName = Utils.findRequiredView(source, R.id.tv_bank_zh_name, "field 'tv_bank_zh_name' and method 'onViewClicked'");
        target.tv_bank_zh_name = Utils.castView(tvBankZhName, R.id.tv_bank_zh_name, "field 'tv_bank_zh_name'", TextView.class);
        tvBankZhNameView = tvBankZhName;
        tvBankZhName.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The resource id btnGetCode feeds the field codeTv. The view must be a CountdownTextView,
        // or castView throws.
        View btnGetCode = Utils.findRequiredView(source, R.id.btnGetCode, "field 'codeTv' and method 'onViewClicked'");
        target.codeTv = Utils.castView(btnGetCode, R.id.btnGetCode, "field 'codeTv'", CountdownTextView.class);
        btnGetCodeView = btnGetCode;
        btnGetCode.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
        // Bound only for its click: no activity field receives it, so this private reference is
        // the only handle unbind has to detach the listener.
        View iv_bank_add_img = Utils.findRequiredView(source, R.id.iv_bank_add_img, "method 'onViewClicked'");
        ivBankAddImgView = iv_bank_add_img;
        iv_bank_add_img.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        MakeHuaXiaWalletActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBankCardCode = null;
        target.etBankCardCode = null;
        target.btnAdd = null;
        target.et_bank_card_realName = null;
        target.tv_bank_card_name = null;
        target.tv_bank_zh_name = null;
        target.tvIdCard = null;
        target.etPhone = null;
        target.etCode = null;
        target.codeTv = null;
        target.ctb_title = null;

        // Detached through the private references because the activity's fields were nulled just
        // above; ivBankAddImgView has no activity field at all.
        etBankCardCodeView.setOnClickListener(null);
        etBankCardCodeView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        tvBankCardNameView.setOnClickListener(null);
        tvBankCardNameView = null;
        tvBankZhNameView.setOnClickListener(null);
        tvBankZhNameView = null;
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        ivBankAddImgView.setOnClickListener(null);
        ivBankAddImgView = null;
    }
}
