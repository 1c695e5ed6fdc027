/*
 * Keeps workers in a hash cache under the WORKER prefix, with device id as the hash key and user
 * id as the field, through the injected KdsSettingCacheIntegration. Loading reads every worker
 * from WorkerRepository and routes each through put, which stores workers whose status is WORKING
 * and deletes the entry for any other status. Reads pass each cached model through
 * workerTransform.copy before returning it. When isTurnOffCache is true the lookups skip the
 * cache: get(deviceId, userId) and get(deviceId) return null, the list-taking lookups return an
 * empty list.
 */
package com.ralrolia.saas.kds.cache.work.impl;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.work.WorkerCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.work.WorkerRepository;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerCacheServiceImpl extends BaseCacheService implements WorkerCacheService {

    @Resource(name = "WorkerCacheIntegrationImpl")
    private KdsSettingCacheIntegration<WorkerModel> workerCache;
    @Autowired
    private WorkerRepository workerRepository;
    @Autowired
    private WorkerTransform workerTransform;


    @Override
    protected void doLoad() throws ActuatorException {
        // Full load: every repository worker goes through put, so non-working rows issue deletes
        // rather than being cached.
        List<WorkerModel> workerModelList = workerRepository.queryAllWorker();
        this.put(workerModelList);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload just repeats doLoad without clearing the hash, so only rows the repository
        // returns are written or deleted.
        this.doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }


    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_WORKER_CACHE;
    }

    @Override
    public void put(WorkerModel model) {
        if (ObjectUtil.isNull(model)) {
            return;
        }
        // Status decides the write: WORKING stores or overwrites the device/user entry, any other
        // status deletes it, so a worker leaving WORKING drops out of the cache.
        if (ObjectUtil.equal(model.getWorkStatus(), WorkStatusEnum.WORKING)) {
            workerCache.simpleHset(CachePrefixEnum.WORKER, model.getDeviceId(), model.getUserId(), model);
        } else {
            workerCache.simpleHdel(CachePrefixEnum.WORKER, model.getDeviceId(), model.getUserId());
        }
    }

    @Override
    public void put(List<WorkerModel> modelList) {
        // A null or empty list is a no-op; otherwise each model takes the single put path and its
        // status rule.
        if (CollectionUtil.isEmpty(modelList)) {
            return;
        }
        for (WorkerModel workerModel : modelList) {
            this.put(workerModel);
        }
    }

    @Override
    public void del(String deviceId, List<String> userIdList) {
        // A blank device id or empty list is a no-op; otherwise each user id is deleted from that
        // device's hash one call at a time.
        if (StringUtil.isBlank(deviceId) || CollectionUtil.isEmpty(userIdList)) {
            return;
        }
        for (String userId : userIdList) {
            workerCache.simpleHdel(CachePrefixEnum.WORKER, deviceId, userId);
        }
    }

    @Override
    public WorkerModel get(String deviceId, String userId) {
        // A switched-off cache returns null, the same as a miss, so callers cannot tell the two
        // apart.
        if (this.isTurnOffCache()) {
            return null;
        }
        WorkerModel workerModel = workerCache.simpleHget(CachePrefixEnum.WORKER, deviceId, userId, WorkerModel.class);
        if (ObjectUtil.isNotNull(workerModel)) {
            return workerTransform.copy(workerModel);
        }
        return null;
    }

    @Override
    public List<WorkerModel> get(String deviceId, List<String> userIdList) {
        // Empty input or a switched-off cache gives an empty list here, unlike get(deviceId),
        // which returns null when the cache is off.
        if (CollectionUtil.isEmpty(userIdList) || this.isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<WorkerModel> resultList = ListUtil.list(false);
        // Each user id goes through the single get, so misses are skipped and the result can be
        // shorter than userIdList: for [u1, u2] with only u2 cached, one model comes back.
        for (String userId : userIdList) {
            WorkerModel workerModel = this.get(deviceId, userId);
            if (ObjectUtil.isNotNull(workerModel)) {
                resultList.add(workerModel);
            }
        }
        return resultList;
    }

    @Override
    public List<WorkerModel> get(String deviceId) {
        // Callers of this overload must check for null, since a switched-off cache returns null
        // rather than an empty list.
        if (this.isTurnOffCache()) {
            return null;
        }
        List<WorkerModel> workerList = ListUtil.list(false);
        // Reads the device's whole hash; list order follows the returned map's values, not any
        // user id order.
        Map<String, WorkerModel> workerModelMap = workerCache.simpleHgetAll(CachePrefixEnum.WORKER, deviceId, WorkerModel.class);
        if (CollectionUtil.isNotEmpty(workerModelMap)) {
            for (WorkerModel workerModel : workerModelMap.values()) {
                workerList.add(workerTransform.copy(workerModel));
            }
        }

        return workerList;
    }

    @Override
    public List<WorkerModel> get(List<String> deviceIdList) {
        // Empty input or a switched-off cache gives an empty list.
        if (CollectionUtil.isEmpty(deviceIdList) || this.isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<WorkerModel> resultList = ListUtil.list(false);
        for (String deviceId : deviceIdList) {
            // Each device's hash is read separately and empty ones skipped; models from all
            // devices are appended in deviceIdList order.
            Map<String, WorkerModel> workerModelMap = workerCache.simpleHgetAll(CachePrefixEnum.WORKER, deviceId, WorkerModel.class);
            if (ObjectUtil.isEmpty(workerModelMap)) {
                continue;
            }

            for (WorkerModel workerModel : workerModelMap.values()) {
                resultList.add(workerTransform.copy(workerModel));
            }

        }
        return resultList;
    }
}
