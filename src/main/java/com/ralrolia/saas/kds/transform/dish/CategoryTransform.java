/*
 * Maps a goods-service cookbook category DTO into the category DTO used by KDS dish settings.
 */
package com.ralrolia.saas.kds.transform.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

public interface CategoryTransform {

    CategoryDTO transToCategoryDto(CookbookCategoryDTO cookbookCategoryDTO);
}
