package ztzy.apk.bean;

/**
 * A key/value entry of the vehicle dictionaries (energy type, class, plate type).
 */
public class EnergyTypeBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
