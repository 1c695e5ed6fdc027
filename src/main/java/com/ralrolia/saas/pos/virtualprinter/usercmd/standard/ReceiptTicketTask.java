/*
 * Pairs a receipt ticket with its target printer device; Lombok supplies getters, chained setters
 * that return this, equality and both constructors, so a task can be built fluently.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain=true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptTicketTask
{
  private ReceiptTicket receiptTicket;
  private PrinterDevice printerDevice;
}
