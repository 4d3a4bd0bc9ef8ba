/*
 * Assigns FaceActivity's three view fields from its layout and clears them again on unbind; no
 * click listeners are attached here. The one-argument constructor uses the window's decor view as
 * the search root, so it must run after the content view is set.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import view.capture.CircleCameraLayout;

import ztzy.apk.R;

/**
 * Binds FaceActivity's camera frame, the name line and the back text (its click is set in code).
 */
public class FaceActivity_ViewBinding implements Unbinder {
  private FaceActivity target;

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so a
    // layout change shows up at bind time.
    target.mCircleCameraLayout = Utils.findRequiredViewAsType(source, R.id.circle_camera_layout, "field 'mCircleCameraLayout'", CircleCameraLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.activityCameraTitleBackView = Utils.findRequiredViewAsType(source, R.id.activity_camera_title_back_view, "field 'activityCameraTitleBackView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleCameraLayout = null;
    target.tv_name = null;
    target.activityCameraTitleBackView = null;
  }
}
