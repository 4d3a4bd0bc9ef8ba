/*
 * Holds one shipment record read from JSON as a tree of plain holders: a root object with the
 * shipment's own fields, plus static nested classes for the truck leg and its price, the load and
 * unload addresses, the two receipts, the goods lines and the status-track entries. Gson binds
 * JSON keys to field names by reflection, and @SerializedName sends the keys createTime, groupId
 * and shippingId to X-suffixed fields in four of the nested classes. No method does more than read
 * or write one field, so there is no validation, no derived value and no required call order.
 * Missing or null JSON leaves objects and wrapper numbers null and primitives at 0 or 0.0.
 */
package ztzy.apk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingInfoBean {

    /**
     * Gson leaves a primitive untouched when the key is missing or its value is JSON null, so 0
     * here can mean either a real id of 0 or no id sent.
     */
    private int shippingId;
    /**
     * Stored as text exactly as received; a numeric JSON value such as 1001 is read by Gson into
     * the string "1001", so callers that compare codes should compare strings.
     */
    private String shippingCode;
    private int orderId;
    private int truckingId;
    /**
     * Time values in this class are kept as raw strings; nothing here parses them, so any format
     * check or conversion happens wherever they are displayed or compared.
     */
    private String truckingCreateTime;
    /**
     * Typed as TruckingPriceBeanX, which has five fields, unlike TruckingBean.truckingPrice, which
     * uses the wider Object-based TruckingPriceBean; the two JSON objects are mapped independently
     * and never merged.
     */
    private TruckingPriceBeanX truckingPrice;
    /**
     * Only the unit price and creation time are mapped from the order price object; any other keys
     * in that JSON object are ignored by Gson because no field matches them.
     */
    private OrderPriceBean orderPrice;
    private OrderProjectBean orderProject;
    private String shippingLoadTime;
    private String shippingUnloadTime;
    private String shippingInvoiceOther;
    /**
     * Held as int, so the JSON value must be a whole number; Gson rejects something like 1.5 for
     * an int field with a JsonSyntaxException that fails the whole record.
     */
    private int shippingAdvanceCard;
    /**
     * The amount fields from here down are int: a JSON amount of 12.5 fails parsing of the whole
     * record, while 12 is stored as 12; missing amounts read as 0, not null.
     */
    private int shippingAdvanceAmt;
    private int shippingDamageAmt;
    private int shippingOverdueAmt;
    private int shippingOtherAmt;
    private int shippingManagementAmt;
    /**
     * Text that goes with shippingOtherAmt; the two are filled separately, so a non-zero amount
     * can arrive with a null description or the other way round.
     */
    private String shippingOtherAmtDesc;
    /**
     * A flag held as an int rather than boolean, so the JSON must send a number; a JSON true or
     * false here makes Gson throw instead of converting it.
     */
    private int shippingPremiumFlag;
    private int shippingPremiumAmt;
    private int shippingInsuredAmt;
    /**
     * The one amount of the root class held as a double, so a value such as 12.5 is kept as 12.5
     * here, while the same value would be rejected by the int amount fields above.
     */
    private double shippingPayAmt;
    private String shippingPayTime;
    /**
     * The numeric status and its display name are separate fields; nothing here keeps them
     * consistent, so code that changes one locally must change the other too.
     */
    private int shippingStatus;
    private String shippingStatusName;
    private String createTime;
    /**
     * Both receipt objects stay null until the server sends them, so screens reading image or bill
     * fields must check for null first.
     */
    private LoadReceiptBean loadReceipt;
    private UnloadReceiptBean unloadReceipt;
    /**
     * Gson builds the list and its ShippingGoodsListBean elements from the field's generic type;
     * when the key is absent the field stays null, not an empty list.
     */
    private List<ShippingGoodsListBean> shippingGoodsList;
    /**
     * Entries keep the order of the JSON array; nothing in this class sorts them, including by the
     * sort field of each entry.
     */
    private List<ShippingStatusTrackListBean> shippingStatusTrackList;
    /**
     * An int field: absent in JSON it reads as 0, which callers cannot tell apart from a mode sent
     * as 0.
     */
    private int transportModeSimple;
    /**
     * Plain text, kept as received; no set of allowed values is checked here.
     */
    private String shippingSource;

    /**
     * Also present inside TruckingBean; the two are filled from different JSON levels and are not
     * synchronised, so they may differ or one may be null.
     */
    private String orderCode;
    /**
     * Kept as a string even though it holds a score, so arithmetic needs an explicit parse that
     * must handle null and non-numeric text.
     */
    private String  creditTotalScore;//信用分
    private String  zydd;//订单号
    /**
     * Station codes are kept as raw text with no lookup or validation in this class.
     */
    private String  dzDbm;//到站代码
    private String  fzDbm;//发站代码
    private String  djMc;//到局名称
    private String  fjMc;//发局名称
    private String  expressType;//快递类型
    /**
     * Like the other time fields this is raw text, and it is null when the server leaves it out.
     */
    private String  shippingReceiveTime;//待出发时间
    /**
     * The nested truck-leg object; null when absent, and its ids and order code duplicate root
     * fields without being linked to them.
     */
    private TruckingBean trucking;
    /**
     * Three String fields share one declaration; each is still a separate JSON key filled
     * independently and null when missing.
     */
    private String driverName,driverMobile,carCode;
    /**
     * Both address holders use the same shape but distinct types, and the JSON keys are spelled
     * shippingLoadAddress and shippingUnLoadAddress with a capital L in Un-Load.
     */
    private ShippingLoadAddressBean shippingLoadAddress;
    private ShippingUnLoadAddressBean shippingUnLoadAddress;

    /**
     * Setters in this class only replace the stored reference; the passed object is kept as is, so
     * later changes to it by the caller show through the getter.
     */
    public void setShippingLoadAddress(ShippingLoadAddressBean shippingLoadAddress) {
        this.shippingLoadAddress = shippingLoadAddress;
    }

    /**
     * Returns null when the unload address was not sent, so callers must check before reading its
     * fields.
     */
    public ShippingUnLoadAddressBean getShippingUnLoadAddress() {
        return shippingUnLoadAddress;
    }

    public ShippingLoadAddressBean getShippingLoadAddress() {
        return shippingLoadAddress;
    }

    public void setShippingUnLoadAddress(ShippingUnLoadAddressBean shippingUnLoadAddress) {
        this.shippingUnLoadAddress = shippingUnLoadAddress;
    }

    /**
     * Returns 0 both for a missing key and for a mode sent as 0.
     */
    public int getTransportModeSimple() {
        return transportModeSimple;
    }

    public void setTransportModeSimple(int transportModeSimple) {
        this.transportModeSimple = transportModeSimple;
    }

    public String getShippingSource() {
        return shippingSource;
    }

    public void setShippingSource(String shippingSource) {
        this.shippingSource = shippingSource;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getFjMc() {
        return fjMc;
    }

    public void setFjMc(String fjMc) {
        this.fjMc = fjMc;
    }

    public String getDjMc() {
        return djMc;
    }

    public void setDjMc(String djMc) {
        this.djMc = djMc;
    }

    public String getFzDbm() {
        return fzDbm;
    }

    public void setFzDbm(String fzDbm) {
        this.fzDbm = fzDbm;
    }

    public String getDzDbm() {
        return dzDbm;
    }

    public void setDzDbm(String dzDbm) {
        this.dzDbm = dzDbm;
    }

    public String getZydd() {
        return zydd;
    }

    public void setZydd(String zydd) {
        this.zydd = zydd;
    }

    public String getShippingReceiveTime() {
        return shippingReceiveTime;
    }

    public void setShippingReceiveTime(String shippingReceiveTime) {
        this.shippingReceiveTime = shippingReceiveTime;
    }

    public String getCreditTotalScore() {
        return creditTotalScore;
    }

    public void setCreditTotalScore(String creditTotalScore) {
        this.creditTotalScore = creditTotalScore;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * what every other holder of this bean sees.
     */
    public List<ShippingStatusTrackListBean> getShippingStatusTrackList() {
        return shippingStatusTrackList;
    }

    public void setShippingStatusTrackList(List<ShippingStatusTrackListBean> shippingStatusTrackList) {
        this.shippingStatusTrackList = shippingStatusTrackList;
    }

    /**
     * Returns 0 when the id was missing or null in the JSON.
     */
    public int getShippingId() {
        return shippingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getTruckingId() {
        return truckingId;
    }

    public void setTruckingId(int truckingId) {
        this.truckingId = truckingId;
    }

    /**
     * Null when the JSON had no trucking object; reading its fields without a check throws
     * NullPointerException.
     */
    public TruckingBean getTrucking() {
        return trucking;
    }

    public void setTrucking(TruckingBean trucking) {
        this.trucking = trucking;
    }


    /**
     * Returns the five-field TruckingPriceBeanX, not the TruckingPriceBean used inside
     * TruckingBean.
     */
    public TruckingPriceBeanX getTruckingPrice() {
        return truckingPrice;
    }

    public void setTruckingPrice(TruckingPriceBeanX truckingPrice) {
        this.truckingPrice = truckingPrice;
    }


    /**
     * Null when no order price was sent.
     */
    public OrderPriceBean getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(OrderPriceBean orderPrice) {
        this.orderPrice = orderPrice;
    }

    public OrderProjectBean getOrderProject() {
        return orderProject;
    }

    public void setOrderProject(OrderProjectBean orderProject) {
        this.orderProject = orderProject;
    }

    public String getTruckingCreateTime() {
        return truckingCreateTime;
    }

    public void setTruckingCreateTime(String truckingCreateTime) {
        this.truckingCreateTime = truckingCreateTime;
    }

    /**
     * Driver and vehicle text come straight from JSON and may be null.
     */
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getShippingLoadTime() {
        return shippingLoadTime;
    }

    public void setShippingLoadTime(String shippingLoadTime) {
        this.shippingLoadTime = shippingLoadTime;
    }

    public String getShippingUnloadTime() {
        return shippingUnloadTime;
    }

    public void setShippingUnloadTime(String shippingUnloadTime) {
        this.shippingUnloadTime = shippingUnloadTime;
    }

    public String getShippingInvoiceOther() {
        return shippingInvoiceOther;
    }

    public void setShippingInvoiceOther(String shippingInvoiceOther) {
        this.shippingInvoiceOther = shippingInvoiceOther;
    }

    public int getShippingAdvanceCard() {
        return shippingAdvanceCard;
    }

    public void setShippingAdvanceCard(int shippingAdvanceCard) {
        this.shippingAdvanceCard = shippingAdvanceCard;
    }

    /**
     * Returns 0 for both a missing amount and an amount sent as 0.
     */
    public int getShippingAdvanceAmt() {
        return shippingAdvanceAmt;
    }

    public void setShippingAdvanceAmt(int shippingAdvanceAmt) {
        this.shippingAdvanceAmt = shippingAdvanceAmt;
    }

    public int getShippingDamageAmt() {
        return shippingDamageAmt;
    }

    public void setShippingDamageAmt(int shippingDamageAmt) {
        this.shippingDamageAmt = shippingDamageAmt;
    }

    public int getShippingOverdueAmt() {
        return shippingOverdueAmt;
    }

    public void setShippingOverdueAmt(int shippingOverdueAmt) {
        this.shippingOverdueAmt = shippingOverdueAmt;
    }

    public int getShippingOtherAmt() {
        return shippingOtherAmt;
    }

    public void setShippingOtherAmt(int shippingOtherAmt) {
        this.shippingOtherAmt = shippingOtherAmt;
    }

    public int getShippingManagementAmt() {
        return shippingManagementAmt;
    }

    public void setShippingManagementAmt(int shippingManagementAmt) {
        this.shippingManagementAmt = shippingManagementAmt;
    }

    public String getShippingOtherAmtDesc() {
        return shippingOtherAmtDesc;
    }

    public void setShippingOtherAmtDesc(String shippingOtherAmtDesc) {
        this.shippingOtherAmtDesc = shippingOtherAmtDesc;
    }

    /**
     * Returns the raw int flag; which values mean what is not defined in this class.
     */
    public int getShippingPremiumFlag() {
        return shippingPremiumFlag;
    }

    public void setShippingPremiumFlag(int shippingPremiumFlag) {
        this.shippingPremiumFlag = shippingPremiumFlag;
    }

    public int getShippingPremiumAmt() {
        return shippingPremiumAmt;
    }

    public void setShippingPremiumAmt(int shippingPremiumAmt) {
        this.shippingPremiumAmt = shippingPremiumAmt;
    }

    public int getShippingInsuredAmt() {
        return shippingInsuredAmt;
    }

    public void setShippingInsuredAmt(int shippingInsuredAmt) {
        this.shippingInsuredAmt = shippingInsuredAmt;
    }

    /**
     * The setter appears before its getter here; order of declaration has no effect on Java or on
     * Gson's field binding.
     */
    public void setShippingPayAmt(double shippingPayAmt) {
        this.shippingPayAmt = shippingPayAmt;
    }

    /**
     * Returns 0.0 when the amount was missing; no rounding is applied to the stored double.
     */
    public double getShippingPayAmt() {
        return shippingPayAmt;
    }

    public String getShippingPayTime() {
        return shippingPayTime;
    }

    public void setShippingPayTime(String shippingPayTime) {
        this.shippingPayTime = shippingPayTime;
    }

    /**
     * Returns the numeric status; shippingStatusName is a separate field and is not derived from
     * it.
     */
    public int getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getShippingStatusName() {
        return shippingStatusName;
    }

    public void setShippingStatusName(String shippingStatusName) {
        this.shippingStatusName = shippingStatusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Null until a load receipt exists in the JSON.
     */
    public LoadReceiptBean getLoadReceipt() {
        return loadReceipt;
    }

    public void setLoadReceipt(LoadReceiptBean loadReceipt) {
        this.loadReceipt = loadReceipt;
    }

    public UnloadReceiptBean getUnloadReceipt() {
        return unloadReceipt;
    }

    public void setUnloadReceipt(UnloadReceiptBean unloadReceipt) {
        this.unloadReceipt = unloadReceipt;
    }

    /**
     * May return null rather than an empty list; callers that loop must guard for that.
     */
    public List<ShippingGoodsListBean>getShippingGoodsList() {
        return shippingGoodsList;
    }

    public void setShippingGoodsList(List<ShippingGoodsListBean> shippingGoodsList) {
        this.shippingGoodsList = shippingGoodsList;
    }

    /**
     * Static, so Gson can create it without an outer ShippingInfoBean instance; it holds the truck
     * leg of the shipment with its own ids, price, addresses and audit fields.
     */
    public static class TruckingBean {
        /**
         * Filled from the nested JSON object only; the root truckingId and orderId are separate
         * copies that this class neither reads nor updates.
         */
        private int truckingId;
        private int orderId;
        private String orderCode;
        private int groupId;
        private String truckingCode;
        private int truckingProjectId;
        private int truckingPriceId;
        /**
         * Typed as the nested TruckingPriceBean, whose fields are mostly Object, so reading a
         * value usually needs an instanceof check and a cast.
         */
        private TruckingPriceBean truckingPrice;
        private int truckingOrderPriceId;
        private int truckingLoadAddressId;
        private int truckingUnloadAddressId;
        /**
         * Unit text kept as received; it is not combined with truckingFreightTotal anywhere in
         * this class.
         */
        private String truckingFreightUnit;
        /**
         * A Double wrapper, unlike most numbers here, so a missing total stays null rather than
         * 0.0.
         */
        private Double truckingFreightTotal;
        private String truckingLoadTime;
        private String truckingUnloadTime;
        /**
         * Int value whose meaning is not fixed in this class; absent in JSON it reads as 0.
         */
        private int truckingUnloadSettlement;
        private int truckingManagementAmt;
        private String truckingOtherAmtDesc;
        private int truckingOtherAmt;
        /**
         * Held as String although the root advance amount is int; a JSON number such as 300
         * arrives here as the text "300".
         */
        private String truckingAdvanceAmt;
        private String truckingAdvanceCard;
        /**
         * Numeric status with no matching name field in this class.
         */
        private int truckingStatus;
        private String createTime;
        private int createUserId;
        private String updateTime;
        private int updateUserId;

        /**
         * Load and unload address objects of the truck leg; each is null when its JSON key is
         * absent.
         */
        private TruckingLoadAddressBean truckingLoadAddress;
        private TruckingUnLoadAddressBean truckingUnLoadAddress;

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

        public int getTruckingId() {
            return truckingId;
        }

        public void setTruckingId(int truckingId) {
            this.truckingId = truckingId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getTruckingCode() {
            return truckingCode;
        }

        public void setTruckingCode(String truckingCode) {
            this.truckingCode = truckingCode;
        }

        public int getTruckingProjectId() {
            return truckingProjectId;
        }

        public void setTruckingProjectId(int truckingProjectId) {
            this.truckingProjectId = truckingProjectId;
        }

        public int getTruckingPriceId() {
            return truckingPriceId;
        }

        public void setTruckingPriceId(int truckingPriceId) {
            this.truckingPriceId = truckingPriceId;
        }

        public TruckingPriceBean getTruckingPrice() {
            return truckingPrice;
        }

        public void setTruckingPrice(TruckingPriceBean truckingPrice) {
            this.truckingPrice = truckingPrice;
        }

        public int getTruckingOrderPriceId() {
            return truckingOrderPriceId;
        }

        public void setTruckingOrderPriceId(int truckingOrderPriceId) {
            this.truckingOrderPriceId = truckingOrderPriceId;
        }

        public int getTruckingLoadAddressId() {
            return truckingLoadAddressId;
        }

        public void setTruckingLoadAddressId(int truckingLoadAddressId) {
            this.truckingLoadAddressId = truckingLoadAddressId;
        }

        public int getTruckingUnloadAddressId() {
            return truckingUnloadAddressId;
        }

        public void setTruckingUnloadAddressId(int truckingUnloadAddressId) {
            this.truckingUnloadAddressId = truckingUnloadAddressId;
        }

        public String getTruckingFreightUnit() {
            return truckingFreightUnit;
        }

        public void setTruckingFreightUnit(String truckingFreightUnit) {
            this.truckingFreightUnit = truckingFreightUnit;
        }

        /**
         * May return null; unboxing it into a double without a null check throws
         * NullPointerException.
         */
        public Double getTruckingFreightTotal() {
            return truckingFreightTotal;
        }

        public void setTruckingFreightTotal(Double truckingFreightTotal) {
            this.truckingFreightTotal = truckingFreightTotal;
        }

        public String getTruckingLoadTime() {
            return truckingLoadTime;
        }

        public void setTruckingLoadTime(String truckingLoadTime) {
            this.truckingLoadTime = truckingLoadTime;
        }

        public String getTruckingUnloadTime() {
            return truckingUnloadTime;
        }

        public void setTruckingUnloadTime(String truckingUnloadTime) {
            this.truckingUnloadTime = truckingUnloadTime;
        }

        public int getTruckingUnloadSettlement() {
            return truckingUnloadSettlement;
        }

        public void setTruckingUnloadSettlement(int truckingUnloadSettlement) {
            this.truckingUnloadSettlement = truckingUnloadSettlement;
        }

        public int getTruckingManagementAmt() {
            return truckingManagementAmt;
        }

        public void setTruckingManagementAmt(int truckingManagementAmt) {
            this.truckingManagementAmt = truckingManagementAmt;
        }

        public String getTruckingOtherAmtDesc() {
            return truckingOtherAmtDesc;
        }

        public void setTruckingOtherAmtDesc(String truckingOtherAmtDesc) {
            this.truckingOtherAmtDesc = truckingOtherAmtDesc;
        }

        public int getTruckingOtherAmt() {
            return truckingOtherAmt;
        }

        public void setTruckingOtherAmt(int truckingOtherAmt) {
            this.truckingOtherAmt = truckingOtherAmt;
        }

        /**
         * Returns text, so arithmetic needs a parse that handles null and non-numeric strings.
         */
        public String getTruckingAdvanceAmt() {
            return truckingAdvanceAmt;
        }

        public void setTruckingAdvanceAmt(String truckingAdvanceAmt) {
            this.truckingAdvanceAmt = truckingAdvanceAmt;
        }

        public String getTruckingAdvanceCard() {
            return truckingAdvanceCard;
        }

        public void setTruckingAdvanceCard(String truckingAdvanceCard) {
            this.truckingAdvanceCard = truckingAdvanceCard;
        }

        public int getTruckingStatus() {
            return truckingStatus;
        }

        public void setTruckingStatus(int truckingStatus) {
            this.truckingStatus = truckingStatus;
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

        /**
         * Price rule of the truck leg. Most fields are Object, so with Gson's default settings a
         * JSON number becomes a Double, a string a String, an object a map and an array a list;
         * callers must check the runtime type before casting.
         */
        public static class TruckingPriceBean {
            /**
             * Example: a JSON priceId of 5 comes back from getPriceId as the Double 5.0 under
             * Gson's default number handling, so casting it to Integer throws ClassCastException.
             */
            private Object priceId;
            private Object groupId;
            private Object projectId;
            private Object priceType;
            private Object priceName;
            private Object priceDeficitWay;
            private Object priceDeficitValue;
            private Object priceDeficitUnitprice;
            private Object priceRiseWay;
            private Object priceRiseValue;
            private Object priceRiseUnitprice;
            private Object priceDamageDeduct;
            private Object priceOverdueDeduct;
            private Object priceOtherDeduct;
            private Object priceStatus;
            private String createTime;
            /**
             * Unlike the Object fields above, the audit user ids are int, so a fractional or
             * boolean value here fails the whole record.
             */
            private int createUserId;
            private String updateTime;
            private int updateUserId;
            /**
             * Any nested JSON object under this key is kept untyped, as a map, not as a bean.
             */
            private Object project;
            /**
             * Held as int while truckingId just below is Object, so the two ids must be read
             * differently.
             */
            private int truckingPriceId;
            private Object truckingId;

            /**
             * Getters in this class return the untyped value as stored; no conversion to a number
             * or string is done.
             */
            public Object getPriceId() {
                return priceId;
            }

            public void setPriceId(Object priceId) {
                this.priceId = priceId;
            }

            public Object getGroupId() {
                return groupId;
            }

            public void setGroupId(Object groupId) {
                this.groupId = groupId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public Object getPriceType() {
                return priceType;
            }

            public void setPriceType(Object priceType) {
                this.priceType = priceType;
            }

            public Object getPriceName() {
                return priceName;
            }

            public void setPriceName(Object priceName) {
                this.priceName = priceName;
            }

            public Object getPriceDeficitWay() {
                return priceDeficitWay;
            }

            public void setPriceDeficitWay(Object priceDeficitWay) {
                this.priceDeficitWay = priceDeficitWay;
            }

            public Object getPriceDeficitValue() {
                return priceDeficitValue;
            }

            public void setPriceDeficitValue(Object priceDeficitValue) {
                this.priceDeficitValue = priceDeficitValue;
            }

            public Object getPriceDeficitUnitprice() {
                return priceDeficitUnitprice;
            }

            public void setPriceDeficitUnitprice(Object priceDeficitUnitprice) {
                this.priceDeficitUnitprice = priceDeficitUnitprice;
            }

            public Object getPriceRiseWay() {
                return priceRiseWay;
            }

            public void setPriceRiseWay(Object priceRiseWay) {
                this.priceRiseWay = priceRiseWay;
            }

            public Object getPriceRiseValue() {
                return priceRiseValue;
            }

            public void setPriceRiseValue(Object priceRiseValue) {
                this.priceRiseValue = priceRiseValue;
            }

            public Object getPriceRiseUnitprice() {
                return priceRiseUnitprice;
            }

            public void setPriceRiseUnitprice(Object priceRiseUnitprice) {
                this.priceRiseUnitprice = priceRiseUnitprice;
            }

            public Object getPriceDamageDeduct() {
                return priceDamageDeduct;
            }

            public void setPriceDamageDeduct(Object priceDamageDeduct) {
                this.priceDamageDeduct = priceDamageDeduct;
            }

            public Object getPriceOverdueDeduct() {
                return priceOverdueDeduct;
            }

            public void setPriceOverdueDeduct(Object priceOverdueDeduct) {
                this.priceOverdueDeduct = priceOverdueDeduct;
            }

            public Object getPriceOtherDeduct() {
                return priceOtherDeduct;
            }

            public void setPriceOtherDeduct(Object priceOtherDeduct) {
                this.priceOtherDeduct = priceOtherDeduct;
            }

            public Object getPriceStatus() {
                return priceStatus;
            }

            public void setPriceStatus(Object priceStatus) {
                this.priceStatus = priceStatus;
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

            public Object getProject() {
                return project;
            }

            public void setProject(Object project) {
                this.project = project;
            }

            public int getTruckingPriceId() {
                return truckingPriceId;
            }

            public void setTruckingPriceId(int truckingPriceId) {
                this.truckingPriceId = truckingPriceId;
            }

            public Object getTruckingId() {
                return truckingId;
            }

            public void setTruckingId(Object truckingId) {
                this.truckingId = truckingId;
            }
        }
    }

    /**
     * Unload address of the truck leg, with the same seven fields as TruckingLoadAddressBean but a
     * separate type.
     */
    public static class TruckingUnLoadAddressBean {
        /**
         * Int ids here read as 0 when missing, unlike the Object-typed ids of the shipping address
         * beans below.
         */
        private int addressAreaId;
        private String addressCompany;
        private String addressContactMobile;
        private String addressContacter;
        private String addressDetail;
        /**
         * Int type code; the allowed values are not defined in this class.
         */
        private int addressType;
        /**
         * Id of this address row, 0 when the JSON omits it.
         */
        private int truckingAddressId;

        public int getAddressAreaId() {
            return addressAreaId;
        }

        public void setAddressAreaId(int addressAreaId) {
            this.addressAreaId = addressAreaId;
        }

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public String getAddressContactMobile() {
            return addressContactMobile;
        }

        public void setAddressContactMobile(String addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public int getAddressType() {
            return addressType;
        }

        public void setAddressType(int addressType) {
            this.addressType = addressType;
        }

        public int getTruckingAddressId() {
            return truckingAddressId;
        }

        public void setTruckingAddressId(int truckingAddressId) {
            this.truckingAddressId = truckingAddressId;
        }
    }

    /**
     * Load address of the truck leg; same field set as the unload variant, so a change to one
     * shape is not applied to the other automatically.
     */
    public static class TruckingLoadAddressBean {
        private int addressAreaId;
        private String addressCompany;
        private String addressContactMobile;
        private String addressContacter;
        private String addressDetail;
        private int addressType;
        private int truckingAddressId;

        public int getAddressAreaId() {
            return addressAreaId;
        }

        public void setAddressAreaId(int addressAreaId) {
            this.addressAreaId = addressAreaId;
        }

        public String getAddressCompany() {
            return addressCompany;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public String getAddressContactMobile() {
            return addressContactMobile;
        }

        public void setAddressContactMobile(String addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public int getAddressType() {
            return addressType;
        }

        public void setAddressType(int addressType) {
            this.addressType = addressType;
        }

        public int getTruckingAddressId() {
            return truckingAddressId;
        }

        public void setTruckingAddressId(int truckingAddressId) {
            this.truckingAddressId = truckingAddressId;
        }
    }

    /**
     * Unload address of the shipment. Its fields are split into a block before the accessors and a
     * block after them; Gson binds declared fields wherever they sit, so both blocks are filled.
     */
    public static class ShippingUnLoadAddressBean {

        private String addressProvinceName;
        private Object addressProvinceId;
        private Object addressDesc;
        private Object addressType;
        /**
         * The JSON key createTime fills createTimeX; adding another field that also maps to
         * createTime in this class makes Gson throw, because one class cannot declare two fields
         * with the same JSON name.
         */
        @SerializedName("createTime")
        private Object createTimeX;
        /**
         * Object-typed, so a time string arrives as String and a numeric timestamp as Double.
         */
        private Object updateTime;
        private Object addressAreaId;
        private String addressContacter;
        private Object addressId;
        /**
         * JSON key groupId fills this field; the accessor names follow the field, getGroupIdX, not
         * the key.
         */
        @SerializedName("groupId")
        private Object groupIdX;
        private Object userIds;
        private String addressAreaName;
        /**
         * Longitude as a primitive double: 0.0 when absent, which is indistinguishable from a real
         * zero. Its latitude partner is declared in the later field block.
         */
        private double addressLon;
        /**
         * Object-typed, so a mobile number sent as a JSON number becomes a Double and may print in
         * exponent form when converted to text.
         */
        private Object addressContactMobile;
        /**
         * JSON key shippingId fills this field; kept as Object, so a numeric id reads back as a
         * Double.
         */
        @SerializedName("shippingId")
        private Object shippingIdX;
        private Object addressArea;
        private Object projectId;
        private Object project;

        /**
         * Returns the raw Object id, typically a Double when the JSON sent a number.
         */
        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        /**
         * Named after the field, not after the JSON key groupId.
         */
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

        public Object getAddressAreaId() {
            return addressAreaId;
        }

        public void setAddressAreaId(Object addressAreaId) {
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

        /**
         * Returns 0.0 when the coordinate was missing.
         */
        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        /**
         * Reads addressLat, which is declared in the second field block at the end of the class.
         */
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

        /**
         * Returns Object; call toString or check its type before using it as a phone number.
         */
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

        /**
         * Returns the one int id of this class; 0 when absent.
         */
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

        /**
         * Second field block. Java allows fields after methods, and Gson sees these exactly like
         * the first block.
         */
        private String addressCompany;
        private Object addressStatus;
        private Object addressContactIdentity;
        private Object createUserId;
        private Object updateUserId;

        private Object userId;
        /**
         * The only primitive id in this class, so unlike the Object ids it reads as 0 when
         * missing.
         */
        private int shippingAddressId;

        private Object addressCityId;
        private String addressCityName;
        private String addressDetail;
        /**
         * Latitude as a primitive double, 0.0 when absent.
         */
        private double addressLat;
    }

    /**
     * Load address of the shipment, with the same field set, annotations and split field blocks as
     * ShippingUnLoadAddressBean; changes to one shape are not carried into the other.
     */
    public static class ShippingLoadAddressBean {

        private String addressProvinceName;
        private Object addressProvinceId;
        private Object addressDesc;
        private Object addressType;
        /**
         * JSON createTime fills createTimeX, as in the unload variant; a second field mapped to
         * createTime would make Gson throw.
         */
        @SerializedName("createTime")
        private Object createTimeX;
        private Object updateTime;
        private Object addressAreaId;
        private String addressContacter;
        private Object addressId;
        @SerializedName("groupId")
        private Object groupIdX;
        private Object userIds;
        private String addressAreaName;
        /**
         * Longitude, 0.0 when absent; the latitude field sits in the later block.
         */
        private double addressLon;
        private Object addressContactMobile;
        @SerializedName("shippingId")
        private Object shippingIdX;
        private Object addressArea;
        private Object projectId;
        private Object project;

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

        public Object getAddressAreaId() {
            return addressAreaId;
        }

        public void setAddressAreaId(Object addressAreaId) {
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

        /**
         * Reads addressLat from the second field block; returns 0.0 when the JSON omitted it.
         */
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

        /**
         * Second block of fields after the accessors; bound by Gson the same as the first block.
         */
        private String addressCompany;
        private Object addressStatus;
        private Object addressContactIdentity;
        private Object createUserId;
        private Object updateUserId;

        private Object userId;
        private int shippingAddressId;

        private Object addressCityId;
        private String addressCityName;
        private String addressDetail;
        private double addressLat;
    }

    /**
     * The five-field price object attached directly to the shipment, distinct from
     * TruckingBean.TruckingPriceBean.
     */
    public static class TruckingPriceBeanX {
        /**
         * Primitive double, so a missing unit price reads as 0.0.
         */
        private double priceSettlementUnitprice;
        /**
         * Deduction values are held as text; a numeric JSON value such as 50 is stored as "50", so
         * any sum must parse these first.
         */
        private String priceDamageDeduct;
        private String priceOverdueDeduct;
        private String priceOtherDeduct;
        private String createTime;

        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public void setPriceSettlementUnitprice(double priceSettlementUnitprice) {
            this.priceSettlementUnitprice = priceSettlementUnitprice;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Order-level price holder with two fields; Gson fills fields by reflection, so
     * priceSettlementUnitprice is populated from JSON even though this class offers only a getter
     * for it.
     */
    public static class OrderPriceBean {
        private double priceSettlementUnitprice;
        private String createTime;

        /**
         * Returns 0.0 when the JSON omits the unit price.
         */
        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Project data of the order, reduced to a settlement class and a creation time.
     */
    public static class OrderProjectBean {
        /**
         * Int code, 0 when missing; its values are not defined in this class.
         */
        private int projectSettlementClass;
        private String createTime;

        public int getProjectSettlementClass() {
            return projectSettlementClass;
        }

        public void setProjectSettlementClass(int projectSettlementClass) {
            this.projectSettlementClass = projectSettlementClass;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Load receipt of the shipment, with the same sixteen fields as UnloadReceiptBean but a
     * separate type.
     */
    public static class LoadReceiptBean {
        private int shippingReceiptId;
        private int shippingId;
        /**
         * Int type code distinguishing receipt kinds; not checked against the field it is stored
         * in.
         */
        private int receiptType;
        /**
         * Image reference and its zip counterpart are separate strings, and either may be null.
         */
        private String receiptImage;
        private String receiptImageZip;
        private String receiptImageTime;
        private String receiptImageAddress;
        /**
         * Primitive doubles: a receipt without location data reads as 0.0, 0.0 rather than null.
         */
        private double receiptImageLon;
        private double receiptImageLat;
        /**
         * Bill reference with its own zip and time fields, all plain text.
         */
        private String receiptBill;
        private String receiptBillZip;
        private String receiptBillTime;
        private String createTime;
        private int createUserId;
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

        public String getReceiptBillZip() {
            return receiptBillZip;
        }

        public void setReceiptBillZip(String receiptBillZip) {
            this.receiptBillZip = receiptBillZip;
        }

        public String getReceiptBillTime() {
            return receiptBillTime;
        }

        public void setReceiptBillTime(String receiptBillTime) {
            this.receiptBillTime = receiptBillTime;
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

    /**
     * Unload receipt of the shipment, with the same field set as LoadReceiptBean; the two are
     * filled from different JSON keys.
     */
    public static class UnloadReceiptBean {
        private int shippingReceiptId;
        private int shippingId;
        private int receiptType;
        private String receiptImage;
        private String receiptImageZip;
        private String receiptImageTime;
        private String receiptImageAddress;
        private double receiptImageLon;
        private double receiptImageLat;
        private String receiptBill;
        private String receiptBillZip;
        private String receiptBillTime;
        private String createTime;
        private int createUserId;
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

        public String getReceiptBillZip() {
            return receiptBillZip;
        }

        public void setReceiptBillZip(String receiptBillZip) {
            this.receiptBillZip = receiptBillZip;
        }

        public String getReceiptBillTime() {
            return receiptBillTime;
        }

        public void setReceiptBillTime(String receiptBillTime) {
            this.receiptBillTime = receiptBillTime;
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

    /**
     * One goods line of the shipment; the root list holds these in JSON array order.
     */
    public static class ShippingGoodsListBean {
        private String goodsName;
        /**
         * The JSON key must be exactly goodType, without the s used in goodsName, or the value is
         * not filled.
         */
        private String goodType;
        private String goodsClass;
        private String goodsSettlementUnit;
        /**
         * Weights and volume are Double wrappers, so missing values are null and must be checked
         * before unboxing.
         */
        private Double goodsGrossWeight;
        private Double goodsNetWeight;
        private Double goodsVolume;
        /**
         * Primitive int: a missing quantity reads as 0 and a fractional quantity makes parsing
         * fail.
         */
        private int goodsQty;
        /**
         * Null when not sent; no sum across lines is computed here.
         */
        private Double goodsSettlementTotal;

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

        public String getGoodsClass() {
            return goodsClass;
        }

        public void setGoodsClass(String goodsClass) {
            this.goodsClass = goodsClass;
        }

        public String getGoodsSettlementUnit() {
            return goodsSettlementUnit;
        }

        public void setGoodsSettlementUnit(String goodsSettlementUnit) {
            this.goodsSettlementUnit = goodsSettlementUnit;
        }

        public Double getGoodsGrossWeight() {
            return goodsGrossWeight;
        }

        public void setGoodsGrossWeight(Double goodsGrossWeight) {
            this.goodsGrossWeight = goodsGrossWeight;
        }

        public Double getGoodsNetWeight() {
            return goodsNetWeight;
        }

        public void setGoodsNetWeight(Double goodsNetWeight) {
            this.goodsNetWeight = goodsNetWeight;
        }

        public Double getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(Double goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public int getGoodsQty() {
            return goodsQty;
        }

        public void setGoodsQty(int goodsQty) {
            this.goodsQty = goodsQty;
        }

        public Double getGoodsSettlementTotal() {
            return goodsSettlementTotal;
        }

        public void setGoodsSettlementTotal(Double goodsSettlementTotal) {
            this.goodsSettlementTotal = goodsSettlementTotal;
        }
    }

    /**
     * One entry of the shipment's status track; these arrive as a list and are stored in JSON
     * order.
     */
    public static class ShippingStatusTrackListBean {
        private int id;
        /**
         * JSON shippingId fills this int; a missing or null value leaves 0.
         */
        @SerializedName("shippingId")
        private int shippingIdX;
        private int statusId;
        /**
         * Int code of the progress step, separate from statusId and targetStatus.
         */
        private int shippingProgressStatus;
        /**
         * Coordinates here are Object, so a numeric value arrives as a Double and a quoted one as
         * a String; check the runtime type before use.
         */
        private Object receiptLon;
        private Object receiptLat;
        private Object receiptAddress;
        /**
         * A second set of location fields, typed Object like the first set.
         */
        private Object receiptLonZj;
        private Object receiptLatZj;
        private Object receiptAddressZj;
        private Object receiptImage;
        private Object receiptImageZip;
        private Object receiptBill;
        private Object receiptBillZip;
        /**
         * receiptTime is a String, while receiptTimeGk below is Object and may hold any JSON type.
         */
        private String receiptTime;
        private Object receiptTimeGk;
        /**
         * Int value, 0 when absent; its meaning is not fixed here.
         */
        private int completed;
        /**
         * JSON createTime fills createTimeX, held as Object, while updateTime below is a String.
         */
        @SerializedName("createTime")
        private Object createTimeX;
        private Object createUserId;
        private String updateTime;
        private Object updateUserId;
        /**
         * Name and display value come in pairs here (statusName/statusShow, stepName/stepShow),
         * each filled separately.
         */
        private String statusName;
        private int statusShow;
        private String stepName;
        private int stepShow;
        private int targetStatus;
        private String targetStatusName;
        /**
         * Only stored; this class does not sort entries by it, so ordering by sort must be done by
         * the caller.
         */
        private int sort;
        /**
         * Creator role and name are String, while the update pair below is Object.
         */
        private String createRoleName;
        private String createUserName;
        /**
         * Object-typed, so check for null and type before use as text.
         */
        private Object updateRoleName;
        private Object updateUserName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns 0 when the JSON shippingId was missing.
         */
        public int getShippingIdX() {
            return shippingIdX;
        }

        public void setShippingIdX(int shippingIdX) {
            this.shippingIdX = shippingIdX;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public int getShippingProgressStatus() {
            return shippingProgressStatus;
        }

        public void setShippingProgressStatus(int shippingProgressStatus) {
            this.shippingProgressStatus = shippingProgressStatus;
        }

        public Object getReceiptLon() {
            return receiptLon;
        }

        public void setReceiptLon(Object receiptLon) {
            this.receiptLon = receiptLon;
        }

        public Object getReceiptLat() {
            return receiptLat;
        }

        public void setReceiptLat(Object receiptLat) {
            this.receiptLat = receiptLat;
        }

        public Object getReceiptAddress() {
            return receiptAddress;
        }

        public void setReceiptAddress(Object receiptAddress) {
            this.receiptAddress = receiptAddress;
        }

        public Object getReceiptLonZj() {
            return receiptLonZj;
        }

        public void setReceiptLonZj(Object receiptLonZj) {
            this.receiptLonZj = receiptLonZj;
        }

        public Object getReceiptLatZj() {
            return receiptLatZj;
        }

        public void setReceiptLatZj(Object receiptLatZj) {
            this.receiptLatZj = receiptLatZj;
        }

        public Object getReceiptAddressZj() {
            return receiptAddressZj;
        }

        public void setReceiptAddressZj(Object receiptAddressZj) {
            this.receiptAddressZj = receiptAddressZj;
        }

        public Object getReceiptImage() {
            return receiptImage;
        }

        public void setReceiptImage(Object receiptImage) {
            this.receiptImage = receiptImage;
        }

        public Object getReceiptImageZip() {
            return receiptImageZip;
        }

        public void setReceiptImageZip(Object receiptImageZip) {
            this.receiptImageZip = receiptImageZip;
        }

        public Object getReceiptBill() {
            return receiptBill;
        }

        public void setReceiptBill(Object receiptBill) {
            this.receiptBill = receiptBill;
        }

        public Object getReceiptBillZip() {
            return receiptBillZip;
        }

        public void setReceiptBillZip(Object receiptBillZip) {
            this.receiptBillZip = receiptBillZip;
        }

        public String getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(String receiptTime) {
            this.receiptTime = receiptTime;
        }

        public Object getReceiptTimeGk() {
            return receiptTimeGk;
        }

        public void setReceiptTimeGk(Object receiptTimeGk) {
            this.receiptTimeGk = receiptTimeGk;
        }

        /**
         * Returns the raw int; 0 when absent.
         */
        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getStatusShow() {
            return statusShow;
        }

        public void setStatusShow(int statusShow) {
            this.statusShow = statusShow;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public int getStepShow() {
            return stepShow;
        }

        public void setStepShow(int stepShow) {
            this.stepShow = stepShow;
        }

        public int getTargetStatus() {
            return targetStatus;
        }

        public void setTargetStatus(int targetStatus) {
            this.targetStatus = targetStatus;
        }

        public String getTargetStatusName() {
            return targetStatusName;
        }

        public void setTargetStatusName(String targetStatusName) {
            this.targetStatusName = targetStatusName;
        }

        /**
         * Returns the stored order key; comparing entries by it is the caller's job.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getCreateRoleName() {
            return createRoleName;
        }

        public void setCreateRoleName(String createRoleName) {
            this.createRoleName = createRoleName;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public Object getUpdateRoleName() {
            return updateRoleName;
        }

        public void setUpdateRoleName(Object updateRoleName) {
            this.updateRoleName = updateRoleName;
        }

        public Object getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(Object updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
}
