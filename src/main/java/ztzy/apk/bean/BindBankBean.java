/*
 * Holds one bank card or payee record as strings plus three int codes, with one getter and one
 * setter per field. No accessor validates or derives anything, and bindBankId and bindId are
 * separate values set independently.
 */
package ztzy.apk.bean;

import java.io.Serializable;

/**
 * A bound bank card or payee (tmsUserBindBanks/findByUserIdV2, myBanksV2, payeeList).
 * Serializable because it goes back in the "bankBean" result extra; a plain bean with a
 * no-arg constructor and getter/setter pairs because fastjson writes and reads lists of it.
 */
public class BindBankBean implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class's members, so adding,
     * removing or retyping a field makes objects written by the old shape fail to read back.
     */
    private int bandBankDefault;
    private String bankBranchName;
    private String bankName;
    private String bindBankAccount;
    private String bindBankId;
    /**
     * bindBankImg is plain text; nothing here loads or checks it.
     */
    private String bindBankImg;
    private String bindBankRealname;
    private String bindCardMark;
    private String bindId;
    /**
     * bindOwnerType, bandBankDefault and channelType are int: 0 until set, and an unset value
     * cannot be told from a sent 0.
     */
    private int bindOwnerType;
    /**
     * Every field is a String or an int, so the whole bean serializes with no extra code; a field
     * of a non-serializable type would make writing fail.
     */
    private int channelType;

    public int getBandBankDefault() {
        return bandBankDefault;
    }

    public void setBandBankDefault(int bandBankDefault) {
        this.bandBankDefault = bandBankDefault;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBindBankAccount() {
        return bindBankAccount;
    }

    public void setBindBankAccount(String bindBankAccount) {
        this.bindBankAccount = bindBankAccount;
    }

    public String getBindBankId() {
        return bindBankId;
    }

    public void setBindBankId(String bindBankId) {
        this.bindBankId = bindBankId;
    }

    public String getBindBankImg() {
        return bindBankImg;
    }

    public void setBindBankImg(String bindBankImg) {
        this.bindBankImg = bindBankImg;
    }

    public String getBindBankRealname() {
        return bindBankRealname;
    }

    public void setBindBankRealname(String bindBankRealname) {
        this.bindBankRealname = bindBankRealname;
    }

    public String getBindCardMark() {
        return bindCardMark;
    }

    public void setBindCardMark(String bindCardMark) {
        this.bindCardMark = bindCardMark;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public int getBindOwnerType() {
        return bindOwnerType;
    }

    public void setBindOwnerType(int bindOwnerType) {
        this.bindOwnerType = bindOwnerType;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }
}
