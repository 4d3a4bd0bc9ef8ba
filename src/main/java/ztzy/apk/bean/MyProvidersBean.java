/*
 * Holds one user record as a flat set of fields with getters and setters, plus a boolean
 * isSelected. The fields come in three kinds: primitives that default to 0 or false, boxed Long
 * ids that stay null until set, and many fields typed as Object that accept any value. No method
 * validates or links fields, so each status code and its name string can disagree unless the
 * caller keeps them in step: userStatus and userStatusName, unionStatus and unionStatusName,
 * userFlag and userFlagName. The class does not implement Serializable.
 */
package ztzy.apk.bean;

public class MyProvidersBean {

    /**
     * id and groupId are boxed Long, so they are null when never set; assigning the getter result
     * to a primitive, as in long g = bean.getGroupId(), then throws NullPointerException. userId
     * and createUserId are ints and read 0 instead.
     */
    private Long id;
    private int userId;
    private int unionStatus;
    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(boolean),
     * the usual bean form for a boolean property named selected; it starts false.
     */
    private boolean isSelected;
    private String unionStatusName;
    /**
     * defaultFlag is a String, not a boolean, so a check against it is a text comparison that must
     * also handle null.
     */
    private String defaultFlag;
    private String userName;
    private String userMobile;
    /**
     * Fields typed Object accept any value, so readers must test with instanceof before casting;
     * casting to String a value that is actually a number throws ClassCastException.
     */
    private Object userLoginPwd;
    private Object userPayPwd;
    private Object userAdmin;
    private int userStatus;
    private String userStatusName;
    private Object realName;
    private Object email;
    private Long groupId;
    private Object exceptionReason;
    private String groupName;
    private Object openId;
    private Object openIdApplet;
    private Object loginStatus;
    private String loginStatusName;
    private Object userPortrait;
    private Object userQrcode;
    private Object products;
    /**
     * createTime is a String while updateTime is an Object, so the two timestamps do not share a
     * type; comparing them needs updateTime checked and converted first.
     */
    private String createTime;
    private int createUserId;
    private String createUserName;
    private Object updateTime;
    private Object updateUserId;
    private String captainName;
    private String driverName;
    private String driverModel;
    private String driverCertification;
    private String driverClientSource;
    private int userFlag;
    private String userFlagName;
    /**
     * fgsid, fgsmc, yybid and yybmc are four independent Strings; this class enforces no link
     * between them.
     */
    private String fgsid;
    private String fgsmc;
    private String yybid;
    private String yybmc;
    private String idcardCode;
    private String idcardRealname;

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * Returns the isSelected field, which only setSelected changes within this class, so it keeps
     * whatever the last caller set.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected, not isSelected, so the assignment reaches the field without
     * needing this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserStatusName() {
        return userStatusName;
    }

    public void setUserStatusName(String userStatusName) {
        this.userStatusName = userStatusName;
    }
    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Object getUserLoginPwd() {
        return userLoginPwd;
    }

    public void setUserLoginPwd(Object userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public Object getUserPayPwd() {
        return userPayPwd;
    }

    public void setUserPayPwd(Object userPayPwd) {
        this.userPayPwd = userPayPwd;
    }

    public Object getUserAdmin() {
        return userAdmin;
    }

    public void setUserAdmin(Object userAdmin) {
        this.userAdmin = userAdmin;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }


    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }


    public Object getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(Object exceptionReason) {
        this.exceptionReason = exceptionReason;
    }


    public Object getOpenId() {
        return openId;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    public Object getOpenIdApplet() {
        return openIdApplet;
    }

    public void setOpenIdApplet(Object openIdApplet) {
        this.openIdApplet = openIdApplet;
    }

    public Object getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(Object loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getLoginStatusName() {
        return loginStatusName;
    }

    public void setLoginStatusName(String loginStatusName) {
        this.loginStatusName = loginStatusName;
    }

    public Object getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(Object userPortrait) {
        this.userPortrait = userPortrait;
    }

    public Object getUserQrcode() {
        return userQrcode;
    }

    public void setUserQrcode(Object userQrcode) {
        this.userQrcode = userQrcode;
    }

    public Object getProducts() {
        return products;
    }

    public void setProducts(Object products) {
        this.products = products;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }


    public int getUnionStatus() {
        return unionStatus;
    }

    public void setUnionStatus(int unionStatus) {
        this.unionStatus = unionStatus;
    }

    public String getUnionStatusName() {
        return unionStatusName;
    }

    public void setUnionStatusName(String unionStatusName) {
        this.unionStatusName = unionStatusName;
    }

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

    public String getIdcardCode() {
        return idcardCode;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getIdcardRealname() {
        return idcardRealname;
    }

    public void setIdcardRealname(String idcardRealname) {
        this.idcardRealname = idcardRealname;
    }


    public String getCaptainName() {
        return captainName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverModel() {
        return driverModel;
    }

    public void setDriverModel(String driverModel) {
        this.driverModel = driverModel;
    }

    public String getDriverCertification() {
        return driverCertification;
    }

    public void setDriverCertification(String driverCertification) {
        this.driverCertification = driverCertification;
    }

    public String getUserFlagName() {
        return userFlagName;
    }

    public void setUserFlagName(String userFlagName) {
        this.userFlagName = userFlagName;
    }

    public String getDriverClientSource() {
        return driverClientSource;
    }

    public void setDriverClientSource(String driverClientSource) {
        this.driverClientSource = driverClientSource;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }



}
