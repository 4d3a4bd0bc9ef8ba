/*
 * Wraps one page of ShippingTakeBean waybills with a total count. The list is stored by reference,
 * and total is not derived from it.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A page of waybills for the shipper lists.
 */
public class CusShippingTakeBean {
    private List<ShippingTakeBean> list;
    private int total;

    public List<ShippingTakeBean> getList() {
        return list;
    }

    public void setList(List<ShippingTakeBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
