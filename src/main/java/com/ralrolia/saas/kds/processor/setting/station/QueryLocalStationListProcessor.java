/*
 * Builds the local list of kitchen and monitor stations for display. Stations of both types are
 * read from the local station service. The shop's station-device records are then grouped by
 * station id and attached to each station. Finally the stations are converted to StationDTOs and
 * ordered so kitchen stations come first. The BaseModel carries brand and shop from the request,
 * but only the shop id is used, to query devices.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.station.StationListDTO;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryLocalStationListProcessor extends AbstractProcessor<BaseModel,BaseRequest, StationListDTO> {

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private StationTransform stationTransform;

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        BaseModel model =new BaseModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected StationListDTO doBusiness(BaseModel model, ParamContext context) {
        // 查询本地厨房屏和出餐屏数据
        List<KdsStationModel> kdsStationModelList = kdsStationService.queryStationList(ListUtil.toList(StationTypeEnum.KITCHEN.getCode(),StationTypeEnum.MONITOR.getCode()));

        // 获取当前门店下所有的屏关联打印机信息
        if (CollectionUtil.isNotEmpty(kdsStationModelList)){
            // Devices are queried only when at least one station was found; with an empty or null
            // station list the device lookup is skipped entirely.
            List<KdsStationDeviceModel> kdsStationDeviceModelList =  kdsStationService.queryStationDeviceList(model.getShopId());
            Map<String,List<KdsStationDeviceModel>> stationIdDeviceMap = buildStationDeviceMapByStationId(kdsStationDeviceModelList);
            for (KdsStationModel stationModel : kdsStationModelList){
                // Both sides key on String.valueOf of the id, so a station matches a device when
                // their text forms are equal. A station with no devices gets null from get, not an
                // empty list.
                stationModel.setStationDeviceList(stationIdDeviceMap.get(String.valueOf(stationModel.getId())));
            }
        }

        // 组装list集合对象
        StationListDTO listDTO = new StationListDTO();
        // The conversion runs even when no stations were found, and sorting is skipped when the
        // converted list is empty.
        List<StationDTO> stationDTOList = stationTransform.toStationDTO(kdsStationModelList);
        if (CollectionUtil.isNotEmpty(stationDTOList)){
            // 按照stationType排序，厨房屏在前，出餐屏在后
            Collections.sort(stationDTOList, new StationKitchenFirstComparator());
        }
        listDTO.setStationList(stationDTOList);
        return listDTO;
    }

    /**
     * 按照 stationId 返回打印机列表
     */
    private Map<String, List<KdsStationDeviceModel>> buildStationDeviceMapByStationId(List<KdsStationDeviceModel> kdsStationDeviceModelList) {
        // An empty or null device list yields an empty map, so every station lookup in doBusiness
        // then returns null.
        if (CollectionUtil.isEmpty(kdsStationDeviceModelList)){
            return MapUtil.empty();
        }
        Map<String, List<KdsStationDeviceModel>> result = MapUtil.newHashMap();
        for (KdsStationDeviceModel deviceModel : kdsStationDeviceModelList) {
            // Groups devices by station id text and creates each list the first time that id is
            // seen; for example, devices d1, d2, d3 for stations 7, 9, 7 give {"7": [d1, d3], "9":
            // [d2]}, in input order.
            List<KdsStationDeviceModel> deviceList = result.get(String.valueOf(deviceModel.getStationId()));
            if (ObjectUtil.isNull(deviceList)){
                deviceList = ListUtil.list(false);
                result.put(String.valueOf(deviceModel.getStationId()),deviceList);
            }
            deviceList.add(deviceModel);
        }
        return result;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    /**
     * 厨显屏在前，出餐屏在后
     */
    private class StationKitchenFirstComparator implements Comparator<StationDTO> {
        /**
         * KITCHEN gets weight 1 and every other type gets 2, and the order depends on that weight
         * alone. Collections.sort is stable, so stations with the same weight keep the order they
         * had after the transform. Example: MONITOR, KITCHEN, MONITOR has weights 2, 1, 2 and
         * sorts to KITCHEN, MONITOR, MONITOR.
         */
        @Override
        public int compare(StationDTO a, StationDTO b) {
            // 因为他们只可能是KITCHEN/MONITOR类型
            Integer weightA =  StringUtil.equals(a.getStationType(), StationTypeEnum.KITCHEN.getCode()) ? 1 : 2;
            Integer weightB =  StringUtil.equals(b.getStationType(), StationTypeEnum.KITCHEN.getCode()) ? 1 : 2;
            return weightA.compareTo(weightB);
        }
    }
}
