/*
 * Carries only a Boolean success flag for a prepayment refund.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

public class OrderPrepaymentRefundResponse {
    
    /**
     * Package-private with no initializer, so it reads null until set.
     */
    Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
