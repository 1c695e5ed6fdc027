/*
 * Turns a cookbook category from the goods service into the KDS CategoryDTO by delegating to the
 * CategoryCovert mapper's first-category mapping. Callers such as KposRespTransformImpl fill in
 * sub-categories and dishes afterwards.
 */
package com.ralrolia.saas.kds.transform.dish.impl;

import com.ralrolia.saas.kds.covert.dish.CategoryCovert;
import com.ralrolia.saas.kds.transform.dish.CategoryTransform;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

import org.springframework.stereotype.Component;

@Component
public class CategoryTransformImpl implements CategoryTransform {

    @Override
    public CategoryDTO transToCategoryDto(CookbookCategoryDTO source) {
        return CategoryCovert.INSTANCE.covertToFirstCategoryDto(source);
    }
}
