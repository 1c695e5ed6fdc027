/*
 * Pairs a purchase-limit type code with a limit quantity. These pairs fill
 * CookbookDishOrderRuleModel's limitOrderRuleList, and the two-argument constructor sets both
 * fields at once.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.math.BigDecimal;

public class CookbookDishOrderLimitModel {

    private String limitOrderType;

    private BigDecimal limitOrderNum;

    public CookbookDishOrderLimitModel(){}

    public CookbookDishOrderLimitModel(String limitOrderType, BigDecimal limitOrderNum) {
        this.limitOrderType = limitOrderType;
        this.limitOrderNum = limitOrderNum;
    }

    public String getLimitOrderType() {
        return limitOrderType;
    }

    public void setLimitOrderType(String limitOrderType) {
        this.limitOrderType = limitOrderType;
    }

    public BigDecimal getLimitOrderNum() {
        return limitOrderNum;
    }

    public void setLimitOrderNum(BigDecimal limitOrderNum) {
        this.limitOrderNum = limitOrderNum;
    }
}
