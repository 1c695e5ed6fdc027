package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Data;

/**
 * 菜品后台分类
 */
@Data
public class DishCategoryModel {

    /**
     * 父分类id
     */
    private String parentId;
}
