/*
 * Pairs a list of ListBean entries with an int total, and each ListBean holds a selected flag, a
 * long ylsid and a String ylsmc, all read and written through plain getters and setters.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A page of transport providers (user/api/v1/yls/queryYlsV2).
 */
public class ProvidersBean {
    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A provider. selected is a state of the list.
     */
    public static class ListBean {
        private boolean selected;
        /**
         * ylsid is a primitive long, so it reads 0 when never set, and passing a null Long, such
         * as a TruckingInfoBean ylsid with no value, to setYlsid throws NullPointerException on
         * unboxing.
         */
        private long ylsid;
        private String ylsmc;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public long getYlsid() {
            return ylsid;
        }

        public void setYlsid(long ylsid) {
            this.ylsid = ylsid;
        }

        public String getYlsmc() {
            return ylsmc;
        }

        public void setYlsmc(String ylsmc) {
            this.ylsmc = ylsmc;
        }
    }
}
