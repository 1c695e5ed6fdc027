/*
 * Carries a printer test request: the printer, the device, the receipt's ticket type and a
 * ticketModel string, with Lombok generating the accessors and equality.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import lombok.Data;

@Data
public class PrinterTestModel {

    private KdsPrinterModel printer;

    private String deviceId;

    private TicketTypeEnum receiptType;

    private String ticketModel;

}
