/*
 * Binds the title toolbar of WebViewPDFActivity to its ctb_title field and nulls that field on
 * unbind, using the same lookup rules as the other bindings.
 */
package ztzy.apk.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import widget.CommonToolbar;

import ztzy.apk.R;

public class WebViewPDFActivity_ViewBinding implements Unbinder {
  private WebViewPDFActivity target;

  public WebViewPDFActivity_ViewBinding(WebViewPDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewPDFActivity_ViewBinding(WebViewPDFActivity target, View source) {
    this.target = target;

    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    WebViewPDFActivity target = this.target;
    // unbind may run only once; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctb_title = null;
  }
}
