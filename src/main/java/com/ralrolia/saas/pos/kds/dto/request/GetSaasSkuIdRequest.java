/*
 * Request that carries a list of dish identifier strings. The accessors store and return that same
 * list reference without copying it.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class GetSaasSkuIdRequest extends BaseRequest {
    private List<String> dishUUIDs;

    public List<String> getDishUUIDs() {
        return this.dishUUIDs;
    }

    public void setDishUUIDs(List<String> dishUUIDs) {
        this.dishUUIDs = dishUUIDs;
    }
}
