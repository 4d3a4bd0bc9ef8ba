/*
 * Carries the data of one shipment confirmation in a single mutable, Serializable object: waybill,
 * station and contact text, loading and unloading details, settlement prices, deficit and rise
 * settings, deductions, fee amounts, payment and receipt accounts, and a list of container and
 * goods rows held in the nested ShippingGoodsListBean. Every accessor only reads or writes its own
 * field, and no method computes, converts or checks anything, so any total or mode is stored
 * exactly as supplied. Primitive fields default to 0 until set, while String, Long, Boolean and
 * List fields default to null.
 */
package ztzy.apk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object, including its nested goods rows, be written
 * with Java serialization. That works only if every field value is itself serializable, which
 * holds for the declared String, boxed and primitive fields but depends on the List implementation
 * stored in shippingGoodsList.
 */
public class ConfirmReceiptBean implements Serializable {
    private String addressCompany;  //地址公司
    private String plh;  //派车单号
    private String tlfhr;//铁路发货人
    private String tlshr;//铁路收货人

    private String ylsmc; //院落库名称

    /**
     * A boxed Long, unlike the primitive carId, so an unset id stays null rather than 0. Callers
     * unboxing it into a long must check for null first.
     */
    private Long ylsid;  //院落库id

    public String getAddressCompany() {
        return addressCompany;
    }

    public void setAddressCompany(String addressCompany) {
        this.addressCompany = addressCompany;
    }

    public String getPlh() {
        return plh;
    }

    public void setPlh(String plh) {
        this.plh = plh;
    }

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

    public String getYlsmc() {
        return ylsmc;
    }

    public void setYlsmc(String ylsmc) {
        this.ylsmc = ylsmc;
    }

    public Long getYlsid() {
        return ylsid;
    }

    public void setYlsid(Long ylsid) {
        this.ylsid = ylsid;
    }

    /**
     * A Boolean wrapper with three states: true, false, or null when never set. A null here cannot
     * be told apart from false by the accessor alone.
     */
    private Boolean signAqxyFlag; //是否签署安全协议
    private String 	signAqxyUrl; //安全协议地址
    /**
     * Kept as text rather than a boolean, and no value is interpreted here, so comparisons must
     * match whatever strings the caller supplies.
     */
    private String   expressType;//托运单是否是快运单
    private String  fjMc;//辅件名称
    private String  djMc;//底架名称
    private String  fzDbm;//发站代码
    private String  dzDbm;//到站代码
    private String  zydd;//装运地点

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

    /**
     * Returns the wrapper as stored, possibly null. Assigning the result to a primitive boolean,
     * or using it directly as an if condition, unboxes it and throws NullPointerException when the
     * flag was never set.
     */
    public Boolean isSignAqxyFlag() {
        return signAqxyFlag;
    }

    public void setSignAqxyFlag(Boolean signAqxyFlag) {
        this.signAqxyFlag = signAqxyFlag;
    }

    public String getSignAqxyUrl() {
        return signAqxyUrl;
    }

    public void setSignAqxyUrl(String signAqxyUrl) {
        this.signAqxyUrl = signAqxyUrl;
    }

    /**
     * One row of the goods list, with two container numbers, container size and type, and goods
     * name, all kept as text. It is static, so rows can be created without an outer instance, and
     * Serializable, so rows travel with the outer object when that object is serialized.
     */
    public static class ShippingGoodsListBean implements Serializable {
        /**
         * The two container number fields are independent, and neither is filled from the other,
         * so either may be null while the other is set.
         */
        private String containerNo1;
        private String containerNo2;
        private String containerSize;
        private String containerType;
        private String goodsName;


        public String getContainerNo1() {
            return containerNo1;
        }

        public void setContainerNo1(String containerNo1) {
            this.containerNo1 = containerNo1;
        }

        public String getContainerNo2() {
            return containerNo2;
        }

        public void setContainerNo2(String containerNo2) {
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


        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

    private String fzmc;
    private String dzmc;

    /**
     * Primitive int, so it reads as 0 before being set, and 0 cannot be told apart from a missing
     * id.
     */
    private int shippingId;
    private String shippingCode;
    private String loadAddress;
    private String loadTime;
    private String unloadAddress;
    private String unloadTime;
    private String freightUnit;
    /**
     * Prices and amounts in this class use double, so a sum such as 0.1 + 0.2 is held as
     * 0.30000000000000004. Rounding for display or totals has to happen where the values are used.
     */
    private double settlementUnitprice;
    private String otherAmtDesc;
    /**
     * The numeric class and its display text in settlementClassName are set separately. Nothing
     * here keeps the two consistent, so updating one does not change the other.
     */
    private int settlementClass;

    /**
     * Primitive long, so an unset car id reads as 0. carCode is a separate text field that is set
     * on its own.
     */
    private long carId;
    private String carCode;

    private String settlementClassName;
    /**
     * Deficit and rise settings each come as a mode int plus a value and a unit price held as
     * double. All of them default to 0 and none are combined here, so any charge worked out from
     * them is derived by the caller.
     */
    private int deficitWay;
    private double deficitValue;
    private double deficitUnitprice;
    private int riseWay;
    private double riseValue;

    private double riseUnitprice;

    /**
     * The three deductions are kept as text, not numbers. They must be parsed before any
     * arithmetic, and each may hold null or any string the caller set.
     */
    private String damageDeduct;
    private String overdueDeduct;
    private String otherDeduct;

    /**
     * freightTotal is stored, not derived. No code here sums the unit price, fees or deductions
     * into it, so it agrees with the other amounts only if whoever fills the object sets it that
     * way.
     */
    private double freightTotal;
    private double budgetAmt;
    private double advanceCard;
    private double advanceAmt;
    private double otherAmt;
    private double managementAmt;


    private String xx;
    private String xl;


    /**
     * The receipt, pay and advance groups each pair a mode name with a separate mode id, both as
     * text. The receipt and pay amounts are strings, unlike the double advanceAmt, so combining
     * them in arithmetic needs parsing first.
     */
    private String shippingReceiptAmt;
    private String shippingReceiptCard;
    private String shippingReceiptModeId;
    private String shippingReceiptMode;



    private String advanceModeId;
    private String advanceMode;



    private String shippingPayAmt;
    private String shippingPayCard;
    private String shippingPayModeId;
    private String shippingPayMode;

    /**
     * The account name and code are plain text with no format check. payInType beside them is a
     * primitive int that reads 0 until set.
     */
    private String payInAccountName;
    private String payInAccountCode;
    private int payInType;

    /**
     * Two separate transport mode ints. Setting one leaves the other unchanged, and both read as 0
     * until set.
     */
    private int transportMode;
    private int transportModeSimple;//运输方式

    public int getTransportMode() {
        return transportMode;
    }

    public int getTransportModeSimple() {
        return transportModeSimple;
    }

    public void setTransportModeSimple(int transportModeSimple) {
        this.transportModeSimple = transportModeSimple;
    }

    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

    /**
     * Station contact names and phone numbers are free text, and no phone format is checked here.
     */
    private String   fzLinkman;            //发站联系人
    private String   fzLinkmanMobile;      //发站联系人电话
    private String   dzLinkman;            //到站联系人
    private String   dzLinkmanMobile;      //到站联系人电话

    public String getFzLinkman() {
        return fzLinkman;
    }

    public void setFzLinkman(String fzLinkman) {
        this.fzLinkman = fzLinkman;
    }

    public String getFzLinkmanMobile() {
        return fzLinkmanMobile;
    }

    public void setFzLinkmanMobile(String fzLinkmanMobile) {
        this.fzLinkmanMobile = fzLinkmanMobile;
    }

    public String getDzLinkman() {
        return dzLinkman;
    }

    public void setDzLinkman(String dzLinkman) {
        this.dzLinkman = dzLinkman;
    }

    public String getDzLinkmanMobile() {
        return dzLinkmanMobile;
    }

    public void setDzLinkmanMobile(String dzLinkmanMobile) {
        this.dzLinkmanMobile = dzLinkmanMobile;
    }

    public String getFzmc() {
        return fzmc;
    }

    public void setFzmc(String fzmc) {
        this.fzmc = fzmc;
    }

    public String getDzmc() {
        return dzmc;
    }

    public void setDzmc(String dzmc) {
        this.dzmc = dzmc;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    private String managementName;
    private String managementFormula;
    /**
     * Null until setShippingGoodsList is called, so callers iterating it must handle null as well
     * as an empty list.
     */
    private List<ShippingGoodsListBean>   shippingGoodsList;

    public String getManagementName() {
        return managementName;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public String getManagementFormula() {
        return managementFormula;
    }

    public void setManagementFormula(String managementFormula) {
        this.managementFormula = managementFormula;
    }

    /**
     * The management way is an int while its value is text, and the two are set independently.
     * managementAmt, managementName and managementFormula are not derived from them here.
     */
    private int shippingCaptainManagementWay;
    private String shippingCaptainManagementValue;


    public int getPayInType() {
        return payInType;
    }

    public void setPayInType(int payInType) {
        this.payInType = payInType;
    }

    public String getPayInAccountName() {
        return payInAccountName;
    }

    public void setPayInAccountName(String payInAccountName) {
        this.payInAccountName = payInAccountName;
    }

    public String getPayInAccountCode() {
        return payInAccountCode;
    }

    public void setPayInAccountCode(String payInAccountCode) {
        this.payInAccountCode = payInAccountCode;
    }

    public int getShippingCaptainManagementWay() {
        return shippingCaptainManagementWay;
    }

    public void setShippingCaptainManagementWay(int shippingCaptainManagementWay) {
        this.shippingCaptainManagementWay = shippingCaptainManagementWay;
    }

    public String getShippingCaptainManagementValue() {
        return shippingCaptainManagementValue;
    }

    public void setShippingCaptainManagementValue(String shippingCaptainManagementValue) {
        this.shippingCaptainManagementValue = shippingCaptainManagementValue;
    }

    public String getAdvanceMode() {
        return advanceMode;
    }

    public void setAdvanceMode(String advanceMode) {
        this.advanceMode = advanceMode;
    }

    public String getShippingPayMode() {
        return shippingPayMode;
    }

    public void setShippingPayMode(String shippingPayMode) {
        this.shippingPayMode = shippingPayMode;
    }

    public String getShippingReceiptMode() {
        return shippingReceiptMode;
    }

    public void setShippingReceiptMode(String shippingReceiptMode) {
        this.shippingReceiptMode = shippingReceiptMode;
    }

    public String getShippingReceiptCard() {
        return shippingReceiptCard;
    }

    public void setShippingReceiptCard(String shippingReceiptCard) {
        this.shippingReceiptCard = shippingReceiptCard;
    }

    public String getShippingReceiptModeId() {
        return shippingReceiptModeId;
    }

    public void setShippingReceiptModeId(String shippingReceiptModeId) {
        this.shippingReceiptModeId = shippingReceiptModeId;
    }


    public String getAdvanceModeId() {
        return advanceModeId;
    }

    public void setAdvanceModeId(String advanceModeId) {
        this.advanceModeId = advanceModeId;
    }

    public String getShippingPayAmt() {
        return shippingPayAmt;
    }

    public void setShippingPayAmt(String shippingPayAmt) {
        this.shippingPayAmt = shippingPayAmt;
    }

    public String getShippingPayCard() {
        return shippingPayCard;
    }

    public void setShippingPayCard(String shippingPayCard) {
        this.shippingPayCard = shippingPayCard;
    }

    public String getShippingPayModeId() {
        return shippingPayModeId;
    }

    public void setShippingPayModeId(String shippingPayModeId) {
        this.shippingPayModeId = shippingPayModeId;
    }

    /**
     * Returns the stored list reference itself, so adding or removing rows through the result
     * changes this object's goods list.
     */
    public List<ShippingGoodsListBean> getShippingGoodsList() {
        return shippingGoodsList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list show up here, and passing null clears it.
     */
    public void setShippingGoodsList(List<ShippingGoodsListBean> shippingGoodsList) {
        this.shippingGoodsList = shippingGoodsList;
    }





    public String getShippingReceiptAmt() {
        return shippingReceiptAmt;
    }

    public void setShippingReceiptAmt(String shippingReceiptAmt) {
        this.shippingReceiptAmt = shippingReceiptAmt;
    }

    public double getFreightTotal() {
        return freightTotal;
    }

    public void setFreightTotal(double freightTotal) {
        this.freightTotal = freightTotal;
    }

    public double getBudgetAmt() {
        return budgetAmt;
    }

    public void setBudgetAmt(double budgetAmt) {
        this.budgetAmt = budgetAmt;
    }

    public double getAdvanceCard() {
        return advanceCard;
    }

    public void setAdvanceCard(double advanceCard) {
        this.advanceCard = advanceCard;
    }

    public double getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(double advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public double getOtherAmt() {
        return otherAmt;
    }

    public void setOtherAmt(double otherAmt) {
        this.otherAmt = otherAmt;
    }

    public double getManagementAmt() {
        return managementAmt;
    }

    public void setManagementAmt(double managementAmt) {
        this.managementAmt = managementAmt;
    }

    public double getRiseUnitprice() {
        return riseUnitprice;
    }

    public void setRiseUnitprice(double riseUnitprice) {
        this.riseUnitprice = riseUnitprice;
    }

    public int getShippingId() {
        return shippingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getFreightUnit() {
        return freightUnit;
    }

    public void setFreightUnit(String freightUnit) {
        this.freightUnit = freightUnit;
    }

    public double getSettlementUnitprice() {
        return settlementUnitprice;
    }

    public void setSettlementUnitprice(double settlementUnitprice) {
        this.settlementUnitprice = settlementUnitprice;
    }

    public String getOtherAmtDesc() {
        return otherAmtDesc;
    }

    public void setOtherAmtDesc(String otherAmtDesc) {
        this.otherAmtDesc = otherAmtDesc;
    }

    public int getSettlementClass() {
        return settlementClass;
    }

    public void setSettlementClass(int settlementClass) {
        this.settlementClass = settlementClass;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getSettlementClassName() {
        return settlementClassName;
    }

    public void setSettlementClassName(String settlementClassName) {
        this.settlementClassName = settlementClassName;
    }

    public int getDeficitWay() {
        return deficitWay;
    }

    public void setDeficitWay(int deficitWay) {
        this.deficitWay = deficitWay;
    }

    public double getDeficitValue() {
        return deficitValue;
    }

    public void setDeficitValue(double deficitValue) {
        this.deficitValue = deficitValue;
    }

    public double getDeficitUnitprice() {
        return deficitUnitprice;
    }

    public void setDeficitUnitprice(double deficitUnitprice) {
        this.deficitUnitprice = deficitUnitprice;
    }

    public int getRiseWay() {
        return riseWay;
    }

    public void setRiseWay(int riseWay) {
        this.riseWay = riseWay;
    }

    public double getRiseValue() {
        return riseValue;
    }

    public void setRiseValue(double riseValue) {
        this.riseValue = riseValue;
    }

    public String getDamageDeduct() {
        return damageDeduct;
    }

    public void setDamageDeduct(String damageDeduct) {
        this.damageDeduct = damageDeduct;
    }

    public String getOverdueDeduct() {
        return overdueDeduct;
    }

    public void setOverdueDeduct(String overdueDeduct) {
        this.overdueDeduct = overdueDeduct;
    }

    public String getOtherDeduct() {
        return otherDeduct;
    }

    public void setOtherDeduct(String otherDeduct) {
        this.otherDeduct = otherDeduct;
    }
}
