/*
 * Holds three independent strings; no setter fills another, so a bean filled from only one source
 * keeps the other fields null.
 */
package ztzy.apk.bean;

/**
 * A bank: key/value from user/api/v1/cascade/banks, bankName from bank-code/getBankListV2.
 */
public class BanksBean {
    private String bankName;
    /**
     * key and value are set separately; nothing checks that they belong together.
     */
    private String key;
    private String value;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
