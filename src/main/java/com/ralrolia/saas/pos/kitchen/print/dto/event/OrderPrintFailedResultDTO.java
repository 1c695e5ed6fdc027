/*
 * Batches failed order print records together with the time the batch was sent.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class OrderPrintFailedResultDTO {
    private List<OrderPrintFailedDTO> orderPrintFailedList;
    private Date sendDate;
}
