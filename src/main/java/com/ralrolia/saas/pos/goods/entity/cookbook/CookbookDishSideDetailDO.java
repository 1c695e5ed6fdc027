/*
 * Maps one side-dish option inside a dish's option group to the cookbook_side_detail table. It
 * adds the side dish's UUID, ID and name, a choice type, an operation type and a surcharge to the
 * cookbook, dish and group fields it inherits from CookbookGroupBaseDO. Each field's @Column
 * annotation gives its column name, SQL type and length. The object holds plain state, with no
 * call order beyond filling fields before use.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * "cookbook_side_detail"
 */
@Table(name = "cookbook_side_detail")
public class CookbookDishSideDetailDO extends CookbookGroupBaseDO {
    /**
     * 配菜项UUID
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "side_dish_uuid")
    private String sideDishUuid;
    /**
     * 选择类型
     */
    @Column(columnLength = 10, columnType = "VARCHAR", columnName = "group_choose_type")
    private String chooseType;
    /**
     * 操作类型
     */
    @Column(columnLength = 10, columnType = "VARCHAR", columnName = "group_opt_type")
    private String optType;
    /**
     * 配菜项ID
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "side_dish_id")
    private String sideDishId;
    /**
     * 配菜项名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "side_dish_name")
    private String sideDishName;
    /**
     * 加价金额
     */
    @Column(columnLength = 20, columnType = "BIGINT", columnName = "add_price")
    private Long addPrice;

    /**
     * addPrice is a boxed Long in a BIGINT column, so null is accepted and stays distinct from
     * zero.
     */
    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    /**
     * chooseType is stored in group_choose_type and optType in group_opt_type, so the Java and
     * column names differ.
     */
    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public void setSideDishName(String sideDishName) {
        this.sideDishName = sideDishName;
    }

    public void setSideDishUuid(String sideDishUuid) {
        this.sideDishUuid = sideDishUuid;
    }

    public String getSideDishUuid() {
        return sideDishUuid;
    }

    public String getChooseType() {
        return chooseType;
    }

    public String getOptType() {
        return optType;
    }

    public String getSideDishId() {
        return sideDishId;
    }

    public String getSideDishName() {
        return sideDishName;
    }

    public Long getAddPrice() {
        return addPrice;
    }

    @Override
    public String toString() {
        // Prints dish ID and name from the inherited group fields, the side dish ID, and the shop
        // ID from a further supertype. Fields such as groupId and addPrice are left out, so the
        // same side dish in two groups of one dish prints alike.
        return "CookbookDishSideDetailDO{" +
                "dishId = " + this.getDishId() +
                ",dishName = " + this.getDishName() +
                ",sideDishId = " + this.getSideDishId() +
                ",shopId = " + this.getShopId() +
                '}';
    }
}
