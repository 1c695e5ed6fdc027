/*
 * Carries a packing box id, a box count and a charge mode as a response.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.common.enums.PackingBoxChargeModeEnum;

public class DishPackingBoxConfigResp {



    /**
     * 商品的打包配置
     *
     */
    public String orderPackingBoxId;

    /**
     * 商品的打包个数
     */
    public Integer orderPackingBoxNum;

    /**
     * All three fields are public as well as having accessors, so callers can read and write them
     * without the setters; the charge mode stays null until set.
     */
    public PackingBoxChargeModeEnum packingBoxChargeMode;


    public PackingBoxChargeModeEnum getPackingBoxChargeMode() {
        return packingBoxChargeMode;
    }

    public void setPackingBoxChargeMode(PackingBoxChargeModeEnum packingBoxChargeMode) {
        this.packingBoxChargeMode = packingBoxChargeMode;
    }

    /**
     * Returns null when no count was set, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getOrderPackingBoxNum() {
        return orderPackingBoxNum;
    }

    public void setOrderPackingBoxNum(Integer orderPackingBoxNum) {
        this.orderPackingBoxNum = orderPackingBoxNum;
    }



    public String getOrderPackingBoxId() {
        return orderPackingBoxId;
    }

    public void setOrderPackingBoxId(String orderPackingBoxId) {
        this.orderPackingBoxId = orderPackingBoxId;
    }
}
