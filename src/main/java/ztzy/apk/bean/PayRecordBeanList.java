/*
 * Pairs one list of PayRecordBean entries with an int total; the getter hands out the stored list
 * itself, so changes to it show in this object.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A page of payment records.
 */
public class PayRecordBeanList {
    private List<PayRecordBean> list;
    private int total;

    public List<PayRecordBean> getList() {
        return list;
    }

    public void setList(List<PayRecordBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
