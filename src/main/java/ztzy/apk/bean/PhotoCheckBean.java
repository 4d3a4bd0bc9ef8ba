/*
 * Groups a request id, a shipping id and a list of BoxBean entries for one photo check;
 * serializing an instance only succeeds if that list and its elements are serializable too.
 */
package ztzy.apk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 照片核对实体
 */
public class PhotoCheckBean implements Serializable {
    private String requestId;//请求Id
    private String shippingId;//货运id
    /**
     * The field is named data while its accessors are getBoxList and setBoxList, so tools that
     * bind by field name and tools that bind by property name see different keys.
     */
    private List<BoxBean> data;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public List<BoxBean> getBoxList() {
        return data;
    }

    public void setBoxList(List<BoxBean> boxList) {
        this.data = boxList;
    }
}
