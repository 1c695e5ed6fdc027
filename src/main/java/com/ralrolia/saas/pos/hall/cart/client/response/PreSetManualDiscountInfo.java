/*
 * Holds a single cart item id as its only state.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class PreSetManualDiscountInfo {

    //购物车商品项id
    private String cartItemId;
}
