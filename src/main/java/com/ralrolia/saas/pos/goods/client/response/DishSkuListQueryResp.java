/*
 * Wraps a map from string keys to lists of complete cookbook dish SKU DTOs as a response, so each
 * key can carry several SKU entries.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;
import java.util.Map;

public class DishSkuListQueryResp {

    /**
     * Null until set; looking up a key that has no entry gives null rather than an empty list.
     */
    private Map<String, List<CookbookDishCompleteSkuDTO>> dishSkuListMap;

    public void setDishSkuListMap(Map<String, List<CookbookDishCompleteSkuDTO>> dishSkuListMap) {
        this.dishSkuListMap = dishSkuListMap;
    }

    @Override
    public String toString() {
        return "DishSkuListQueryResp(dishSkuListMap=" + getDishSkuListMap() + ")";
    }

    public Map<String, List<CookbookDishCompleteSkuDTO>> getDishSkuListMap() {
        return dishSkuListMap;
    }
}
