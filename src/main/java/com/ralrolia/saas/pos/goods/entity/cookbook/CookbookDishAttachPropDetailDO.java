/*
 * Row for the attach_prop_detail table: one property option attached to a dish, with its own uuid,
 * default flag, name, extra price and type. The dish id and name come from inherited getters and
 * are used here only in toString. This class has no tableName override, so the @Table name below
 * is what BaseEntity.tableName reads by reflection, unless a superclass in between overrides it.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "attach_prop_detail")
public class CookbookDishAttachPropDetailDO extends CookbookGroupBaseDO {
    @Column(columnName = "uuid", columnLength = 20, columnType = "VARCHAR")
    private String uuid;//后端ID
    /**
     * optType and chooseType map to the group_opt_type and group_choose_type columns, not to
     * opt_type or choose_type.
     */
    @Column(columnName = "group_opt_type", columnLength = 10, columnType = "VARCHAR")
    private String optType;//操作类型
    @Column(columnName = "group_choose_type", columnLength = 10, columnType = "VARCHAR")
    private String chooseType;
    @Column(columnName = "default_flag", columnLength = 1, columnType = "VARCHAR")
    private String defaultFlag;//是否默认
    @Column(columnName = "dic_name", columnLength = 20, columnType = "VARCHAR")
    private String dicName;//属性项
    /**
     * addPrice is a Long holding whole units and is null until set, so a caller summing prices
     * must treat null separately from 0.
     */
    @Column(columnName = "add_price", columnLength = 20, columnType = "BIGINT")
    private Long addPrice;//加价
    @Column(columnName = "prop_type", columnLength = 20, columnType = "VARCHAR")
    private String propType;
    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }
    public void setChooseType(String chooseType){
        this.chooseType = chooseType;
    }
    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
    public void setDicName(String dicName) {
        this.dicName = dicName;
    }
    public void setOptType(String optType) {
        this.optType = optType;
    }
    public void setPropType(String propType) {
        this.propType = propType;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getUuid() {
        return uuid;
    }
    public String getChooseType(){
        return chooseType;
    }
    public String getOptType() {
        return optType;
    }
    public String getDefaultFlag() {
        return defaultFlag;
    }
    public String getDicName() {
        return dicName;
    }
    public Long getAddPrice() {
        return addPrice;
    }
    public String getPropType() {
        return propType;
    }

    /**
     * uuid is printed alongside the dish id and name, so rows for the same dish can be told apart
     * in logs.
     */
    @Override
    public String toString() {
        return "CookbookDishAttachPropDetailDO{" +
                "dishId = "+getDishId()+
                ",dishName = "+getDishName()+
                ",uuid = "+uuid+
                ",shopId = "+getShopId()+
                "}";
    }
}
