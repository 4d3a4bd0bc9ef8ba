package ztzy.apk.bean;

/**
 * An entry of the single choice list: id and shown name.
 */
public class ChoiceItem {
    private String id;
    private String name;

    public ChoiceItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
