/*
 * Carries a list of dish category ids for a dish lookup; the list is held by reference and is null
 * until set.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DishQueryByDishCategoryIdRequest extends BaseRequest {

    private List<String> dishCategoryIdList;

    public List<String> getDishCategoryIdList() {
        return dishCategoryIdList;
    }

    public void setDishCategoryIdList(List<String> dishCategoryIdList) {
        this.dishCategoryIdList = dishCategoryIdList;
    }

}
