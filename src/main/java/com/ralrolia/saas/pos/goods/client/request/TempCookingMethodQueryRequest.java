/*
 * Carries a list of temporary cooking-method ids to look up; the list is stored and returned by
 * reference and is null until set.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TempCookingMethodQueryRequest extends BaseRequest {

    private List<String> tempCookingMethodIds;

    public List<String> getTempCookingMethodIds() {
        return tempCookingMethodIds;
    }

    public void setTempCookingMethodIds(List<String> tempCookingMethodIds) {
        this.tempCookingMethodIds = tempCookingMethodIds;
    }

}
