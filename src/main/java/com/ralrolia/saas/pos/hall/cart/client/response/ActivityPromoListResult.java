/*
 * Wraps a list of promotion entries for a response; the list starts null, and the setter keeps the
 * caller's list without copying it.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.PromotionDTO;

import java.util.List;

public class ActivityPromoListResult {
    private List<PromotionDTO> promotionActivityDTOList;

    public List<PromotionDTO> getPromotionActivityDTOList() {
        return promotionActivityDTOList;
    }

    public void setPromotionActivityDTOList(List<PromotionDTO> promotionActivityDTOList) {
        this.promotionActivityDTOList = promotionActivityDTOList;
    }
}
