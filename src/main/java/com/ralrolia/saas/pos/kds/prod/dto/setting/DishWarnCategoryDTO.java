/*
 * Groups dish warning settings under one category id and name. QueryDishListDTO holds a list of
 * these, so the data nests as query, then category, then dish.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class DishWarnCategoryDTO {
    /**
     * 类目id
     */
    private String categoryId;
    /**
     * 类目名
     */
    private String categoryName;
    /**
     * 菜品配置
     */
    private List<DishWarnDTO> dishWarnList;

    /**
     * The category id is kept as a String, unlike the Long ids used in the station DTOs.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDishWarnList(List<DishWarnDTO> dishWarnList) {
        this.dishWarnList = dishWarnList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<DishWarnDTO> getDishWarnList() {
        return dishWarnList;
    }
}
