/*
 * Looks up BiddingFragment's list, no-data image and no-data text by id in the inflated view and
 * stores them in the fragment's fields. Each lookup throws if the id is missing or the view has
 * another type. unbind sets the fields back to null.
 */
package ztzy.apk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ztzy.apk.R;

public class BiddingFragment_ViewBinding implements Unbinder {
  private BiddingFragment target;

  @UiThread
  public BiddingFragment_ViewBinding(BiddingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgBox = Utils.findRequiredViewAsType(source, R.id.img_noData, "field 'imgBox'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.text_noData, "field 'textBox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imgBox = null;
    target.textBox = null;
  }
}
