/*
 * Pairs a label ticket with the printer device it goes to; Lombok generates getters, setters that
 * return this for chaining, equals, hashCode, toString, and the empty and full constructors.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain=true)
@NoArgsConstructor
@AllArgsConstructor
public class LabelTicketTask
{
  private LabelTicket labelTicket;
  private PrinterDevice printerDevice;
}
