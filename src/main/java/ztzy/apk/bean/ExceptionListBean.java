/*
 * Wraps the list of ReportBean records for reported exceptions. The list is null until set, and no
 * total count is kept.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * Reported exceptions (risk/api/v1/reportException/queryListForApp).
 */
public class ExceptionListBean {
    private List<ReportBean> list;

    public List<ReportBean> getList() {
        return list;
    }

    public void setList(List<ReportBean> list) {
        this.list = list;
    }
}
