/*
 * Holds four strings describing an app package, each read and written only through its own getter
 * and setter. Nothing is validated or defaulted, so every getter returns null until its setter has
 * been called.
 */
package ztzy.apk.bean;

/**
 * The latest app package.
 */
public class UpdateBean {
    private String package_desc;
    private String package_flag;
    private String package_url;
    private String package_version;

    public String getPackage_desc() {
        return package_desc;
    }

    public void setPackage_desc(String package_desc) {
        this.package_desc = package_desc;
    }

    public String getPackage_flag() {
        return package_flag;
    }

    public void setPackage_flag(String package_flag) {
        this.package_flag = package_flag;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    /**
     * Returned exactly as stored: nothing here checks that it is a dotted number.
     */
    public String getPackage_version() {
        return package_version;
    }

    public void setPackage_version(String package_version) {
        this.package_version = package_version;
    }
}
