/*
 * Maps one dish_stock row describing stock for a dish or one of its SKUs. The row holds ids, stock
 * model and type, and total and remaining quantities as BigDecimal. It also holds an oversold
 * setting, upload state with time and failure count, shop, brand and enterprise scope, a daily
 * residual, a sale-limit mode, an extension string, a deleted marker, a dish type, an env and a
 * second stock type. The class implements Serializable and extends nothing, and every accessor
 * simply reads or writes its field with no checks or conversion. Times are plain Long values in
 * BIGINT columns, and the class does not fix their unit.
 */
package com.ralrolia.saas.pos.goods.entity.stock;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.io.Serializable;
import java.math.BigDecimal;

@Table(name = "dish_stock")
public class DishStockDO implements Serializable {

    /**
     * Stock entry id as a string. Unlike StockOperateRecordDO, no column here is marked
     * autoIncrement, so the value must be set on the object itself.
     */
    @Column(columnName = "dish_stock_id", columnType = "VARCHAR", columnLength = 64)
    private String dishStockId;
    @Column(columnName = "dish_id", columnType = "VARCHAR", columnLength = 64)
    private String dishId;
    /**
     * SKU-level id kept alongside dishId, so a row can name both the dish and the specific SKU
     * whose stock it holds.
     */
    @Column(columnName = "dish_sku_id", columnType = "VARCHAR", columnLength = 64)
    private String dishSkuId;
    @Column(columnName = "dish_stock_model", columnType = "VARCHAR", columnLength = 64)
    private String dishStockModel;
    /**
     * Separate from stockType further down. Each maps to its own column, and the class keeps them
     * independent.
     */
    @Column(columnName = "dish_stock_type", columnType = "VARCHAR", columnLength = 64)
    private String dishStockType;
    /**
     * Quantities use DECIMAL with BigDecimal so fractional stock is kept exactly. Compare them
     * with compareTo, because BigDecimal equals also weighs scale; for example, 1.0 and 1.00 are
     * not equal.
     */
    @Column(columnName = "dish_stock_total_decimal", columnType = "DECIMAL", columnLength = 15)
    private BigDecimal dishStockTotalDecimal;
    @Column(columnName = "dish_stock_decimal", columnType = "DECIMAL", columnLength = 15)
    private BigDecimal dishStockDecimal;
    @Column(columnName = "dish_stock_oversold", columnType = "VARCHAR", columnLength = 64)
    private String dishStockOversold;
    /**
     * Upload state is tracked by this flag together with uploadTime and failCount below. The class
     * only stores these values and leaves updating them to callers.
     */
    @Column(columnName = "upload_flag", columnType = "VARCHAR", columnLength = 64)
    private String uploadFlag;
    @Column(columnName = "gmt_create", columnType = "BIGINT", columnLength = 19)
    private Long gmtCreate;
    @Column(columnName = "gmt_modified", columnType = "BIGINT", columnLength = 19)
    private Long gmtModified;
    @Column(columnName = "upload_time", columnType = "BIGINT", columnLength = 19)
    private Long uploadTime;
    /**
     * The column declares a default of 0, but the Java field starts as null. An object built in
     * code and read before it is saved therefore reports null rather than 0.
     */
    @Column(columnName = "fail_count", columnType = "INTEGER", columnLength = 10, defaultValue = "0")
    private Long failCount;
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 20)
    private String shopId;
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 20)
    private String brandId;
    @Column(columnName = "enterprise_id", columnType = "VARCHAR", columnLength = 20)
    private String enterpriseId;
    /**
     * Kept apart from dishStockDecimal; setting one never touches the other.
     */
    @Column(columnName = "today_residual_decimal", columnType = "DECIMAL", columnLength = 15)
    private BigDecimal todayResidualDecimal;
    @Column(columnName = "sale_limit_mode", columnType = "VARCHAR", columnLength = 20)
    private String saleLimitMode;
    @Column(columnName = "stock_detail_ext", columnType = "VARCHAR", columnLength = 20)
    private String stockDetailExt;
    /**
     * Starts at 0L in Java, unlike failCount, so a new object already carries a deleted value
     * without any setter call.
     */
    @Column(columnName = "deleted", columnType = "BIGINT", columnLength = 19)
    private Long deleted = 0L;

    /**
     * 菜品类型
     */
    @Column(columnName = "dish_type", columnType = "VARCHAR", columnLength = 64)
    private String dishType;

    //环境
    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 20)
    private String env;

    @Column(columnName = "stock_type", columnType = "VARCHAR", columnLength = 20)
    private String stockType;

    /**
     * Plain accessors follow. None of them copies, validates or defaults its value, so nulls pass
     * straight through.
     */
    public String getDishStockId() {
        return dishStockId;
    }

    public void setDishStockId(String dishStockId) {
        this.dishStockId = dishStockId;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishSkuId() {
        return dishSkuId;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public String getDishStockModel() {
        return dishStockModel;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public String getDishStockType() {
        return dishStockType;
    }

    public void setDishStockType(String dishStockType) {
        this.dishStockType = dishStockType;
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

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Long getFailCount() {
        return failCount;
    }

    public void setFailCount(Long failCount) {
        this.failCount = failCount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public String getStockDetailExt() {
        return stockDetailExt;
    }

    public void setStockDetailExt(String stockDetailExt) {
        this.stockDetailExt = stockDetailExt;
    }

    /**
     * Returns 0L unless a setter has changed the value.
     */
    public Long getDeleted() {
        return deleted;
    }

    /**
     * Accepts null, which replaces the 0L starting value.
     */
    public void setDeleted(Long deleted) {
        this.deleted = deleted;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }
}
