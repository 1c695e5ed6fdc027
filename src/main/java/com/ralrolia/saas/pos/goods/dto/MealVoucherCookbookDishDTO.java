/*
 * Pairs one cookbook, by id and name, with a dish's sell price in that cookbook and its order
 * rule. The price is held as text in sellPriceStr. DishSkuRelationInfo keeps a list of these to
 * show an SKU's sale rules across cookbooks.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderRuleDTO;

public class MealVoucherCookbookDishDTO {
    private String cookbookName;
    private String sellPriceStr;
    /**
     * The order rule is stored exactly as passed in; no defaults are filled here.
     */
    private CookbookDishOrderRuleDTO orderRuleDTO;
    private String cookbookId;
    public String getCookbookName() {
        return cookbookName;
    }

    public void setCookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }
    public String getSellPriceStr() {
        return sellPriceStr;
    }

    public void setSellPriceStr(String sellPriceStr) {
        this.sellPriceStr = sellPriceStr;
    }

    public CookbookDishOrderRuleDTO getOrderRuleDTO() {
        return orderRuleDTO;
    }

    public void setOrderRuleDTO(CookbookDishOrderRuleDTO orderRuleDTO) {
        this.orderRuleDTO = orderRuleDTO;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }
}
