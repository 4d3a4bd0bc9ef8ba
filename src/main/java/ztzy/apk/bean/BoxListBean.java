/*
 * A shippingId, a distributed quantity and a list of XhInfoListBean items. Each item describes one
 * entry by its codes, an Object-typed plh, a string id, a used counter and a selection flag. The
 * nested item's fields carry Gson @SerializedName keys equal to their field names, so those JSON
 * keys stay fixed even if a Java field is renamed. The outer fields have no annotation and are
 * matched by their field names.
 */
package ztzy.apk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoxListBean {
    private int shippingId;
    /**
     * An int, so an absent quantity reads as 0. Nothing here checks it against the size of
     * xhInfoList.
     */
    private int shippingDistributeQty;
    private List<XhInfoListBean> xhInfoList;


    public int getShippingId() {
        return shippingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public int getShippingDistributeQty() {
        return shippingDistributeQty;
    }

    public void setShippingDistributeQty(int shippingDistributeQty) {
        this.shippingDistributeQty = shippingDistributeQty;
    }

    public List<XhInfoListBean> getXhInfoList() {
        return xhInfoList;
    }

    public void setXhInfoList(List<XhInfoListBean> xhInfoList) {
        this.xhInfoList = xhInfoList;
    }

    public static class XhInfoListBean {

        @SerializedName("xh")
        private String xh; //型号
        @SerializedName("xxdm")
        private String xxdm;//版本
        @SerializedName("xldm")
        private String xldm; //系列
        /**
         * Typed Object, so Gson fills it with whatever the JSON holds at that key, for example a
         * string, a Double for a number, or null.
         */
        @SerializedName("plh")
        private Object plh; //批量码
        @SerializedName("dxydid")
        private String dxydid; //单箱id
        /**
         * A primitive int that reads 0 when the key is absent.
         */
        @SerializedName("used")
        private int used;

        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getXxdm() {
            return xxdm;
        }

        public void setXxdm(String xxdm) {
            this.xxdm = xxdm;
        }

        public String getXldm() {
            return xldm;
        }

        public void setXldm(String xldm) {
            this.xldm = xldm;
        }

        public Object getPlh() {
            return plh;
        }

        public void setPlh(Object plh) {
            this.plh = plh;
        }

        public String getDxydid() {
            return dxydid;
        }

        public void setDxydid(String dxydid) {
            this.dxydid = dxydid;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }
    }
}
