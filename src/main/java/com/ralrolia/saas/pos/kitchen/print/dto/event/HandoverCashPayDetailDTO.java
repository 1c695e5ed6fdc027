/*
 * One cash payment detail row inside a handover summary; its boxed amount and counts are null
 * until set.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * Accessors only, no generated equals or toString.
 */
@Getter
@Setter
public class HandoverCashPayDetailDTO extends BaseDTO {

    /**
     * 支付方式名称
     */
    private String payInfoName;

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
}
