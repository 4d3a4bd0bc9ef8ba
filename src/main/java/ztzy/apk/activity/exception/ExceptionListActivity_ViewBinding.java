/*
 * Binds the activity's empty-state layout and RecyclerView fields to their views by id. It looks
 * them up from the window's decor view unless a source view is passed in, and a missing or wrongly
 * typed view fails at bind time. unbind nulls both fields and the target, and a second call
 * throws.
 */
package ztzy.apk.activity.exception;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ztzy.apk.R;

public class ExceptionListActivity_ViewBinding implements Unbinder {
    private ExceptionListActivity target;

    public ExceptionListActivity_ViewBinding(ExceptionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExceptionListActivity_ViewBinding(ExceptionListActivity target, View source) {
        this.target = target;

        target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_exception_none, "field 'mLlNone'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_exception, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExceptionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlNone = null;
        target.mRv = null;
    }
}
