/*
 * Extends the inherited dish fields with the dish's SKU entries and gives the object a short text
 * form.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookDishDTO extends CookbookDishBaseDTO {

    /**
     * The setter stores the caller's list reference, so later changes the caller makes to that
     * list appear here.
     */
    @OpenField
    private List<CookbookDishSkuDTO> skuDTOList;

    public void setSkuDTOList(List<CookbookDishSkuDTO> skuDTOList) {
        this.skuDTOList = skuDTOList;
    }

    public List<CookbookDishSkuDTO> getSkuDTOList() {
        return skuDTOList;
    }

    @Override
    public String toString() {
        // Only dish id, name and type from the inherited getters are printed, so the SKU list
        // never appears in logs; null values print as "null".
        return "{dishId:"+getDishId()+",dishName:"+getDishName()+",dishType:"+getDishType()+"}";
    }
}
