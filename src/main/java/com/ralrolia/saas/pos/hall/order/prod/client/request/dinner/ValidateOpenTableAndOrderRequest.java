/*
 * Wraps an order for validation before opening a table and placing the order, with stock checking
 * switched on by default.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * 开台下单校验入参
 */
public class ValidateOpenTableAndOrderRequest extends BaseRequest {

    /**
     * Input is the response-side OrderInfo type; it starts null until set.
     */
    private OrderInfo orderInfo;

    /**
     * 是否校验库存，默认校验
     */
    private boolean checkStock = true;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public boolean isCheckStock() {
        return checkStock;
    }

    public void setCheckStock(boolean checkStock) {
        this.checkStock = checkStock;
    }
}
