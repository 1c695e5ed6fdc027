/*
 * Declares the conversion from a goods-service cookbook category into the KDS category DTO,
 * exposed through INSTANCE.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

import org.mapstruct.factory.Mappers;

public interface CategoryCovert {
    CategoryCovert INSTANCE = Mappers.getMapper(CategoryCovert.class);

    CategoryDTO covertToFirstCategoryDto(CookbookCategoryDTO cookbookCategoryDTO);
}
