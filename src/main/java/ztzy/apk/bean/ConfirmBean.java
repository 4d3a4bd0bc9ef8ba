/*
 * Holds six text values for one confirmation record: a driver name, four captain fields and a sign
 * date. Each getter returns its field as last set, and each setter overwrites it with no checks,
 * so null, empty or badly formatted values are kept as given.
 */
package ztzy.apk.bean;

public class ConfirmBean {
    private String   driverName;
    private String   captainName;//司机姓名
    private String   captainIdcard;//司机身份证号
    private String   captainBank;//司机银行卡号
    private String   captainMobile;//司机联系方式
    /**
     * Kept as text, so no date format is parsed or checked here.
     */
    private String   signDate; //日期

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCaptainName() {
        return captainName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public String getCaptainIdcard() {
        return captainIdcard;
    }

    public void setCaptainIdcard(String captainIdcard) {
        this.captainIdcard = captainIdcard;
    }

    public String getCaptainBank() {
        return captainBank;
    }

    public void setCaptainBank(String captainBank) {
        this.captainBank = captainBank;
    }

    public String getCaptainMobile() {
        return captainMobile;
    }

    public void setCaptainMobile(String captainMobile) {
        this.captainMobile = captainMobile;
    }
}
