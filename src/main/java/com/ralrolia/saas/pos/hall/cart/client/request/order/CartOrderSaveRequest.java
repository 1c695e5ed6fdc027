/*
 * Carries the parameters for saving a cart as an order: cart id, scene code, price source, payment
 * status, and flags for joining a merged table order, skipping the operation log and modifying
 * asynchronously.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartOrderSaveRequest extends CartBaseRequest {

    /**
     * 订单购物车ID
     */
    private String cartId;

    /**
     * The overridden scene-code accessors below read and write this field, not any value kept by
     * the base class.
     */
    private String sceneCode;
    /**
     * 桌bff兼容，指定是否重新计算菜价，true 价格来源于菜品，false 价格来源于购物车
     */
    private Boolean reCalPrice;
    /**
     * 加入堂食订单(复桌场景，点单前先调用复桌流程)
     */
    private Boolean joinTableMergeOrder = true;

    /**
     * Primitive, so it is false unless set, while the Boolean flags can be null; reCalPrice starts
     * null, and joinTableMergeOrder and asyncModify start true.
     */
    private boolean ignoreOperateLog;

    private String payStatus;

    /**
     * 异步修改，默认true
     */
    private Boolean asyncModify = true;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * Has no default and may return null, so callers must choose how to treat null alongside true
     * and false.
     */
    public Boolean getReCalPrice() {
        return reCalPrice;
    }

    public void setReCalPrice(Boolean reCalPrice) {
        this.reCalPrice = reCalPrice;
    }

    public Boolean getJoinTableMergeOrder() {
        return joinTableMergeOrder;
    }

    public void setJoinTableMergeOrder(Boolean joinTableMergeOrder) {
        this.joinTableMergeOrder = joinTableMergeOrder;
    }

    public boolean isIgnoreOperateLog() {
        return ignoreOperateLog;
    }

    public void setIgnoreOperateLog(boolean ignoreOperateLog) {
        this.ignoreOperateLog = ignoreOperateLog;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Starts true, but calling the setter with null leaves it null.
     */
    public Boolean getAsyncModify() {
        return asyncModify;
    }

    public void setAsyncModify(Boolean asyncModify) {
        this.asyncModify = asyncModify;
    }
}
