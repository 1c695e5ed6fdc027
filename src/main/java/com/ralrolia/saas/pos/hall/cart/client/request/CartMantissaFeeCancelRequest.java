/*
 * Adds only a scene code and overrides the CartBaseRequest accessors, so calls made through the
 * base type read and write this class's own sceneCode field.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @description: 尾数费用取消
 **/
public class CartMantissaFeeCancelRequest extends CartBaseRequest {
    // 场景标记
    private String sceneCode;

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
