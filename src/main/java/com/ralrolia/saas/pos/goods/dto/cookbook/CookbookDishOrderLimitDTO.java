/*
 * Holds one ordering limit as a limit type string and a limit quantity. Lists of these limits sit
 * in CookbookDishOrderRuleDTO.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

public class CookbookDishOrderLimitDTO {

    /**
     * BigDecimal, so the quantity may be fractional; it stays null until set.
     */
    private BigDecimal limitOrderNum;

    private String limitOrderType;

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
