/*
 * Returns the outcome of setting a package promotion: the recalculated cart and the list of
 * package promotions, each set separately by the caller.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoPackageDTO;

import java.util.List;

/**
 * 设置套餐优惠计算结果
 *
 */
public class SetPromoPackagePromoResponse {

    private CartCompleteInfo cartCompleteInfo;

    /**
     * Held beside the cart rather than inside it, and null until set.
     */
    private List<PromoPackageDTO> promoPackageList;

    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public List<PromoPackageDTO> getPromoPackageList() {
        return promoPackageList;
    }

    public void setPromoPackageList(List<PromoPackageDTO> promoPackageList) {
        this.promoPackageList = promoPackageList;
    }
}
