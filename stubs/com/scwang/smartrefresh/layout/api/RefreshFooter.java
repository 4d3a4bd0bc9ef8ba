/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a footer shown below the content
 * while more is loading, or once there is no more data.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** Called by the layout whenever its load-more state changes. */
    void onStateChanged(boolean loading, boolean noMoreData);
}
