/*
 * Connects ReportActivity to the views under a root view. The constructor finds each required view
 * by id, casts it, and stores it in the activity's fields. Clickable views also get a debouncing
 * listener that calls a no-argument handler on the activity. Those same clickable views are kept
 * in private fields so that unbind can take their listeners off after it has nulled the activity's
 * fields. Call unbind once per binding, after construction; a second call throws.
 */
package ztzy.apk.activity.exception;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ztzy.apk.R;

/**
 * Holds the activity and the listener-carrying views between construction and unbind, so unbind
 * can undo exactly what the constructor attached.
 */
public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone, and
     * unbind then throws instead of clearing twice.
     */
    private ReportActivity target;

    /**
     * The view fields here hold only the views that received a click listener, so unbind can reach
     * them after the activity's own fields are nulled.
     */
    private View view2131297098;
    private View view2131296406;
    private View view2131296407;
    private View view2131296408;
    private View view2131296405;
    private View view2131296404;
    private View view2131296403;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below fail.
     */
    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a missing id or a wrong view type throws at that step. Any
     * field assigned after that point stays unset.
     */
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message, which names both the field and the
        // handler that need this view.
        view = Utils.findRequiredView(source, R.id.ll_report_location, "field 'mLlLocation' and method 'onLocationSetting'");
        target.mLlLocation = Utils.castView(view, R.id.ll_report_location, "field 'mLlLocation'", LinearLayout.class);
        view2131297098 = view;
        // The debouncing listener ignores a rapid second tap, so one double tap calls
        // onLocationSetting once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report_emptying, "field 'mBtnEmptying' and method 'onEmptying'");
        target.mBtnEmptying = Utils.castView(view, R.id.btn_report_emptying, "field 'mBtnEmptying'", Button.class);
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmptying();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report_other, "field 'mBtnOther' and method 'onOther'");
        target.mBtnOther = Utils.castView(view, R.id.btn_report_other, "field 'mBtnOther'", Button.class);
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOther();
            }
        });
        // These two views get no listener, so they are stored only on the activity and need no
        // view field of their own.
        target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_report_empty, "field 'mTvOther'", TextView.class);
        target.mLlReason = Utils.findRequiredViewAsType(source, R.id.ll_report_reason, "field 'mLlReason'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_report_owner, "field 'mBtnOwner' and method 'onOwner'");
        target.mBtnOwner = Utils.castView(view, R.id.btn_report_owner, "field 'mBtnOwner'", Button.class);
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOwner();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report_driver, "field 'mBtnDriver' and method 'onDriver'");
        target.mBtnDriver = Utils.castView(view, R.id.btn_report_driver, "field 'mBtnDriver'", Button.class);
        view2131296405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDriver();
            }
        });
        target.mEtReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'mEtReport'", EditText.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'mRvPhoto'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_report_all, "field 'mBtnAll' and method 'onAll'");
        target.mBtnAll = Utils.castView(view, R.id.btn_report_all, "field 'mBtnAll'", Button.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report, "field 'mBtnReport' and method 'onReport'");
        target.mBtnReport = Utils.castView(view, R.id.btn_report, "field 'mBtnReport'", Button.class);
        view2131296403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReport();
            }
        });
    }

    /**
     * Clears target before touching the views, so a repeated call hits the null check and throws
     * without nulling anything twice.
     */
    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views and leaves them null for
        // any later access.
        target.mLlLocation = null;
        target.mBtnEmptying = null;
        target.mBtnOther = null;
        target.mTvOther = null;
        target.mLlReason = null;
        target.mBtnOwner = null;
        target.mBtnDriver = null;
        target.mEtReport = null;
        target.mRvPhoto = null;
        target.mBtnAll = null;
        target.mBtnReport = null;

        // Removing each listener cuts the link from the view back to the activity through the
        // anonymous listener, which still captures target after this.target is null.
        view2131297098.setOnClickListener(null);
        view2131297098 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
        view2131296405.setOnClickListener(null);
        view2131296405 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131296403.setOnClickListener(null);
        view2131296403 = null;
    }
}
