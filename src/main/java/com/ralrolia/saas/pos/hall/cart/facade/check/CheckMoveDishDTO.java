/*
 * Carries a dish-move request together with a map between cart item ids and order item ids, for a
 * move-dish check.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MoveDishRequest;

import java.util.Map;

public class CheckMoveDishDTO extends BaseDTO {
    private  MoveDishRequest  moveDishRequest;
    /**
     * The getter and setter pass the map reference through unchanged, so edits made by the caller
     * stay visible here.
     */
    private Map<String,String> cartItemIdAndOrderItemIdMap;

    public MoveDishRequest getMoveDishRequest() {
        return moveDishRequest;
    }

    public void setMoveDishRequest(MoveDishRequest moveDishRequest) {
        this.moveDishRequest = moveDishRequest;
    }

    public Map<String, String> getCartItemIdAndOrderItemIdMap() {
        return cartItemIdAndOrderItemIdMap;
    }

    public void setCartItemIdAndOrderItemIdMap(Map<String, String> cartItemIdAndOrderItemIdMap) {
        this.cartItemIdAndOrderItemIdMap = cartItemIdAndOrderItemIdMap;
    }
}
