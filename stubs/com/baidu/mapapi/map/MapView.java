/*
 * Stand-in for the Baidu map SDK (a map renderer): a plain view that draws nothing; getMap()
 * gives the BaiduMap that records what the app puts on the map. Lifecycle calls only mark state.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SDKInitializer.onMapViewCreated(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
