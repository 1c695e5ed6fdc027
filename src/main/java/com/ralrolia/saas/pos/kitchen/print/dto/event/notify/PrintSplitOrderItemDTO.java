/*
 * One ticket in a split result, holding its id, name and order ids, the ticket items to print and
 * the per-order failures.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import java.util.List;

import lombok.Data;

@Data
public class PrintSplitOrderItemDTO {

    private String ticketId;

    private String ticketName;

    private List<String> orderIdList;

    private List<PrintSplitTicketItemDTO> ticketItemList;

    private List<PrintSplitItemFailDTO> itemFailList;

}
