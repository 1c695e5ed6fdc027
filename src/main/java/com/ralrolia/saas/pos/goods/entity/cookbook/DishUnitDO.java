/*
 * Maps a goods unit to the dish_unit table with its ID, code and name, plus the data-check columns
 * inherited from DataCheckDO. unitId is marked updateIgnore through @CustomizedColumn.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * "dish_unit"
 */
@Table(name = "dish_unit")
public class DishUnitDO extends DataCheckDO {
    /**
     * 商品单位唯一标识
     */
    @CustomizedColumn(updateIgnore = true)
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "unit_id")
    private String unitId;
    /**
     * 商品单位编码
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "unit_code")
    private String unitCode;
    /**
     * 商品单位名称
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "unit_name")
    private String unitName;

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * unitId is the only field here flagged updateIgnore, unlike unitCode and unitName.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    @Override
    public String toString() {
        // Prints unitId, unitName and the inherited shop ID, leaving unitCode out.
        return "DishUnitDO{" +
                "unitId = " + this.unitId +
                ",unitName = " + this.unitName +
                ",shopId = " + this.getShopId() +
                '}';
    }

    @Override
    public String tableName() {
        return "dish_unit";
    }
}
