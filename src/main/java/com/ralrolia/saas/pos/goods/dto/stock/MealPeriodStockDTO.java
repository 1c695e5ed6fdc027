/*
 * Holds the stock for one meal period: its id, name, start and end times, and total and remaining
 * amounts, all stored as strings without any parsing or checks. It has no equals or hashCode, so
 * instances compare by identity, which decides how DishStockDTO compares its period lists.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

public class MealPeriodStockDTO {

    private String mealPeriodId;
    private String mealPeriodName;
    /**
     * Start and end times are plain text, and nothing here enforces a format or that the start
     * comes before the end.
     */
    private String mealPeriodStartTime;
    private String mealPeriodEndTime;
    /**
     * The total and remaining amounts are strings, so any numeric comparison between them is left
     * to callers.
     */
    private String mealPeriodTotalDecimal;
    private String mealPeriodResidualDecimal;

    public void setMealPeriodEndTime(String mealPeriodEndTime) {
        this.mealPeriodEndTime = mealPeriodEndTime;
    }

    public void setMealPeriodId(String mealPeriodId) {
        this.mealPeriodId = mealPeriodId;
    }

    public void setMealPeriodName(String mealPeriodName) {
        this.mealPeriodName = mealPeriodName;
    }

    public void setMealPeriodResidualDecimal(String mealPeriodResidualDecimal) {
        this.mealPeriodResidualDecimal = mealPeriodResidualDecimal;
    }

    public void setMealPeriodStartTime(String mealPeriodStartTime) {
        this.mealPeriodStartTime = mealPeriodStartTime;
    }

    public void setMealPeriodTotalDecimal(String mealPeriodTotalDecimal) {
        this.mealPeriodTotalDecimal = mealPeriodTotalDecimal;
    }

    public String getMealPeriodId() {
        return this.mealPeriodId;
    }

    public String getMealPeriodName() {
        return this.mealPeriodName;
    }

    public String getMealPeriodStartTime() {
        return this.mealPeriodStartTime;
    }

    public String getMealPeriodEndTime() {
        return this.mealPeriodEndTime;
    }

    public String getMealPeriodTotalDecimal() {
        return this.mealPeriodTotalDecimal;
    }

    public String getMealPeriodResidualDecimal() {
        return this.mealPeriodResidualDecimal;
    }

}
