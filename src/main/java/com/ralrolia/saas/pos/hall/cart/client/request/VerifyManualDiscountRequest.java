/*
 * Carries the manual promotion type, cart item id and SKU id for checking a manual discount. These
 * are plain String fields over CartBaseRequest with no defaults, so each is null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class VerifyManualDiscountRequest extends CartBaseRequest {

    private String manualPromoType;

    private String cartItemId;

    /**
     * Sent alongside cartItemId, but this class does not check that the two refer to the same
     * item.
     */
    private String skuId;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getManualPromoType() {
        return manualPromoType;
    }

    public void setManualPromoType(String manualPromoType) {
        this.manualPromoType = manualPromoType;
    }
}
