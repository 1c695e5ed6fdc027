/*
 * Chooses the direct-connection settings for a given printer.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.dto.PrinterDTO;

public interface IPrinterAdapter {

    /**
     * 获取打印机的直连配置
     */
    PrinterDirectConfig getDirectConfig(PrinterDTO printer);
}
