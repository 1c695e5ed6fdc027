/*
 * Deposit attached to an order. Both fields are boxed, so an unset status or amount arrives as
 * null, not 0.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment;

import lombok.Data;

import java.io.Serializable;

/**
 * 订单押金
 */
@Data
public class OrderPrepaymentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 是否有效, 见PrepaymentStatusEnum
     */
    private Integer enable;

    /**
     * 押金金额(分)
     */
    private Long prepaymentFee;
}
