/*
 * Holds two strings, masterCardId and masterCompany, with plain getters and setters and no other
 * logic.
 */
package ztzy.apk.bean;

public class CardListBean {

    private String masterCardId;
    private String masterCompany;

    public String getMasterCardId() {
        return masterCardId;
    }

    public void setMasterCardId(String masterCardId) {
        this.masterCardId = masterCardId;
    }

    public String getMasterCompany() {
        return masterCompany;
    }

    public void setMasterCompany(String masterCompany) {
        this.masterCompany = masterCompany;
    }
}
