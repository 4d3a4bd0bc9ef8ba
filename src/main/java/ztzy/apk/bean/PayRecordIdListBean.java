/*
 * Wraps a single list of payment record ids; getPayRecordIdList returns the stored list itself, or
 * null until the setter is called.
 */
package ztzy.apk.bean;

import java.util.List;

public class PayRecordIdListBean {
    private List<Integer> payRecordIdList;

    public List<Integer> getPayRecordIdList() {
        return payRecordIdList;
    }

    public void setPayRecordIdList(List<Integer> payRecordIdList) {
        this.payRecordIdList = payRecordIdList;
    }
}
