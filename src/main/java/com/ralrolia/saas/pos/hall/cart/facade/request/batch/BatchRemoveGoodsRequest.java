/*
 * Input for moving dishes in bulk, wrapping one order-side MoveDishRequest with the inherited cart
 * context.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MoveDishRequest;

public class BatchRemoveGoodsRequest extends CartBaseRequest {

    /**
     * Null until set; no checks here.
     */
    private MoveDishRequest moveDishRequest;

    public MoveDishRequest getMoveDishRequest() {
        return moveDishRequest;
    }

    public void setMoveDishRequest(MoveDishRequest moveDishRequest) {
        this.moveDishRequest = moveDishRequest;
    }
}
