/*
 * Groups dishes under one category for stall assignment: total and selected dish counts, a string
 * selection flag, the DishStallDTO entries and the stalls the category belongs to.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class DishCategoryDTO {
    /**
     * 品类id
     */
    private String categoryId;
    /**
     * 品类名称
     */
    private String categoryName;
    /**
     * 品类下菜品数量
     */
    private Integer totalDishSize;
    /**
     * 当前品类的选中状态
     */
    private String selectFlag;
    /**
     * 品类下已选中的菜品数量
     */
    private Integer selectedDishSize;
    /**
     * 品类下的菜品
     */
    private List<DishStallDTO> dishList;
    /**
     * 品类所属的档口
     */
    private List<StallDTO> stallList;
}
