/*
 * Binds the views of a BusinessAuthActivity layout to the activity's fields and sends clicks from
 * thirteen of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under a root view. It casts each view to its field's type and assigns it. For the
 * clickable ones it also keeps a reference and attaches a debounced listener. unbind undoes all of
 * this in one pass: it clears the activity's fields, then detaches and drops each stored clickable
 * view. It may run only once per instance.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class BusinessAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private BusinessAuthActivity target;

  /**
   * The view fields hold only the clickable views, so unbind can still reach them to remove
   * listeners after the activity's own fields have been nulled.
   */
  private View view2131296357;

  private View view2131297260;

  private View view2131296582;

  private View view2131296581;

  private View view2131297252;

  private View view2131297255;

  private View view2131297251;

  private View view2131297274;

  private View view2131296678;

  private View view2131296677;

  private View view2131297267;

  private View view2131297241;

  private View view2131297266;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window; the
   * activity's layout must already be set, or the first required lookup fails.
   */
  public BusinessAuthActivity_ViewBinding(BusinessAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of the wrong class, makes the library throw
   * with the quoted field description in the message, so a layout change that drops or retypes a
   * view fails here rather than later with a null field.
   */
  public BusinessAuthActivity_ViewBinding(final BusinessAuthActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found once, cast into the activity field, saved in
    // its matching view field for unbind, then given the click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    view2131296357 = view;
    // The debounced listener ignores a click that arrives before the previous debounced click has
    // finished dispatching, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the thirteen
        // sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType only get a field; they have no listener and need no
    // stored reference for unbind.
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.iv_driver_idcard = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard, "field 'iv_driver_idcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.iv_kaihu = Utils.findRequiredViewAsType(source, R.id.iv_kaihu, "field 'iv_kaihu'", InfoView.class);
    // The enterprise type text field is bound here, but its clickable row, rl_enterpriseType, is
    // bound separately below with a listener; the other rl_/tv_ pairs follow the same split.
    target.tv_enterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseType, "field 'tv_enterpriseType'", TextView.class);
    target.et_oprName = Utils.findRequiredViewAsType(source, R.id.et_oprName, "field 'et_oprName'", EditText.class);
    target.et_oprCertNo = Utils.findRequiredViewAsType(source, R.id.et_oprCertNo, "field 'et_oprCertNo'", EditText.class);
    target.et_oprEmail = Utils.findRequiredViewAsType(source, R.id.et_oprEmail, "field 'et_oprEmail'", EditText.class);
    target.et_oprMobile = Utils.findRequiredViewAsType(source, R.id.et_oprMobile, "field 'et_oprMobile'", EditText.class);
    target.et_groupCompany = Utils.findRequiredViewAsType(source, R.id.et_groupCompany, "field 'et_groupCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_enterpriseType, "field 'rl_enterpriseType' and method 'onViewClicked'");
    target.rl_enterpriseType = Utils.castView(view, R.id.rl_enterpriseType, "field 'rl_enterpriseType'", RelativeLayout.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_enterpriseCode = Utils.findRequiredViewAsType(source, R.id.et_enterpriseCode, "field 'et_enterpriseCode'", EditText.class);
    // These date EditTexts receive the same click handler as the rows, so a tap on the field
    // itself reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_busValidDateStart, "field 'et_busValidDateStart' and method 'onViewClicked'");
    target.et_busValidDateStart = Utils.castView(view, R.id.et_busValidDateStart, "field 'et_busValidDateStart'", EditText.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_busValidDateEnd, "field 'et_busValidDateEnd' and method 'onViewClicked'");
    target.et_busValidDateEnd = Utils.castView(view, R.id.et_busValidDateEnd, "field 'et_busValidDateEnd'", EditText.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_busValidDatePer, "field 'rl_busValidDatePer' and method 'onViewClicked'");
    target.rl_busValidDatePer = Utils.castView(view, R.id.rl_busValidDatePer, "field 'rl_busValidDatePer'", RelativeLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the row gets a listener; the matching text view is a plain field that the activity can
    // write to.
    target.tv_busValidDatePer = Utils.findRequiredViewAsType(source, R.id.tv_busValidDatePer, "field 'tv_busValidDatePer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_certMediaType, "field 'rl_certMediaType' and method 'onViewClicked'");
    target.rl_certMediaType = Utils.castView(view, R.id.rl_certMediaType, "field 'rl_certMediaType'", RelativeLayout.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_certMediaType = Utils.findRequiredViewAsType(source, R.id.tv_certMediaType, "field 'tv_certMediaType'", TextView.class);
    target.et_regCapital = Utils.findRequiredViewAsType(source, R.id.et_regCapital, "field 'et_regCapital'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_busAddrProvince, "field 'rl_busAddrProvince' and method 'onViewClicked'");
    target.rl_busAddrProvince = Utils.castView(view, R.id.rl_busAddrProvince, "field 'rl_busAddrProvince'", RelativeLayout.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_busAddrProvince = Utils.findRequiredViewAsType(source, R.id.tv_busAddrProvince, "field 'tv_busAddrProvince'", TextView.class);
    target.et_busAddr = Utils.findRequiredViewAsType(source, R.id.et_busAddr, "field 'et_busAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_regAddrProvince, "field 'rl_regAddrProvince' and method 'onViewClicked'");
    target.rl_regAddrProvince = Utils.castView(view, R.id.rl_regAddrProvince, "field 'rl_regAddrProvince'", RelativeLayout.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_regAddrProvince = Utils.findRequiredViewAsType(source, R.id.tv_regAddrProvince, "field 'tv_regAddrProvince'", TextView.class);
    target.et_regAddr = Utils.findRequiredViewAsType(source, R.id.et_regAddr, "field 'et_regAddr'", EditText.class);
    target.et_legalPersonName = Utils.findRequiredViewAsType(source, R.id.et_legalPersonName, "field 'et_legalPersonName'", EditText.class);
    target.et_legalPersonCertType = Utils.findRequiredViewAsType(source, R.id.et_legalPersonCertType, "field 'et_legalPersonCertType'", EditText.class);
    target.et_legalPersonCertNo = Utils.findRequiredViewAsType(source, R.id.et_legalPersonCertNo, "field 'et_legalPersonCertNo'", EditText.class);
    // Legal person certificate dates are wired like the business validity dates: both EditTexts
    // are clickable and stored for unbind.
    view = Utils.findRequiredView(source, R.id.et_legalPersonCertDateStart, "field 'et_legalPersonCertDateStart' and method 'onViewClicked'");
    target.et_legalPersonCertDateStart = Utils.castView(view, R.id.et_legalPersonCertDateStart, "field 'et_legalPersonCertDateStart'", EditText.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_legalPersonCertDateEnd, "field 'et_legalPersonCertDateEnd' and method 'onViewClicked'");
    target.et_legalPersonCertDateEnd = Utils.castView(view, R.id.et_legalPersonCertDateEnd, "field 'et_legalPersonCertDateEnd'", EditText.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_legalPersonCertPer, "field 'rl_legalPersonCertPer' and method 'onViewClicked'");
    target.rl_legalPersonCertPer = Utils.castView(view, R.id.rl_legalPersonCertPer, "field 'rl_legalPersonCertPer'", RelativeLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_legalPersonCertPer = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonCertPer, "field 'tv_legalPersonCertPer'", TextView.class);
    target.et_legalPersonMobile = Utils.findRequiredViewAsType(source, R.id.et_legalPersonMobile, "field 'et_legalPersonMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_accountType, "field 'rl_accountType' and method 'onViewClicked'");
    target.rl_accountType = Utils.castView(view, R.id.rl_accountType, "field 'rl_accountType'", RelativeLayout.class);
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_accountType = Utils.findRequiredViewAsType(source, R.id.tv_accountType, "field 'tv_accountType'", TextView.class);
    target.et_bankName = Utils.findRequiredViewAsType(source, R.id.et_bankName, "field 'et_bankName'", EditText.class);
    target.et_accountName = Utils.findRequiredViewAsType(source, R.id.et_accountName, "field 'et_accountName'", EditText.class);
    target.et_accountNo = Utils.findRequiredViewAsType(source, R.id.et_accountNo, "field 'et_accountNo'", EditText.class);
    target.et_bankNo = Utils.findRequiredViewAsType(source, R.id.et_bankNo, "field 'et_bankNo'", EditText.class);
    // Last clickable view; its field and listener are released at the end of unbind, as for the
    // other twelve.
    view = Utils.findRequiredView(source, R.id.rl_legalIsBene, "field 'rl_legalIsBene' and method 'onViewClicked'");
    target.rl_legalIsBene = Utils.castView(view, R.id.rl_legalIsBene, "field 'rl_legalIsBene'", RelativeLayout.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_legalIsBene = Utils.findRequiredViewAsType(source, R.id.tv_legalIsBene, "field 'tv_legalIsBene'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the activity's fields are,
    // while those fields stay reachable.
    BusinessAuthActivity target = this.target;
    // A second call, or a call after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views so they are not used
    // after unbinding.
    target.btn_complete = null;
    target.iv_businessLicense = null;
    target.iv_driver_idcard = null;
    target.iv_driver_idcard_attached = null;
    target.iv_kaihu = null;
    target.tv_enterpriseType = null;
    target.et_oprName = null;
    target.et_oprCertNo = null;
    target.et_oprEmail = null;
    target.et_oprMobile = null;
    target.et_groupCompany = null;
    target.rl_enterpriseType = null;
    target.et_enterpriseCode = null;
    target.et_busValidDateStart = null;
    target.et_busValidDateEnd = null;
    target.rl_busValidDatePer = null;
    target.tv_busValidDatePer = null;
    target.rl_certMediaType = null;
    target.tv_certMediaType = null;
    target.et_regCapital = null;
    target.rl_busAddrProvince = null;
    target.tv_busAddrProvince = null;
    target.et_busAddr = null;
    target.rl_regAddrProvince = null;
    target.tv_regAddrProvince = null;
    target.et_regAddr = null;
    target.et_legalPersonName = null;
    target.et_legalPersonCertType = null;
    target.et_legalPersonCertNo = null;
    target.et_legalPersonCertDateStart = null;
    target.et_legalPersonCertDateEnd = null;
    target.rl_legalPersonCertPer = null;
    target.tv_legalPersonCertPer = null;
    target.et_legalPersonMobile = null;
    target.rl_accountType = null;
    target.tv_accountType = null;
    target.et_bankName = null;
    target.et_accountName = null;
    target.et_accountNo = null;
    target.et_bankNo = null;
    target.rl_legalIsBene = null;
    target.tv_legalIsBene = null;

    // Each anonymous listener captures the activity as target, so removing it stops the view from
    // keeping the activity alive; the stored reference is then dropped too.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
