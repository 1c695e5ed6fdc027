/*
 * Result of a dish SKU query: a String-keyed map of complete cookbook SKU DTOs, which stays null
 * until setDishSkuDTOMap is called.
 */
package com.ralrolia.saas.pos.goods.resp;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.Map;

public class DishSkuQueryResp {

    /**
     * The stored reference is handed back as it is by the getter, so no copy is made on either set
     * or get.
     */
    private Map<String, CookbookDishCompleteSkuDTO> dishSkuDTOMap;

    public void setDishSkuDTOMap(Map<String, CookbookDishCompleteSkuDTO> dishSkuDTOMap) {
        this.dishSkuDTOMap = dishSkuDTOMap;
    }

    @Override
    public String toString() {
        return "DishSkuQueryResp(dishSkuDTOMap=" + this.getDishSkuDTOMap() + ")";
    }

    public Map<String, CookbookDishCompleteSkuDTO> getDishSkuDTOMap() {
        return dishSkuDTOMap;
    }
}
