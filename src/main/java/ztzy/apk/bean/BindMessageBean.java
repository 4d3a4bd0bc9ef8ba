/*
 * Carries one flat set of values grouped by field prefix (bindBank, car, driver, driving, group,
 * idcard, mot, trailer, transport and a few short names), with exactly one getter and one setter
 * per field. Every field is a String except carId, carIsTrailer, trailerId and trailerIsTrailer,
 * which are int. Nothing here validates, converts or links values: each setter stores what it
 * gets, so related fields, such as a code and its name or a car value and its trailer counterpart,
 * agree only if callers set both. Fields and accessors run in the same alphabetical order.
 */
package ztzy.apk.bean;

import java.io.Serializable;

/**
 * The verification form of driver, vehicle, trailer and bank card, and the answer of
 * order/api/v1/pub/upload/upLoadImg (the uploaded image and the fields read from it).
 * Serializable because the form goes from screen to screen in the extras.
 */
public class BindMessageBean implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class's members, so adding,
     * removing, renaming or retyping any field here changes it, and objects written before the
     * change fail to read back with InvalidClassException.
     */
    private String bindBankAccount;
    /**
     * The bindBank fields make up the bank card part; like every String here, each reads back null
     * until set, never an empty string by default.
     */
    private String bindBankAddress;
    private String bindBankId;
    private String bindBankImg;
    private String bindBankMobile;
    private String bindBankName;
    /**
     * Separate from transportLicenseImg and transportBusinessLicense further down; setting one
     * leaves the others untouched.
     */
    private String businessLicenseImg;
    /**
     * Start of the car group, which runs to carWeight; many of its fields have trailer
     * counterparts, e.g. carVin and trailerVin, but nothing copies between them.
     */
    private String carBrand;
    private String carCode;
    private String carCompanyCertificateCode;
    private String carCompanyStatement;
    private String carCompanyTaxCode;
    /**
     * Date fields such as carDrivingEndDate and carDrivingIssueDate are plain text: no format is
     * checked, so comparing them as dates needs parsing by the caller, and a value like "abc" is
     * stored as readily as a real date.
     */
    private String carDrivingCheckImage;
    private String carDrivingEndDate;
    private String carDrivingImage;
    private String carDrivingIssueDate;
    private String carDrivingLicence;
    private String carDrivingRegistDate;
    /**
     * Its accessors are getCarDrivingSsuedBy and setCarDrivingSsuedBy, spelled after the field
     * exactly; code that reaches properties by name must use that spelling.
     */
    private String carDrivingSsuedBy;
    private String carEnergyType;
    private String carGabarite;
    /**
     * int, so it reads 0 until set and is never null; an unset id and one set to 0 look the same.
     */
    private int carId;
    private String carImage;
    /**
     * Held as a String while carIsTrailer just below is an int; compare it with equals, not ==.
     */
    private String carIsAffiliated;
    /**
     * int like carId, 0 until set; independent of trailerIsTrailer in the trailer group.
     */
    private int carIsTrailer;
    /**
     * Measures such as carLength, carLoad and carWeight are text; arithmetic must parse them
     * first, and a null or non-numeric value fails there, not in this bean.
     */
    private String carLength;
    private String carLoad;
    private String carModel;
    private String carOwner;
    private String carOwnerStatement;
    private String carOwnerType;
    private String carProperty;
    private String carTransportLicence;
    private String carTransportLicenceEndDate;
    /**
     * Accessor names follow this field's spelling exactly, as
     * getCarTransportLicenceVerifcationEndDate shows.
     */
    private String carTransportLicenceVerifcationEndDate;
    private String carVin;
    private String carWeight;
    /**
     * curbWeightA and curbWeightB are two independent strings; nothing relates them to carWeight
     * or to each other.
     */
    private String curbWeightA;
    private String curbWeightB;
    /**
     * Start of the driver group; driverStartDate and driverEndDate are unchecked text, so an end
     * before the start is stored as given.
     */
    private String driverCertification;
    /**
     * driverCertification and driverCertificationImage are separate strings; setting one does not
     * set the other.
     */
    private String driverCertificationImage;
    private String driverEndDate;
    private String driverIssuedBy;
    private String driverLicence;
    /**
     * driverLicenceAttachImage and driverLicenceImage are distinct fields with their own
     * accessors.
     */
    private String driverLicenceAttachImage;
    private String driverLicenceImage;
    private String driverModel;
    private String driverName;
    private String driverStartDate;
    /**
     * The driving fields are separate from the driverLicence fields above; filling one set does
     * not fill the other.
     */
    private String drivingLicenseAttache;
    private String drivingLicenseFront;
    /**
     * groupCompany and groupTaxCode are set one at a time; no method fills them together.
     */
    private String groupCompany;
    private String groupTaxCode;
    /**
     * The idcard group; its start and end dates are text like every other date here.
     */
    private String idcardAddress;
    private String idcardCode;
    private String idcardEndDate;
    /**
     * idcardFront and idcardReverse are independent fields; nothing here requires both to be set.
     */
    private String idcardFront;
    private String idcardRealname;
    private String idcardReverse;
    private String idcardStartDate;
    /**
     * Each mot code field is followed by a matching CodeName field; their setters are independent,
     * so a caller changing a code must set its name too or the two disagree.
     */
    private String motCarClassCode;
    private String motCarClassCodeName;
    private String motCarPlatetypeCode;
    private String motCarPlatetypeCodeName;
    private String motTrailerClassCode;
    private String motTrailerClassCodeName;
    private String motTrailerPlatetypeCode;
    private String motTrailerPlatetypeCodeName;
    /**
     * Start of the trailer group, which mirrors much of the car group, e.g. trailerBrand with
     * carBrand and trailerVin with carVin.
     */
    private String trailerBrand;
    /**
     * Separate from carCode; a bean can carry both at once with different values.
     */
    private String trailerCode;
    private String trailerDriverLicence;
    private String trailerDrivingCheckImage;
    private String trailerDrivingEndDate;
    private String trailerDrivingImage;
    private String trailerDrivingIssueDate;
    private String trailerDrivingRegistDate;
    private String trailerDrivingSsuedBy;
    private String trailerGabarite;
    /**
     * int like carId: 0 until set and never null.
     */
    private int trailerId;
    /**
     * Separate from carIsTrailer; the two int values can hold different numbers at once.
     */
    private int trailerIsTrailer;
    private String trailerLength;
    private String trailerLicenseAttached;
    private String trailerLicenseFront;
    private String trailerLoad;
    private String trailerModel;
    /**
     * trailerOwner and trailerOwnerType, like carOwner and carOwnerType, are plain strings set one
     * at a time.
     */
    private String trailerOwner;
    private String trailerOwnerType;
    private String trailerProperty;
    private String trailerTransportLicence;
    private String trailerTransportLicenceEndDate;
    private String trailerTransportLicenceImage;
    private String trailerVin;
    private String trailerWeight;
    /**
     * trailerZbzl and trailerZqyzzl share their endings with zbzl and zqyzzl at the end of the
     * list, but each is its own field.
     */
    private String trailerZbzl;
    private String trailerZqyzzl;
    /**
     * Carries no car or trailer prefix and is separate from carTransportLicence and
     * trailerTransportLicence.
     */
    private String transportBusinessLicense;
    private String transportLicenseImg;
    /**
     * The last five fields keep short names as they stand; zbzl and zbzlg are separate fields, as
     * are zmwj and zmwjrb.
     */
    private String zbzl;
    private String zbzlg;
    private String zmwj;
    private String zmwjrb;
    /**
     * Last field; trailerZqyzzl is its separate counterpart in the trailer group.
     */
    private String zqyzzl;

    /**
     * Every getter returns the stored reference as is; for Strings that is null until the matching
     * setter runs, and no getter substitutes a default.
     */
    public String getBindBankAccount() {
        return bindBankAccount;
    }

    /**
     * Every setter stores its argument unchanged, null included, with no trimming or check, and
     * changes no other field.
     */
    public void setBindBankAccount(String bindBankAccount) {
        this.bindBankAccount = bindBankAccount;
    }

    public String getBindBankAddress() {
        return bindBankAddress;
    }

    public void setBindBankAddress(String bindBankAddress) {
        this.bindBankAddress = bindBankAddress;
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

    public String getBindBankMobile() {
        return bindBankMobile;
    }

    public void setBindBankMobile(String bindBankMobile) {
        this.bindBankMobile = bindBankMobile;
    }

    public String getBindBankName() {
        return bindBankName;
    }

    public void setBindBankName(String bindBankName) {
        this.bindBankName = bindBankName;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    /**
     * Reads carBrand only; trailerBrand has its own getter.
     */
    public String getCarBrand() {
        return carBrand;
    }

    /**
     * Stores the brand text as given; trailerBrand is untouched.
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    /**
     * Returns the text exactly as last set; callers comparing codes should use equals.
     */
    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarCompanyCertificateCode() {
        return carCompanyCertificateCode;
    }

    public void setCarCompanyCertificateCode(String carCompanyCertificateCode) {
        this.carCompanyCertificateCode = carCompanyCertificateCode;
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

    /**
     * Text as set; no date parsing happens on read.
     */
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

    public String getCarGabarite() {
        return carGabarite;
    }

    public void setCarGabarite(String carGabarite) {
        this.carGabarite = carGabarite;
    }

    /**
     * Returns 0 for a bean whose carId was never set.
     */
    public int getCarId() {
        return carId;
    }

    /**
     * Any int is accepted, negatives included; nothing checks the range.
     */
    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getCarIsAffiliated() {
        return carIsAffiliated;
    }

    /**
     * Stores text, so a value set as "1" reads back as the String "1", not a number.
     */
    public void setCarIsAffiliated(String carIsAffiliated) {
        this.carIsAffiliated = carIsAffiliated;
    }

    /**
     * Returns 0 until set.
     */
    public int getCarIsTrailer() {
        return carIsTrailer;
    }

    /**
     * Any int is stored; this bean gives no meaning to particular values.
     */
    public void setCarIsTrailer(int carIsTrailer) {
        this.carIsTrailer = carIsTrailer;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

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

    public String getCarTransportLicenceEndDate() {
        return carTransportLicenceEndDate;
    }

    public void setCarTransportLicenceEndDate(String carTransportLicenceEndDate) {
        this.carTransportLicenceEndDate = carTransportLicenceEndDate;
    }

    /**
     * The name matches the field spelling; renaming either one alone breaks the getter/setter
     * pairing that JavaBeans-style tools rely on.
     */
    public String getCarTransportLicenceVerifcationEndDate() {
        return carTransportLicenceVerifcationEndDate;
    }

    public void setCarTransportLicenceVerifcationEndDate(String carTransportLicenceVerifcationEndDate) {
        this.carTransportLicenceVerifcationEndDate = carTransportLicenceVerifcationEndDate;
    }

    /**
     * Reads carVin only; getTrailerVin reads the trailer's separate value.
     */
    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    /**
     * Text; e.g. a stored "12.5" must be parsed with Double.parseDouble or similar before
     * arithmetic.
     */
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

    public String getCurbWeightB() {
        return curbWeightB;
    }

    public void setCurbWeightB(String curbWeightB) {
        this.curbWeightB = curbWeightB;
    }

    public String getDriverCertification() {
        return driverCertification;
    }

    public void setDriverCertification(String driverCertification) {
        this.driverCertification = driverCertification;
    }

    public String getDriverCertificationImage() {
        return driverCertificationImage;
    }

    public void setDriverCertificationImage(String driverCertificationImage) {
        this.driverCertificationImage = driverCertificationImage;
    }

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

    /**
     * Reads driverName only; idcardRealname is a separate field that nothing here keeps equal to
     * it.
     */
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

    public String getDrivingLicenseAttache() {
        return drivingLicenseAttache;
    }

    public void setDrivingLicenseAttache(String drivingLicenseAttache) {
        this.drivingLicenseAttache = drivingLicenseAttache;
    }

    public String getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    public void setDrivingLicenseFront(String drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public String getGroupTaxCode() {
        return groupTaxCode;
    }

    public void setGroupTaxCode(String groupTaxCode) {
        this.groupTaxCode = groupTaxCode;
    }

    public String getIdcardAddress() {
        return idcardAddress;
    }

    public void setIdcardAddress(String idcardAddress) {
        this.idcardAddress = idcardAddress;
    }

    /**
     * Returns the text as set; no length or check digit is verified here.
     */
    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    /**
     * Text as set; an expired or malformed date is returned as readily as any other.
     */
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

    /**
     * Returns only the code; the name is read through getMotCarClassCodeName.
     */
    public String getMotCarClassCode() {
        return motCarClassCode;
    }

    /**
     * Leaves motCarClassCodeName untouched: setting a new code while the name keeps the old one
     * gives a bean whose two fields disagree.
     */
    public void setMotCarClassCode(String motCarClassCode) {
        this.motCarClassCode = motCarClassCode;
    }

    public String getMotCarClassCodeName() {
        return motCarClassCodeName;
    }

    /**
     * Likewise leaves motCarClassCode as it was.
     */
    public void setMotCarClassCodeName(String motCarClassCodeName) {
        this.motCarClassCodeName = motCarClassCodeName;
    }

    public String getMotCarPlatetypeCode() {
        return motCarPlatetypeCode;
    }

    /**
     * Like setMotCarClassCode, leaves the matching CodeName field as it was.
     */
    public void setMotCarPlatetypeCode(String motCarPlatetypeCode) {
        this.motCarPlatetypeCode = motCarPlatetypeCode;
    }

    public String getMotCarPlatetypeCodeName() {
        return motCarPlatetypeCodeName;
    }

    public void setMotCarPlatetypeCodeName(String motCarPlatetypeCodeName) {
        this.motCarPlatetypeCodeName = motCarPlatetypeCodeName;
    }

    public String getMotTrailerClassCode() {
        return motTrailerClassCode;
    }

    /**
     * Leaves motTrailerClassCodeName and the car's mot fields as they were.
     */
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

    public String getTrailerDriverLicence() {
        return trailerDriverLicence;
    }

    public void setTrailerDriverLicence(String trailerDriverLicence) {
        this.trailerDriverLicence = trailerDriverLicence;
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

    /**
     * Reads the trailer's image field only; carDrivingImage is separate.
     */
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
     * Returns 0 when trailerId was never set.
     */
    public int getTrailerId() {
        return trailerId;
    }

    /**
     * Any int is accepted; nothing checks it against carId.
     */
    public void setTrailerId(int trailerId) {
        this.trailerId = trailerId;
    }

    public int getTrailerIsTrailer() {
        return trailerIsTrailer;
    }

    /**
     * Setting trailerIsTrailer to 1 leaves carIsTrailer at whatever it held, 0 if never set.
     */
    public void setTrailerIsTrailer(int trailerIsTrailer) {
        this.trailerIsTrailer = trailerIsTrailer;
    }

    /**
     * Text; parse before comparing with carLength or doing arithmetic.
     */
    public String getTrailerLength() {
        return trailerLength;
    }

    public void setTrailerLength(String trailerLength) {
        this.trailerLength = trailerLength;
    }

    public String getTrailerLicenseAttached() {
        return trailerLicenseAttached;
    }

    public void setTrailerLicenseAttached(String trailerLicenseAttached) {
        this.trailerLicenseAttached = trailerLicenseAttached;
    }

    public String getTrailerLicenseFront() {
        return trailerLicenseFront;
    }

    public void setTrailerLicenseFront(String trailerLicenseFront) {
        this.trailerLicenseFront = trailerLicenseFront;
    }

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

    /**
     * Reads trailerZbzl only; getZbzl further down reads a different field.
     */
    public String getTrailerZbzl() {
        return trailerZbzl;
    }

    public void setTrailerZbzl(String trailerZbzl) {
        this.trailerZbzl = trailerZbzl;
    }

    public String getTrailerZqyzzl() {
        return trailerZqyzzl;
    }

    public void setTrailerZqyzzl(String trailerZqyzzl) {
        this.trailerZqyzzl = trailerZqyzzl;
    }

    /**
     * Reads this field only; transportLicenseImg is separate.
     */
    public String getTransportBusinessLicense() {
        return transportBusinessLicense;
    }

    public void setTransportBusinessLicense(String transportBusinessLicense) {
        this.transportBusinessLicense = transportBusinessLicense;
    }

    public String getTransportLicenseImg() {
        return transportLicenseImg;
    }

    public void setTransportLicenseImg(String transportLicenseImg) {
        this.transportLicenseImg = transportLicenseImg;
    }

    /**
     * Reads zbzl only, not zbzlg or trailerZbzl.
     */
    public String getZbzl() {
        return zbzl;
    }

    public void setZbzl(String zbzl) {
        this.zbzl = zbzl;
    }

    /**
     * Reads zbzlg, a field apart from zbzl.
     */
    public String getZbzlg() {
        return zbzlg;
    }

    public void setZbzlg(String zbzlg) {
        this.zbzlg = zbzlg;
    }

    public String getZmwj() {
        return zmwj;
    }

    public void setZmwj(String zmwj) {
        this.zmwj = zmwj;
    }

    /**
     * Reads zmwjrb, a field apart from zmwj.
     */
    public String getZmwjrb() {
        return zmwjrb;
    }

    public void setZmwjrb(String zmwjrb) {
        this.zmwjrb = zmwjrb;
    }

    /**
     * Last getter; like every other, it returns null until its setter has run.
     */
    public String getZqyzzl() {
        return zqyzzl;
    }

    /**
     * Last setter; it stores the value unchanged and touches no other field.
     */
    public void setZqyzzl(String zqyzzl) {
        this.zqyzzl = zqyzzl;
    }
}
