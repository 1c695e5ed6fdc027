/*
 * Caches workstations of the kitchen, monitor and print types, along with three lookup views that
 * point back to them, all under KDS_STATION. put writes the station by id and adds its id to a
 * hash for its station type when the station flag is Y, or deletes both otherwise. It then updates
 * the device-to-station and stall-to-station-set views from the station's own device and stall
 * lists. Readers turn the views into station ids and then into stations through get, and loading
 * builds full station models from several repository queries before putting them.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsStationCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.transform.station.StationTransform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工作站缓存
 *
 */
@Service
public class KdsStationCacheServiceImpl extends BaseCacheService implements KdsStationCacheService {

    /**
     * Four views share the KDS_STATION prefix: the station by id, a per-type hash of station ids,
     * device id to station id, and stall id (keyed STALL_KEY_PREFIX + id) to a set of station ids.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    private static final String STALL_KEY_PREFIX = "STALL-";

    /**
     * All four integration fields name the same bean and differ only in value type; their keys are
     * kept apart by the type hash, the raw device ids and the STALL- prefix.
     */
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsStationModel> kdsStationCache;
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<Long> kdsTypeStationCache;
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<Long> kdsDeviceStationCache;
    @Resource(name = "KdsStationCacheIntegrationImpl")
    private KdsSettingCacheIntegration<Set<Long>> kdsStallStationCache;

    @Autowired
    private KdsStationRepository stationRepository;
    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void doLoad() throws ActuatorException {
        List<KdsStationModel> stationModelList = stationRepository.queryStationList(
                ListUtil.toList(StationTypeEnum.KITCHEN.getCode(),
                        StationTypeEnum.MONITOR.getCode(),
                        StationTypeEnum.PRINT.getCode()));
        List<KdsKitchenStationModel> kitchenStationModels = stationRepository.queryAllKitchenStations();
        List<KdsPrinterStationModel> printerStationModels = stationRepository.queryAllPrinterStations();
        List<KdsMonitorStationModel> monitorStationModels = stationRepository.queryAllMonitorStations();
        // Device links are queried only for the shop id held by LocalServerSpringHolder, while the
        // other queries take no shop filter.
        List<KdsStationDeviceModel> stationDeviceModels = stationRepository.queryStationDeviceList(
                LocalServerSpringHolder.get().getShopId());
        List<KdsStationStallModel> stationStallModels = stationRepository.queryAllStationStalls();

        // The transform combines the base rows with type-specific details, device links and stall
        // links, and put depends on the device and stall lists it sets on each station.
        List<KdsStationModel> kdsStationModels = stationTransform.buildCompleteStationModels(stationModelList,
                kitchenStationModels, monitorStationModels, printerStationModels,
                stationDeviceModels, stationStallModels);
        put(kdsStationModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_STATION_CACHE;
    }

    @Override
    public void put(KdsStationModel station) {
        // 设置工作站信息
        if(StringUtil.equals(station.getStatusFlag(), YesOrNoEnum.Y.getCode())){
            kdsStationCache.simplePut(CachePrefixEnum.KDS_STATION, String.valueOf(station.getId()), station);
            // The type hash stores the station id both as the field (text) and as the value
            // (Long); for example, station 8 becomes field "8" with value 8 in its type's hash,
            // and getByType reads only the values.
            kdsTypeStationCache.simpleHset(CachePrefixEnum.KDS_STATION,
                    station.getStationType(), String.valueOf(station.getId()), station.getId());
        }else{
            kdsStationCache.simpleDel(CachePrefixEnum.KDS_STATION, String.valueOf(station.getId()));
            kdsTypeStationCache.simpleHdel(CachePrefixEnum.KDS_STATION,
                    station.getStationType(), String.valueOf(station.getId()));
        }


        // 设置设备->工作站关系信息
        putByDeviceId(station);

        // 设置出餐工位->工作站关系信息
        putByStallId(station);
    }

    /**
     * Each device link follows only its own flag: Y maps the device id to this station, and
     * anything else deletes the device key. The station's flag is not consulted, so an inactive
     * station keeps the mappings from its active device links.
     */
    private void putByDeviceId(KdsStationModel station) {
        if(CollectionUtil.isEmpty(station.getStationDeviceList())){
            return;
        }
        for(KdsStationDeviceModel deviceModel : station.getStationDeviceList()){
            if(StringUtil.equals(deviceModel.getStatusFlag(), YesOrNoEnum.Y.getCode())){
                kdsDeviceStationCache.simplePut(CachePrefixEnum.KDS_STATION, deviceModel.getDeviceId(), station.getId());
            }else{
                kdsDeviceStationCache.simpleDel(CachePrefixEnum.KDS_STATION, deviceModel.getDeviceId());
            }
        }
    }

    /**
     * Each stall's set is read, changed and written back; synchronized makes callers on this
     * service instance take turns, so two stations updating the same stall do not overwrite each
     * other's changes.
     */
    private synchronized void putByStallId(KdsStationModel station) {
        if(CollectionUtil.isEmpty(station.getStationStallList())){
            return;
        }
        boolean stationValid = StringUtil.equals(station.getStatusFlag(), YesOrNoEnum.Y.getCode());
        for(KdsStationStallModel stationStall : station.getStationStallList()){
            Set<Long> stationSet = kdsStallStationCache.simpleGet(CachePrefixEnum.KDS_STATION,
                    STALL_KEY_PREFIX + stationStall.getStallId(),
                    new TypeReference<Set<Long>>() {});
            if(ObjectUtil.isNull(stationSet)){
                stationSet = new HashSet<>();
            }
            // A station stays in a stall's set only when both the link and the station are flagged
            // Y, and otherwise it is removed; for example, stall 7 holding {1, 2} becomes {1} when
            // station 2 is disabled.
            if(StringUtil.equals(stationStall.getStatusFlag(), YesOrNoEnum.Y.getCode()) && stationValid){
                stationSet.add(station.getId());
                kdsStallStationCache.simplePut(CachePrefixEnum.KDS_STATION,
                        STALL_KEY_PREFIX + stationStall.getStallId(), stationSet);
            }else{
                stationSet.remove(station.getId());
                // An emptied set is deleted instead of stored, so a stall with no stations has no
                // key and getStallStationIds returns a new empty set for it.
                if(CollectionUtil.isNotEmpty(stationSet)){
                    kdsStallStationCache.simplePut(CachePrefixEnum.KDS_STATION,
                            STALL_KEY_PREFIX + stationStall.getStallId(), stationSet);
                }else{
                    kdsStallStationCache.simpleDel(CachePrefixEnum.KDS_STATION,
                            STALL_KEY_PREFIX + stationStall.getStallId());
                }
            }
        }
    }

    @Override
    public Set<Long> getStallsStationIds(List<Long> stallIds) {
        // The result is a union over the stalls, so a station serving several of them appears
        // once, and an empty list gives an empty set.
        Set<Long> stationIds = new HashSet<>();
        if(CollectionUtil.isEmpty(stallIds)){
            return stationIds;
        }
        for(Long stallId : stallIds){
            stationIds.addAll(getStallStationIds(stallId));
        }
        return stationIds;
    }

    @Override
    public Set<Long> getStallStationIds(Long stallId) {
        // The set is read without the isTurnOffCache check that the station readers use, and a
        // missing key becomes an empty set.
        Set<Long> stationIds = kdsStallStationCache.simpleGet(CachePrefixEnum.KDS_STATION, STALL_KEY_PREFIX + stallId,
                new TypeReference<Set<Long>>(){});
        return stationIds == null ? new HashSet<>():stationIds;
    }

    @Override
    public void put(List<KdsStationModel> stations) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_STATION.getDesc(),
                CollectionUtil.size(stations));

        if (CollectionUtil.isEmpty(stations)) {
            return;
        }
        for (KdsStationModel stallStation : stations) {
            put(stallStation);
        }
    }

    private KdsStationModel getStation(Long id) {
        return kdsStationCache.simpleGetC(CachePrefixEnum.KDS_STATION, String.valueOf(id),
                KdsStationModel.class);
    }

    @Override
    public KdsStationModel get(Long id) {
        if (isTurnOffCache()) {
            return null;
        }

        // 保护返回缓存，避免cache实时刷新
        KdsStationModel cacheStall = getStation(id);
        // The station is returned as a JSON copy, so callers such as cleanStationCache can change
        // it without altering the cached instance.
        return JsonUtil.parseObject(JsonUtil.toJSONString(cacheStall), KdsStationModel.class);
    }

    @Override
    public List<KdsStationModel> get(List<Long> ids) {
        if (CollectionUtil.isEmpty(ids) || isTurnOffCache()) {
            return ListUtil.empty();
        }

        // Missing ids are skipped, and unlike get(Long) the stations are returned as read, without
        // a JSON copy.
        List<KdsStationModel> cacheStations = ListUtil.list(false);
        for (Long id : ids) {
            KdsStationModel cacheStation = getStation(id);
            if (ObjectUtil.isNotNull(cacheStation)) {
                cacheStations.add(cacheStation);
            }
        }
        return cacheStations;
    }

    @Override
    public KdsStationModel getByDeviceId(String deviceId) {
        if(isTurnOffCache()){
            return null;
        }
        // The lookup takes two steps, device id to station id and then station id through get, so
        // the result is a copy and is null when either step misses.
        Long stationId = kdsDeviceStationCache.simpleGetC(CachePrefixEnum.KDS_STATION, deviceId, Long.class);
        if(ObjectUtil.isNotNull(stationId)){
            return get(stationId);
        }
        return null;
    }

    @Override
    public List<KdsStationModel> getByType(String type) {
        if(isTurnOffCache()){
            return ListUtil.empty();
        }
        // The map values are station ids; each is resolved through get, and ids whose station
        // entry is gone are skipped.
        Map<String, Long> stationId = kdsTypeStationCache.simpleHgetAll(CachePrefixEnum.KDS_STATION, type, Long.class);
        if(ObjectUtil.isEmpty(stationId)){
            return ListUtil.empty();
        }

        List<KdsStationModel> kdsStationModels = ListUtil.list(false);
        for(Long id : stationId.values()){
            KdsStationModel cacheModel = get(id);
            if(ObjectUtil.isNull(cacheModel)){
                continue;
            }
            kdsStationModels.add(cacheModel);
        }
        return kdsStationModels;
    }

    @Override
    public List<KdsStationModel> getByTypes(List<String> types) {
        if(CollectionUtil.isEmpty(types) || isTurnOffCache()){
            return ListUtil.empty();
        }

        // Results are joined in the order of types, and a type with no stations adds nothing.
        List<KdsStationModel> stationModelList = ListUtil.list(false);
        for(String type : types){
            List<KdsStationModel> temp = getByType(type);
            if(CollectionUtil.isEmpty(temp)){
                continue;
            }
            stationModelList.addAll(temp);
        }
        return stationModelList;
    }

    @Override
    public void cleanStationCache() {
        List<KdsStationModel> stationModelList = getByTypes(ListUtil.toList(
                StationTypeEnum.KITCHEN.getCode(),
                StationTypeEnum.PRINT.getCode(),
                StationTypeEnum.MONITOR.getCode()
        ));
        if(CollectionUtil.isEmpty(stationModelList)){
            return;
        }
        for(KdsStationModel stationModel : stationModelList){
            // Flipping each copy to N sends put down its delete branch, which removes the station
            // entry, its type field and its place in every linked stall set, while device mappings
            // still follow each device link's own flag.
            stationModel.setStatusFlag(YesOrNoEnum.N.getCode());
            put(stationModel);
        }
    }

}
