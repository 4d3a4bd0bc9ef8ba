/*
 * Models one order as a flat bean of thirty-six fields plus five static nested beans:
 * OrderProjectBean, TruckingGoodsListBean, TruckingLoadAddressBean, TruckingPriceBean and
 * TruckingUnLoadAddressBean. Each field has one getter and one setter that read or assign it
 * directly, with no validation, no copying and no derived values, so any computation on amounts
 * happens in calling code. Money and measures are spread across types: some are double, some int
 * and many String, so a caller must parse the String ones and handle null or non-numeric text
 * itself. Objects and lists left unset read as null, and ints and doubles read as 0.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A dispatch order (order/api/v1/trucking/app/info).
 */
public class TruckingInfoBean {
    /**
     * budgetAmt is a double, so decimal amounts carry binary rounding when added or compared
     * exactly; for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double budgetAmt;
    /**
     * djMc, dzMc, fjMc and fzMc are Strings kept as given; nothing here links a name to its
     * linkman or mobile field.
     */
    private String djMc;
    private String dzLinkman;
    /**
     * dzLinkmanMobile is a String, so leading zeros and a plus sign survive, and no format is
     * checked here.
     */
    private String dzLinkmanMobile;
    private String dzMc;
    private String expressType;
    private String fjMc;
    private String fzLinkman;
    private String fzLinkmanMobile;
    private String fzMc;
    /**
     * managementFormula is held as text only; nothing in this class evaluates it or ties it to
     * truckingManagementAmt.
     */
    private String managementFormula;
    private String managementName;
    /**
     * orderId is an int, so it reads 0 when unset, and no id beyond 2147483647 can be held in it.
     */
    private int orderId;
    /**
     * orderProject is null until set, so a read such as
     * getOrderProject().getProjectSettlementWay() needs a null check first.
     */
    private OrderProjectBean orderProject;
    private String plh;
    /**
     * transportMode is a raw int code; no range is enforced, and an unset value reads 0.
     */
    private int transportMode;
    /**
     * truckingAdvanceAmt, truckingManagementAmt, truckingOtherAmt and truckingReceiptAmt are
     * Strings, so summing them needs parsing; for example new BigDecimal("12.50") gives 12.50,
     * while null throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    private String truckingAdvanceAmt;
    private String truckingAdvanceCard;
    /**
     * truckingCaptainManagementValue is a String while truckingCaptainManagementWay is an int, so
     * the pair is read with two different types, and nothing here checks that they agree.
     */
    private String truckingCaptainManagementValue;
    private int truckingCaptainManagementWay;
    private String truckingDesc;
    /**
     * truckingFreightTotal is an int and holds only whole numbers; 1234.5 cannot be stored, and
     * setting it from a double needs an explicit cast that drops the fraction, giving 1234.
     */
    private int truckingFreightTotal;
    private String truckingFreightUnit;
    /**
     * truckingGoodsList is null when unset, and the getter returns the stored list itself, so a
     * caller that adds to it changes this bean.
     */
    private List<TruckingGoodsListBean> truckingGoodsList;
    /**
     * truckingLoadAddress and truckingUnLoadAddress use two separate classes with the same two
     * String fields, so one cannot be passed to the other's setter without copying its values.
     */
    private TruckingLoadAddressBean truckingLoadAddress;
    /**
     * truckingLoadTime and truckingUnloadTime are raw Strings; no date parsing or ordering check
     * happens here, so an unload time earlier than the load time is kept as given.
     */
    private String truckingLoadTime;
    private String truckingManagementAmt;
    private String truckingOtherAmt;
    private String truckingOtherAmtDesc;
    /**
     * truckingPrice is null until set, so every price read such as
     * getTruckingPrice().getPriceSettlementUnitprice() needs a null check first.
     */
    private TruckingPriceBean truckingPrice;
    private String truckingReceiptAmt;
    private TruckingUnLoadAddressBean truckingUnLoadAddress;
    private String truckingUnloadTime;
    // Null when the order has no transport provider.
    private Long ylsid;
    /**
     * ylsmc is stored apart from ylsid; setting one does not clear or change the other.
     */
    private String ylsmc;
    private String zydd;

    public double getBudgetAmt() {
        return budgetAmt;
    }

    public void setBudgetAmt(double budgetAmt) {
        this.budgetAmt = budgetAmt;
    }

    public String getDjMc() {
        return djMc;
    }

    public void setDjMc(String djMc) {
        this.djMc = djMc;
    }

    public String getDzLinkman() {
        return dzLinkman;
    }

    public void setDzLinkman(String dzLinkman) {
        this.dzLinkman = dzLinkman;
    }

    public String getDzMc() {
        return dzMc;
    }

    public void setDzMc(String dzMc) {
        this.dzMc = dzMc;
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

    public String getFzLinkman() {
        return fzLinkman;
    }

    public void setFzLinkman(String fzLinkman) {
        this.fzLinkman = fzLinkman;
    }

    public String getDzLinkmanMobile() {
        return dzLinkmanMobile;
    }

    public void setDzLinkmanMobile(String dzLinkmanMobile) {
        this.dzLinkmanMobile = dzLinkmanMobile;
    }

    public String getFzLinkmanMobile() {
        return fzLinkmanMobile;
    }

    public void setFzLinkmanMobile(String fzLinkmanMobile) {
        this.fzLinkmanMobile = fzLinkmanMobile;
    }

    public String getFzMc() {
        return fzMc;
    }

    public void setFzMc(String fzMc) {
        this.fzMc = fzMc;
    }

    public String getManagementFormula() {
        return managementFormula;
    }

    public void setManagementFormula(String managementFormula) {
        this.managementFormula = managementFormula;
    }

    public String getManagementName() {
        return managementName;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public OrderProjectBean getOrderProject() {
        return orderProject;
    }

    public void setOrderProject(OrderProjectBean orderProject) {
        this.orderProject = orderProject;
    }

    public String getPlh() {
        return plh;
    }

    public void setPlh(String plh) {
        this.plh = plh;
    }

    public int getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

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

    public String getTruckingCaptainManagementValue() {
        return truckingCaptainManagementValue;
    }

    public void setTruckingCaptainManagementValue(String truckingCaptainManagementValue) {
        this.truckingCaptainManagementValue = truckingCaptainManagementValue;
    }

    public int getTruckingCaptainManagementWay() {
        return truckingCaptainManagementWay;
    }

    public void setTruckingCaptainManagementWay(int truckingCaptainManagementWay) {
        this.truckingCaptainManagementWay = truckingCaptainManagementWay;
    }

    public String getTruckingDesc() {
        return truckingDesc;
    }

    public void setTruckingDesc(String truckingDesc) {
        this.truckingDesc = truckingDesc;
    }

    public int getTruckingFreightTotal() {
        return truckingFreightTotal;
    }

    public void setTruckingFreightTotal(int truckingFreightTotal) {
        this.truckingFreightTotal = truckingFreightTotal;
    }

    public String getTruckingFreightUnit() {
        return truckingFreightUnit;
    }

    public void setTruckingFreightUnit(String truckingFreightUnit) {
        this.truckingFreightUnit = truckingFreightUnit;
    }

    public List<TruckingGoodsListBean> getTruckingGoodsList() {
        return truckingGoodsList;
    }

    public void setTruckingGoodsList(List<TruckingGoodsListBean> truckingGoodsList) {
        this.truckingGoodsList = truckingGoodsList;
    }

    public TruckingLoadAddressBean getTruckingLoadAddress() {
        return truckingLoadAddress;
    }

    public void setTruckingLoadAddress(TruckingLoadAddressBean truckingLoadAddress) {
        this.truckingLoadAddress = truckingLoadAddress;
    }

    public String getTruckingLoadTime() {
        return truckingLoadTime;
    }

    public void setTruckingLoadTime(String truckingLoadTime) {
        this.truckingLoadTime = truckingLoadTime;
    }

    public String getTruckingManagementAmt() {
        return truckingManagementAmt;
    }

    public void setTruckingManagementAmt(String truckingManagementAmt) {
        this.truckingManagementAmt = truckingManagementAmt;
    }

    public String getTruckingOtherAmt() {
        return truckingOtherAmt;
    }

    public void setTruckingOtherAmt(String truckingOtherAmt) {
        this.truckingOtherAmt = truckingOtherAmt;
    }

    public String getTruckingOtherAmtDesc() {
        return truckingOtherAmtDesc;
    }

    public void setTruckingOtherAmtDesc(String truckingOtherAmtDesc) {
        this.truckingOtherAmtDesc = truckingOtherAmtDesc;
    }

    public TruckingPriceBean getTruckingPrice() {
        return truckingPrice;
    }

    public void setTruckingPrice(TruckingPriceBean truckingPrice) {
        this.truckingPrice = truckingPrice;
    }

    public String getTruckingReceiptAmt() {
        return truckingReceiptAmt;
    }

    public void setTruckingReceiptAmt(String truckingReceiptAmt) {
        this.truckingReceiptAmt = truckingReceiptAmt;
    }

    public TruckingUnLoadAddressBean getTruckingUnLoadAddress() {
        return truckingUnLoadAddress;
    }

    public void setTruckingUnLoadAddress(TruckingUnLoadAddressBean truckingUnLoadAddress) {
        this.truckingUnLoadAddress = truckingUnLoadAddress;
    }

    public String getTruckingUnloadTime() {
        return truckingUnloadTime;
    }

    public void setTruckingUnloadTime(String truckingUnloadTime) {
        this.truckingUnloadTime = truckingUnloadTime;
    }

    /**
     * getYlsid returns the boxed Long itself, so unboxing a null into a long, as in long id =
     * getYlsid(), throws NullPointerException, and two Long objects compared with == match by
     * identity, so equal ids above 127 can compare unequal.
     */
    public Long getYlsid() {
        return ylsid;
    }

    public void setYlsid(Long ylsid) {
        this.ylsid = ylsid;
    }

    public String getYlsmc() {
        return ylsmc;
    }

    public void setYlsmc(String ylsmc) {
        this.ylsmc = ylsmc;
    }

    public String getZydd() {
        return zydd;
    }

    public void setZydd(String zydd) {
        this.zydd = zydd;
    }

    /**
     * OrderProjectBean keeps its flags and ways as ints and only projectSettlementClassName as
     * text, so a class code and its name sit side by side with no check that they match.
     */
    public static class OrderProjectBean {
        private int projectCaptainManagementFlag;
        /**
         * projectEditUnitprice and projectCaptainManagementFlag are ints, not booleans, so any
         * value is kept, and 0 is read when unset.
         */
        private int projectEditUnitprice;
        private int projectSettlementClass;
        private String projectSettlementClassName;
        private int projectSettlementWay;

        public int getProjectCaptainManagementFlag() {
            return projectCaptainManagementFlag;
        }

        public void setProjectCaptainManagementFlag(int projectCaptainManagementFlag) {
            this.projectCaptainManagementFlag = projectCaptainManagementFlag;
        }

        public int getProjectEditUnitprice() {
            return projectEditUnitprice;
        }

        public void setProjectEditUnitprice(int projectEditUnitprice) {
            this.projectEditUnitprice = projectEditUnitprice;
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

        public int getProjectSettlementWay() {
            return projectSettlementWay;
        }

        public void setProjectSettlementWay(int projectSettlementWay) {
            this.projectSettlementWay = projectSettlementWay;
        }
    }

    /**
     * TruckingGoodsListBean holds one goodsName; several goods form a list of these, and joining
     * the names for display is left to calling code.
     */
    public static class TruckingGoodsListBean {
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

    public static class TruckingLoadAddressBean {
        private String addressCompany;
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
    }

    /**
     * TruckingPriceBean mixes types: the deduct fields and priceRiseUnitprice are Strings,
     * priceDeficitUnitprice, priceDeficitValue, priceRiseValue and priceSettlementUnitprice are
     * doubles, and the two way fields are ints.
     */
    public static class TruckingPriceBean {
        private String priceDamageDeduct;
        /**
         * The deficit and rise groups line up as unit price, value and way, but priceRiseUnitprice
         * is text while priceDeficitUnitprice is a double, so code that treats both alike must
         * parse one of them.
         */
        private double priceDeficitUnitprice;
        private double priceDeficitValue;
        /**
         * priceDeficitWay and priceRiseWay are raw int codes that read 0 when unset; nothing here
         * chooses between a value and a unit price based on them.
         */
        private int priceDeficitWay;
        private String priceOtherDeduct;
        private String priceOverdueDeduct;
        private String priceRiseUnitprice;
        private double priceRiseValue;
        private int priceRiseWay;
        /**
         * priceSettlementUnitprice is a double; multiplying it by a weight, for example 35.5 times
         * 20.0 giving 710.0, happens outside this class and carries double rounding.
         */
        private double priceSettlementUnitprice;

        public String getPriceDamageDeduct() {
            return priceDamageDeduct;
        }

        public void setPriceDamageDeduct(String priceDamageDeduct) {
            this.priceDamageDeduct = priceDamageDeduct;
        }

        public double getPriceDeficitUnitprice() {
            return priceDeficitUnitprice;
        }

        public void setPriceDeficitUnitprice(double priceDeficitUnitprice) {
            this.priceDeficitUnitprice = priceDeficitUnitprice;
        }

        public double getPriceDeficitValue() {
            return priceDeficitValue;
        }

        public void setPriceDeficitValue(double priceDeficitValue) {
            this.priceDeficitValue = priceDeficitValue;
        }

        public int getPriceDeficitWay() {
            return priceDeficitWay;
        }

        public void setPriceDeficitWay(int priceDeficitWay) {
            this.priceDeficitWay = priceDeficitWay;
        }

        public String getPriceOtherDeduct() {
            return priceOtherDeduct;
        }

        public void setPriceOtherDeduct(String priceOtherDeduct) {
            this.priceOtherDeduct = priceOtherDeduct;
        }

        public String getPriceOverdueDeduct() {
            return priceOverdueDeduct;
        }

        public void setPriceOverdueDeduct(String priceOverdueDeduct) {
            this.priceOverdueDeduct = priceOverdueDeduct;
        }

        public String getPriceRiseUnitprice() {
            return priceRiseUnitprice;
        }

        public void setPriceRiseUnitprice(String priceRiseUnitprice) {
            this.priceRiseUnitprice = priceRiseUnitprice;
        }

        public double getPriceRiseValue() {
            return priceRiseValue;
        }

        public void setPriceRiseValue(double priceRiseValue) {
            this.priceRiseValue = priceRiseValue;
        }

        public int getPriceRiseWay() {
            return priceRiseWay;
        }

        public void setPriceRiseWay(int priceRiseWay) {
            this.priceRiseWay = priceRiseWay;
        }

        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public void setPriceSettlementUnitprice(double priceSettlementUnitprice) {
            this.priceSettlementUnitprice = priceSettlementUnitprice;
        }
    }

    public static class TruckingUnLoadAddressBean {
        private String addressCompany;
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
    }
}
