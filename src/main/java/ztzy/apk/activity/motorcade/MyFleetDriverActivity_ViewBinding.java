package ztzy.apk.activity.motorcade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class MyFleetDriverActivity_ViewBinding implements Unbinder {
  private MyFleetDriverActivity target;

  private View quitView;
  private View refuseView;
  private View agreeView;

  public MyFleetDriverActivity_ViewBinding(MyFleetDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFleetDriverActivity_ViewBinding(final MyFleetDriverActivity target, View source) {
    this.target = target;

    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_fleet_driver_quit, "field 'mBtnQuit' and method 'onQuit'");
    target.mBtnQuit = Utils.castView(view, R.id.btn_fleet_driver_quit, "field 'mBtnQuit'", Button.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuit();
      }
    });
    target.mBtnWait = Utils.findRequiredViewAsType(source, R.id.btn_fleet_driver_wait, "field 'mBtnWait'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_fleet_driver_refuse, "field 'mBtnRefuse' and method 'onRefuse'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_fleet_driver_refuse, "field 'mBtnRefuse'", Button.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fleet_driver_agree, "field 'mBtnAgree' and method 'onAgree'");
    target.mBtnAgree = Utils.castView(view, R.id.btn_fleet_driver_agree, "field 'mBtnAgree'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
  }

  @Override
  public void unbind() {
    MyFleetDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctb_title = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.mBtnQuit = null;
    target.mBtnWait = null;
    target.mBtnRefuse = null;
    target.mBtnAgree = null;

    quitView.setOnClickListener(null);
    quitView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
