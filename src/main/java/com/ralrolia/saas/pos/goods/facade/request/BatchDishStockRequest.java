/*
 * Carries one stock update for several SKUs at once: a list of SKU IDs alongside a single set of
 * stock values, an operate scene, a sale limit mode, per-meal-period stock entries and a data
 * version. The fields are plain holders with hand-written accessors and no validation or defaults.
 * Any of them, including the SKU list, is null when the caller leaves it out.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;

import java.math.BigDecimal;
import java.util.List;

public class BatchDishStockRequest extends BaseRequest {
    /**
     * skuIds
     */
    private List<String> skuIds;
    /**
     * 操作场景
     */
    private String operateScene;
    /**
     * 售卖信息
     */
    private String dishStockModel;
    /**
     * This field, dishStockDecimal and todayResidualDecimal are BigDecimal, so fractional
     * quantities keep exact values. Each of them stays null when not supplied rather than reading
     * as zero.
     */
    private BigDecimal dishStockTotalDecimal;
    private BigDecimal dishStockDecimal;
    /**
     * The oversold setting is held as a String, not a boolean, so an unset value is null and is
     * kept distinct from any value the caller sends.
     */
    private String dishStockOversold;
    private BigDecimal todayResidualDecimal;
    // 销售限额模式
    private String saleLimitMode;
    // 餐段限额模式
    private List<MealPeriodStockModel> mealPeriodStockList;
    /**
     * 待更新餐品信息的数据版本
     */
    private Long dataVersion;

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }

    public String getDishStockModel() {
        return dishStockModel;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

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

    public String getDishStockOversold() {
        return dishStockOversold;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }

    public BigDecimal getTodayResidualDecimal() {
        return todayResidualDecimal;
    }

    public void setTodayResidualDecimal(BigDecimal todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public String getSaleLimitMode() {
        return saleLimitMode;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    /**
     * Returns the list reference as stored, without copying it, so changes made through it are
     * seen by this request.
     */
    public List<MealPeriodStockModel> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    public void setMealPeriodStockList(List<MealPeriodStockModel> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    /**
     * The version is a boxed Long, so an omitted version stays null instead of becoming 0.
     */
    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
