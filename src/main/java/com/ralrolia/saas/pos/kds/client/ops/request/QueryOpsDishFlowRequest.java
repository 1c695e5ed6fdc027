/*
 * Request that adds a single spuId filter to the shared BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryOpsDishFlowRequest extends BaseRequest {

    private String spuId;

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuId() {
        return spuId;
    }
}
