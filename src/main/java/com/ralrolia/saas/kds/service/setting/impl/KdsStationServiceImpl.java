/*
 * Serves kitchen-display station settings: station models with their devices, stalls and printer
 * bindings, read from a station cache with the repository as fallback. Most reads take the cached
 * result when it is non-empty and query the repository only when the cache gives nothing. Writes
 * go to the repository and also patch the cached station, so both sources describe the same
 * bindings. Device binding, bulk sync and printer routing for order items all pass through this
 * class. Bulk sync runs its repository steps in one transaction callback, then refills the cache.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.cache.settings.KdsStationCacheService;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.helper.PrinterHelper;
import com.ralrolia.saas.kds.helper.StationHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no state of its own beyond the injected collaborators; the station cache is the shared
 * state that every write method here keeps in step with the repository.
 */
@Service
public class KdsStationServiceImpl implements KdsStationService {

    /**
     * Supplies the transaction template that batchSyncData runs its steps in.
     */
    @Autowired
    private BasicDaoFactory basicDaoFactory;

    /**
     * Resolves the printer ids found on printer-station rows into printer models.
     */
    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Autowired
    private KdsStationRepository kdsStationRepository;

    /**
     * Station cache, looked up by id, ids, type, types, device id and stall; most reads try it
     * before the repository.
     */
    @Autowired
    private KdsStationCacheService stationCacheService;

    /**
     * Used only by batchSyncData, to drop worker-stall links for the stations being synced.
     */
    @Autowired
    private WorkerStallService workerStallService;

    /**
     * Goes straight to the repository with no cache lookup.
     */
    @Override
    public List<Long> queryExistStationId(List<Long> stationIdList) {
        return kdsStationRepository.queryExistStationId(stationIdList);
    }

    @Override
    public List<KdsStationModel> queryStationList(List<String> stationTypeList) {
        // An empty type list returns an empty list without touching the cache or the repository.
        if (CollectionUtil.isEmpty(stationTypeList)) {
            return ListUtil.empty();
        }
        List<KdsStationModel> stationModelList = stationCacheService.getByTypes(stationTypeList);
        // A non-empty cached result is returned as it stands, even if it covers only some of the
        // requested types; the repository is asked only when the cache gives nothing.
        return CollectionUtil.isEmpty(stationModelList) ?
                kdsStationRepository.queryStationList(stationTypeList) : stationModelList;
    }

    @Override
    public List<KdsStationDeviceModel> queryStationDeviceList(String merchantId) {
        return kdsStationRepository.queryStationDeviceList(merchantId);
    }

    @Override
    public List<KdsStationDeviceModel> queryBindDeviceByStationId(String deviceId, Long stationId) {
        // The deviceId argument is used only on the repository fallback; a cached station answers
        // with its whole device list.
        KdsStationModel cacheStation = stationCacheService.get(stationId);
        List<KdsStationDeviceModel> deviceList = ObjectUtil.isNotNull(cacheStation) ? cacheStation.getStationDeviceList() : null;
        // Cached entries that unBindStationDevice flagged N stay in that list, so a cache hit
        // returns them too.
        return ObjectUtil.isEmpty(deviceList) ? kdsStationRepository.queryBindDeviceByStationId(deviceId, stationId) : deviceList;
    }

    @Override
    public void bindStationDevice(KdsStationDeviceModel deviceModel) {
        // Upsert keyed on the record id: an existing row for that id is updated, otherwise a new
        // row is saved.
        KdsStationDeviceModel model = kdsStationRepository.getStationDeviceModelById(deviceModel.getId());
        if (ObjectUtil.isNull(model)) {
            kdsStationRepository.saveStationDevice(deviceModel);
        } else {
            kdsStationRepository.updateStationDevice(deviceModel);
        }
        KdsStationModel stationModel = stationCacheService.get(deviceModel.getStationId());
        if (ObjectUtil.isNotNull(stationModel)) {
            List<KdsStationDeviceModel> deviceList = stationModel.getStationDeviceList();
            if (ObjectUtil.isNull(deviceList)) {
                // A cached station with no device list gets a new list, so the bound device has
                // somewhere to go.
                deviceList = ListUtil.list(false);
                stationModel.setStationDeviceList(deviceList);
            }
            // Any cached entry with the same device id is replaced by the bound device.
            // The cache changes only when this station is already cached.
            deviceList.removeIf(d -> StringUtil.equals(d.getDeviceId(), deviceModel.getDeviceId()));
            deviceList.add(deviceModel);
            // Writes the changed station model back to the cache.
            stationCacheService.put(stationModel);
        }
    }

    @Override
    public void unBindStationDevice(KdsStationDeviceModel deviceModel) {
        // The cached device is flagged N rather than removed, and only the first entry with a
        // matching device id is changed.
        KdsStationModel cacheStation = stationCacheService.get(deviceModel.getStationId());
        if (ObjectUtil.isNotNull(cacheStation)) {
            List<KdsStationDeviceModel> deviceList = cacheStation.getStationDeviceList();
            if (ObjectUtil.isNotEmpty(deviceList)) {
                for (KdsStationDeviceModel m : deviceList) {
                    if (StringUtil.equals(m.getDeviceId(), deviceModel.getDeviceId())) {
                        m.setStatusFlag(YesOrNoEnum.N.getCode());
                        break;
                    }
                }
            }
            // The station is written back even when no device matched or its list was empty.
            stationCacheService.put(cacheStation);
        }
        // The repository row is deleted whether or not the station was cached.
        kdsStationRepository.deleteStationDevice(deviceModel.getStationId(), deviceModel.getDeviceId());
    }

    @Override
    public void batchUnBindStationDevice(Long stationId) {
        // Every cached device of the station is flagged N, then all of its device rows are deleted
        // by station id alone.
        KdsStationModel cacheStation = stationCacheService.get(stationId);
        if (ObjectUtil.isNotNull(cacheStation)) {
            List<KdsStationDeviceModel> deviceList = cacheStation.getStationDeviceList();
            if (ObjectUtil.isNotEmpty(deviceList)) {
                for(KdsStationDeviceModel m : deviceList) {
                    m.setStatusFlag(YesOrNoEnum.N.getCode());
                }
            }
            stationCacheService.put(cacheStation);
        }
        kdsStationRepository.deleteStationDevice(stationId);
    }

    @Override
    public KdsStationModel queryStationByDeviceId(String deviceId) {
        // On a cache miss the repository model is enriched with detail for its type; the enriched
        // model is not put into the cache, so each miss repeats these queries.
        KdsStationModel model = stationCacheService.getByDeviceId(deviceId);
        if (ObjectUtil.isNull(model)) {
            model = kdsStationRepository.queryStationByDeviceId(deviceId);
            if (ObjectUtil.isNull(model)) {
                // Returns null when neither the cache nor the repository knows the device.
                return model;
            }
            // Kitchen stations get kitchen detail and monitor stations get monitor detail; any
            // other type comes back without either.
            if (StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), model.getStationType())) {
                model.setKitchenStation(kdsStationRepository.queryKitchenStationByStationId(model.getId()));
            } else if (StringUtil.equals(StationTypeEnum.MONITOR.getCode(), model.getStationType())){
                model.setMonitorStation(kdsStationRepository.queryMonitorStationByStationId(model.getId()));
            }
        }
        return model;
    }

    @Override
    public KdsStationModel queryStationById(Long stationId) {
        // Works like queryStationByDeviceId, but looks up by station id and gives monitor stations
        // their stall list as well.
        KdsStationModel model = stationCacheService.get(stationId);
        if (ObjectUtil.isNull(model)) {
            model = kdsStationRepository.queryStationById(stationId);
            if (ObjectUtil.isNull(model)) {
                return model;
            }
            if (StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), model.getStationType())) {
                model.setKitchenStation(kdsStationRepository.queryKitchenStationByStationId(model.getId()));
            } else if (StringUtil.equals(StationTypeEnum.MONITOR.getCode(), model.getStationType())){
                model.setMonitorStation(kdsStationRepository.queryMonitorStationByStationId(model.getId()));
                model.setStationStallList(kdsStationRepository.queryStationStallList(model.getId()));
            }
        }
        return model;
    }

    @Override
    public void deleteAll() {
        // The repository is cleared first, then the whole station cache.
        kdsStationRepository.deleteAll();
        stationCacheService.cleanStationCache();
    }

    @Override
    public void batchSyncData(final List<KdsStationModel> kdsStationModelList) {
        // All steps run inside one transaction callback: rows for the incoming stations are
        // deleted and saved again, invalid rows are purged, worker-stall links for these stations
        // are dropped, and the cache is filled last.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // 删除无效数据
                kdsStationRepository.delete(kdsStationModelList);
                // 保存数据
                kdsStationRepository.batchSyncData(kdsStationModelList);
                // 删除无效数据
                kdsStationRepository.deleteInvalid();
                workerStallService.deleteWorkerStallByStationList(kdsStationModelList);
                // The cache is updated only after every repository call in the callback has
                // returned.
                stationCacheService.put(kdsStationModelList);
                return true;
            }
        });
    }

    @Override
    public List<String> queryDeviceIdList(List<Long> stationIdList) {
        // Partial cache hits are returned as they are: if only some stations are cached, devices
        // of the uncached ones are left out, because the repository is asked only when no cached
        // device is found.
        List<KdsStationModel> modelList = stationCacheService.get(stationIdList);
        List<String> deviceList = StationHelper.getDeviceIds(modelList);
        return CollectionUtil.isEmpty(deviceList) ? kdsStationRepository.queryDeviceIdList(stationIdList) : deviceList;
    }

    @Override
    public Map<String, List<PrinterStationModel>> queryPrinterStation(List<? extends OrderItemModel> orderItemModels, TicketTypeEnum ticketType) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return Maps.newHashMap();
        }
        // Only printer-station rows for the given ticket type count; none means an empty map.
        List<PrinterStationModel> printerStationModels = kdsStationRepository.queryPrinterStationByTicketType(ticketType);
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return Maps.newHashMap();
        }
        List<KdsPrinterModel> kdsPrinterModels = kdsPrinterService.getPrinterByIds(StationHelper.getPrinterIds(printerStationModels));
        Map<String, KdsPrinterModel> printerMap = PrinterHelper.getPrinterMapById(kdsPrinterModels);
        Map<String, List<PrinterStationModel>> result = Maps.newHashMap();
        // 菜品SPU
        Set<String> masterSpuIdSet = new HashSet<>();
        Set<String> categorySet = new HashSet<>();
        // Spu ids are collected for every item; category ids only when they are not blank, so
        // items without a category add no category rules.
        for (OrderItemModel o : orderItemModels) {
            masterSpuIdSet.add(o.getSpuId());
            if (StringUtil.isNotBlank(o.getCategoryId())) {
                categorySet.add(o.getCategoryId());
            }
        }
        // 查询"按菜品"和"按分类"打印的规则
        List<KdsStationDishModel> dishList = kdsStationRepository.queryPrinterStationDishes(ListUtil.toList(masterSpuIdSet));
        // This rule list is fetched with no item filter, so its rows are added whatever the order
        // contains.
        List<KdsStationDishModel> netList = kdsStationRepository.queryPrinterStationNetDishes();
        // Holds only printer stations whose printer was resolved, keyed by station id as a string;
        // rules that point at any other station are skipped when the lists are built.
        Map<String, PrinterStationModel> printerStationMap = buildPrinterStationMap(printerStationModels, printerMap);
        if (CollectionUtil.isNotEmpty(categorySet)) {
            // 按分类优先级低, 先加入
            List<KdsStationDishModel> categoryList = kdsStationRepository.queryPrinterStationDishes(ListUtil.toList(categorySet));
            // Category rules go in first, then dish rules, then the unfiltered list, each
            // appending to the same key's list. Example: if a category rule for station 1 and a
            // dish rule for station 2 share a key, that key's list is [station 1, station 2] in
            // that order.
            buildPrintStationListMap(result, printerStationMap, categoryList);
        }
        buildPrintStationListMap(result, printerStationMap, dishList);
        buildPrintStationListMap(result, printerStationMap, netList);
        return result;
    }

    @Override
    public List<PrinterStationModel> queryPrinterStationByType(TicketTypeEnum ticketType) {
        // Unlike queryPrinterStation, rows whose printer is not found stay in the result, just
        // without a printer model attached.
        List<PrinterStationModel> printerStationModels = kdsStationRepository.queryPrinterStationByTicketType(ticketType);
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return new ArrayList<>();
        }
        List<KdsPrinterModel> kdsPrinterModels = kdsPrinterService.getPrinterByIds(StationHelper.getPrinterIds(printerStationModels));

        fillPrinterStation(printerStationModels, PrinterHelper.getPrinterMapById(kdsPrinterModels));
        return printerStationModels;
    }

    @Override
    public Map<String, List<String>> queryMonitorStationIdMapByStallId(List<Long> stallIdList) {
        // Groups monitor station ids by stall id, both as strings; a stall with several rows
        // collects every station id in row order, duplicates included.
        List<KdsStationStallModel> stationStallModelList = kdsStationRepository.queryMonitorStationIdMapByStallId(stallIdList);
        if (CollectionUtil.isEmpty(stationStallModelList)) {
            return MapUtil.empty();
        }
        Map<String, List<String>> result = MapUtil.newHashMap();
        List<String> monitorStationIdList;
        for (KdsStationStallModel m : stationStallModelList) {
            monitorStationIdList = result.get(String.valueOf(m.getStallId()));
            if (ObjectUtil.isNull(monitorStationIdList)) {
                monitorStationIdList = ListUtil.list(false);
                result.put(String.valueOf(m.getStallId()), monitorStationIdList);
            }
            monitorStationIdList.add(String.valueOf(m.getStationId()));
        }
        return result;
    }

    @Override
    public Map<String, List<String>> queryStationByStallIdWithType(List<Long> stallIdList, String stationType) {
        // Same grouping as queryMonitorStationIdMapByStallId, but the station type is passed to
        // the repository instead of being fixed.
        List<KdsStationStallModel> stationStallList = kdsStationRepository.queryStationByStallIdWithType(stallIdList, stationType);
        if (CollectionUtil.isEmpty(stationStallList)) {
            return MapUtil.empty();
        }
        Map<String, List<String>> result = MapUtil.newHashMap();
        List<String> stationIdList;
        for (KdsStationStallModel m : stationStallList) {
            String key = String.valueOf(m.getStallId());
            stationIdList = result.get(key);
            if (ObjectUtil.isNull(stationIdList)) {
                stationIdList = ListUtil.list(false);
                result.put(key, stationIdList);
            }
            stationIdList.add(String.valueOf(m.getStationId()));
        }
        return result;
    }

    /**
     * Appends one printer station per rule row under that row's spu id, so the same
     * PrinterStationModel instance can appear under many keys, or twice under one key.
     */
    private void buildPrintStationListMap(Map<String, List<PrinterStationModel>> result, Map<String, PrinterStationModel> printerStationMap, List<KdsStationDishModel> spuList) {
        if (CollectionUtil.isEmpty(spuList)) {
            return;
        }
        PrinterStationModel printerStationModel;
        List<PrinterStationModel> printerStationModelList;
        for (KdsStationDishModel o : spuList) {
            printerStationModel = printerStationMap.get(String.valueOf(o.getStationId()));
            if (ObjectUtil.isNull(printerStationModel)) {
                continue;
            }
            printerStationModelList = result.get(o.getSpuId());
            // The first rule row for a key creates its list.
            if (printerStationModelList == null) {
                printerStationModelList = ListUtil.list(false);
                result.put(o.getSpuId(), printerStationModelList);
            }
            printerStationModelList.add(printerStationModel);
        }
    }

    /**
     * Attaches printer models to the rows in place; rows with no matching printer are left
     * unchanged.
     */
    private void fillPrinterStation(List<PrinterStationModel> printerStations, Map<String, KdsPrinterModel> printerMap) {
        KdsPrinterModel printerModel;
        for (PrinterStationModel m : printerStations) {
            printerModel = printerMap.get(m.getPrinterId());
            if (ObjectUtil.isNull(printerModel)) {
                continue;
            }
            m.setPrinterModel(printerModel);
        }
    }

    /**
     * Also sets printer models on the input rows in place. If two rows share a station id, the
     * later one replaces the earlier in the map.
     */
    private Map<String, PrinterStationModel> buildPrinterStationMap(List<PrinterStationModel> printerStations, Map<String, KdsPrinterModel> printerMap) {
        Map<String, PrinterStationModel> result = new HashMap<>();
        KdsPrinterModel printerModel;
        for (PrinterStationModel m : printerStations) {
            printerModel = printerMap.get(m.getPrinterId());
            if (ObjectUtil.isNull(printerModel)) {
                continue;
            }
            m.setPrinterModel(printerModel);
            result.put(String.valueOf(m.getStationId()), m);
        }
        return result;
    }

    @Override
    public List<String> queryNotifyDeviceIdList(List<Long> stationIdList) {
        // Devices of the given stations come from the cache, with the repository used only when no
        // cached device is found.
        List<KdsStationModel> modelList = stationCacheService.get(stationIdList);
        List<String> deviceList = StationHelper.getDeviceIds(modelList);
        if (CollectionUtil.isEmpty(deviceList)) {
            deviceList = kdsStationRepository.queryDeviceIdList(stationIdList);
        }
        // All monitor devices are added as well, cache first with the repository as fallback.
        List<String> monitorIdAllList = StationHelper.getDeviceIds(stationCacheService.getByType(StationTypeEnum.MONITOR.getCode()));
        if (ObjectUtil.isEmpty(monitorIdAllList)) {
            monitorIdAllList = kdsStationRepository.queryMonitorDeviceIdList();
        }
        // The two lists are joined without removing duplicates: a monitor station in stationIdList
        // adds its devices twice.
        List<String> resultDeviceIdList = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(deviceList)) {
            resultDeviceIdList.addAll(deviceList);
        }
        if (CollectionUtil.isNotEmpty(monitorIdAllList)) {
            resultDeviceIdList.addAll(monitorIdAllList);
        }
        return resultDeviceIdList;
    }

    @Override
    public List<String> queryDeviceIdByStall(List<Long> stallIdList) {
        // Stall ids become station ids through the cache. queryDeviceIdList then applies its own
        // cache fallback, and an empty result falls back again to a direct stall query in the
        // repository.
        Set<Long> stationIdSet = stationCacheService.getStallsStationIds(stallIdList);
        List<String> deviceList = queryDeviceIdList(new ArrayList<>(stationIdSet));
        return CollectionUtil.isEmpty(deviceList) ? kdsStationRepository.queryDeviceIdByStall(stallIdList) : deviceList;
    }

    @Override
    public List<String> queryMonitorDeviceIds() {
        // Monitor device ids come from cached monitor stations, or from the repository when none
        // are found.
        List<KdsStationModel> modelList = stationCacheService.getByType(StationTypeEnum.MONITOR.getCode());
        List<String> deviceList = StationHelper.getDeviceIds(modelList);
        return CollectionUtil.isEmpty(deviceList) ? kdsStationRepository.queryMonitorDeviceIdList() : deviceList;
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationType(String stationTypeEnum) {
        // Stalls come from cached stations of the given type, or from the repository when the
        // cache yields none.
        List<KdsStationModel> modelList = stationCacheService.getByType(stationTypeEnum);
        List<KdsStationStallModel> stallList = StationHelper.getStationStallModels(modelList);
        return CollectionUtil.isEmpty(stallList) ? kdsStationRepository.queryStationStallByStationType(stationTypeEnum) : stallList;
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationId(Long stationId) {
        KdsStationModel model = stationCacheService.get(stationId);
        // A cached station answers through queryValidStationStallList even if that is empty; only
        // a cache miss reaches the repository.
        return ObjectUtil.isNotNull(model) ? model.queryValidStationStallList() : kdsStationRepository.queryStationStallList(stationId);
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationIds(List<Long> stationIdList) {
        if (CollectionUtil.isEmpty(stationIdList)) {
            return ListUtil.empty();
        }
        // Collects the stations that cannot be answered from the cache, so they are fetched in a
        // single repository call.
        Set<Long> byCacheStationIdList = new HashSet<>();
        List<KdsStationStallModel> stallList = ListUtil.list(false);
        for (Long stationId : stationIdList) {
            KdsStationModel station = stationCacheService.get(stationId);
            // A cached station contributes its raw stall list, not the valid-filtered list used by
            // queryStationStallByStationId; a cached station with no stalls is also sent to the
            // repository.
            if (ObjectUtil.isNotNull(station) && CollectionUtil.isNotEmpty(station.getStationStallList())) {
                stallList.addAll(station.getStationStallList());
            } else {
                // A set, so a repeated id is queried once; a repeated cached id, in contrast, adds
                // its stalls twice. Example: ids [5, 5] both cached give station 5's stalls twice,
                // while both uncached give one query for 5.
                byCacheStationIdList.add(stationId);
            }
        }
        if (CollectionUtil.isNotEmpty(byCacheStationIdList)) {
            List<KdsStationStallModel> byDbStallList = kdsStationRepository.queryStationStallsByStationIds(ListUtil.toList(byCacheStationIdList));
            if (CollectionUtil.isNotEmpty(byDbStallList)) {
                stallList.addAll(byDbStallList);
            }
        }
        return stallList;
    }

    @Override
    public Map<Long, KdsStationModel> getMapById(List<KdsStationModel> stationList) {
        if (CollectionUtil.isEmpty(stationList)) {
            return MapUtil.empty();
        }
        // A later station with the same id replaces the earlier one.
        Map<Long, KdsStationModel> map = MapUtil.newHashMap(stationList.size());
        for(KdsStationModel s : stationList) {
            map.put(s.getId(), s);
        }
        return map;
    }

    @Override
    public Map<Long, List<KdsStationDeviceModel>> getMapByStationId(List<KdsStationDeviceModel> deviceList) {
        if (CollectionUtil.isEmpty(deviceList)) {
            return MapUtil.empty();
        }
        Map<Long, List<KdsStationDeviceModel>> map = MapUtil.newHashMap();
        List<KdsStationDeviceModel> subList;
        for (KdsStationDeviceModel m : deviceList) {
            // Groups devices by station id, keeping their input order within each station.
            subList = map.get(m.getStationId());
            if (CollectionUtil.isEmpty(subList)) {
                subList = ListUtil.list(false);
                map.put(m.getStationId(), subList);
            }
            subList.add(m);
        }
        return map;
    }

    @Override
    public List<Long> getStallIds(List<KdsStationStallModel> stationStallList) {
        if (CollectionUtil.isEmpty(stationStallList)) {
            return ListUtil.empty();
        }
        // Returns distinct stall ids; the set does not keep input order, so the list order is not
        // fixed.
        Set<Long> set = new HashSet<>();
        for (KdsStationStallModel m : stationStallList) {
            set.add(m.getStallId());
        }
        return ListUtil.toList(set);
    }

    @Override
    public boolean checkPrinterStationData() {
        // Goes straight to the repository with no cache involved.
        return kdsStationRepository.checkPrinterStationData();
    }
}
