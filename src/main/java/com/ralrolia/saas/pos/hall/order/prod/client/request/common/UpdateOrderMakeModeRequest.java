/*
 * Request naming one order by its id and the make mode for it, both as plain strings; the class
 * checks neither value and only exposes getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UpdateOrderMakeModeRequest extends BaseRequest {

    private String orderId;

    private String orderMakeMode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }
}
