/*
 * Caches worker-stall entries in a hash under the WORKER_STALL prefix, keyed by shop id with the
 * model id as the field. put stores models whose statusFlag is yes and deletes the rest, and both
 * delete methods reuse that: they read all entries of the current shop, set matching models' flag
 * to N and send them back through put. Reads cover only the shop id from LocalServerSpringHolder,
 * and every filter runs in memory over that shop's full hash. A switched-off cache makes reads
 * return empty lists, and so the delete methods find nothing to remove.
 */
package com.ralrolia.saas.kds.cache.work.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.work.WorkerStallCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.work.WorkerStallRepository;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerStallCacheServiceImpl extends BaseCacheService implements WorkerStallCacheService {

    @Resource(name = "WorkerStallCacheIntegrationImpl")
    private KdsSettingCacheIntegration<WorkerStallModel> workerStallCache;
    @Autowired
    private WorkerStallRepository workerStallRepository;
    @Autowired
    private WorkerStallTransform workerStallTransform;

    @Override
    protected void doLoad() throws ActuatorException {
        // Full load: every repository row goes through put, so rows not flagged yes issue deletes
        // rather than being cached.
        List<WorkerStallModel> workerStallModelList = workerStallRepository.queryAll();
        this.put(workerStallModelList);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload repeats doLoad without clearing the hash first, so only rows the repository
        // returns are written or deleted.
        this.doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_WORKER_STALL_CACHE;
    }

    @Override
    public void put(WorkerStallModel model) {
        if (ObjectUtil.isNull(model)) {
            return;
        }
        // A yes statusFlag stores or overwrites the shop/id entry; any other flag removes it,
        // which the delete methods rely on.
        if (YesOrNoEnum.isTrue(model.getStatusFlag())) {
            workerStallCache.simpleHset(CachePrefixEnum.WORKER_STALL, model.getShopId(), model.getId(), model);
        } else {
            workerStallCache.simpleHdel(CachePrefixEnum.WORKER_STALL, model.getShopId(), model.getId());
        }
    }

    @Override
    public void put(List<WorkerStallModel> modelList) {
        if (CollectionUtil.isEmpty(modelList)) {
            return;
        }
        for (WorkerStallModel workerStallModel : modelList) {
            this.put(workerStallModel);
        }
    }

    @Override
    public void delByStallIds(List<Long> stallIdList) {
        if (CollectionUtil.isEmpty(stallIdList)) {
            return;
        }
        // Works only on the current shop's entries; a switched-off cache or empty hash returns
        // early and nothing is deleted.
        List<WorkerStallModel> allStallWorker = getAllWorkerStall();
        if (CollectionUtil.isEmpty(allStallWorker)) {
            return;
        }
        // A set gives one membership test per model, and duplicate ids in stallIdList collapse.
        Set<Long> stallIdSet = new HashSet<>(stallIdList);
        List<WorkerStallModel> delList = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : allStallWorker) {
            if (stallIdSet.contains(workerStallModel.getStallId())){
                // Flagging N rather than calling hdel directly lets put remove the entry using the
                // model's own shop id and id.
                workerStallModel.setStatusFlag(YesOrNoEnum.N.getCode());
                delList.add(workerStallModel);
            }
        }

        // When nothing matched, delList is empty and put returns without touching the cache.
        put(delList);
    }

    @Override
    public void delByStationIds(List<Long> stationIdList) {
        if (CollectionUtil.isEmpty(stationIdList)) {
            return;
        }
        List<WorkerStallModel> allStallWorker = getAllWorkerStall();
        if (CollectionUtil.isEmpty(allStallWorker)) {
            return;
        }
        // Same flow as delByStallIds, matching on stationId instead of stallId.
        Set<Long> stationIdSet = new HashSet<>(stationIdList);
        List<WorkerStallModel> delList = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : allStallWorker) {
            if (stationIdSet.contains(workerStallModel.getStationId())){
                workerStallModel.setStatusFlag(YesOrNoEnum.N.getCode());
                delList.add(workerStallModel);
            }
        }

        put(delList);
    }

    @Override
    public List<WorkerStallModel> getByStationId(Long stationId) {
        // Filters the current shop's full hash in memory; a switched-off cache or empty hash gives
        // an empty list.
        List<WorkerStallModel> allWorkerStall = getAllWorkerStall();
        if (CollectionUtil.isEmpty(allWorkerStall)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> resultList = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : allWorkerStall) {
            // Both sides call longValue, so stationId must be non-null, as must every cached
            // model's stationId.
            if (NumberUtil.equals(workerStallModel.getStationId().longValue(), stationId.longValue())) {
                resultList.add(workerStallModel);
            }
        }

        return resultList;
    }

    @Override
    public List<WorkerStallModel> getAllWorkerStall() {
        if (this.isTurnOffCache()) {
            return ListUtil.empty();
        }

        // Shop id comes from the current LocalServerSpringHolder context, so results cover only
        // that shop.
        return getAll(LocalServerSpringHolder.get().getShopId());
    }

    private List<WorkerStallModel> getAll(String shopId) {
        // Reads the shop's whole hash; each value passes through workerStallTransform.copy, and
        // list order follows the map's values.
        Map<String, WorkerStallModel> workTimeModelList = workerStallCache.simpleHgetAll(CachePrefixEnum.WORKER_STALL, shopId, WorkerStallModel.class);
        if (CollectionUtil.isEmpty(workTimeModelList)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> list = ListUtil.list(false);
        for (WorkerStallModel model : workTimeModelList.values()) {
            list.add(workerStallTransform.copy(model));
        }

        return list;
    }
}
