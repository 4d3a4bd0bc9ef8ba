/*
 * Adds one merchantOrderNo string, null until set, to whatever BaseBean supplies.
 */
package ztzy.apk.bean;

public class OpenAccountBean extends BaseBean {

    private String merchantOrderNo;

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }
}
