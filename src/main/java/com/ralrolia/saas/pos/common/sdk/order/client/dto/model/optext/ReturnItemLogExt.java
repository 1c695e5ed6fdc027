/*
 * Records one returned order item: its order item id, its cart item id and two return quantities.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

import java.math.BigDecimal;

public class ReturnItemLogExt {
    private String orderItemId;
    private String cartItemId;
    /**
     * returnNum and returnInventoryNum are separate BigDecimal values with no link enforced, so
     * the two can differ, for example 2 and 0, and neither is derived from the other.
     */
    private BigDecimal returnNum;
    private BigDecimal returnInventoryNum;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public BigDecimal getReturnInventoryNum() {
        return returnInventoryNum;
    }

    public void setReturnInventoryNum(BigDecimal returnInventoryNum) {
        this.returnInventoryNum = returnInventoryNum;
    }

    public BigDecimal getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(BigDecimal returnNum) {
        this.returnNum = returnNum;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
}
