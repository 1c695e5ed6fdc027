/*
 * One called item held as flat strings: brand, shop, order and item ids, the fulfil code, the SKU
 * name, and the fulfilment statuses of both the order and the item.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

@Data
public class CallItemSpeechModel {

    private String brandId;
    private String shopId;
    private String kitchenOrderId;
    private String orderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String orderFulfillStatus;
    private String orderItemFulfillStatus;
}
