/*
 * Holds two strings, img and verifyKey, each set and read through its own accessor; both stay null
 * until their setters run.
 */
package ztzy.apk.bean;

public class ImageCodeBean {
    private String img;
    private String verifyKey;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVerifyKey() {
        return verifyKey;
    }

    public void setVerifyKey(String verifyKey) {
        this.verifyKey = verifyKey;
    }
}
