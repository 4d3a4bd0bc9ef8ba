/*
 * Connects GuideActivity's five view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor accepts any root view.
 */
package ztzy.apk.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has a
    // different type. The message names the field it was meant for.
    target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", CommonToolbar.class);
    target.mSvGuide = Utils.findRequiredViewAsType(source, R.id.sv_guide, "field 'mSvGuide'", ScrollView.class);
    target.mIvAdvance = Utils.findRequiredViewAsType(source, R.id.iv_guide_advance, "field 'mIvAdvance'", ImageView.class);
    target.mIvService = Utils.findRequiredViewAsType(source, R.id.iv_guide_service, "field 'mIvService'", ImageView.class);
    target.mIvIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_guide_introduce, "field 'mIvIntroduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind fails here because the first call cleared target. The views are then nulled,
    // so the activity no longer holds them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mSvGuide = null;
    target.mIvAdvance = null;
    target.mIvService = null;
    target.mIvIntroduce = null;
  }
}
