/* Stand-in for the Baidu route search (a server): a driving route request. */
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRoutePlanOption {

    /**
     * One policy only; the SDK also has ECAR_DIS_FIRST, ECAR_FEE_FIRST and ECAR_AVOID_JAM.
     */
    public enum DrivingPolicy {
        ECAR_TIME_FIRST
    }

    DrivingPolicy policy;
    PlanNode from;
    List<PlanNode> passBy;
    PlanNode to;

    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        this.policy = policy;
        return this;
    }

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption passBy(List<PlanNode> passBy) {
        this.passBy = passBy;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
