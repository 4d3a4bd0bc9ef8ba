/*
 * Connects a CusSentCarQrActivity to its layout. The constructor looks up each view by resource
 * id, stores it in the activity's fields, and hooks both buttons to the activity's single
 * onViewClicked handler. unbind reverses this by nulling the fields and detaching the listeners,
 * and it may be called only once per binding.
 */
package ztzy.apk.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class CusSentCarQrActivity_ViewBinding implements Unbinder {
  private CusSentCarQrActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the activity's own button fields have
   * been nulled.
   */
  private View btnCancelView;
  private View btnSaveView;

  public CusSentCarQrActivity_ViewBinding(CusSentCarQrActivity target) {
    // With no root given, the lookup runs against the window's decor view, so every id must be
    // present somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CusSentCarQrActivity_ViewBinding(final CusSentCarQrActivity target, View source) {
    this.target = target;

    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvCusBill = Utils.findRequiredViewAsType(source, R.id.tv_cus_bill, "field 'tvCusBill'", TextView.class);
    target.llCusBill = Utils.findRequiredViewAsType(source, R.id.ll_cus_bill, "field 'llCusBill'", LinearLayout.class);
    target.ivCusQr = Utils.findRequiredViewAsType(source, R.id.iv_cus_qr, "field 'ivCusQr'", ImageView.class);
    // One required lookup serves both the field and the listener; if the id is absent, ButterKnife
    // throws, and this description appears in its message.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // Both buttons forward to the same onViewClicked, which must tell them apart by the view
    // passed in; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_receiverAdd = Utils.findRequiredViewAsType(source, R.id.tv_receiverAdd, "field 'tv_receiverAdd'", TextView.class);
    target.tv_sendAdd = Utils.findRequiredViewAsType(source, R.id.tv_sendAdd, "field 'tv_sendAdd'", TextView.class);
    target.tv_sendCompany = Utils.findRequiredViewAsType(source, R.id.tv_sendCompany, "field 'tv_sendCompany'", TextView.class);
    target.tv_receiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiverCompany, "field 'tv_receiverCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    CusSentCarQrActivity target = this.target;
    // A second unbind call fails here instead of reaching the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvCusBill = null;
    target.llCusBill = null;
    target.ivCusQr = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_receiverAdd = null;
    target.tv_sendAdd = null;
    target.tv_sendCompany = null;
    target.tv_receiverCompany = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
