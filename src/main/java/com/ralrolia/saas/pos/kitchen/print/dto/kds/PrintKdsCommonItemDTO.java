/*
 * Holds one kitchen receipt: its type, business number, table turn number and ticket content as
 * text.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import lombok.Data;

@Data
public class PrintKdsCommonItemDTO {

    /**
     * 厨打机类型
     */
    private String receiptType;

    /**
     * 业务单号
     */
    private String bizNo;

    /**
     * 翻台号
     */
    private String dinnerNumber;

    /**
     * 单据内容(单据信息)
     */
    private String ticketData;

}
