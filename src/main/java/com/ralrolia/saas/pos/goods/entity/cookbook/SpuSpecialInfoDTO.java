/*
 * Pairs a dish id with its list of order-limit rules, the dish-level counterpart of the SKU limit
 * rules in SkuSpecialInfoDTO. It only holds values and has no persistence annotations.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderLimitDTO;

import java.util.List;

public class SpuSpecialInfoDTO {
    private String dishId;
    private List<CookbookDishOrderLimitDTO> limitOrderRuleList;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public List<CookbookDishOrderLimitDTO> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    public void setLimitOrderRuleList(List<CookbookDishOrderLimitDTO> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
