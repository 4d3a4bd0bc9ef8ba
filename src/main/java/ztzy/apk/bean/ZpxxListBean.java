/*
 * Holds one list entry as five string fields with plain accessors; four start as null, while
 * filePath starts as an empty string.
 */
package ztzy.apk.bean;

public class ZpxxListBean {

    private String sjtplx;
    private String text;
    private String xh;
    private String zpwjid;
    /**
     * Readers get "" before any set, though setFilePath can still store null.
     */
    private String filePath = "";

    public String getSjtplx() {
        return sjtplx;
    }

    public void setSjtplx(String sjtplx) {
        this.sjtplx = sjtplx;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getZpwjid() {
        return zpwjid;
    }

    public void setZpwjid(String zpwjid) {
        this.zpwjid = zpwjid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
