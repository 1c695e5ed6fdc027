/*
 * Carries remaining stock counts as BigDecimal values, with the oversell flag and a list of
 * MealPeriodStockModel entries. It mirrors part of DishStockDTO, which holds the same counts as
 * strings. There is no conversion between the two types here, and nothing is validated, so every
 * field is null until set.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;

import java.math.BigDecimal;
import java.util.List;

public class StockOperateInfo {

    /** 永久库存，剩余的数值 */
    private BigDecimal dishStockTotalDecimal;
    /** 每日库存，剩余的数值 */
    private BigDecimal dishStockDecimal;
    /** 分时库存 */
    private List<MealPeriodStockModel> mealPeriodStockList;
    /** 当前剩余 */
    private BigDecimal todayResidualDecimal;
    /** 是否允许超卖Y-是，N-否 */
    private String dishStockOversold;

    public BigDecimal getDishStockTotalDecimal() {
        return dishStockTotalDecimal;
    }

    public void setDishStockTotalDecimal(BigDecimal dishStockTotalDecimal) {
        this.dishStockTotalDecimal = dishStockTotalDecimal;
    }

    public BigDecimal getDishStockDecimal() {
        return dishStockDecimal;
    }

    public void setDishStockDecimal(BigDecimal dishStockDecimal) {
        this.dishStockDecimal = dishStockDecimal;
    }

    public BigDecimal getTodayResidualDecimal() {
        return todayResidualDecimal;
    }

    public void setTodayResidualDecimal(BigDecimal todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public String getDishStockOversold() {
        return dishStockOversold;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    /**
     * Returns the stored list reference itself, so changes made through it reach this object.
     */
    public List<MealPeriodStockModel> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check.
     */
    public void setMealPeriodStockList(List<MealPeriodStockModel> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }
}
