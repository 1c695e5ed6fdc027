/*
 * Holds handover write-off totals: a count, a return count, a total fee and an item list.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.List;

@Data
public class HandoverWriteOffDetailDTO extends BaseMessageDTO {

    /**
     * 核销
     */
    private Integer writeOffInfoCount;
    private Integer writeOffReturnCount;
    private Long writeOffInfoTotalFee;
    private List<HandoverItemDTO> writeOffItemList;

}
