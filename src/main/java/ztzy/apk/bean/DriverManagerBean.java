/*
 * Holds one fleet driver's status, licence validity dates, ID card number, name and user id as
 * plain fields with no checks. Dates are strings, so any ordering or expiry test needs the caller
 * to parse them.
 */
package ztzy.apk.bean;

/**
 * A driver of the captain's fleet.
 */
public class DriverManagerBean {
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from a real status of 0.
     */
    private int captainStatus;
    private String driverEndDate;
    private String driverStartDate;
    /**
     * A String, so every character of the number is kept exactly as given, including leading zeros
     * or letters.
     */
    private String idcardCode;
    private String realName;
    private String userId;

    public int getCaptainStatus() {
        return captainStatus;
    }

    public void setCaptainStatus(int captainStatus) {
        this.captainStatus = captainStatus;
    }

    public String getDriverEndDate() {
        return driverEndDate;
    }

    public void setDriverEndDate(String driverEndDate) {
        this.driverEndDate = driverEndDate;
    }

    public String getDriverStartDate() {
        return driverStartDate;
    }

    public void setDriverStartDate(String driverStartDate) {
        this.driverStartDate = driverStartDate;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
