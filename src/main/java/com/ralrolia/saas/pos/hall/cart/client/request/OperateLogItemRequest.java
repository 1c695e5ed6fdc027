/*
 * Mutable holder for one cart item's id, name, SKU id and quantity, set and read only through
 * plain accessors with no validation or defaults.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

public class OperateLogItemRequest {

    private String cartItemId;
    private String itemName;
    private String itemSkuId;
    private String itemNum;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    /**
     * The quantity is kept as text, so parsing it and handling null are left to whoever reads it.
     */
    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }
}
