/*
 * Looks up the kitchen station bound to the calling device and the stalls attached to it, and
 * converts both into a KitchenStationDTO. trans copies brand, shop and device ids from the request
 * into a KdsStationDeviceModel. doBusiness queries the station by device id alone, then queries
 * stalls by that station's id, and hands both results to StationTransform. No validation runs in
 * either hook, and the event and lock-key hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取当前设备配置的工作站信息
 */
@Component
public class CurrentDeviceStationProcessor extends AbstractProcessor<KdsStationDeviceModel, BaseRequest, KitchenStationDTO> {

    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
    }

    /**
     * Only the device id is read later by doBusiness; brand and shop ids travel on the model but
     * are not passed to the station query.
     */
    @Override
    protected KdsStationDeviceModel trans(BaseRequest request, ParamContext context) {
        KdsStationDeviceModel model = new KdsStationDeviceModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setDeviceId(request.getDeviceId());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStationDeviceModel deviceDTO, ParamContext context) {
    }

    @Override
    protected KitchenStationDTO doBusiness(KdsStationDeviceModel deviceDTO, ParamContext context) {
        // 通过设备查询出工作站
        KdsStationModel stationModel = kdsStationService.queryStationByDeviceId(deviceDTO.getDeviceId());

        // 通过工作站查出档口，没有工作站时不查询
        List stallList =
            ObjectUtil.isNotNull(stationModel) ? kdsStallService.queryStallByStationId(stationModel.getId()) : null;

        // When no station is bound to the device, stationModel and stallList are both null here,
        // so the transform receives two nulls and decides what DTO to build from them.
        return stationTransform.toKitchenStationDTO(stationModel, stallList);
    }

    @Override
    public List<EventMessage> event(KdsStationDeviceModel deviceDTO, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
