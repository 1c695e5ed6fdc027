/*
 * Carries a list of cooking-method ids to look up; the list is stored and returned by reference
 * and is null until set.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class CookingMethodQueryRequest extends BaseRequest {

    private List<String> cookingMethodIdList;

    public List<String> getCookingMethodIdList() {
        return cookingMethodIdList;
    }

    public void setCookingMethodIdList(List<String> cookingMethodIdList) {
        this.cookingMethodIdList = cookingMethodIdList;
    }

}
