/*
 * Carries a cart request that changes the fee of one prepayment, picked by its id.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.prepayment;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class ModifyPrepaymentRequest extends CartBaseRequest {

    /**
     * A boxed Long, so a fee that is never set stays null rather than zero.
     */
    private Long prepaymentFee;

    /**
     * Names which prepayment the new fee applies to.
     */
    private String prepaymentId;

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public String getPrepaymentId() {
        return prepaymentId;
    }

    public void setPrepaymentId(String prepaymentId) {
        this.prepaymentId = prepaymentId;
    }
}
