/*
 * Stand-in for the Baidu map SDK's utilities: whether a point lies in a circle (radius in metres),
 * by the great-circle distance of DistanceUtil; false when a point is missing.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class SpatialRelationUtil {

    public static boolean isCircleContainsPoint(LatLng center, int radius, LatLng point) {
        if (center == null || point == null) {
            return false;
        }
        return DistanceUtil.getDistance(center, point) <= radius;
    }
}
