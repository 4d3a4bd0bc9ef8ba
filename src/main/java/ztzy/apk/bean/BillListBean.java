/*
 * Wraps one BillBean under the name list beside two totals held as text, so the rows sit at
 * getList().getList(), and either level may be null.
 */
package ztzy.apk.bean;

/**
 * Bills with money in and out totals (pay/api/v1/finance/listAppV2).
 */
public class BillListBean {
    private String inTotal;
    private BillBean list;
    private String outTotal;

    public String getInTotal() {
        return inTotal;
    }

    public void setInTotal(String inTotal) {
        this.inTotal = inTotal;
    }

    public BillBean getList() {
        return list;
    }

    public void setList(BillBean list) {
        this.list = list;
    }

    public String getOutTotal() {
        return outTotal;
    }

    public void setOutTotal(String outTotal) {
        this.outTotal = outTotal;
    }
}
