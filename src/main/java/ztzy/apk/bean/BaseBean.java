package ztzy.apk.bean;

/**
 * Total count of a page; the subclasses add the list.
 */
public class BaseBean {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
