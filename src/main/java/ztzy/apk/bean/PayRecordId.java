/*
 * Pairs a list of payment ids with an update flag, both set by the constructor; the list reference
 * is stored as passed, so later changes to the caller's list show through getPayId.
 */
package ztzy.apk.bean;

import java.util.List;

public class PayRecordId {
    private List<Integer> payId;
    private boolean update=false;

    public PayRecordId(List<Integer> payId, boolean update) {
        this.payId = payId;
        this.update = update;
    }

    public List<Integer> getPayId() {
        return payId;
    }

    public void setPayId(List<Integer> payId) {
        this.payId = payId;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
