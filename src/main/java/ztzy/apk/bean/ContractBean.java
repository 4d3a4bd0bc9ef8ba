package ztzy.apk.bean;

/**
 * Contract state of a waybill: flowStatus 1 = signed, signUrl = page to sign it.
 */
public class ContractBean {
    private int flowStatus;
    private String signUrl;

    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
