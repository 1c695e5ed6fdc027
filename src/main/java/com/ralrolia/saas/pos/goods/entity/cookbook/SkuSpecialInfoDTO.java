/*
 * Carries per-SKU settings in memory: the pricing types for the item, its sides and its practices,
 * plus order-limit data. That data is a limit type, a BigDecimal limit count, a flag for paying
 * past the limit, and a list of CookbookDishOrderLimitDTO rules. It has no table or column
 * annotations, so it is a transfer object rather than a stored row, and its getters and setters
 * only pass values through.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderLimitDTO;

import java.math.BigDecimal;
import java.util.List;

public class SkuSpecialInfoDTO {
    private String skuId;
    // 单品价格类型
    private String skuPriceType;
    // 单品配菜价格类型
    private String sidePriceType;
    // 商品做法价格类型
    private String practicePriceType;
    // 限单方式
    private String limitOrderType;
    // 限单数量
    private BigDecimal limitOrderNum;
    // 超出限单是否可支付标识
    private String ultraLimitPayFlag;
    // 限单规则
    private List<CookbookDishOrderLimitDTO> limitOrderRuleList;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPriceType() {
        return skuPriceType;
    }

    public void setSkuPriceType(String skuPriceType) {
        this.skuPriceType = skuPriceType;
    }

    public String getSidePriceType() {
        return sidePriceType;
    }

    public void setSidePriceType(String sidePriceType) {
        this.sidePriceType = sidePriceType;
    }

    public String getPracticePriceType() {
        return practicePriceType;
    }

    public void setPracticePriceType(String practicePriceType) {
        this.practicePriceType = practicePriceType;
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

    public String getUltraLimitPayFlag() {
        return ultraLimitPayFlag;
    }

    public void setUltraLimitPayFlag(String ultraLimitPayFlag) {
        this.ultraLimitPayFlag = ultraLimitPayFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<CookbookDishOrderLimitDTO> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    /**
     * Stores the reference it is given; a null list stays null.
     */
    public void setLimitOrderRuleList(List<CookbookDishOrderLimitDTO> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
