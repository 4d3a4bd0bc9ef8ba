/*
 * Mutable latitude and longitude pair kept as doubles, read and written only through its getters
 * and setters, with no range check.
 */
package ztzy.apk.bean;

/**
 * A point of a simplified track.
 */
public class LonLatBean {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
