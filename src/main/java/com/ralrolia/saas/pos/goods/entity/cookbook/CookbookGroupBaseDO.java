/*
 * Shared base for rows that describe one choice inside a dish's option group in a cookbook. It
 * carries the cookbook and dish IDs, the dish name, the group's ID, name and order, the group's
 * minimum and maximum selection counts, and the item's order within its group. Subclasses such as
 * CookbookDishSideDetailDO extend it with per-item fields and their own @Table. cookbookId and
 * dishId are the fields flagged with condition set through @CustomizedColumn.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * 菜谱-分组-基础DO
 */
public class CookbookGroupBaseDO extends MerchantDO {

    /**
     * 菜谱ID
     */
    @CustomizedColumn(columnName = "cookbook_id", condition = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "cookbook_id")
    private String cookbookId;

    /**
     * 菜品ID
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
     * 选项组ID
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_id")
    private String groupId;

    /**
     * 选项组名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_name")
    private String groupName;

    /**
     * 选项组排序
     */
    @Column(columnLength = 10, columnType = "INTEGER", columnName = "group_sort")
    private Integer groupSort;

    /**
     * 选项组内最小可选数
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "min_choose")
    private Integer minChoose;

    /**
     * 选项组内最大可选数
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "max_choose")
    private Integer maxChoose;

    /**
     * 选项组内排序
     */
    @Column(columnLength = 10, columnType = "INTEGER", columnName = "detail_sort")
    private Integer detailSort;

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    /**
     * detailSort orders an item inside its group, while groupSort orders the groups of a dish.
     * Both are boxed Integers, so unboxing a null for comparison throws NullPointerException.
     */
    public void setDetailSort(Integer detailSort) {
        this.detailSort = detailSort;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    /**
     * groupId and groupName repeat on every item row of the same group, so each row carries its
     * group's identity.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSort(Integer groupSort) {
        this.groupSort = groupSort;
    }

    /**
     * The setters accept any pair of values. A group where the diner picks one to three items
     * would hold minChoose 1 and maxChoose 3.
     */
    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    /**
     * Subclasses read dishId and dishName through these getters, for example in
     * CookbookDishSideDetailDO.toString, since the fields are private here.
     */
    public String getDishId() {
        return dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public Integer getDetailSort() {
        return detailSort;
    }

    public Integer getGroupSort() {
        return groupSort;
    }

}
