/*
 * Carries the details of one trucking order as plain data: the outer object holds two order-status
 * records, a load and an unload address record, a list of goods records, and a set of distance,
 * time, description and freight values, each nested type being another getter and setter holder
 * declared inside it. Nothing here computes or checks anything: every setter stores what it is
 * given and every getter returns the stored value. Keeping values consistent, such as the freight
 * total against the goods list, is therefore up to whoever fills the object. The outer class and
 * each nested class implement Serializable, so a whole filled tree can go through Java
 * serialization together.
 */
package ztzy.apk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's members. Adding,
 * removing or retyping a field changes it, and bytes written before such a change fail to read
 * back afterwards. Each nested class follows the same rule.
 */
public class GrabOrderDetailBean implements Serializable {

    /**
     * Object fields start as null and stay null until their setter runs, so readers must check the
     * nested records before reaching into them; for example,
     * getTruckingLoadAddress().getAddressDetail() throws NullPointerException when no load address
     * was set.
     */
    private TmsTruckingGrabOrderBean tmsTruckingGrabOrder;
    private TmsTruckingBidOrderBean tmsTruckingBidOrder;
    private TruckingLoadAddressBean truckingLoadAddress;
    private TruckingUnLoadAddressBean truckingUnLoadAddress;
    /**
     * Distance, times, description and freight values are held as String, so no unit, format or
     * number range is enforced here; any parsing into numbers or dates happens in the code that
     * reads them.
     */
    private String truckingDistance;
    private String truckingLoadTime;
    private String truckingUnLoadTime;
    private String truckingDesc;
    private String truckingFreightTotal;
    private String truckingFreightUnit;
    /**
     * Unlike the freight values above, these two amounts are double primitives. They default to
     * 0.0 when never set, so an unset amount cannot be told apart from an explicit zero. Being
     * binary floating point, a sum such as 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
     */
    private double goodsTotalPrice;
    private double truckingManagementAmt;


    public String getTruckingFreightTotal() {
        return truckingFreightTotal;
    }

    public void setTruckingFreightTotal(String truckingFreightTotal) {
        this.truckingFreightTotal = truckingFreightTotal;
    }

    public String getTruckingFreightUnit() {
        return truckingFreightUnit;
    }

    public void setTruckingFreightUnit(String truckingFreightUnit) {
        this.truckingFreightUnit = truckingFreightUnit;
    }

    public double getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(double goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public double getTruckingManagementAmt() {
        return truckingManagementAmt;
    }

    public void setTruckingManagementAmt(double truckingManagementAmt) {
        this.truckingManagementAmt = truckingManagementAmt;
    }

    public TmsTruckingBidOrderBean getTmsTruckingBidOrder() {
        return tmsTruckingBidOrder;
    }

    public void setTmsTruckingBidOrder(TmsTruckingBidOrderBean tmsTruckingBidOrder) {
        this.tmsTruckingBidOrder = tmsTruckingBidOrder;
    }


    /**
     * This is an ordinary instance field like the others, though declared between methods. For the
     * outer object to serialize, the list must be a serializable implementation such as ArrayList,
     * since the List interface itself does not guarantee it.
     */
    private List<TruckingGoodsBean> truckingGoods;

    public String getTruckingDesc() {
        return truckingDesc;
    }

    public void setTruckingDesc(String truckingDesc) {
        this.truckingDesc = truckingDesc;
    }

    public String getTruckingUnLoadTime() {
        return truckingUnLoadTime;
    }

    public void setTruckingUnLoadTime(String truckingUnLoadTime) {
        this.truckingUnLoadTime = truckingUnLoadTime;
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

    public TruckingLoadAddressBean getTruckingLoadAddress() {
        return truckingLoadAddress;
    }

    public void setTruckingLoadAddress(TruckingLoadAddressBean truckingLoadAddress) {
        this.truckingLoadAddress = truckingLoadAddress;
    }

    public TruckingUnLoadAddressBean getTruckingUnLoadAddress() {
        return truckingUnLoadAddress;
    }

    public void setTruckingUnLoadAddress(TruckingUnLoadAddressBean truckingUnLoadAddress) {
        this.truckingUnLoadAddress = truckingUnLoadAddress;
    }


    public TmsTruckingGrabOrderBean getTmsTruckingGrabOrder() {
        return tmsTruckingGrabOrder;
    }

    public void setTmsTruckingGrabOrder(TmsTruckingGrabOrderBean tmsTruckingGrabOrder) {
        this.tmsTruckingGrabOrder = tmsTruckingGrabOrder;
    }

    public List<TruckingGoodsBean> getTruckingGoods() {
        return truckingGoods;
    }

    /**
     * Stores the caller's list reference as is, without copying, so later changes the caller makes
     * to that list show through getTruckingGoods(), and the reverse holds too.
     */
    public void setTruckingGoods(List<TruckingGoodsBean> truckingGoods) {
        this.truckingGoods = truckingGoods;
    }




    /**
     * One status record of the order. Its time fields are strings, and grabStatus and grabResult
     * are plain ints defaulting to 0 whose meanings this class does not define.
     * TmsTruckingBidOrderBean also has a grabResult, but as a String, so values cannot be copied
     * between the two without conversion.
     */
    public static class TmsTruckingGrabOrderBean implements Serializable{

        private String id;
        /**
         * grabId is a long while id is a String, so the two identifiers are not interchangeable; a
         * long keeps values above 2147483647 that an int would overflow.
         */
        private long grabId;
        private String startTime;
        private String endTime;
        private int grabStatus;
        private int grabResult;
        /**
         * grabPrice is a String, so "12.50" and "12.5" are unequal here; any numeric comparison
         * requires parsing first.
         */
        private String grabPrice;
        private String sjId;
        private String sjName;
        private String grabSuccessTime;
        private String createTime;
        private String updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getGrabId() {
            return grabId;
        }

        public void setGrabId(long grabId) {
            this.grabId = grabId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getGrabStatus() {
            return grabStatus;
        }

        public void setGrabStatus(int grabStatus) {
            this.grabStatus = grabStatus;
        }

        public int getGrabResult() {
            return grabResult;
        }

        public void setGrabResult(int grabResult) {
            this.grabResult = grabResult;
        }

        public String getGrabPrice() {
            return grabPrice;
        }

        public void setGrabPrice(String grabPrice) {
            this.grabPrice = grabPrice;
        }

        public String getSjId() {
            return sjId;
        }

        public void setSjId(String sjId) {
            this.sjId = sjId;
        }

        public String getSjName() {
            return sjName;
        }

        public void setSjName(String sjName) {
            this.sjName = sjName;
        }

        public String getGrabSuccessTime() {
            return grabSuccessTime;
        }

        public void setGrabSuccessTime(String grabSuccessTime) {
            this.grabSuccessTime = grabSuccessTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Mixes price types: startPrice and bidPrice are Strings, while lowestPrice,
     * currentLowestPrice and reducePrice are doubles defaulting to 0.0. Comparing a start price
     * with the lowest price therefore needs the string parsed first, e.g.
     * Double.parseDouble("100") against 95.0.
     */
    public static class TmsTruckingBidOrderBean implements Serializable{

        private long bidId;
        private String startPrice;
        private double lowestPrice;
        private double currentLowestPrice;
        private String startTime;
        private String endTime;
        private String bidPrice;
        private int bidStatus;
        /**
         * This grabResult is a String, while the same-named field in TmsTruckingGrabOrderBean is
         * an int.
         */
        private String grabResult;
        private String remark;
        private double reducePrice;
        /**
         * showBidList (int, default 0) and shouBidList (String, default null) are separate fields
         * with their own accessors; setting one leaves the other unchanged.
         */
        private int showBidList;
        private String shouBidList;
        private String bidSuccessTime;
        private String createTime;
        private String updateTime;

        public long getBidId() {
            return bidId;
        }

        public void setBidId(long bidId) {
            this.bidId = bidId;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public double getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public double getCurrentLowestPrice() {
            return currentLowestPrice;
        }

        public void setCurrentLowestPrice(double currentLowestPrice) {
            this.currentLowestPrice = currentLowestPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getGrabResult() {
            return grabResult;
        }

        public void setGrabResult(String grabResult) {
            this.grabResult = grabResult;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(double reducePrice) {
            this.reducePrice = reducePrice;
        }

        public int getShowBidList() {
            return showBidList;
        }

        public void setShowBidList(int showBidList) {
            this.showBidList = showBidList;
        }

        public String getShouBidList() {
            return shouBidList;
        }

        public void setShouBidList(String shouBidList) {
            this.shouBidList = shouBidList;
        }

        public String getBidSuccessTime() {
            return bidSuccessTime;
        }

        public void setBidSuccessTime(String bidSuccessTime) {
            this.bidSuccessTime = bidSuccessTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
    /**
     * The load and unload address classes have identical fields but are distinct types, so one
     * cannot be assigned where the other is expected; moving data between them means copying each
     * of the four strings.
     */
    public static class TruckingLoadAddressBean implements Serializable{

        private String addressCompany;
        private String addressContacter;
        private String addressContactMobile;
        private String addressDetail;

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public String getAddressContactMobile() {
            return addressContactMobile;
        }

        public void setAddressContactMobile(String addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }
    }

    /**
     * Same four string fields as TruckingLoadAddressBean, kept as a separate type for the unload
     * end of the order.
     */
    public static class TruckingUnLoadAddressBean implements Serializable{

        private String addressCompany;
        private String addressContacter;
        private String addressContactMobile;
        private String addressDetail;

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public String getAddressContactMobile() {
            return addressContactMobile;
        }

        public void setAddressContactMobile(String addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }
    }



    /**
     * One goods line in the order's list. Weight and quantity are ints, defaulting to 0 and capped
     * at 2147483647, with no unit recorded in this class. The type field's accessors are
     * getGoodType and setGoodType, matching the field name goodType rather than the goods prefix
     * the other members use.
     */
    public static class TruckingGoodsBean implements Serializable{

        private String goodsName;
        private String goodType;
        private int goodsGrossWeight;
        private int goodsQty;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodType() {
            return goodType;
        }

        public void setGoodType(String goodType) {
            this.goodType = goodType;
        }

        public int getGoodsGrossWeight() {
            return goodsGrossWeight;
        }

        public void setGoodsGrossWeight(int goodsGrossWeight) {
            this.goodsGrossWeight = goodsGrossWeight;
        }

        public int getGoodsQty() {
            return goodsQty;
        }

        public void setGoodsQty(int goodsQty) {
            this.goodsQty = goodsQty;
        }
    }
}
