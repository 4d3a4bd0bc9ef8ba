/*
 * Holds one fee type as a formula string, a numeric id and a name, each set and read directly with
 * no parsing or validation.
 */
package ztzy.apk.bean;

/**
 * A management fee type.
 */
public class ManagementBean {
    /**
     * The formula stays an unparsed string here, and nothing in this class evaluates it.
     */
    private String managementFormula;
    private int managementId;
    private String managementName;

    public String getManagementFormula() {
        return managementFormula;
    }

    public void setManagementFormula(String managementFormula) {
        this.managementFormula = managementFormula;
    }

    public int getManagementId() {
        return managementId;
    }

    public void setManagementId(int managementId) {
        this.managementId = managementId;
    }

    public String getManagementName() {
        return managementName;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }
}
