/*
 * Connects MyFleetActivity's add-fleet and create-fleet buttons to their fields and sends both
 * clicks to the activity's single onViewClicked(View), which tells them apart by id. The
 * one-argument constructor searches the window's decor view, so binding has to follow setting the
 * content view. The raw views are kept so that unbind can remove the listeners after nulling the
 * activity's fields.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Binds MyFleetActivity's two buttons and routes both to onViewClicked.
 */
public class MyFleetActivity_ViewBinding implements Unbinder {
  private MyFleetActivity target;

  private View viewBtnAddFleet;

  private View viewBtnCreateFleet;

  @UiThread
  public MyFleetActivity_ViewBinding(MyFleetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFleetActivity_ViewBinding(final MyFleetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_addFleet, "field 'btn_addFleet' and method 'onViewClicked'");
    target.btn_addFleet = Utils.castView(view, R.id.btn_addFleet, "field 'btn_addFleet'", Button.class);
    viewBtnAddFleet = view;
    // The debouncing listener ignores repeat taps until it re-enables itself on the main thread,
    // so a quick double tap on either button calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_createFleet, "field 'btn_createFleet' and method 'onViewClicked'");
    target.btn_createFleet = Utils.castView(view, R.id.btn_createFleet, "field 'btn_createFleet'", Button.class);
    viewBtnCreateFleet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFleetActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_addFleet = null;
    target.btn_createFleet = null;

    viewBtnAddFleet.setOnClickListener(null);
    viewBtnAddFleet = null;
    viewBtnCreateFleet.setOnClickListener(null);
    viewBtnCreateFleet = null;
  }
}
