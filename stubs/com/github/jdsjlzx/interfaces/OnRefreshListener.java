/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a refreshing RecyclerView that no registry
 * serves: called when a pull-to-refresh (or refresh()) starts.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {

    void onRefresh();
}
