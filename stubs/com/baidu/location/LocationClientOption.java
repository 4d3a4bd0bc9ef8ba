/* Stand-in for the Baidu location SDK (a device): the client's options (only the scan span acts). */
package com.baidu.location;

public class LocationClientOption {

    private int scanSpan;

    public void setCoorType(String coorType) {
    }

    /** Milliseconds between reports; below 1000 the client reports only when asked. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
