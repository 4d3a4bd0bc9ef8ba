/*
 * Stores one record as plain fields with getters and setters, plus a list of XhListBean items that
 * each carry their own id, xh, xldm, xlmc, xxdm and jzyyid. No method computes or checks anything:
 * each getter returns the stored value or reference, and each setter overwrites it. The outer
 * jzyyid and each item's jzyyid are separate fields, and nothing here keeps them equal.
 */
package ztzy.apk.bean;

import java.util.List;

public class AppointBean {

    private String jzyyid;
    private String slzt;
    /**
     * slsj, zydd and shippingCode are typed Object, so callers must check the runtime type, or
     * null, before casting. A reflection-based JSON reader such as Gson stores whatever the
     * incoming value maps to here, for example a string, a Double, a map or a list.
     */
    private Object slsj;
    private Object zydd;
    private String bz;
    private String yyjzrq;
    private Object shippingCode;
    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private List<XhListBean> xhList;

    public String getJzyyid() {
        return jzyyid;
    }

    public void setJzyyid(String jzyyid) {
        this.jzyyid = jzyyid;
    }

    public String getSlzt() {
        return slzt;
    }

    public void setSlzt(String slzt) {
        this.slzt = slzt;
    }

    public Object getSlsj() {
        return slsj;
    }

    public void setSlsj(Object slsj) {
        this.slsj = slsj;
    }

    public Object getZydd() {
        return zydd;
    }

    public void setZydd(Object zydd) {
        this.zydd = zydd;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getYyjzrq() {
        return yyjzrq;
    }

    public void setYyjzrq(String yyjzrq) {
        this.yyjzrq = yyjzrq;
    }

    public Object getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(Object shippingCode) {
        this.shippingCode = shippingCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * bean. It is null unless a setter or a deserializer has filled it.
     */
    public List<XhListBean> getXhList() {
        return xhList;
    }

    public void setXhList(List<XhListBean> xhList) {
        this.xhList = xhList;
    }

    /**
     * Static nested, so items can be created without an AppointBean instance. Each item's id is
     * also a primitive that reads 0 when unset.
     */
    public static class XhListBean {

        private int id;
        private String xh;
        private String xldm;
        private String xlmc;
        private String xxdm;
        private String jzyyid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getXlmc() {
            return xlmc;
        }

        public void setXlmc(String xlmc) {
            this.xlmc = xlmc;
        }

        public String getXxdm() {
            return xxdm;
        }

        public void setXxdm(String xxdm) {
            this.xxdm = xxdm;
        }

        public String getJzyyid() {
            return jzyyid;
        }

        public void setJzyyid(String jzyyid) {
            this.jzyyid = jzyyid;
        }
    }
}
