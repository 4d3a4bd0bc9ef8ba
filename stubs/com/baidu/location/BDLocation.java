/*
 * Stand-in for the Baidu location SDK (a device): one location report. getLocType() tells success
 * (TypeGpsLocation, TypeNetWorkLocation) from failure (TypeCriteriaException, TypeServerError).
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private int locType = TypeCriteriaException;
    private String addrStr;

    /** A report from the "baidu.location" setting ("lat,lng" or "lat,lng,address"), failed when null. */
    static BDLocation fromSetting(String setting) {
        BDLocation location = new BDLocation();
        if (setting == null || setting.trim().isEmpty()) {
            return location;
        }
        String[] parts = setting.split(",", 3);
        if (parts.length < 2) {
            throw new IllegalArgumentException("baidu.location must be lat,lng[,address]: " + setting);
        }
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAddrStr(parts.length > 2 ? parts[2].trim() : null);
        location.setLocType(TypeGpsLocation);
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
}
