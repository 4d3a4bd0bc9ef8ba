package ztzy.apk.bean;

/**
 * Messages of a group; only the row type is used.
 */
public class MsgListBean {
    /**
     * One message. multi, check and showOperate are list states of the screen.
     */
    public static class MsgBean {
        private boolean check;
        private String content;
        private int isRead;
        private String link;
        private boolean multi;
        private int priority;
        private String readAt;
        private String sendAt;
        private String senderIcon;
        private String senderName;
        private boolean showOperate;
        private String title;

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
