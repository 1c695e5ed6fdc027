/*
 * Bundles the ordering rules for one SKU: the price type for the SKU itself, for its side dishes
 * and for its practices, a flag string, and the ordering limits. Limits exist in two forms: the
 * deprecated single type and number pair, and a list of CookbookDishOrderLimitDTO entries. Nothing
 * here copies values between the two forms, so code that fills only the old pair leaves the list
 * null for readers that use it. Every field starts null and is stored as given.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;
import java.util.List;

public class CookbookDishOrderRuleDTO {

    /**
     * Not compared with the skuId of the owning CookbookDishSkuDTO, so builders must keep the two
     * equal themselves.
     */
    private String skuId;

    private String skuPriceType;

    private String sidePriceType;

    private String practicePriceType;

    /**
     * @Deprecated. pls use limitOrderRuleList field.
     */
    @Deprecated
    private String limitOrderType;

    /**
     * @Deprecated. pls use limitOrderRuleList field.
     */
    @Deprecated
    private BigDecimal limitOrderNum;

    /**
     * Stored as a free string; no set of allowed values is checked.
     */
    private String ultraLimitPayFlag;

    /**
     * Each entry carries its own type and quantity, so several limits can apply to one SKU; the
     * list may be null or empty.
     */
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

    /**
     * Returns only the deprecated field and never falls back to the first entry of
     * limitOrderRuleList.
     */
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
     * Returns the stored list itself, so changes made through the result change this object.
     */
    public List<CookbookDishOrderLimitDTO> getLimitOrderRuleList() {
        return limitOrderRuleList;
    }

    public void setLimitOrderRuleList(List<CookbookDishOrderLimitDTO> limitOrderRuleList) {
        this.limitOrderRuleList = limitOrderRuleList;
    }
}
