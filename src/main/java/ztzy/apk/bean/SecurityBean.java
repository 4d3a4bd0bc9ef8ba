package ztzy.apk.bean;

import java.io.Serializable;

/**
 * Keys of the location reporting SDK carried by a waybill (ShippingTakeBean.motSdk).
 * Serializable because ShippingTakeBean is.
 */
public class SecurityBean implements Serializable {
    private String appId;
    private String appSecurity;
    private String senderCode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecurity() {
        return appSecurity;
    }

    public void setAppSecurity(String appSecurity) {
        this.appSecurity = appSecurity;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }
}
