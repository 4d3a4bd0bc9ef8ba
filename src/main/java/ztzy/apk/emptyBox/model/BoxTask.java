/*
 * Holds one box work order record: ids, line and operation codes, customer, goods, booking times,
 * driver and vehicle data, review state and a nested list of container work entries. It keeps no
 * logic beyond getters and setters. Many String getters turn a stored null into an empty string,
 * so callers can show or compare them without null checks. Other getters, such as getShippingCode,
 * getZyczdbm, getZycztmism, getDxydid, getXkzzt, getSlsj, getSjdh, getSlzt and getDriverName,
 * return the stored value unchanged, null included. Besides the stored data, isSelected is a
 * separate flag with its own setter.
 */
package ztzy.apk.emptyBox.model;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.bean.ShippingDetailBean;

public class BoxTask {

    private int id;//布箱(工作单主键)
    private int shippingId;//运单id
    private String shippingCode;
    private int driverId;
    private String xh;//序号
    private String xldm;//线路代码
    private String xxdm;//线序代码
    private String xxxl;//	线序星里
    private String xzdm;//行走代码
    private String xkzzt;//行控制状态
    private String khmc;//客户名称
    private String pm;//品名
    private String zycz;//作用操作
    private String zyczdbm;//作业操作代表码
    private String zycztmism;//作业操作条码ISM
    private String jzyyid;//集装要求ID
    private String dxydid;//单箱运单ID
    private String slsj;//受理时间
    private String yyjzsj;//预约进站时间
    private int lxs;//现在的是排序号

    /**
     * Can be null; read it through getJzxWorkInfoList to get an empty list instead.
     */
    private List<ShippingDetailBean.EwmInfoListBean.JzxzylistBean> jzxWorkInfoList;
    private String ewmid; //二维码
    private String qcph;//	前车牌号
    private String zyzt;//	作业状态
    private String sjdh;//司机电话
    private String slzt;//受理状态
    private String slbhyy;//受理驳回原因
    private String driverName;
    private String smsbyy;// 扫码失败原因
    /**
     * Not tied to any other field here; only its own setter changes it.
     */
    private boolean isSelected;
    private int  yylx;//预约类型
    private int  imageCheckStatus;//送达箱状态
    private boolean imageCheckFlag;//是否展示审核

    /**
     * Reports the isSelected field; nothing else in this class reads or writes it.
     */
    public boolean isSelected() {return isSelected; }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public int getYylx() {
        return yylx;
    }

    public int getImageCheckStatus() {
        return imageCheckStatus;
    }

    public void setImageCheckStatus(int imageCheckStatus) {
        this.imageCheckStatus = imageCheckStatus;
    }

    public void setYylx(int yylx) {
        this.yylx = yylx;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZycz() {
        // A null value comes back as "", so callers can call equals or length on it safely.
        return zycz==null ? "" : zycz;
    }

    public void setZycz(String zycz) {
        this.zycz = zycz;
    }

    public String getZyczdbm() {
        // Returns null when unset, unlike the operation name getter above.
        return zyczdbm;
    }

    public void setZyczdbm(String zyczdbm) {
        this.zyczdbm = zyczdbm;
    }

    public String getZycztmism() {
        return zycztmism;
    }

    public void setZycztmism(String zycztmism) {
        this.zycztmism = zycztmism;
    }

    public String getJzyyid() {
        // Null maps to "", so an unset id and an empty id look the same to callers.
        return jzyyid==null ? "" : jzyyid;
    }

    public void setJzyyid(String jzyyid) {
        this.jzyyid = jzyyid;
    }

    public String getDxydid() {
        return dxydid;
    }

    public void setDxydid(String dxydid) {
        this.dxydid = dxydid;
    }

    public String getXh() {
        return xh==null ? "" : xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXldm() {
        return xldm==null ? "" : xldm;
    }

    public void setXldm(String xldm) {
        this.xldm = xldm;
    }

    public String getXxdm() {
        return xxdm==null ? "" : xxdm;
    }

    public void setXxdm(String xxdm) {
        this.xxdm = xxdm;
    }

    public String getXxxl() {
        return xxxl==null ? "" : xxxl;
    }

    public void setXxxl(String xxxl) {
        this.xxxl = xxxl;
    }

    public String getXzdm() {
        return xzdm==null ? "" : xzdm;
    }

    public void setXzdm(String xzdm) {
        this.xzdm = xzdm;
    }

    public String getXkzzt() {
        // No null fallback here; callers must handle null themselves.
        return xkzzt;
    }

    public void setXkzzt(String xkzzt) {
        this.xkzzt = xkzzt;
    }

    public String getKhmc() {
        return khmc==null ? "" : khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getPm() {
        return pm==null ? "" : pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getSlsj() {
        // Returned unchanged, so null when unset; yyjzsj below maps null to "" instead.
        return slsj;
    }

    public void setSlsj(String slsj) {
        this.slsj = slsj;
    }

    public String getYyjzsj() {
        // Null maps to "", so callers can pass the result on without a null check.
        return yyjzsj==null ? "" : yyjzsj;
    }

    public void setYyjzsj(String yyjzsj) {
        this.yyjzsj = yyjzsj;
    }

    public int getLxs() {
        return lxs;
    }

    public void setLxs(int lxs) {
        this.lxs = lxs;
    }

    public int getShippingId() {
        return shippingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public String getEwmid() {
        // Null maps to "".
        return ewmid==null ? "" : ewmid;
    }

    public void setEwmid(String ewmid) {
        this.ewmid = ewmid;
    }

    public String getQcph() {
        return qcph==null ? "" : qcph;
    }

    public void setQcph(String qcph) {
        this.qcph = qcph;
    }

    public String getZyzt() {
        return zyzt==null ? "" : zyzt;
    }

    public void setZyzt(String zyzt) {
        this.zyzt = zyzt;
    }

    public String getSjdh() {
        // Returned as stored, null included.
        return sjdh;
    }

    public void setSjdh(String sjdh) {
        this.sjdh = sjdh;
    }

    public String getSlzt() {
        // Returned as stored, null included; unlike slbhyy below, it has no "" fallback.
        return slzt;
    }

    public void setSlzt(String slzt) {
        this.slzt = slzt;
    }

    public String getSlbhyy() {
        return slbhyy==null ? "" : slbhyy;
    }

    public void setSlbhyy(String slbhyy) {
        this.slbhyy = slbhyy;
    }

    public String getDriverName() {
        // Returned as stored, null included.
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getSmsbyy() {
        // Null maps to "", so a missing reason comes back as an empty string.
        return smsbyy==null ? "" : smsbyy ;
    }

    public void setSmsbyy(String smsbyy) {
        this.smsbyy = smsbyy;
    }

    public List<ShippingDetailBean.EwmInfoListBean.JzxzylistBean> getJzxWorkInfoList() {
        // When the field is null this returns a new empty ArrayList on each call without storing
        // it, so items added to that list are lost; call setJzxWorkInfoList to keep a list.
        return jzxWorkInfoList==null ? new ArrayList<>() : jzxWorkInfoList;
    }

    public void setJzxWorkInfoList(List<ShippingDetailBean.EwmInfoListBean.JzxzylistBean> jzxWorkInfoList) {
        this.jzxWorkInfoList = jzxWorkInfoList;
    }

    public boolean isImageCheckFlag() {
        // A plain boolean field, false until setImageCheckFlag is called.
        return imageCheckFlag;
    }

    public void setImageCheckFlag(boolean imageCheckFlag) {
        this.imageCheckFlag = imageCheckFlag;
    }
}
