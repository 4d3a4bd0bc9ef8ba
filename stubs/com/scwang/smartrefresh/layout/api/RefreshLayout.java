/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), a pull-to-refresh container that no
 * registry serves: the layout's interface as the app's listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
