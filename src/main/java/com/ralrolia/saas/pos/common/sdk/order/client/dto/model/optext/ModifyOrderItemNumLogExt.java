/*
 * Holds, for one order item, an item quantity and a unit quantity for a logged quantity change.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

import java.math.BigDecimal;

public class ModifyOrderItemNumLogExt {
    /**
     * Both quantities are BigDecimal with no scale or sign check here, so a value like 1.5 passes
     * through unchanged.
     */
    private BigDecimal itemNum;
    private String orderItemId;
    private BigDecimal orderUnitNum;

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

}
