/*
 * Pairs an order item and batch with a fulfilment status string.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

@Data
public class ItemFulfillStatusDTO {

    private String orderItemId;

    private String batchId;

    private String itemFulfillStatus;

}
