/*
 * Answers a stall dish query with dishes grouped by category, plus the stall's multi-flavor
 * editing dimension as a string.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class QueryStallDishListDTO {
    /**
     * 菜品品类列表
     */
    private List<DishCategoryDTO> dishCategoryList;
    /**
     * 档口多口味编辑维度
     */
    private String dishDimension;
}
