/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a refreshing RecyclerView that no registry
 * serves: a row click, with the row's position in the wrapped (inner) adapter.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
