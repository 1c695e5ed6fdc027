/*
 * Extends JoinPromoValidateRequest with one string naming the kind of validation to run. The
 * string is null until a caller assigns it.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

public class JoinOrderValidateRequest extends JoinPromoValidateRequest{
    /**
     * "MEMBER_PROMO_PRICE" = 会员价 活动
     */
    private String validateType;

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }
}
