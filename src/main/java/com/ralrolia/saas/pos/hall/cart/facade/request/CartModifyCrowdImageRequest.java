/*
 * Names one cart item and only the crowd-image entries changed on it, not the item's full image
 * set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartCrowdImageDTO;

import java.util.List;

public class CartModifyCrowdImageRequest extends CartBaseRequest {

    /**
     * 需要修改画像的购物车项id
     */
    private String cartItemId;

    /**
     * 需要修改的画像信息，而并非整体购物车画像信息，只包入参时操作修改了的画像信息即可
     */
    private List<CartCrowdImageDTO> crowdImageList;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up here. It is null when
     * never set.
     */
    public List<CartCrowdImageDTO> getCrowdImageList() {
        return crowdImageList;
    }

    public void setCrowdImageList(List<CartCrowdImageDTO> crowdImageList) {
        this.crowdImageList = crowdImageList;
    }

}
