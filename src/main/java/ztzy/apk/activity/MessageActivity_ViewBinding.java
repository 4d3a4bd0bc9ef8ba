/*
 * Binds MessageActivity's list, toolbar, empty-state image and text, and delete bar from the
 * layout into the activity's fields, and clears them again on unbind. The constructor must run
 * after the content view is set, since each lookup is required and fails if its id is absent.
 */
package ztzy.apk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's
    // hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.imgBox = Utils.findRequiredViewAsType(source, R.id.img_noData, "field 'imgBox'", ImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.text_noData, "field 'textBox'", TextView.class);
    target.lay_del = Utils.findRequiredViewAsType(source, R.id.lay_del, "field 'lay_del'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ctb_title = null;
    target.imgBox = null;
    target.textBox = null;
    target.lay_del = null;
  }
}
