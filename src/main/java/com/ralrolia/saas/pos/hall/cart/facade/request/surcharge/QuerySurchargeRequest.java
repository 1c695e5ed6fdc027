/*
 * Overrides the base scene-code accessors to read and write this class's own field, which
 * base-typed callers then see.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class QuerySurchargeRequest extends CartBaseRequest {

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
