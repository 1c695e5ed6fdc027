/*
 * Holds the dish data of the current menu: dishes by key, meal-voucher dishes, the list shown on
 * the ordering page, banquet set meals, child-dish groupings and a cooking-method-to-dish-name
 * index, plus the inventory sale mode. Like the other cache holders, it only stores and returns
 * whatever its setters receive, without copying or validation. Defaults are empty collections, so
 * readers that run before loading see nothing rather than null.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.goods.common.enums.DishSaleModeEnum;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CookbookDishCache {

    /**
     * Starts as the code of DishSaleModeEnum.RESIDUE, so a cache that is never configured still
     * reports a mode.
     */
    private String inventoryMode = DishSaleModeEnum.RESIDUE.getCode(); //库存销售模式
    /**
     * The Collections.emptyMap and emptyList defaults are immutable; adding to them throws
     * UnsupportedOperationException, so a filled collection has to be set through its setter.
     */
    private Map<String, CookbookDishModel> dishSpuModelMap = Collections.emptyMap();//当前餐牌菜品map
    private Map<String, CookbookDishModel> mealVoucherDishMap = Collections.emptyMap();//套餐券及套餐券关联菜品
    private Map<String, List<CookbookDishModel>> mealVoucherCookbookDishModelMap = Collections.emptyMap();//点餐页当前展示菜品列表
    private List<CookbookDishModel> cookbookDishModels = Collections.emptyList();//当前餐牌菜品以及套餐券列表
    private List<CookbookDishModel> banquetSetMealModels = Collections.emptyList(); //餐牌下的宴会套餐
    /**
     * Maps one string id to another and has no other logic here; its setter replaces the whole
     * map.
     */
    private Map<String, String> dishSkuWithSpuMap = Collections.emptyMap();
    private Map<String, List<String>> childDishWithCombMap = Collections.emptyMap();//子商品按照spuId为key，对应子商品list为value的map结构
    private Map<String, List<String>> mustChildDishWithCombMap = Collections.emptyMap();//必点子商品按照spuId为key，对应子商品list为value的map结构
    /**
     * The only mutable default: a LinkedHashMap, so entries can be added in place and iterate in
     * insertion order.
     */
    private Map<String, List<String>> cookingMethodWithDishNameMap = new LinkedHashMap<>();//菜品对应的做法，key为做法名，value为菜品名称列表

    public void setBanquetSetMealModels(List<CookbookDishModel> banquetSetMealModels) {
        this.banquetSetMealModels = banquetSetMealModels;
    }

    public void setChildDishWithCombMap(Map<String, List<String>> childDishWithCombMap) {
        this.childDishWithCombMap = childDishWithCombMap;
    }

    public void setCookbookDishModels(List<CookbookDishModel> cookbookDishModels) {
        this.cookbookDishModels = cookbookDishModels;
    }

    /**
     * Replacing this map drops the LinkedHashMap default, so iteration order then depends on the
     * map passed in.
     */
    public void setCookingMethodWithDishNameMap(Map<String, List<String>> cookingMethodWithDishNameMap) {
        this.cookingMethodWithDishNameMap = cookingMethodWithDishNameMap;
    }

    public void setDishSkuWithSpuMap(Map<String, String> dishSkuWithSpuMap) {
        this.dishSkuWithSpuMap = dishSkuWithSpuMap;
    }

    public void setDishSpuModelMap(Map<String, CookbookDishModel> dishSpuModelMap) {
        this.dishSpuModelMap = dishSpuModelMap;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public void setMealVoucherCookbookDishModelMap(Map<String, List<CookbookDishModel>> mealVoucherCookbookDishModelMap) {
        this.mealVoucherCookbookDishModelMap = mealVoucherCookbookDishModelMap;
    }

    public void setMealVoucherDishMap(Map<String, CookbookDishModel> mealVoucherDishMap) {
        this.mealVoucherDishMap = mealVoucherDishMap;
    }

    public void setMustChildDishWithCombMap(Map<String, List<String>> mustChildDishWithCombMap) {
        this.mustChildDishWithCombMap = mustChildDishWithCombMap;
    }

    /**
     * Returns the stored code as is; this is null if a caller set null.
     */
    public String getInventoryMode() {
        return inventoryMode;
    }

    public Map<String, CookbookDishModel> getDishSpuModelMap() {
        return dishSpuModelMap;
    }

    public Map<String, CookbookDishModel> getMealVoucherDishMap() {
        return mealVoucherDishMap;
    }

    public Map<String, List<CookbookDishModel>> getMealVoucherCookbookDishModelMap() {
        return mealVoucherCookbookDishModelMap;
    }

    public List<CookbookDishModel> getCookbookDishModels() {
        return cookbookDishModels;
    }

    public List<CookbookDishModel> getBanquetSetMealModels() {
        return banquetSetMealModels;
    }

    public Map<String, String> getDishSkuWithSpuMap() {
        return dishSkuWithSpuMap;
    }

    public Map<String, List<String>> getChildDishWithCombMap() {
        return childDishWithCombMap;
    }

    public Map<String, List<String>> getMustChildDishWithCombMap() {
        return mustChildDishWithCombMap;
    }

    public Map<String, List<String>> getCookingMethodWithDishNameMap() {
        return cookingMethodWithDishNameMap;
    }
}
