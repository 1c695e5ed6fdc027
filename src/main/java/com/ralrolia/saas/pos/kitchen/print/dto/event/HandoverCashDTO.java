/*
 * Summarizes one payment mode for a handover report, with its amount, payment and refund counts,
 * and the cash detail rows beneath it.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated, so equals and toString are inherited.
 */
@Getter
@Setter
public class HandoverCashDTO extends BaseDTO {
    /**
     * 支付方式名称
     */
    private String payModeName;

    /**
     * 当前支付方式支付金额
     */
    private Long payInfoAmount;

    /**
     * 支付笔数
     */
    private Integer payInfoCount;

    /**
     * 退款笔数
     */
    private Integer returnPayInfoCount;

    /**
     * 现金支付明细
     */
    private List<HandoverCashPayDetailDTO> cashPayDetails;
}
