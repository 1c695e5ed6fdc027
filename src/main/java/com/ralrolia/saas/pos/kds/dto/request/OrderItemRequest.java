/*
 * Pairs a kitchen order item id with a quantity. Unlike most request classes in this package, it
 * does not extend BaseRequest.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import java.math.BigDecimal;

public class OrderItemRequest {
    /**
     * BigDecimal keeps fractional quantities exact. For example, 0.5 stays 0.5, with no binary
     * rounding.
     */
    private BigDecimal itemNum;
    private Long kitchenOrderItemId;

    public Long getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public void setKitchenOrderItemId(Long kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }
}
