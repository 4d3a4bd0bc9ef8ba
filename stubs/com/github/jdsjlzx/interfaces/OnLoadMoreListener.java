/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a refreshing RecyclerView that no registry
 * serves: called when the list reaches its end and more may be loaded.
 */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();
}
