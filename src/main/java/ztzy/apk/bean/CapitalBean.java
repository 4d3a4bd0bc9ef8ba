/*
 * One payment record: a flag name, a creation time, shipping and pay codes, a sequence number, an
 * amount, and two parallel groups of three fields (real name, account number and bank address),
 * one for the out side and one for the in side. All fields are plain values with getters and
 * setters, and none is computed or checked. The amount is the only numeric field and is boxed, so
 * it may be null.
 */
package ztzy.apk.bean;

public class CapitalBean {

    private String payFlagName;
    /**
     * createTime is a raw string, so sorting or comparing by time needs parsing in the caller.
     */
    private String createTime;
    private String payShippingCode;
    private String payCode;
    private String seqNo;
    /**
     * A boxed Double, so it can be null when the value is absent. Assigning getPayAmount() to a
     * double unboxes it and throws NullPointerException in that case.
     */
    private Double payAmount;
    /**
     * outAccountVirtualRealname, outAccountVirtualNo and outGroupBankAddress mirror the three in
     * fields below. Each side is set separately, and nothing ties the two groups together.
     */
    private String outAccountVirtualRealname;
    private String outAccountVirtualNo;
    private String outGroupBankAddress;
    private String inAccountVirtualRealname;
    private String inAccountVirtualNo;
    private String inGroupBankAddress;

    public String getPayShippingCode() {
        return payShippingCode;
    }

    public void setPayShippingCode(String payShippingCode) {
        this.payShippingCode = payShippingCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getOutAccountVirtualRealname() {
        return outAccountVirtualRealname;
    }

    public void setOutAccountVirtualRealname(String outAccountVirtualRealname) {
        this.outAccountVirtualRealname = outAccountVirtualRealname;
    }

    public String getOutAccountVirtualNo() {
        return outAccountVirtualNo;
    }

    public void setOutAccountVirtualNo(String outAccountVirtualNo) {
        this.outAccountVirtualNo = outAccountVirtualNo;
    }

    public String getOutGroupBankAddress() {
        return outGroupBankAddress;
    }

    public void setOutGroupBankAddress(String outGroupBankAddress) {
        this.outGroupBankAddress = outGroupBankAddress;
    }

    public String getInAccountVirtualRealname() {
        return inAccountVirtualRealname;
    }

    public void setInAccountVirtualRealname(String inAccountVirtualRealname) {
        this.inAccountVirtualRealname = inAccountVirtualRealname;
    }

    public String getInAccountVirtualNo() {
        return inAccountVirtualNo;
    }

    public void setInAccountVirtualNo(String inAccountVirtualNo) {
        this.inAccountVirtualNo = inAccountVirtualNo;
    }

    public String getInGroupBankAddress() {
        return inGroupBankAddress;
    }

    public void setInGroupBankAddress(String inGroupBankAddress) {
        this.inGroupBankAddress = inGroupBankAddress;
    }

    public String getPayFlagName() {
        return payFlagName;
    }

    public void setPayFlagName(String payFlagName) {
        this.payFlagName = payFlagName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }
}
