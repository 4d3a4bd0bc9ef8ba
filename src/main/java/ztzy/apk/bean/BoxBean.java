/*
 * One item kept as a flat set of fields with getters and setters: code and name strings, a review
 * status and time, a list of ZpxxListBean entries, and several numeric ids and flags. Nothing is
 * computed or checked; each setter overwrites its field and each getter returns it. The isSelected
 * flag has no link to any other field, so callers can toggle it independently of the data.
 */
package ztzy.apk.bean;

import java.util.List;

public class BoxBean {

    /**
     * bhyy and xlmc are typed Object while the neighbouring codes are String, so callers must
     * check the runtime type, or null, before casting.
     */
    private Object bhyy; //不合格原因
    /**
     * defaultFlag and the int fields below are primitives. A missing value reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int defaultFlag;
    private String cztmism;// 条码
    private String khmc;  //用户名
    private String kzzt; //卡主状态
    private String sjly; //数据来源
    private String xh; //型号
    private String xldm; //系列代码
    private String xxdm; //版本代码
    private String xxmc; //版本名称
    private String xzdm; //续驶代码
    private String yhsjh; //电话号
    private int shippingId;
    /**
     * shippingCode is a String, while shippingId beside it is an int. The two are stored
     * separately and nothing keeps them consistent.
     */
    private String shippingCode;
    private String czdh;// 充值单号
    private String shzt; //审核状态
    private String shsj; //审核时间
    /**
     * getZpxxList returns this reference directly, so edits to the returned list change the bean.
     * It stays null until it is set.
     */
    private List<ZpxxListBean> zpxxList; //照片信息
    private Object xlmc;
    /**
     * Defaults to false. setSelected and isSelected only write and read this flag and touch no
     * other field.
     */
    private boolean isSelected;
    private String gkId;



    /**
     * orderId, orderCode, truckingId and originFlag form a separate group that no accessor relates
     * to shippingId or czdh.
     */
    private int orderId; //电池快充ID
    private String orderCode; //单号
    private int truckingId; //电池快充配送发货ID
    private int originFlag;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGkId() {
        return gkId;
    }

    public void setGkId(String gkId) {
        this.gkId = gkId;
    }

    public String getCzdh() {
        return czdh;
    }

    public void setCzdh(String czdh) {
        this.czdh = czdh;
    }

    public String getShzt() {
        return shzt;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public String getShsj() {
        return shsj;
    }

    public void setShsj(String shsj) {
        this.shsj = shsj;
    }

    public Object getBhyy() {
        return bhyy;
    }

    public void setBhyy(Object bhyy) {
        this.bhyy = bhyy;
    }

    public Object getXlmc() {
        return xlmc;
    }

    public void setXlmc(Object xlmc) {
        this.xlmc = xlmc;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getCztmism() {
        return cztmism;
    }

    public void setCztmism(String cztmism) {
        this.cztmism = cztmism;
    }

    public String getKhmc() {
        return khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getKzzt() {
        return kzzt;
    }

    public void setKzzt(String kzzt) {
        this.kzzt = kzzt;
    }

    public String getSjly() {
        return sjly;
    }

    public void setSjly(String sjly) {
        this.sjly = sjly;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXldm() {
        return xldm;
    }

    public void setXldm(String xldm) {
        this.xldm = xldm;
    }

    public String getXxdm() {
        return xxdm;
    }

    public void setXxdm(String xxdm) {
        this.xxdm = xxdm;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public String getXzdm() {
        return xzdm;
    }

    public void setXzdm(String xzdm) {
        this.xzdm = xzdm;
    }

    public String getYhsjh() {
        return yhsjh;
    }

    public void setYhsjh(String yhsjh) {
        this.yhsjh = yhsjh;
    }

    public int getShippingId() {
        return shippingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public List<ZpxxListBean> getZpxxList() {
        return zpxxList;
    }

    public void setZpxxList(List<ZpxxListBean> zpxxList) {
        this.zpxxList = zpxxList;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getTruckingId() {
        return truckingId;
    }

    public void setTruckingId(int truckingId) {
        this.truckingId = truckingId;
    }

    public int getOriginFlag() {
        return originFlag;
    }

    public void setOriginFlag(int originFlag) {
        this.originFlag = originFlag;
    }
}
