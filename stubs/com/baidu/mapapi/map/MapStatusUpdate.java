/* Stand-in for the Baidu map SDK (a map renderer): a change of centre, zoom or bounds. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** Fitting to bounds centres on them and keeps the zoom (nothing is drawn to measure). */
    MapStatus applyTo(MapStatus current) {
        if (bounds != null) {
            return new MapStatus(bounds.getCenter(), current.zoom, bounds);
        }
        return new MapStatus(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom, null);
    }
}
