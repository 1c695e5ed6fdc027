/*
 * Wraps the category list of dish warning settings, and each category holds its own dish entries.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class QueryDishListDTO {
    /**
     * 分类列表
     */
    private List<DishWarnCategoryDTO> dishWarnCategoryList;

    /**
     * Stores the given list as is, so null stays null.
     */
    public void setDishWarnCategoryList(List<DishWarnCategoryDTO> dishWarnCategoryList) {
        this.dishWarnCategoryList = dishWarnCategoryList;
    }

    public List<DishWarnCategoryDTO> getDishWarnCategoryList() {
        return dishWarnCategoryList;
    }
}
