/* Stand-in for the Baidu search SDK (a server): one place of a POI answer. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
