/*
 * Connects MyFleetCaptainActivity's view fields and click handler to the inflated layout, and
 * undoes that on unbind. The constructor looks up each required id under the source view and
 * assigns the typed view to the target's field. For the four clickable ids it also keeps the view
 * in a field and installs a listener that forwards to onViewClicked. unbind clears the target
 * fields and those listeners, and can run only once.
 */
package ztzy.apk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.CommonSettingView;

import ztzy.apk.R;

public class MyFleetCaptainActivity_ViewBinding implements Unbinder {
  private MyFleetCaptainActivity target;

  /**
   * Kept only so unbind can remove the listener; the other three Click fields play the same role.
   */
  private View csvDriverManagerClick;

  private View btnReGetClick;

  private View ivCopyClick;

  private View tvDismissTeamClick;

  @UiThread
  public MyFleetCaptainActivity_ViewBinding(MyFleetCaptainActivity target) {
    // Uses the window's decor view as the root, so every id must appear somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFleetCaptainActivity_ViewBinding(final MyFleetCaptainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.csv_driver_manager, "field 'csv_driver_manager' and method 'onViewClicked'");
    target.csv_driver_manager = Utils.castView(view, R.id.csv_driver_manager, "field 'csv_driver_manager'", CommonSettingView.class);
    csvDriverManagerClick = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reGet, "field 'btn_reGet' and method 'onViewClicked'");
    target.btn_reGet = Utils.castView(view, R.id.btn_reGet, "field 'btn_reGet'", Button.class);
    btnReGetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener because tv_inviteCode has no @OnClick entry.
    target.tv_inviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tv_inviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'iv_copy' and method 'onViewClicked'");
    target.iv_copy = Utils.castView(view, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    ivCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismissTeam, "field 'tv_dismissTeam' and method 'onViewClicked'");
    target.tv_dismissTeam = Utils.castView(view, R.id.tv_dismissTeam, "field 'tv_dismissTeam'", TextView.class);
    tvDismissTeamClick = view;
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
    MyFleetCaptainActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csv_driver_manager = null;
    target.btn_reGet = null;
    target.tv_inviteCode = null;
    target.iv_copy = null;
    target.tv_dismissTeam = null;

    // Removing the listeners releases the anonymous classes, which hold the final target
    // reference.
    csvDriverManagerClick.setOnClickListener(null);
    csvDriverManagerClick = null;
    btnReGetClick.setOnClickListener(null);
    btnReGetClick = null;
    ivCopyClick.setOnClickListener(null);
    ivCopyClick = null;
    tvDismissTeamClick.setOnClickListener(null);
    tvDismissTeamClick = null;
  }
}
