/*
 * Builds the cached models used to allocate dishes to stations and workers from stall, station,
 * device and worker settings, and turns those cached models back into display DTOs, plain station
 * models and allocation results. Station capacity is cached as 999999 when it is unset or
 * negative, and toStationCapacityDTO reports that value as -1. When building capacity DTOs,
 * stations with no active device are dropped, and when user lists are requested only workers whose
 * status is WORKING are listed. The class holds no state, so each method depends only on its
 * arguments.
 */
package com.ralrolia.saas.kds.transform.cache;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import com.ralrolia.saas.kds.dto.basic.UserCapacityDTO;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.StallStrategyEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * 档口分单策略信息缓存转换
 */
@Component
public class StallStrategyTransform {

    /**
     * Copies the stall id and name and looks up the strategy enum from the stored fulfil-strategy
     * code. The merge-dish flag is true only when the stored flag equals the Y code, and any other
     * value gives false.
     */
    public StallAllocationStrategyModel toStallAllocationStrategyModel(KdsStallModel kdsStallModel) {
        StallAllocationStrategyModel stallAllocationStrategyModel = new StallAllocationStrategyModel();
        stallAllocationStrategyModel.setStallId(kdsStallModel.getId());
        stallAllocationStrategyModel.setStallName(kdsStallModel.getStallName());
        stallAllocationStrategyModel.setStrategy(StallStrategyEnum.getByCode(kdsStallModel.getFulfillStrategy()));
        stallAllocationStrategyModel.setMergeDishFlag(StringUtil.equals(kdsStallModel.getMergeDishFlag(), YesOrNoEnum.Y.getCode()));
        return stallAllocationStrategyModel;
    }

    /**
     * The station-stall link supplies the capacity and must not be null. The device set comes from
     * getDeviceIds and is null when no device list is given, which later makes
     * toStationCapacityDTOS skip this station. A capacity of 0 is kept as 0, while -5 or null
     * becomes 999999.
     */
    public StationFulfillCapacityModel toStationFulfillCapacityModel(KdsStationModel kdsStationModel, List<KdsStationDeviceModel> kdsStationDeviceModels, KdsStationStallModel kdsStationStallModel) {
        StationFulfillCapacityModel stationFulfillCapacityModel = new StationFulfillCapacityModel();
        stationFulfillCapacityModel.setStationId(kdsStationModel.getId());
        stationFulfillCapacityModel.setStationName(kdsStationModel.getStationName());
        stationFulfillCapacityModel.setDeviceIds(getDeviceIds(kdsStationDeviceModels));
        // 未配置或为负时, 容量取 999999
        long capacity = (ObjectUtil.isNull(kdsStationStallModel.getFulfillCapacity()) || kdsStationStallModel.getFulfillCapacity() < 0) ? 999999L : kdsStationStallModel.getFulfillCapacity();

        // Built from the long, so the stored value has scale 0 and is the exact value that
        // toStationCapacityDTO compares against 999999.
        stationFulfillCapacityModel.setFulfillCapacity(new BigDecimal(capacity));
        return stationFulfillCapacityModel;
    }

    /**
     * Copies only identity, station, stall, sort order and work status from the worker. Fulfil
     * counts are not set here.
     */
    public WorkerFulfillCapacityModel toWorkerFulfillCapacityModel(SmartWorkerModel smartWorkerModel) {
        WorkerFulfillCapacityModel workerFulfillCapacityModel = new WorkerFulfillCapacityModel();
        workerFulfillCapacityModel.setStationId(smartWorkerModel.getStationId());
        workerFulfillCapacityModel.setStallId(smartWorkerModel.getStallId());
        workerFulfillCapacityModel.setUserId(smartWorkerModel.getUserId());
        workerFulfillCapacityModel.setUserName(smartWorkerModel.getUserName());
        workerFulfillCapacityModel.setSort(smartWorkerModel.getSort());
        workerFulfillCapacityModel.setWorkStatus(smartWorkerModel.getWorkStatus());
        return workerFulfillCapacityModel;
    }

    /**
     * Returns null, not an empty set, for a null or empty list, so callers must test with an
     * emptiness check rather than only checking for null. If devices exist but none is active, the
     * result is an empty set. The set collapses repeated device ids into one.
     */
    public Set<String> getDeviceIds(List<KdsStationDeviceModel> kdsStationDeviceModels) {
        if (CollectionUtil.isEmpty(kdsStationDeviceModels)) {
            return null;
        }
        Set<String> deviceIds = new HashSet<>();
        for (KdsStationDeviceModel kdsStationDeviceModel : kdsStationDeviceModels) {
            // 已绑定且生效
            if (BooleanUtil.isFalse(StringUtil.equals(kdsStationDeviceModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
                // Devices whose status flag is not the Y code are left out, so only bound and
                // active devices can receive work.
                continue;
            }
            deviceIds.add(kdsStationDeviceModel.getDeviceId());
        }

        return deviceIds;
    }

    /**
     * Returns an empty list for no input. Stations whose device set is null or empty are omitted,
     * so of two stations where only one has an active device, one DTO is produced. The queryUser
     * flag decides whether each DTO also carries its worker list.
     */
    public List<StationCapacityDTO> toStationCapacityDTOS(List<StationFulfillCapacityModel> stationFulfillCapacityModels, boolean queryUser) {
        if (CollectionUtil.isEmpty(stationFulfillCapacityModels)) {
            return ListUtil.empty();
        }
        List<StationCapacityDTO> stationCapacityDTOS = ListUtil.list(false);
        for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels) {
            if (CollectionUtil.isEmpty(stationFulfillCapacityModel.getDeviceIds())) {
                continue;
            }
            stationCapacityDTOS.add(toStationCapacityDTO(stationFulfillCapacityModel, queryUser));
        }
        return stationCapacityDTOS;
    }

    /**
     * Maps one cached station to its DTO. The capacity is the cached one, and the dish count is
     * the station's current fulfil count.
     */
    private StationCapacityDTO toStationCapacityDTO(StationFulfillCapacityModel stationFulfillCapacityModel, boolean queryUser) {
        StationCapacityDTO stationCapacityDTO = new StationCapacityDTO();
        stationCapacityDTO.setStationId(stationFulfillCapacityModel.getStationId());
        stationCapacityDTO.setStationName(stationFulfillCapacityModel.getStationName());
        // 容量为 999999 时返回 -1
        stationCapacityDTO.setFulfillCapacity(NumberUtil.equals(stationFulfillCapacityModel.getFulfillCapacity(), new BigDecimal(999999)) ? new BigDecimal(-1) : stationFulfillCapacityModel.getFulfillCapacity());
        stationCapacityDTO.setFulfillDishCount(stationFulfillCapacityModel.getFulfillCount());
        if (queryUser) {
            // Only runs when users are requested, so the worker map must be non-null in that case.
            // Users appear in the map's iteration order.
            stationCapacityDTO.setUserList(toUserCapacityDTOS(ListUtil.toList(stationFulfillCapacityModel.getMapWorkerFulfillCapacityModel().values())));
        }
        return stationCapacityDTO;
    }

    /**
     * Returns an empty list when there are no workers, and also when none of them is working.
     */
    private List<UserCapacityDTO> toUserCapacityDTOS(List<WorkerFulfillCapacityModel> workerFulfillCapacityModels) {
        if (CollectionUtil.isEmpty(workerFulfillCapacityModels)) {
            return ListUtil.empty();
        }
        List<UserCapacityDTO> userCapacityDTOList = ListUtil.list(false);
        for (WorkerFulfillCapacityModel workerFulfillCapacityModel : workerFulfillCapacityModels) {
            // Any status other than WORKING, including null, excludes the worker.
            if (ObjectUtil.notEqual(workerFulfillCapacityModel.getWorkStatus(), WorkStatusEnum.WORKING)) {
                continue;
            }
            userCapacityDTOList.add(toUserCapacityDTO(workerFulfillCapacityModel));
        }
        return userCapacityDTOList;
    }

    private UserCapacityDTO toUserCapacityDTO(WorkerFulfillCapacityModel workerFulfillCapacityModel) {
        UserCapacityDTO userCapacityDTO = new UserCapacityDTO();
        userCapacityDTO.setUserId(workerFulfillCapacityModel.getUserId());
        userCapacityDTO.setUserName(workerFulfillCapacityModel.getUserName());
        userCapacityDTO.setFulfillDishCount(workerFulfillCapacityModel.getFulfillCount());
        return userCapacityDTO;
    }

    /**
     * Returns null for a null input. Otherwise the result carries only the station id and name,
     * and all other station fields stay unset.
     */
    public KdsStationModel toStationModel(StationFulfillCapacityModel stationFulfillCapacityModel) {
        if (ObjectUtil.isNull(stationFulfillCapacityModel)) {
            return null;
        }
        KdsStationModel stationModel = new KdsStationModel();
        stationModel.setId(stationFulfillCapacityModel.getStationId());
        stationModel.setStationName(stationFulfillCapacityModel.getStationName());
        return stationModel;
    }


    /**
     * Returns null when no station was chosen. The worker is optional: without one, the result
     * names only the station, and the user id, name and sort stay unset.
     */
    public AllocationResultModel toAllocationResultModel(StationFulfillCapacityModel stationFulfillCapacityModel, WorkerModel workerModel) {
        if (ObjectUtil.isNull(stationFulfillCapacityModel)) {
            return null;
        }
        AllocationResultModel allocationResultModel = new AllocationResultModel();
        allocationResultModel.setStationId(stationFulfillCapacityModel.getStationId());
        allocationResultModel.setStationName(stationFulfillCapacityModel.getStationName());

        if (ObjectUtil.isNotNull(workerModel)) {
            allocationResultModel.setUserId(workerModel.getUserId());
            allocationResultModel.setUserName(workerModel.getUserName());
            allocationResultModel.setUserSort(workerModel.getSort());
        }
        return allocationResultModel;
    }

}
