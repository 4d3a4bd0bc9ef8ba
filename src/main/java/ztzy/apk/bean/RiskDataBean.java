/*
 * Pairs a list of RiskManagementBean entries with an int total; total is stored apart from the
 * list's size and is never compared with it here.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A page of risk warnings.
 */
public class RiskDataBean {
    private List<RiskManagementBean> list;
    private int total;

    public List<RiskManagementBean> getList() {
        return list;
    }

    public void setList(List<RiskManagementBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
