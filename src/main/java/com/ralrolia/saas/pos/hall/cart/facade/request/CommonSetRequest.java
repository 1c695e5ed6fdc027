/*
 * Gathers general cart settings in one request: order type, table number, diner count, an order
 * number with its type, and a cart item id with a quantity. Every value is a String with no
 * default. The order type accessors override CartBaseRequest's so that they read and write this
 * class's own field.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CommonSetRequest extends CartBaseRequest {

    private String orderType;

    private String tableNum;

    private String dinnerNum;

    /**
     * orderNumType and orderNum are set separately, and nothing here checks that one is present
     * when the other is.
     */
    private String orderNumType;

    private String orderNum;

    private String cartItemId;

    /**
     * The item quantity is held as text. No parsing or range check is done here, so null, empty or
     * non-numeric values pass through.
     */
    private String cartItemNum;

    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTableNum() {
        return tableNum;
    }

    public void setTableNum(String tableNum) {
        this.tableNum = tableNum;
    }

    public String getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(String dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getOrderNumType() {
        return orderNumType;
    }

    public void setOrderNumType(String orderNumType) {
        this.orderNumType = orderNumType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getCartItemNum() {
        return cartItemNum;
    }

    public void setCartItemNum(String cartItemNum) {
        this.cartItemNum = cartItemNum;
    }
}
