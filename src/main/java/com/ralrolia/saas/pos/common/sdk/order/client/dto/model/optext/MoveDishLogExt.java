/*
 * Records where an item moved from and to, each side given as an order id plus an order item id.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

public class MoveDishLogExt {
     /**
      * The origin pair and the new pair are set independently with no check, so an entry can hold
      * any combination, including the same order on both sides.
      */
     private String originOrderItemId;
     private String originOrderId;
     private String newOrderItemId;
     private String newOrderId;

    public String getOriginOrderItemId() {
        return originOrderItemId;
    }

    public void setOriginOrderItemId(String originOrderItemId) {
        this.originOrderItemId = originOrderItemId;
    }

    public String getOriginOrderId() {
        return originOrderId;
    }

    public void setOriginOrderId(String originOrderId) {
        this.originOrderId = originOrderId;
    }

    public String getNewOrderItemId() {
        return newOrderItemId;
    }

    public void setNewOrderItemId(String newOrderItemId) {
        this.newOrderItemId = newOrderItemId;
    }

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }

}
