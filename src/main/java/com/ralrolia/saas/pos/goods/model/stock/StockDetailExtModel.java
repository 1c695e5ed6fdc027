/*
 * Plain bean that bundles a list of MealPeriodStockModel entries with a Long version number and a
 * String management-mode value. Setters store references as given and getters return them, so the
 * meal-period list is shared with whoever set it.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

/**
 * @category 库存扩展字段(含餐段)
 */
public class StockDetailExtModel {

    /**
     * 区域库存分餐段数据
     */
    private List<MealPeriodStockModel> mealPeriodStockList;

    /**
     * 当前版本id
     */
    private Long stockDataVersion;

    /**
     * 库存管理类型
     */
    private String stockManageMode;

    /**
     * The list is stored as passed, so later edits to the caller's list show through
     * getMealPeriodStockList.
     */
    public void setMealPeriodStockList(List<MealPeriodStockModel> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public void setStockDataVersion(Long stockDataVersion) {
        this.stockDataVersion = stockDataVersion;
    }

    public void setStockManageMode(String stockManageMode) {
        this.stockManageMode = stockManageMode;
    }

    public List<MealPeriodStockModel> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    public Long getStockDataVersion() {
        return stockDataVersion;
    }

    public String getStockManageMode() {
        return stockManageMode;
    }
}
