/*
 * Bundles a dish's cookbook data with a last-sync time string and a map from string keys to
 * per-SKU relation info. Only getters and setters exist, so the map stays null until set, and
 * nothing here checks its keys.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.Map;

/**
 * 商品和商品sku的相关信息，包括软更新时间
 */
public class DishRelationInfo {

    private CookbookDishDTO          cookbookDishDTO;
    private String                   lastSyncTime;
    /**
     * Each value holds one SKU's sell areas, cookbook rules, must-dish flags and stock state.
     */
    private Map<String, DishSkuRelationInfo> dishSkuRelationInfoMap;

    public CookbookDishDTO getCookbookDishDTO() {
        return cookbookDishDTO;
    }

    public void setCookbookDishDTO(CookbookDishDTO cookbookDishDTO) {
        this.cookbookDishDTO = cookbookDishDTO;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public Map<String, DishSkuRelationInfo> getDishSkuRelationInfoMap() {
        return dishSkuRelationInfoMap;
    }

    public void setDishSkuRelationInfoMap(Map<String, DishSkuRelationInfo> dishSkuRelationInfoMap) {
        this.dishSkuRelationInfoMap = dishSkuRelationInfoMap;
    }
}
