/*
 * Groups a list of per-item fulfilment statuses under one order ID.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.List;

@Data
public class OrderItemFulfillStatusDTO {

    private String orderId;

    private List<ItemFulfillStatusDTO> itemFulfillStatusList;

}
