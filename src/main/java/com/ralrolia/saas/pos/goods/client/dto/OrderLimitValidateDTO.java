/*
 * Extends BaseLimitValidateDTO with a list of per-item limit entries. The list is held by
 * reference and is null until it is set.
 */
package com.ralrolia.saas.pos.goods.client.dto;

import java.util.List;

public class OrderLimitValidateDTO extends BaseLimitValidateDTO {
    /**
     * 明细限点规则列表
     */
    private List<OrderItemValidateDTO> orderItemLimitList;

    public List<OrderItemValidateDTO> getOrderItemLimitList() {
        return orderItemLimitList;
    }

    public void setOrderItemLimitList(List<OrderItemValidateDTO> orderItemLimitList) {
        this.orderItemLimitList = orderItemLimitList;
    }
}
