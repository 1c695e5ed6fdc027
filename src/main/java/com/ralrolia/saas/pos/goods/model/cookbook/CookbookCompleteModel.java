/*
 * Bundles a whole cookbook: the cookbook record, a meal voucher held as a CookbookDishModel, and
 * the categories, each paired with its dishes through CookbookCompleteCategoryModel. The getters
 * and setters only store and return references, and nothing is filled in or copied.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookCompleteModel {
    private CookbookModel cookbookModel;
    private CookbookDishModel mealVoucher;
    private List<CookbookCompleteCategoryModel> completeCategoryModelList;

    public CookbookModel getCookbookModel() {
        return cookbookModel;
    }

    public void setCookbookModel(CookbookModel cookbookModel) {
        this.cookbookModel = cookbookModel;
    }

    public CookbookDishModel getMealVoucher() {
        return mealVoucher;
    }

    public void setMealVoucher(CookbookDishModel mealVoucher) {
        this.mealVoucher = mealVoucher;
    }

    public List<CookbookCompleteCategoryModel> getCompleteCategoryModelList() {
        return completeCategoryModelList;
    }

    public void setCompleteCategoryModelList(List<CookbookCompleteCategoryModel> completeCategoryModelList) {
        this.completeCategoryModelList = completeCategoryModelList;
    }
}
