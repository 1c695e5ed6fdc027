/*
 * Describes how one dish SKU may be sold. It records the areas and cookbook rules it is sold
 * under, and whether it is sellable in the current cookbook and area. It also says whether it is a
 * fixed or optional must-order dish, and gives its stock operations and sync state. Every member
 * is a plain getter or setter with no checks, so the lists stay null until set. The two
 * sellability flags start with different defaults.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.stock.StockOperateRecordDTO;

import java.util.List;

public class DishSkuRelationInfo {




    /** 商品售卖区域 */
    private List<DishAllowSellAreaDTO> allowSellAreaList;
    /** 商品规格在该菜谱下的销售规则 */
    private List<MealVoucherCookbookDishDTO> allowSellMealVoucherList;

    /** 当前菜谱是否可售 */
    private boolean allowSellInCurrentCookbook;
    /** 当前区域是否可售 */
    private boolean allowSellInCurrentArea = true;

    /** 是否固定必点菜品 */
    private boolean fixedMustDish;
    /** 是否可选必点菜品 */
    private boolean optionalMustDish;

    /** 当前传入的升降规格下, 商品库存支持的操作 */
    private List<StockOperateRecordDTO> stockOperateRecordList;
    /** 商品是否同步过库存 */
    private boolean stockSync;
    /** 商品最近一次库存同步时间 */
    private String  lastStockSyncTime;

    /**
     * Defaults to true, so an SKU counts as sellable in the current area until a caller clears the
     * flag.
     */
    public boolean isAllowSellInCurrentArea() {
        return allowSellInCurrentArea;
    }

    public void setAllowSellInCurrentArea(boolean allowSellInCurrentArea) {
        this.allowSellInCurrentArea = allowSellInCurrentArea;
    }

    public List<DishAllowSellAreaDTO> getAllowSellAreaList() {
        return allowSellAreaList;
    }

    public void setAllowSellAreaList(List<DishAllowSellAreaDTO> allowSellAreaList) {
        this.allowSellAreaList = allowSellAreaList;
    }

    /**
     * Starts false, unlike the area flag, so an SKU reads as not sellable in the current cookbook
     * unless a caller sets it.
     */
    public boolean isAllowSellInCurrentCookbook() {
        return allowSellInCurrentCookbook;
    }

    public void setAllowSellInCurrentCookbook(boolean allowSellInCurrentCookbook) {
        this.allowSellInCurrentCookbook = allowSellInCurrentCookbook;
    }

    public boolean isFixedMustDish() {
        return fixedMustDish;
    }

    public void setFixedMustDish(boolean fixedMustDish) {
        this.fixedMustDish = fixedMustDish;
    }

    public boolean isOptionalMustDish() {
        return optionalMustDish;
    }

    public void setOptionalMustDish(boolean optionalMustDish) {
        this.optionalMustDish = optionalMustDish;
    }

    public List<StockOperateRecordDTO> getStockOperateRecordList() {
        return stockOperateRecordList;
    }

    public void setStockOperateRecordList(List<StockOperateRecordDTO> stockOperateRecordList) {
        this.stockOperateRecordList = stockOperateRecordList;
    }

    /**
     * Set apart from lastStockSyncTime, so nothing here makes sure a time exists when this flag is
     * true.
     */
    public boolean isStockSync() {
        return stockSync;
    }

    public void setStockSync(boolean stockSync) {
        this.stockSync = stockSync;
    }


    public String getLastStockSyncTime() {
        return lastStockSyncTime;
    }

    public void setLastStockSyncTime(String lastStockSyncTime) {
        this.lastStockSyncTime = lastStockSyncTime;
    }

    /**
     * One entry per cookbook that sells this SKU, each with its own price text and order rule.
     */
    public List<MealVoucherCookbookDishDTO> getAllowSellMealVoucherList() {
        return allowSellMealVoucherList;
    }

    public void setAllowSellMealVoucherList(List<MealVoucherCookbookDishDTO> allowSellMealVoucherList) {
        this.allowSellMealVoucherList = allowSellMealVoucherList;
    }
}
