/*
 * Passes printer station settings to the cloud printer-station client, in the same way the monitor
 * station client handles monitor stations. Saving maps the model through StationTransform.
 * Deleting and listing build requests from brand and shop, add the station id for delete, and tag
 * them with the KDS origin. Each result is returned after CommonBizResultUtil.checkAndGet.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsPrinterStationServiceClientImpl implements KdsPrinterStationServiceClient {
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private StationTransform stationTransform;

    @Override
    public Boolean savePrinterStation(PrinterStationModel printerStationModel) {
        // StationTransform does the whole mapping; no field is set here.
        SavePrinterStationRequest printerStationRequest = stationTransform.toSavePrinterStationRequest(printerStationModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterStationClient().savePrinterStation(printerStationRequest));
    }

    @Override
    public Boolean deletePrinterStation(KdsStationModel stationModel) {
        // Uses the same DeleteStationRequest type as monitor stations; only the client it is sent
        // to differs.
        DeleteStationRequest deleteStationRequest = new DeleteStationRequest();
        deleteStationRequest.setBrandId(stationModel.getBrandId());
        deleteStationRequest.setShopId(stationModel.getShopId());
        // The model's id becomes the station id to delete, so it must belong to a saved printer
        // station.
        deleteStationRequest.setStationId(stationModel.getId());
        deleteStationRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterStationClient().deletePrinterStation(deleteStationRequest));
    }

    @Override
    public PrinterStationListDTO queryPrinterStationList(String brandId, String shopId) {
        // Only brand and shop scope the listing; no other filter is sent.
        QueryStationRequest queryStationRequest = new QueryStationRequest();
        queryStationRequest.setBrandId(brandId);
        queryStationRequest.setShopId(shopId);
        queryStationRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsPrinterStationClient().queryPrinterStationList(queryStationRequest));
    }
}
