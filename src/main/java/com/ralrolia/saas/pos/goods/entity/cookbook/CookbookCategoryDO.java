/*
 * Row for the cookbook_category table, holding a category's ids, name, parent and type, and
 * attached to a cookbook through the inherited cookbookId. Both category id fields carry
 * updateIgnore. tableName returns a literal that must stay equal to the @Table name.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 菜单品类关联表
 */
@Table(name = "cookbook_category")
public class CookbookCategoryDO extends CookbookBaseDO {

    /**
     * categoryId and dishCategoryId are separate columns, even though both are commented as
     * category ids. Nothing here copies one into the other, so callers set each one.
     */
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "category_id", columnLength = 20, columnType = "VARCHAR")
    private String categoryId;//品类 id
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "dish_category_id", columnLength = 20, columnType = "VARCHAR")
    private String dishCategoryId;// 品类id
    @Column(columnName = "category_name", columnLength = 20, columnType = "VARCHAR")
    private String categoryName;//品类名称
    @Column(columnName = "parent_id", columnLength = 20, columnType = "VARCHAR")
    private String parentId;//父类目
    @Column(columnName = "category_type", columnLength = 20, columnType = "VARCHAR")
    private String categoryType;//品类类型

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName){
        this.categoryName = categoryName;
    }
    public void setCategoryType(String categoryType){
        this.categoryType = categoryType;
    }
    public void setDishCategoryId(String dishCategoryId){
        this.dishCategoryId = dishCategoryId;
    }
    public void setParentId(String parentId){
        this.parentId = parentId;
    }
    public String getCategoryId() {
        return categoryId;
    }
    public String getDishCategoryId() {
        return dishCategoryId;
    }
    public String getCategoryName() {
        return categoryName;
    }
    public String getParentId() {
        return parentId;
    }
    public String getCategoryType() {
        return categoryType;
    }

    /**
     * Only categoryId, categoryName and the inherited shop id are printed; dishCategoryId,
     * parentId and categoryType are left out of log output.
     */
    @Override
    public String toString() {
        return "CookbookCategoryDO{" +
                "categoryId = " + categoryId +
                ",categoryName = " + categoryName +
                ",shopId = " + getShopId() +
                "}";
    }

    @Override
    public String tableName() {
        return "cookbook_category";
    }
}
