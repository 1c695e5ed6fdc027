/*
 * Maps one item of a dish preparation dictionary to the dish_dict_detail table. It holds the
 * item's ID, code, name, cost price and sort order, and links it to its group through groupId and
 * groupType. The data-check columns come from DataCheckDO. dictId is marked updateIgnore through
 * @CustomizedColumn.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 菜品做法明细
 */
@Table(name = "dish_dict_detail")
public class DishDictDetailDO extends DataCheckDO {
    /**
     * 菜品做法id
     */
    @CustomizedColumn(updateIgnore = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "dict_id")
    private String dictId;
    /**
     * 做法明细编码
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "dict_code")
    private String dictDetailCode;
    /**
     * 做法明细名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "dict_name")
    private String dictName;
    /**
     * 做法明细成本价
     */
    @Column(columnLength = 20, columnType = "BIGINT", columnName = "cost_price")
    private String costPrice;
    /**
     * 做法明细排序
     */
    @Column(columnLength = 20, columnType = "INTEGER", columnName = "sort")
    private Integer sort;
    /**
     * 所属明细组ID
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_id")
    private String groupId;
    /**
     * 所属明细组类型
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "group_type")
    private String groupType;

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * dictDetailCode is stored in the dict_code column and dictName in dict_name, so the Java and
     * column names differ.
     */
    public void setDictDetailCode(String dictDetailCode) {
        this.dictDetailCode = dictDetailCode;
    }

    /**
     * dictId is the only field here flagged updateIgnore.
     */
    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    /**
     * groupId and groupType use the same column names, group_id and group_type, that
     * DishDictGroupDO uses for a group's own ID and type.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * sort here is a boxed Integer, so a null must be handled before unboxing.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictDetailCode() {
        return dictDetailCode;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Integer getSort() {
        return sort;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    @Override
    public String tableName() {
        return "dish_dict_detail";
    }
}
