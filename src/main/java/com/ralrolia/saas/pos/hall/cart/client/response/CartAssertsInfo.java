/*
 * Holds two string flags about the cart, one for scrap entries and one for vouchers, and takes its
 * text form from ToString.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

public class CartAssertsInfo extends ToString {

    /**
     * 报损信息
     */
    private String hasScrap;
    /**
     * 代金券信息
     */
    private String hasVoucher;

    /**
     * Both flags are plain strings rather than booleans, and each is returned exactly as the
     * producer set it.
     */
    public String getHasScrap() {
        return hasScrap;
    }

    public void setHasScrap(String hasScrap) {
        this.hasScrap = hasScrap;
    }

    public String getHasVoucher() {
        return hasVoucher;
    }

    public void setHasVoucher(String hasVoucher) {
        this.hasVoucher = hasVoucher;
    }
}
