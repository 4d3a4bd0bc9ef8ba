/*
 * Bundles a user's verification record into one object: a top-level expiry string plus six nested
 * sections for the user, the bank card binding, the vehicle, the trailer, the driving licence and
 * the ID card. Each section is its own static nested class of plain fields with a getter and a
 * setter. The outer getters return the same section objects they hold, so editing a returned
 * section changes this record. Nothing is validated or derived, and a section that was never set
 * is null, so callers must check it before reading inside.
 */
package ztzy.apk.bean;

/**
 * The owner's verification record: user, ID card, driving licence, vehicle, trailer and bank
 * card (register/findCarOwnerAuth(V2), tmsUserCar/getDetailsV2).
 */
public class InfoBean {
    /**
     * One free-text string. The class does not split it into separate notices or relate it to any
     * of the date fields in the sections.
     */
    private String expireStr;
    /**
     * Each of the six section references starts null and is filled only by its setter. Reading any
     * nested value therefore needs a null check on its section first.
     */
    private TmsUserBean tmsUser;
    /**
     * Bank binding section, separate from the user section, so either can be present without the
     * other.
     */
    private TmsUserBindBanksBean tmsUserBindBanks;
    /**
     * Vehicle section. It is the largest part of the record, but no other field here depends on
     * it.
     */
    private TmsUserCarBean tmsUserCar;
    /**
     * The trailer section is stored apart from the vehicle section, so a record can hold vehicle
     * data while this field stays null.
     */
    private TmsUserCarTrailerBean tmsUserCarTrailer;
    /**
     * Driving licence section. Its dates are independent of the ID card and vehicle dates.
     */
    private TmsUserDriverBean tmsUserDriver;
    /**
     * ID card section. Nothing here links its name or number to the user section.
     */
    private TmsUserIdcardBean tmsUserIdcard;

    /**
     * Returns the stored string as is; it is null if never set.
     */
    public String getExpireStr() {
        return expireStr;
    }

    public void setExpireStr(String expireStr) {
        this.expireStr = expireStr;
    }

    /**
     * Returns the stored section itself, not a copy, so calling setters on the result changes this
     * record.
     */
    public TmsUserBean getTmsUser() {
        return tmsUser;
    }

    /**
     * Replaces the whole user section at once. Passing null drops every value it held.
     */
    public void setTmsUser(TmsUserBean tmsUser) {
        this.tmsUser = tmsUser;
    }

    /**
     * Gives the bank section by reference. A null result means no bank binding was set on this
     * record.
     */
    public TmsUserBindBanksBean getTmsUserBindBanks() {
        return tmsUserBindBanks;
    }

    /**
     * Swaps in a new bank section. Values from the previous one are not merged in.
     */
    public void setTmsUserBindBanks(TmsUserBindBanksBean tmsUserBindBanks) {
        this.tmsUserBindBanks = tmsUserBindBanks;
    }

    /**
     * Gives the vehicle section by reference. A null result means no vehicle data was set.
     */
    public TmsUserCarBean getTmsUserCar() {
        return tmsUserCar;
    }

    /**
     * Replaces the vehicle section wholesale. Setting the vehicle does not touch the trailer
     * section.
     */
    public void setTmsUserCar(TmsUserCarBean tmsUserCar) {
        this.tmsUserCar = tmsUserCar;
    }

    /**
     * May be null even when the vehicle section is set, because the two are stored apart.
     */
    public TmsUserCarTrailerBean getTmsUserCarTrailer() {
        return tmsUserCarTrailer;
    }

    /**
     * Replaces the trailer section. Null clears it while leaving the vehicle section as it was.
     */
    public void setTmsUserCarTrailer(TmsUserCarTrailerBean tmsUserCarTrailer) {
        this.tmsUserCarTrailer = tmsUserCarTrailer;
    }

    /**
     * Returns the licence section by reference; it is null when unset.
     */
    public TmsUserDriverBean getTmsUserDriver() {
        return tmsUserDriver;
    }

    /**
     * Replaces the licence section wholesale.
     */
    public void setTmsUserDriver(TmsUserDriverBean tmsUserDriver) {
        this.tmsUserDriver = tmsUserDriver;
    }

    /**
     * Returns the ID card section by reference; it is null when unset.
     */
    public TmsUserIdcardBean getTmsUserIdcard() {
        return tmsUserIdcard;
    }

    /**
     * Replaces the ID card section wholesale. No check ties it to the user section.
     */
    public void setTmsUserIdcard(TmsUserIdcardBean tmsUserIdcard) {
        this.tmsUserIdcard = tmsUserIdcard;
    }

    /**
     * User section: a status string, a reason string, and four further strings under the short
     * names fgsid, fgsmc, yybid and yybmc, all stored and returned unchanged.
     */
    public static class TmsUserBean {
        /**
         * Plain text stored as given. Nothing here ties it to a particular userStatus value.
         */
        private String exceptionReason;
        private String fgsid;
        private String fgsmc;
        /**
         * A String, so status checks compare text. It is null when never set.
         */
        private String userStatus;
        private String yybid;
        private String yybmc;

        public String getExceptionReason() {
            return exceptionReason;
        }

        public void setExceptionReason(String exceptionReason) {
            this.exceptionReason = exceptionReason;
        }

        /**
         * fgsid, fgsmc, yybid and yybmc are independent strings. Setting one does not update the
         * others.
         */
        public String getFgsid() {
            return fgsid;
        }

        public void setFgsid(String fgsid) {
            this.fgsid = fgsid;
        }

        public String getFgsmc() {
            return fgsmc;
        }

        public void setFgsmc(String fgsmc) {
            this.fgsmc = fgsmc;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getYybid() {
            return yybid;
        }

        public void setYybid(String yybid) {
            this.yybid = yybid;
        }

        public String getYybmc() {
            return yybmc;
        }

        public void setYybmc(String yybmc) {
            this.yybmc = yybmc;
        }
    }

    /**
     * bindId and bindBankId are numbers here.
     */
    public static class TmsUserBindBanksBean {
        private String bankName;
        /**
         * The account number stays a String, so its digits, including any leading zeros, are kept
         * exactly, and it cannot overflow as a number would.
         */
        private String bindBankAccount;
        /**
         * As an int primitive, an unset id reads as 0, the same as a real id of 0.
         */
        private int bindBankId;
        /**
         * Holds an image value as a string. This class neither loads it nor checks it.
         */
        private String bindBankImg;
        /**
         * A String, so any leading plus sign or zeros are kept.
         */
        private String bindBankMobile;
        /**
         * Like bindBankId, this reads 0 until set, with no way to tell an unset value from a real
         * 0.
         */
        private int bindId;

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

        /**
         * Returns the primitive directly, so a missing id surfaces as 0, not null.
         */
        public int getBindBankId() {
            return bindBankId;
        }

        public void setBindBankId(int bindBankId) {
            this.bindBankId = bindBankId;
        }

        public String getBindBankImg() {
            return bindBankImg;
        }

        public void setBindBankImg(String bindBankImg) {
            this.bindBankImg = bindBankImg;
        }

        public String getBindBankMobile() {
            return bindBankMobile;
        }

        public void setBindBankMobile(String bindBankMobile) {
            this.bindBankMobile = bindBankMobile;
        }

        public int getBindId() {
            return bindId;
        }

        public void setBindId(int bindId) {
            this.bindId = bindId;
        }
    }

    /**
     * Vehicle section of forty-two fields covering identity, licences, company papers, images,
     * dimensions, weights, dictionary codes with their names, and remarks. All are strings except
     * the ints carId and carIsAffiliated.
     */
    public static class TmsUserCarBean {
        private String carBrand;
        /**
         * Uses the same field name as CarBindBean.carCode, but nothing here links the two objects.
         */
        private String carCode;
        /**
         * The company licence, certificate, statement and tax fields are independent strings that
         * may be null. No rule here requires them as a group.
         */
        private String carCompanyBusinessLicense;
        private String carCompanyCertificateCode;
        private String carCompanyCertificateImg;
        private String carCompanyStatement;
        private String carCompanyTaxCode;
        /**
         * The image fields hold string values only. Nothing in the class fetches or checks them.
         */
        private String carDrivingAttachedImage;
        private String carDrivingCheckImage;
        /**
         * Date fields such as this one are strings in whatever format was supplied. They are never
         * parsed or ordered against other dates here.
         */
        private String carDrivingEndDate;
        private String carDrivingImage;
        private String carDrivingIssueDate;
        private String carDrivingLicence;
        private String carDrivingRegistDate;
        private String carDrivingSsuedBy;
        /**
         * The code and its display name travel as two separate strings. Changing one does not
         * update the other, so a caller that edits the code must also set the matching name.
         */
        private String carEnergyType;
        private String carEnergyTypeName;
        private String carGabarite;
        /**
         * An int, unlike the string fields around it, so it is 0 when unset rather than null.
         */
        private int carId;
        private String carImage;
        /**
         * An int flag whose values the class does not define. It reads 0 when never set.
         */
        private int carIsAffiliated;
        /**
         * Length, load and weight values are strings, so arithmetic or comparison needs parsing
         * first, and non-numeric text is stored without complaint.
         */
        private String carLength;
        private String carLoad;
        private String carModel;
        private String carOwner;
        private String carOwnerStatement;
        private String carOwnerType;
        private String carProperty;
        /**
         * The transport licence number, its end date, its image and a further end date are four
         * separate strings. No field is derived from another.
         */
        private String carTransportLicence;
        private String carTransportLicenceEndDate;
        private String carTransportLicenceImage;
        private String carTransportLicenceVerifcationEndDate;
        private String carVin;
        private String carWeight;
        /**
         * curbWeightA here and curbWeightB in the trailer section are separate strings. Nothing
         * adds or compares them.
         */
        private String curbWeightA;
        /**
         * Class and plate-type codes each come with a separate name string. The pairs stay in step
         * only if whoever sets them keeps them so.
         */
        private String motCarClassCode;
        private String motCarClassCodeName;
        private String motCarPlatetypeCode;
        private String motCarPlatetypeCodeName;
        /**
         * Free text stored unchanged.
         */
        private String noticeRemark;
        /**
         * zbzl and zqyzzl are plain strings stored and returned unchanged. The trailer section has
         * its own zbzlg and zqyzzlg.
         */
        private String zbzl;
        private String zqyzzl;

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public String getCarCompanyBusinessLicense() {
            return carCompanyBusinessLicense;
        }

        public void setCarCompanyBusinessLicense(String carCompanyBusinessLicense) {
            this.carCompanyBusinessLicense = carCompanyBusinessLicense;
        }

        public String getCarCompanyCertificateCode() {
            return carCompanyCertificateCode;
        }

        public void setCarCompanyCertificateCode(String carCompanyCertificateCode) {
            this.carCompanyCertificateCode = carCompanyCertificateCode;
        }

        public String getCarCompanyCertificateImg() {
            return carCompanyCertificateImg;
        }

        public void setCarCompanyCertificateImg(String carCompanyCertificateImg) {
            this.carCompanyCertificateImg = carCompanyCertificateImg;
        }

        public String getCarCompanyStatement() {
            return carCompanyStatement;
        }

        public void setCarCompanyStatement(String carCompanyStatement) {
            this.carCompanyStatement = carCompanyStatement;
        }

        public String getCarCompanyTaxCode() {
            return carCompanyTaxCode;
        }

        public void setCarCompanyTaxCode(String carCompanyTaxCode) {
            this.carCompanyTaxCode = carCompanyTaxCode;
        }

        public String getCarDrivingAttachedImage() {
            return carDrivingAttachedImage;
        }

        public void setCarDrivingAttachedImage(String carDrivingAttachedImage) {
            this.carDrivingAttachedImage = carDrivingAttachedImage;
        }

        public String getCarDrivingCheckImage() {
            return carDrivingCheckImage;
        }

        public void setCarDrivingCheckImage(String carDrivingCheckImage) {
            this.carDrivingCheckImage = carDrivingCheckImage;
        }

        public String getCarDrivingEndDate() {
            return carDrivingEndDate;
        }

        public void setCarDrivingEndDate(String carDrivingEndDate) {
            this.carDrivingEndDate = carDrivingEndDate;
        }

        public String getCarDrivingImage() {
            return carDrivingImage;
        }

        public void setCarDrivingImage(String carDrivingImage) {
            this.carDrivingImage = carDrivingImage;
        }

        public String getCarDrivingIssueDate() {
            return carDrivingIssueDate;
        }

        public void setCarDrivingIssueDate(String carDrivingIssueDate) {
            this.carDrivingIssueDate = carDrivingIssueDate;
        }

        public String getCarDrivingLicence() {
            return carDrivingLicence;
        }

        public void setCarDrivingLicence(String carDrivingLicence) {
            this.carDrivingLicence = carDrivingLicence;
        }

        public String getCarDrivingRegistDate() {
            return carDrivingRegistDate;
        }

        public void setCarDrivingRegistDate(String carDrivingRegistDate) {
            this.carDrivingRegistDate = carDrivingRegistDate;
        }

        public String getCarDrivingSsuedBy() {
            return carDrivingSsuedBy;
        }

        public void setCarDrivingSsuedBy(String carDrivingSsuedBy) {
            this.carDrivingSsuedBy = carDrivingSsuedBy;
        }

        public String getCarEnergyType() {
            return carEnergyType;
        }

        public void setCarEnergyType(String carEnergyType) {
            this.carEnergyType = carEnergyType;
        }

        public String getCarEnergyTypeName() {
            return carEnergyTypeName;
        }

        public void setCarEnergyTypeName(String carEnergyTypeName) {
            this.carEnergyTypeName = carEnergyTypeName;
        }

        public String getCarGabarite() {
            return carGabarite;
        }

        public void setCarGabarite(String carGabarite) {
            this.carGabarite = carGabarite;
        }

        /**
         * Returns the primitive, so a missing car id shows up as 0.
         */
        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        /**
         * Returns the raw int. Callers compare it against values the class does not define.
         */
        public int getCarIsAffiliated() {
            return carIsAffiliated;
        }

        public void setCarIsAffiliated(int carIsAffiliated) {
            this.carIsAffiliated = carIsAffiliated;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        /**
         * Returns the load text unconverted. Any number must be parsed by the caller.
         */
        public String getCarLoad() {
            return carLoad;
        }

        public void setCarLoad(String carLoad) {
            this.carLoad = carLoad;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarOwner() {
            return carOwner;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public String getCarOwnerStatement() {
            return carOwnerStatement;
        }

        public void setCarOwnerStatement(String carOwnerStatement) {
            this.carOwnerStatement = carOwnerStatement;
        }

        public String getCarOwnerType() {
            return carOwnerType;
        }

        public void setCarOwnerType(String carOwnerType) {
            this.carOwnerType = carOwnerType;
        }

        public String getCarProperty() {
            return carProperty;
        }

        public void setCarProperty(String carProperty) {
            this.carProperty = carProperty;
        }

        public String getCarTransportLicence() {
            return carTransportLicence;
        }

        public void setCarTransportLicence(String carTransportLicence) {
            this.carTransportLicence = carTransportLicence;
        }

        /**
         * Returns the stored end date text. No expiry test is made here.
         */
        public String getCarTransportLicenceEndDate() {
            return carTransportLicenceEndDate;
        }

        public void setCarTransportLicenceEndDate(String carTransportLicenceEndDate) {
            this.carTransportLicenceEndDate = carTransportLicenceEndDate;
        }

        public String getCarTransportLicenceImage() {
            return carTransportLicenceImage;
        }

        public void setCarTransportLicenceImage(String carTransportLicenceImage) {
            this.carTransportLicenceImage = carTransportLicenceImage;
        }

        public String getCarTransportLicenceVerifcationEndDate() {
            return carTransportLicenceVerifcationEndDate;
        }

        public void setCarTransportLicenceVerifcationEndDate(String carTransportLicenceVerifcationEndDate) {
            this.carTransportLicenceVerifcationEndDate = carTransportLicenceVerifcationEndDate;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public String getCurbWeightA() {
            return curbWeightA;
        }

        public void setCurbWeightA(String curbWeightA) {
            this.curbWeightA = curbWeightA;
        }

        public String getMotCarClassCode() {
            return motCarClassCode;
        }

        public void setMotCarClassCode(String motCarClassCode) {
            this.motCarClassCode = motCarClassCode;
        }

        public String getMotCarClassCodeName() {
            return motCarClassCodeName;
        }

        public void setMotCarClassCodeName(String motCarClassCodeName) {
            this.motCarClassCodeName = motCarClassCodeName;
        }

        public String getMotCarPlatetypeCode() {
            return motCarPlatetypeCode;
        }

        public void setMotCarPlatetypeCode(String motCarPlatetypeCode) {
            this.motCarPlatetypeCode = motCarPlatetypeCode;
        }

        public String getMotCarPlatetypeCodeName() {
            return motCarPlatetypeCodeName;
        }

        public void setMotCarPlatetypeCodeName(String motCarPlatetypeCodeName) {
            this.motCarPlatetypeCodeName = motCarPlatetypeCodeName;
        }

        public String getNoticeRemark() {
            return noticeRemark;
        }

        public void setNoticeRemark(String noticeRemark) {
            this.noticeRemark = noticeRemark;
        }

        public String getZbzl() {
            return zbzl;
        }

        public void setZbzl(String zbzl) {
            this.zbzl = zbzl;
        }

        public String getZqyzzl() {
            return zqyzzl;
        }

        public void setZqyzzl(String zqyzzl) {
            this.zqyzzl = zqyzzl;
        }
    }

    /**
     * Trailer section of thirty fields that follow the vehicle section's names with a trailer
     * prefix. All are strings except the int trailerId. It has none of the vehicle's company,
     * energy type, photo, owner statement, remark or verification end date fields.
     */
    public static class TmsUserCarTrailerBean {
        /**
         * Separate from curbWeightA in the vehicle section. No total of the two is stored.
         */
        private String curbWeightB;
        /**
         * The trailer class and plate-type codes keep their display names in separate strings,
         * just as in the vehicle section, with no automatic sync.
         */
        private String motTrailerClassCode;
        private String motTrailerClassCodeName;
        private String motTrailerPlatetypeCode;
        private String motTrailerPlatetypeCodeName;
        private String trailerBrand;
        private String trailerCode;
        private String trailerDrivingAttachedImage;
        private String trailerDrivingCheckImage;
        /**
         * Stored as given, with no parsing and no comparison against the vehicle's own licence
         * dates.
         */
        private String trailerDrivingEndDate;
        private String trailerDrivingImage;
        private String trailerDrivingIssueDate;
        private String trailerDrivingLicence;
        private String trailerDrivingRegistDate;
        private String trailerDrivingSsuedBy;
        private String trailerGabarite;
        /**
         * An int that reads 0 when the trailer has no id set.
         */
        private int trailerId;
        /**
         * Length, load and weight are strings here too, so callers parse them before doing any
         * arithmetic.
         */
        private String trailerLength;
        private String trailerLoad;
        private String trailerModel;
        private String trailerOwner;
        private String trailerOwnerType;
        private String trailerProperty;
        private String trailerTransportLicence;
        private String trailerTransportLicenceEndDate;
        private String trailerTransportLicenceImage;
        private String trailerVin;
        private String trailerWeight;
        /**
         * zbzlg and zqyzzlg are plain strings with no link to the vehicle section's zbzl and
         * zqyzzl.
         */
        private String zbzlg;
        private String zqyzzlg;

        public String getCurbWeightB() {
            return curbWeightB;
        }

        public void setCurbWeightB(String curbWeightB) {
            this.curbWeightB = curbWeightB;
        }

        public String getMotTrailerClassCode() {
            return motTrailerClassCode;
        }

        public void setMotTrailerClassCode(String motTrailerClassCode) {
            this.motTrailerClassCode = motTrailerClassCode;
        }

        public String getMotTrailerClassCodeName() {
            return motTrailerClassCodeName;
        }

        public void setMotTrailerClassCodeName(String motTrailerClassCodeName) {
            this.motTrailerClassCodeName = motTrailerClassCodeName;
        }

        public String getMotTrailerPlatetypeCode() {
            return motTrailerPlatetypeCode;
        }

        public void setMotTrailerPlatetypeCode(String motTrailerPlatetypeCode) {
            this.motTrailerPlatetypeCode = motTrailerPlatetypeCode;
        }

        public String getMotTrailerPlatetypeCodeName() {
            return motTrailerPlatetypeCodeName;
        }

        public void setMotTrailerPlatetypeCodeName(String motTrailerPlatetypeCodeName) {
            this.motTrailerPlatetypeCodeName = motTrailerPlatetypeCodeName;
        }

        public String getTrailerBrand() {
            return trailerBrand;
        }

        public void setTrailerBrand(String trailerBrand) {
            this.trailerBrand = trailerBrand;
        }

        public String getTrailerCode() {
            return trailerCode;
        }

        public void setTrailerCode(String trailerCode) {
            this.trailerCode = trailerCode;
        }

        public String getTrailerDrivingAttachedImage() {
            return trailerDrivingAttachedImage;
        }

        public void setTrailerDrivingAttachedImage(String trailerDrivingAttachedImage) {
            this.trailerDrivingAttachedImage = trailerDrivingAttachedImage;
        }

        public String getTrailerDrivingCheckImage() {
            return trailerDrivingCheckImage;
        }

        public void setTrailerDrivingCheckImage(String trailerDrivingCheckImage) {
            this.trailerDrivingCheckImage = trailerDrivingCheckImage;
        }

        public String getTrailerDrivingEndDate() {
            return trailerDrivingEndDate;
        }

        public void setTrailerDrivingEndDate(String trailerDrivingEndDate) {
            this.trailerDrivingEndDate = trailerDrivingEndDate;
        }

        public String getTrailerDrivingImage() {
            return trailerDrivingImage;
        }

        public void setTrailerDrivingImage(String trailerDrivingImage) {
            this.trailerDrivingImage = trailerDrivingImage;
        }

        public String getTrailerDrivingIssueDate() {
            return trailerDrivingIssueDate;
        }

        public void setTrailerDrivingIssueDate(String trailerDrivingIssueDate) {
            this.trailerDrivingIssueDate = trailerDrivingIssueDate;
        }

        public String getTrailerDrivingLicence() {
            return trailerDrivingLicence;
        }

        public void setTrailerDrivingLicence(String trailerDrivingLicence) {
            this.trailerDrivingLicence = trailerDrivingLicence;
        }

        public String getTrailerDrivingRegistDate() {
            return trailerDrivingRegistDate;
        }

        public void setTrailerDrivingRegistDate(String trailerDrivingRegistDate) {
            this.trailerDrivingRegistDate = trailerDrivingRegistDate;
        }

        public String getTrailerDrivingSsuedBy() {
            return trailerDrivingSsuedBy;
        }

        public void setTrailerDrivingSsuedBy(String trailerDrivingSsuedBy) {
            this.trailerDrivingSsuedBy = trailerDrivingSsuedBy;
        }

        public String getTrailerGabarite() {
            return trailerGabarite;
        }

        public void setTrailerGabarite(String trailerGabarite) {
            this.trailerGabarite = trailerGabarite;
        }

        /**
         * Returns the primitive directly, so an unset trailer id comes back as 0.
         */
        public int getTrailerId() {
            return trailerId;
        }

        public void setTrailerId(int trailerId) {
            this.trailerId = trailerId;
        }

        public String getTrailerLength() {
            return trailerLength;
        }

        public void setTrailerLength(String trailerLength) {
            this.trailerLength = trailerLength;
        }

        /**
         * Returns the load string unconverted.
         */
        public String getTrailerLoad() {
            return trailerLoad;
        }

        public void setTrailerLoad(String trailerLoad) {
            this.trailerLoad = trailerLoad;
        }

        public String getTrailerModel() {
            return trailerModel;
        }

        public void setTrailerModel(String trailerModel) {
            this.trailerModel = trailerModel;
        }

        public String getTrailerOwner() {
            return trailerOwner;
        }

        public void setTrailerOwner(String trailerOwner) {
            this.trailerOwner = trailerOwner;
        }

        public String getTrailerOwnerType() {
            return trailerOwnerType;
        }

        public void setTrailerOwnerType(String trailerOwnerType) {
            this.trailerOwnerType = trailerOwnerType;
        }

        public String getTrailerProperty() {
            return trailerProperty;
        }

        public void setTrailerProperty(String trailerProperty) {
            this.trailerProperty = trailerProperty;
        }

        public String getTrailerTransportLicence() {
            return trailerTransportLicence;
        }

        public void setTrailerTransportLicence(String trailerTransportLicence) {
            this.trailerTransportLicence = trailerTransportLicence;
        }

        public String getTrailerTransportLicenceEndDate() {
            return trailerTransportLicenceEndDate;
        }

        public void setTrailerTransportLicenceEndDate(String trailerTransportLicenceEndDate) {
            this.trailerTransportLicenceEndDate = trailerTransportLicenceEndDate;
        }

        public String getTrailerTransportLicenceImage() {
            return trailerTransportLicenceImage;
        }

        public void setTrailerTransportLicenceImage(String trailerTransportLicenceImage) {
            this.trailerTransportLicenceImage = trailerTransportLicenceImage;
        }

        public String getTrailerVin() {
            return trailerVin;
        }

        public void setTrailerVin(String trailerVin) {
            this.trailerVin = trailerVin;
        }

        public String getTrailerWeight() {
            return trailerWeight;
        }

        public void setTrailerWeight(String trailerWeight) {
            this.trailerWeight = trailerWeight;
        }

        public String getZbzlg() {
            return zbzlg;
        }

        public void setZbzlg(String zbzlg) {
            this.zbzlg = zbzlg;
        }

        public String getZqyzzlg() {
            return zqyzzlg;
        }

        public void setZqyzzlg(String zqyzzlg) {
            this.zqyzzlg = zqyzzlg;
        }
    }

    /**
     * Driving licence section of twelve strings: licence number, model, issuing body, validity
     * dates and images, plus a separate certification number with its own dates and image.
     */
    public static class TmsUserDriverBean {
        /**
         * The certification number, dates and image are kept apart from the licence fields, so
         * either group can be filled without the other.
         */
        private String driverCertification;
        private String driverCertificationEndDate;
        private String driverCertificationImage;
        /**
         * Start and end dates are separate strings, with no check that the start comes before the
         * end.
         */
        private String driverCertificationStartDate;
        private String driverEndDate;
        private String driverIssuedBy;
        /**
         * A String, so every character of the number is kept as given.
         */
        private String driverLicence;
        /**
         * The two licence image fields are independent strings, and either may be null.
         */
        private String driverLicenceAttachImage;
        private String driverLicenceImage;
        private String driverModel;
        private String driverName;
        private String driverStartDate;

        public String getDriverCertification() {
            return driverCertification;
        }

        public void setDriverCertification(String driverCertification) {
            this.driverCertification = driverCertification;
        }

        public String getDriverCertificationEndDate() {
            return driverCertificationEndDate;
        }

        public void setDriverCertificationEndDate(String driverCertificationEndDate) {
            this.driverCertificationEndDate = driverCertificationEndDate;
        }

        public String getDriverCertificationImage() {
            return driverCertificationImage;
        }

        public void setDriverCertificationImage(String driverCertificationImage) {
            this.driverCertificationImage = driverCertificationImage;
        }

        public String getDriverCertificationStartDate() {
            return driverCertificationStartDate;
        }

        public void setDriverCertificationStartDate(String driverCertificationStartDate) {
            this.driverCertificationStartDate = driverCertificationStartDate;
        }

        /**
         * Returns the end date text as stored. Expiry is not computed here.
         */
        public String getDriverEndDate() {
            return driverEndDate;
        }

        public void setDriverEndDate(String driverEndDate) {
            this.driverEndDate = driverEndDate;
        }

        public String getDriverIssuedBy() {
            return driverIssuedBy;
        }

        public void setDriverIssuedBy(String driverIssuedBy) {
            this.driverIssuedBy = driverIssuedBy;
        }

        public String getDriverLicence() {
            return driverLicence;
        }

        public void setDriverLicence(String driverLicence) {
            this.driverLicence = driverLicence;
        }

        public String getDriverLicenceAttachImage() {
            return driverLicenceAttachImage;
        }

        public void setDriverLicenceAttachImage(String driverLicenceAttachImage) {
            this.driverLicenceAttachImage = driverLicenceAttachImage;
        }

        public String getDriverLicenceImage() {
            return driverLicenceImage;
        }

        public void setDriverLicenceImage(String driverLicenceImage) {
            this.driverLicenceImage = driverLicenceImage;
        }

        public String getDriverModel() {
            return driverModel;
        }

        public void setDriverModel(String driverModel) {
            this.driverModel = driverModel;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverStartDate() {
            return driverStartDate;
        }

        public void setDriverStartDate(String driverStartDate) {
            this.driverStartDate = driverStartDate;
        }
    }

    /**
     * ID card section of seven strings: number, name, address, validity dates, and front and
     * reverse images.
     */
    public static class TmsUserIdcardBean {
        private String idcardAddress;
        /**
         * A String, so letters and leading zeros in the number survive unchanged.
         */
        private String idcardCode;
        /**
         * Start and end dates are kept as text, with no format or ordering check.
         */
        private String idcardEndDate;
        /**
         * Front and reverse images are two independent string values, and either may be null.
         */
        private String idcardFront;
        /**
         * Nothing here ties this name to the driver or bank sections.
         */
        private String idcardRealname;
        private String idcardReverse;
        private String idcardStartDate;

        public String getIdcardAddress() {
            return idcardAddress;
        }

        public void setIdcardAddress(String idcardAddress) {
            this.idcardAddress = idcardAddress;
        }

        /**
         * Returns the number as stored. Any masking for display is up to the caller.
         */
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
            // Stores the start date as given, with no format check.
            this.idcardStartDate = idcardStartDate;
        }
    }
}
