/*
 * Caches dish warning models by SPU id under the DISH_WARN prefix. Load and reload read every row
 * from the repository and pass the list through put. put routes each model by its status flag: Y
 * stores it, and any other value deletes its key. remove reuses that path by forcing the flag to
 * N, and reads return null while the base class reports the cache turned off.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsDishWarnCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDishWarnRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsDishWarnCacheServiceImpl extends BaseCacheService implements KdsDishWarnCacheService {

    /**
     * Named "CACHE" rather than after the class, so every cache service here logs to one shared
     * category.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    @Autowired
    private KdsDishWarnRepository dishWarnRepository;

    /**
     * Wired by bean name: the printer and settings caches share KdsSettingCacheIntegrationImpl,
     * while this one names KdsDishCacheIntegrationImpl.
     */
    @Resource(name = "KdsDishCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsDishWarnModel> kdsDishWarnCache;

    @Override
    protected void doLoad() throws ActuatorException {
        LoggerUtil.info(LOGGER, "初始化{0}缓存", CachePrefixEnum.DISH_WARN.getDesc());
        List<KdsDishWarnModel> list = dishWarnRepository.queryAllDishWarns();
        put(list);
    }

    /**
     * Reload runs the same load without clearing first: active rows overwrite, inactive rows
     * delete, and keys for rows the query no longer returns stay in place.
     */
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
        return ModuleTypeEnum.LOAD_DISH_WARN_CACHE;
    }

    @Override
    public void put(KdsDishWarnModel kdsDishWarnModel) {
        // Y marks an active warning; a model with any other flag has its SPU key deleted, so put
        // also serves as the delete path.
        if (StringUtil.equals(kdsDishWarnModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            kdsDishWarnCache.simplePut(CachePrefixEnum.DISH_WARN, kdsDishWarnModel.getSpuId(), kdsDishWarnModel);
        } else {
            kdsDishWarnCache.simpleDel(CachePrefixEnum.DISH_WARN, kdsDishWarnModel.getSpuId());
        }
    }

    @Override
    public void put(List<KdsDishWarnModel> kdsDishWarnModels) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.DISH_WARN.getDesc(), CollectionUtil.size(kdsDishWarnModels));
        // The size is logged before this check, so an empty call still leaves a log line.
        if (CollectionUtil.isEmpty(kdsDishWarnModels)) {
            return;
        }

        for (KdsDishWarnModel kdsDishWarnModel : kdsDishWarnModels) {
            put(kdsDishWarnModel);
        }
    }

    @Override
    public void remove(List<KdsDishWarnModel> kdsDishWarnModels) {
        LoggerUtil.info(LOGGER, "移除{0}缓存,size:{1}", CachePrefixEnum.DISH_WARN.getDesc(), CollectionUtil.size(kdsDishWarnModels));
        if (CollectionUtil.isEmpty(kdsDishWarnModels)) {
            return;
        }
        for (KdsDishWarnModel kdsDishWarnModel : kdsDishWarnModels) {
            // Forcing the flag to N sends each model down put's delete branch, and the caller's
            // objects keep the N flag afterwards.
            kdsDishWarnModel.setStatusFlag(YesOrNoEnum.N.getCode());
            put(kdsDishWarnModel);
        }
    }

    @Override
    public KdsDishWarnModel get(String spuId) {
        if (isTurnOffCache()) {
            return null;
        }
        final KdsDishWarnModel kdsDishWarnModel = kdsDishWarnCache.simpleGetC(CachePrefixEnum.DISH_WARN, spuId, KdsDishWarnModel.class);
        // The result is rebuilt by serializing the cached value to JSON and parsing it back as
        // KdsDishWarnModel.
        return JsonUtil.parseObject(JsonUtil.toJSONString(kdsDishWarnModel), KdsDishWarnModel.class);
    }
}
