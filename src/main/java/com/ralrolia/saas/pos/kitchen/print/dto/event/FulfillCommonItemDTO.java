/*
 * Adds to the message envelope a receipt type, a flag choosing parameterized printing, and the
 * ticket data.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = false keeps inherited fields out of equals and hashCode.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class FulfillCommonItemDTO extends BaseMessageDTO {

    /**
     * 小票类型
     */
    private String receiptType;

    /**
     * 是否要走参数化打印
     */
    private boolean customFlag;

    /**
     * 打印数据
     */
    private String ticketData;

}
