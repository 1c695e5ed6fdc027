/*
 * Carries one diner value as a plain string on top of the base cart request.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetDinerRequest extends CartBaseRequest {

    private String diner;

    public String getDiner() {
        return diner;
    }

    public void setDiner(String diner) {
        this.diner = diner;
    }
}
