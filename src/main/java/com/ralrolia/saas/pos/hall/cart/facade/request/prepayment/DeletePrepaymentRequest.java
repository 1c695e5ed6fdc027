/*
 * Carries a cart request naming the prepayment to delete by its id.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.prepayment;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class DeletePrepaymentRequest extends CartBaseRequest {

    /**
     * Has no default, so it stays null until set.
     */
    private String prepaymentId;

    public String getPrepaymentId() {
        return prepaymentId;
    }

    public void setPrepaymentId(String prepaymentId) {
        this.prepaymentId = prepaymentId;
    }
}
