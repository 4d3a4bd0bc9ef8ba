/*
 * Holds one car record as plain mutable state: nineteen private fields, each read or assigned
 * directly by its getter and setter, with no validation, copying or derived values. Every numeric
 * id, status and flag is a primitive int, so a value never set reads as 0 rather than null, and a
 * record missing one of them cannot be told apart from one carrying a real 0. The String fields
 * start as null and the boolean selected starts as false.
 */
package ztzy.apk.bean;

/**
 * A car of the user (tmsUserCar/getMyCarsV2). userId, adminUserId and adminGroupId are
 * compared with ==, so they are primitives. selected is a state of the lists.
 */
public class MyCarsBean {
    /**
     * These ids read back as 0 when never set, and == on ints compares values, so a missing id of
     * 0 matches any other missing id of 0.
     */
    private int adminGroupId;
    private int adminUserId;
    private String adminUserName;
    /**
     * bindId and carId are separate ints with no link enforced between them here, so either can
     * change without the other.
     */
    private int bindId;
    private String carCode;
    private String carCompanyStatement;
    private int carId;
    private String carImage;
    private String carOwner;
    private String carOwnerStatement;
    private String carOwnerType;
    /**
     * carStatus, flag, groupFlag and shippingDriverStatus are raw ints; nothing here limits them
     * to a set of codes, so any int, negative ones included, is kept as given.
     */
    private int carStatus;
    private String exceptionReason;
    private int flag;
    private String groupCompany;
    private int groupFlag;
    /**
     * selected lives on each instance, so two objects for the same carId hold separate selected
     * states; it stays false until setSelected(true) is called.
     */
    private boolean selected;
    private int shippingDriverStatus;
    private int userId;

    public int getAdminGroupId() {
        return adminGroupId;
    }

    public void setAdminGroupId(int adminGroupId) {
        this.adminGroupId = adminGroupId;
    }

    public int getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(int adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public int getBindId() {
        return bindId;
    }

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarCompanyStatement() {
        return carCompanyStatement;
    }

    public void setCarCompanyStatement(String carCompanyStatement) {
        this.carCompanyStatement = carCompanyStatement;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getCarOwnerStatement() {
        return carOwnerStatement;
    }

    public void setCarOwnerStatement(String carOwnerStatement) {
        this.carOwnerStatement = carOwnerStatement;
    }

    public String getCarOwnerType() {
        return carOwnerType;
    }

    public void setCarOwnerType(String carOwnerType) {
        this.carOwnerType = carOwnerType;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getShippingDriverStatus() {
        return shippingDriverStatus;
    }

    public void setShippingDriverStatus(int shippingDriverStatus) {
        this.shippingDriverStatus = shippingDriverStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
