/*
 * Describes one photo entry using four Strings and a long, with no logic beyond getters and
 * setters. It implements Serializable without a serialVersionUID, so the JVM derives one from the
 * class shape, and any change to its fields breaks the reading of older streams.
 */
package ztzy.apk.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    /**
     * sjtplx holds a numeric code as a String, so compare it with equals, for example
     * "1".equals(getSjtplx()), not with ==.
     */
    private String sjtplx;//实际图片类型（1为相册照片，2为拍摄照片）
    private String text;//     文本内容
    /**
     * xh is a long, so an entry whose number was never set reads 0.
     */
    private long xh;//序号
    private String zpwjid;//照片文件id
    private String filePath;//压缩图本地路径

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

    public long getXh() {
        return xh;
    }

    public void setXh(long xh) {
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
