/*
 * Wraps kitchen station operations for the cloud station client. Each method builds a request from
 * brand, shop and station or device identifiers, fetches the station client from
 * KdsCloudClientManager, and passes the client's result through CommonBizResultUtil.checkAndGet.
 * Unbinding has a single-device form and a batch form; both share UnBindStationRequest and one
 * client method and differ only in the batch flag and device id. Station saves are mapped by
 * StationTransform, and no state is held beyond the two injected collaborators.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.client.setting.station.request.BindStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.UnBindStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Title: KPOS保存工位Service
 */
@Component
public class KdsStationServiceClientImpl implements KdsStationServiceClient {

    /**
     * Supplies the station client, which is looked up again on every call.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Maps KitchenStationModel onto SaveStationRequest for saveKitchenStation.
     */
    @Autowired
    private StationTransform stationTransform;

    @Override
    public DeviceListDTO queryDeviceList(String brandId, String shopId) {
        // A plain BaseRequest carrying brand, shop and the KDS origin value is all that listing
        // the shop's devices sends.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().queryDeviceList(request));
    }

    @Override
    public QueryStationListDTO queryStationList(String brandId, String shopId) {
        QueryStationRequest request = new QueryStationRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().queryStationList(request));
    }

    @Override
    public Boolean saveKitchenStation(KitchenStationModel kitchenStationModel) {
        // StationTransform sets every request field; this method adds nothing to the request.
        SaveStationRequest request = stationTransform.toSaveStationRequest(kitchenStationModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().saveKitchenStation(request));
    }

    @Override
    public Boolean deleteStationById(KdsStationModel stationModel) {
        // The station is named by the model's id and scoped by its brand and shop.
        DeleteStationRequest request = new DeleteStationRequest();
        request.setBrandId(stationModel.getBrandId());
        request.setShopId(stationModel.getShopId());
        request.setStationId(stationModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().deleteStationById(request));
    }

    @Override
    public StationDeviceDTO bindStation(KdsStationDeviceModel stationDeviceModel) {
        // Unlike the other write methods here, this one returns the StationDeviceDTO from the
        // cloud rather than a Boolean. The model's device id goes into the bind-device field.
        BindStationRequest request = new BindStationRequest();
        request.setBrandId(stationDeviceModel.getBrandId());
        request.setShopId(stationDeviceModel.getShopId());
        request.setStationId(stationDeviceModel.getStationId());
        request.setBindDeviceId(stationDeviceModel.getDeviceId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().bindStation(request));
    }

    @Override
    public Boolean unBindStation(KdsStationDeviceModel stationDeviceModel) {
        UnBindStationRequest request = new UnBindStationRequest();
        request.setBrandId(stationDeviceModel.getBrandId());
        request.setShopId(stationDeviceModel.getShopId());
        request.setStationId(stationDeviceModel.getStationId());
        request.setUnBindDeviceId(stationDeviceModel.getDeviceId());
        // A false batch flag marks this as a single-device unbind, with the device id naming the
        // device to detach from the station.
        request.setBatchUnbind(false);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().unBindStation(request));
    }

    @Override
    public Boolean batchUnBindStation(String brandId, String shopId, Long stationId) {
        // Sends the same request type and client call as unBindStation, but with the batch flag
        // set to true and no unbind device id, so only the station is named.
        UnBindStationRequest request = new UnBindStationRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setStationId(stationId);
        request.setBatchUnbind(true);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStationClient().unBindStation(request));
    }
}
