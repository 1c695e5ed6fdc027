/*
 * Queries point information for a cart, with one deprecated exempt-fee amount that defaults to 0
 * rather than null.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.point;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartQueryPointRequest extends CartBaseRequest {
    /**
     * 可抵用金额(免运费金额)
     * @deprecated
     */
    @Deprecated
    private Long exemptFee = 0L;

    public Long getExemptFee() {
        return exemptFee;
    }

    /**
     * Accepts null, which replaces the zero default.
     */
    public void setExemptFee(Long exemptFee) {
        this.exemptFee = exemptFee;
    }
}
