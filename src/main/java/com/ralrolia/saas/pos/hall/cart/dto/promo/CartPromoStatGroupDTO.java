/*
 * Groups a cart's promotion statistics: one CartPromoStatDetailDTO for the promotion activity and
 * a list of them for promotion packages.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class CartPromoStatGroupDTO {
    /**
     * Package-private with no initializer, so it is null until set.
     */
    CartPromoStatDetailDTO promotionActivityStat;//促销活动

    /**
     * Null until set; the getter and setter pass the list by reference without copying it.
     */
    List<CartPromoStatDetailDTO> promoPackageStatList;//促销方案

    public CartPromoStatDetailDTO getPromotionActivityStat() {
        return promotionActivityStat;
    }

    public void setPromotionActivityStat(CartPromoStatDetailDTO promotionActivityStat) {
        this.promotionActivityStat = promotionActivityStat;
    }

    public List<CartPromoStatDetailDTO> getPromoPackageStatList() {
        return promoPackageStatList;
    }

    public void setPromoPackageStatList(List<CartPromoStatDetailDTO> promoPackageStatList) {
        this.promoPackageStatList = promoPackageStatList;
    }
}
