/*
 * Carries one notice's two text fields and two integer codes, through plain getters and setters,
 * with no logic of its own.
 */
package ztzy.apk.bean;

/**
 * A risk/abnormal notice; type and subType choose the screen it opens.
 */
public class MessageBean {
    private String coreInfo;
    private String remark;
    /**
     * Both codes read as zero when unset, and this class gives no value of either a named meaning.
     */
    private int subType;
    private int type;

    public String getCoreInfo() {
        return coreInfo;
    }

    public void setCoreInfo(String coreInfo) {
        this.coreInfo = coreInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
