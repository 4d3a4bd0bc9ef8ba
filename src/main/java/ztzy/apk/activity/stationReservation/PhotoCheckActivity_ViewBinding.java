/*
 * Binds the photo check screen's views to fields of a PhotoCheckActivity and routes clicks on four
 * views to its single onViewClicked handler. Construction looks up each view by id under the given
 * root, assigns it to the activity, and attaches debounced click listeners, keeping the clickable
 * views in private fields. unbind may run only once afterward; it nulls the activity's view fields
 * and detaches those listeners.
 */
package ztzy.apk.activity.stationReservation;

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

public class PhotoCheckActivity_ViewBinding implements Unbinder {
  private PhotoCheckActivity target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners later.
   */
  private View rlBox1View;

  private View rlBox2View;

  private View btnCompleteView;

  private View tvSampleView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public PhotoCheckActivity_ViewBinding(PhotoCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoCheckActivity_ViewBinding(final PhotoCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type, so the layout and the activity fields must stay in step.
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgGridview1 = Utils.findRequiredViewAsType(source, R.id.imgGridview1, "field 'imgGridview1'", MyGridView.class);
    target.imgGridview2 = Utils.findRequiredViewAsType(source, R.id.imgGridview2, "field 'imgGridview2'", MyGridView.class);
    // rl_box1 is both a field and clickable, so it is found once as a plain View, kept for unbind,
    // then cast for the activity.
    view = Utils.findRequiredView(source, R.id.rl_box1, "field 'rl_box1' and method 'onViewClicked'");
    target.rl_box1 = Utils.castView(view, R.id.rl_box1, "field 'rl_box1'", RelativeLayout.class);
    rlBox1View = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled;
    // all four listeners call the same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box2, "field 'rl_box2' and method 'onViewClicked'");
    target.rl_box2 = Utils.castView(view, R.id.rl_box2, "field 'rl_box2'", RelativeLayout.class);
    rlBox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_item2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'll_item2'", LinearLayout.class);
    target.ll_item1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'll_item1'", LinearLayout.class);
    target.tv_box1 = Utils.findRequiredViewAsType(source, R.id.tv_box1, "field 'tv_box1'", TextView.class);
    target.tv_box2 = Utils.findRequiredViewAsType(source, R.id.tv_box2, "field 'tv_box2'", TextView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    // btn_complete and tv_sample have no activity field; they only get a click listener.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sample, "method 'onViewClicked'");
    tvSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoCheckActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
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

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    rlBox1View.setOnClickListener(null);
    rlBox1View = null;
    rlBox2View.setOnClickListener(null);
    rlBox2View = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    tvSampleView.setOnClickListener(null);
    tvSampleView = null;
  }
}
