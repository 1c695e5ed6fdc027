/*
 * Extends the SKU DTO with its dish's base data and prints both as a compact brace-delimited
 * string.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import lombok.Getter;
import lombok.Setter;

/**
 * 套餐菜品下级信息
 *
 */
@Getter
@Setter
public class CookbookDishCompleteSkuDTO extends CookbookDishSkuDTO {

    private CookbookDishBaseDTO dishBaseDTO;

    @Override
    public String toString() {
        // A missing dishBaseDTO prints an empty name.
        return "{dishId:" + getDishId() + ",dishName:"
            + (dishBaseDTO != null ? dishBaseDTO.getDishName() : "")
            + ",skuId:"+ getSkuId() + ",skuName:" + getSkuName() + "}";
    }
}
