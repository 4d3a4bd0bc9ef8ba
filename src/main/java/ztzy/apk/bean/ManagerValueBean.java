/*
 * Holds a pay-in record of one int flag and three strings. payInFlag defaults to 0 when never set,
 * and the class gives its values no meaning; the strings stay null until set. Nothing here ties
 * the flag to whether the other fields are filled.
 */
package ztzy.apk.bean;

public class ManagerValueBean {

    private int payInFlag;
    private String payInAccount;
    private String payInRealName;
    private String payInRealCode;

    public int getPayInFlag() {
        return payInFlag;
    }

    public void setPayInFlag(int payInFlag) {
        this.payInFlag = payInFlag;
    }

    public String getPayInAccount() {
        return payInAccount;
    }

    public void setPayInAccount(String payInAccount) {
        this.payInAccount = payInAccount;
    }

    public String getPayInRealName() {
        return payInRealName;
    }

    public void setPayInRealName(String payInRealName) {
        this.payInRealName = payInRealName;
    }

    public String getPayInRealCode() {
        return payInRealCode;
    }

    public void setPayInRealCode(String payInRealCode) {
        this.payInRealCode = payInRealCode;
    }
}
