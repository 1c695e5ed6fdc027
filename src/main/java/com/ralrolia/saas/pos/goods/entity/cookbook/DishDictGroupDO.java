/*
 * Maps a group of dish preparation options to the dish_dict_group table with its ID, code, type,
 * name and sort order. The data-check columns come from DataCheckDO. groupId is marked
 * updateIgnore through @CustomizedColumn. DishDictDetailDO rows use the same group_id and
 * group_type column names.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 菜品做法组
 */
@Table(name = "dish_dict_group")
public class DishDictGroupDO extends DataCheckDO {
    /**
     * 做法组id
     */
    @CustomizedColumn(updateIgnore = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_id")
    private String groupId;
    /**
     * 做法组编码
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_code")
    private String dictGroupCode;
    /**
     * 做法组类型
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_type")
    private String groupType;
    /**
     * 做法组名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_name")
    private String groupName;

    /**
     * 做法组排序
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "sort")
    private String sort;

    /**
     * dictGroupCode is stored in the group_code column, so the Java and column names differ.
     */
    public void setDictGroupCode(String dictGroupCode) {
        this.dictGroupCode = dictGroupCode;
    }

    /**
     * groupId is the only field here flagged updateIgnore.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * sort is a String in a VARCHAR column, unlike the Integer sort in DishDictDetailDO. Compared
     * as text, 10 comes before 9.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDictGroupCode() {
        return dictGroupCode;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getSort() {
        return sort;
    }

    @Override
    public String tableName() {
        return "dish_dict_group";
    }
}
