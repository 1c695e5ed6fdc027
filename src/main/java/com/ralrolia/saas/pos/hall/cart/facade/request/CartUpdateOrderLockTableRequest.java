/*
 * Carries one lock action type for updating an order's table lock, as an unchecked string added to
 * the CartBaseRequest fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartUpdateOrderLockTableRequest extends CartBaseRequest {
    /**
     * 锁台类型
     */
    private String lockActionType;

    public String getLockActionType() {
        return lockActionType;
    }

    public void setLockActionType(String lockActionType) {
        this.lockActionType = lockActionType;
    }
}
