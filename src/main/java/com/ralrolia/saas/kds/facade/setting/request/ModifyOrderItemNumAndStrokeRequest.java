/*
 * Changes the quantity of one kitchen order item at a given station, building on the order fields
 * inherited from OprOrderRequest.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.facade.fulfill.request.OprOrderRequest;

import java.math.BigDecimal;

public class ModifyOrderItemNumAndStrokeRequest extends OprOrderRequest {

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
     * Leaves out super.toString(), so fields inherited from OprOrderRequest do not appear in the
     * output.
     */
    public String toString() {
        return "ModifyOrderItemNumAndStrokeRequest(kitchenOrderItemId=" + this.getKitchenOrderItemId() + ", itemNum=" + this.getItemNum() + ", stationId=" + this.getStationId() + ")";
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
