/*
 * Pairs a department id with its display name. Both are strings, stored and returned unchanged,
 * and null until set.
 */
package ztzy.apk.bean;

/**
 * A department (branch company or business office).
 */
public class CorpBean {
    private String deptId;
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
