/*
 * Binds BankCardAddActivity's form views. The constructor resolves each id in source, casts the
 * view to the declared widget type and assigns it to the matching activity field. Five views get a
 * debounced click listener that forwards to the activity's one onViewClicked method: the card
 * image, the add button, the tv_bank_card_name and tv_bank_zh_name text views, and tv_get_code.
 * These five are also held here in numbered fields so unbind can remove their listeners. unbind
 * reverses the constructor: it clears the activity's fields, then detaches and drops the five
 * listener views.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.NiceImageView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  private View view2131296845;

  private View view2131296333;

  private View view2131297508;

  private View view2131297505;

  private View view2131297661;

  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id listed below. A missing id, or a view of another type, throws
   * IllegalStateException during construction, before any later fields are set.
   */
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done separately because the same view is needed both as the
    // typed field and as the listener holder kept in view2131296845.
    view = Utils.findRequiredView(source, R.id.iv_bank_add_img, "field 'ivBankAddImg' and method 'onViewClicked'");
    target.ivBankAddImg = Utils.castView(view, R.id.iv_bank_add_img, "field 'ivBankAddImg'", NiceImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", LinearLayout.class);
    target.tvBankCardCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_code, "field 'tvBankCardCode'", TextView.class);
    target.etBankCardCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etBankCardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_bank_card_realName = Utils.findRequiredViewAsType(source, R.id.et_bank_card_realName, "field 'et_bank_card_realName'", EditText.class);
    // These text views are clickable too, so onViewClicked must distinguish all five click sources
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_bank_card_name, "field 'tv_bank_card_name' and method 'onViewClicked'");
    target.tv_bank_card_name = Utils.castView(view, R.id.tv_bank_card_name, "field 'tv_bank_card_name'", TextView.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.line_type = Utils.findRequiredViewAsType(source, R.id.line_type, "field 'line_type'", LinearLayout.class);
    target.tv_bank_card_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tv_bank_card_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_code = Utils.findRequiredViewAsType(source, R.id.line_code, "field 'line_code'", LinearLayout.class);
    target.line_phone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'line_phone'", LinearLayout.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.et_captcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'et_captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_zh_name, "field 'tv_bank_zh_name' and method 'onViewClicked'");
    target.tv_bank_zh_name = Utils.castView(view, R.id.tv_bank_zh_name, "field 'tv_bank_zh_name'", TextView.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field lin_bank is bound to the id line_bank; renaming either side means editing this
    // line and the matching null assignment in unbind.
    target.lin_bank = Utils.findRequiredViewAsType(source, R.id.line_bank, "field 'lin_bank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    // A second unbind call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankAddImg = null;
    target.imgTitle = null;
    target.tvBankCardCode = null;
    target.etBankCardCode = null;
    target.btnAdd = null;
    target.et_bank_card_realName = null;
    target.tv_bank_card_name = null;
    target.ctb_title = null;
    target.line_type = null;
    target.tv_bank_card_type = null;
    target.tv_get_code = null;
    target.line_code = null;
    target.line_phone = null;
    target.phone_number = null;
    target.et_captcha = null;
    target.tv_bank_zh_name = null;
    target.lin_bank = null;

    // The listeners are removed in the order the views were bound. The order itself does not
    // matter, but each of the five must be cleared, or its view keeps a reference to the activity
    // through the listener.
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
  }
}
