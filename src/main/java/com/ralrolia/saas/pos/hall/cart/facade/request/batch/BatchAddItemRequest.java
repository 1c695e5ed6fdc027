/*
 * Input for adding several items to a cart at once, with a flag that marks adds made internally
 * for fixed must-order dishes.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;

import java.util.List;

public class BatchAddItemRequest extends CartBaseRequest {
    /**
     * 是否为内部添加固定必点品
     */
    private boolean fromInnerAddFixMustDish;

    @OpenField
    private List<AddItemRequest> addItemRequests;

    /**
     * Primitive boolean, so a request that never sets the flag reads false.
     */
    public boolean isFromInnerAddFixMustDish() {
        return fromInnerAddFixMustDish;
    }

    public void setFromInnerAddFixMustDish(boolean fromInnerAddFixMustDish) {
        this.fromInnerAddFixMustDish = fromInnerAddFixMustDish;
    }

    public List<AddItemRequest> getAddItemRequests() {
        return addItemRequests;
    }

    public void setAddItemRequests(List<AddItemRequest> addItemRequests) {
        this.addItemRequests = addItemRequests;
    }
}
