/*
 * Describes one bidding or grab-order entry: goods name, prices, ids, two start and end time
 * windows, route areas, a status code and shipment details. Price types are mixed: startPrice is a
 * String while grabPrice and goodsTotalPrice are doubles. All times and the distance are Strings,
 * so any arithmetic or comparison on them needs parsing by the caller. Fields are reached only
 * through unchecked getters and setters, and the class implements Serializable with a JVM-derived
 * serialVersionUID.
 */
package ztzy.apk.bean;

import java.io.Serializable;

public class RobBean implements Serializable {
    private String goodsName;//     货物名称
    /**
     * startPrice is text while grabPrice is a double, so comparing a bid with the start price
     * means first parsing this field.
     */
    private String startPrice;//     声明赔价
    /**
     * grabPrice is a double, so arithmetic on bids can show binary rounding, for example 0.1 + 0.2
     * gives 0.30000000000000004; format the value before display.
     */
    private double grabPrice;
    private String grabId;//竞价id
    /**
     * Two separate time windows are kept, grabBidStartTime to grabBidEndTime and grabStartTime to
     * grabEndTime; nothing here relates them or checks that a start comes before its end.
     */
    private String grabBidStartTime;//	string	竞价开始时间
    private String grabBidEndTime;//	string	竞价结束时间
    private String bidId;
    private String loadAddressArea;//		string	装货地区信息
    private String unloadAddressArea;//		string	卸货地区信息
    /**
     * An unset grabBidStatus reads 0, which is also one of the listed codes, so a missing status
     * cannot be told apart from a real 0.
     */
    private int grabBidStatus;//0 未开始 1 竞价中 2 竞价失败 3 竞价成功
    private String grabEndTime;//抢单竞价结束时间
    private String grabStartTime;//抢单竞价开始时间
    /**
     * truckingId, grabId and bidId are independent String ids; the class never checks them against
     * each other.
     */
    private String truckingId;    // 运单id

    private String truckingLoadTime;   // 装货时间
    /**
     * truckingDistance is free text, so its unit and number format depend entirely on whatever
     * sets it.
     */
    private String truckingDistance;    // 运输距离
    /**
     * goodsTotalPrice reads 0.0 when it was never set.
     */
    private double goodsTotalPrice;

    public double getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(double goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getGrabBidStartTime() {
        return grabBidStartTime;
    }

    public void setGrabBidStartTime(String grabBidStartTime) {
        this.grabBidStartTime = grabBidStartTime;
    }

    public String getGrabBidEndTime() {
        return grabBidEndTime;
    }

    public void setGrabBidEndTime(String grabBidEndTime) {
        this.grabBidEndTime = grabBidEndTime;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public int getGrabBidStatus() {
        return grabBidStatus;
    }

    public void setGrabBidStatus(int grabBidStatus) {
        this.grabBidStatus = grabBidStatus;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public double getGrabPrice() {
        return grabPrice;
    }

    public void setGrabPrice(double grabPrice) {
        this.grabPrice = grabPrice;
    }

    public String getGrabId() {
        return grabId;
    }

    public void setGrabId(String grabId) {
        this.grabId = grabId;
    }


    public String getTruckingId() {
        return truckingId;
    }

    public void setTruckingId(String truckingId) {
        this.truckingId = truckingId;
    }

    public String getTruckingLoadTime() {
        return truckingLoadTime;
    }

    public void setTruckingLoadTime(String truckingLoadTime) {
        this.truckingLoadTime = truckingLoadTime;
    }

    public String getTruckingDistance() {
        return truckingDistance;
    }

    public void setTruckingDistance(String truckingDistance) {
        this.truckingDistance = truckingDistance;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getLoadAddressArea() {
        return loadAddressArea;
    }

    public void setLoadAddressArea(String loadAddressArea) {
        this.loadAddressArea = loadAddressArea;
    }

    public String getUnloadAddressArea() {
        return unloadAddressArea;
    }

    public void setUnloadAddressArea(String unloadAddressArea) {
        this.unloadAddressArea = unloadAddressArea;
    }

    public String getGrabStartTime() {
        return grabStartTime;
    }

    public void setGrabStartTime(String grabStartTime) {
        this.grabStartTime = grabStartTime;
    }

    public String getGrabEndTime() {
        return grabEndTime;
    }

    public void setGrabEndTime(String grabEndTime) {
        this.grabEndTime = grabEndTime;
    }
}
