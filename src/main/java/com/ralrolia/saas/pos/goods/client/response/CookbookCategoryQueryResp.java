/*
 * Wraps a list of cookbook category DTOs as a response; the list is null until setCategoryList is
 * called, and it is stored as passed.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;

import java.util.List;

public class CookbookCategoryQueryResp {

    private List<CookbookCategoryDTO> categoryList;

    public List<CookbookCategoryDTO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CookbookCategoryDTO> categoryList) {
        this.categoryList = categoryList;
    }
}
