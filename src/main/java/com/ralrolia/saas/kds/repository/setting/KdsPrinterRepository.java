/*
 * Declares storage for printer settings: an id listing, removal of all, invalid or given rows,
 * batch insert, and lookups by one id, several ids or all.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

public interface KdsPrinterRepository {

    List<String> queryPrinterIdList();

    void deleteAll();

    void deleteInvalid();

    void delete(List<KdsPrinterModel> printers);

    void batchSyncData(List<KdsPrinterModel> printers);

    /**
     * The implementation parses printerId with Long.valueOf, so a non-numeric id throws before any
     * query runs.
     */
    KdsPrinterModel getPrinterById(String printerId);

    List<KdsPrinterModel> getAllPrinter();

    List<KdsPrinterModel> getPrintersById(List<String> printerIds);
}
