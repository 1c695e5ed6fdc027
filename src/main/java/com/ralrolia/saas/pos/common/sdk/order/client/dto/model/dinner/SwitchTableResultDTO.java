/*
 * Records a table switch: the order id plus the table objects it moved from and to.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import lombok.Getter;
import lombok.Setter;

/**
 * All three fields are null until set.
 */
@Getter
@Setter
public class SwitchTableResultDTO {

    /**
     * 转台操作订单id
     */
    private String orderId;

    /**
     * 转出桌台信息
     */
    private OrderTableDTO from;

    /**
     * 转入桌台信息
     */
    private OrderTableDTO to;
}
