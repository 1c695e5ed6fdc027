/*
 * Holds one specification (SKU) of a dish within a cookbook, mapped to the cookbook_dish_sku table
 * through @Table and per-field @Column annotations. Callers fill it through the setters. The
 * overridden tableName then returns the table name, and uniqueBizId returns a key built from the
 * cookbook, dish and SKU IDs. cookbookId and dishId carry @CustomizedColumn with condition set,
 * and they are also the first two parts of that key. All three prices are kept as text, and the
 * sort order is a boxed Integer.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 菜谱-菜品规格
 */
@Table(name = "cookbook_dish_sku")
public class CookbookDishSkuDO extends MerchantDO {

    /**
     * 菜谱Id
     */
    @CustomizedColumn(columnName = "cookbook_id", condition = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "cookbook_id")
    private String cookbookId;

    /**
     * skuUuid 规格
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "sku_uuid")
    private String skuUuid;

    /**
     * 菜品Id
     */
    @CustomizedColumn(columnName = "dish_id", condition = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "dish_id")
    private String dishId;

    /**
     * 菜品名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "dish_name")
    private String dishName;

    /**
     * 菜品类型
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "dish_type")
    private String dishType;

    /**
     * skuId 规格
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "sku_id")
    private String skuId;

    /**
     * 规格名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "sku_name")
    private String skuName;

    /**
     * 所属规格uuid
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "spec_uuid")
    private String specUuid;

    /**
     * 所属规格id
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "spec_id")
    private String specId;

    /**
     * 商品条码
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "bar_code")
    private String barCode;

    /**
     * 默认规格
     */
    @Column(columnLength = 1, columnType = "VARCHAR", columnName = "default_sku_flag")
    private String defaultSkuFlag;

    /**
     * 销售价
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "sell_price")
    private String sellPrice;

    /**
     * 成本价
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "cost_price")
    private String costPrice;

    /**
     * 会员价
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "member_price")
    private String memberPrice;

    /**
     * 规格细节展示
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "sku_module")
    private String skuModule;


    /**
     * 排序
     */
    @Column(columnLength = 10, columnType = "INTEGER", columnName = "sort")
    private Integer sort;

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * cookbookId is the first part of the uniqueBizId key, so changing it changes which record
     * this object matches.
     */
    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * default_sku_flag is declared with column length 1, unlike the length-20 columns around it,
     * so the flag is held as a single-character string rather than a boolean.
     */
    public void setDefaultSkuFlag(String defaultSkuFlag) {
        this.defaultSkuFlag = defaultSkuFlag;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * sellPrice, costPrice and memberPrice are Strings in VARCHAR columns. This class stores and
     * returns them as text, with no numeric check, so any arithmetic on them needs a parse that a
     * null or non-numeric value will not pass.
     */
    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * skuId is the last part of uniqueBizId. It is separate from skuUuid, which is not used in the
     * key.
     */
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * skuModule holds the SKU's display detail as text in a column declared 20 long.
     */
    public void setSkuModule(String skuModule) {
        this.skuModule = skuModule;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    /**
     * sort is a boxed Integer, so a null value must be handled before unboxing, or a comparison
     * throws NullPointerException.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecUuid(String specUuid) {
        this.specUuid = specUuid;
    }


    public String getCookbookId() {
        return cookbookId;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public String getDishId() {
        return dishId;
    }


    public String getDishName() {
        return dishName;
    }

    public String getDishType() {
        return dishType;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecUuid() {
        return specUuid;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getDefaultSkuFlag() {
        return defaultSkuFlag;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getSkuModule() {
        return skuModule;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * Joins cookbookId, dishId and skuId with underscores: C1, D2 and S3 give C1_D2_S3. String
     * concatenation turns a null part into the text null, so a missing skuId gives C1_D2_null
     * rather than an exception.
     */
    @Override
    public String uniqueBizId() {
        return this.getCookbookId() + "_" + this.getDishId() + "_" + this.getSkuId();
    }

    @Override
    public String toString() {
        // Reads dishId, dishName and skuId directly and shopId through the inherited getter.
        // cookbookId is not printed, so the same SKU in two cookbooks produces identical text.
        return "CookbookDishSkuDO{" +
                "dishId = " + this.dishId +
                ",dishName = " + this.dishName +
                ",skuId = " + this.skuId +
                ",shopId = " + this.getShopId() +
                '}';
    }

    @Override
    public String tableName() {
        return "cookbook_dish_sku";
    }
}
