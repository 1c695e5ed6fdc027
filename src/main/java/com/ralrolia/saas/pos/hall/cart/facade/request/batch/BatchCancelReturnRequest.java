/*
 * Input for undoing a dish return in bulk; it wraps one order-side RepealReturnDishRequest
 * together with the inherited cart context.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.RepealReturnDishRequest;

/**
 * @FileName: BatchCancelReturnRequest
 *
 */
public class BatchCancelReturnRequest extends CartBaseRequest {

    /**
     * Null until set; this class adds no default and no checks.
     */
    private RepealReturnDishRequest repealReturnOrderItemRequest;

    public RepealReturnDishRequest getRepealReturnOrderItemRequest() {
        return repealReturnOrderItemRequest;
    }

    public void setRepealReturnOrderItemRequest(RepealReturnDishRequest repealReturnOrderItemRequest) {
        this.repealReturnOrderItemRequest = repealReturnOrderItemRequest;
    }
}
