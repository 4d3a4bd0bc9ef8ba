/*
 * Holds one contract entry as plain fields whose names keep underscores. The accessors mirror them
 * exactly (getContract_id, setSeal_type), so a rename of a field and its accessors must stay in
 * step. Unlike GrabOrderDetailBean, it does not implement Serializable.
 */
package ztzy.apk.bean;

public class HelpBean {

    /**
     * The three id fields are ints that default to 0 when never set, so a missing id reads as 0.
     * The path, flow id, time and name fields are Strings that stay null until set.
     */
    private int contract_id;
    private int contract_driver_id;
    private int contract_team_id;
    private String contract_path;
    private String contract_flow_id;
    private String create_time;
    /**
     * seal_type is an int whose set of values this class does not define; it reads 0 until set.
     */
    private int seal_type;
    private String platform_user_id;
    private String driver_name;
    private String protocol_name;

    public int getContract_id() {
        return contract_id;
    }

    public void setContract_id(int contract_id) {
        this.contract_id = contract_id;
    }

    public int getContract_driver_id() {
        return contract_driver_id;
    }

    public void setContract_driver_id(int contract_driver_id) {
        this.contract_driver_id = contract_driver_id;
    }

    public int getContract_team_id() {
        return contract_team_id;
    }

    public void setContract_team_id(int contract_team_id) {
        this.contract_team_id = contract_team_id;
    }

    public String getContract_path() {
        return contract_path;
    }

    public void setContract_path(String contract_path) {
        this.contract_path = contract_path;
    }

    public String getContract_flow_id() {
        return contract_flow_id;
    }

    public void setContract_flow_id(String contract_flow_id) {
        this.contract_flow_id = contract_flow_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getSeal_type() {
        return seal_type;
    }

    public void setSeal_type(int seal_type) {
        this.seal_type = seal_type;
    }

    public String getPlatform_user_id() {
        return platform_user_id;
    }

    public void setPlatform_user_id(String platform_user_id) {
        this.platform_user_id = platform_user_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getProtocol_name() {
        return protocol_name;
    }

    public void setProtocol_name(String protocol_name) {
        this.protocol_name = protocol_name;
    }
}
