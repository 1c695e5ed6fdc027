/*
 * Reshapes station configuration lists for lookup and traversal. Three methods index kitchen,
 * printer and monitor station models one-to-one by station id. Two group device and stall links
 * into a list per station. Three flatten nested lists into printer ids, active device ids and all
 * stall links. Every method checks for empty input first and returns an empty map or list from
 * MapUtil or ListUtil. The methods only read the models and build new collections.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * [KDS]StationHelper
 */
public class StationHelper {


    /**
     * One entry per station id: if the list holds two kitchen station models for the same station,
     * the later one wins and the earlier one is dropped.
     */
    public static Map<Long, KdsKitchenStationModel> buildKitchenStationMapByStationId(List<KdsKitchenStationModel> kdsKitchenStationModels) {
        if (CollectionUtil.isEmpty(kdsKitchenStationModels)) {
            return MapUtil.empty();
        }
        // The initial capacity is the list size, which is the most entries the map can end up
        // with.
        Map<Long, KdsKitchenStationModel> map = MapUtil.newHashMap(CollectionUtil.size(kdsKitchenStationModels));
        for (KdsKitchenStationModel kdsKitchenStationModel : kdsKitchenStationModels) {
            map.put(kdsKitchenStationModel.getStationId(), kdsKitchenStationModel);
        }
        return map;
    }

    /**
     * The same one-per-station rule as the kitchen map applies: a repeated station id keeps only
     * the last printer station model.
     */
    public static Map<Long, KdsPrinterStationModel> buildPrinterStationMapByStationId(List<KdsPrinterStationModel> printerStationModels) {
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return MapUtil.empty();
        }
        Map<Long, KdsPrinterStationModel> map = MapUtil.newHashMap(CollectionUtil.size(printerStationModels));
        for (KdsPrinterStationModel printerStationModel : printerStationModels) {
            map.put(printerStationModel.getStationId(), printerStationModel);
        }
        return map;
    }

    /**
     * The same pattern applies to monitor stations; a repeated station id keeps the last model.
     */
    public static Map<Long, KdsMonitorStationModel> buildMonitorStationMapByStationId(List<KdsMonitorStationModel> monitorStationModels) {
        if (CollectionUtil.isEmpty(monitorStationModels)) {
            return MapUtil.empty();
        }
        Map<Long, KdsMonitorStationModel> map = MapUtil.newHashMap(CollectionUtil.size(monitorStationModels));
        for (KdsMonitorStationModel monitorStationModel : monitorStationModels) {
            map.put(monitorStationModel.getStationId(), monitorStationModel);
        }
        return map;
    }

    /**
     * Unlike the one-to-one maps, this keeps every device: each station id maps to a list of its
     * device links in input order. For example, links (A,d1), (B,d2), (A,d3) give A->[d1,d3] and
     * B->[d2].
     */
    public static Map<Long, List<KdsStationDeviceModel>> buildStationDeviceMapByStationId(List<KdsStationDeviceModel> stationDeviceModels) {
        if (CollectionUtil.isEmpty(stationDeviceModels)) {
            return MapUtil.empty();
        }
        Map<Long, List<KdsStationDeviceModel>> map = MapUtil.newHashMap();
        List<KdsStationDeviceModel> deviceModelList;
        for (KdsStationDeviceModel stationDeviceModel : stationDeviceModels) {
            // Looks up the station's list, and creates and registers it on that station's first
            // link, so later links append to the same list.
            deviceModelList = map.get(stationDeviceModel.getStationId());
            if (ObjectUtil.isNull(deviceModelList)) {
                deviceModelList = ListUtil.list(false);
                map.put(stationDeviceModel.getStationId(), deviceModelList);
            }
            deviceModelList.add(stationDeviceModel);
        }
        return map;
    }

    /**
     * Groups stall links by station id the same way devices are grouped: one list per station,
     * filled in input order.
     */
    public static Map<Long, List<KdsStationStallModel>> buildStationStallMapByStationId(List<KdsStationStallModel> stationStallModels) {
        if (CollectionUtil.isEmpty(stationStallModels)) {
            return MapUtil.empty();
        }
        Map<Long, List<KdsStationStallModel>> map = MapUtil.newHashMap();
        List<KdsStationStallModel> stationStallModelList;
        for (KdsStationStallModel stationStallModel : stationStallModels) {
            stationStallModelList = map.get(stationStallModel.getStationId());
            if (ObjectUtil.isNull(stationStallModelList)) {
                stationStallModelList = ListUtil.list(false);
                map.put(stationStallModel.getStationId(), stationStallModelList);
            }
            stationStallModelList.add(stationStallModel);
        }
        return map;
    }

    /**
     * Collects printer ids in input order without removing duplicates, so a printer bound to two
     * stations appears twice.
     */
    public static List<String> getPrinterIds(List<PrinterStationModel> printerStationModels) {
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return ListUtil.empty();
        }
        List<String> list = ListUtil.list(false);
        for (PrinterStationModel printerStationModel : printerStationModels) {
            list.add(printerStationModel.getPrinterId());
        }
        return list;
    }

    /**
     * Flattens device ids across all stations, skipping stations with no device list.
     */
    public static List<String> getDeviceIds(List<KdsStationModel> kdsStationModels) {
        if (CollectionUtil.isEmpty(kdsStationModels)) {
            return ListUtil.empty();
        }
        List<String> list = ListUtil.list(false);
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            if (CollectionUtil.isEmpty(kdsStationModel.getStationDeviceList())) {
                continue;
            }
            for (KdsStationDeviceModel kdsStationDeviceModel : kdsStationModel.getStationDeviceList()) {
                // Only a flag equal to the N code excludes a device, and any other value keeps it.
                // This differs from the isTrue check that StallHelper uses for stalls.
                if (StringUtil.equals(kdsStationDeviceModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                    continue;
                }
                list.add(kdsStationDeviceModel.getDeviceId());
            }
        }
        return list;
    }

    /**
     * Joins every station's stall links into one list in station order; stations with an empty
     * stall list add nothing.
     */
    public static List<KdsStationStallModel> getStationStallModels(List<KdsStationModel> kdsStationModels) {
        if (CollectionUtil.isEmpty(kdsStationModels)) {
            return ListUtil.empty();
        }
        List<KdsStationStallModel> list = ListUtil.list(false);
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            if (CollectionUtil.isEmpty(kdsStationModel.getStationStallList())) {
                continue;
            }
            list.addAll(kdsStationModel.getStationStallList());
        }
        return list;
    }
}
