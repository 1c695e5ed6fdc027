/*
 * Holds, for one order item, the price before and after a logged change.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

public class ModifyOrderItemPriceLogExt {
    private String orderItemId;
    /**
     * Both prices are nullable Long values set independently; nothing here computes their
     * difference or checks that they differ.
     */
    private Long changePrice;
    private Long beforeChangePrice;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Long getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(Long changePrice) {
        this.changePrice = changePrice;
    }

    public Long getBeforeChangePrice() {
        return beforeChangePrice;
    }

    public void setBeforeChangePrice(Long beforeChangePrice) {
        this.beforeChangePrice = beforeChangePrice;
    }

}
