/*
 * Holds the state of the currently loaded menu for ordering: the menu model, its category maps,
 * the meal-voucher menus and categories, packing-box selections and several string-valued
 * switches. Every member is a plain field with a getter and setter, and no method computes
 * anything. Whoever loads the menu must call the setters, and readers then see exactly the objects
 * that were passed in. Maps start as shared immutable empty maps rather than null, so reads before
 * loading return empty maps instead of null.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookCategoryModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CookbookCache {

    /**
     * These four packing-box fields are public and also have setters, so they can be changed
     * either way; nothing here checks their values.
     */
    public String orderPackingBoxId;//点餐页选中打包盒id
    public String orderPackingBoxNum;//点餐页选中打包盒数量
    public String packingBoxIndependentSellFlag;//打包盒独立销售开关
    public String packingBoxChargeMode;       //打包盒开通计费模式字段

    private String sideIndependentSalesFlag;//配菜独立销售开关
    public  String tareWeightConfigFlag;//称重去皮开关
    /**
     * Null until setCookbookModel is called; unlike the maps it has no empty default.
     */
    private CookbookModel cookbookModel;//当前餐牌信息
    public String cookingWayIndependentPriceFlag;//做法独立定价开关
    private String versatileDishFlag;//万能点功能开关
    /**
     * The three map defaults are immutable: calling put on them throws
     * UnsupportedOperationException, so fill a new map and pass it to the setter instead.
     */
    private Map<String, CookbookModel> mealVoucherCookbookMap = Collections.emptyMap();//套餐券及套餐券关联餐牌
    private Map<String, CookbookCategoryModel> cookbookCategoryModelMap = Collections.emptyMap();//当前餐牌菜品分类
    private Map<String, List<CookbookCategoryModel>> mealVoucherCategoryModelMap = Collections.emptyMap();//套餐券及套餐券关联菜品分类

    /**
     * Stores the given reference as is, so later changes to the caller's map show up here; passing
     * null replaces the empty default with null.
     */
    public void setCookbookCategoryModelMap(Map<String, CookbookCategoryModel> cookbookCategoryModelMap) {
        this.cookbookCategoryModelMap = cookbookCategoryModelMap;
    }

    public void setCookbookModel(CookbookModel cookbookModel) {
        this.cookbookModel = cookbookModel;
    }

    public void setCookingWayIndependentPriceFlag(String cookingWayIndependentPriceFlag) {
        this.cookingWayIndependentPriceFlag = cookingWayIndependentPriceFlag;
    }

    /**
     * Each voucher key maps to a list of categories, unlike the single-category values of
     * cookbookCategoryModelMap.
     */
    public void setMealVoucherCategoryModelMap(Map<String, List<CookbookCategoryModel>> mealVoucherCategoryModelMap) {
        this.mealVoucherCategoryModelMap = mealVoucherCategoryModelMap;
    }

    public void setMealVoucherCookbookMap(Map<String, CookbookModel> mealVoucherCookbookMap) {
        this.mealVoucherCookbookMap = mealVoucherCookbookMap;
    }

    public void setOrderPackingBoxId(String orderPackingBoxId) {
        this.orderPackingBoxId = orderPackingBoxId;
    }

    public void setOrderPackingBoxNum(String orderPackingBoxNum) {
        this.orderPackingBoxNum = orderPackingBoxNum;
    }

    public void setPackingBoxChargeMode(String packingBoxChargeMode) {
        this.packingBoxChargeMode = packingBoxChargeMode;
    }

    public void setPackingBoxIndependentSellFlag(String packingBoxIndependentSellFlag) {
        this.packingBoxIndependentSellFlag = packingBoxIndependentSellFlag;
    }

    public void setSideIndependentSalesFlag(String sideIndependentSalesFlag) {
        this.sideIndependentSalesFlag = sideIndependentSalesFlag;
    }

    public void setTareWeightConfigFlag(String tareWeightConfigFlag) {
        this.tareWeightConfigFlag = tareWeightConfigFlag;
    }

    public void setVersatileDishFlag(String versatileDishFlag) {
        this.versatileDishFlag = versatileDishFlag;
    }

    public String getSideIndependentSalesFlag() {
        return sideIndependentSalesFlag;
    }

    public String getPackingBoxIndependentSellFlag() {
        return packingBoxIndependentSellFlag;
    }

    public String getPackingBoxChargeMode() {
        return packingBoxChargeMode;
    }

    public String getOrderPackingBoxNum() {
        return orderPackingBoxNum;
    }

    public String getOrderPackingBoxId() {
        return orderPackingBoxId;
    }

    public String getCookingWayIndependentPriceFlag() {
        return cookingWayIndependentPriceFlag;
    }

    public String getTareWeightConfigFlag() {
        return tareWeightConfigFlag;
    }

    public String getVersatileDishFlag() {
        return versatileDishFlag;
    }

    public CookbookModel getCookbookModel() {
        return cookbookModel;
    }

    public Map<String, CookbookModel> getMealVoucherCookbookMap() {
        return mealVoucherCookbookMap;
    }

    public Map<String, CookbookCategoryModel> getCookbookCategoryModelMap() {
        return cookbookCategoryModelMap;
    }

    public Map<String, List<CookbookCategoryModel>> getMealVoucherCategoryModelMap() {
        return mealVoucherCategoryModelMap;
    }
}
