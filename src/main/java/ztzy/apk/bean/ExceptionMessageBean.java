package ztzy.apk.bean;

/**
 * An exception type to report.
 */
public class ExceptionMessageBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
