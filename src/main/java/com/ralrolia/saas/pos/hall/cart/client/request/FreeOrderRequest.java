/*
 * Carries a request to waive payment for an order, with a list of reason records and a scene code.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

/**
 * 免单发起参数
 */
public class FreeOrderRequest extends CartBaseRequest {
    /**
     * 免单原因
     */
    private List<OrderReasonDto> reasons;


    /**
     * 场景标识
     */
    private String sceneCode;

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    /**
     * Overrides the inherited scene code accessors, so code holding a CartBaseRequest reference
     * reads and writes the field declared here.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
