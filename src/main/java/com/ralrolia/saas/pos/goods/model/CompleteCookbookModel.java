/*
 * Bundles one cookbook with its categories and dishes, each held in a map keyed by String, so a
 * whole cookbook can be carried as a single object. It is a plain mutable holder: the setters
 * store the given maps and model by reference, and the getters return exactly what was stored, so
 * anything left unset comes back as null.
 */
package com.ralrolia.saas.pos.goods.model;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookCategoryModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookModel;

import java.util.Map;

public class CompleteCookbookModel {

    private Map<String, CookbookCategoryModel> cookbookCategoryModelMap;
    private Map<String, CookbookDishModel> dishSpuModelMap;
    private CookbookModel cookbookModel;

    public Map<String, CookbookCategoryModel> getCookbookCategoryModelMap() {
        return cookbookCategoryModelMap;
    }

    public void setCookbookCategoryModelMap(Map<String, CookbookCategoryModel> cookbookCategoryModelMap) {
        this.cookbookCategoryModelMap = cookbookCategoryModelMap;
    }

    public Map<String, CookbookDishModel> getDishSpuModelMap() {
        return dishSpuModelMap;
    }

    public void setDishSpuModelMap(Map<String, CookbookDishModel> dishSpuModelMap) {
        this.dishSpuModelMap = dishSpuModelMap;
    }

    public CookbookModel getCookbookModel() {
        return cookbookModel;
    }

    public void setCookbookModel(CookbookModel cookbookModel) {
        this.cookbookModel = cookbookModel;
    }
}
