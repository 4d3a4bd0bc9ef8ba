/*
 * Holds one complaint as five text fields: id, category name, content, creation time and status
 * text. A nested type holds a complaint category with an id and a name. All values are strings
 * taken as given, and the time and status are never parsed.
 */
package ztzy.apk.bean;

/**
 * One of my complaints (order/api/v1/complaint/myComplaintV2).
 */
public class ComplaintBean {
    /**
     * The id is a String, so it compares as text rather than as a number, and any leading zeros
     * are kept.
     */
    private String id;
    private String complainClassName;
    private String content;
    private String createTime;
    private String statusDesc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComplainClassName() {
        return complainClassName;
    }

    public void setComplainClassName(String complainClassName) {
        this.complainClassName = complainClassName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * A complaint category (order/api/v1/complaint/getComplainClassV2).
     */
    public static class ComplainClass {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
