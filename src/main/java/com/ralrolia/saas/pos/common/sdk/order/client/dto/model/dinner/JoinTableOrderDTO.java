/*
 * Groups a main order with the orders joined onto its table. It holds the main order's id, table
 * number, join time and lock-table info, plus a list of the joined orders' results.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok generates the accessors for every field, including the list field that is declared
 * without private.
 */
@Getter
@Setter
public class JoinTableOrderDTO {

    /**
     * 主订单桌台号
     */
    private String joinTableNo;
    /**
     * 主订单加桌时间
     */
    private String joinTableTime;
    /**
     * 主订单id
     */
    private String mainOrderId;

    /**
     * 锁桌信息
     */
    private OrderLockTableDTO mainOrderLockTableDTO;

    /**
     * 加桌的订单
     */
    List<JoinTableResultDTO> joinTableOrders;
}
