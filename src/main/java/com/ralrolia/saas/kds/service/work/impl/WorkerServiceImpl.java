/*
 * Keeps worker shift records with a cache in front of a repository. Writes go to the repository
 * first and then to the cache. After a successful write, smart allocation is asked to refresh
 * worker info for the affected station. Reads try the cache and fall back to the repository only
 * when the cache returns nothing. Repository results are not written back into the cache.
 */
package com.ralrolia.saas.kds.service.work.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.cache.work.WorkerCacheService;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.repository.work.WorkerRepository;
import com.ralrolia.saas.kds.service.work.WorkerService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerServiceImpl implements WorkerService {
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsStationRepository stationRepository;

    @Autowired
    private WorkerCacheService workerCacheService;

    @Autowired
    private WorkerRepository workerRepository;

    @Override
    public boolean startWork(KdsStationModel stationModel, List<WorkerModel> workerModels) {
        // Rows are inserted before the cache is filled. A null station skips only the allocation
        // refresh. The result is always true.
        workerRepository.batchInsert(workerModels);
        workerCacheService.put(workerModels);
        if (ObjectUtil.isNotNull(stationModel)) {
            refreshCache(stationModel.getId());
        }
        return Boolean.TRUE;
    }

    @Override
    public void batchUpdate(KdsStationModel stationModel, List<WorkerModel> workerModels) {
        // The cache and allocation are touched only when the repository reports updated rows.
        // stationModel is dereferenced without a null check here, so callers must pass one.
        int updateResult = workerRepository.batchUpdate(workerModels);
        if (updateResult > 0) {
            workerCacheService.put(workerModels);
            refreshCache(stationModel.getId());
        }
    }

    @Override
    public List<WorkerModel> queryWorkersByDeviceIds(List<String> deviceIds) {
        List<WorkerModel> cachedWorkerModels = workerCacheService.get(deviceIds);
        // A null or empty cache result falls through to the repository.
        if (ObjectUtil.isEmpty(cachedWorkerModels)) {
            return workerRepository.queryByDeviceIds(deviceIds);
        }
        return cachedWorkerModels;
    }

    @Override
    public List<WorkerModel> queryAllWorker() {
        return workerRepository.queryAllWorker();
    }

    @Override
    public int queryWorkerLastSortByDeviceId(String deviceId) {
        List<WorkerModel> cachedWorkerModels = workerCacheService.get(deviceId);
        if (CollectionUtil.isNotEmpty(cachedWorkerModels)) {
            // The highest cached sort wins. For example, sorts 0, 3 and 1 give 3. The repository
            // is asked only when the device has no cached workers.
            int lastSort = -1;
            for (WorkerModel workerModel : cachedWorkerModels) {
                if (lastSort < workerModel.getSort()) {
                    lastSort = workerModel.getSort();
                }
            }
            return lastSort;
        }

        return workerRepository.queryWorkerLastSortByDeviceId(deviceId);
    }

    @Override
    public boolean checkWorkerWorking(String deviceId, String userId) {
        WorkerModel cachedWorkerMode = workerCacheService.get(deviceId, userId);
        // Working here means a record exists in the cache or the repository. Its work status is
        // not checked.
        WorkerModel workerModel = ObjectUtil.isNull(cachedWorkerMode) ? workerRepository.queryWorkerByUserId(deviceId, userId) : cachedWorkerMode;
        return ObjectUtil.isNotNull(workerModel);
    }
        
    @Override
    public WorkerModel getWorkerModelByUserId(List<String> deviceIds, String userId) {
        if (CollectionUtil.isEmpty(deviceIds)) {
            return null;
        }

        WorkerModel workerModel = null;

        // Devices are scanned in list order, checking the cache and then the repository for each.
        // The first match stops the scan. If nothing matches, null is returned.
        for (String deviceId : deviceIds) {
            workerModel = workerCacheService.get(deviceId, userId);
            if (ObjectUtil.isNull(workerModel)) {
                workerModel = workerRepository.queryWorkerByUserId(deviceId, userId);
            }
            if (ObjectUtil.isNotNull(workerModel)) {
                break;
            }
        }

        return workerModel;
    }

    @Override
    public boolean endWork(String deviceId, List<String> userIds) {
        // The repository is used only when the cache returns nothing. A partial cache hit is used
        // as it is.
        List<WorkerModel> workerModelList = workerCacheService.get(deviceId, userIds);
        if (CollectionUtil.isEmpty(workerModelList)) {
            workerModelList = workerRepository.queryWorkerByUserIds(deviceId, userIds);
        }
        // With no matching records the call still reports success.
        if (CollectionUtil.isEmpty(workerModelList)) {
            return Boolean.TRUE;
        }
        for (WorkerModel workerModel : workerModelList) {
            // Each record is stamped with its own new Date() and marked off work.
            workerModel.setWorkEndTime(new Date());
            workerModel.setWorkStatus(WorkStatusEnum.WORK_OFF);
        }
        int updateResult = workerRepository.batchUpdate(workerModelList);
        if (updateResult > 0) {
            workerCacheService.put(workerModelList);
            // The station is looked up by device, because only the device id is passed in. A
            // device with no station skips the refresh.
            KdsStationModel stationModel = stationRepository.queryStationByDeviceId(deviceId);
            if (ObjectUtil.isNotNull(stationModel)) {
                refreshCache(stationModel.getId());
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public boolean checkMultiWorkerFulfill(List<String> deviceIds) {
        List<WorkerModel> cachedWorkerModels = workerCacheService.get(deviceIds);
        List<WorkerModel> workerModels = ObjectUtil.isEmpty(cachedWorkerModels) ? workerRepository.queryByDeviceIds(deviceIds): cachedWorkerModels;
        // More than one worker record across all the given devices counts as multi-worker. For
        // example, two devices with one worker each gives true.
        return CollectionUtil.size(workerModels) > 1;
    }

    //刷新缓存
    private void refreshCache(Long stationId) {
        // Allocation refreshes by station list, so the single id is wrapped in a list.
        smartAllocationService.refreshWorkerInfo(ListUtil.toList(stationId));
    }

    @Override
    public int clean(String deviceId) {
        // Cleanup by time is done entirely in the repository. The cache is not touched here.
        return workerRepository.cleanByTime(deviceId);
    }
}
