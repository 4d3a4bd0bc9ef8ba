/*
 * Holds one station record as plain mutable fields: an id, a selection flag, string codes and
 * names, and two double coordinates. Each field is read and written only through its own getter
 * and setter, with no checks or conversion.
 */
package ztzy.apk.bean;

public class ZmzStationBean {
    /**
     * Null until setId is called; no constructor sets it.
     */
    private String id;

    /**
     * Selection mark kept apart from the station data; false for a new instance.
     */
    private boolean isSelected;

    /**
     * Under JavaBeans naming this getter and setSelected form a property named selected, not
     * isSelected, which matters to any tool that maps beans by accessor names.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 站名/点名
     */
    private String zmzbxmc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 进出标志
     */
    private String zmzccbz;

    /**
     * 车务段
     */
    private String zmzcwdm;

    /**
     * 责任单位
     */
    private String zmzczmc;

    /**
     * 电报码
     */
    private String zmzdbm;

    /**
     * 经度
     */
    private double zmzjd;

    /**
     * 铁路局代码
     */
    private String zmzljdm;

    /**
     * 铁路局简称
     */
    private String zmzljjc;

    /**
     * 铁路局名称
     */
    private String zmzljmc;

    /**
     * 拼音码
     */
    private String zmzpym;

    /**
     * 牵引动力
     */
    private String zmzqznl;

    /**
     * 所属信息楚(分局)
     */
    private String zmzssjc;

    /**
     * 站码:站的TMIS编号
     */
    private String zmztmis;

    /**
     * 纬度
     */
    private double zmzwd;

    /**
     * 行政说明
     */
    private String zmzxzsm;

    /**
     * The string accessors store and return the given reference as is, so null and empty values
     * pass through unchanged.
     */
    public String getZmzbxmc() {
        return zmzbxmc;
    }

    public void setZmzbxmc(String zmzbxmc) {
        this.zmzbxmc = zmzbxmc;
    }

    public String getZmzccbz() {
        return zmzccbz;
    }

    public void setZmzccbz(String zmzccbz) {
        this.zmzccbz = zmzccbz;
    }

    public String getZmzcwdm() {
        return zmzcwdm;
    }

    public void setZmzcwdm(String zmzcwdm) {
        this.zmzcwdm = zmzcwdm;
    }

    public String getZmzczmc() {
        return zmzczmc;
    }

    public void setZmzczmc(String zmzczmc) {
        this.zmzczmc = zmzczmc;
    }

    public String getZmzdbm() {
        return zmzdbm;
    }

    public void setZmzdbm(String zmzdbm) {
        this.zmzdbm = zmzdbm;
    }

    /**
     * zmzjd is a primitive double, so a record whose value was never set reads as 0.0 rather than
     * null.
     */
    public double getZmzjd() {
        return zmzjd;
    }

    /**
     * Accepts any double, including NaN or values outside a coordinate range; nothing is
     * validated.
     */
    public void setZmzjd(double zmzjd) {
        this.zmzjd = zmzjd;
    }

    public String getZmzljdm() {
        return zmzljdm;
    }

    public void setZmzljdm(String zmzljdm) {
        this.zmzljdm = zmzljdm;
    }

    public String getZmzljjc() {
        return zmzljjc;
    }

    public void setZmzljjc(String zmzljjc) {
        this.zmzljjc = zmzljjc;
    }

    public String getZmzljmc() {
        return zmzljmc;
    }

    public void setZmzljmc(String zmzljmc) {
        this.zmzljmc = zmzljmc;
    }

    public String getZmzpym() {
        return zmzpym;
    }

    public void setZmzpym(String zmzpym) {
        this.zmzpym = zmzpym;
    }

    public String getZmzqznl() {
        return zmzqznl;
    }

    public void setZmzqznl(String zmzqznl) {
        this.zmzqznl = zmzqznl;
    }

    public String getZmzssjc() {
        return zmzssjc;
    }

    public void setZmzssjc(String zmzssjc) {
        this.zmzssjc = zmzssjc;
    }

    public String getZmztmis() {
        return zmztmis;
    }

    public void setZmztmis(String zmztmis) {
        this.zmztmis = zmztmis;
    }

    /**
     * Same rule as getZmzjd: an unset zmzwd reads as 0.0.
     */
    public double getZmzwd() {
        return zmzwd;
    }

    public void setZmzwd(double zmzwd) {
        this.zmzwd = zmzwd;
    }

    public String getZmzxzsm() {
        return zmzxzsm;
    }

    public void setZmzxzsm(String zmzxzsm) {
        this.zmzxzsm = zmzxzsm;
    }
}
