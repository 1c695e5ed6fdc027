/*
 * Contract turning a printer model plus a typed ticket model into output bytes.
 */
package com.ralrolia.saas.kds.printer.template;

import com.ralrolia.saas.kds.printer.model.PrinterModel;

public interface ITicketTemplateParser<T> {
    byte[] parser(PrinterModel printerModel, T baseTicketModel);
}
