/*
 * Binds QrActivity's view fields to their layout ids and routes clicks on the scan label to
 * onViewClicked. unbind reverses this and may run only once.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.CircleImage;

import ztzy.apk.R;

public class QrActivity_ViewBinding implements Unbinder {
  private QrActivity target;

  private View tvScanQrView;

  public QrActivity_ViewBinding(QrActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public QrActivity_ViewBinding(final QrActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong view
    // type, with the quoted field name in the message.
    target.ivQrHeader = Utils.findRequiredViewAsType(source, R.id.iv_qr_header, "field 'ivQrHeader'", CircleImage.class);
    target.tvQrName = Utils.findRequiredViewAsType(source, R.id.tv_qr_name, "field 'tvQrName'", TextView.class);
    target.tvQrCar = Utils.findRequiredViewAsType(source, R.id.tv_qr_car, "field 'tvQrCar'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_scan_qr, "field 'tvScanQr' and method 'onViewClicked'");
    target.tvScanQr = Utils.castView(view, R.id.tv_scan_qr, "field 'tvScanQr'", TextView.class);
    // Kept so that unbind can detach the click listener.
    tvScanQrView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrHeader = null;
    target.tvQrName = null;
    target.tvQrCar = null;
    target.ivQr = null;
    target.tvScanQr = null;

    // Removes the listener so the label no longer holds a reference to this binding or the
    // activity.
    tvScanQrView.setOnClickListener(null);
    tvScanQrView = null;
  }
}
