/*
 * Keeps print payloads in a concurrent map keyed by task id, so each saved payload can be fetched
 * once.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;

public class CachePrinterData implements IPrinterDataAdapter {

    Map<String, byte[]> cacheDataMap = new ConcurrentHashMap<>();

    @Override
    public byte[] fetchPrinterData(String printerDataId) {
        // remove, not get: a repeated or unknown id returns null.
        return cacheDataMap.remove(printerDataId);
    }

    @Override
    public void savePrinterData(List<PrinterDataDTO> printerData) {
        if (CollectionUtil.isEmpty(printerData)) {
            return;
        }
        for (PrinterDataDTO d: printerData) {
            // A repeated task id overwrites the earlier bytes, and a null key or value makes the
            // map throw.
            cacheDataMap.put(d.getTaskId(), d.getPrinterData());
        }
    }
}
