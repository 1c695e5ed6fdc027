/*
 * Contract for saving, listing and deleting monitor stations of a shop; listing is scoped by shop
 * and tenant ids, and delete takes the general KdsStationModel rather than the model used by save.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

public interface KdsMonitorStationServiceClient {

    public Boolean saveMonitorStation(MonitorStationModel addMonitorStationModel);

    public MonitorStationListDTO queryMonitorStationList(String shopId, String tenantId);

    public Boolean deleteMonitorStation(KdsStationModel monitorStationModel);

}
