/*
 * Builds a KDS category DTO from a cookbook category by copying only its id and name. Every other
 * field of the source is left behind.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

public class CategoryCovertImpl implements CategoryCovert {

    /**
     * Returns null for null input, so a missing category gives a missing DTO rather than an empty
     * one.
     */
    @Override
    public CategoryDTO covertToFirstCategoryDto(CookbookCategoryDTO cookbookCategoryDTO) {
        if ( cookbookCategoryDTO == null ) {
            return null;
        }

        CategoryDTO categoryDTO = new CategoryDTO();

        categoryDTO.setCategoryId( cookbookCategoryDTO.getCategoryId() );
        categoryDTO.setCategoryName( cookbookCategoryDTO.getCategoryName() );

        return categoryDTO;
    }
}
