/*
 * Snapshot of the current user's profile as plain properties: car, group, identity, account,
 * statuses and two balances. The types are mixed. carStatus and userFlag are ints defaulting to 0,
 * the balances are doubles defaulting to 0.0, and every String stays null until set, so an unset
 * number cannot be told apart from a real zero. No setter validates or converts its value.
 */
package ztzy.apk.bean;

/**
 * The current user (tmsUser/findUserInfo, findMyInfo).
 */
public class UserInfoBean {
    private String carCode;
    private String carId;
    /**
     * carStatus is an int while userStatus is a String, so the two statuses cannot be compared
     * directly.
     */
    private int carStatus;
    private String groupId;
    private String idcardCode;
    private String idcardRealname;
    /**
     * Balances are binary doubles, so sums of them can pick up rounding error. Such arithmetic can
     * go through DoubleUtils.add and sub, which work in BigDecimal.
     */
    private double transferTransactionBalance;
    private int userFlag;
    private String userMobile;
    private String userName;
    private String userPayPwd;
    private String userStatus;
    /**
     * userStatusName is stored separately from userStatus: setting one does not update the other.
     */
    private String userStatusName;
    private double withdrawTransactionBalance;

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getIdcardRealname() {
        return idcardRealname;
    }

    public void setIdcardRealname(String idcardRealname) {
        this.idcardRealname = idcardRealname;
    }

    public double getTransferTransactionBalance() {
        return transferTransactionBalance;
    }

    public void setTransferTransactionBalance(double transferTransactionBalance) {
        this.transferTransactionBalance = transferTransactionBalance;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPayPwd() {
        return userPayPwd;
    }

    public void setUserPayPwd(String userPayPwd) {
        this.userPayPwd = userPayPwd;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserStatusName() {
        return userStatusName;
    }

    public void setUserStatusName(String userStatusName) {
        this.userStatusName = userStatusName;
    }

    public double getWithdrawTransactionBalance() {
        return withdrawTransactionBalance;
    }

    public void setWithdrawTransactionBalance(double withdrawTransactionBalance) {
        this.withdrawTransactionBalance = withdrawTransactionBalance;
    }
}
