/*
 * Pairs an order ID with the list of its order items to print.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.util.List;

import lombok.Data;

@Data
public class PrintKdsOrderDTO {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单项目列表
     */
    private List<PrintKdsOrderItemDTO> orderItemList;

}
