/*
 * Carries the items left pending after they were added to the cart. The list starts null, and the
 * setter keeps the caller's list without copying it.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.item.SimpleGoodItemDto;

import java.util.List;

public class AddItemAndOrderErrData {

    /*
    添加至购物车后，为选择厨打方式的菜品
    */
    private List<SimpleGoodItemDto> pendingItemList;

    public List<SimpleGoodItemDto> getPendingItemList() {
        return pendingItemList;
    }

    public void setPendingItemList(List<SimpleGoodItemDto> pendingItemList) {
        this.pendingItemList = pendingItemList;
    }
}
