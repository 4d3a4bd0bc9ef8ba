/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): both callbacks in one listener.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
