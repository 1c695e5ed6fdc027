/*
 * Batch form of an area price lookup, with one area id and one sale rule applied to a list of dish
 * SKUs; the fields are set and read directly, with no validation.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

/**
 * @Description 获取区域价格
 */
public class AreaSellPriceBatchGetRequest extends BaseRequest {

    private String areaId;

    /**
     * 菜品售卖规则
     */
    private String dishSaleRule;

    /**
     * The list is stored and returned by reference, not copied, so later edits by the caller show
     * through; it starts as null.
     */
    private List<CookbookDishCompleteSkuDTO> skuDTOList;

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

    public List<CookbookDishCompleteSkuDTO> getSkuDTOList() {
        return skuDTOList;
    }

    public void setSkuDTOList(List<CookbookDishCompleteSkuDTO> skuDTOList) {
        this.skuDTOList = skuDTOList;
    }

}
