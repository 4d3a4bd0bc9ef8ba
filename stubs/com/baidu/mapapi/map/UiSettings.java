/* Stand-in for the Baidu map SDK (a map renderer): gesture switches, which a plain view ignores. */
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
