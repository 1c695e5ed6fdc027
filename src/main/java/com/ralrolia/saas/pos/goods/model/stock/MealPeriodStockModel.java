/*
 * Holds one meal period's time window, its total and remaining stock, and a sell-out flag. The
 * window is held as start and end strings, and belongsCurrentPeriod tests a time against them by
 * string comparison. addResidual and subtractResidual adjust the remaining stock in place.
 * Equality and hashing use only the id, name and time bounds, so two entries with different
 * quantities or flags still count as the same period in sets and maps.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * @category 餐段剩余信息
 */
public class MealPeriodStockModel {
    /**
     * 餐段id
     */
    private String mealPeriodId;

    /**
     * 餐段名
     */
    private String mealPeriodName;

    /**
     * 餐段开始时间
     */
    private String mealPeriodStartTime;

    /**
     * 餐段截止时间
     */
    private String mealPeriodEndTime;

    /**
     * 餐段总量
     */
    private BigDecimal mealPeriodTotalDecimal;

    /**
     * 餐段剩余库存
     */
    private BigDecimal mealPeriodResidualDecimal;

    /**
     * 是否售罄标识
     */
    private String sellOutFlag;

    public void setMealPeriodEndTime(String mealPeriodEndTime) {
        this.mealPeriodEndTime = mealPeriodEndTime;
    }

    public void setMealPeriodId(String mealPeriodId) {
        this.mealPeriodId = mealPeriodId;
    }

    public void setMealPeriodName(String mealPeriodName) {
        this.mealPeriodName = mealPeriodName;
    }

    public void setMealPeriodResidualDecimal(BigDecimal mealPeriodResidualDecimal) {
        this.mealPeriodResidualDecimal = mealPeriodResidualDecimal;
    }

    public void setMealPeriodStartTime(String mealPeriodStartTime) {
        this.mealPeriodStartTime = mealPeriodStartTime;
    }

    public void setMealPeriodTotalDecimal(BigDecimal mealPeriodTotalDecimal) {
        this.mealPeriodTotalDecimal = mealPeriodTotalDecimal;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public String getMealPeriodId() {
        return mealPeriodId;
    }

    public String getMealPeriodName() {
        return mealPeriodName;
    }

    public String getMealPeriodStartTime() {
        return mealPeriodStartTime;
    }

    public String getMealPeriodEndTime() {
        return mealPeriodEndTime;
    }

    public BigDecimal getMealPeriodTotalDecimal() {
        return mealPeriodTotalDecimal;
    }

    public BigDecimal getMealPeriodResidualDecimal() {
        return mealPeriodResidualDecimal;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    /**
     * Builds a field-by-field copy; BigDecimal is immutable and the residual methods replace the
     * field, so later adjustments on one object never show in the other.
     */
    public MealPeriodStockModel copy()
    {
        MealPeriodStockModel model = new MealPeriodStockModel();
        model.setMealPeriodId(mealPeriodId);
        model.setMealPeriodName(mealPeriodName);
        model.setMealPeriodStartTime(mealPeriodStartTime);
        model.setMealPeriodEndTime(mealPeriodEndTime);
        model.setMealPeriodTotalDecimal(mealPeriodTotalDecimal);
        model.setMealPeriodResidualDecimal(mealPeriodResidualDecimal);
        model.setSellOutFlag(sellOutFlag);
        return model;
    }

    /**
     * Uses String.compareTo, so all three times need the same fixed-width format, and none may be
     * null. Start is inclusive and end exclusive. Example with start "22:00" and end "02:00":
     * start sorts after end, so the wrap-around branch runs; "23:30" and "01:00" match, "12:00"
     * does not. Equal start and end take the first branch and match nothing.
     */
    public boolean belongsCurrentPeriod(String cTime) {
        if (mealPeriodStartTime.compareTo(mealPeriodEndTime) <= 0) {
            return cTime.compareTo(mealPeriodStartTime) >= 0
                    && cTime.compareTo(mealPeriodEndTime) < 0;
        } else {
            return cTime.compareTo(mealPeriodStartTime) >= 0
                    || cTime.compareTo(mealPeriodEndTime) < 0;
        }
    }

    /**
     * A null residual stays null and the call does nothing; a non-null residual with a null
     * argument throws NullPointerException.
     */
    public void addResidual(BigDecimal number)
    {
        if (mealPeriodResidualDecimal != null) {
            mealPeriodResidualDecimal = mealPeriodResidualDecimal.add(number);
        }
    }

    /**
     * Same null rules as addResidual; the result may go below zero, because nothing here checks
     * for that.
     */
    public void subtractResidual(BigDecimal number)
    {
        if (mealPeriodResidualDecimal != null) {
            mealPeriodResidualDecimal = mealPeriodResidualDecimal.subtract(number);
        }
    }

    /**
     * Quantities and the sell-out flag are left out on purpose, so a copy whose residual was
     * changed still equals the original.
     */
    @Override
    public boolean equals(Object object) {

        if (this == object)
        {
            return true;
        }

        if (!(object instanceof MealPeriodStockModel)) {
            return false;
        }

        MealPeriodStockModel model = (MealPeriodStockModel) object;
        return Objects.equals(mealPeriodId, model.mealPeriodId)
                && Objects.equals(mealPeriodName, model.mealPeriodName)
                && Objects.equals(mealPeriodStartTime, model.mealPeriodStartTime)
                && Objects.equals(mealPeriodEndTime, model.mealPeriodEndTime);
    }

    /**
     * Hashes the same four fields that equals compares, keeping the equals and hashCode contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mealPeriodId, mealPeriodName, mealPeriodStartTime, mealPeriodEndTime);
    }
}
