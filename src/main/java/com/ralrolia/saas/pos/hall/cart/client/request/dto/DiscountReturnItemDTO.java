/*
 * Describes one returned quantity for a discount: a cart item id, a parent cart item id and how
 * many units are returned. These are plain fields with accessors and no validation.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

import java.math.BigDecimal;

/**
 * 折扣归还商品信息
 */
public class DiscountReturnItemDTO {

    private String parentCartItemId;

    private String cartItemId;

    /**
     * A BigDecimal, so partial quantities fit. It is null until set, and no sign check is made.
     */
    private BigDecimal returnItemNum;

    public String getParentCartItemId() {
        return parentCartItemId;
    }

    public void setParentCartItemId(String parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public BigDecimal getReturnItemNum() {
        return returnItemNum;
    }

    public void setReturnItemNum(BigDecimal returnItemNum) {
        this.returnItemNum = returnItemNum;
    }
}
