/*
 * Stand-in for the wheel-view part of Android-PickerView (com.contrarywind), which no registry
 * serves: an option that gives the picker its own text (used instead of toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
