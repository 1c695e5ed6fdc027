/*
 * Refund message extending the base message with the order id, refund order id and a
 * kitchen-print-pushed flag.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RefundDTO extends BaseMessageDTO {
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 厨打信息已推送
     */
    private boolean kitchenFlag;

    /**
     * 退单订单号：退单必要属性
     */
    private  String refundOrderId;
}
