/* Stand-in for the Baidu map SDK (a map renderer): a circle on the map, recorded by its center. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Circle extends Overlay {

    private final LatLng center;

    Circle(LatLng center) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }
}
