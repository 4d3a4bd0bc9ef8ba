/*
 * Describes one exception reported against a shipment: an id, type code and name, images, remark,
 * status name, address, process status and times. All of these are plain fields behind getters and
 * setters. The class implements Serializable with a JVM-derived serialVersionUID. Its only
 * constructor takes the id, so there is no no-argument constructor, and tools that create objects
 * through one cannot instantiate it directly.
 */
package ztzy.apk.bean;

import java.io.Serializable;

public class ReportBean implements Serializable {

    /**
     * id is given to the constructor but can also be replaced through setId, so it is not fixed
     * after creation.
     */
    private int id;
    private String createTime;// 创建时间
    private String shippingCode;// 货运单号
    /**
     * exceptionType and exceptionTypeName are stored separately and never synchronised, so setting
     * a new code leaves the old name in place.
     */
    private int exceptionType;// 异常类型码
    private String exceptionTypeName;// 异常类型
    /**
     * imageUrls is a single String rather than a list, and this class does no splitting or parsing
     * of its content.
     */
    private String imageUrls;// 异常图片
    private String exceptionRemark;// 异常备注
    private String exceptionStatusName;// 异常状态
    private String reportAddress;// 上报地址
    /**
     * processStatus accepts any int; unset it reads 0, which is none of the listed values.
     */
    private int processStatus;// 20：处理中，40：已处理，不需要进一步处理，2-120：已垫付赔偿
    /**
     * reportTimeStr and createTime are both Strings, so ordering or comparing reports by time
     * requires parsing by the caller.
     */
    private String reportTimeStr;// 异常时间
    private String latestEventRemark;// 异常最近时间状态

    public ReportBean(int id) {
        this.id = id;
    }

    public String getLatestEventRemark() {
        return latestEventRemark;
    }

    public void setLatestEventRemark(String latestEventRemark) {
        this.latestEventRemark = latestEventRemark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getExceptionRemark() {
        return exceptionRemark;
    }

    public void setExceptionRemark(String exceptionRemark) {
        this.exceptionRemark = exceptionRemark;
    }

    public String getExceptionStatusName() {
        return exceptionStatusName;
    }

    public void setExceptionStatusName(String exceptionStatusName) {
        this.exceptionStatusName = exceptionStatusName;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getReportTimeStr() {
        return reportTimeStr;
    }

    public void setReportTimeStr(String reportTimeStr) {
        this.reportTimeStr = reportTimeStr;
    }

    public String getReportAddress() {
        return reportAddress;
    }

    public void setReportAddress(String reportAddress) {
        this.reportAddress = reportAddress;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

}
