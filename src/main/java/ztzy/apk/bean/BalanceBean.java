/*
 * Holds one balance as text with its int channel code; channelType is 0 until set, and acctBal
 * must be parsed before any arithmetic.
 */
package ztzy.apk.bean;

/**
 * Balance of one wallet channel (pay/api/v1/virtualAccount/driverBalanceList).
 */
public class BalanceBean {
    private String acctBal;
    private int channelType;

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }
}
