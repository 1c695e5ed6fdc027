/*
 * Wraps the result of setting a cart promotion: the complete cart info plus a hit-promotion flag.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

/**
 * Plain getters and setters with no initializers, so both fields stay null until set.
 */
public class SetCartPromoResponse{
    private CartCompleteInfo cartCompleteInfo;
    /**
     * A String flag rather than a boolean; its values are set by callers and not checked here.
     */
    private String hitPromoFlag;

    public CartCompleteInfo getCartCompleteInfo(){return this.cartCompleteInfo;}

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo){this.cartCompleteInfo=cartCompleteInfo;}

    public String getHitPromoFlag(){return this.hitPromoFlag;}

    public void setHitPromoFlag(String hitPromoFlag){this.hitPromoFlag=hitPromoFlag;}}
