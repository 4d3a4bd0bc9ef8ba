/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: receives
 * the chosen index of each column (0 for a column that is not used).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
