package ztzy.apk.bean;

/**
 * One location fix (latitude, longitude, address) as the location service reports it and as
 * collect/appLocation takes it.
 */
public class AddressMessageBean {
    private String user_address;
    private double user_lat;
    private double user_lon;

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public double getUser_lat() {
        return user_lat;
    }

    public void setUser_lat(double user_lat) {
        this.user_lat = user_lat;
    }

    public double getUser_lon() {
        return user_lon;
    }

    public void setUser_lon(double user_lon) {
        this.user_lon = user_lon;
    }
}
