/*
 * Holds one risk warning record in which several codes sit beside display labels: riskType with
 * riskTypeLabel, riskItem with riskItemLabel, riskLevel with riskLevelLabel, and handleStatus with
 * handleStatusLabel. Each pair is stored independently, so setting a code never refreshes its
 * label. Instances come from the empty constructor, which leaves ints at 0 and Strings null, or
 * from the full constructor, which copies all eighteen arguments. The class implements
 * Serializable with a JVM-derived serialVersionUID.
 */
package ztzy.apk.bean;

import java.io.Serializable;

public class RiskManagementBean  implements Serializable {
    /**
     * 风险预警Id
     */
    private int id;
    /**
     * 分公司名称
     */
    private String fgsmc;
    /**
     * 风险类型标签
     */
    private int riskType;
    /**
     * 风险类型
     */
    private String riskTypeLabel;
    /**
     * 风险项标签
     */
    private String riskItem;
    /**
     * 风险项
     */
    private String riskItemLabel;
    /**
     * 风险等级标签
     */
    private int riskLevel;
    /**
     * 风险等级
     */
    private String riskLevelLabel;
    /**
     * 风险类型枚举
     */
    private String riskTypeId;
    /**
     * 风险编码
     */
    private String riskWarnCode;
    /**
     * 风险内容
     */
    private String riskWarnContent;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 警告时间
     */
    private String riskWarnTime;
    /**
     * 是否需要督促
     */
    private int riskWarnUrge;
    /**
     * 处理状态码
     */
    private int handleStatus;
    /**
     * 处理状态标签
     */
    private String handleStatusLabel;
    /**
     * 风险次数
     */
    private int riskWarnNum;
    /**
     * 货车是否是挂车
     */
    private int carIsTrailer;
    /**
     * Leaves every int at 0 and every String null, so fields must then be filled through the
     * setters; it also lets tools that need a no-argument constructor create the object.
     */
    public RiskManagementBean() {
    }
    /**
     * Takes all eighteen fields in the order they are declared. Several String parameters sit side
     * by side, so swapping two of them still compiles and silently stores the wrong data. For
     * example, passing riskItem where riskTypeLabel is expected puts the item text into the type
     * label.
     */
    public RiskManagementBean(int id, String fgsmc, int riskType, String riskTypeLabel, String riskItem, String riskItemLabel, int riskLevel, String riskLevelLabel, String riskTypeId, String riskWarnCode, String riskWarnContent, String createTime, String riskWarnTime, int riskWarnUrge, int handleStatus, String handleStatusLabel, int riskWarnNum, int carIsTrailer) {
        this.id = id;
        this.fgsmc = fgsmc;
        this.riskType = riskType;
        this.riskTypeLabel = riskTypeLabel;
        this.riskItem = riskItem;
        this.riskItemLabel = riskItemLabel;
        this.riskLevel = riskLevel;
        this.riskLevelLabel = riskLevelLabel;
        this.riskTypeId = riskTypeId;
        this.riskWarnCode = riskWarnCode;
        this.riskWarnContent = riskWarnContent;
        this.createTime = createTime;
        this.riskWarnTime = riskWarnTime;
        this.riskWarnUrge = riskWarnUrge;
        this.handleStatus = handleStatus;
        this.handleStatusLabel = handleStatusLabel;
        this.riskWarnNum = riskWarnNum;
        this.carIsTrailer = carIsTrailer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFgsmc() {
        return fgsmc;
    }

    public void setFgsmc(String fgsmc) {
        this.fgsmc = fgsmc;
    }

    /**
     * riskType is an int while riskTypeId is a String; nothing in this class keeps the two
     * consistent.
     */
    public int getRiskType() {
        return riskType;
    }

    public void setRiskType(int riskType) {
        this.riskType = riskType;
    }

    public String getRiskTypeLabel() {
        return riskTypeLabel;
    }

    public void setRiskTypeLabel(String riskTypeLabel) {
        this.riskTypeLabel = riskTypeLabel;
    }

    /**
     * riskItem is a String while riskType and riskLevel are ints, so compare it with equals rather
     * than ==.
     */
    public String getRiskItem() {
        return riskItem;
    }

    public void setRiskItem(String riskItem) {
        this.riskItem = riskItem;
    }

    public String getRiskItemLabel() {
        return riskItemLabel;
    }

    public void setRiskItemLabel(String riskItemLabel) {
        this.riskItemLabel = riskItemLabel;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRiskLevelLabel() {
        return riskLevelLabel;
    }

    public void setRiskLevelLabel(String riskLevelLabel) {
        this.riskLevelLabel = riskLevelLabel;
    }

    /**
     * riskTypeId can be set without touching riskType or riskTypeLabel, so all three can disagree
     * after a partial update.
     */
    public String getRiskTypeId() {
        return riskTypeId;
    }

    public void setRiskTypeId(String riskTypeId) {
        this.riskTypeId = riskTypeId;
    }

    public String getRiskWarnCode() {
        return riskWarnCode;
    }

    public void setRiskWarnCode(String riskWarnCode) {
        this.riskWarnCode = riskWarnCode;
    }

    public String getRiskWarnContent() {
        return riskWarnContent;
    }

    public void setRiskWarnContent(String riskWarnContent) {
        this.riskWarnContent = riskWarnContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRiskWarnTime() {
        return riskWarnTime;
    }

    public void setRiskWarnTime(String riskWarnTime) {
        this.riskWarnTime = riskWarnTime;
    }

    /**
     * riskWarnUrge is an int, not a boolean, so any value is accepted; this class gives no value a
     * special meaning.
     */
    public int getRiskWarnUrge() {
        return riskWarnUrge;
    }

    public void setRiskWarnUrge(int riskWarnUrge) {
        this.riskWarnUrge = riskWarnUrge;
    }

    /**
     * Calling setHandleStatus alone leaves handleStatusLabel showing the previous state; both
     * setters must be called to keep the pair in step.
     */
    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getHandleStatusLabel() {
        return handleStatusLabel;
    }

    public void setHandleStatusLabel(String handleStatusLabel) {
        this.handleStatusLabel = handleStatusLabel;
    }

    /**
     * riskWarnNum is never incremented here; it changes only through the constructor or
     * setRiskWarnNum.
     */
    public int getRiskWarnNum() {
        return riskWarnNum;
    }

    public void setRiskWarnNum(int riskWarnNum) {
        this.riskWarnNum = riskWarnNum;
    }

    /**
     * carIsTrailer is an int used like a yes or no value, but any int is stored unchecked.
     */
    public int getCarIsTrailer() {
        return carIsTrailer;
    }

    public void setCarIsTrailer(int carIsTrailer) {
        this.carIsTrailer = carIsTrailer;
    }
}
