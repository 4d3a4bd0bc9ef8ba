/*
 * Carries the text fields of an ID card upload: two file IDs, the card number, the holder's name,
 * two dates and two more card strings. All are plain String properties with no parsing or checks,
 * so each getter returns what its setter last stored, or null.
 */
package ztzy.apk.bean;

/**
 * ID card read from the uploaded pictures (tmsUserIdcard/uploadIdCard).
 */
public class UploadImgBean {
    /**
     * The back and front file IDs are independent: setting one leaves the other unchanged.
     */
    private String certBackFileId;
    private String certFrontFileId;
    private String idcardCode;
    /**
     * The end date is kept as text and no format is enforced, so a caller comparing dates must
     * parse it itself.
     */
    private String idcardEndDate;
    private String idcardFront;
    private String idcardRealname;
    private String idcardReverse;
    private String idcardStartDate;

    public String getCertBackFileId() {
        return certBackFileId;
    }

    public void setCertBackFileId(String certBackFileId) {
        this.certBackFileId = certBackFileId;
    }

    public String getCertFrontFileId() {
        return certFrontFileId;
    }

    public void setCertFrontFileId(String certFrontFileId) {
        this.certFrontFileId = certFrontFileId;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getIdcardEndDate() {
        return idcardEndDate;
    }

    public void setIdcardEndDate(String idcardEndDate) {
        this.idcardEndDate = idcardEndDate;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardRealname() {
        return idcardRealname;
    }

    public void setIdcardRealname(String idcardRealname) {
        this.idcardRealname = idcardRealname;
    }

    public String getIdcardReverse() {
        return idcardReverse;
    }

    public void setIdcardReverse(String idcardReverse) {
        this.idcardReverse = idcardReverse;
    }

    public String getIdcardStartDate() {
        return idcardStartDate;
    }

    public void setIdcardStartDate(String idcardStartDate) {
        this.idcardStartDate = idcardStartDate;
    }
}
