/*
 * Holds the user's fleet record as five strings and implements Serializable so it can travel in an
 * Intent extra. Every field is a String, which is itself serializable, so default serialization
 * covers the whole object.
 */
package ztzy.apk.bean;

import java.io.Serializable;

/**
 * The user's fleet (tmsGroup/createTeamV2, createInviteCodeV2, getMyTeam). Serializable
 * because it goes to MyFleetSuccessActivity in the "createTime" extra.
 */
public class CreateTimeBean implements Serializable {
    /**
     * Kept as a String, unlike the int captainStatus in DriverManagerBean, so any check on it must
     * compare text.
     */
    private String captainStatus;
    private String inviteCode;
    private String realName;
    private String userId;
    private String userMobile;

    public String getCaptainStatus() {
        return captainStatus;
    }

    public void setCaptainStatus(String captainStatus) {
        this.captainStatus = captainStatus;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
