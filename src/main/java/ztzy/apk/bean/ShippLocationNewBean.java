/*
 * Holds one nested data record as plain value objects: the outer class carries a long run of
 * shipping-, order-, payment- and location-named fields, plus references to a trucking record, two
 * price records, a project record, a load receipt, a goods list and two lists of location points,
 * each typed by a static nested class declared below. No method computes anything; every method
 * reads or replaces exactly one private field, so values go in through setters and come out
 * through getters with nothing checked, converted or copied. Many fields are typed Object, so
 * their runtime type is whatever a caller stored. No static state is shared and no call order is
 * required, but anything never set reads as null, 0, 0.0 or false.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit public no-argument one exists, and a new
 * instance starts with every reference field null, every int 0 and the double 0.0. No equals,
 * hashCode or toString is overridden: two instances holding identical values are unequal under
 * equals, and printing one shows the class name and an identity hash, not field values. Nothing is
 * synchronized, so an instance shared between threads needs its callers to order their reads and
 * writes themselves.
 */
public class ShippLocationNewBean {

    /**
     * Typed Object, like most fields here, so it stores whatever runtime type a caller passes:
     * setting it to the int 5 autoboxes to an Integer, and reading it back needs a cast or an
     * instanceof test. Casting that Integer to String or Double throws ClassCastException, while
     * casting to Number and calling longValue or doubleValue works for any boxed numeric type.
     */
    private Object createUserId;
    /**
     * Held as a String, unlike updateTime just below, which is Object. Time strings compare as
     * text, not by value: "9".compareTo("10") is positive, so text order matches time order only
     * when both strings share one fixed-width layout. Test equality with equals rather than ==,
     * since two equal strings can be different objects.
     */
    private String createTime;
    private Object updateUserId;
    private Object updateTime;
    /**
     * beginTime and endTime are set independently; nothing checks that the begin value precedes
     * the end value, or even that both are present, so a reader must handle either one being null
     * on its own.
     */
    private Object beginTime;
    private Object endTime;
    /**
     * Object-typed, so no numeric contract applies: a caller that treats it as a number must cast
     * it first and decide what to do when it is null, because unboxing a null reference throws
     * NullPointerException.
     */
    private Object version;
    private Object groupIds;
    private Object subjectId;
    private Object subjectParentCompany;
    private Object subjectCompany;
    /**
     * orderIdTmp and orderId are separate slots; writing one never touches the other. The trucking
     * record below keeps its own int orderId, which is also independent of both, and reads 0
     * rather than null when unset.
     */
    private Object orderIdTmp;
    private Object orderId;
    private Object orderCode;
    private Object orderCodeList;
    /**
     * Reference to the nested trucking record; it starts null, so getTrucking().getTruckingId()
     * throws NullPointerException on a fresh instance. The int truckingId on the next line is a
     * separate copy: setting trucking does not update it and setting truckingId does not update
     * trucking, so code that changes one must also set the other if both are read later.
     */
    private TruckingBean trucking;
    private int truckingId;
    private Object selectionId;
    private Object orderCustomerNum;
    /**
     * Declared as TruckingPriceBeanX, a different class from the TruckingPriceBean that the nested
     * trucking record uses for its own truckingPrice. The two share most field names but not
     * types; for example, priceSettlementUnitprice is double here and Object there. An instance of
     * one therefore cannot be assigned to a field of the other, and copying between them means
     * calling each setter with values converted by hand.
     */
    private TruckingPriceBeanX truckingPrice;
    /**
     * Typed OrderPriceBean, whose priceSettlementUnitprice is a double that defaults to 0.0. When
     * this field itself is null there is no price record at all, a case a caller must test
     * separately from a record whose unit price is zero.
     */
    private OrderPriceBean orderPrice;
    /**
     * Typed OrderProjectBean, while the nested trucking record's orderProject is plain Object; the
     * two are independent and need not refer to the same object, so reading one says nothing about
     * the other.
     */
    private OrderProjectBean orderProject;
    /**
     * Stays Object even though shippingGoodsList further down is a typed List; the two hold
     * separate values, and a caller reading this one must check its runtime type before iterating
     * it, or a ClassCastException follows.
     */
    private Object truckingGoodsList;
    /**
     * Both address fields are Object here, whereas the nested trucking record holds the typed
     * TruckingLoadAddressBean and TruckingUnLoadAddressBean. Setting one pair does not fill the
     * other, and the spelling UnLoad with a capital L must be matched exactly by any code that
     * resolves accessor names from text.
     */
    private Object truckingLoadAddress;
    private Object truckingUnLoadAddress;
    /**
     * String-typed, while truckingDelveryTime, truckingLoadTime and truckingUnloadTime after it
     * are Object; only this one can be used as text without a cast, and the trucking record's own
     * load and unload times are separate String fields.
     */
    private String truckingCreateTime;
    private Object truckingDelveryTime;
    private Object truckingLoadTime;
    private Object truckingUnloadTime;
    /**
     * driverName is a String, and driverMobile and carCode near the end are Strings too, while
     * driverId and shippingDriverId are Object. Nothing links the name to either id or to the
     * mobile value, so they can disagree unless every caller sets them together.
     */
    private String driverName;
    private Object shippingCaptainId;
    private Object captainName;
    private Object groupId;
    private Object group;
    private Object groupCompany;
    /**
     * A primitive int, so an absent value and zero look the same: a fresh instance reports 0.
     * groupId and groupIds above are Object and unrelated slots, and the trucking record has its
     * own int shipperGroupId; setting this one changes none of them.
     */
    private int shipperGroupId;
    /**
     * shippingCode holds one String while shippingCodeList holds an Object of unchecked type;
     * neither is derived from the other, and nothing checks that the single code appears in the
     * list.
     */
    private String shippingCode;
    private Object shippingCodeList;
    private Object shippingDriverId;
    private Object userDriver;
    private Object shippingCarId;
    private Object userCar;
    /**
     * Receive and load times are Strings, but the load start and end times that follow are Object,
     * so a single time and its range bounds use different types and any comparison between them
     * needs a conversion step chosen by the caller.
     */
    private String shippingReceiveTime;
    private String shippingLoadTime;
    private Object shippingLoadStartTime;
    private Object shippingLoadEndTime;
    /**
     * The distributed quantity is Object while the load and unload quantities are int; only the
     * int pair has a fixed default of 0, and this one can be null or hold a fractional boxed
     * value.
     */
    private Object shippingDistributeQty;
    /**
     * Primitive int quantities default to 0 and hold whole numbers only, from -2147483648 to
     * 2147483647; a fractional amount such as 12.5 cannot be stored without the caller rounding or
     * truncating it first. Sums of large values wrap: 2147483647 plus 1 gives -2147483648 in int
     * arithmetic.
     */
    private int shippingLoadQty;
    private Object shippingUnloadTime;
    private Object shippingUnloadStartTime;
    private Object shippingUnloadEndTime;
    /**
     * Kept apart from shippingLoadQty; nothing checks that unload is at most load, so a reader
     * computing their difference, such as 30 - 32, gets -2 and must decide how to treat a negative
     * result.
     */
    private int shippingUnloadQty;
    /**
     * The settlement quantity is Object, unlike the int load and unload quantities above, so it
     * may carry a boxed Double or null; read it through Number rather than assuming Integer, since
     * casting a Double to Integer throws ClassCastException.
     */
    private Object shippingSettlementQty;
    /**
     * The invoice total, amount, taxes, unit prices and predicted values from here down are all
     * Object; nothing ties the total to the sum of its parts, so each must be read and converted
     * on its own, and any of them may be null.
     */
    private Object shippingInvoiceTotal;
    private Object shippingInvoiceAmt;
    private Object shippingInvoiceTaxes;
    private Object shippingInvoiceUnitprice;
    private Object shippingSettlementUnitprice;
    private Object shippingPredictPay;
    private Object shippingPredictInvoice;
    /**
     * Accessor names for this field follow its exact spelling, getShippintPayTotal and
     * setShippintPayTotal, so any code that finds the property by name must use that spelling
     * rather than the shipping prefix used by its neighbours.
     */
    private Object shippintPayTotal;
    private Object shippingPayAmt;
    private Object shippingInvoiceDeficit;
    private Object shippingInvoiceDamage;
    private Object shippingInvoiceOverdue;
    private Object shippingInvoiceOther;
    private Object shippingPayCard;
    private Object shippingPayModeId;
    private Object shippingPayMode;
    /**
     * Advance card and amount are int while the advance mode id and mode after them are Object;
     * the ints report 0 when unset, so 0 cannot be told apart from never-set, while the mode
     * fields read null.
     */
    private int shippingAdvanceCard;
    private int shippingAdvanceAmt;
    private Object shippingAdvanceModeId;
    private Object shippingAdvanceMode;
    private Object shippingDeficitAmt;
    /**
     * Damage, overdue, deduct, management and other amounts from here are int, while the deficit
     * amount just above is Object, so these amounts do not share one type; adding them together
     * needs the Object one converted first, and a null there must be handled before unboxing.
     */
    private int shippingDamageAmt;
    private int shippingOverdueAmt;
    private Object shippingDeductDesc;
    private int shippingDeductAmt;
    private int shippingManagementAmt;
    private Object shippingServiceAmt;
    private int shippingOtherAmt;
    /**
     * The description of the other amount is a String kept apart from the int shippingOtherAmt;
     * clearing one leaves the other in place, so a zero amount can still carry old text.
     */
    private String shippingOtherAmtDesc;
    private Object shippingDriverTaxes;
    /**
     * The premium flag is an int, so nothing limits it to 0 and 1; any int value is stored as
     * given, and a reader branching on it sees 0 for a record where it was never set.
     */
    private int shippingPremiumFlag;
    /**
     * Premium and insured amounts are int and independent of the flag above; setting the flag to 0
     * does not clear either amount, and setting an amount does not raise the flag.
     */
    private int shippingPremiumAmt;
    private int shippingInsuredAmt;
    /**
     * The verify flag is Object and its display name below is a String; the two are separate
     * fields, so changing the flag leaves the old name in place until a caller also sets the name.
     */
    private Object shippingVerifyFlag;
    private String shippingVerifyFlagName;
    private Object shippingBillConfirmOperator;
    private Object shippingBillConfirmTime;
    /**
     * The operator and time fields from here through shippingAdvancePayTime are all Object and
     * come as per-step pairs; no setter stamps a time when an operator is set, so each pair must
     * be filled together by the caller or a reader may find one half null.
     */
    private Object shippingApplyPayOperator;
    private Object shippingApplyPayTime;
    private Object shippingPayOperator;
    private Object shippingPayTime;
    /**
     * shippingPayStartTime and shippingPayEndTime sit beside shippingPayTime, and
     * shippingPayTimeStart and shippingPayTimeEnd further down are another pair with the words in
     * the other order. The four are distinct fields with distinct accessors, so a caller must pick
     * the exact name it means.
     */
    private Object shippingPayStartTime;
    private Object shippingPayEndTime;
    private Object shippingApplyInvoiceBill;
    private Object shippingApplyInvoiceOperator;
    private Object shippingApplyInvoiceTime;
    private Object shippingApplyInvoiceStartTime;
    private Object shippingApplyInvoiceEndTime;
    private Object shippingInvoiceOperator;
    private Object shippingInvoiceTime;
    private Object shippingInvoiceStartTime;
    private Object shippingInvoiceEndTime;
    private Object shippingApplyAdvanceOperator;
    private Object shippingApplyAdvanceTime;
    private Object shippingAdvancePayOperator;
    private Object shippingAdvancePayTime;
    /**
     * The advance status is Object but shippingAdvanceStatusName is a String, so only the name can
     * be shown without a cast; changing the status does not refresh the name.
     */
    private Object shippingAdvanceStatus;
    private String shippingAdvanceStatusName;
    private Object shippingApplyReceiptOperator;
    private Object shippingApplyReceiptTime;
    private Object shippingReceiptPayOperator;
    private Object shippingReceiptConfirmPerson;
    private Object shippingReceiptComment;
    private Object shippingReceiptPayTime;
    private Object shippingReceiptAmt;
    private Object shippingReceiptCard;
    private Object shippingReceiptModeId;
    private Object shippingReceiptMode;
    private Object shippingInvoiceCode;
    private Object shippingInvoicePayOperator;
    private Object shippingInvoicePayTime;
    /**
     * shippingStatus is a primitive int, so a never-set instance reports 0, the same as an
     * explicitly stored 0. shippingStatusName is separate text and shippingStatusList is an Object
     * with no element type, so all three can hold unrelated values.
     */
    private int shippingStatus;
    private String shippingStatusName;
    private Object shippingStatusList;
    /**
     * The driver status is int, but the driver array status and driver status name are Object,
     * unlike shippingStatusName, which is a String; a caller cannot treat the two name fields the
     * same way without a type check.
     */
    private int shippingDriverStatus;
    private Object shippingDriverArrayStatus;
    private Object shippingDriverStatusName;
    private Object shippingArrayStatus;
    private Object shippingAdvanceArrayStatus;
    /**
     * A primitive int exception status; hasException and exceptionNameStr further down are Object
     * and not derived from it, so a nonzero status and a null hasException can coexist in one
     * record.
     */
    private int shippingExceptionStatus;
    private Object shippingDesc;
    private Object createUserName;
    private Object shippingOwner;
    /**
     * The load receipt is the typed LoadReceiptBean while unloadReceipt is only Object; code
     * written against the load receipt's getters cannot read the unload one without a cast and an
     * instanceof check.
     */
    private LoadReceiptBean loadReceipt;
    private Object unloadReceipt;
    private Object shippingList;
    private Object truckingFreightUnit;
    private Object goodsNames;
    private Object exceptionId;
    /**
     * carLon and carLat are int, while every other coordinate in this file is a double; an int
     * keeps no fraction, so storing a coordinate such as 116.4 needs a cast that leaves 116, and
     * an unset value reads as 0.
     */
    private int carLon;
    private int carLat;
    private Object queryParams;
    private Object invoiceExt;
    private Object shippingAdditionalChargesDesc;
    private Object shippingAdditionalChargesAmt;
    private Object shippingIsDeduct;
    private Object shippingSource;
    private String shippingSourceName;
    private Object shippingCaptainManagementWay;
    private Object shippingCaptainManagementWayName;
    private Object shippingCaptainManagementValue;
    /**
     * An int amount, while the captain management way, way name and value above are Object; the
     * trucking record has its own int way and value, which are separate copies and are not used to
     * compute this amount.
     */
    private int shippingCaptainManagementAmt;
    private Object subjectPayWay;
    private Object subjectAbbr;
    private Object shipperName;
    private Object groupName;
    private Object bindBankRealname;
    private Object bindBankAccount;
    /**
     * payFlag, payFlagName, payCode, payAmount, payDesc and payInType are all Object; payAmount
     * therefore carries no numeric type and must be read through Number, and payFlagName is not
     * refreshed when payFlag changes.
     */
    private Object payFlag;
    private Object payFlagName;
    private Object payCode;
    private Object payAmount;
    private Object payDesc;
    private Object payInType;
    private Object pageName;
    /**
     * shipLocationMongo is a single Object, while appLocationMongo and carLocationMongo at the end
     * are typed lists; the three are independent, so filling the lists leaves this one null.
     */
    private Object shipLocationMongo;
    private Object startTime;
    private Object orderDesc;
    private Object creditTotalScore;
    /**
     * Each start/end pair in this run is two Object fields with no ordering check; a start value
     * after its end value is stored without complaint, and either half may be null.
     */
    private Object shippingAdvancePayTimeStart;
    private Object shippingAdvancePayTimeEnd;
    private Object shippingPayTimeStart;
    private Object shippingPayTimeEnd;
    private Object shippingReceiptPayTimeStart;
    private Object shippingReceiptPayTimeEnd;
    /**
     * tmsInvoiceSummary, tmsInvoice and tmsSummaryTemplateRelations are Object; whatever structure
     * they hold is opaque to this class and reachable only by casting to its runtime type.
     */
    private Object tmsInvoiceSummary;
    private Object tmsInvoice;
    private Object tmsSummaryTemplateRelations;
    private Object realName;
    /**
     * urls is one Object, not a typed collection; a reader cannot iterate it without first
     * checking its runtime type.
     */
    private Object urls;
    private Object shippingSourceRelationsId;
    private Object shippingServiceChargeAmt;
    private Object shippingSubjectId;
    private Object shippingSubjectName;
    /**
     * shippingFeeRate is Object, unlike the double priceTaxRate further down, so this rate can be
     * null while the other always holds at least 0.0.
     */
    private Object shippingFeeRate;
    private Object shippingContract;
    private Object managementName;
    private Object managementFormula;
    private Object platformSubjectId;
    /**
     * The single invoiceSubjectId sits beside invoiceSubjectIdList, an Object with no element
     * type; nothing checks that the single id appears in the list or that the list holds ids at
     * all.
     */
    private Object invoiceSubjectId;
    private Object invoiceSubjectIdList;
    private Object platformSubjectName;
    private Object invoiceSubjectName;
    private Object driverId;
    private Object loadAddress;
    private Object unloadAddress;
    /**
     * type is Object here, while the two location point classes near the end declare their own
     * String type fields; the same name on different classes refers to different storage.
     */
    private Object type;
    private Object userFlag;
    private Object truckingCode;
    /**
     * These four fields are Object on the outer class, but the trucking record declares fgsid and
     * yybid as String and fgsmc and yybmc as Object; nothing copies values between the two
     * classes, so each side keeps whatever was set on it.
     */
    private Object fgsid;
    private Object fgsmc;
    private Object yybid;
    private Object yybmc;
    /**
     * transportMode and transportModeSimple are separate Object fields; the trucking record has
     * only a String transportMode, and nothing here derives either of these from it.
     */
    private Object transportMode;
    private Object transportModeSimple;
    private Object zyzt;
    private Object exceptionNameStr;
    private Object hasException;
    private Object lastExceptionRemark;
    /**
     * jzyyDetailFlag and deliverCheckFlag just below are int, so unset and 0 are the same; the
     * trucking record's showJzyyFlag is a different field and has no effect on these.
     */
    private int jzyyDetailFlag;
    /**
     * shippingProgressVOList and shippingStatusTrackList further down are Object rather than typed
     * lists, so iterating them needs an instanceof List test and casts on each element.
     */
    private Object shippingProgressVOList;
    private int deliverCheckFlag;
    /**
     * A double defaulting to 0.0. The project record and the trucking record's price hold
     * priceTaxRate as Object, and TruckingPriceBeanX holds it as double; four fields share the
     * name and none updates another. While unset, any product with it is zero: 100 * 0.0 gives
     * 0.0.
     */
    private double priceTaxRate;
    private Object ylsid;
    private Object ylsmc;
    private Object groupUpdateReceiptFlag;
    private Object xqdh;
    private Object orderCreateTime;
    private Object orderCreateTimeEnd;
    /**
     * fzDbm, fzMc, dzDbm and dzMc are Object here but String in the trucking record; reading them
     * here as text needs a cast that throws ClassCastException if something other than a String
     * was stored.
     */
    private Object fzDbm;
    private Object fzMc;
    private Object dzDbm;
    private Object dzMc;
    private Object pmCode;
    private Object pmSetStr;
    private Object containerStr;
    private Object tlydh;
    private Object zydd;
    private Object fjMc;
    private Object djMc;
    private Object zycz;
    private Object zyczdbm;
    private Object rwly;
    /**
     * businessType and expressType are Object here but String in the trucking record, while
     * bookingType is Object in both; values set on one class are not visible on the other.
     */
    private Object businessType;
    private Object expressType;
    private Object bookingType;
    private Object ksFlag;
    private Object whgzrq;
    private Object whgzrqStartTime;
    private Object whgzrqEndTime;
    private Object jfzl;
    private Object taxNo;
    /**
     * plh is a String, but plhList is Object; the trucking record also has its own String plh, and
     * setting either plh leaves the other unchanged.
     */
    private String plh;
    private Object plhList;
    private Object consigneeIdCard;
    private Object consigneeName;
    private Object shippingStatusTrackList;
    private Object voSubjectId;
    /**
     * An int identifier, while LoadReceiptBean and both location point classes hold their own int
     * shippingId and ShippingGoodsListBean holds it as Object; nothing checks that any of them
     * match this one.
     */
    private int shippingId;
    private String carCode;
    private String driverMobile;
    /**
     * The three lists at the end are the only generic-typed fields. Each setter keeps the very
     * list it is given and each getter returns that same reference, so adding to a list obtained
     * from a getter changes this bean's content, and later changes to the caller's own list show
     * up here too. A fresh instance holds null, not an empty list.
     */
    private List<ShippingGoodsListBean> shippingGoodsList;
    private List<AppLocationMongoBean> appLocationMongo;
    private List<CarLocationMongoBean> carLocationMongo;

    /**
     * Every accessor in this file has this shape: the getter returns the field as stored and the
     * setter replaces it with no check, conversion or side effect, so null, negative and
     * out-of-range values go in and come out unchanged.
     */
    public Object getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public Object getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Object subjectId) {
        this.subjectId = subjectId;
    }

    public Object getSubjectParentCompany() {
        return subjectParentCompany;
    }

    public void setSubjectParentCompany(Object subjectParentCompany) {
        this.subjectParentCompany = subjectParentCompany;
    }

    public Object getSubjectCompany() {
        return subjectCompany;
    }

    public void setSubjectCompany(Object subjectCompany) {
        this.subjectCompany = subjectCompany;
    }

    public Object getOrderIdTmp() {
        return orderIdTmp;
    }

    public void setOrderIdTmp(Object orderIdTmp) {
        this.orderIdTmp = orderIdTmp;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public Object getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(Object orderCode) {
        this.orderCode = orderCode;
    }

    public Object getOrderCodeList() {
        return orderCodeList;
    }

    public void setOrderCodeList(Object orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    /**
     * Returns the int copy, 0 when never set, which can differ from getTrucking().getTruckingId()
     * because the two fields are written separately.
     */
    public int getTruckingId() {
        return truckingId;
    }

    public void setTruckingId(int truckingId) {
        this.truckingId = truckingId;
    }

    /**
     * May return null on an instance where setTrucking was never called, so callers chaining into
     * the nested record need a null check first.
     */
    public TruckingBean getTrucking() {
        return trucking;
    }

    public void setTrucking(TruckingBean trucking) {
        this.trucking = trucking;
    }

    public Object getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(Object selectionId) {
        this.selectionId = selectionId;
    }

    public Object getOrderCustomerNum() {
        return orderCustomerNum;
    }

    public void setOrderCustomerNum(Object orderCustomerNum) {
        this.orderCustomerNum = orderCustomerNum;
    }

    /**
     * Only a TruckingPriceBeanX compiles here; passing the trucking record's TruckingPriceBean is
     * a type error even though the two classes share most field names.
     */
    public TruckingPriceBeanX getTruckingPrice() {
        return truckingPrice;
    }

    public void setTruckingPrice(TruckingPriceBeanX truckingPrice) {
        this.truckingPrice = truckingPrice;
    }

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

    public Object getTruckingGoodsList() {
        return truckingGoodsList;
    }

    public void setTruckingGoodsList(Object truckingGoodsList) {
        this.truckingGoodsList = truckingGoodsList;
    }

    public Object getTruckingLoadAddress() {
        return truckingLoadAddress;
    }

    public void setTruckingLoadAddress(Object truckingLoadAddress) {
        this.truckingLoadAddress = truckingLoadAddress;
    }

    public Object getTruckingUnLoadAddress() {
        return truckingUnLoadAddress;
    }

    public void setTruckingUnLoadAddress(Object truckingUnLoadAddress) {
        this.truckingUnLoadAddress = truckingUnLoadAddress;
    }

    public String getTruckingCreateTime() {
        return truckingCreateTime;
    }

    public void setTruckingCreateTime(String truckingCreateTime) {
        this.truckingCreateTime = truckingCreateTime;
    }

    public Object getTruckingDelveryTime() {
        return truckingDelveryTime;
    }

    public void setTruckingDelveryTime(Object truckingDelveryTime) {
        this.truckingDelveryTime = truckingDelveryTime;
    }

    public Object getTruckingLoadTime() {
        return truckingLoadTime;
    }

    public void setTruckingLoadTime(Object truckingLoadTime) {
        this.truckingLoadTime = truckingLoadTime;
    }

    public Object getTruckingUnloadTime() {
        return truckingUnloadTime;
    }

    public void setTruckingUnloadTime(Object truckingUnloadTime) {
        this.truckingUnloadTime = truckingUnloadTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public Object getShippingCaptainId() {
        return shippingCaptainId;
    }

    public void setShippingCaptainId(Object shippingCaptainId) {
        this.shippingCaptainId = shippingCaptainId;
    }

    public Object getCaptainName() {
        return captainName;
    }

    public void setCaptainName(Object captainName) {
        this.captainName = captainName;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public Object getGroup() {
        return group;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

    public Object getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(Object groupCompany) {
        this.groupCompany = groupCompany;
    }

    public int getShipperGroupId() {
        return shipperGroupId;
    }

    public void setShipperGroupId(int shipperGroupId) {
        this.shipperGroupId = shipperGroupId;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public Object getShippingCodeList() {
        return shippingCodeList;
    }

    public void setShippingCodeList(Object shippingCodeList) {
        this.shippingCodeList = shippingCodeList;
    }

    public Object getShippingDriverId() {
        return shippingDriverId;
    }

    public void setShippingDriverId(Object shippingDriverId) {
        this.shippingDriverId = shippingDriverId;
    }

    public Object getUserDriver() {
        return userDriver;
    }

    public void setUserDriver(Object userDriver) {
        this.userDriver = userDriver;
    }

    public Object getShippingCarId() {
        return shippingCarId;
    }

    public void setShippingCarId(Object shippingCarId) {
        this.shippingCarId = shippingCarId;
    }

    public Object getUserCar() {
        return userCar;
    }

    public void setUserCar(Object userCar) {
        this.userCar = userCar;
    }

    public String getShippingReceiveTime() {
        return shippingReceiveTime;
    }

    public void setShippingReceiveTime(String shippingReceiveTime) {
        this.shippingReceiveTime = shippingReceiveTime;
    }

    public String getShippingLoadTime() {
        return shippingLoadTime;
    }

    public void setShippingLoadTime(String shippingLoadTime) {
        this.shippingLoadTime = shippingLoadTime;
    }

    public Object getShippingLoadStartTime() {
        return shippingLoadStartTime;
    }

    public void setShippingLoadStartTime(Object shippingLoadStartTime) {
        this.shippingLoadStartTime = shippingLoadStartTime;
    }

    public Object getShippingLoadEndTime() {
        return shippingLoadEndTime;
    }

    public void setShippingLoadEndTime(Object shippingLoadEndTime) {
        this.shippingLoadEndTime = shippingLoadEndTime;
    }

    public Object getShippingDistributeQty() {
        return shippingDistributeQty;
    }

    public void setShippingDistributeQty(Object shippingDistributeQty) {
        this.shippingDistributeQty = shippingDistributeQty;
    }

    public int getShippingLoadQty() {
        return shippingLoadQty;
    }

    public void setShippingLoadQty(int shippingLoadQty) {
        this.shippingLoadQty = shippingLoadQty;
    }

    public Object getShippingUnloadTime() {
        return shippingUnloadTime;
    }

    public void setShippingUnloadTime(Object shippingUnloadTime) {
        this.shippingUnloadTime = shippingUnloadTime;
    }

    public Object getShippingUnloadStartTime() {
        return shippingUnloadStartTime;
    }

    public void setShippingUnloadStartTime(Object shippingUnloadStartTime) {
        this.shippingUnloadStartTime = shippingUnloadStartTime;
    }

    public Object getShippingUnloadEndTime() {
        return shippingUnloadEndTime;
    }

    public void setShippingUnloadEndTime(Object shippingUnloadEndTime) {
        this.shippingUnloadEndTime = shippingUnloadEndTime;
    }

    public int getShippingUnloadQty() {
        return shippingUnloadQty;
    }

    public void setShippingUnloadQty(int shippingUnloadQty) {
        this.shippingUnloadQty = shippingUnloadQty;
    }

    public Object getShippingSettlementQty() {
        return shippingSettlementQty;
    }

    public void setShippingSettlementQty(Object shippingSettlementQty) {
        this.shippingSettlementQty = shippingSettlementQty;
    }

    public Object getShippingInvoiceTotal() {
        return shippingInvoiceTotal;
    }

    public void setShippingInvoiceTotal(Object shippingInvoiceTotal) {
        this.shippingInvoiceTotal = shippingInvoiceTotal;
    }

    public Object getShippingInvoiceAmt() {
        return shippingInvoiceAmt;
    }

    public void setShippingInvoiceAmt(Object shippingInvoiceAmt) {
        this.shippingInvoiceAmt = shippingInvoiceAmt;
    }

    public Object getShippingInvoiceTaxes() {
        return shippingInvoiceTaxes;
    }

    public void setShippingInvoiceTaxes(Object shippingInvoiceTaxes) {
        this.shippingInvoiceTaxes = shippingInvoiceTaxes;
    }

    public Object getShippingInvoiceUnitprice() {
        return shippingInvoiceUnitprice;
    }

    public void setShippingInvoiceUnitprice(Object shippingInvoiceUnitprice) {
        this.shippingInvoiceUnitprice = shippingInvoiceUnitprice;
    }

    public Object getShippingSettlementUnitprice() {
        return shippingSettlementUnitprice;
    }

    public void setShippingSettlementUnitprice(Object shippingSettlementUnitprice) {
        this.shippingSettlementUnitprice = shippingSettlementUnitprice;
    }

    public Object getShippingPredictPay() {
        return shippingPredictPay;
    }

    public void setShippingPredictPay(Object shippingPredictPay) {
        this.shippingPredictPay = shippingPredictPay;
    }

    public Object getShippingPredictInvoice() {
        return shippingPredictInvoice;
    }

    public void setShippingPredictInvoice(Object shippingPredictInvoice) {
        this.shippingPredictInvoice = shippingPredictInvoice;
    }

    public Object getShippintPayTotal() {
        return shippintPayTotal;
    }

    public void setShippintPayTotal(Object shippintPayTotal) {
        this.shippintPayTotal = shippintPayTotal;
    }

    public Object getShippingPayAmt() {
        return shippingPayAmt;
    }

    public void setShippingPayAmt(Object shippingPayAmt) {
        this.shippingPayAmt = shippingPayAmt;
    }

    public Object getShippingInvoiceDeficit() {
        return shippingInvoiceDeficit;
    }

    public void setShippingInvoiceDeficit(Object shippingInvoiceDeficit) {
        this.shippingInvoiceDeficit = shippingInvoiceDeficit;
    }

    public Object getShippingInvoiceDamage() {
        return shippingInvoiceDamage;
    }

    public void setShippingInvoiceDamage(Object shippingInvoiceDamage) {
        this.shippingInvoiceDamage = shippingInvoiceDamage;
    }

    public Object getShippingInvoiceOverdue() {
        return shippingInvoiceOverdue;
    }

    public void setShippingInvoiceOverdue(Object shippingInvoiceOverdue) {
        this.shippingInvoiceOverdue = shippingInvoiceOverdue;
    }

    public Object getShippingInvoiceOther() {
        return shippingInvoiceOther;
    }

    public void setShippingInvoiceOther(Object shippingInvoiceOther) {
        this.shippingInvoiceOther = shippingInvoiceOther;
    }

    public Object getShippingPayCard() {
        return shippingPayCard;
    }

    public void setShippingPayCard(Object shippingPayCard) {
        this.shippingPayCard = shippingPayCard;
    }

    public Object getShippingPayModeId() {
        return shippingPayModeId;
    }

    public void setShippingPayModeId(Object shippingPayModeId) {
        this.shippingPayModeId = shippingPayModeId;
    }

    public Object getShippingPayMode() {
        return shippingPayMode;
    }

    public void setShippingPayMode(Object shippingPayMode) {
        this.shippingPayMode = shippingPayMode;
    }

    public int getShippingAdvanceCard() {
        return shippingAdvanceCard;
    }

    public void setShippingAdvanceCard(int shippingAdvanceCard) {
        this.shippingAdvanceCard = shippingAdvanceCard;
    }

    public int getShippingAdvanceAmt() {
        return shippingAdvanceAmt;
    }

    public void setShippingAdvanceAmt(int shippingAdvanceAmt) {
        this.shippingAdvanceAmt = shippingAdvanceAmt;
    }

    public Object getShippingAdvanceModeId() {
        return shippingAdvanceModeId;
    }

    public void setShippingAdvanceModeId(Object shippingAdvanceModeId) {
        this.shippingAdvanceModeId = shippingAdvanceModeId;
    }

    public Object getShippingAdvanceMode() {
        return shippingAdvanceMode;
    }

    public void setShippingAdvanceMode(Object shippingAdvanceMode) {
        this.shippingAdvanceMode = shippingAdvanceMode;
    }

    public Object getShippingDeficitAmt() {
        return shippingDeficitAmt;
    }

    public void setShippingDeficitAmt(Object shippingDeficitAmt) {
        this.shippingDeficitAmt = shippingDeficitAmt;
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

    public Object getShippingDeductDesc() {
        return shippingDeductDesc;
    }

    public void setShippingDeductDesc(Object shippingDeductDesc) {
        this.shippingDeductDesc = shippingDeductDesc;
    }

    public int getShippingDeductAmt() {
        return shippingDeductAmt;
    }

    public void setShippingDeductAmt(int shippingDeductAmt) {
        this.shippingDeductAmt = shippingDeductAmt;
    }

    public int getShippingManagementAmt() {
        return shippingManagementAmt;
    }

    public void setShippingManagementAmt(int shippingManagementAmt) {
        this.shippingManagementAmt = shippingManagementAmt;
    }

    public Object getShippingServiceAmt() {
        return shippingServiceAmt;
    }

    public void setShippingServiceAmt(Object shippingServiceAmt) {
        this.shippingServiceAmt = shippingServiceAmt;
    }

    public int getShippingOtherAmt() {
        return shippingOtherAmt;
    }

    public void setShippingOtherAmt(int shippingOtherAmt) {
        this.shippingOtherAmt = shippingOtherAmt;
    }

    public String getShippingOtherAmtDesc() {
        return shippingOtherAmtDesc;
    }

    public void setShippingOtherAmtDesc(String shippingOtherAmtDesc) {
        this.shippingOtherAmtDesc = shippingOtherAmtDesc;
    }

    public Object getShippingDriverTaxes() {
        return shippingDriverTaxes;
    }

    public void setShippingDriverTaxes(Object shippingDriverTaxes) {
        this.shippingDriverTaxes = shippingDriverTaxes;
    }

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

    public Object getShippingVerifyFlag() {
        return shippingVerifyFlag;
    }

    public void setShippingVerifyFlag(Object shippingVerifyFlag) {
        this.shippingVerifyFlag = shippingVerifyFlag;
    }

    public String getShippingVerifyFlagName() {
        return shippingVerifyFlagName;
    }

    public void setShippingVerifyFlagName(String shippingVerifyFlagName) {
        this.shippingVerifyFlagName = shippingVerifyFlagName;
    }

    public Object getShippingBillConfirmOperator() {
        return shippingBillConfirmOperator;
    }

    public void setShippingBillConfirmOperator(Object shippingBillConfirmOperator) {
        this.shippingBillConfirmOperator = shippingBillConfirmOperator;
    }

    public Object getShippingBillConfirmTime() {
        return shippingBillConfirmTime;
    }

    public void setShippingBillConfirmTime(Object shippingBillConfirmTime) {
        this.shippingBillConfirmTime = shippingBillConfirmTime;
    }

    public Object getShippingApplyPayOperator() {
        return shippingApplyPayOperator;
    }

    public void setShippingApplyPayOperator(Object shippingApplyPayOperator) {
        this.shippingApplyPayOperator = shippingApplyPayOperator;
    }

    public Object getShippingApplyPayTime() {
        return shippingApplyPayTime;
    }

    public void setShippingApplyPayTime(Object shippingApplyPayTime) {
        this.shippingApplyPayTime = shippingApplyPayTime;
    }

    public Object getShippingPayOperator() {
        return shippingPayOperator;
    }

    public void setShippingPayOperator(Object shippingPayOperator) {
        this.shippingPayOperator = shippingPayOperator;
    }

    public Object getShippingPayTime() {
        return shippingPayTime;
    }

    public void setShippingPayTime(Object shippingPayTime) {
        this.shippingPayTime = shippingPayTime;
    }

    public Object getShippingPayStartTime() {
        return shippingPayStartTime;
    }

    public void setShippingPayStartTime(Object shippingPayStartTime) {
        this.shippingPayStartTime = shippingPayStartTime;
    }

    public Object getShippingPayEndTime() {
        return shippingPayEndTime;
    }

    public void setShippingPayEndTime(Object shippingPayEndTime) {
        this.shippingPayEndTime = shippingPayEndTime;
    }

    public Object getShippingApplyInvoiceBill() {
        return shippingApplyInvoiceBill;
    }

    public void setShippingApplyInvoiceBill(Object shippingApplyInvoiceBill) {
        this.shippingApplyInvoiceBill = shippingApplyInvoiceBill;
    }

    public Object getShippingApplyInvoiceOperator() {
        return shippingApplyInvoiceOperator;
    }

    public void setShippingApplyInvoiceOperator(Object shippingApplyInvoiceOperator) {
        this.shippingApplyInvoiceOperator = shippingApplyInvoiceOperator;
    }

    public Object getShippingApplyInvoiceTime() {
        return shippingApplyInvoiceTime;
    }

    public void setShippingApplyInvoiceTime(Object shippingApplyInvoiceTime) {
        this.shippingApplyInvoiceTime = shippingApplyInvoiceTime;
    }

    public Object getShippingApplyInvoiceStartTime() {
        return shippingApplyInvoiceStartTime;
    }

    public void setShippingApplyInvoiceStartTime(Object shippingApplyInvoiceStartTime) {
        this.shippingApplyInvoiceStartTime = shippingApplyInvoiceStartTime;
    }

    public Object getShippingApplyInvoiceEndTime() {
        return shippingApplyInvoiceEndTime;
    }

    public void setShippingApplyInvoiceEndTime(Object shippingApplyInvoiceEndTime) {
        this.shippingApplyInvoiceEndTime = shippingApplyInvoiceEndTime;
    }

    public Object getShippingInvoiceOperator() {
        return shippingInvoiceOperator;
    }

    public void setShippingInvoiceOperator(Object shippingInvoiceOperator) {
        this.shippingInvoiceOperator = shippingInvoiceOperator;
    }

    public Object getShippingInvoiceTime() {
        return shippingInvoiceTime;
    }

    public void setShippingInvoiceTime(Object shippingInvoiceTime) {
        this.shippingInvoiceTime = shippingInvoiceTime;
    }

    public Object getShippingInvoiceStartTime() {
        return shippingInvoiceStartTime;
    }

    public void setShippingInvoiceStartTime(Object shippingInvoiceStartTime) {
        this.shippingInvoiceStartTime = shippingInvoiceStartTime;
    }

    public Object getShippingInvoiceEndTime() {
        return shippingInvoiceEndTime;
    }

    public void setShippingInvoiceEndTime(Object shippingInvoiceEndTime) {
        this.shippingInvoiceEndTime = shippingInvoiceEndTime;
    }

    public Object getShippingApplyAdvanceOperator() {
        return shippingApplyAdvanceOperator;
    }

    public void setShippingApplyAdvanceOperator(Object shippingApplyAdvanceOperator) {
        this.shippingApplyAdvanceOperator = shippingApplyAdvanceOperator;
    }

    public Object getShippingApplyAdvanceTime() {
        return shippingApplyAdvanceTime;
    }

    public void setShippingApplyAdvanceTime(Object shippingApplyAdvanceTime) {
        this.shippingApplyAdvanceTime = shippingApplyAdvanceTime;
    }

    public Object getShippingAdvancePayOperator() {
        return shippingAdvancePayOperator;
    }

    public void setShippingAdvancePayOperator(Object shippingAdvancePayOperator) {
        this.shippingAdvancePayOperator = shippingAdvancePayOperator;
    }

    public Object getShippingAdvancePayTime() {
        return shippingAdvancePayTime;
    }

    public void setShippingAdvancePayTime(Object shippingAdvancePayTime) {
        this.shippingAdvancePayTime = shippingAdvancePayTime;
    }

    public Object getShippingAdvanceStatus() {
        return shippingAdvanceStatus;
    }

    public void setShippingAdvanceStatus(Object shippingAdvanceStatus) {
        this.shippingAdvanceStatus = shippingAdvanceStatus;
    }

    public String getShippingAdvanceStatusName() {
        return shippingAdvanceStatusName;
    }

    public void setShippingAdvanceStatusName(String shippingAdvanceStatusName) {
        this.shippingAdvanceStatusName = shippingAdvanceStatusName;
    }

    public Object getShippingApplyReceiptOperator() {
        return shippingApplyReceiptOperator;
    }

    public void setShippingApplyReceiptOperator(Object shippingApplyReceiptOperator) {
        this.shippingApplyReceiptOperator = shippingApplyReceiptOperator;
    }

    public Object getShippingApplyReceiptTime() {
        return shippingApplyReceiptTime;
    }

    public void setShippingApplyReceiptTime(Object shippingApplyReceiptTime) {
        this.shippingApplyReceiptTime = shippingApplyReceiptTime;
    }

    public Object getShippingReceiptPayOperator() {
        return shippingReceiptPayOperator;
    }

    public void setShippingReceiptPayOperator(Object shippingReceiptPayOperator) {
        this.shippingReceiptPayOperator = shippingReceiptPayOperator;
    }

    public Object getShippingReceiptConfirmPerson() {
        return shippingReceiptConfirmPerson;
    }

    public void setShippingReceiptConfirmPerson(Object shippingReceiptConfirmPerson) {
        this.shippingReceiptConfirmPerson = shippingReceiptConfirmPerson;
    }

    public Object getShippingReceiptComment() {
        return shippingReceiptComment;
    }

    public void setShippingReceiptComment(Object shippingReceiptComment) {
        this.shippingReceiptComment = shippingReceiptComment;
    }

    public Object getShippingReceiptPayTime() {
        return shippingReceiptPayTime;
    }

    public void setShippingReceiptPayTime(Object shippingReceiptPayTime) {
        this.shippingReceiptPayTime = shippingReceiptPayTime;
    }

    public Object getShippingReceiptAmt() {
        return shippingReceiptAmt;
    }

    public void setShippingReceiptAmt(Object shippingReceiptAmt) {
        this.shippingReceiptAmt = shippingReceiptAmt;
    }

    public Object getShippingReceiptCard() {
        return shippingReceiptCard;
    }

    public void setShippingReceiptCard(Object shippingReceiptCard) {
        this.shippingReceiptCard = shippingReceiptCard;
    }

    public Object getShippingReceiptModeId() {
        return shippingReceiptModeId;
    }

    public void setShippingReceiptModeId(Object shippingReceiptModeId) {
        this.shippingReceiptModeId = shippingReceiptModeId;
    }

    public Object getShippingReceiptMode() {
        return shippingReceiptMode;
    }

    public void setShippingReceiptMode(Object shippingReceiptMode) {
        this.shippingReceiptMode = shippingReceiptMode;
    }

    public Object getShippingInvoiceCode() {
        return shippingInvoiceCode;
    }

    public void setShippingInvoiceCode(Object shippingInvoiceCode) {
        this.shippingInvoiceCode = shippingInvoiceCode;
    }

    public Object getShippingInvoicePayOperator() {
        return shippingInvoicePayOperator;
    }

    public void setShippingInvoicePayOperator(Object shippingInvoicePayOperator) {
        this.shippingInvoicePayOperator = shippingInvoicePayOperator;
    }

    public Object getShippingInvoicePayTime() {
        return shippingInvoicePayTime;
    }

    public void setShippingInvoicePayTime(Object shippingInvoicePayTime) {
        this.shippingInvoicePayTime = shippingInvoicePayTime;
    }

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

    public Object getShippingStatusList() {
        return shippingStatusList;
    }

    public void setShippingStatusList(Object shippingStatusList) {
        this.shippingStatusList = shippingStatusList;
    }

    public int getShippingDriverStatus() {
        return shippingDriverStatus;
    }

    public void setShippingDriverStatus(int shippingDriverStatus) {
        this.shippingDriverStatus = shippingDriverStatus;
    }

    public Object getShippingDriverArrayStatus() {
        return shippingDriverArrayStatus;
    }

    public void setShippingDriverArrayStatus(Object shippingDriverArrayStatus) {
        this.shippingDriverArrayStatus = shippingDriverArrayStatus;
    }

    public Object getShippingDriverStatusName() {
        return shippingDriverStatusName;
    }

    public void setShippingDriverStatusName(Object shippingDriverStatusName) {
        this.shippingDriverStatusName = shippingDriverStatusName;
    }

    public Object getShippingArrayStatus() {
        return shippingArrayStatus;
    }

    public void setShippingArrayStatus(Object shippingArrayStatus) {
        this.shippingArrayStatus = shippingArrayStatus;
    }

    public Object getShippingAdvanceArrayStatus() {
        return shippingAdvanceArrayStatus;
    }

    public void setShippingAdvanceArrayStatus(Object shippingAdvanceArrayStatus) {
        this.shippingAdvanceArrayStatus = shippingAdvanceArrayStatus;
    }

    public int getShippingExceptionStatus() {
        return shippingExceptionStatus;
    }

    public void setShippingExceptionStatus(int shippingExceptionStatus) {
        this.shippingExceptionStatus = shippingExceptionStatus;
    }

    public Object getShippingDesc() {
        return shippingDesc;
    }

    public void setShippingDesc(Object shippingDesc) {
        this.shippingDesc = shippingDesc;
    }

    public Object getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
    }

    public Object getShippingOwner() {
        return shippingOwner;
    }

    public void setShippingOwner(Object shippingOwner) {
        this.shippingOwner = shippingOwner;
    }

    public LoadReceiptBean getLoadReceipt() {
        return loadReceipt;
    }

    public void setLoadReceipt(LoadReceiptBean loadReceipt) {
        this.loadReceipt = loadReceipt;
    }

    public Object getUnloadReceipt() {
        return unloadReceipt;
    }

    public void setUnloadReceipt(Object unloadReceipt) {
        this.unloadReceipt = unloadReceipt;
    }

    public Object getShippingList() {
        return shippingList;
    }

    public void setShippingList(Object shippingList) {
        this.shippingList = shippingList;
    }

    public Object getTruckingFreightUnit() {
        return truckingFreightUnit;
    }

    public void setTruckingFreightUnit(Object truckingFreightUnit) {
        this.truckingFreightUnit = truckingFreightUnit;
    }

    public Object getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(Object goodsNames) {
        this.goodsNames = goodsNames;
    }

    public Object getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(Object exceptionId) {
        this.exceptionId = exceptionId;
    }

    /**
     * Returns an int; widened to a double it stays a whole number, so 116 becomes 116.0 and a
     * fractional part can never appear.
     */
    public int getCarLon() {
        return carLon;
    }

    public void setCarLon(int carLon) {
        this.carLon = carLon;
    }

    public int getCarLat() {
        return carLat;
    }

    public void setCarLat(int carLat) {
        this.carLat = carLat;
    }

    public Object getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Object queryParams) {
        this.queryParams = queryParams;
    }

    public Object getInvoiceExt() {
        return invoiceExt;
    }

    public void setInvoiceExt(Object invoiceExt) {
        this.invoiceExt = invoiceExt;
    }

    public Object getShippingAdditionalChargesDesc() {
        return shippingAdditionalChargesDesc;
    }

    public void setShippingAdditionalChargesDesc(Object shippingAdditionalChargesDesc) {
        this.shippingAdditionalChargesDesc = shippingAdditionalChargesDesc;
    }

    public Object getShippingAdditionalChargesAmt() {
        return shippingAdditionalChargesAmt;
    }

    public void setShippingAdditionalChargesAmt(Object shippingAdditionalChargesAmt) {
        this.shippingAdditionalChargesAmt = shippingAdditionalChargesAmt;
    }

    public Object getShippingIsDeduct() {
        return shippingIsDeduct;
    }

    public void setShippingIsDeduct(Object shippingIsDeduct) {
        this.shippingIsDeduct = shippingIsDeduct;
    }

    public Object getShippingSource() {
        return shippingSource;
    }

    public void setShippingSource(Object shippingSource) {
        this.shippingSource = shippingSource;
    }

    public String getShippingSourceName() {
        return shippingSourceName;
    }

    public void setShippingSourceName(String shippingSourceName) {
        this.shippingSourceName = shippingSourceName;
    }

    public Object getShippingCaptainManagementWay() {
        return shippingCaptainManagementWay;
    }

    public void setShippingCaptainManagementWay(Object shippingCaptainManagementWay) {
        this.shippingCaptainManagementWay = shippingCaptainManagementWay;
    }

    public Object getShippingCaptainManagementWayName() {
        return shippingCaptainManagementWayName;
    }

    public void setShippingCaptainManagementWayName(Object shippingCaptainManagementWayName) {
        this.shippingCaptainManagementWayName = shippingCaptainManagementWayName;
    }

    public Object getShippingCaptainManagementValue() {
        return shippingCaptainManagementValue;
    }

    public void setShippingCaptainManagementValue(Object shippingCaptainManagementValue) {
        this.shippingCaptainManagementValue = shippingCaptainManagementValue;
    }

    public int getShippingCaptainManagementAmt() {
        return shippingCaptainManagementAmt;
    }

    public void setShippingCaptainManagementAmt(int shippingCaptainManagementAmt) {
        this.shippingCaptainManagementAmt = shippingCaptainManagementAmt;
    }

    public Object getSubjectPayWay() {
        return subjectPayWay;
    }

    public void setSubjectPayWay(Object subjectPayWay) {
        this.subjectPayWay = subjectPayWay;
    }

    public Object getSubjectAbbr() {
        return subjectAbbr;
    }

    public void setSubjectAbbr(Object subjectAbbr) {
        this.subjectAbbr = subjectAbbr;
    }

    public Object getShipperName() {
        return shipperName;
    }

    public void setShipperName(Object shipperName) {
        this.shipperName = shipperName;
    }

    public Object getGroupName() {
        return groupName;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public Object getBindBankRealname() {
        return bindBankRealname;
    }

    public void setBindBankRealname(Object bindBankRealname) {
        this.bindBankRealname = bindBankRealname;
    }

    public Object getBindBankAccount() {
        return bindBankAccount;
    }

    public void setBindBankAccount(Object bindBankAccount) {
        this.bindBankAccount = bindBankAccount;
    }

    public Object getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Object payFlag) {
        this.payFlag = payFlag;
    }

    public Object getPayFlagName() {
        return payFlagName;
    }

    public void setPayFlagName(Object payFlagName) {
        this.payFlagName = payFlagName;
    }

    public Object getPayCode() {
        return payCode;
    }

    public void setPayCode(Object payCode) {
        this.payCode = payCode;
    }

    public Object getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Object payAmount) {
        this.payAmount = payAmount;
    }

    public Object getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(Object payDesc) {
        this.payDesc = payDesc;
    }

    public Object getPayInType() {
        return payInType;
    }

    public void setPayInType(Object payInType) {
        this.payInType = payInType;
    }

    public Object getPageName() {
        return pageName;
    }

    public void setPageName(Object pageName) {
        this.pageName = pageName;
    }

    public Object getShipLocationMongo() {
        return shipLocationMongo;
    }

    public void setShipLocationMongo(Object shipLocationMongo) {
        this.shipLocationMongo = shipLocationMongo;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(Object orderDesc) {
        this.orderDesc = orderDesc;
    }

    public Object getCreditTotalScore() {
        return creditTotalScore;
    }

    public void setCreditTotalScore(Object creditTotalScore) {
        this.creditTotalScore = creditTotalScore;
    }

    public Object getShippingAdvancePayTimeStart() {
        return shippingAdvancePayTimeStart;
    }

    public void setShippingAdvancePayTimeStart(Object shippingAdvancePayTimeStart) {
        this.shippingAdvancePayTimeStart = shippingAdvancePayTimeStart;
    }

    public Object getShippingAdvancePayTimeEnd() {
        return shippingAdvancePayTimeEnd;
    }

    public void setShippingAdvancePayTimeEnd(Object shippingAdvancePayTimeEnd) {
        this.shippingAdvancePayTimeEnd = shippingAdvancePayTimeEnd;
    }

    public Object getShippingPayTimeStart() {
        return shippingPayTimeStart;
    }

    public void setShippingPayTimeStart(Object shippingPayTimeStart) {
        this.shippingPayTimeStart = shippingPayTimeStart;
    }

    public Object getShippingPayTimeEnd() {
        return shippingPayTimeEnd;
    }

    public void setShippingPayTimeEnd(Object shippingPayTimeEnd) {
        this.shippingPayTimeEnd = shippingPayTimeEnd;
    }

    public Object getShippingReceiptPayTimeStart() {
        return shippingReceiptPayTimeStart;
    }

    public void setShippingReceiptPayTimeStart(Object shippingReceiptPayTimeStart) {
        this.shippingReceiptPayTimeStart = shippingReceiptPayTimeStart;
    }

    public Object getShippingReceiptPayTimeEnd() {
        return shippingReceiptPayTimeEnd;
    }

    public void setShippingReceiptPayTimeEnd(Object shippingReceiptPayTimeEnd) {
        this.shippingReceiptPayTimeEnd = shippingReceiptPayTimeEnd;
    }

    public Object getTmsInvoiceSummary() {
        return tmsInvoiceSummary;
    }

    public void setTmsInvoiceSummary(Object tmsInvoiceSummary) {
        this.tmsInvoiceSummary = tmsInvoiceSummary;
    }

    public Object getTmsInvoice() {
        return tmsInvoice;
    }

    public void setTmsInvoice(Object tmsInvoice) {
        this.tmsInvoice = tmsInvoice;
    }

    public Object getTmsSummaryTemplateRelations() {
        return tmsSummaryTemplateRelations;
    }

    public void setTmsSummaryTemplateRelations(Object tmsSummaryTemplateRelations) {
        this.tmsSummaryTemplateRelations = tmsSummaryTemplateRelations;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getUrls() {
        return urls;
    }

    public void setUrls(Object urls) {
        this.urls = urls;
    }

    public Object getShippingSourceRelationsId() {
        return shippingSourceRelationsId;
    }

    public void setShippingSourceRelationsId(Object shippingSourceRelationsId) {
        this.shippingSourceRelationsId = shippingSourceRelationsId;
    }

    public Object getShippingServiceChargeAmt() {
        return shippingServiceChargeAmt;
    }

    public void setShippingServiceChargeAmt(Object shippingServiceChargeAmt) {
        this.shippingServiceChargeAmt = shippingServiceChargeAmt;
    }

    public Object getShippingSubjectId() {
        return shippingSubjectId;
    }

    public void setShippingSubjectId(Object shippingSubjectId) {
        this.shippingSubjectId = shippingSubjectId;
    }

    public Object getShippingSubjectName() {
        return shippingSubjectName;
    }

    public void setShippingSubjectName(Object shippingSubjectName) {
        this.shippingSubjectName = shippingSubjectName;
    }

    public Object getShippingFeeRate() {
        return shippingFeeRate;
    }

    public void setShippingFeeRate(Object shippingFeeRate) {
        this.shippingFeeRate = shippingFeeRate;
    }

    public Object getShippingContract() {
        return shippingContract;
    }

    public void setShippingContract(Object shippingContract) {
        this.shippingContract = shippingContract;
    }

    public Object getManagementName() {
        return managementName;
    }

    public void setManagementName(Object managementName) {
        this.managementName = managementName;
    }

    public Object getManagementFormula() {
        return managementFormula;
    }

    public void setManagementFormula(Object managementFormula) {
        this.managementFormula = managementFormula;
    }

    public Object getPlatformSubjectId() {
        return platformSubjectId;
    }

    public void setPlatformSubjectId(Object platformSubjectId) {
        this.platformSubjectId = platformSubjectId;
    }

    public Object getInvoiceSubjectId() {
        return invoiceSubjectId;
    }

    public void setInvoiceSubjectId(Object invoiceSubjectId) {
        this.invoiceSubjectId = invoiceSubjectId;
    }

    public Object getInvoiceSubjectIdList() {
        return invoiceSubjectIdList;
    }

    public void setInvoiceSubjectIdList(Object invoiceSubjectIdList) {
        this.invoiceSubjectIdList = invoiceSubjectIdList;
    }

    public Object getPlatformSubjectName() {
        return platformSubjectName;
    }

    public void setPlatformSubjectName(Object platformSubjectName) {
        this.platformSubjectName = platformSubjectName;
    }

    public Object getInvoiceSubjectName() {
        return invoiceSubjectName;
    }

    public void setInvoiceSubjectName(Object invoiceSubjectName) {
        this.invoiceSubjectName = invoiceSubjectName;
    }

    public Object getDriverId() {
        return driverId;
    }

    public void setDriverId(Object driverId) {
        this.driverId = driverId;
    }

    public Object getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(Object loadAddress) {
        this.loadAddress = loadAddress;
    }

    public Object getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(Object unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(Object userFlag) {
        this.userFlag = userFlag;
    }

    public Object getTruckingCode() {
        return truckingCode;
    }

    public void setTruckingCode(Object truckingCode) {
        this.truckingCode = truckingCode;
    }

    public Object getFgsid() {
        return fgsid;
    }

    public void setFgsid(Object fgsid) {
        this.fgsid = fgsid;
    }

    public Object getFgsmc() {
        return fgsmc;
    }

    public void setFgsmc(Object fgsmc) {
        this.fgsmc = fgsmc;
    }

    public Object getYybid() {
        return yybid;
    }

    public void setYybid(Object yybid) {
        this.yybid = yybid;
    }

    public Object getYybmc() {
        return yybmc;
    }

    public void setYybmc(Object yybmc) {
        this.yybmc = yybmc;
    }

    public Object getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(Object transportMode) {
        this.transportMode = transportMode;
    }

    public Object getTransportModeSimple() {
        return transportModeSimple;
    }

    public void setTransportModeSimple(Object transportModeSimple) {
        this.transportModeSimple = transportModeSimple;
    }

    public Object getZyzt() {
        return zyzt;
    }

    public void setZyzt(Object zyzt) {
        this.zyzt = zyzt;
    }

    public Object getExceptionNameStr() {
        return exceptionNameStr;
    }

    public void setExceptionNameStr(Object exceptionNameStr) {
        this.exceptionNameStr = exceptionNameStr;
    }

    public Object getHasException() {
        return hasException;
    }

    public void setHasException(Object hasException) {
        this.hasException = hasException;
    }

    public Object getLastExceptionRemark() {
        return lastExceptionRemark;
    }

    public void setLastExceptionRemark(Object lastExceptionRemark) {
        this.lastExceptionRemark = lastExceptionRemark;
    }

    public int getJzyyDetailFlag() {
        return jzyyDetailFlag;
    }

    public void setJzyyDetailFlag(int jzyyDetailFlag) {
        this.jzyyDetailFlag = jzyyDetailFlag;
    }

    public Object getShippingProgressVOList() {
        return shippingProgressVOList;
    }

    public void setShippingProgressVOList(Object shippingProgressVOList) {
        this.shippingProgressVOList = shippingProgressVOList;
    }

    public int getDeliverCheckFlag() {
        return deliverCheckFlag;
    }

    public void setDeliverCheckFlag(int deliverCheckFlag) {
        this.deliverCheckFlag = deliverCheckFlag;
    }

    public double getPriceTaxRate() {
        return priceTaxRate;
    }

    public void setPriceTaxRate(double priceTaxRate) {
        this.priceTaxRate = priceTaxRate;
    }

    public Object getYlsid() {
        return ylsid;
    }

    public void setYlsid(Object ylsid) {
        this.ylsid = ylsid;
    }

    public Object getYlsmc() {
        return ylsmc;
    }

    public void setYlsmc(Object ylsmc) {
        this.ylsmc = ylsmc;
    }

    public Object getGroupUpdateReceiptFlag() {
        return groupUpdateReceiptFlag;
    }

    public void setGroupUpdateReceiptFlag(Object groupUpdateReceiptFlag) {
        this.groupUpdateReceiptFlag = groupUpdateReceiptFlag;
    }

    public Object getXqdh() {
        return xqdh;
    }

    public void setXqdh(Object xqdh) {
        this.xqdh = xqdh;
    }

    public Object getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(Object orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public Object getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    public void setOrderCreateTimeEnd(Object orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public Object getFzDbm() {
        return fzDbm;
    }

    public void setFzDbm(Object fzDbm) {
        this.fzDbm = fzDbm;
    }

    public Object getFzMc() {
        return fzMc;
    }

    public void setFzMc(Object fzMc) {
        this.fzMc = fzMc;
    }

    public Object getDzDbm() {
        return dzDbm;
    }

    public void setDzDbm(Object dzDbm) {
        this.dzDbm = dzDbm;
    }

    public Object getDzMc() {
        return dzMc;
    }

    public void setDzMc(Object dzMc) {
        this.dzMc = dzMc;
    }

    public Object getPmCode() {
        return pmCode;
    }

    public void setPmCode(Object pmCode) {
        this.pmCode = pmCode;
    }

    public Object getPmSetStr() {
        return pmSetStr;
    }

    public void setPmSetStr(Object pmSetStr) {
        this.pmSetStr = pmSetStr;
    }

    public Object getContainerStr() {
        return containerStr;
    }

    public void setContainerStr(Object containerStr) {
        this.containerStr = containerStr;
    }

    public Object getTlydh() {
        return tlydh;
    }

    public void setTlydh(Object tlydh) {
        this.tlydh = tlydh;
    }

    public Object getZydd() {
        return zydd;
    }

    public void setZydd(Object zydd) {
        this.zydd = zydd;
    }

    public Object getFjMc() {
        return fjMc;
    }

    public void setFjMc(Object fjMc) {
        this.fjMc = fjMc;
    }

    public Object getDjMc() {
        return djMc;
    }

    public void setDjMc(Object djMc) {
        this.djMc = djMc;
    }

    public Object getZycz() {
        return zycz;
    }

    public void setZycz(Object zycz) {
        this.zycz = zycz;
    }

    public Object getZyczdbm() {
        return zyczdbm;
    }

    public void setZyczdbm(Object zyczdbm) {
        this.zyczdbm = zyczdbm;
    }

    public Object getRwly() {
        return rwly;
    }

    public void setRwly(Object rwly) {
        this.rwly = rwly;
    }

    public Object getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Object businessType) {
        this.businessType = businessType;
    }

    public Object getExpressType() {
        return expressType;
    }

    public void setExpressType(Object expressType) {
        this.expressType = expressType;
    }

    public Object getBookingType() {
        return bookingType;
    }

    public void setBookingType(Object bookingType) {
        this.bookingType = bookingType;
    }

    public Object getKsFlag() {
        return ksFlag;
    }

    public void setKsFlag(Object ksFlag) {
        this.ksFlag = ksFlag;
    }

    public Object getWhgzrq() {
        return whgzrq;
    }

    public void setWhgzrq(Object whgzrq) {
        this.whgzrq = whgzrq;
    }

    public Object getWhgzrqStartTime() {
        return whgzrqStartTime;
    }

    public void setWhgzrqStartTime(Object whgzrqStartTime) {
        this.whgzrqStartTime = whgzrqStartTime;
    }

    public Object getWhgzrqEndTime() {
        return whgzrqEndTime;
    }

    public void setWhgzrqEndTime(Object whgzrqEndTime) {
        this.whgzrqEndTime = whgzrqEndTime;
    }

    public Object getJfzl() {
        return jfzl;
    }

    public void setJfzl(Object jfzl) {
        this.jfzl = jfzl;
    }

    public Object getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(Object taxNo) {
        this.taxNo = taxNo;
    }

    public String getPlh() {
        return plh;
    }

    public void setPlh(String plh) {
        this.plh = plh;
    }

    public Object getPlhList() {
        return plhList;
    }

    public void setPlhList(Object plhList) {
        this.plhList = plhList;
    }

    public Object getConsigneeIdCard() {
        return consigneeIdCard;
    }

    public void setConsigneeIdCard(Object consigneeIdCard) {
        this.consigneeIdCard = consigneeIdCard;
    }

    public Object getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(Object consigneeName) {
        this.consigneeName = consigneeName;
    }

    public Object getShippingStatusTrackList() {
        return shippingStatusTrackList;
    }

    public void setShippingStatusTrackList(Object shippingStatusTrackList) {
        this.shippingStatusTrackList = shippingStatusTrackList;
    }

    public Object getVoSubjectId() {
        return voSubjectId;
    }

    public void setVoSubjectId(Object voSubjectId) {
        this.voSubjectId = voSubjectId;
    }

    public int getShippingId() {
        return shippingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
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

    /**
     * Returns the live list, or null when never set; an empty list and a null list are different
     * states that a caller must handle separately.
     */
    public List<ShippingGoodsListBean> getShippingGoodsList() {
        return shippingGoodsList;
    }

    /**
     * Stores the argument reference itself, so clearing the passed list afterwards also empties
     * what this bean reports, and passing null is accepted.
     */
    public void setShippingGoodsList(List<ShippingGoodsListBean> shippingGoodsList) {
        this.shippingGoodsList = shippingGoodsList;
    }

    public List<AppLocationMongoBean> getAppLocationMongo() {
        return appLocationMongo;
    }

    /**
     * Takes List<AppLocationMongoBean>; a list of CarLocationMongoBean does not compile here even
     * though both element classes declare the same fields with the same types.
     */
    public void setAppLocationMongo(List<AppLocationMongoBean> appLocationMongo) {
        this.appLocationMongo = appLocationMongo;
    }

    public List<CarLocationMongoBean> getCarLocationMongo() {
        return carLocationMongo;
    }

    /**
     * Keeps the given reference like the other list setters; nothing filters out null elements, so
     * a reader iterating the list must allow for them.
     */
    public void setCarLocationMongo(List<CarLocationMongoBean> carLocationMongo) {
        this.carLocationMongo = carLocationMongo;
    }

    /**
     * Static nested, so it can be created as new ShippLocationNewBean.TruckingBean() without an
     * outer instance. It repeats many outer field names, such as truckingId, orderCode, fzMc and
     * plh, often with other types; orderCode, for example, is String here and Object outside. The
     * copies never synchronize, and this class nests three classes of its own for the price and
     * both addresses.
     */
    public static class TruckingBean {

        /**
         * Most ids here are primitive int, unlike the outer class where several ids are Object, so
         * a missing id reads as 0 rather than null and cannot be told apart from an id that really
         * is 0.
         */
        private int truckingId;
        private int orderId;
        private String orderCode;
        private int groupId;
        private int shipperGroupId;
        private int truckingSubjectId;
        private String truckingCode;
        private int truckingProjectId;
        private Object orderProject;
        private int truckingPriceId;
        /**
         * Typed TruckingPriceBean, while truckingPriceId above is an int and the price record
         * carries its own int truckingPriceId; none of the three updates the others.
         */
        private TruckingPriceBean truckingPrice;
        private int truckingOrderPriceId;
        /**
         * orderPrice stays Object here even though the outer class types its orderPrice as
         * OrderPriceBean; a cast is needed before any price field can be read from this one.
         */
        private Object orderPrice;
        /**
         * Each address comes as both an int id and a typed record; the id is not taken from the
         * record's own truckingAddressId, so a caller that reads both must set both whenever
         * either changes.
         */
        private int truckingLoadAddressId;
        private TruckingLoadAddressBean truckingLoadAddress;
        private int truckingUnloadAddressId;
        private TruckingUnLoadAddressBean truckingUnLoadAddress;
        /**
         * truckingDistance is the only double among this class's fields; it keeps fractions such
         * as 12.75, defaults to 0.0, and nothing derives it from the coordinates of the two
         * address records.
         */
        private double truckingDistance;
        private Object truckingGoodsList;
        private String truckingFreightUnit;
        /**
         * truckingFreightTotal is an int, so it holds whole values only; truckingFreightUnit above
         * is free text, and nothing checks the unit against the total.
         */
        private int truckingFreightTotal;
        /**
         * Load and unload times are Strings here but Object on the outer class; text comparison
         * and null checks are both left to the caller, and the two classes are never synchronized.
         */
        private String truckingLoadTime;
        private String truckingUnloadTime;
        private Object truckingUnloadSettlement;
        /**
         * truckingManagementAmt, truckingOtherAmt, truckingAdvanceAmt and the receipt amounts
         * further down are int, like several outer amounts with similar names, but stored
         * separately; changing one side leaves the other untouched.
         */
        private int truckingManagementAmt;
        private String truckingOtherAmtDesc;
        private int truckingOtherAmt;
        private int truckingAdvanceAmt;
        private int truckingAdvanceCard;
        private int truckingAdvanceModeId;
        private Object truckingDesc;
        /**
         * truckingStatus is an int defaulting to 0, and this class has no status name field to
         * pair with it, unlike the outer shippingStatus and shippingStatusName.
         */
        private int truckingStatus;
        /**
         * Here createTime and updateTime are Strings and the user ids are int, whereas the outer
         * class stores updateTime and both user ids as Object; a caller moving values across must
         * convert them and must decide what 0 or null means on each side.
         */
        private String createTime;
        private int createUserId;
        private String updateTime;
        private int updateUserId;
        private Object budgetAmt;
        private int truckingReceiptAmt;
        private int truckingReceiptCard;
        private int truckingReceiptModeId;
        private int truckingOwner;
        private int truckingSource;
        private Object orderCustomerNum;
        /**
         * The captain management way and value are int here; the outer class keeps Object versions
         * plus a separate int amount, and none of them is computed from another.
         */
        private int truckingCaptainManagementWay;
        private int truckingCaptainManagementValue;
        private Object managementFormula;
        /**
         * managementName is a String here but Object outside, while managementFormula is Object on
         * both; the formula is carried as a value only, and nothing in this class evaluates it.
         */
        private String managementName;
        private int platformSubjectId;
        private String fzMc;
        private String fzDbm;
        private Object fzLinkman;
        private Object fzLinkmanMobile;
        private Object dzLinkman;
        private Object dzLinkmanMobile;
        private String dzMc;
        private String dzDbm;
        private String fjMc;
        private Object fjSzm;
        private String djMc;
        private Object djSzm;
        /**
         * truckingUnionOrderids is one String while orderIds and orderCodes are Object; nothing
         * splits the string into the other two or keeps the three consistent.
         */
        private String truckingUnionOrderids;
        private Object mobiles;
        private Object orderIds;
        private Object orderCodes;
        private Object truckingImageFlag;
        private Object batchDispatcherOrderFlag;
        /**
         * fgsid, yybid, transportMode, businessType and expressType are Strings, while fgsmc,
         * yybmc, ylsid, ylsmc, rwly and bookingType are Object; the type is chosen per field, so
         * fields with similar names can differ in type.
         */
        private String fgsid;
        private Object fgsmc;
        private String yybid;
        private Object yybmc;
        private String transportMode;
        private Object ylsid;
        private Object ylsmc;
        private Object rwly;
        private String businessType;
        private String expressType;
        private Object bookingType;
        private Object originFlag;
        /**
         * showJzyyFlag and kspdFlag are int flags, so any int can be stored and unset equals 0;
         * signAqxyFlag below is a real boolean that defaults to false.
         */
        private int showJzyyFlag;
        private Object expectPay;
        private String plh;
        /**
         * plzs and plhwzj are int while plsyl and plhwzjsyl are Object, so fields with related
         * names need different handling when read: the ints never return null, the Objects may.
         */
        private int plzs;
        private Object plsyl;
        private int plhwzj;
        private Object plhwzjsyl;
        private String zydd;
        private Object zycz;
        private Object zyczdbm;
        private int kspdFlag;
        /**
         * The only boolean in the file; it defaults to false, and signAqxyUrl below is a separate
         * Object that is neither cleared nor checked when the flag changes.
         */
        private boolean signAqxyFlag;
        private Object signAqxyUrl;
        private Object kspdOrderList;
        /**
         * The bid and grab fields at the end are all Object, so values such as
         * bidCurrentLowestPrice and grabPrice carry no numeric type guarantee; read them through
         * Number after an instanceof check.
         */
        private Object bidId;
        private Object bidCurrentLowestPrice;
        private Object bidStatus;
        private Object bidSjName;
        private Object grabId;
        private Object grabPrice;
        private Object grabStatus;

        /**
         * Plain accessor; this truckingId is independent of the outer class's truckingId and of
         * the Object truckingId inside the nested price and address records.
         */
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

        public int getShipperGroupId() {
            return shipperGroupId;
        }

        public void setShipperGroupId(int shipperGroupId) {
            this.shipperGroupId = shipperGroupId;
        }

        public int getTruckingSubjectId() {
            return truckingSubjectId;
        }

        public void setTruckingSubjectId(int truckingSubjectId) {
            this.truckingSubjectId = truckingSubjectId;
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

        public Object getOrderProject() {
            return orderProject;
        }

        public void setOrderProject(Object orderProject) {
            this.orderProject = orderProject;
        }

        public int getTruckingPriceId() {
            return truckingPriceId;
        }

        public void setTruckingPriceId(int truckingPriceId) {
            this.truckingPriceId = truckingPriceId;
        }

        /**
         * May return null even when truckingPriceId is nonzero, since the id and the record are
         * set separately.
         */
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

        public Object getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(Object orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getTruckingLoadAddressId() {
            return truckingLoadAddressId;
        }

        public void setTruckingLoadAddressId(int truckingLoadAddressId) {
            this.truckingLoadAddressId = truckingLoadAddressId;
        }

        /**
         * Returns the typed load address or null; its coordinates are doubles, unlike the outer
         * class's int carLon and carLat.
         */
        public TruckingLoadAddressBean getTruckingLoadAddress() {
            return truckingLoadAddress;
        }

        public void setTruckingLoadAddress(TruckingLoadAddressBean truckingLoadAddress) {
            this.truckingLoadAddress = truckingLoadAddress;
        }

        public int getTruckingUnloadAddressId() {
            return truckingUnloadAddressId;
        }

        public void setTruckingUnloadAddressId(int truckingUnloadAddressId) {
            this.truckingUnloadAddressId = truckingUnloadAddressId;
        }

        /**
         * The getter keeps the capital L of its field, getTruckingUnLoadAddress, while the id
         * getter above is getTruckingUnloadAddressId; name-based lookups must match each spelling
         * exactly.
         */
        public TruckingUnLoadAddressBean getTruckingUnLoadAddress() {
            return truckingUnLoadAddress;
        }

        public void setTruckingUnLoadAddress(TruckingUnLoadAddressBean truckingUnLoadAddress) {
            this.truckingUnLoadAddress = truckingUnLoadAddress;
        }

        public double getTruckingDistance() {
            return truckingDistance;
        }

        public void setTruckingDistance(double truckingDistance) {
            this.truckingDistance = truckingDistance;
        }

        public Object getTruckingGoodsList() {
            return truckingGoodsList;
        }

        public void setTruckingGoodsList(Object truckingGoodsList) {
            this.truckingGoodsList = truckingGoodsList;
        }

        public String getTruckingFreightUnit() {
            return truckingFreightUnit;
        }

        public void setTruckingFreightUnit(String truckingFreightUnit) {
            this.truckingFreightUnit = truckingFreightUnit;
        }

        public int getTruckingFreightTotal() {
            return truckingFreightTotal;
        }

        public void setTruckingFreightTotal(int truckingFreightTotal) {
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

        public Object getTruckingUnloadSettlement() {
            return truckingUnloadSettlement;
        }

        public void setTruckingUnloadSettlement(Object truckingUnloadSettlement) {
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

        public int getTruckingAdvanceAmt() {
            return truckingAdvanceAmt;
        }

        public void setTruckingAdvanceAmt(int truckingAdvanceAmt) {
            this.truckingAdvanceAmt = truckingAdvanceAmt;
        }

        public int getTruckingAdvanceCard() {
            return truckingAdvanceCard;
        }

        public void setTruckingAdvanceCard(int truckingAdvanceCard) {
            this.truckingAdvanceCard = truckingAdvanceCard;
        }

        public int getTruckingAdvanceModeId() {
            return truckingAdvanceModeId;
        }

        public void setTruckingAdvanceModeId(int truckingAdvanceModeId) {
            this.truckingAdvanceModeId = truckingAdvanceModeId;
        }

        public Object getTruckingDesc() {
            return truckingDesc;
        }

        public void setTruckingDesc(Object truckingDesc) {
            this.truckingDesc = truckingDesc;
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

        public Object getBudgetAmt() {
            return budgetAmt;
        }

        public void setBudgetAmt(Object budgetAmt) {
            this.budgetAmt = budgetAmt;
        }

        public int getTruckingReceiptAmt() {
            return truckingReceiptAmt;
        }

        public void setTruckingReceiptAmt(int truckingReceiptAmt) {
            this.truckingReceiptAmt = truckingReceiptAmt;
        }

        public int getTruckingReceiptCard() {
            return truckingReceiptCard;
        }

        public void setTruckingReceiptCard(int truckingReceiptCard) {
            this.truckingReceiptCard = truckingReceiptCard;
        }

        public int getTruckingReceiptModeId() {
            return truckingReceiptModeId;
        }

        public void setTruckingReceiptModeId(int truckingReceiptModeId) {
            this.truckingReceiptModeId = truckingReceiptModeId;
        }

        public int getTruckingOwner() {
            return truckingOwner;
        }

        public void setTruckingOwner(int truckingOwner) {
            this.truckingOwner = truckingOwner;
        }

        public int getTruckingSource() {
            return truckingSource;
        }

        public void setTruckingSource(int truckingSource) {
            this.truckingSource = truckingSource;
        }

        public Object getOrderCustomerNum() {
            return orderCustomerNum;
        }

        public void setOrderCustomerNum(Object orderCustomerNum) {
            this.orderCustomerNum = orderCustomerNum;
        }

        public int getTruckingCaptainManagementWay() {
            return truckingCaptainManagementWay;
        }

        public void setTruckingCaptainManagementWay(int truckingCaptainManagementWay) {
            this.truckingCaptainManagementWay = truckingCaptainManagementWay;
        }

        public int getTruckingCaptainManagementValue() {
            return truckingCaptainManagementValue;
        }

        public void setTruckingCaptainManagementValue(int truckingCaptainManagementValue) {
            this.truckingCaptainManagementValue = truckingCaptainManagementValue;
        }

        public Object getManagementFormula() {
            return managementFormula;
        }

        public void setManagementFormula(Object managementFormula) {
            this.managementFormula = managementFormula;
        }

        public String getManagementName() {
            return managementName;
        }

        public void setManagementName(String managementName) {
            this.managementName = managementName;
        }

        public int getPlatformSubjectId() {
            return platformSubjectId;
        }

        public void setPlatformSubjectId(int platformSubjectId) {
            this.platformSubjectId = platformSubjectId;
        }

        public String getFzMc() {
            return fzMc;
        }

        public void setFzMc(String fzMc) {
            this.fzMc = fzMc;
        }

        public String getFzDbm() {
            return fzDbm;
        }

        public void setFzDbm(String fzDbm) {
            this.fzDbm = fzDbm;
        }

        public Object getFzLinkman() {
            return fzLinkman;
        }

        public void setFzLinkman(Object fzLinkman) {
            this.fzLinkman = fzLinkman;
        }

        public Object getFzLinkmanMobile() {
            return fzLinkmanMobile;
        }

        public void setFzLinkmanMobile(Object fzLinkmanMobile) {
            this.fzLinkmanMobile = fzLinkmanMobile;
        }

        public Object getDzLinkman() {
            return dzLinkman;
        }

        public void setDzLinkman(Object dzLinkman) {
            this.dzLinkman = dzLinkman;
        }

        public Object getDzLinkmanMobile() {
            return dzLinkmanMobile;
        }

        public void setDzLinkmanMobile(Object dzLinkmanMobile) {
            this.dzLinkmanMobile = dzLinkmanMobile;
        }

        public String getDzMc() {
            return dzMc;
        }

        public void setDzMc(String dzMc) {
            this.dzMc = dzMc;
        }

        public String getDzDbm() {
            return dzDbm;
        }

        public void setDzDbm(String dzDbm) {
            this.dzDbm = dzDbm;
        }

        public String getFjMc() {
            return fjMc;
        }

        public void setFjMc(String fjMc) {
            this.fjMc = fjMc;
        }

        public Object getFjSzm() {
            return fjSzm;
        }

        public void setFjSzm(Object fjSzm) {
            this.fjSzm = fjSzm;
        }

        public String getDjMc() {
            return djMc;
        }

        public void setDjMc(String djMc) {
            this.djMc = djMc;
        }

        public Object getDjSzm() {
            return djSzm;
        }

        public void setDjSzm(Object djSzm) {
            this.djSzm = djSzm;
        }

        public String getTruckingUnionOrderids() {
            return truckingUnionOrderids;
        }

        public void setTruckingUnionOrderids(String truckingUnionOrderids) {
            this.truckingUnionOrderids = truckingUnionOrderids;
        }

        public Object getMobiles() {
            return mobiles;
        }

        public void setMobiles(Object mobiles) {
            this.mobiles = mobiles;
        }

        public Object getOrderIds() {
            return orderIds;
        }

        public void setOrderIds(Object orderIds) {
            this.orderIds = orderIds;
        }

        public Object getOrderCodes() {
            return orderCodes;
        }

        public void setOrderCodes(Object orderCodes) {
            this.orderCodes = orderCodes;
        }

        public Object getTruckingImageFlag() {
            return truckingImageFlag;
        }

        public void setTruckingImageFlag(Object truckingImageFlag) {
            this.truckingImageFlag = truckingImageFlag;
        }

        public Object getBatchDispatcherOrderFlag() {
            return batchDispatcherOrderFlag;
        }

        public void setBatchDispatcherOrderFlag(Object batchDispatcherOrderFlag) {
            this.batchDispatcherOrderFlag = batchDispatcherOrderFlag;
        }

        public String getFgsid() {
            return fgsid;
        }

        public void setFgsid(String fgsid) {
            this.fgsid = fgsid;
        }

        public Object getFgsmc() {
            return fgsmc;
        }

        public void setFgsmc(Object fgsmc) {
            this.fgsmc = fgsmc;
        }

        public String getYybid() {
            return yybid;
        }

        public void setYybid(String yybid) {
            this.yybid = yybid;
        }

        public Object getYybmc() {
            return yybmc;
        }

        public void setYybmc(Object yybmc) {
            this.yybmc = yybmc;
        }

        public String getTransportMode() {
            return transportMode;
        }

        public void setTransportMode(String transportMode) {
            this.transportMode = transportMode;
        }

        public Object getYlsid() {
            return ylsid;
        }

        public void setYlsid(Object ylsid) {
            this.ylsid = ylsid;
        }

        public Object getYlsmc() {
            return ylsmc;
        }

        public void setYlsmc(Object ylsmc) {
            this.ylsmc = ylsmc;
        }

        public Object getRwly() {
            return rwly;
        }

        public void setRwly(Object rwly) {
            this.rwly = rwly;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getExpressType() {
            return expressType;
        }

        public void setExpressType(String expressType) {
            this.expressType = expressType;
        }

        public Object getBookingType() {
            return bookingType;
        }

        public void setBookingType(Object bookingType) {
            this.bookingType = bookingType;
        }

        public Object getOriginFlag() {
            return originFlag;
        }

        public void setOriginFlag(Object originFlag) {
            this.originFlag = originFlag;
        }

        public int getShowJzyyFlag() {
            return showJzyyFlag;
        }

        public void setShowJzyyFlag(int showJzyyFlag) {
            this.showJzyyFlag = showJzyyFlag;
        }

        public Object getExpectPay() {
            return expectPay;
        }

        public void setExpectPay(Object expectPay) {
            this.expectPay = expectPay;
        }

        public String getPlh() {
            return plh;
        }

        public void setPlh(String plh) {
            this.plh = plh;
        }

        public int getPlzs() {
            return plzs;
        }

        public void setPlzs(int plzs) {
            this.plzs = plzs;
        }

        public Object getPlsyl() {
            return plsyl;
        }

        public void setPlsyl(Object plsyl) {
            this.plsyl = plsyl;
        }

        public int getPlhwzj() {
            return plhwzj;
        }

        public void setPlhwzj(int plhwzj) {
            this.plhwzj = plhwzj;
        }

        public Object getPlhwzjsyl() {
            return plhwzjsyl;
        }

        public void setPlhwzjsyl(Object plhwzjsyl) {
            this.plhwzjsyl = plhwzjsyl;
        }

        public String getZydd() {
            return zydd;
        }

        public void setZydd(String zydd) {
            this.zydd = zydd;
        }

        public Object getZycz() {
            return zycz;
        }

        public void setZycz(Object zycz) {
            this.zycz = zycz;
        }

        public Object getZyczdbm() {
            return zyczdbm;
        }

        public void setZyczdbm(Object zyczdbm) {
            this.zyczdbm = zyczdbm;
        }

        public int getKspdFlag() {
            return kspdFlag;
        }

        public void setKspdFlag(int kspdFlag) {
            this.kspdFlag = kspdFlag;
        }

        /**
         * For a primitive boolean the JavaBeans convention uses the is prefix, so the getter is
         * isSignAqxyFlag; tools that look only for getSignAqxyFlag will not find it.
         */
        public boolean isSignAqxyFlag() {
            return signAqxyFlag;
        }

        public void setSignAqxyFlag(boolean signAqxyFlag) {
            this.signAqxyFlag = signAqxyFlag;
        }

        public Object getSignAqxyUrl() {
            return signAqxyUrl;
        }

        public void setSignAqxyUrl(Object signAqxyUrl) {
            this.signAqxyUrl = signAqxyUrl;
        }

        public Object getKspdOrderList() {
            return kspdOrderList;
        }

        public void setKspdOrderList(Object kspdOrderList) {
            this.kspdOrderList = kspdOrderList;
        }

        public Object getBidId() {
            return bidId;
        }

        public void setBidId(Object bidId) {
            this.bidId = bidId;
        }

        public Object getBidCurrentLowestPrice() {
            return bidCurrentLowestPrice;
        }

        public void setBidCurrentLowestPrice(Object bidCurrentLowestPrice) {
            this.bidCurrentLowestPrice = bidCurrentLowestPrice;
        }

        public Object getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(Object bidStatus) {
            this.bidStatus = bidStatus;
        }

        public Object getBidSjName() {
            return bidSjName;
        }

        public void setBidSjName(Object bidSjName) {
            this.bidSjName = bidSjName;
        }

        public Object getGrabId() {
            return grabId;
        }

        public void setGrabId(Object grabId) {
            this.grabId = grabId;
        }

        public Object getGrabPrice() {
            return grabPrice;
        }

        public void setGrabPrice(Object grabPrice) {
            this.grabPrice = grabPrice;
        }

        public Object getGrabStatus() {
            return grabStatus;
        }

        public void setGrabStatus(Object grabStatus) {
            this.grabStatus = grabStatus;
        }

        /**
         * Price record nested inside the trucking record. Its names largely match
         * TruckingPriceBeanX and OrderPriceBean, but here priceSettlementUnitprice is Object, the
         * creator and updater ids are int, createTime and updateTime are String, and
         * truckingPriceId is int, so values do not move between these classes without conversion.
         * As a static nested class it can be created on its own.
         */
        public static class TruckingPriceBean {

            /**
             * Every pricing field from here to priceStatus is Object, so settings such as deficit
             * and rise values have no declared type; nothing here validates them or computes with
             * them.
             */
            private Object priceId;
            private Object groupId;
            private Object projectId;
            private Object priceType;
            private Object priceName;
            private Object priceSettlementUnit;
            private Object priceSettlementUnitprice;
            /**
             * The deficit and rise settings each come as a way, a way name, a value and a unit
             * price, four independent fields; changing the way does not refresh the name or
             * recompute the unit price.
             */
            private Object priceDeficitWay;
            private Object priceDeficitWayName;
            private Object priceDeficitValue;
            private Object priceDeficitUnitprice;
            private Object priceRiseWay;
            private Object priceRiseWayName;
            private Object priceRiseValue;
            private Object priceRiseUnitprice;
            private Object priceDamageDeduct;
            private Object priceOverdueDeduct;
            private Object priceOtherDeduct;
            private Object priceStatus;
            private String createTime;
            /**
             * createUserId and updateUserId are int here, so unset ids read 0; in
             * TruckingPriceBeanX the same names are Object and read null when unset.
             */
            private int createUserId;
            private String updateTime;
            private int updateUserId;
            private Object project;
            private Object userId;
            private Object priceHasTax;
            private Object priceHasTaxName;
            private Object userIds;
            /**
             * int here but Object in TruckingPriceBeanX; the trucking record's own int
             * truckingPriceId is a third, separate copy.
             */
            private int truckingPriceId;
            private Object truckingId;
            /**
             * Object in this class, while the outer class and TruckingPriceBeanX store
             * priceTaxRate as double; moving a value across needs a Number cast and doubleValue,
             * and a null here has no double form except a default the caller picks.
             */
            private Object priceTaxRate;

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

            public Object getPriceSettlementUnit() {
                return priceSettlementUnit;
            }

            public void setPriceSettlementUnit(Object priceSettlementUnit) {
                this.priceSettlementUnit = priceSettlementUnit;
            }

            public Object getPriceSettlementUnitprice() {
                return priceSettlementUnitprice;
            }

            public void setPriceSettlementUnitprice(Object priceSettlementUnitprice) {
                this.priceSettlementUnitprice = priceSettlementUnitprice;
            }

            public Object getPriceDeficitWay() {
                return priceDeficitWay;
            }

            public void setPriceDeficitWay(Object priceDeficitWay) {
                this.priceDeficitWay = priceDeficitWay;
            }

            public Object getPriceDeficitWayName() {
                return priceDeficitWayName;
            }

            public void setPriceDeficitWayName(Object priceDeficitWayName) {
                this.priceDeficitWayName = priceDeficitWayName;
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

            public Object getPriceRiseWayName() {
                return priceRiseWayName;
            }

            public void setPriceRiseWayName(Object priceRiseWayName) {
                this.priceRiseWayName = priceRiseWayName;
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

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getPriceHasTax() {
                return priceHasTax;
            }

            public void setPriceHasTax(Object priceHasTax) {
                this.priceHasTax = priceHasTax;
            }

            public Object getPriceHasTaxName() {
                return priceHasTaxName;
            }

            public void setPriceHasTaxName(Object priceHasTaxName) {
                this.priceHasTaxName = priceHasTaxName;
            }

            public Object getUserIds() {
                return userIds;
            }

            public void setUserIds(Object userIds) {
                this.userIds = userIds;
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

            public Object getPriceTaxRate() {
                return priceTaxRate;
            }

            public void setPriceTaxRate(Object priceTaxRate) {
                this.priceTaxRate = priceTaxRate;
            }
        }

        /**
         * Address record held by the trucking record's truckingLoadAddress. Its fields match
         * TruckingUnLoadAddressBean one for one with identical types, yet the two classes are
         * unrelated, so a load address object cannot be stored in the unload slot or passed where
         * the other is expected; copying needs field-by-field setter calls.
         */
        public static class TruckingLoadAddressBean {

            /**
             * addressId, groupId, projectId and addressType are Object, while addressAreaId below
             * is int; addressArea is Object and not derived from that id.
             */
            private Object addressId;
            private Object groupId;
            private Object projectId;
            private Object addressType;
            /**
             * addressCompany, addressDetail, addressContacter and addressContactMobile are the
             * String fields, so only these four can be shown without a cast;
             * addressContactIdentity and addressDesc stay Object.
             */
            private String addressCompany;
            private int addressAreaId;
            private Object addressArea;
            private String addressDetail;
            /**
             * Coordinates as double with a 0.0 default, so an unset point and a point at 0.0, 0.0
             * look the same; nothing checks ranges, so a value outside -180 to 180 is stored as
             * given.
             */
            private double addressLon;
            private double addressLat;
            private String addressContacter;
            private String addressContactMobile;
            private Object addressContactIdentity;
            private Object addressDesc;
            private Object addressStatus;
            /**
             * Create and update fields are Object in both address classes, unlike the String times
             * and int ids in TruckingBean and TruckingPriceBean.
             */
            private Object createTime;
            private Object createUserId;
            private Object updateTime;
            private Object updateUserId;
            private Object project;
            private Object userId;
            private Object userIds;
            /**
             * truckingAddressId is int and separate from the trucking record's
             * truckingLoadAddressId; truckingId here is Object and separate from the trucking
             * record's int truckingId.
             */
            private int truckingAddressId;
            private Object truckingId;

            public Object getAddressId() {
                return addressId;
            }

            public void setAddressId(Object addressId) {
                this.addressId = addressId;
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

            public int getAddressAreaId() {
                return addressAreaId;
            }

            public void setAddressAreaId(int addressAreaId) {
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

            public String getAddressContactMobile() {
                return addressContactMobile;
            }

            public void setAddressContactMobile(String addressContactMobile) {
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

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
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

            public int getTruckingAddressId() {
                return truckingAddressId;
            }

            public void setTruckingAddressId(int truckingAddressId) {
                this.truckingAddressId = truckingAddressId;
            }

            public Object getTruckingId() {
                return truckingId;
            }

            public void setTruckingId(Object truckingId) {
                this.truckingId = truckingId;
            }
        }

        /**
         * Same fields and types as TruckingLoadAddressBean but a distinct class, reached through
         * the trucking record's truckingUnLoadAddress; a change to one class's field list does not
         * carry over, so edits meant for both must be made twice.
         */
        public static class TruckingUnLoadAddressBean {

            private Object addressId;
            private Object groupId;
            private Object projectId;
            private Object addressType;
            private String addressCompany;
            private int addressAreaId;
            private Object addressArea;
            private String addressDetail;
            /**
             * truckingDistance in the trucking record is stored on its own rather than derived
             * from these coordinates and the load address's, so the three can disagree.
             */
            private double addressLon;
            private double addressLat;
            private String addressContacter;
            private String addressContactMobile;
            private Object addressContactIdentity;
            private Object addressDesc;
            private Object addressStatus;
            private Object createTime;
            private Object createUserId;
            private Object updateTime;
            private Object updateUserId;
            private Object project;
            private Object userId;
            private Object userIds;
            private int truckingAddressId;
            private Object truckingId;

            public Object getAddressId() {
                return addressId;
            }

            public void setAddressId(Object addressId) {
                this.addressId = addressId;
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

            public int getAddressAreaId() {
                return addressAreaId;
            }

            public void setAddressAreaId(int addressAreaId) {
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

            public String getAddressContactMobile() {
                return addressContactMobile;
            }

            public void setAddressContactMobile(String addressContactMobile) {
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

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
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

            public int getTruckingAddressId() {
                return truckingAddressId;
            }

            public void setTruckingAddressId(int truckingAddressId) {
                this.truckingAddressId = truckingAddressId;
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
     * Receipt record held by the outer loadReceipt field. Its ids are int, its image, bill and
     * time fields are Strings, and it carries two coordinate sets as doubles, each with its own
     * address String. Its tail of Object fields, from beginTime to subjectCompany, repeats names
     * found on the outer class but is separate storage.
     */
    public static class LoadReceiptBean {

        /**
         * shippingReceiptId, shippingId and receiptType are int and read 0 when unset; shippingId
         * here is not checked against the outer shippingId.
         */
        private int shippingReceiptId;
        private int shippingId;
        private int receiptType;
        /**
         * receiptImage and receiptImageZip are separate Strings, as are receiptBill and
         * receiptBillZip; setting one of a pair leaves the other as it was, so readers must not
         * assume both are present.
         */
        private String receiptImage;
        private String receiptImageZip;
        /**
         * receiptImageTime and receiptBillTime are Strings, so ordering them is textual and gives
         * time order only for a fixed-width layout.
         */
        private String receiptImageTime;
        private String receiptImageAddress;
        /**
         * This coordinate set, paired with receiptImageAddress, defaults to 0.0, 0.0 like the Zj
         * set below; the two sets are never compared or merged here, so they can differ freely.
         */
        private double receiptImageLon;
        private double receiptImageLat;
        private String receiptImageAddressZj;
        private double receiptImageLonZj;
        private double receiptImageLatZj;
        private String receiptBill;
        private String receiptBillZip;
        private String receiptBillTime;
        /**
         * createUserId and updateUserId are int and the times are Strings here, while the outer
         * class keeps updateUserId and updateTime as Object; equal names do not mean equal types.
         */
        private int createUserId;
        private String createTime;
        private int updateUserId;
        private String updateTime;
        private Object beginTime;
        private Object endTime;
        private Object version;
        private Object groupIds;
        private Object subjectId;
        private Object subjectParentCompany;
        private Object subjectCompany;

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public Object getSubjectParentCompany() {
            return subjectParentCompany;
        }

        public void setSubjectParentCompany(Object subjectParentCompany) {
            this.subjectParentCompany = subjectParentCompany;
        }

        public Object getSubjectCompany() {
            return subjectCompany;
        }

        public void setSubjectCompany(Object subjectCompany) {
            this.subjectCompany = subjectCompany;
        }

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

        public String getReceiptImageAddressZj() {
            return receiptImageAddressZj;
        }

        public void setReceiptImageAddressZj(String receiptImageAddressZj) {
            this.receiptImageAddressZj = receiptImageAddressZj;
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
    }

    /**
     * Project record held by the outer orderProject field. Almost every field is Object; the
     * exceptions are projectSettlementClass, an int, and six Strings: createTime and the names for
     * settlement way, settlement class, calculate way, status and captain calculate way. Values
     * and their name fields sit in separate slots that nothing synchronizes.
     */
    public static class OrderProjectBean {

        private Object projectId;
        private Object projectCode;
        private Object projectName;
        private Object projectBusinessType;
        private Object projectBusinessTypeName;
        private Object projectCustomer;
        private Object projectCustomerGroupId;
        private Object projectSettlementWay;
        private String projectSettlementWayName;
        /**
         * projectSettlementClass is int with default 0, while projectSettlementWay beside it is
         * Object; a fresh project therefore reports class 0 and way null, and the class name
         * String stays null until set.
         */
        private int projectSettlementClass;
        private String projectSettlementClassName;
        private Object projectCalculateWay;
        private String projectCalculateWayName;
        private Object projectDeductType;
        private Object projectDeductTypeName;
        /**
         * The order and shipping calculation settings each come as kpi, formula and round fields
         * plus a name for each, all Object; they are stored, not evaluated, so no formula runs
         * here.
         */
        private Object projectOrderCalculateKpi;
        private Object orderCalculateKpiName;
        private Object projectOrderCalculateFormula;
        private Object orderCalculateFormulaName;
        private Object projectOrderCalculateRound;
        private Object orderCalculateRoundName;
        private Object projectShippingCalculateKpi;
        private Object shippingCalculateKpiName;
        private Object projectShippingCalculateFormula;
        private Object shippingCalculateFormulaName;
        private Object projectShippingCalculateRound;
        private Object shippingCalculateRoundName;
        private Object projectStatus;
        private String projectStatusName;
        private String createTime;
        private Object createUserId;
        private Object updateTime;
        private Object updateUserId;
        private Object groupId;
        private Object projectSubjectId;
        /**
         * Captain management flag, rate and calculate way are Object; only captainCalculateWayName
         * is a String, so the rate must be cast to Number before any arithmetic.
         */
        private Object projectCaptainManagementFlag;
        private Object captainManagementFlagName;
        private Object projectCaptainManagementRate;
        private Object projectCaptainCalculateWay;
        private String captainCalculateWayName;
        private Object projectEditUnitprice;
        private Object projectEditUnitpriceName;
        private Object projectTemplateName;
        private Object userId;
        private Object ownerList;
        private Object subjectId;
        private Object subjectParentCompany;
        private Object subjectCompany;
        private Object subjectAbbr;
        private Object tglyChangeFlag;
        /**
         * Object here, in contrast to the outer class's double priceTaxRate; reading it as a
         * number needs an instanceof Number check, and null is possible.
         */
        private Object priceTaxRate;
        /**
         * platformSubjectId is Object here but int in TruckingBean, where it reads 0 when unset;
         * invoiceSubjectIdList is an Object with no element type.
         */
        private Object platformSubjectId;
        private Object invoiceSubjectId;
        private Object invoiceSubjectIdList;
        private Object platformSubjectName;
        private Object invoiceSubjectName;
        private Object projectContactNo;
        private Object projectContactUrl;
        private Object operateGroupId;
        private Object orderProjectId;
        private Object orderSubjectId;
        private Object voSubjectId;
        private Object beginTime;
        private Object endTime;
        private Object version;
        private Object groupIds;

        public Object getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public Object getSubjectParentCompany() {
            return subjectParentCompany;
        }

        public void setSubjectParentCompany(Object subjectParentCompany) {
            this.subjectParentCompany = subjectParentCompany;
        }

        public Object getSubjectCompany() {
            return subjectCompany;
        }

        public void setSubjectCompany(Object subjectCompany) {
            this.subjectCompany = subjectCompany;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getProjectBusinessType() {
            return projectBusinessType;
        }

        public void setProjectBusinessType(Object projectBusinessType) {
            this.projectBusinessType = projectBusinessType;
        }

        public Object getProjectBusinessTypeName() {
            return projectBusinessTypeName;
        }

        public void setProjectBusinessTypeName(Object projectBusinessTypeName) {
            this.projectBusinessTypeName = projectBusinessTypeName;
        }

        public Object getProjectCustomer() {
            return projectCustomer;
        }

        public void setProjectCustomer(Object projectCustomer) {
            this.projectCustomer = projectCustomer;
        }

        public Object getProjectCustomerGroupId() {
            return projectCustomerGroupId;
        }

        public void setProjectCustomerGroupId(Object projectCustomerGroupId) {
            this.projectCustomerGroupId = projectCustomerGroupId;
        }

        public Object getProjectSettlementWay() {
            return projectSettlementWay;
        }

        public void setProjectSettlementWay(Object projectSettlementWay) {
            this.projectSettlementWay = projectSettlementWay;
        }

        public String getProjectSettlementWayName() {
            return projectSettlementWayName;
        }

        public void setProjectSettlementWayName(String projectSettlementWayName) {
            this.projectSettlementWayName = projectSettlementWayName;
        }

        public int getProjectSettlementClass() {
            return projectSettlementClass;
        }

        public void setProjectSettlementClass(int projectSettlementClass) {
            this.projectSettlementClass = projectSettlementClass;
        }

        public String getProjectSettlementClassName() {
            return projectSettlementClassName;
        }

        public void setProjectSettlementClassName(String projectSettlementClassName) {
            this.projectSettlementClassName = projectSettlementClassName;
        }

        public Object getProjectCalculateWay() {
            return projectCalculateWay;
        }

        public void setProjectCalculateWay(Object projectCalculateWay) {
            this.projectCalculateWay = projectCalculateWay;
        }

        public String getProjectCalculateWayName() {
            return projectCalculateWayName;
        }

        public void setProjectCalculateWayName(String projectCalculateWayName) {
            this.projectCalculateWayName = projectCalculateWayName;
        }

        public Object getProjectDeductType() {
            return projectDeductType;
        }

        public void setProjectDeductType(Object projectDeductType) {
            this.projectDeductType = projectDeductType;
        }

        public Object getProjectDeductTypeName() {
            return projectDeductTypeName;
        }

        public void setProjectDeductTypeName(Object projectDeductTypeName) {
            this.projectDeductTypeName = projectDeductTypeName;
        }

        public Object getProjectOrderCalculateKpi() {
            return projectOrderCalculateKpi;
        }

        public void setProjectOrderCalculateKpi(Object projectOrderCalculateKpi) {
            this.projectOrderCalculateKpi = projectOrderCalculateKpi;
        }

        public Object getOrderCalculateKpiName() {
            return orderCalculateKpiName;
        }

        public void setOrderCalculateKpiName(Object orderCalculateKpiName) {
            this.orderCalculateKpiName = orderCalculateKpiName;
        }

        public Object getProjectOrderCalculateFormula() {
            return projectOrderCalculateFormula;
        }

        public void setProjectOrderCalculateFormula(Object projectOrderCalculateFormula) {
            this.projectOrderCalculateFormula = projectOrderCalculateFormula;
        }

        public Object getOrderCalculateFormulaName() {
            return orderCalculateFormulaName;
        }

        public void setOrderCalculateFormulaName(Object orderCalculateFormulaName) {
            this.orderCalculateFormulaName = orderCalculateFormulaName;
        }

        public Object getProjectOrderCalculateRound() {
            return projectOrderCalculateRound;
        }

        public void setProjectOrderCalculateRound(Object projectOrderCalculateRound) {
            this.projectOrderCalculateRound = projectOrderCalculateRound;
        }

        public Object getOrderCalculateRoundName() {
            return orderCalculateRoundName;
        }

        public void setOrderCalculateRoundName(Object orderCalculateRoundName) {
            this.orderCalculateRoundName = orderCalculateRoundName;
        }

        public Object getProjectShippingCalculateKpi() {
            return projectShippingCalculateKpi;
        }

        public void setProjectShippingCalculateKpi(Object projectShippingCalculateKpi) {
            this.projectShippingCalculateKpi = projectShippingCalculateKpi;
        }

        public Object getShippingCalculateKpiName() {
            return shippingCalculateKpiName;
        }

        public void setShippingCalculateKpiName(Object shippingCalculateKpiName) {
            this.shippingCalculateKpiName = shippingCalculateKpiName;
        }

        public Object getProjectShippingCalculateFormula() {
            return projectShippingCalculateFormula;
        }

        public void setProjectShippingCalculateFormula(Object projectShippingCalculateFormula) {
            this.projectShippingCalculateFormula = projectShippingCalculateFormula;
        }

        public Object getShippingCalculateFormulaName() {
            return shippingCalculateFormulaName;
        }

        public void setShippingCalculateFormulaName(Object shippingCalculateFormulaName) {
            this.shippingCalculateFormulaName = shippingCalculateFormulaName;
        }

        public Object getProjectShippingCalculateRound() {
            return projectShippingCalculateRound;
        }

        public void setProjectShippingCalculateRound(Object projectShippingCalculateRound) {
            this.projectShippingCalculateRound = projectShippingCalculateRound;
        }

        public Object getShippingCalculateRoundName() {
            return shippingCalculateRoundName;
        }

        public void setShippingCalculateRoundName(Object shippingCalculateRoundName) {
            this.shippingCalculateRoundName = shippingCalculateRoundName;
        }

        public Object getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(Object projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getProjectStatusName() {
            return projectStatusName;
        }

        public void setProjectStatusName(String projectStatusName) {
            this.projectStatusName = projectStatusName;
        }

        public Object getGroupId() {
            return groupId;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public Object getProjectSubjectId() {
            return projectSubjectId;
        }

        public void setProjectSubjectId(Object projectSubjectId) {
            this.projectSubjectId = projectSubjectId;
        }

        public Object getProjectCaptainManagementFlag() {
            return projectCaptainManagementFlag;
        }

        public void setProjectCaptainManagementFlag(Object projectCaptainManagementFlag) {
            this.projectCaptainManagementFlag = projectCaptainManagementFlag;
        }

        public Object getCaptainManagementFlagName() {
            return captainManagementFlagName;
        }

        public void setCaptainManagementFlagName(Object captainManagementFlagName) {
            this.captainManagementFlagName = captainManagementFlagName;
        }

        public Object getProjectCaptainManagementRate() {
            return projectCaptainManagementRate;
        }

        public void setProjectCaptainManagementRate(Object projectCaptainManagementRate) {
            this.projectCaptainManagementRate = projectCaptainManagementRate;
        }

        public Object getProjectCaptainCalculateWay() {
            return projectCaptainCalculateWay;
        }

        public void setProjectCaptainCalculateWay(Object projectCaptainCalculateWay) {
            this.projectCaptainCalculateWay = projectCaptainCalculateWay;
        }

        public String getCaptainCalculateWayName() {
            return captainCalculateWayName;
        }

        public void setCaptainCalculateWayName(String captainCalculateWayName) {
            this.captainCalculateWayName = captainCalculateWayName;
        }

        public Object getProjectEditUnitprice() {
            return projectEditUnitprice;
        }

        public void setProjectEditUnitprice(Object projectEditUnitprice) {
            this.projectEditUnitprice = projectEditUnitprice;
        }

        public Object getProjectEditUnitpriceName() {
            return projectEditUnitpriceName;
        }

        public void setProjectEditUnitpriceName(Object projectEditUnitpriceName) {
            this.projectEditUnitpriceName = projectEditUnitpriceName;
        }

        public Object getProjectTemplateName() {
            return projectTemplateName;
        }

        public void setProjectTemplateName(Object projectTemplateName) {
            this.projectTemplateName = projectTemplateName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOwnerList() {
            return ownerList;
        }

        public void setOwnerList(Object ownerList) {
            this.ownerList = ownerList;
        }

        public Object getSubjectAbbr() {
            return subjectAbbr;
        }

        public void setSubjectAbbr(Object subjectAbbr) {
            this.subjectAbbr = subjectAbbr;
        }

        public Object getTglyChangeFlag() {
            return tglyChangeFlag;
        }

        public void setTglyChangeFlag(Object tglyChangeFlag) {
            this.tglyChangeFlag = tglyChangeFlag;
        }

        public Object getPriceTaxRate() {
            return priceTaxRate;
        }

        public void setPriceTaxRate(Object priceTaxRate) {
            this.priceTaxRate = priceTaxRate;
        }

        public Object getPlatformSubjectId() {
            return platformSubjectId;
        }

        public void setPlatformSubjectId(Object platformSubjectId) {
            this.platformSubjectId = platformSubjectId;
        }

        public Object getInvoiceSubjectId() {
            return invoiceSubjectId;
        }

        public void setInvoiceSubjectId(Object invoiceSubjectId) {
            this.invoiceSubjectId = invoiceSubjectId;
        }

        public Object getInvoiceSubjectIdList() {
            return invoiceSubjectIdList;
        }

        public void setInvoiceSubjectIdList(Object invoiceSubjectIdList) {
            this.invoiceSubjectIdList = invoiceSubjectIdList;
        }

        public Object getPlatformSubjectName() {
            return platformSubjectName;
        }

        public void setPlatformSubjectName(Object platformSubjectName) {
            this.platformSubjectName = platformSubjectName;
        }

        public Object getInvoiceSubjectName() {
            return invoiceSubjectName;
        }

        public void setInvoiceSubjectName(Object invoiceSubjectName) {
            this.invoiceSubjectName = invoiceSubjectName;
        }

        public Object getProjectContactNo() {
            return projectContactNo;
        }

        public void setProjectContactNo(Object projectContactNo) {
            this.projectContactNo = projectContactNo;
        }

        public Object getProjectContactUrl() {
            return projectContactUrl;
        }

        public void setProjectContactUrl(Object projectContactUrl) {
            this.projectContactUrl = projectContactUrl;
        }

        public Object getOperateGroupId() {
            return operateGroupId;
        }

        public void setOperateGroupId(Object operateGroupId) {
            this.operateGroupId = operateGroupId;
        }

        public Object getOrderProjectId() {
            return orderProjectId;
        }

        public void setOrderProjectId(Object orderProjectId) {
            this.orderProjectId = orderProjectId;
        }

        public Object getOrderSubjectId() {
            return orderSubjectId;
        }

        public void setOrderSubjectId(Object orderSubjectId) {
            this.orderSubjectId = orderSubjectId;
        }

        public Object getVoSubjectId() {
            return voSubjectId;
        }

        public void setVoSubjectId(Object voSubjectId) {
            this.voSubjectId = voSubjectId;
        }
    }

    /**
     * Price record held by the outer orderPrice field. It shares most names and types with
     * TruckingPriceBeanX, including a double priceSettlementUnitprice, but ends with orderPriceId
     * and priceIds instead of truckingPriceId, truckingId and priceTaxRate, so it has no tax rate
     * of its own.
     */
    public static class OrderPriceBean {

        private Object priceId;
        private Object groupId;
        private Object projectId;
        private Object priceType;
        private Object priceName;
        private Object priceSettlementUnit;
        /**
         * The one primitive in this class, a double that reads 0.0 when unset, so a zero price and
         * a missing price look alike; multiplied by a quantity such as 30, both give 0.0.
         */
        private double priceSettlementUnitprice;
        private Object priceDeficitWay;
        private Object priceDeficitWayName;
        private Object priceDeficitValue;
        private Object priceDeficitUnitprice;
        private Object priceRiseWay;
        private Object priceRiseWayName;
        private Object priceRiseValue;
        private Object priceRiseUnitprice;
        private Object priceDamageDeduct;
        private Object priceOverdueDeduct;
        private Object priceOtherDeduct;
        private Object priceStatus;
        private String createTime;
        private Object createUserId;
        private Object updateTime;
        private Object updateUserId;
        private Object project;
        private Object userId;
        private Object priceHasTax;
        private Object priceHasTaxName;
        private Object userIds;
        /**
         * orderPriceId and priceIds are Object; priceIds has no element type, so list content must
         * be cast before use, and nothing checks it against priceId above.
         */
        private Object orderPriceId;
        private Object priceIds;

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

        public Object getPriceSettlementUnit() {
            return priceSettlementUnit;
        }

        public void setPriceSettlementUnit(Object priceSettlementUnit) {
            this.priceSettlementUnit = priceSettlementUnit;
        }

        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public void setPriceSettlementUnitprice(double priceSettlementUnitprice) {
            this.priceSettlementUnitprice = priceSettlementUnitprice;
        }

        public Object getPriceDeficitWay() {
            return priceDeficitWay;
        }

        public void setPriceDeficitWay(Object priceDeficitWay) {
            this.priceDeficitWay = priceDeficitWay;
        }

        public Object getPriceDeficitWayName() {
            return priceDeficitWayName;
        }

        public void setPriceDeficitWayName(Object priceDeficitWayName) {
            this.priceDeficitWayName = priceDeficitWayName;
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

        public Object getPriceRiseWayName() {
            return priceRiseWayName;
        }

        public void setPriceRiseWayName(Object priceRiseWayName) {
            this.priceRiseWayName = priceRiseWayName;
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

        public Object getPriceHasTax() {
            return priceHasTax;
        }

        public void setPriceHasTax(Object priceHasTax) {
            this.priceHasTax = priceHasTax;
        }

        public Object getPriceHasTaxName() {
            return priceHasTaxName;
        }

        public void setPriceHasTaxName(Object priceHasTaxName) {
            this.priceHasTaxName = priceHasTaxName;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public Object getOrderPriceId() {
            return orderPriceId;
        }

        public void setOrderPriceId(Object orderPriceId) {
            this.orderPriceId = orderPriceId;
        }

        public Object getPriceIds() {
            return priceIds;
        }

        public void setPriceIds(Object priceIds) {
            this.priceIds = priceIds;
        }
    }

    /**
     * Price record held by the outer truckingPrice field. It matches OrderPriceBean field for
     * field up to userIds, then adds truckingPriceId and truckingId as Object and priceTaxRate as
     * double. Its name differs from TruckingPriceBean by one letter, but the classes are unrelated
     * and their field types differ, so the right one must be chosen where both are in scope.
     */
    public static class TruckingPriceBeanX {

        private Object priceId;
        private Object groupId;
        private Object projectId;
        private Object priceType;
        private Object priceName;
        private Object priceSettlementUnit;
        /**
         * A double defaulting to 0.0, like the order price's unit price and unlike the Object unit
         * price inside TruckingPriceBean.
         */
        private double priceSettlementUnitprice;
        private Object priceDeficitWay;
        private Object priceDeficitWayName;
        private Object priceDeficitValue;
        private Object priceDeficitUnitprice;
        private Object priceRiseWay;
        private Object priceRiseWayName;
        private Object priceRiseValue;
        private Object priceRiseUnitprice;
        private Object priceDamageDeduct;
        private Object priceOverdueDeduct;
        private Object priceOtherDeduct;
        private Object priceStatus;
        private String createTime;
        private Object createUserId;
        private Object updateTime;
        private Object updateUserId;
        private Object project;
        private Object userId;
        private Object priceHasTax;
        private Object priceHasTaxName;
        private Object userIds;
        /**
         * truckingPriceId and truckingId are Object here, whereas TruckingBean stores both as int;
         * a boxed Integer from here unboxes cleanly, but a null throws NullPointerException when
         * unboxed to int.
         */
        private Object truckingPriceId;
        private Object truckingId;
        /**
         * The double tax rate, 0.0 when unset; the outer class's own priceTaxRate is a separate
         * double and is not copied from here.
         */
        private double priceTaxRate;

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

        public Object getPriceSettlementUnit() {
            return priceSettlementUnit;
        }

        public void setPriceSettlementUnit(Object priceSettlementUnit) {
            this.priceSettlementUnit = priceSettlementUnit;
        }

        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public void setPriceSettlementUnitprice(double priceSettlementUnitprice) {
            this.priceSettlementUnitprice = priceSettlementUnitprice;
        }

        public Object getPriceDeficitWay() {
            return priceDeficitWay;
        }

        public void setPriceDeficitWay(Object priceDeficitWay) {
            this.priceDeficitWay = priceDeficitWay;
        }

        public Object getPriceDeficitWayName() {
            return priceDeficitWayName;
        }

        public void setPriceDeficitWayName(Object priceDeficitWayName) {
            this.priceDeficitWayName = priceDeficitWayName;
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

        public Object getPriceRiseWayName() {
            return priceRiseWayName;
        }

        public void setPriceRiseWayName(Object priceRiseWayName) {
            this.priceRiseWayName = priceRiseWayName;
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

        public Object getPriceHasTax() {
            return priceHasTax;
        }

        public void setPriceHasTax(Object priceHasTax) {
            this.priceHasTax = priceHasTax;
        }

        public Object getPriceHasTaxName() {
            return priceHasTaxName;
        }

        public void setPriceHasTaxName(Object priceHasTaxName) {
            this.priceHasTaxName = priceHasTaxName;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public Object getTruckingPriceId() {
            return truckingPriceId;
        }

        public void setTruckingPriceId(Object truckingPriceId) {
            this.truckingPriceId = truckingPriceId;
        }

        public Object getTruckingId() {
            return truckingId;
        }

        public void setTruckingId(Object truckingId) {
            this.truckingId = truckingId;
        }

        public double getPriceTaxRate() {
            return priceTaxRate;
        }

        public void setPriceTaxRate(double priceTaxRate) {
            this.priceTaxRate = priceTaxRate;
        }
    }

    /**
     * Element type of the outer shippingGoodsList. It mixes line quantities and amounts held as
     * int with load and unload measurements held as Object, plus goods description fields. Its
     * shippingId is Object, unlike the int shippingId of the outer class and the receipt, so
     * matching a line to its parent needs care: Integer.valueOf(5).equals(5L) is false.
     */
    public static class ShippingGoodsListBean {

        private Object project;
        private Object userId;
        private Object boxType;
        private Object userIds;
        private int id;
        private Object orderId;
        private Object truckingId;
        /**
         * truckingGoodsId is int, while orderId, truckingId and orderGoodsId are Object; only the
         * int reads 0 when unset, the others read null.
         */
        private int truckingGoodsId;
        private Object shippingId;
        /**
         * These line quantities are separate from the outer class's int shippingLoadQty and
         * shippingUnloadQty; nothing sums lines into the outer totals, so two lines loading 10 and
         * 12 leave the outer load quantity at whatever was set, not 22.
         */
        private int goodsSettlementTotal;
        private int shippingLoadQty;
        private int shippingUnloadQty;
        /**
         * Load and unload gross weight, net weight and volume are Object, while goodsGrossWeight,
         * goodsNetWeight and goodsVolume further down are int; the Object ones can hold fractional
         * boxed values, the int ones cannot.
         */
        private Object loadGrossWeight;
        private Object loadNetWeight;
        private Object loadVolume;
        private Object unloadGrossWeight;
        private Object unloadNetWeight;
        private Object unloadVolume;
        private Object shippingAdditionalChargesDesc;
        /**
         * An int here, whereas the outer class holds shippingAdditionalChargesAmt as Object; the
         * line amount and the outer amount are separate fields with no summing between them.
         */
        private int shippingAdditionalChargesAmt;
        /**
         * containerNo1 and containerNo2 are Object while containerSize and containerType are
         * Strings; containerQuantity is Object, so it is not limited to whole numbers.
         */
        private Object containerNo1;
        private Object containerNo2;
        private String containerSize;
        private String containerType;
        private Object containerQuantity;
        private Object orderGoodsId;
        /**
         * plCode, plName, pmCode and pmName are Object; the outer class has its own Object pmCode,
         * which is separate storage.
         */
        private Object plCode;
        private Object plName;
        private Object pmCode;
        private Object pmName;
        private Object goodsId;
        private Object groupId;
        private Object projectId;
        /**
         * goodsName is a String; goodType, goodsClass and goodsSettlementUnit are Strings too,
         * each with an Object name field beside it that is not derived from it.
         */
        private String goodsName;
        private String goodType;
        private Object goodTypeName;
        private String goodsClass;
        private Object goodsClassName;
        private String goodsSettlementUnit;
        private Object goodsSettlementUnitName;
        /**
         * goodsGrossWeight, goodsNetWeight, goodsVolume and goodsQty are int, default 0 and whole
         * only; a weight such as 12.5 must be rounded by whoever sets it.
         */
        private int goodsGrossWeight;
        private int goodsNetWeight;
        private int goodsVolume;
        private int goodsQty;
        private Object goodsDesc;
        private Object goodsStatus;
        private Object createTime;
        private Object createUserId;
        private Object updateTime;
        private Object updateUserId;

        public Object getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Object goodsId) {
            this.goodsId = goodsId;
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

        public Object getGoodTypeName() {
            return goodTypeName;
        }

        public void setGoodTypeName(Object goodTypeName) {
            this.goodTypeName = goodTypeName;
        }

        public String getGoodsClass() {
            return goodsClass;
        }

        public void setGoodsClass(String goodsClass) {
            this.goodsClass = goodsClass;
        }

        public Object getGoodsClassName() {
            return goodsClassName;
        }

        public void setGoodsClassName(Object goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        public String getGoodsSettlementUnit() {
            return goodsSettlementUnit;
        }

        public void setGoodsSettlementUnit(String goodsSettlementUnit) {
            this.goodsSettlementUnit = goodsSettlementUnit;
        }

        public Object getGoodsSettlementUnitName() {
            return goodsSettlementUnitName;
        }

        public void setGoodsSettlementUnitName(Object goodsSettlementUnitName) {
            this.goodsSettlementUnitName = goodsSettlementUnitName;
        }

        public int getGoodsGrossWeight() {
            return goodsGrossWeight;
        }

        public void setGoodsGrossWeight(int goodsGrossWeight) {
            this.goodsGrossWeight = goodsGrossWeight;
        }

        public int getGoodsNetWeight() {
            return goodsNetWeight;
        }

        public void setGoodsNetWeight(int goodsNetWeight) {
            this.goodsNetWeight = goodsNetWeight;
        }

        public int getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(int goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public int getGoodsQty() {
            return goodsQty;
        }

        public void setGoodsQty(int goodsQty) {
            this.goodsQty = goodsQty;
        }

        public Object getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(Object goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public Object getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(Object goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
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

        public Object getBoxType() {
            return boxType;
        }

        public void setBoxType(Object boxType) {
            this.boxType = boxType;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getTruckingId() {
            return truckingId;
        }

        public void setTruckingId(Object truckingId) {
            this.truckingId = truckingId;
        }

        public int getTruckingGoodsId() {
            return truckingGoodsId;
        }

        public void setTruckingGoodsId(int truckingGoodsId) {
            this.truckingGoodsId = truckingGoodsId;
        }

        public Object getShippingId() {
            return shippingId;
        }

        public void setShippingId(Object shippingId) {
            this.shippingId = shippingId;
        }

        public int getGoodsSettlementTotal() {
            return goodsSettlementTotal;
        }

        public void setGoodsSettlementTotal(int goodsSettlementTotal) {
            this.goodsSettlementTotal = goodsSettlementTotal;
        }

        public int getShippingLoadQty() {
            return shippingLoadQty;
        }

        public void setShippingLoadQty(int shippingLoadQty) {
            this.shippingLoadQty = shippingLoadQty;
        }

        public int getShippingUnloadQty() {
            return shippingUnloadQty;
        }

        public void setShippingUnloadQty(int shippingUnloadQty) {
            this.shippingUnloadQty = shippingUnloadQty;
        }

        public Object getLoadGrossWeight() {
            return loadGrossWeight;
        }

        public void setLoadGrossWeight(Object loadGrossWeight) {
            this.loadGrossWeight = loadGrossWeight;
        }

        public Object getLoadNetWeight() {
            return loadNetWeight;
        }

        public void setLoadNetWeight(Object loadNetWeight) {
            this.loadNetWeight = loadNetWeight;
        }

        public Object getLoadVolume() {
            return loadVolume;
        }

        public void setLoadVolume(Object loadVolume) {
            this.loadVolume = loadVolume;
        }

        public Object getUnloadGrossWeight() {
            return unloadGrossWeight;
        }

        public void setUnloadGrossWeight(Object unloadGrossWeight) {
            this.unloadGrossWeight = unloadGrossWeight;
        }

        public Object getUnloadNetWeight() {
            return unloadNetWeight;
        }

        public void setUnloadNetWeight(Object unloadNetWeight) {
            this.unloadNetWeight = unloadNetWeight;
        }

        public Object getUnloadVolume() {
            return unloadVolume;
        }

        public void setUnloadVolume(Object unloadVolume) {
            this.unloadVolume = unloadVolume;
        }

        public Object getShippingAdditionalChargesDesc() {
            return shippingAdditionalChargesDesc;
        }

        public void setShippingAdditionalChargesDesc(Object shippingAdditionalChargesDesc) {
            this.shippingAdditionalChargesDesc = shippingAdditionalChargesDesc;
        }

        public int getShippingAdditionalChargesAmt() {
            return shippingAdditionalChargesAmt;
        }

        public void setShippingAdditionalChargesAmt(int shippingAdditionalChargesAmt) {
            this.shippingAdditionalChargesAmt = shippingAdditionalChargesAmt;
        }

        public Object getContainerNo1() {
            return containerNo1;
        }

        public void setContainerNo1(Object containerNo1) {
            this.containerNo1 = containerNo1;
        }

        public Object getContainerNo2() {
            return containerNo2;
        }

        public void setContainerNo2(Object containerNo2) {
            this.containerNo2 = containerNo2;
        }

        public String getContainerSize() {
            return containerSize;
        }

        public void setContainerSize(String containerSize) {
            this.containerSize = containerSize;
        }

        public String getContainerType() {
            return containerType;
        }

        public void setContainerType(String containerType) {
            this.containerType = containerType;
        }

        public Object getContainerQuantity() {
            return containerQuantity;
        }

        public void setContainerQuantity(Object containerQuantity) {
            this.containerQuantity = containerQuantity;
        }

        public Object getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(Object orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public Object getPlCode() {
            return plCode;
        }

        public void setPlCode(Object plCode) {
            this.plCode = plCode;
        }

        public Object getPlName() {
            return plName;
        }

        public void setPlName(Object plName) {
            this.plName = plName;
        }

        public Object getPmCode() {
            return pmCode;
        }

        public void setPmCode(Object pmCode) {
            this.pmCode = pmCode;
        }

        public Object getPmName() {
            return pmName;
        }

        public void setPmName(Object pmName) {
            this.pmName = pmName;
        }
    }

    /**
     * Element type of the outer appLocationMongo list: one point with int shippingId and groupId,
     * Object orderId, orderCode and shippingCode, String times, type, address and gtm, and double
     * lon and lat. CarLocationMongoBean declares the same fields with the same types, but the
     * classes are unrelated, so a list of one cannot be assigned to the other's list field.
     */
    public static class AppLocationMongoBean {

        /**
         * updateTimeUnix and createTimeUnix are Strings, so sorting points by them is textual:
         * "999" sorts after "1000" because '9' is greater than '1'. A numeric order needs
         * Long.parseLong, which throws NumberFormatException on null or non-digit text.
         */
        private String updateTimeUnix;
        private Object orderId;
        private Object orderCode;
        /**
         * shippingId and groupId are int here, while orderId, orderCode and shippingCode are
         * Object; only the int fields have a non-null default, 0.
         */
        private int shippingId;
        private Object shippingCode;
        private int groupId;
        private String createTimeUnix;
        private String type;
        /**
         * lon and lat are double with a 0.0 default, so a point never given coordinates reads as
         * 0.0, 0.0; nothing checks ranges or ties them to the address text below.
         */
        private double lon;
        private double lat;
        private String address;
        /**
         * gtm is a String stored and returned as given; nothing here parses or validates it.
         */
        private String gtm;

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Object orderCode) {
            this.orderCode = orderCode;
        }

        public int getShippingId() {
            return shippingId;
        }

        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public Object getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(Object shippingCode) {
            this.shippingCode = shippingCode;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getCreateTimeUnix() {
            return createTimeUnix;
        }

        public void setCreateTimeUnix(String createTimeUnix) {
            this.createTimeUnix = createTimeUnix;
        }

        public String getUpdateTimeUnix() {
            return updateTimeUnix;
        }

        public void setUpdateTimeUnix(String updateTimeUnix) {
            this.updateTimeUnix = updateTimeUnix;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGtm() {
            return gtm;
        }

        public void setGtm(String gtm) {
            this.gtm = gtm;
        }
    }

    /**
     * Element type of the outer carLocationMongo list, with exactly the fields of
     * AppLocationMongoBean. Keeping the two in step is manual: adding a field to one class does
     * not add it to the other.
     */
    public static class CarLocationMongoBean {

        /**
         * Held as a String, as in the app point class; equals compares text, so "0100" and "100"
         * are unequal even though both parse to the same number.
         */
        private String updateTimeUnix;
        private Object orderId;
        private Object orderCode;
        private int shippingId;
        private Object shippingCode;
        private int groupId;

        private String createTimeUnix;
        private String type;
        /**
         * Point coordinates as double; the outer class's int carLon and carLat are separate fields
         * and are not filled from these points.
         */
        private double lon;
        private double lat;
        private String address;
        private String gtm;

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Object orderCode) {
            this.orderCode = orderCode;
        }

        public int getShippingId() {
            return shippingId;
        }

        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public Object getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(Object shippingCode) {
            this.shippingCode = shippingCode;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getCreateTimeUnix() {
            return createTimeUnix;
        }

        public void setCreateTimeUnix(String createTimeUnix) {
            this.createTimeUnix = createTimeUnix;
        }

        public String getUpdateTimeUnix() {
            return updateTimeUnix;
        }

        public void setUpdateTimeUnix(String updateTimeUnix) {
            this.updateTimeUnix = updateTimeUnix;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGtm() {
            return gtm;
        }

        public void setGtm(String gtm) {
            this.gtm = gtm;
        }
    }
}
