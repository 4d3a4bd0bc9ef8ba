/*
 * Pairs one page of BoxTask items with a total count. The total is stored separately and need not
 * equal the list's size.
 */
package ztzy.apk.emptyBox.model;

import java.util.List;

/**
 * A page of box tasks.
 */
public class BoxTaskList {
    private List<BoxTask> list;
    private int total;

    public List<BoxTask> getList() {
        return list;
    }

    public void setList(List<BoxTask> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
