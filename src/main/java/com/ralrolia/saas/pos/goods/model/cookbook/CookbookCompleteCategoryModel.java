/*
 * Pairs one category with its dishes and a dish count.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookCompleteCategoryModel {
    private CookbookCategoryModel categoryModel;
    private List<CookbookDishModel> dishList;
    /**
     * Starts at 0 and is never derived from dishList, so setDishList does not change it. A list of
     * 5 dishes still reads 0 until setDishCount is called.
     */
    private int dishCount = 0;

    public void setCategoryModel(CookbookCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void setDishCount(int dishCount) {
        this.dishCount = dishCount;
    }

    public void setDishList(List<CookbookDishModel> dishList) {
        this.dishList = dishList;
    }

    public CookbookCategoryModel getCategoryModel() {
        return categoryModel;
    }

    public List<CookbookDishModel> getDishList() {
        return dishList;
    }

    public int getDishCount() {
        return dishCount;
    }
}
