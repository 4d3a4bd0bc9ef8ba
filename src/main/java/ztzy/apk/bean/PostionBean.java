/*
 * Holds fence settings and coordinates for the load and unload points of one shipment, plus a
 * separate coordinate pair for the receipt image. Flags and fence radii are ints and coordinates
 * are doubles. All fields have package access, so code in the same package can read and write them
 * without the setters. Nothing links a flag to its radius or checks any range. An unset coordinate
 * reads 0.0, which is a valid point, so a missing value cannot be told apart from a real one by
 * its value alone.
 */
package ztzy.apk.bean;

/**
 * 位置时间
 */
public class PostionBean {
    /**
     * The flag fields are ints, not booleans, so any int is stored; this class gives no value a
     * special meaning.
     */
    int groupSignfactFlag;//是否开启电子围栏
    /**
     * The radius fields are ints, so only whole numbers can be stored, and a caller holding a
     * fractional distance must round or cut it before calling the setter.
     */
    int groupSignfenceKm;//装货围栏
    int groupSignfenceCarKm;//卸货围栏
    int groupSignfenceFlag;//启用装卸货围栏
    int groupSignfenceCarFlag;//启用车辆签收围栏

    String loadAddressDetail;//装货具体地址
    String unloadAddressDetail;//卸货具体地址
    /**
     * Latitude and longitude are separate doubles with no range check, so a swapped pair, such as
     * a latitude passed to a longitude setter, is accepted silently.
     */
    double loadAddressLat;//装货地纬度
    double loadAddressLon;//装货地经度
    double unloadAddressLat;//卸货地纬度
    double unloadAddressLon;//卸货地经度
    /**
     * Unlike the load and unload pairs above, this pair declares longitude before latitude, so no
     * code should assume the same order across all three coordinate pairs.
     */
    double receiptImageLonZj;//车头安装位置经度
    double receiptImageLatZj;//车头安装位置纬度

    public int getGroupSignfactFlag() {
        return groupSignfactFlag;
    }

    public void setGroupSignfactFlag(int groupSignfactFlag) {
        this.groupSignfactFlag = groupSignfactFlag;
    }

    public int getGroupSignfenceKm() {
        return groupSignfenceKm;
    }

    public void setGroupSignfenceKm(int groupSignfenceKm) {
        this.groupSignfenceKm = groupSignfenceKm;
    }

    public int getGroupSignfenceCarKm() {
        return groupSignfenceCarKm;
    }

    public void setGroupSignfenceCarKm(int groupSignfenceCarKm) {
        this.groupSignfenceCarKm = groupSignfenceCarKm;
    }

    public int getGroupSignfenceFlag() {
        return groupSignfenceFlag;
    }

    public void setGroupSignfenceFlag(int groupSignfenceFlag) {
        this.groupSignfenceFlag = groupSignfenceFlag;
    }

    public int getGroupSignfenceCarFlag() {
        return groupSignfenceCarFlag;
    }

    public void setGroupSignfenceCarFlag(int groupSignfenceCarFlag) {
        this.groupSignfenceCarFlag = groupSignfenceCarFlag;
    }

    public String getLoadAddressDetail() {
        return loadAddressDetail;
    }

    public void setLoadAddressDetail(String loadAddressDetail) {
        this.loadAddressDetail = loadAddressDetail;
    }

    public String getUnloadAddressDetail() {
        return unloadAddressDetail;
    }

    public void setUnloadAddressDetail(String unloadAddressDetail) {
        this.unloadAddressDetail = unloadAddressDetail;
    }

    public double getReceiptImageLonZj() {
        return receiptImageLonZj;
    }

    public void setReceiptImageLonZj(double receiptImageLonZj) {
        this.receiptImageLonZj = receiptImageLonZj;
    }

    public double getReceiptImageLatZj() {
        return receiptImageLatZj;
    }

    public void setReceiptImageLatZj(double receiptImageLatZj) {
        this.receiptImageLatZj = receiptImageLatZj;
    }

    public double getLoadAddressLon() {
        return loadAddressLon;
    }

    public void setLoadAddressLon(double loadAddressLon) {
        this.loadAddressLon = loadAddressLon;
    }

    public double getLoadAddressLat() {
        return loadAddressLat;
    }

    public void setLoadAddressLat(double loadAddressLat) {
        this.loadAddressLat = loadAddressLat;
    }

    public double getUnloadAddressLon() {
        return unloadAddressLon;
    }

    public void setUnloadAddressLon(double unloadAddressLon) {
        this.unloadAddressLon = unloadAddressLon;
    }

    public double getUnloadAddressLat() {
        return unloadAddressLat;
    }

    public void setUnloadAddressLat(double unloadAddressLat) {
        this.unloadAddressLat = unloadAddressLat;
    }
}
