/*
 * Names one hit promotion activity by its id and promotion type, as an entry of
 * setHitPromotionList in PromotionConsultHitPromoDTO.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class SetHitPromotionDTO {
    private String activityId;

    private String promoType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }
}
