/*
 * Leaf of the tree: one item's name, quantities, units and a flag, all held as Strings.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

public class ItemSourceChangeItemDTO {

    private String itemName;

    /**
     * Quantity is kept as text, so no parsing or rounding happens here; formatting is whatever the
     * setter receives.
     */
    private String itemNumStr;

    private String unitName;

    /**
     * A second unit and quantity pair beside unitName and itemNumStr; nothing here keeps the two
     * pairs consistent.
     */
    private String orderUnitName;

    private String orderUnitNumStr;

    /**
     * A String rather than a boolean, so its accepted values are not checked here.
     */
    private String doubleUnitWeighDishFlag;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNumStr() {
        return itemNumStr;
    }

    public void setItemNumStr(String itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public String getOrderUnitNumStr() {
        return orderUnitNumStr;
    }

    public void setOrderUnitNumStr(String orderUnitNumStr) {
        this.orderUnitNumStr = orderUnitNumStr;
    }

    public String getDoubleUnitWeighDishFlag() {
        return doubleUnitWeighDishFlag;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }
}
