/*
 * Holds one car-driver binding row as plain fields with one getter and one setter each. Nothing is
 * computed or checked, so whatever is set is read back unchanged, and unset fields stay null, 0 or
 * 0L.
 */
package ztzy.apk.bean;

/**
 * A driver bound (or asking to be bound) to a car.
 */
public class CarBindBean {
    private String carCode;
    private String createTime;
    private String driverName;
    private String driverPhone;
    /**
     * Kept as a long, so an id beyond the int range still fits. An id that was never set reads as
     * 0.
     */
    private long id;
    /**
     * A bare int whose values the class does not define. 0 is also what an unset field returns, so
     * the two cannot be told apart.
     */
    private int unionStatus;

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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUnionStatus() {
        return unionStatus;
    }

    public void setUnionStatus(int unionStatus) {
        this.unionStatus = unionStatus;
    }
}
