/*
 * Holds the fast-food auto-reject toggle and the reject wait time as boxed values. Nothing here
 * sets defaults or checks them, so either may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class FastFoodRejectOrderConditionDTO {
    /** 快餐订单超时自动拒绝 */
    private Boolean autoRejectOrder;

    /** 快餐拒单时间 */
    private Integer rejectWaitTime;

    public Boolean getAutoRejectOrder() {
        return autoRejectOrder;
    }

    public void setAutoRejectOrder(Boolean autoRejectOrder) {
        this.autoRejectOrder = autoRejectOrder;
    }

    public Integer getRejectWaitTime() {
        return rejectWaitTime;
    }

    public void setRejectWaitTime(Integer rejectWaitTime) {
        this.rejectWaitTime = rejectWaitTime;
    }
}
