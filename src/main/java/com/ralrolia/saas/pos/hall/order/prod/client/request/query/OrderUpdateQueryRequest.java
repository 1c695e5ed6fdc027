/*
 * Pairs an order id with an OrderUIStatusEnum state for an update query; both stay null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderUIStatusEnum;

public class OrderUpdateQueryRequest extends BaseRequest {
    private String orderId;

    /**
     * The field name uses Ui while the enum type uses UI, and the accessors follow the field as
     * getOrderUiState.
     */
    private OrderUIStatusEnum orderUiState;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderUIStatusEnum getOrderUiState() {
        return orderUiState;
    }

    public void setOrderUiState(OrderUIStatusEnum orderUiState) {
        this.orderUiState = orderUiState;
    }
}
