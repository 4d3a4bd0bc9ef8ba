/*
 * Wraps one page of CarBindBean rows together with a total count. The two fields are independent,
 * so total need not equal the size of the list, and the list is null until set.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A page of car-driver bindings (user/api/v1/carDriver/getCarDriverV2).
 */
public class CarBindDataBean {
    private List<CarBindBean> list;
    private int total;

    public List<CarBindBean> getList() {
        return list;
    }

    public void setList(List<CarBindBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
