/*
 * Row for the cookbook_combo_detail table, describing one single dish inside a combo through its
 * dish, SKU, price, choice-count and backup columns. Dish id, name and shop id come from inherited
 * getters and appear here only in toString. The class declares no tableName or uniqueBizId of its
 * own, so both come from its superclasses.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.math.BigDecimal;

@Table(name = "cookbook_combo_detail")
public class CookbookComboDetailDO extends CookbookGroupBaseDO {
    /**
     * singleDishId is distinct from the inherited dish id; toString prints both, as singleDishId
     * and dishId.
     */
    @Column(columnName = "single_dish_id", columnLength = 20, columnType = "VARCHAR")
    private String singleDishId;//单品ID
    @Column(columnName = "group_type", columnLength = 10, columnType = "VARCHAR")
    private String groupType;//应用的Group类别
    @Column(columnName = "repeatable", columnLength = 1, columnType = "VARCHAR")
    private String repeatable;//是否可叠加
    /**
     * The Java name dishSkuId maps to the column single_sku_id, so use the column name in SQL and
     * the field name in accessors.
     */
    @Column(columnName = "single_sku_id", columnLength = 20, columnType = "VARCHAR")
    private String dishSkuId;//单品的SKU编码
    @Column(columnName = "opt_type", columnLength = 10, columnType = "VARCHAR")
    private String optType;//操作类型
    /**
     * fixChoose is an Integer, while the three ChooseDecimal fields below hold BigDecimal values,
     * so an amount such as 0.5 fits only in the decimal versions.
     */
    @Column(columnName = "fix_choose", columnLength = 10, columnType = "INTEGER")
    private Integer fixChoose;//是否固定
    @Column(columnName = "default_flag", columnLength = 1, columnType = "VARCHAR")
    private String defaultFlag;
    /**
     * dishSkuPrice is a Long, so it holds whole units only. The unit is agreed by callers and is
     * not fixed here.
     */
    @Column(columnName = "dish_sku_price", columnLength = 20, columnType = "BIGINT")
    private Long dishSkuPrice;
    /**
     * The max, min and fix decimals are independent fields. Nothing here checks that min is at
     * most max, so callers must keep that order.
     */
    @Column(columnName = "max_choose_decimal", columnLength = 20, columnType = "VARCHAR")
    private BigDecimal maxChooseDecimal;
    @Column(columnName = "min_choose_decimal", columnLength = 20, columnType = "VARCHAR")
    private BigDecimal minChooseDecimal;
    @Column(columnName = "fix_choose_decimal", columnLength = 20, columnType = "VARCHAR")
    private BigDecimal fixChooseDecimal;
    /**
     * backupType and backupRelationSkuId are set and read independently, and no method here ties
     * one to the other.
     */
    @Column(columnName = "backup_type", columnLength = 20, columnType = "VARCHAR")
    private String backupType;
    @Column(columnName = "backup_relation_sku_id", columnLength = 20, columnType = "VARCHAR")
    private String backupRelationSkuId;

    public void setBackupRelationSkuId(String backupRelationSkuId) {
        this.backupRelationSkuId = backupRelationSkuId;
    }

    public void setBackupType(String backupType) {
        this.backupType = backupType;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public void setDishSkuPrice(Long dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    public void setFixChoose(Integer fixChoose) {
        this.fixChoose = fixChoose;
    }

    public void setFixChooseDecimal(BigDecimal fixChooseDecimal) {
        this.fixChooseDecimal = fixChooseDecimal;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setMaxChooseDecimal(BigDecimal maxChooseDecimal) {
        this.maxChooseDecimal = maxChooseDecimal;
    }

    public void setMinChooseDecimal(BigDecimal minChooseDecimal) {
        this.minChooseDecimal = minChooseDecimal;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setRepeatable(String repeatable) {
        this.repeatable = repeatable;
    }

    public void setSingleDishId(String singleDishId) {
        this.singleDishId = singleDishId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getRepeatable() {
        return repeatable;
    }

    public String getSingleDishId() {
        return singleDishId;
    }

    public String getDishSkuId() {
        return dishSkuId;
    }

    public String getOptType() {
        return optType;
    }

    public Integer getFixChoose() {
        return fixChoose;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public Long getDishSkuPrice() {
        return dishSkuPrice;
    }

    public BigDecimal getMaxChooseDecimal() {
        return maxChooseDecimal;
    }

    public BigDecimal getMinChooseDecimal() {
        return minChooseDecimal;
    }

    public BigDecimal getFixChooseDecimal() {
        return fixChooseDecimal;
    }

    public String getBackupType() {
        return backupType;
    }

    public String getBackupRelationSkuId() {
        return backupRelationSkuId;
    }

    /**
     * Prints the inherited dish id and name next to singleDishId and the shop id, so a log line
     * shows both the combo side and the chosen single dish. The SKU, price and choose fields are
     * left out.
     */
    @Override
    public String toString() {
        return "CookbookComboDetailDO{" +
                "dishId = " + getDishId() +
                ",dishName = " + getDishName() +
                ",singleDishId = " + getSingleDishId() +
                ",shopId = " + getShopId() +
                "}";
    }
}
