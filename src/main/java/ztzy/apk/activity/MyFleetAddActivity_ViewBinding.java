/*
 * Binds MyFleetAddActivity's inputs, labels, checkbox and join button from its layout, and routes
 * clicks on the join button and the agreement link to the activity's onViewClicked. The two
 * clickable views are kept in fields so unbind can detach their listeners as well as null the
 * activity's fields.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class MyFleetAddActivity_ViewBinding implements Unbinder {
  private MyFleetAddActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View btnAddFleetView;

  private View tvPrivacyView;

  public MyFleetAddActivity_ViewBinding(MyFleetAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFleetAddActivity_ViewBinding(final MyFleetAddActivity target, View source) {
    this.target = target;

    View view;
    target.et_inputInvite = Utils.findRequiredViewAsType(source, R.id.et_inputInvite, "field 'et_inputInvite'", EditText.class);
    target.tv_surname = Utils.findRequiredViewAsType(source, R.id.tv_surname, "field 'tv_surname'", TextView.class);
    target.et_inputName = Utils.findRequiredViewAsType(source, R.id.et_inputName, "field 'et_inputName'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_inputPhone = Utils.findRequiredViewAsType(source, R.id.et_inputPhone, "field 'et_inputPhone'", EditText.class);
    // The join button is looked up once as a plain View, cast for the field, and reused to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_addFleet, "field 'btn_addFleet' and method 'onViewClicked'");
    target.btn_addFleet = Utils.castView(view, R.id.btn_addFleet, "field 'btn_addFleet'", Button.class);
    btnAddFleetView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap is less
    // likely to send two join requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb_fleet_pure, "field 'mCb'", CheckBox.class);
    // The agreement link has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFleetAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_inputInvite = null;
    target.tv_surname = null;
    target.et_inputName = null;
    target.tv_phone = null;
    target.et_inputPhone = null;
    target.btn_addFleet = null;
    target.mCb = null;

    // Listeners are detached after the fields are cleared, and calling unbind twice throws because
    // target is already null.
    btnAddFleetView.setOnClickListener(null);
    btnAddFleetView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
