/*
 * Pairs an overlay detail identifier with its discount amount.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class CartCouponDetailDTO {

    private String overlayDetailId;

    /**
     * This is a boxed Long, so an unset discount is null, not 0. Unbox it only after a null check.
     */
    private Long discountAmount;

    public String getOverlayDetailId() {
        return overlayDetailId;
    }

    public void setOverlayDetailId(String overlayDetailId) {
        this.overlayDetailId = overlayDetailId;
    }

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }
}
