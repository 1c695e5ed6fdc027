/*
 * Carries a list of temporary cooking method IDs and a clearAll flag on top of BaseRequest, with
 * plain hand-written accessors.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchDeleteTempCookingMethodRequest extends BaseRequest {
    private List<String> tempCookingMethodIdList;
    /**
     * This is a primitive boolean, so it is false unless set and is never null, while the ID list
     * stays null when a caller leaves it out.
     */
    private boolean clearAll;

    public List<String> getTempCookingMethodIdList() {
        return tempCookingMethodIdList;
    }

    public void setTempCookingMethodIdList(List<String> tempCookingMethodIdList) {
        this.tempCookingMethodIdList = tempCookingMethodIdList;
    }

    public boolean isClearAll() {
        return clearAll;
    }

    public void setClearAll(boolean clearAll) {
        this.clearAll = clearAll;
    }
}
