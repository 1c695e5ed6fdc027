/*
 * Groups the ticket orders printed under one record number.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import java.util.List;

import lombok.Data;

@Data
public class PrintSplitTicketItemDTO {

    private String recordNo;

    private List<PrintTicketOrderDTO> printTicketOrderList;

}
