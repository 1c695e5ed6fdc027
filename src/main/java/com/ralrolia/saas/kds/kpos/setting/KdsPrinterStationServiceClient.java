/*
 * Contract for saving, listing and deleting printer stations of a shop, parallel to the
 * monitor-station contract: listing is scoped by shop and tenant ids, and delete takes the general
 * KdsStationModel.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

public interface KdsPrinterStationServiceClient {

    public Boolean savePrinterStation(PrinterStationModel addPrinterStationModel);

    public PrinterStationListDTO queryPrinterStationList(String shopId, String tenantId);

    public Boolean deletePrinterStation(KdsStationModel printerStationModel);
}
