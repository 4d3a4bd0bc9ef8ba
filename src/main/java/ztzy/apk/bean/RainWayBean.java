/*
 * Wraps one list of TlLjBean entries, each holding three Strings, ljmc, ljszjm and ljywm, behind
 * plain getters and setters; when tlLj is never set the getter returns null, not an empty list.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * Dictionary of order/api/v1/xjxq/dictV2; only the railway lines are used.
 */
public class RainWayBean {
    private List<TlLjBean> tlLj;

    public List<TlLjBean> getTlLj() {
        return tlLj;
    }

    public void setTlLj(List<TlLjBean> tlLj) {
        this.tlLj = tlLj;
    }

    /**
     * A railway line.
     */
    public static class TlLjBean {
        /**
         * All three values are kept as given, and nothing here checks that they are unique across
         * the list.
         */
        private String ljmc;
        private String ljszjm;
        private String ljywm;

        public String getLjmc() {
            return ljmc;
        }

        public void setLjmc(String ljmc) {
            this.ljmc = ljmc;
        }

        public String getLjszjm() {
            return ljszjm;
        }

        public void setLjszjm(String ljszjm) {
            this.ljszjm = ljszjm;
        }

        public String getLjywm() {
            return ljywm;
        }

        public void setLjywm(String ljywm) {
            this.ljywm = ljywm;
        }
    }
}
