/*
 * Carries a cart request for adding a prepayment, with hand-written accessors for its type code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.prepayment;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums.PrepaymentTypeEnum;

public class AddPrepaymentRequest extends CartBaseRequest {

    /**
     * Defaults to the DEPOSIT code, so a request whose type is never set still names one.
     */
    private String prepaymentType = PrepaymentTypeEnum.DEPOSIT.getCode();

    public String getPrepaymentType() {
        return prepaymentType;
    }

    public void setPrepaymentType(String prepaymentType) {
        this.prepaymentType = prepaymentType;
    }
}
