package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 商品分类，含子分类和分类下的菜品
 */
@Getter
@Setter
@ToString
public class CategoryDTO {
    /**
     * 分类id
     */
    private String categoryId;
    /**
     * 分类名称
     */
    private String categoryName;
    /**
     * 子分类
     */
    private List<CategoryDTO> subCategoryList;
    /**
     * 分类下的菜品
     */
    private List<DishDTO> dishList;
}
