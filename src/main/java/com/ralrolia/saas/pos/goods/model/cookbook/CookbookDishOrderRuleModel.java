/*
 * Holds ordering rules for one sku of a dish, referenced from CookbookDishModel's orderRuleConfig:
 * price-type codes for the sku, practice and side-dish prices, and purchase limits. Limits can
 * appear both as a single type and quantity pair and as a list of CookbookDishOrderLimitModel
 * entries. This class only stores the two forms and does not reconcile them. It has no validation,
 * so any field may be null.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.math.BigDecimal;
import java.util.List;

public class CookbookDishOrderRuleModel {

    /**
     * The sku these rules apply to; nothing here checks it against the dish's sku list.
     */
    private String skuId;

    /**
     * sku的计价方式
     */
    private String skuPriceType;

    /**
     * Price-type code strings kept alongside skuPriceType, with no checks linking the three.
     */
    private String practicePriceType;

    private String sidePriceType;

    /**
     * 限购类型
     */
    private String limitOrderType;

    /**
     * 限购数量
     */
    private BigDecimal limitOrderNum;

    /**
     * 超过限制购买数量后，是否支持超过后的收费
     */
    private String ultraLimitPayFlag;

    /**
     * 限购规则列表
     */
    private List<CookbookDishOrderLimitModel> limitOrderRuleList;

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

    public List<CookbookDishOrderLimitModel> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    public void setLimitOrderRuleList(List<CookbookDishOrderLimitModel> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
