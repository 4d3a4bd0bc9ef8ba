/*
 * Plain mutable holder for the token answer. Each field has one getter and one setter that read or
 * overwrite it as given, with no checks, copying or derived values.
 */
package ztzy.apk.bean;

/**
 * Token answer of the login and subject switch calls.
 */
public class LoginBean {
    /**
     * Object fields stay null, and userFlag and userId stay zero, until their setters run, so a
     * zero userId can mean it was never set.
     */
    private String access_token;
    private String refresh_token;
    private String subjectId;
    private int userFlag;
    private long userId;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
