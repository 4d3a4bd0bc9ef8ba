/*
 * Binds ZTEmptyPhotoCheckActivity's toolbar, description text, two MyGridView grids, two box rows
 * with their labels and item containers, and a photo container under a root view. Clicks on
 * rl_box1, rl_box2, btn_complete and tv_sample all go to the activity's single onViewClicked,
 * which has to branch on the view id. unbind nulls the eleven fields and detaches the four
 * listeners, and may run only once.
 */
package ztzy.apk.emptyBox.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.view.MyGridView;

public class ZTEmptyPhotoCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ZTEmptyPhotoCheckActivity target;

  /**
   * Views that carry listeners are kept for unbind. btn_complete and tv_sample have no activity
   * field, so these are their only references here.
   */
  private View viewBtnComplete;

  private View viewRlBox2;

  private View viewRlBox1;

  private View viewTvSample;

  @UiThread
  public ZTEmptyPhotoCheckActivity_ViewBinding(ZTEmptyPhotoCheckActivity target) {
    // Searches the whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTEmptyPhotoCheckActivity_ViewBinding(final ZTEmptyPhotoCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgGridview1 = Utils.findRequiredViewAsType(source, R.id.imgGridview1, "field 'imgGridview1'", MyGridView.class);
    target.imgGridview2 = Utils.findRequiredViewAsType(source, R.id.imgGridview2, "field 'imgGridview2'", MyGridView.class);
    // rl_box1 is both a RelativeLayout field and a click source; castView throws if the view at
    // that id is another type.
    view = Utils.findRequiredView(source, R.id.rl_box1, "field 'rl_box1' and method 'onViewClicked'");
    target.rl_box1 = Utils.castView(view, R.id.rl_box1, "field 'rl_box1'", RelativeLayout.class);
    viewRlBox1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same dual role as rl_box1.
    view = Utils.findRequiredView(source, R.id.rl_box2, "field 'rl_box2' and method 'onViewClicked'");
    target.rl_box2 = Utils.castView(view, R.id.rl_box2, "field 'rl_box2'", RelativeLayout.class);
    viewRlBox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers and labels get no listeners, so unbind only nulls them.
    target.ll_item2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'll_item2'", LinearLayout.class);
    target.ll_item1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'll_item1'", LinearLayout.class);
    target.tv_box1 = Utils.findRequiredViewAsType(source, R.id.tv_box1, "field 'tv_box1'", TextView.class);
    target.tv_box2 = Utils.findRequiredViewAsType(source, R.id.tv_box2, "field 'tv_box2'", TextView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    // btn_complete and tv_sample are click-only: found as plain Views and never cast.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sample, "method 'onViewClicked'");
    viewTvSample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTEmptyPhotoCheckActivity target = this.target;
    // A second unbind throws rather than touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvDesc = null;
    target.imgGridview1 = null;
    target.imgGridview2 = null;
    target.rl_box1 = null;
    target.rl_box2 = null;
    target.ll_item2 = null;
    target.ll_item1 = null;
    target.tv_box1 = null;
    target.tv_box2 = null;
    target.ll_photo = null;

    // Listeners are detached in the order they were attached, releasing each one's captured
    // reference to the activity.
    viewRlBox1.setOnClickListener(null);
    viewRlBox1 = null;
    viewRlBox2.setOnClickListener(null);
    viewRlBox2 = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
    viewTvSample.setOnClickListener(null);
    viewTvSample = null;
  }
}
