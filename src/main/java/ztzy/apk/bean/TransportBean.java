/*
 * Holds one vehicle's details, plus an isCheck flag for selection, as fields with plain getters
 * and setters. Values are stored as given, with no checks or derived results. Every reference
 * field reads null until set, and the flag reads false.
 */
package ztzy.apk.bean;

public class TransportBean
{
    // 车辆代码
    private String carCode;
    // 所在地址
    private String carAddress;
    // 车身尺寸
    private String carGabarite;
    // 车身载重
    private String carLoad;
    // 车辆状态
    private Integer   carStatus;
    // 司机信用分
    private String driverScore;
    // 司机联系人
    private String driverContacter;
    // 司机联系人电话
    private String driverContacterMobile;
    // 车型
    private String motCarClassCode;
    // 车型名称
    private String motCarClassCodeName;
    // 是否选中车辆
    private boolean isCheck;

    public String getCarCode()
    {
        return carCode;
    }

    public void setCarCode(String carCode)
    {
        this.carCode = carCode;
    }

    public String getCarAddress()
    {
        return carAddress;
    }

    public void setCarAddress(String carAddress)
    {
        this.carAddress = carAddress;
    }

    public String getCarGabarite()
    {
        return carGabarite;
    }

    public void setCarGabarite(String carGabarite)
    {
        this.carGabarite = carGabarite;
    }

    /**
     * Load and body size are both Strings, so comparing or filtering vehicles by them numerically
     * needs parsing by the caller, including handling null.
     */
    public String getCarLoad()
    {
        return carLoad;
    }

    public void setCarLoad(String carLoad)
    {
        this.carLoad = carLoad;
    }


    /**
     * Integer rather than int, so the status is null when never set. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    public Integer getCarStatus()
    {
        return carStatus;
    }

    public void setCarStatus(Integer carStatus)
    {
        this.carStatus = carStatus;
    }


    /**
     * The credit score is also a String, so sorting drivers by score means parsing it first.
     */
    public String getDriverScore()
    {
        return driverScore;
    }

    public void setDriverScore(String driverScore)
    {
        this.driverScore = driverScore;
    }

    public String getDriverContacter()
    {
        return driverContacter;
    }

    public void setDriverContacter(String driverContacter)
    {
        this.driverContacter = driverContacter;
    }

    public String getDriverContacterMobile()
    {
        return driverContacterMobile;
    }

    public void setDriverContacterMobile(String driverContacterMobile)
    {
        this.driverContacterMobile = driverContacterMobile;
    }



    public String getMotCarClassCode()
    {
        return motCarClassCode;
    }

    public void setMotCarClassCode(String motCarClassCode)
    {
        this.motCarClassCode = motCarClassCode;
    }

    public String getMotCarClassCodeName()
    {
        return motCarClassCodeName;
    }

    public void setMotCarClassCodeName(String motCarClassCodeName)
    {
        this.motCarClassCodeName = motCarClassCodeName;
    }

    /**
     * Forms a boolean property named check under the is/set naming convention; it stays false
     * until setCheck(true) is called.
     */
    public boolean isCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean check)
    {
        isCheck = check;
    }

}
