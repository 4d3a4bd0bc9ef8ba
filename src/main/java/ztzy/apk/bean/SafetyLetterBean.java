/*
 * Splits entries into two lists, signed and not signed, that both use the nested
 * SignedAqxyListBean type. Each list is stored and returned as the same reference given to its
 * setter. An entry has no field marking it as signed, so which list holds it is the only record of
 * its group. The nested paging fields are typed Object and accept any value.
 */
package ztzy.apk.bean;

import java.util.List;

public class SafetyLetterBean {

        private List<SignedAqxyListBean> signedAqxyList;
        /**
         * notSignedAqxyList reuses SignedAqxyListBean as its element type; the nested class name
         * does not limit which list an entry may sit in.
         */
        private List<SignedAqxyListBean> notSignedAqxyList;

        public List<SignedAqxyListBean> getSignedAqxyList() {
            return signedAqxyList;
        }

        public void setSignedAqxyList(List<SignedAqxyListBean> signedAqxyList) {
            this.signedAqxyList = signedAqxyList;
        }

        public List<SignedAqxyListBean> getNotSignedAqxyList() {
            return notSignedAqxyList;
        }

        public void setNotSignedAqxyList(List<SignedAqxyListBean> notSignedAqxyList) {
            this.notSignedAqxyList = notSignedAqxyList;
        }

        /**
         * Static nested, so it holds no reference to an outer SafetyLetterBean and can be created
         * alone with new SafetyLetterBean.SignedAqxyListBean().
         */
        public static class SignedAqxyListBean {

            private String uuid;
            private String aqcrsid;
            private String ljjc;
            private String ljdm;
            /**
             * qsxyUrl is held as a plain String with no format check.
             */
            private String qsxyUrl;
            /**
             * pageIndex and pageSize are Object, not int, so null or a String is accepted; a cast
             * such as (Integer) getPageIndex() throws ClassCastException if the stored value has
             * another type.
             */
            private Object pageIndex;
            private Object pageSize;
            /**
             * czmcList is stored and returned by reference, so changes made through the returned
             * list alter this entry directly.
             */
            private List<String> czmcList;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getAqcrsid() {
                return aqcrsid;
            }

            public void setAqcrsid(String aqcrsid) {
                this.aqcrsid = aqcrsid;
            }

            public String getLjjc() {
                return ljjc;
            }

            public void setLjjc(String ljjc) {
                this.ljjc = ljjc;
            }

            public String getLjdm() {
                return ljdm;
            }

            public void setLjdm(String ljdm) {
                this.ljdm = ljdm;
            }

            public String getQsxyUrl() {
                return qsxyUrl;
            }

            public void setQsxyUrl(String qsxyUrl) {
                this.qsxyUrl = qsxyUrl;
            }

            public Object getPageIndex() {
                return pageIndex;
            }

            public void setPageIndex(Object pageIndex) {
                this.pageIndex = pageIndex;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public List<String> getCzmcList() {
                return czmcList;
            }

            public void setCzmcList(List<String> czmcList) {
                this.czmcList = czmcList;
            }
        }

}
