/*
 * Describes a manual price change on one cart item: the item id, its sku id, the new price as
 * text, and whether the item was already ordered. orderedFlag starts as the code of YesOrNoEnum.N,
 * so a request that omits it carries the N code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class ChangePriceRequest extends CartBaseRequest {
    /**
     * 购物车项id
     */
    private String cartItemId;

    /**
     * 商品现价
     */
    private String changePriceStr;

    /**
     * 商品 skuId
     */
    private String skuId;

    /**
     * 是否已点商品
     *
     * @see com.ralrolia.saas.pos.common.enums.YesOrNoEnum
     */
    private String orderedFlag = YesOrNoEnum.N.getCode();

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getChangePriceStr() {
        return changePriceStr;
    }

    /**
     * No parsing happens here. Any string, including null or empty, is stored as given.
     */
    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getOrderedFlag() {
        return orderedFlag;
    }

    /**
     * Accepts any string, not only YesOrNoEnum codes. Passing null replaces the N default.
     */
    public void setOrderedFlag(String orderedFlag) {
        this.orderedFlag = orderedFlag;
    }
}
