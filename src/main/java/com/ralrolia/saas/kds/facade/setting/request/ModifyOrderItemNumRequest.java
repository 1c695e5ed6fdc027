/*
 * Changes the quantity of one kitchen order item at a station, on top of OprOrderRequest's order
 * fields. It has the same three fields as ModifyOrderItemNumAndStrokeRequest, but neither class
 * extends the other, so a change to one does not reach the other.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.facade.fulfill.request.OprOrderRequest;

import java.math.BigDecimal;

public class ModifyOrderItemNumRequest extends OprOrderRequest {

    /**
     * 改菜后的数量
     */
    private BigDecimal itemNum;
    /**
     * kds订单项id
     */
    private String kitchenOrderItemId;
    /**
     * 分单id
     */
    private Long stationId;

    /**
     * Stores the new quantity as given; no check for null, zero or negative values happens here.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Omits the inherited fields and prints only the item ID, the quantity and the station.
     */
    public String toString() {
        return "ModifyOrderItemNumRequest(kitchenOrderItemId=" + this.getKitchenOrderItemId() + ", itemNum=" + this.getItemNum() + ", stationId=" + this.getStationId() + ")";
    }

    public String getKitchenOrderItemId() {
        return this.kitchenOrderItemId;
    }

    public BigDecimal getItemNum() {
        return this.itemNum;
    }

    public Long getStationId() {
        return this.stationId;
    }
}
