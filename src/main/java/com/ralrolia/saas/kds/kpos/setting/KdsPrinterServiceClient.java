/*
 * Contract for a shop's KDS printers: list, save and delete printers, plus initializing and
 * switching the print channel, both returning a PrintChannelDTO. fullFetch is an Integer, so the
 * type allows null there.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

public interface KdsPrinterServiceClient {

    QueryPrinterListDTO queryPrinterList(String shopId, String tenantId, Integer fullFetch);

    Boolean savePrinter(KdsPrinterModel printer);

    Boolean deletePrinter(KdsPrinterModel printer);

    PrintChannelDTO initPrintChannel(String shopId, String tenantId);

    PrintChannelDTO switchPrintChannel(String shopId, String tenantId, String PrintChannel);

}
