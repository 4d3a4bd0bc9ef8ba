/*
 * Holds one box record whose accessors store and return each field unchanged. The box number, type
 * code, class and id are text, the dispatch number is typed as Object, and the usage status is an
 * int.
 */
package ztzy.apk.bean;

/**
 *   签封箱
 */
public class ContactBoxNoBean {


    /**
     * xh : 箱号
     * xxdm : 箱型代码
     * xldm : 箱类
     * plh : 派车单号
     * dxydid : 签封箱ID
     * used : 使用状态
     */

    private String xh;
    private String xxdm;
    private String xldm;
    /**
     * Typed as Object, so it may hold any value or null. Callers must check the runtime type
     * before casting what getPlh returns.
     */
    private Object plh;
    private String dxydid;
    /**
     * Primitive int, so an unset usage status reads as 0.
     */
    private int used;




    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXxdm() {
        return xxdm;
    }

    public void setXxdm(String xxdm) {
        this.xxdm = xxdm;
    }

    public String getXldm() {
        return xldm;
    }

    public void setXldm(String xldm) {
        this.xldm = xldm;
    }

    public Object getPlh() {
        return plh;
    }

    public void setPlh(Object plh) {
        this.plh = plh;
    }

    public String getDxydid() {
        return dxydid;
    }

    public void setDxydid(String dxydid) {
        this.dxydid = dxydid;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
