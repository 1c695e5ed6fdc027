/*
 * Maps a dish category to the dish_category table. It holds the category's ID, code, name, type
 * and sort order, a leaf flag, and the parent category's ID, through which categories link into a
 * tree. The data-check columns come from DataCheckDO. categoryId is marked updateIgnore through
 * @CustomizedColumn, unlike every other field here.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * "dish_category"
 */
@Table(name = "dish_category")
public class DishCategoryDO extends DataCheckDO {
    /**
     * 品类id
     */
    @CustomizedColumn(updateIgnore = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "category_id")
    private String categoryId;
    /**
     * 品类编码
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "category_code")
    private String categoryCode;
    /**
     * 品类名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "category_name")
    private String categoryName;
    /**
     * 品类类型
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "category_type")
    private String categoryType;
    /**
     * 品类排序
     */
    @Column(columnLength = 20, columnType = "INTEGER", columnName = "sort")
    private Integer sort;
    /**
     * 是否是叶子节点
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "leaf_flag")
    private String leafFlag;
    /**
     * 父品类id
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "parent_id")
    private String parentId;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * categoryId is the only field here flagged updateIgnore, so it identifies the row rather than
     * acting as a normal editable value.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * leafFlag is a String in a VARCHAR column, not a boolean, so it holds whatever marker text
     * callers store.
     */
    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    /**
     * parentId holds another category's ID, by which a child points to its parent. A top-level
     * category's value depends on what callers store.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * sort is an Integer in an INTEGER column although its declared length is 20. Null is allowed,
     * so unboxing needs a check.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public Integer getSort() {
        return sort;
    }

    public String getLeafFlag() {
        return leafFlag;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String toString() {
        // Prints only categoryId, categoryName and the inherited shop ID, leaving code, type,
        // parent and sort out.
        return "DishCategoryDO{" +
                "categoryId = " + this.categoryId +
                ",categoryName = " + this.categoryName +
                ",shopId = " + this.getShopId() +
                '}';
    }

    @Override
    public String tableName() {
        return "dish_category";
    }
}
