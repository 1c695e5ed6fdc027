/*
 * Declares the station operations run against the cloud service: saving and deleting kitchen
 * stations, listing stations and devices for a brand and shop, and binding or unbinding devices to
 * stations.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

public interface KdsStationServiceClient {

    Boolean saveKitchenStation(KitchenStationModel kitchenStationModel);

    Boolean deleteStationById(KdsStationModel kdsStationModel);

    QueryStationListDTO queryStationList(String brandId, String shopId);

    /**
     * Unbinds by station id within one brand and shop, whereas unBindStation takes a single
     * station-device model.
     */
    Boolean batchUnBindStation(String brandId, String shopId, Long stationId);

    StationDeviceDTO bindStation(KdsStationDeviceModel stationDeviceModel);

    Boolean unBindStation(KdsStationDeviceModel stationDeviceModel);

    DeviceListDTO queryDeviceList(String brandId, String shopId);
}
