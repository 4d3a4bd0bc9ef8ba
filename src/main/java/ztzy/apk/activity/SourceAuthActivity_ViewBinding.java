/*
 * Binds SourceAuthActivity's views in the ButterKnife manner. Ten required views found under the
 * root are written into the activity's fields. Only btn_complete gets a debounced click listener,
 * which calls the no-argument onViewClicked. unbind clears all ten fields, removes that listener
 * and forgets the activity.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import ztzy.apk.R;

public class SourceAuthActivity_ViewBinding implements Unbinder {
  private SourceAuthActivity target;

  private View btn_completeView;

  public SourceAuthActivity_ViewBinding(SourceAuthActivity target) {
    // The decor view is the root, so the layout must already be inflated; any required view
    // missing from it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SourceAuthActivity_ViewBinding(final SourceAuthActivity target, View source) {
    this.target = target;

    View view;
    // Both license slots are bound as the custom InfoView type rather than a plain ImageView.
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_driverLicense, "field 'ivDriverLicense'", InfoView.class);
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", RelativeLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    target.iv_img_la = Utils.findRequiredViewAsType(source, R.id.iv_img_la, "field 'iv_img_la'", ImageView.class);
    target.rl_is_rely = Utils.findRequiredViewAsType(source, R.id.rl_is_rely, "field 'rl_is_rely'", RelativeLayout.class);
    target.tvIsRely = Utils.findRequiredViewAsType(source, R.id.tv_is_rely, "field 'tvIsRely'", TextView.class);
    // This is the only view with a listener, so it is the only one whose raw view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    btn_completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, so the click source is not passed on.
        target.onViewClicked();
      }
    });
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.rl_carType = Utils.findRequiredViewAsType(source, R.id.rl_carType, "field 'rl_carType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SourceAuthActivity target = this.target;
    // Unbinding twice throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicense = null;
    target.ivDriverLicense = null;
    target.rl_carEnergyType = null;
    target.tv_carEnergyType = null;
    target.iv_img_la = null;
    target.rl_is_rely = null;
    target.tvIsRely = null;
    target.btn_complete = null;
    target.tv_carType = null;
    target.rl_carType = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    btn_completeView.setOnClickListener(null);
    btn_completeView = null;
  }
}
