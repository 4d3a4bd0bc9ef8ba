/*
 * Carries one person's identity details (name, mobile, certificate number, front and back file
 * ids, validity start and end) together with a list of BindBankBean entries. All of these are
 * plain fields with accessors. Nothing is validated or derived, and dates and ids stay raw
 * strings. Because the class implements Serializable, a whole instance, including its card list,
 * can be written with Java serialization.
 */
package ztzy.apk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change can no longer be
 * read back.
 */
public class BanksInfo implements Serializable {
    private String bindId; //绑定的银行卡id
    private String mobile;
    private String personName;
    private String certNo;
    private String certFrontFileId;
    private String certBackFileId;
    /**
     * The validity start and end are plain strings, so any ordering or expiry check must parse
     * them in the caller.
     */
    private String certValidDateStart;
    private String certValidDateEnd;

    /**
     * Java serialization of this object succeeds only if the list instance and every BindBankBean
     * in it are themselves serializable.
     */
    private List<BindBankBean> cardNoList;//银行卡信息

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertFrontFileId() {
        return certFrontFileId;
    }

    public void setCertFrontFileId(String certFrontFileId) {
        this.certFrontFileId = certFrontFileId;
    }

    public String getCertBackFileId() {
        return certBackFileId;
    }

    public void setCertBackFileId(String certBackFileId) {
        this.certBackFileId = certBackFileId;
    }

    public String getCertValidDateStart() {
        return certValidDateStart;
    }

    public void setCertValidDateStart(String certValidDateStart) {
        this.certValidDateStart = certValidDateStart;
    }

    public List<BindBankBean> getCardNoList() {
        return cardNoList;
    }

    public void setCardNoList(List<BindBankBean> cardNoList) {
        this.cardNoList = cardNoList;
    }

    public String getCertValidDateEnd() {
        return certValidDateEnd;
    }

    public void setCertValidDateEnd(String certValidDateEnd) {
        this.certValidDateEnd = certValidDateEnd;
    }
}
