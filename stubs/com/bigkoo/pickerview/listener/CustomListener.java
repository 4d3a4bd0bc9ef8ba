/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: given the
 * root of the custom layout once it is inflated, to wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
