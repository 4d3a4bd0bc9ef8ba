/*
 * An account summary as plain fields with accessors: an account value, an icon URL, a type
 * description, an unsigned contract count, a balance, an activation flag and an unsubscribe
 * endpoint string. Nothing is derived or validated.
 */
package ztzy.apk.bean;

public class CancelAccountBean {

    /**
     * Stored as Object, but setAccount accepts only a String. Values set through the setter are
     * always Strings, while a reflection-based reader can store another type, so callers of
     * getAccount must cast or call toString.
     */
    private Object account;
    private String iconUrl;
    private String typeDesc;
    /**
     * Kept as a String, so numeric comparisons need parsing first.
     */
    private String unSignContractCount;
    /**
     * A primitive double that defaults to 0.0, and activateStatus defaults to false. An unset bean
     * therefore looks like a real zero balance on an inactive account.
     */
    private double balance;
    private boolean activateStatus;
    private String unsubscribeApi;


    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public Object getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(boolean activateStatus) {
        this.activateStatus = activateStatus;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getUnsubscribeApi() {
        return unsubscribeApi;
    }

    public void setUnsubscribeApi(String unsubscribeApi) {
        this.unsubscribeApi = unsubscribeApi;
    }

    public String getUnSignContractCount() {
        return unSignContractCount;
    }

    public void setUnSignContractCount(String unSignContractCount) {
        this.unSignContractCount = unSignContractCount;
    }
}
