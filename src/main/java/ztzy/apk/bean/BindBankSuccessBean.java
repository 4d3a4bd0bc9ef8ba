/*
 * Holds four strings returned by a transfer call; none is parsed, so withdrawAmount and createTime
 * stay text and all read null until set.
 */
package ztzy.apk.bean;

/**
 * Answer of pay/api/v1/withdraw/transfer and withdraw/transferAccount.
 */
public class BindBankSuccessBean {
    private String bankName;
    private String createTime;
    /**
     * rbUrl is kept as plain text; nothing here opens or checks it.
     */
    private String rbUrl;
    private String withdrawAmount;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRbUrl() {
        return rbUrl;
    }

    public void setRbUrl(String rbUrl) {
        this.rbUrl = rbUrl;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
