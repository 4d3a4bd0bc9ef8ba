/*
 * Holds three int counts, handleNum, totalNum and waitHandleNum, with no rule tying them together;
 * for example totalNum 5, handleNum 2 and waitHandleNum 4 is kept as given, and unset counts read
 * 0.
 */
package ztzy.apk.bean;

/**
 * Risk warning counts for the tabs.
 */
public class RiskWarnCountBean {
    private int handleNum;
    private int totalNum;
    private int waitHandleNum;

    public int getHandleNum() {
        return handleNum;
    }

    public void setHandleNum(int handleNum) {
        this.handleNum = handleNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getWaitHandleNum() {
        return waitHandleNum;
    }

    public void setWaitHandleNum(int waitHandleNum) {
        this.waitHandleNum = waitHandleNum;
    }
}
