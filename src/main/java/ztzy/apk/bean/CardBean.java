package ztzy.apk.bean;

/**
 * The user card shown as a QR code: Gson writes it, so the field names are the keys.
 */
public class CardBean {
    private String p;
    private String userId;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
