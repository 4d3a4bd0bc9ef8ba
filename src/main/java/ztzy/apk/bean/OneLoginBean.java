/*
 * Holds two int values, configStatus and configId, both reading 0 until set; the class assigns no
 * meaning to their values.
 */
package ztzy.apk.bean;

public class OneLoginBean {

    private int configStatus;
    private int configId;

    public int getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }
}
