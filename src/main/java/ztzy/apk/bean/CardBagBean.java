/*
 * One card entry: its id, type and type name, face value and balance, then a set of record fields
 * (recharge type, record amount, balance after the record, shipping code, operation type and
 * remark) and a card master id. Every field has a plain getter and setter, and nothing is derived.
 * Amounts and balances are strings, and each int type code sits beside a separate name string that
 * the class does not keep in sync.
 */
package ztzy.apk.bean;

public class CardBagBean {
    private String cardId;
    private String cardType;
    private String cardTypeName; //卡券类型字符串
    /**
     * Face values and balances here are strings, so any sum or comparison must parse them first. A
     * blank or null string has to be handled by the caller.
     */
    private String cardNum; // 卡面值
    private String cardAccountBalance; // 各卡面值总金额
    /**
     * An int code paired with rechargeTypeName. Setting one never updates the other, and an unset
     * code reads as 0.
     */
    private int rechargeType;
    private String rechargeTypeName; //赠送类型
    private String recordAccountBalance; //赠送后金额
    private String recordAmt; //赠送卡面值
    private String recordShippingCode;
    /**
     * Follows the same pattern as rechargeType: an int code that defaults to 0 and is stored apart
     * from recordOperationTypeName.
     */
    private int recordOperationType;
    private String recordOperationTypeName; //赠送还是归还
    private String recordRemark;
    private String createTime;
    private String cardMasterId;
    /**
     * A separate field from rechargeTypeName, with its own accessors. Reading one never returns a
     * value written to the other, so callers must use the one that the data source fills.
     */
    private String rechrageTypeName;


    public String getRechrageTypeName() {
        return rechrageTypeName;
    }

    public void setRechrageTypeName(String rechrageTypeName) {
        this.rechrageTypeName = rechrageTypeName;
    }

    public String getCardMasterId() {
        return cardMasterId;
    }

    public void setCardMasterId(String cardMasterId) {
        this.cardMasterId = cardMasterId;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRecordOperationType() {
        return recordOperationType;
    }

    public void setRecordOperationType(int recordOperationType) {
        this.recordOperationType = recordOperationType;
    }

    public String getRecordOperationTypeName() {
        return recordOperationTypeName;
    }

    public void setRecordOperationTypeName(String recordOperationTypeName) {
        this.recordOperationTypeName = recordOperationTypeName;
    }

    public String getRecordShippingCode() {
        return recordShippingCode;
    }

    public void setRecordShippingCode(String recordShippingCode) {
        this.recordShippingCode = recordShippingCode;
    }

    public String getRecordAmt() {
        return recordAmt;
    }

    public void setRecordAmt(String recordAmt) {
        this.recordAmt = recordAmt;
    }

    public String getRecordAccountBalance() {
        return recordAccountBalance;
    }

    public void setRecordAccountBalance(String recordAccountBalance) {
        this.recordAccountBalance = recordAccountBalance;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRechargeTypeName() {
        return rechargeTypeName;
    }

    public void setRechargeTypeName(String rechargeTypeName) {
        this.rechargeTypeName = rechargeTypeName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardAccountBalance() {
        return cardAccountBalance;
    }

    public void setCardAccountBalance(String cardAccountBalance) {
        this.cardAccountBalance = cardAccountBalance;
    }
}
