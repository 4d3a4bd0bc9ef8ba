/*
 * Carries five int status codes for one order relation: quote status, the reason a quote failed,
 * fee mode, order status and payment status. Each field has a getter and setter with no range
 * check, so an unset code reads 0, which lies outside every range listed beside the fields.
 */
package ztzy.apk.bean;

public class PayStatusBean {
    private int relationsQuoteStatus;//1:未报价 2:已报价 3:报价失败

    /**
     * Nothing here ties this field to relationsQuoteStatus: setting one never resets the other, so
     * a stale failure reason can remain after the quote status changes.
     */
    private int sourceQuote;//当relationsQuoteStatus 是 3报价失败时（ 1保价超时 2已接单 3货主不保价 4已取消 5报价失败 6已撤回）

    private int relationsFeeWay;//计费模式（ 1 供需模式 2 指派模式）

    private int relationsStatus;//订单状态（ 1待接单 2已接单 3已撤回 4已取消）

    /**
     * relationsPayStatus is independent of relationsStatus, so any combination, such as a
     * cancelled order marked as paid, can be stored.
     */
    private int relationsPayStatus;//付款状态（ 1未付款 2已付款 3线上支付审核中）


    public int getRelationsQuoteStatus() {
        return relationsQuoteStatus;
    }

    public void setRelationsQuoteStatus(int relationsQuoteStatus) {
        this.relationsQuoteStatus = relationsQuoteStatus;
    }

    public int getSourceQuote() {
        return sourceQuote;
    }

    public void setSourceQuote(int sourceQuote) {
        this.sourceQuote = sourceQuote;
    }

    public int getRelationsFeeWay() {
        return relationsFeeWay;
    }

    public void setRelationsFeeWay(int relationsFeeWay) {
        this.relationsFeeWay = relationsFeeWay;
    }

    public int getRelationsStatus() {
        return relationsStatus;
    }

    public void setRelationsStatus(int relationsStatus) {
        this.relationsStatus = relationsStatus;
    }

    public int getRelationsPayStatus() {
        return relationsPayStatus;
    }

    public void setRelationsPayStatus(int relationsPayStatus) {
        this.relationsPayStatus = relationsPayStatus;
    }
}
