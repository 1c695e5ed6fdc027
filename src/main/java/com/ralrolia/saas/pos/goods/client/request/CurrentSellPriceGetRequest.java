/*
 * Asks for the current sell price of one dish SKU in an area, under a sale rule and at a given
 * time, with a switch to skip period pricing.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.Date;

/**
 * @Description 获取当前售价
 */
public class CurrentSellPriceGetRequest extends BaseRequest {

    private String areaId;

    /**
     * 售卖规则
     */
    private String dishSaleRule;

    /**
     * 售卖时间
     */
    private Date date;

    /**
     * As a primitive boolean, skipPeriodPrice starts false and reads true only after the setter is
     * called with true.
     */
    private boolean skipPeriodPrice;

    private CookbookDishCompleteSkuDTO skuDTO;


    public CookbookDishCompleteSkuDTO getSkuDTO() {
        return skuDTO;
    }

    public void setSkuDTO(CookbookDishCompleteSkuDTO skuDTO) {
        this.skuDTO = skuDTO;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getDishSaleRule() {
        return dishSaleRule;
    }

    public void setDishSaleRule(String dishSaleRule) {
        this.dishSaleRule = dishSaleRule;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Stores the caller's Date object itself. Because Date is mutable, changing it later also
     * changes this request, and a null date is kept as null.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isSkipPeriodPrice() {
        return skipPeriodPrice;
    }

    public void setSkipPeriodPrice(boolean skipPeriodPrice) {
        this.skipPeriodPrice = skipPeriodPrice;
    }
}
