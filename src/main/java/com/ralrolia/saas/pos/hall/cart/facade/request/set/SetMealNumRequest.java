/*
 * Carries the diner count as a boxed Long, so null means unset rather than zero.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetMealNumRequest extends CartBaseRequest {

    private Long dinnerNum;

    public Long getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(Long dinnerNum) {
        this.dinnerNum = dinnerNum;
    }
}
