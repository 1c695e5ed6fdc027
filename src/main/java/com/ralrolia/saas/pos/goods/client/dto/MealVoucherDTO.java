/*
 * Describes one meal-voucher SKU: its id, name, price in two forms, meal count, sort position and
 * the diner groups it covers. Each field is set and read on its own, and no method derives one
 * field from another.
 */
package com.ralrolia.saas.pos.goods.client.dto;

import java.math.BigDecimal;
import java.util.List;

public class MealVoucherDTO {
    /**
     * 商品skuid
     */
    private String skuId;
    /**
     * 售价(分)
     */
    private Long sellPrice;
    /**
     * 售价(元)str
     */
    private String sellPriceStr;
    /**
     * 餐数
     */
    private BigDecimal mealNum;
    /**
     * 关联SUK默认排序
     */
    private Integer sort;
    /**
     * 名称
     */
    private String skuName;
    /**
     * 食客信息
     */
    private List<DinerInfoDTO> dinerInfoList;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    /**
     * Nothing links this to sellPriceStr, so setting 1250 here leaves the string unchanged; a
     * caller must set both, the long and the string for 12.50 yuan.
     */
    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSellPriceStr() {
        return sellPriceStr;
    }

    public void setSellPriceStr(String sellPriceStr) {
        this.sellPriceStr = sellPriceStr;
    }

    public BigDecimal getMealNum() {
        return mealNum;
    }

    /**
     * BigDecimal lets the meal count be fractional with exact scale, and its equals treats 1.0 and
     * 1 as different values.
     */
    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public List<DinerInfoDTO> getDinerInfoList() {
        return dinerInfoList;
    }

    /**
     * The list is stored as passed, so later changes to the caller's list show through the getter,
     * and null stays null.
     */
    public void setDinerInfoList(List<DinerInfoDTO> dinerInfoList) {
        this.dinerInfoList = dinerInfoList;
    }
}
