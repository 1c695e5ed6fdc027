/*
 * Storage hook for print payloads: saves batches of records and fetches one payload's bytes by id.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;

import java.util.List;

public interface IPrinterDataAdapter {

    byte[] fetchPrinterData(String printerDataId);

    void savePrinterData(List<PrinterDataDTO> printerData);
}
