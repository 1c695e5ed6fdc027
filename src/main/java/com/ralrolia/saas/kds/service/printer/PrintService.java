/*
 * Print entry points for one ticket, a ticket list or a kpos batch, each reporting success as a
 * Boolean.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;

import java.util.List;

public interface PrintService {
    Boolean printTicket(KdsTicketModel ticketParam);

    Boolean printTicket(List<KdsTicketModel> ticketParam);

    Boolean kposPrintTicket(BatchPrintModel batchPrintModel);


}
