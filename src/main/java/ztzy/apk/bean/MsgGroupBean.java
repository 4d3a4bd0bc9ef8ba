/*
 * Describes one group row: name, icon, int id, last message content and time, and unread count.
 * Each is kept as given through a plain getter and setter.
 */
package ztzy.apk.bean;

/**
 * A message group with its last message and unread count.
 */
public class MsgGroupBean {
    private String groupName;
    private String icon;
    private int id;
    private String lastMessageContent;
    /**
     * The last message time is kept as a raw string, so this class neither parses nor orders it.
     */
    private String lastMessageTime;
    /**
     * The unread count reads as zero when unset, and nothing here ties it to a MsgCountBean total.
     */
    private int unreadCount;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
