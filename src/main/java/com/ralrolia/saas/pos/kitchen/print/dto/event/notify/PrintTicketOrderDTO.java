/*
 * Carries one order's ID and the list of dish entries to print for it.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import java.util.List;

import lombok.Data;

@Data
public class PrintTicketOrderDTO {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 要打印的订单详情集合
     */
    private List<PrintOrderItemIdDTO> dishList;
}
