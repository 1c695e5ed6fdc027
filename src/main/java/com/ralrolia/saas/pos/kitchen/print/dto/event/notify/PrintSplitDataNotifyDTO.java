/*
 * Result of a print split, with a success flag, an error code and message, the receipt type, the
 * order ids and the per-ticket split items.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import java.util.List;

import lombok.Data;

@Data
public class PrintSplitDataNotifyDTO {

    private boolean success;

    private String errorCode;

    private String errorMsg;

    /**
     * 小票类型
     */
    private String receiptType;

    private List<String> orderIdList;

    private List<PrintSplitOrderItemDTO> printSplitOrderItemList;

}
