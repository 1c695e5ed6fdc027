/*
 * Returns the new total promotion fee after a manual discount is preset; it reads null if never
 * set.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * 预设手工优惠结果
 *
 */
public class PreSetManualDiscountResponse {

    private Long newTotalPromoFee;

    public Long getNewTotalPromoFee() {
        return newTotalPromoFee;
    }

    public void setNewTotalPromoFee(Long newTotalPromoFee) {
        this.newTotalPromoFee = newTotalPromoFee;
    }
}
