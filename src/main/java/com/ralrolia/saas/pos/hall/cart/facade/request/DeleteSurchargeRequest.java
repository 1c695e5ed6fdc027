/*
 * Names the surcharge to remove from a cart by its fee id. The overriding scene code accessors
 * read and write a local field instead of CartBaseRequest's.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class DeleteSurchargeRequest extends CartBaseRequest {


    /**
     * 附加费id
     */
    private String attachFeeId;

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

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
