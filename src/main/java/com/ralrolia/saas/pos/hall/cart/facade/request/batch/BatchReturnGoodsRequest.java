/*
 * Input for returning dishes in bulk; it wraps one order-side ReturnDishRequest with the inherited
 * cart context.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ReturnDishRequest;

public class BatchReturnGoodsRequest extends CartBaseRequest {

    /**
     * Null until set; this class adds no checks.
     */
    private ReturnDishRequest returnOrderItemRequest;

    public ReturnDishRequest getReturnOrderItemRequest() {
        return returnOrderItemRequest;
    }

    public void setReturnOrderItemRequest(ReturnDishRequest returnOrderItemRequest) {
        this.returnOrderItemRequest = returnOrderItemRequest;
    }
}
