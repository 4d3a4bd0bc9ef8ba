package ztzy.apk.bean;

/**
 * A document url (safety agreement to sign or signed).
 */
public class CommonBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
