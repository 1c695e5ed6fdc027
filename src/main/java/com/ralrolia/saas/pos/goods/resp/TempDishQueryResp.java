/*
 * Result row of a temp dish query: dish and SKU ids, along with the matching combo dish id and
 * combo SKU id. It has only setters, getters and a toString, and all four fields start as null.
 */
package com.ralrolia.saas.pos.goods.resp;

/**
 * 可售临时菜分页查询Resp
 */
public class TempDishQueryResp {

    /**
     * 菜品ID
     **/
    private String dishId;
    /**
     * 套餐菜品ID
     **/
    private String comboDishId;
    /**
     * 规格ID
     **/
    private String skuUuid;
    /**
     * 统一套餐菜品ID
     **/
    private String comboSkuUuid;

    public void setComboDishId(String comboDishId) {
        this.comboDishId = comboDishId;
    }

    public void setComboSkuUuid(String comboSkuUuid) {
        this.comboSkuUuid = comboSkuUuid;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    /**
     * Reads each field through its getter, so overriding a getter in a subclass also changes what
     * this prints.
     */
    @Override
    public String toString() {
        return "TempDishQueryResp(dishId=" + this.getDishId() + ", comboDishId=" + this.getComboDishId() + ", skuUuid=" + this.getSkuUuid() + ", comboSkuUuid=" + this.getComboSkuUuid() + ")";
    }

    public String getDishId() {
        return dishId;
    }

    public String getComboDishId() {
        return comboDishId;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public String getComboSkuUuid() {
        return comboSkuUuid;
    }
}
