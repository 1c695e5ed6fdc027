/*
 * Row for the cookbook_dish table: a dish as listed in one cookbook, with its id, name, type,
 * category and code, one-character flag columns, sale quantities, SKU weight and pricing-mode
 * fields. Its uniqueBizId joins the inherited cookbook id with the dish id, so the same dish in
 * two cookbooks gets two distinct keys. tableName and toString are fixed here rather than derived.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "cookbook_dish")
public class CookbookDishDO extends CookbookBaseDO {

    /**
     * dishId is marked updateIgnore, like the inherited id, and it forms half of uniqueBizId
     * below.
     */
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "dish_id", columnLength = 20, columnType = "VARCHAR")
    private String dishId;//单品ID
    @Column(columnName = "dish_name", columnLength = 20, columnType = "VARCHAR")
    private String dishName;//单品名称
    @Column(columnName = "dish_type", columnLength = 10, columnType = "VARCHAR")
    private String dishType;//单品类型
    /**
     * This categoryId is a plain column without updateIgnore, unlike the categoryId in
     * CookbookCategoryDO.
     */
    @Column(columnName = "category_id", columnLength = 20, columnType = "VARCHAR")
    private String categoryId;//分类ID
    @Column(columnName = "dish_code", columnLength = 20, columnType = "VARCHAR")
    private String dishCode;//单品编码
    @Column(columnName = "dish_name_index", columnLength = 20, columnType = "VARCHAR")
    private String dishNameIndex;//单品名称助记码
    /**
     * The flag columns from weigh_flag onward are declared one character long and kept as raw
     * strings. No method here parses them, so comparing them is left to callers.
     */
    @Column(columnName = "weigh_flag", columnLength = 1, columnType = "VARCHAR")
    private String weighFlag;//是否称重
    @Column(columnName = "order_single_flag", columnLength = 1, columnType = "VARCHAR")
    private String orderSingleFlag;//是否可单点
    @Column(columnName = "for_here_flag", columnLength = 1, columnType = "VARCHAR")
    private String forHereFlag;//是否可堂食
    @Column(columnName = "multi_spec_flag", columnLength = 1, columnType = "VARCHAR")
    private String multiSpecFlag;//是否多规格
    @Column(columnName = "discount_flag", columnLength = 1, columnType = "VARCHAR")
    private String discountFlag;//是否允许折扣
    @Column(columnName = "modify_price_flag", columnLength = 1, columnType = "VARCHAR")
    private String modifyPriceFlag;
    @Column(columnName = "display_flag", columnLength = 1, columnType = "VARCHAR")
    private String displayFlag;
    /**
     * startNumber is a String while startInterval is an Integer, so a start value such as 0.5 can
     * be held as text but the step cannot be fractional.
     */
    @Column(columnName = "start_number", columnLength = 12, columnType = "VARCHAR")
    private String startNumber;//起售数
    @Column(columnName = "start_interval", columnLength = 12, columnType = "VARCHAR")
    private Integer startInterval;//递增数
    @Column(columnName = "dish_sku_weight", columnLength = 12, columnType = "VARCHAR")
    private String dishSkuWeight;//商品规格重量
    /**
     * The Java name cookingWayPricingMode maps to the column cooking_way_price_mode.
     */
    @Column(columnName = "cooking_way_price_mode", columnLength = 12, columnType = "VARCHAR")
    private String cookingWayPricingMode;//菜式决定菜品价格
    /**
     * includeSidePriceFlag and includeCookingWayPriceFlag are separate one-character flags, and
     * setting one has no effect on the other.
     */
    @Column(columnName = "include_side_price_flag", columnLength = 1, columnType = "VARCHAR")
    private String includeSidePriceFlag;//菜式决定顺菜加价
    @Column(columnName = "include_cooking_way_price_flag", columnLength = 1, columnType = "VARCHAR")
    private String includeCookingWayPriceFlag;//菜式价格是否包含做法价格

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }
    public void setCookingWayPricingMode(String cookingWayPricingMode){
        this.cookingWayPricingMode = cookingWayPricingMode;
    }
    public void setDiscountFlag(String discountFlag){
        this.discountFlag = discountFlag;
    }
    public void setDishCode(String dishCode){
        this.dishCode = dishCode;
    }
    public void setDishId(String dishId){
        this.dishId = dishId;
    }
    public void setDishName(String dishName){
        this.dishName = dishName;
    }
    public void setDishNameIndex(String dishNameIndex){
        this.dishNameIndex = dishNameIndex;
    }
    public void setDishSkuWeight(String dishSkuWeight){
        this.dishSkuWeight = dishSkuWeight;
    }
    public void setDishType(String dishType) {
        this.dishType = dishType;
    }
    public void setDisplayFlag(String displayFlag){
        this.displayFlag = displayFlag;
    }
    public void setForHereFlag(String forHereFlag){
        this.forHereFlag = forHereFlag;
    }
    public void setIncludeCookingWayPriceFlag(String includeCookingWayPriceFlag){
        this.includeCookingWayPriceFlag = includeCookingWayPriceFlag;
    }
    public void setIncludeSidePriceFlag(String includeSidePriceFlag){
        this.includeSidePriceFlag = includeSidePriceFlag;
    }
    public void setModifyPriceFlag(String modifyPriceFlag){
        this.modifyPriceFlag = modifyPriceFlag;
    }
    public void setMultiSpecFlag(String multiSpecFlag){
        this.multiSpecFlag = multiSpecFlag;
    }
    public void setOrderSingleFlag(String orderSingleFlag){
        this.orderSingleFlag = orderSingleFlag;
    }
    public void setStartInterval(Integer startInterval){
        this.startInterval = startInterval;
    }
    public void setStartNumber(String startNumber){
        this.startNumber = startNumber;
    }
    public void setWeighFlag(String weighFlag){
        this.weighFlag = weighFlag;
    }
    public String getCategoryId() {
        return categoryId;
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
    public String getDishCode() {
        return dishCode;
    }
    public String getDishNameIndex() {
        return dishNameIndex;
    }
    public String getWeighFlag() {
        return weighFlag;
    }
    public String getOrderSingleFlag() {
        return orderSingleFlag;
    }
    public String getForHereFlag() {
        return forHereFlag;
    }
    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }
    public String getDiscountFlag() {
        return discountFlag;
    }
    public String getModifyPriceFlag() {
        return modifyPriceFlag;
    }
    public String getDisplayFlag() {
        return displayFlag;
    }
    public String getStartNumber() {
        return startNumber;
    }
    public Integer getStartInterval() {
        return startInterval;
    }
    public String getDishSkuWeight(){
        return dishSkuWeight;
    }
    public String getCookingWayPricingMode(){
        return cookingWayPricingMode;
    }
    public String getIncludeSidePriceFlag(){
        return includeSidePriceFlag;
    }
    public String getIncludeCookingWayPriceFlag(){
        return includeCookingWayPriceFlag;
    }

    /**
     * Joins cookbookId and dishId with an underscore; for example, cookbook c1 and dish d9 give
     * c1_d9. This differs from BaseEntity.uniqueBizId, which returns id alone. If either part is
     * null, Java concatenation writes the text null, so cookbook null and dish d9 give null_d9.
     */
    @Override
    public String uniqueBizId(){
        return getCookbookId() + "_" + getDishId();
    }
    /**
     * Only dishId, dishName and the inherited shop id are printed. cookbookId is not, so rows for
     * the same dish in different cookbooks can log alike.
     */
    @Override
    public String toString() {
        return "CookbookDishDO{" +
                "dishId = " + dishId +
                ",dishName = " + dishName +
                ",shopId = " + getShopId() +
                "}";
    }


    @Override
    public String tableName() {
        return "cookbook_dish";
    }
}
