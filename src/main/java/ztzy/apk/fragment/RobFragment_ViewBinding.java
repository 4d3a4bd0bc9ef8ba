/*
 * Looks up the list and the two no-data views by id in the inflated layout and stores them in the
 * fragment's fields; unbind clears those fields again.
 */
package ztzy.apk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ztzy.apk.R;

public class RobFragment_ViewBinding implements Unbinder {
  private RobFragment target;

  public RobFragment_ViewBinding(RobFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgBox = Utils.findRequiredViewAsType(source, R.id.img_noData, "field 'imgBox'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.text_noData, "field 'textBox'", TextView.class);
  }

  @Override
  public void unbind() {
    RobFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imgBox = null;
    target.textBox = null;
  }
}
