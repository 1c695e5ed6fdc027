/*
 * Pairs a CookbookDishModel with the match mode and match type enums of the search that found it.
 * All three fields are set and read through plain accessors with no checks.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.pos.goods.common.enums.DishSearchMatchModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishSearchType;

public class DishSearchResultModel {

    /**
     * Null until setDishModel is called; the two enum fields are likewise null by default.
     */
    private CookbookDishModel dishModel;

    private DishSearchMatchModeEnum dishSearchMatchMode;

    private DishSearchType dishSearchMatchType;

    public CookbookDishModel getDishModel() {
        return dishModel;
    }

    public void setDishModel(CookbookDishModel dishModel) {
        this.dishModel = dishModel;
    }

    public DishSearchMatchModeEnum getDishSearchMatchMode() {
        return dishSearchMatchMode;
    }

    public void setDishSearchMatchMode(DishSearchMatchModeEnum dishSearchMatchMode) {
        this.dishSearchMatchMode = dishSearchMatchMode;
    }

    public DishSearchType getDishSearchMatchType() {
        return dishSearchMatchType;
    }

    public void setDishSearchMatchType(DishSearchType dishSearchMatchType) {
        this.dishSearchMatchType = dishSearchMatchType;
    }
}
