/*
 * Handover setting response holding an auto-clean flag, a handover type and an order-belong value,
 * read and written through plain getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class HandoverSettingResp {

    // 是否自动清零
    private Boolean autoClean;
    // 交接班类型
    private String  handoverType;

    //订单归属
    private String orderBelong;

    /**
     * Boxed value, so it returns null when never set.
     */
    public Boolean getAutoClean() {
        return autoClean;
    }

    public void setAutoClean(Boolean autoClean) {
        this.autoClean = autoClean;
    }

    /**
     * Free-form string; no allowed values are enforced here.
     */
    public String getHandoverType() {
        return handoverType;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    public String getOrderBelong() {
        return orderBelong;
    }

    public void setOrderBelong(String orderBelong) {
        this.orderBelong = orderBelong;
    }
}
