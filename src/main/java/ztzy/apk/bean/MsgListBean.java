/*
 * Holds one page of a group's messages as a list of MsgBean rows and an int total. The nested
 * MsgBean mixes message fields with three booleans the screen flips. No method here fetches, pages
 * or filters; each getter returns the stored value and each setter replaces it.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * One page of a group's messages (msg/api/messages/getMessages): the rows and the group's total.
 */
public class MsgListBean {
    /**
     * The list reference is stored and returned as given, so changes made through getList show up
     * in this page. It is null until set.
     */
    private List<MsgBean> list;
    /**
     * The total is the group's count, not this page's size, so the list can be shorter. For
     * example, 25 messages in pages of 10 give a total of 25 and a last page of 5.
     */
    private int total;

    public List<MsgBean> getList() {
        return list;
    }

    public void setList(List<MsgBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message. multi, check and showOperate are list states of the screen.
     */
    public static class MsgBean {
        /**
         * Unlike the int id of MsgGroupBean, a message id is a String.
         */
        private String id;
        /**
         * check, multi and showOperate start false on each new instance, and only their setters
         * change them.
         */
        private boolean check;
        private String content;
        /**
         * isRead and priority are ints with no named values here, and they read as zero when
         * unset.
         */
        private int isRead;
        private String link;
        private boolean multi;
        private int priority;
        /**
         * readAt and sendAt are raw strings that this class does not parse or compare.
         */
        private String readAt;
        private String sendAt;
        private String senderIcon;
        private String senderName;
        private boolean showOperate;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isMulti() {
            return multi;
        }

        public void setMulti(boolean multi) {
            this.multi = multi;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getReadAt() {
            return readAt;
        }

        public void setReadAt(String readAt) {
            this.readAt = readAt;
        }

        public String getSendAt() {
            return sendAt;
        }

        public void setSendAt(String sendAt) {
            this.sendAt = sendAt;
        }

        public String getSenderIcon() {
            return senderIcon;
        }

        public void setSenderIcon(String senderIcon) {
            this.senderIcon = senderIcon;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public boolean isShowOperate() {
            return showOperate;
        }

        public void setShowOperate(boolean showOperate) {
            this.showOperate = showOperate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
