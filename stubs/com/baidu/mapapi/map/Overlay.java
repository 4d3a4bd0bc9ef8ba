/* Stand-in for the Baidu map SDK (a map renderer): something added to the map, with extra data. */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    private Bundle extraInfo;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
