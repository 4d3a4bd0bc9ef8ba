/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a plain text footer.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * This stub is a text-only view, unlike the library's ClassicsFooter, which also shows arrow and
 * progress images beside its title.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean loading, boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
        setVisibility(loading || noMoreData ? VISIBLE : GONE);
    }
}
