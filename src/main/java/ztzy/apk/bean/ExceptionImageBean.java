package ztzy.apk.bean;

/**
 * A tile of the exception photo grid: type 0 is the "add" tile, 1 an uploaded photo (url).
 */
public class ExceptionImageBean {
    private boolean hideDelete;
    private int type;
    private String url;

    public ExceptionImageBean(int type) {
        this.type = type;
    }

    public boolean isHideDelete() {
        return hideDelete;
    }

    public void setHideDelete(boolean hideDelete) {
        this.hideDelete = hideDelete;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
