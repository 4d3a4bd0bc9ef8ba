/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a RecyclerView with pull-to-refresh and
 * load-more that no registry serves: only the members the app calls, written from its callers.
 * A downward pull at the top starts a refresh (when enabled), reaching the last row starts a
 * load-more (when enabled and not "no more"); refresh()/forceToRefresh() and loadMore() start
 * them from code, refreshComplete() ends them. No progress header or footer is drawn.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    private final int pullDistance;
    private float downY;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Look only in the library (the header's spinner); nothing is drawn here. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Starts a refresh from code: calls onRefresh (if a listener is set yet). */
    public void refresh() {
        loadingMore = false;
        if (refreshListener == null) {
            return;
        }
        refreshing = true;
        refreshListener.onRefresh();
    }

    /** Back to the first row, then a refresh. */
    public void forceToRefresh() {
        scrollToPosition(0);
        refresh();
    }

    /** Starts a load-more, as reaching the last row does, unless it is off, busy or "no more". */
    public void loadMore() {
        if (!loadMoreEnabled || noMore || refreshing || loadingMore || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        loadMoreListener.onLoadMore();
    }

    /** Ends the refresh or load-more in progress (the page size only shapes the library's footer). */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
    }

    /** With no more data, load-more is no longer started. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
            int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            if (last >= getAdapter().getItemCount() - 1) {
                loadMore();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled && !refreshing
                && ev.getY() - downY > pullDistance && !canScrollVertically(-1)) {
            refresh();
        }
        return super.dispatchTouchEvent(ev);
    }
}
