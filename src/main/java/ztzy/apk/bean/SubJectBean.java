/*
 * Holds two Strings, subjectAbbr and subjectId, behind plain getters and setters; because
 * subjectId is a String, ids compare with equals, not ==.
 */
package ztzy.apk.bean;

/**
 * A subject (company) of the user's group.
 */
public class SubJectBean {
    private String subjectAbbr;
    private String subjectId;

    public String getSubjectAbbr() {
        return subjectAbbr;
    }

    public void setSubjectAbbr(String subjectAbbr) {
        this.subjectAbbr = subjectAbbr;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
