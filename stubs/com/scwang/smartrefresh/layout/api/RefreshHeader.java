/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a header shown above the content
 * while a refresh runs.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
