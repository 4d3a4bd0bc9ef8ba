/*
 * Holds one payment record as plain mutable state: an int payment id, a boolean selection flag and
 * eight String fields. Each field is read and written only through its own getter and setter.
 * Nothing is validated, derived or formatted, so every value comes back exactly as it was last
 * set.
 */
package ztzy.apk.bean;

public class PayRecordBean {
    /**
     * payId is an int, so a record whose id was never set reads 0, and that cannot be told apart
     * from a real id of 0.
     */
    private int payId;//付款id
    /**
     * checked starts as false, and setChecked changes only this field, so selection state is kept
     * on the record itself and is not derived from any other field.
     */
    private boolean checked;//是否勾选
    private String carCode;//车牌号
    private String createTime;//日期
    private String loadAddress;//装货地
    private String unloadAddress;//卸货地
    private String payShippingCode;//货运二维码
    /**
     * payAmount is a String, so any sum or comparison of amounts needs parsing by the caller; the
     * class does no number check.
     */
    private String payAmount;//实付款金额
    private String driverName;
    /**
     * subAccountFlag is kept as a String, not a boolean, so any text is accepted and no allowed
     * values are enforced here.
     */
    private String subAccountFlag;

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getPayShippingCode() {
        return payShippingCode;
    }

    public void setPayShippingCode(String payShippingCode) {
        this.payShippingCode = payShippingCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getSubAccountFlag() {
        return subAccountFlag;
    }

    public void setSubAccountFlag(String subAccountFlag) {
        this.subAccountFlag = subAccountFlag;
    }
}
