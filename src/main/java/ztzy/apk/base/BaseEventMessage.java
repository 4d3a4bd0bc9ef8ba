package ztzy.apk.base;

/**
 * EventBus message: a name (e.g. "CLOSEEMPTYSUBSCRIBE", "MSG_OPEN") and whether the receiver
 * should reload.
 */
public class BaseEventMessage {

    private final boolean refresh;
    private final String str;

    public BaseEventMessage(String str) {
        this(false, str);
    }

    public BaseEventMessage(boolean refresh, String str) {
        this.refresh = refresh;
        this.str = str == null ? "" : str;
    }

    public String getStr() {
        return str;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
