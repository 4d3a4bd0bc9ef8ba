/*
 * Holds one shipping order as the app receives it, together with nested beans for addresses, price
 * terms, receipts, group sign-off settings, progress steps and goods. The @SerializedName
 * annotations show the bean is filled by Gson, which matches JSON keys to fields of the same name;
 * those annotations rename only three keys in each of the two shipping address beans. The rest of
 * the file is plain getters and setters with no logic linking one field to another. Some String
 * getters turn null into an empty string and the progress-step list getter turns null into an
 * empty list, while the other getters return the raw field. Every class declared here implements
 * Serializable, so a filled bean can travel whole through Java serialization.
 */
package ztzy.apk.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShippingTakeBean implements Serializable {

    /**
     * Ids and times arrive as text and are stored unchanged. Nothing in this class parses or
     * validates them, so a null here means the key was absent or sent as JSON null.
     */
    private String shippingReceiveTime;
    private String shippingCarId;
    private String shippingId;
    private String orderId;
    private String orderCode;
    private String truckingId;

    /**
     * Goods lines for the shipment, each a ShippingGoodsListBean. Unlike
     * getShippingProgressVOList, the getter for this list returns null when the key is absent, so
     * callers that iterate it must check for null first.
     */
    private List<ShippingGoodsListBean> shippingGoodsList;
    /**
     * The trucking-level load and unload addresses use the slimmer Trucking*AddressBean types
     * declared near the end. Those are separate from the shipping-level address beans further
     * down, and the two pairs are not interchangeable even though both carry a company, a detail
     * line and coordinates.
     */
    private TruckingLoadAddressBean truckingLoadAddress;
    private TruckingUnLoadAddressBean truckingUnLoadAddress;
    private String carCode;
    private String shippingCode;
    private String userCar;//车牌号
    /**
     * A plain int, so a missing key reads as 0. ShippingProgressVO keeps its own field with the
     * same name, and nothing in this class keeps the two in step.
     */
    private int shippingDriverStatus;

    private String createTime;

    private String driverName; //司机名字

    private String driverMobile; //司机手机号

    private String groupId;
    /**
     * Vehicle coordinates held as doubles. An absent key leaves 0.0, so a vehicle reported at
     * longitude 0, latitude 0 cannot be told apart from one that sent no position.
     */
    private double carLon;
    private double carLat;
    /**
     * Both receipt fields use the same LoadReceiptBean type. Whether a receipt is the load or the
     * unload one depends only on which field holds it, so swapping the two setters would swap
     * their meaning.
     */
    private LoadReceiptBean loadReceipt;
    private GroupBean group;
    private LoadReceiptBean unloadReceipt;
    private ShippingLoadAddressBean shippingLoadAddress;
    private ShippingUnLoadAddressBean shippingUnLoadAddress;
    private TruckingPriceBean truckingPrice;
    /**
     * Payment and deduction amounts are kept as Strings exactly as sent, for example "120.50".
     * Code that adds or compares them must parse them first and handle null, because their getters
     * do not default to an empty string.
     */
    private String shippingPayAmt;
    private String shippingDeficitAmt;
    private String shippingDeductAmt;
    private String shippingOverdueAmt;
    private String shippingDamageAmt;
    /**
     * These status and flag ints default to 0 when their keys are missing, so 0 also stands for
     * "not sent". Of the int fields in this class, only bookingType starts from a non-zero
     * default.
     */
    private int shippingExceptionStatus;
    private int deliverCheckFlag;

    private String shippingAdditionalChargesDesc;

    private String plh;//车牌号

    public String getPlh() {
        return plh;
    }

    public void setPlh(String plh) {

    }

    /**
     * This getter sits above its field. Because pdzyl is a double, an absent key yields 0.0 rather
     * than null.
     */
    public double getPdzyl() {
        return pdzyl;
    }

    public void setPdzyl(double pdzyl) {
        this.pdzyl = pdzyl;
    }

    //净重
    private double pdzyl;

    /**
     * This String field and the int transportModeSimple are separate fields filled from separate
     * keys. Setting one never updates the other.
     */
    public String getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    private String transportMode;//运输方式

    /**
     * The tlfhr and tlshr getters pass their fields through unchanged, so either one may return
     * null.
     */
    public String getTlfhr() {
        return tlfhr;
    }

    public void setTlfhr(String tlfhr) {
        this.tlfhr = tlfhr;
    }

    public String getTlshr() {
        return tlshr;
    }

    public void setTlshr(String tlshr) {
        this.tlshr = tlshr;
    }

    private String tlfhr;

    private String tlshr;
    //任务来源
    private String rwly;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this returns "" for
     * either case and otherwise returns rwly as it is. A whitespace value such as " " is passed
     * through unchanged.
     */
    public String getRwly() {
        return TextUtils.isEmpty(rwly) ? "" : rwly;
    }

    public void setRwly(String rwly) {
        this.rwly = rwly;
    }

    /**
     * Returns hczcsj raw, so null when the key was absent.
     */
    public String getHczcsj() {
        return hczcsj;
    }

    public void setHczcsj(String hczcsj) {
        this.hczcsj = hczcsj;
    }

    //返厂时间
    private String hczcsj;
    private String zdr;

    /**
     * Uses the same TextUtils.isEmpty pattern as getRwly: null or a zero-length zdr both give "",
     * and any other value is returned as it is.
     */
    public String getZdr() {
        return TextUtils.isEmpty(zdr) ? "" : zdr;
    }

    public void setZdr(String zdr) {
        this.zdr = zdr;
    }

    //空车行驶预计里程
    private String hcxcsj;

    /**
     * The field is a String, so any mileage figure arrives as text. This getter does not default
     * null, and callers must parse the text before using it as a number.
     */
    public String getHcxcsj() {
        return hcxcsj;
    }

    public void setHcxcsj(String hcxcsj) {
        this.hcxcsj = hcxcsj;
    }

    /**
     * The fzMc and dzMc getters return null when the keys are absent. The nearby getDjMc and
     * getDzDbm return "" instead, so check for null before calling String methods on these two.
     */
    private String fzMc;
    private String dzMc;

    public String getFzMc() {
        return fzMc;
    }

    public void setFzMc(String fzMc) {
        this.fzMc = fzMc;
    }

    public String getDzMc() {
        return dzMc;
    }

    public void setDzMc(String dzMc) {
        this.dzMc = dzMc;
    }

    /**
     * Null is mapped to "" here, and an empty string from the server is already "", so callers can
     * rely on isEmpty() alone.
     */
    public String getContainerNo1() {
        return containerNo1 == null ? "" : containerNo1;
    }

    public void setContainerNo1(String containerNo1) {
        this.containerNo1 = containerNo1;
    }

    private String containerNo1;//集装箱号1

    /**
     * The same null-to-empty rule as getContainerNo1 applies, so the result is never null.
     */
    public String getYlsmc() {
        return ylsmc == null ? "" : ylsmc;
    }

    public void setYlsmc(String ylsmc) {
        this.ylsmc = ylsmc;
    }

    private String ylsmc;//油料商

    /**
     * A missing key also produces 0, which is the same value as the saved state listed on the
     * field. An absent status and a saved one therefore look alike.
     */
    public int getZdzt() {
        return zdzt;
    }

    public void setZdzt(int zdzt) {
        this.zdzt = zdzt;
    }

    private int zdzt;//运单状态：0：保存，1：审核通过，2：审核不通过

    public int getBookingType() {
        return bookingType;
    }

    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * Starts at -1 so that the value stays -1 when Gson builds the bean through its no-argument
     * constructor and the JSON lacks this key. That keeps it distinct from both 0 and 1 in the
     * field comment. A server that sends the key overwrites the -1.
     */
    private int bookingType = -1;//是否计划：1：是，0：否

    /**
     * Never returns null: a null zycz becomes "".
     */
    public String getZycz() {
        return zycz == null ? "" : zycz;
    }

    public void setZycz(String zycz) {
        this.zycz = zycz;
    }

    private String zycz;//物资名称

    /**
     * 运输方法 1：铁路，2：公路。
     */
    private int transportModeSimple;

    /**
     * Per the field's own comment the values are 1 and 2. An absent key leaves 0, which matches
     * neither, so callers that branch on 1 or 2 should also handle 0.
     */
    public int getTransportModeSimple() {
        return transportModeSimple;
    }

    public void setTransportModeSimple(int transportModeSimple) {
        this.transportModeSimple = transportModeSimple;
    }

    /**
     * Never returns null: a null businessType becomes "".
     */
    public String getBusinessType() {
        return businessType == null ? "" : businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    private String businessType;

    /**
     * Returns shippingSource raw, so the result may be null.
     */
    public String getShippingSource() {
        return shippingSource;
    }

    public void setShippingSource(String shippingSource) {
        this.shippingSource = shippingSource;
    }

    private String shippingSource;


    /**
     * Never returns null: a null expressType becomes "".
     */
    public String getExpressType() {
        return expressType == null ? "" : expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }


    private String expressType;


    /**
     * Returns fjMc raw, so the result may be null.
     */
    public String getFjMc() {
        return fjMc;
    }

    public void setFjMc(String fjMc) {
        this.fjMc = fjMc;
    }

    private String fjMc;//附件名称

    /**
     * Never returns null, unlike getFjMc just above.
     */
    public String getDjMc() {
        return djMc == null ? "" : djMc;
    }

    public void setDjMc(String djMc) {
        this.djMc = djMc;
    }

    private String djMc;

    /**
     * Returns fzDbm raw, while its counterpart getDzDbm below maps null to "". The pair behaves
     * differently on absent keys.
     */
    public String getFzDbm() {
        return fzDbm;
    }

    public void setFzDbm(String fzDbm) {
        this.fzDbm = fzDbm;
    }

    private String fzDbm;

    public String getDzDbm() {
        return dzDbm == null ? "" : dzDbm;
    }

    public void setDzDbm(String dzDbm) {
        this.dzDbm = dzDbm;
    }

    private String dzDbm;

    /**
     * Never returns null: a null zydd becomes "".
     */
    public String getZydd() {
        return zydd == null ? "" : zydd;
    }

    public void setZydd(String zydd) {
        this.zydd = zydd;
    }

    private String zydd;

    /**
     * Backed by the int field declared near the top of the class, which is 0 when the key is
     * missing.
     */
    public int getDeliverCheckFlag() {
        return deliverCheckFlag;
    }

    public void setDeliverCheckFlag(int deliverCheckFlag) {
        this.deliverCheckFlag = deliverCheckFlag;
    }

    /**
     * Never returns null: a null pmSetStr becomes "".
     */
    public String getPmSetStr() {
        return pmSetStr == null ? "" : pmSetStr;
    }

    public void setPmSetStr(String pmSetStr) {
        this.pmSetStr = pmSetStr;
    }

    private String pmSetStr;

    /**
     * containerStr and containerNo1 come from different keys. Neither is derived from the other,
     * and both getters map null to "".
     */
    public String getContainerStr() {
        return containerStr == null ? "" : containerStr;
    }

    public void setContainerStr(String containerStr) {
        this.containerStr = containerStr;
    }

    private String containerStr;//集编箱号


    /**
     * An absent key gives 0, which is neither of the two values listed in this field's comment.
     */
    private int exceptionType;//异常类型:1:货物异常，2:非货物异常

    /**
     * Returns lastExceptionRemark raw, so the result may be null.
     */
    public String getLastExceptionRemark() {
        return lastExceptionRemark;
    }

    public void setLastExceptionRemark(String lastExceptionRemark) {
        this.lastExceptionRemark = lastExceptionRemark;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    private String lastExceptionRemark;


    /**
     * A missing key yields 0, which matches neither value listed on the field below.
     */
    public int getOriginFlag() {
        return originFlag;
    }

    public void setOriginFlag(int originFlag) {
        this.originFlag = originFlag;
    }

    private int originFlag;//1:猛犸安全，2:其他
    /**
     * A nested object held by reference. It is null when the key is absent, so callers must check
     * it before reading its members.
     */
    private SecurityBean motSdk;

    public SecurityBean getMotSdk() {
        return motSdk;
    }

    public void setMotSdk(SecurityBean motSdk) {
        this.motSdk = motSdk;
    }

    private int jzyyDetailFlag;  //是否前往界周运营填写详情0：正常流程（系统托运单未建立时隐藏），1：系统托运单已存在，

    /**
     * A missing key also gives 0, the same value the field comment assigns to the normal flow.
     */
    public int getJzyyDetailFlag() {
        return jzyyDetailFlag;
    }

    public void setJzyyDetailFlag(int jzyyDetailFlag) {
        this.jzyyDetailFlag = jzyyDetailFlag;
    }

    /**
     * Kept as text like the other shipping amounts. Its description text lives in
     * shippingAdditionalChargesDesc, declared near the top of the class.
     */
    private String shippingAdditionalChargesAmt; //运单其他费用

    public String getShippingAdditionalChargesAmt() {
        return shippingAdditionalChargesAmt;
    }

    public void setShippingAdditionalChargesAmt(String shippingAdditionalChargesAmt) {
        this.shippingAdditionalChargesAmt = shippingAdditionalChargesAmt;
    }

    /**
     * A separate int from shippingExceptionStatus and exceptionType. None of the three is derived
     * from the others, and each is 0 when its key is missing.
     */
    private int hasException;

    public int getHasException() {
        return hasException;
    }

    public void setHasException(int hasException) {
        this.hasException = hasException;
    }

    public String getShippingAdditionalChargesDesc() {
        return shippingAdditionalChargesDesc;
    }

    public void setShippingAdditionalChargesDesc(String shippingAdditionalChargesDesc) {
        this.shippingAdditionalChargesDesc = shippingAdditionalChargesDesc;
    }

    public String getShippingReceiveTime() {
        return shippingReceiveTime;
    }

    public void setShippingReceiveTime(String shippingReceiveTime) {
        this.shippingReceiveTime = shippingReceiveTime;
    }

    public int getShippingExceptionStatus() {
        return shippingExceptionStatus;
    }

    public void setShippingExceptionStatus(int shippingExceptionStatus) {
        this.shippingExceptionStatus = shippingExceptionStatus;
    }

    public String getShippingDamageAmt() {
        return shippingDamageAmt;
    }

    public void setShippingDamageAmt(String shippingDamageAmt) {
        this.shippingDamageAmt = shippingDamageAmt;
    }

    public String getShippingOverdueAmt() {
        return shippingOverdueAmt;
    }

    public void setShippingOverdueAmt(String shippingOverdueAmt) {
        this.shippingOverdueAmt = shippingOverdueAmt;
    }

    public String getShippingDeductAmt() {
        return shippingDeductAmt;
    }

    public void setShippingDeductAmt(String shippingDeductAmt) {
        this.shippingDeductAmt = shippingDeductAmt;
    }

    public String getShippingDeficitAmt() {
        return shippingDeficitAmt;
    }

    public void setShippingDeficitAmt(String shippingDeficitAmt) {
        this.shippingDeficitAmt = shippingDeficitAmt;
    }

    public String getShippingPayAmt() {
        return shippingPayAmt;
    }

    public void setShippingPayAmt(String shippingPayAmt) {
        this.shippingPayAmt = shippingPayAmt;
    }

    /**
     * Returns the nested price bean, or null if the JSON carried no truckingPrice object.
     */
    public TruckingPriceBean getTruckingPrice() {
        return truckingPrice;
    }

    public void setTruckingPrice(TruckingPriceBean truckingPrice) {
        this.truckingPrice = truckingPrice;
    }

    /**
     * OrderProject is a non-static inner class, so every instance is tied to an enclosing
     * ShippingTakeBean. Creating one outside this class needs the form bean.new OrderProject().
     */
    public OrderProject getOrderProject() {
        return orderProject;
    }

    public void setOrderProject(OrderProject orderProject) {
        this.orderProject = orderProject;
    }

    private OrderProject orderProject;


    public ShippingLoadAddressBean getShippingLoadAddress() {
        return shippingLoadAddress;
    }

    public void setShippingLoadAddress(ShippingLoadAddressBean shippingLoadAddress) {
        this.shippingLoadAddress = shippingLoadAddress;
    }

    public ShippingUnLoadAddressBean getShippingUnLoadAddress() {
        return shippingUnLoadAddress;
    }

    public void setShippingUnLoadAddress(ShippingUnLoadAddressBean shippingUnLoadAddress) {
        this.shippingUnLoadAddress = shippingUnLoadAddress;
    }

    public double getCarLon() {
        return carLon;
    }

    public void setCarLon(double carLon) {
        this.carLon = carLon;
    }

    public double getCarLat() {
        return carLat;
    }

    public void setCarLat(double carLat) {
        this.carLat = carLat;
    }

    /**
     * Returns the GroupBean that holds the sign-off flags. It may be null when the JSON carried no
     * group object.
     */
    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public LoadReceiptBean getUnloadReceipt() {
        return unloadReceipt;
    }

    public void setUnloadReceipt(LoadReceiptBean unloadReceipt) {
        this.unloadReceipt = unloadReceipt;
    }

    /**
     * shippingId is a String here, while LoadReceiptBean keeps its own shippingId as an int.
     * Comparing the two needs a conversion.
     */
    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTruckingId() {
        return truckingId;
    }

    public void setTruckingId(String truckingId) {
        this.truckingId = truckingId;
    }

    public List<ShippingGoodsListBean> getShippingGoodsList() {
        return shippingGoodsList;
    }

    public void setShippingGoodsList(List<ShippingGoodsListBean> shippingGoodsList) {
        this.shippingGoodsList = shippingGoodsList;
    }

    /**
     * When the field is null, this returns a new empty ArrayList on each call without storing it,
     * so items added to that list are not kept in the bean; call setShippingProgressVOList to keep
     * a list. When the field is set, the stored list itself is returned, and changes to it show up
     * in the bean.
     */
    public List<ShippingProgressVO> getShippingProgressVOList() {
        return shippingProgressVOList == null ? new ArrayList<>() : shippingProgressVOList;
    }

    public void setShippingProgressVOList(List<ShippingProgressVO> shippingProgressVOList) {
        this.shippingProgressVOList = shippingProgressVOList;
    }

    private List<ShippingProgressVO> shippingProgressVOList;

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

    /**
     * Never returns null: a null carCode becomes "".
     */
    public String getCarCode() {
        return carCode == null ? "" : carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * Never returns null: a null shippingCode becomes "".
     */
    public String getShippingCode() {
        return shippingCode == null ? "" : shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    /**
     * Returns userCar raw, unlike getCarCode, which maps null to "". The two come from different
     * keys.
     */
    public String getUserCar() {
        return userCar;
    }

    public void setUserCar(String userCar) {
        this.userCar = userCar;
    }

    public int getShippingDriverStatus() {
        return shippingDriverStatus;
    }

    public void setShippingDriverStatus(int shippingDriverStatus) {
        this.shippingDriverStatus = shippingDriverStatus;
    }

    /**
     * The creation time stays the String sent by the server, and nothing here parses it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShippingCarId() {
        return shippingCarId;
    }

    public void setShippingCarId(String shippingCarId) {
        this.shippingCarId = shippingCarId;
    }

    public LoadReceiptBean getLoadReceipt() {
        return loadReceipt;
    }

    public void setLoadReceipt(LoadReceiptBean loadReceipt) {
        this.loadReceipt = loadReceipt;
    }

    /**
     * Static nested bean for the shipping-level load address. Its fields match
     * ShippingUnLoadAddressBean one for one, but the two are distinct types, so a change to one
     * must be copied to the other by hand to keep them alike.
     */
    public static class ShippingLoadAddressBean implements Serializable {

        /**
         * Fields typed Object take whatever JSON value arrives. Under Gson's default handling a
         * JSON number becomes a Double, text a String, an object a map and an array a list. An id
         * sent as 12 therefore reads back as the Double 12.0, so callers must check the type
         * before casting.
         */
        private Object addressArea;
        private String addressAreaId;
        private String addressAreaName;
        private Object addressCityId;
        private String addressCityName;
        private String addressCompany;
        private Object addressContactIdentity;
        private Object addressContactMobile;
        private String addressContacter;
        private Object addressDesc;
        private String addressDetail;
        private Object addressId;
        /**
         * Coordinates as doubles. A missing key leaves 0.0, so an address at longitude 0, latitude
         * 0 looks the same as one with no position.
         */
        private double addressLat;
        private double addressLon;
        private Object addressProvinceId;
        private String addressProvinceName;
        private Object addressStatus;
        private Object addressType;
        /**
         * Gson reads and writes the JSON key "createTime" into createTimeX. The Java name can
         * change freely, but editing the annotation value breaks the mapping. The same holds for
         * groupIdX and shippingIdX below.
         */
        @SerializedName("createTime")
        private Object createTimeX;
        private Object createUserId;
        @SerializedName("groupId")
        private Object groupIdX;
        private Object project;
        private Object projectId;
        /**
         * Typed int, so Gson needs a whole number that fits an int here. A value such as 1.5 makes
         * Gson throw during parsing instead of rounding.
         */
        private int shippingAddressId;
        @SerializedName("shippingId")
        private Object shippingIdX;
        private Object updateTime;
        private Object updateUserId;
        private Object userId;
        private Object userIds;

        /**
         * Returns the raw Object, whose runtime type follows the JSON value as described on the
         * field declarations.
         */
        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public Object getGroupIdX() {
            return groupIdX;
        }

        public void setGroupIdX(Object groupIdX) {
            this.groupIdX = groupIdX;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getAddressType() {
            return addressType;
        }

        public void setAddressType(Object addressType) {
            this.addressType = addressType;
        }

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public String getAddressAreaId() {
            return addressAreaId;
        }

        public void setAddressAreaId(String addressAreaId) {
            this.addressAreaId = addressAreaId;
        }

        public Object getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(Object addressArea) {
            this.addressArea = addressArea;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        public double getAddressLat() {
            return addressLat;
        }

        public void setAddressLat(double addressLat) {
            this.addressLat = addressLat;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public Object getAddressContactMobile() {
            return addressContactMobile;
        }

        public void setAddressContactMobile(Object addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }

        public Object getAddressContactIdentity() {
            return addressContactIdentity;
        }

        public void setAddressContactIdentity(Object addressContactIdentity) {
            this.addressContactIdentity = addressContactIdentity;
        }

        public Object getAddressDesc() {
            return addressDesc;
        }

        public void setAddressDesc(Object addressDesc) {
            this.addressDesc = addressDesc;
        }

        public Object getAddressStatus() {
            return addressStatus;
        }

        public void setAddressStatus(Object addressStatus) {
            this.addressStatus = addressStatus;
        }

        public Object getCreateTimeX() {
            return createTimeX;
        }

        public void setCreateTimeX(Object createTimeX) {
            this.createTimeX = createTimeX;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Object getProject() {
            return project;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public int getShippingAddressId() {
            return shippingAddressId;
        }

        public void setShippingAddressId(int shippingAddressId) {
            this.shippingAddressId = shippingAddressId;
        }

        public Object getShippingIdX() {
            return shippingIdX;
        }

        public void setShippingIdX(Object shippingIdX) {
            this.shippingIdX = shippingIdX;
        }

        public String getAddressAreaName() {
            return addressAreaName;
        }

        public void setAddressAreaName(String addressAreaName) {
            this.addressAreaName = addressAreaName;
        }

        public Object getAddressCityId() {
            return addressCityId;
        }

        public void setAddressCityId(Object addressCityId) {
            this.addressCityId = addressCityId;
        }

        public String getAddressCityName() {
            return addressCityName;
        }

        public void setAddressCityName(String addressCityName) {
            this.addressCityName = addressCityName;
        }

        public Object getAddressProvinceId() {
            return addressProvinceId;
        }

        public void setAddressProvinceId(Object addressProvinceId) {
            this.addressProvinceId = addressProvinceId;
        }

        public String getAddressProvinceName() {
            return addressProvinceName;
        }

        public void setAddressProvinceName(String addressProvinceName) {
            this.addressProvinceName = addressProvinceName;
        }
    }

    /**
     * Static nested bean for the shipping-level unload address, with the same field set and
     * mapping as ShippingLoadAddressBean. The two are still separate types, so neither can be
     * assigned to the other's field.
     */
    public static class ShippingUnLoadAddressBean implements Serializable {

        /**
         * As in the load bean, Object fields hold whatever Gson built from the JSON value, such as
         * a Double for a number or a String for text.
         */
        private Object addressArea;
        private String addressAreaId;
        private String addressAreaName;
        private Object addressCityId;
        private String addressCityName;
        private String addressCompany;
        private Object addressContactIdentity;
        private Object addressContactMobile;
        private String addressContacter;
        private Object addressDesc;
        private String addressDetail;
        private Object addressId;
        private double addressLat;
        private double addressLon;
        private Object addressProvinceId;
        private String addressProvinceName;
        private Object addressStatus;
        private Object addressType;
        /**
         * Maps the JSON key "createTime" into createTimeX, and the two annotations below map
         * groupId and shippingId the same way.
         */
        @SerializedName("createTime")
        private Object createTimeX;
        private Object createUserId;
        @SerializedName("groupId")
        private Object groupIdX;
        private Object project;
        private Object projectId;
        private int shippingAddressId;
        @SerializedName("shippingId")
        private Object shippingIdX;
        private Object updateTime;
        private Object updateUserId;
        private Object userId;
        private Object userIds;

        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public Object getGroupIdX() {
            return groupIdX;
        }

        public void setGroupIdX(Object groupIdX) {
            this.groupIdX = groupIdX;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getAddressType() {
            return addressType;
        }

        public void setAddressType(Object addressType) {
            this.addressType = addressType;
        }

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public String getAddressAreaId() {
            return addressAreaId;
        }

        public void setAddressAreaId(String addressAreaId) {
            this.addressAreaId = addressAreaId;
        }

        public Object getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(Object addressArea) {
            this.addressArea = addressArea;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        public double getAddressLat() {
            return addressLat;
        }

        public void setAddressLat(double addressLat) {
            this.addressLat = addressLat;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public Object getAddressContactMobile() {
            return addressContactMobile;
        }

        public void setAddressContactMobile(Object addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }

        public Object getAddressContactIdentity() {
            return addressContactIdentity;
        }

        public void setAddressContactIdentity(Object addressContactIdentity) {
            this.addressContactIdentity = addressContactIdentity;
        }

        public Object getAddressDesc() {
            return addressDesc;
        }

        public void setAddressDesc(Object addressDesc) {
            this.addressDesc = addressDesc;
        }

        public Object getAddressStatus() {
            return addressStatus;
        }

        public void setAddressStatus(Object addressStatus) {
            this.addressStatus = addressStatus;
        }

        public Object getCreateTimeX() {
            return createTimeX;
        }

        public void setCreateTimeX(Object createTimeX) {
            this.createTimeX = createTimeX;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Object getProject() {
            return project;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public int getShippingAddressId() {
            return shippingAddressId;
        }

        public void setShippingAddressId(int shippingAddressId) {
            this.shippingAddressId = shippingAddressId;
        }

        public Object getShippingIdX() {
            return shippingIdX;
        }

        public void setShippingIdX(Object shippingIdX) {
            this.shippingIdX = shippingIdX;
        }

        public String getAddressAreaName() {
            return addressAreaName;
        }

        public void setAddressAreaName(String addressAreaName) {
            this.addressAreaName = addressAreaName;
        }

        public Object getAddressCityId() {
            return addressCityId;
        }

        public void setAddressCityId(Object addressCityId) {
            this.addressCityId = addressCityId;
        }

        public String getAddressCityName() {
            return addressCityName;
        }

        public void setAddressCityName(String addressCityName) {
            this.addressCityName = addressCityName;
        }

        public Object getAddressProvinceId() {
            return addressProvinceId;
        }

        public void setAddressProvinceId(Object addressProvinceId) {
            this.addressProvinceId = addressProvinceId;
        }

        public String getAddressProvinceName() {
            return addressProvinceName;
        }

        public void setAddressProvinceName(String addressProvinceName) {
            this.addressProvinceName = addressProvinceName;
        }
    }

    /**
     * Static nested bean with the price terms of the trucking. Gson fills it, and nothing in this
     * class computes with its values.
     */
    public static class TruckingPriceBean implements Serializable {
        /**
         * priceRiseWay and priceDeficitWay are plain ints declared below the accessors. Each is 0
         * when its key is missing.
         */
        public int getPriceRiseWay() {
            return priceRiseWay;
        }

        public void setPriceRiseWay(int priceRiseWay) {
            this.priceRiseWay = priceRiseWay;
        }

        public int getPriceDeficitWay() {
            return priceDeficitWay;
        }

        public void setPriceDeficitWay(int priceDeficitWay) {
            this.priceDeficitWay = priceDeficitWay;
        }

        private int priceRiseWay;
        private int priceDeficitWay;

        /**
         * The types here are mixed: the damage, other and overdue deductions and the rise unit
         * price are Strings, while the deficit unit price, the deficit and rise values and the
         * settlement unit price are doubles. Text amounts must be parsed before any arithmetic
         * with the numeric ones.
         */
        private String priceDamageDeduct;
        private double priceDeficitUnitprice;
        private double priceDeficitValue;
        private String priceName;
        private String priceOtherDeduct;
        private String priceOverdueDeduct;
        private String priceRiseUnitprice;
        private double priceRiseValue;
        private String priceSettlementUnit;
        private double priceSettlementUnitprice;
        private int priceType;
        private int truckingPriceId;

        /**
         * Returns text, even though its counterpart getPriceDeficitUnitprice returns a double.
         * Callers must parse this value and handle null.
         */
        public String getPriceRiseUnitprice() {
            return priceRiseUnitprice;
        }

        public void setPriceRiseUnitprice(String priceRiseUnitprice) {
            this.priceRiseUnitprice = priceRiseUnitprice;
        }


        public String getPriceDamageDeduct() {
            return priceDamageDeduct;
        }

        public void setPriceDamageDeduct(String priceDamageDeduct) {
            this.priceDamageDeduct = priceDamageDeduct;
        }

        public String getPriceOverdueDeduct() {
            return priceOverdueDeduct;
        }

        public void setPriceOverdueDeduct(String priceOverdueDeduct) {
            this.priceOverdueDeduct = priceOverdueDeduct;
        }

        public String getPriceOtherDeduct() {
            return priceOtherDeduct;
        }

        public void setPriceOtherDeduct(String priceOtherDeduct) {
            this.priceOtherDeduct = priceOtherDeduct;
        }

        /**
         * A double, so an absent key gives 0.0 rather than null.
         */
        public double getPriceDeficitValue() {
            return priceDeficitValue;
        }

        public void setPriceDeficitValue(double priceDeficitValue) {
            this.priceDeficitValue = priceDeficitValue;
        }

        public double getPriceDeficitUnitprice() {
            return priceDeficitUnitprice;
        }

        public void setPriceDeficitUnitprice(double priceDeficitUnitprice) {
            this.priceDeficitUnitprice = priceDeficitUnitprice;
        }

        public double getPriceRiseValue() {
            return priceRiseValue;
        }

        public void setPriceRiseValue(double priceRiseValue) {
            this.priceRiseValue = priceRiseValue;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public String getPriceSettlementUnit() {
            return priceSettlementUnit;
        }

        public void setPriceSettlementUnit(String priceSettlementUnit) {
            this.priceSettlementUnit = priceSettlementUnit;
        }

        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public void setPriceSettlementUnitprice(double priceSettlementUnitprice) {
            this.priceSettlementUnitprice = priceSettlementUnitprice;
        }

        /**
         * priceType and truckingPriceId are ints and read as 0 when their keys are absent.
         */
        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getTruckingPriceId() {
            return truckingPriceId;
        }

        public void setTruckingPriceId(int truckingPriceId) {
            this.truckingPriceId = truckingPriceId;
        }

    }


    /**
     * Static nested bean for one step in the shipping's progress list. Instances reach callers
     * through getShippingProgressVOList.
     */
    public static class ShippingProgressVO implements Serializable {
        /**
         * 截止时间
         */
        private String receiptTime;

        /**
         * Never returns null: a null receiptTimeGk becomes "".
         */
        public String getReceiptTimeGk() {
            return receiptTimeGk == null ? "" : receiptTimeGk;
        }

        public void setReceiptTimeGk(String receiptTimeGk) {
            this.receiptTimeGk = receiptTimeGk;
        }

        /**
         * 关卡截止时间
         */
        private String receiptTimeGk;
        /**
         * 当前状态名称
         */
        private String statusName;
        /**
         * 当前状态id
         */
        private int statusId;
        /**
         * 环节名称
         */
        private String stepName;
        /**
         * 是否完成，0：未完成，1：完成
         */
        private int completed;

        /**
         * 环节描述
         */
        private String desc;

        /**
         * Returns stepShow raw, so the result may be null.
         */
        public String getStepShow() {
            return stepShow;
        }

        public void setStepShow(String stepShow) {
            this.stepShow = stepShow;
        }

        private String stepShow;
        /**
         * targetStatus, shippingProcessStatus and shippingDriverStatus are ints that read 0 when
         * missing. This shippingDriverStatus is independent of the field with the same name in the
         * outer bean.
         */
        private int targetStatus;

        public int getTargetStatus() {
            return targetStatus;
        }

        public void setTargetStatus(int targetStatus) {
            this.targetStatus = targetStatus;
        }

        public int getShippingProcessStatus() {
            return shippingProcessStatus;
        }

        public void setShippingProcessStatus(int shippingProcessStatus) {
            this.shippingProcessStatus = shippingProcessStatus;
        }

        public int getShippingDriverStatus() {
            return shippingDriverStatus;
        }

        public void setShippingDriverStatus(int shippingDriverStatus) {
            this.shippingDriverStatus = shippingDriverStatus;
        }

        private int shippingProcessStatus;
        private int shippingDriverStatus;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Per the field comment, 0 means not finished. An absent key also yields 0, so a step sent
         * without this key shows as unfinished.
         */
        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }

        /**
         * Never returns null: a null receiptTime becomes "".
         */
        public String getReceiptTime() {
            return receiptTime == null ? "" : receiptTime;
        }

        public void setReceiptTime(String receiptTime) {
            this.receiptTime = receiptTime;
        }

        /**
         * Returns statusName raw, unlike getStepName below, which maps null to "".
         */
        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        /**
         * Never returns null: a null stepName becomes "".
         */
        public String getStepName() {
            return stepName == null ? "" : stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }
    }

    /**
     * Static element type of the shippingGoodsList field. Its only value, goodsName, is read back
     * with null mapped to "".
     */
    public static class ShippingGoodsListBean implements Serializable {

        private String goodsName;

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

    /**
     * Non-static inner class with the same single goodsName field as ShippingGoodsListBean. Unlike
     * that class, its getter returns null raw, and each instance holds a reference to an enclosing
     * ShippingTakeBean.
     */
    public class GoodsListBean implements Serializable {
        /**
         * goodsName : 货物名称
         */

        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

    /**
     * Non-static inner class held by the orderProject field. Its hidden reference to the enclosing
     * bean is part of the object, so Java serialization of an OrderProject also writes that
     * enclosing ShippingTakeBean.
     */
    public class OrderProject implements Serializable {
        private int projectSettlementClass;

        /**
         * projectSettlementClass is an int and reads 0 when the key is missing.
         */
        public int getProjectSettlementClass() {
            return projectSettlementClass;
        }

        public void setProjectSettlementClass(int projectSettlementClass) {
            this.projectSettlementClass = projectSettlementClass;
        }
    }

    /**
     * Static nested bean for the trucking load address. It carries the company, detail line,
     * coordinates and an area object of its own nested AddressAreaBean type.
     */
    public static class TruckingLoadAddressBean implements Serializable {

        /**
         * This AddressAreaBean is the one declared inside this class. It is a different type from
         * the one with the same simple name inside TruckingUnLoadAddressBean, so outside code must
         * qualify which one it means.
         */
        private AddressAreaBean addressArea;

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        private String addressCompany;
        private String addressDetail;
        private double addressLon;
        private double addressLat;

        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        public double getAddressLat() {
            return addressLat;
        }

        public void setAddressLat(double addressLat) {
            this.addressLat = addressLat;
        }


        public AddressAreaBean getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(AddressAreaBean addressArea) {
            this.addressArea = addressArea;
        }


        /**
         * Never returns null: a null addressDetail becomes "". getAddressCompany above returns its
         * field raw.
         */
        public String getAddressDetail() {
            return addressDetail == null ? "" : addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        /**
         * Area data for the load address: area id, area name and province name, all returned raw
         * and possibly null.
         */
        public static class AddressAreaBean implements Serializable {

            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            private String areaId;
            private String provinceName;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }

    /**
     * Static nested bean for the trucking unload address. It has the same shape as
     * TruckingLoadAddressBean but its own area type, which adds an addressAreaId field.
     */
    public static class TruckingUnLoadAddressBean implements Serializable {

        private String addressCompany;

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        public double getAddressLat() {
            return addressLat;
        }

        public void setAddressLat(double addressLat) {
            this.addressLat = addressLat;
        }

        /**
         * Typed as the AddressAreaBean nested in this class, not the load-side one.
         */
        private AddressAreaBean addressArea;
        private String addressDetail;
        private double addressLon;
        private double addressLat;


        public AddressAreaBean getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(AddressAreaBean addressArea) {
            this.addressArea = addressArea;
        }


        /**
         * Never returns null: a null addressDetail becomes "".
         */
        public String getAddressDetail() {
            return addressDetail == null ? "" : addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        /**
         * Area data for the unload address. Besides areaId it keeps a separate addressAreaId
         * filled from its own key; neither is copied into the other.
         */
        public static class AddressAreaBean implements Serializable {

            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAddressAreaId() {
                return addressAreaId;
            }

            public void setAddressAreaId(String addressAreaId) {
                this.addressAreaId = addressAreaId;
            }

            private String areaId;
            private String addressAreaId;
            private String provinceName;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }

    /**
     * Static nested bean with the group's sign-off settings. Each value is an int that reads 0
     * when its key is missing.
     */
    public static class GroupBean implements Serializable {

        private int groupSignfactFlag;//签收方式，1-运单扫码签收、2-自动签收、3-客户审核签收、4-人工确认签收
        private int groupSignfenceFlag;//1:判断卸车，0：不判断
        /**
         * An int easily holds the 0 to 99999 range given on this field. Nothing here checks that
         * range.
         */
        private int groupSignfenceKm;//0-99999 距卸车地点距离不超过Nkm

        /**
         * Set from its own key and not derived from groupSignfenceFlag. Its distance lives in
         * groupSignfenceCarKm, which is separate from groupSignfenceKm.
         */
        private int groupSignfenceCarFlag;//车辆进圈自动签收

        public int getGroupSignfenceCarFlag() {
            return groupSignfenceCarFlag;
        }

        public void setGroupSignfenceCarFlag(int groupSignfenceCarFlag) {
            this.groupSignfenceCarFlag = groupSignfenceCarFlag;
        }

        public int getGroupSignfenceCarKm() {
            return groupSignfenceCarKm;
        }

        public void setGroupSignfenceCarKm(int groupSignfenceCarKm) {
            this.groupSignfenceCarKm = groupSignfenceCarKm;
        }

        /**
         * This distance and groupSignfenceKm are independent ints, and either one reads 0 when
         * absent.
         */
        private int groupSignfenceCarKm;//车辆进圈判定距离


        public int getGroupSignfactFlag() {
            return groupSignfactFlag;
        }

        public void setGroupSignfactFlag(int groupSignfactFlag) {
            this.groupSignfactFlag = groupSignfactFlag;
        }

        public int getGroupSignfenceFlag() {
            return groupSignfenceFlag;
        }

        public void setGroupSignfenceFlag(int groupSignfenceFlag) {
            this.groupSignfenceFlag = groupSignfenceFlag;
        }

        public int getGroupSignfenceKm() {
            return groupSignfenceKm;
        }

        public void setGroupSignfenceKm(int groupSignfenceKm) {
            this.groupSignfenceKm = groupSignfenceKm;
        }
    }

    /**
     * Static nested bean for one receipt. The outer bean uses it for both loadReceipt and
     * unloadReceipt.
     */
    public static class LoadReceiptBean implements Serializable {

        private String createTime;
        /**
         * The user ids are ints here, unlike the Object-typed user ids in the shipping address
         * beans.
         */
        private int createUserId;
        private String receiptBill;
        private String receiptImage;
        private String receiptImageAddress;
        /**
         * Coordinates attached to the receipt image as doubles. A missing key leaves 0.0.
         */
        private double receiptImageLat;
        private double receiptImageLon;
        private String receiptImageTime;
        private String receiptImageZip;
        private int receiptType;
        /**
         * An int here, while the outer bean's shippingId is a String. Matching a receipt to its
         * shipping needs a conversion, and an absent key reads as 0.
         */
        private int shippingId;
        private int shippingReceiptId;
        private String updateTime;
        private int updateUserId;

        public int getShippingReceiptId() {
            return shippingReceiptId;
        }

        public void setShippingReceiptId(int shippingReceiptId) {
            this.shippingReceiptId = shippingReceiptId;
        }

        public int getShippingId() {
            return shippingId;
        }

        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public int getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(int receiptType) {
            this.receiptType = receiptType;
        }

        public String getReceiptImage() {
            return receiptImage;
        }

        public void setReceiptImage(String receiptImage) {
            this.receiptImage = receiptImage;
        }

        public String getReceiptImageZip() {
            return receiptImageZip;
        }

        public void setReceiptImageZip(String receiptImageZip) {
            this.receiptImageZip = receiptImageZip;
        }

        public String getReceiptImageTime() {
            return receiptImageTime;
        }

        public void setReceiptImageTime(String receiptImageTime) {
            this.receiptImageTime = receiptImageTime;
        }

        public String getReceiptImageAddress() {
            return receiptImageAddress;
        }

        public void setReceiptImageAddress(String receiptImageAddress) {
            this.receiptImageAddress = receiptImageAddress;
        }

        public double getReceiptImageLon() {
            return receiptImageLon;
        }

        public void setReceiptImageLon(double receiptImageLon) {
            this.receiptImageLon = receiptImageLon;
        }

        public double getReceiptImageLat() {
            return receiptImageLat;
        }

        public void setReceiptImageLat(double receiptImageLat) {
            this.receiptImageLat = receiptImageLat;
        }

        public String getReceiptBill() {
            return receiptBill;
        }

        public void setReceiptBill(String receiptBill) {
            this.receiptBill = receiptBill;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }
    }

}
