/*
 * Wraps a single unread count, which reads as zero until its setter runs.
 */
package ztzy.apk.bean;

/**
 * Number of unread messages.
 */
public class MsgCountBean {
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
