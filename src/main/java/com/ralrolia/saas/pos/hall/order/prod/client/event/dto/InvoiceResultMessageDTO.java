/*
 * Holds an invoice result message with a uuid, a status code and the order it concerns. Lombok
 * generates the getters, setters and toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
@Getter
public class InvoiceResultMessageDTO {

    /**
     * uuid
     */
    private String uuid;

    /**
     * 结果状态
     */
    private Integer status;

    /**
     * 订单号 - 废弃
     */
    @Deprecated
    private String orderNo;

    /**
     * 云端订单号
     */
    private String cloudOrderNo;

}
