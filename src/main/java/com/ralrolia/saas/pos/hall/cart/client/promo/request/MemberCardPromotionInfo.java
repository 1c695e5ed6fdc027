/*
 * Holds a single promotion identifier. MemberCardInfo groups a list of these under one card
 * identifier.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

public class MemberCardPromotionInfo {
    private String promotionId;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}
