/*
 * Passes monitor station settings to the cloud monitor-station client fetched from
 * KdsCloudClientManager. Saving converts the model through StationTransform. Deleting and listing
 * build their requests by hand from brand and shop, plus the station id for delete, and tag them
 * with the KDS origin. Every method returns the remote result after
 * CommonBizResultUtil.checkAndGet.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsMonitorStationServiceClientImpl implements KdsMonitorStationServiceClient {
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private StationTransform stationTransform;

    @Override
    public Boolean saveMonitorStation(MonitorStationModel monitorStationModel) {
        // StationTransform does the whole field mapping; this method adds nothing to the request.
        SaveMonitorStationRequest monitorStationRequest = stationTransform.toSaveMonitorStationRequest(monitorStationModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsMonitorStationClient().saveMonitorStation(monitorStationRequest));
    }

    @Override
    public Boolean deleteMonitorStation(KdsStationModel stationModel) {
        DeleteStationRequest deleteStationRequest = new DeleteStationRequest();
        deleteStationRequest.setBrandId(stationModel.getBrandId());
        deleteStationRequest.setShopId(stationModel.getShopId());
        // The model's own id is sent as the station id, so it has to identify an existing monitor
        // station.
        deleteStationRequest.setStationId(stationModel.getId());
        deleteStationRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsMonitorStationClient().deleteMonitorStation(deleteStationRequest));
    }

    @Override
    public MonitorStationListDTO queryMonitorStationList(String brandId, String shopId) {
        // Lists monitor stations for one brand and shop; no station id or other filter is sent.
        QueryStationRequest queryStationRequest = new QueryStationRequest();
        queryStationRequest.setBrandId(brandId);
        queryStationRequest.setShopId(shopId);
        queryStationRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsMonitorStationClient().queryMonitorStationList(queryStationRequest));
    }
}
