/*
 * Manages per-dish warning records in KdsDishWarnRepository with a cache keyed by spuId, and
 * builds a shop default warning from a KDS setting. Writes go to the repository first and then to
 * the cache. Reads try the cache for each spuId and send only the misses to the repository.
 * getDefaultDishWarn merges the DISH_DEFAULT_PRIORITY setting's JSON over fixed constants, field
 * by field.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.cache.settings.KdsDishWarnCacheService;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsWarnModel;
import com.ralrolia.saas.kds.prod.common.constants.DishWarnConstants;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDishWarnRepository;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.setting.KdsDishWarnService;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsDishWarnServiceImpl implements KdsDishWarnService {

    @Autowired
    private KdsDishWarnCacheService dishWarnCacheService;
    @Autowired
    private KdsDishWarnRepository kdsDishWarnRepository;
    @Autowired
    private KdsSettingsService kdsSettingsService;


    /**
     * All rows are read before the delete because the cache removal needs the models; reading them
     * afterwards would find nothing to evict.
     */
    @Override
    public void deleteAll() {
        //查询数据
        List<KdsDishWarnModel> dishWarns = kdsDishWarnRepository.queryAllDishWarns();
        //删除所有数据
        kdsDishWarnRepository.deleteAll();
        //删除缓存数据
        dishWarnCacheService.remove(dishWarns);
    }

    /**
     * Deletes the incoming records, re-inserts them, then runs deleteInvalid before caching. The
     * cache receives the list as passed in, not what the repository holds afterwards.
     */
    @Override
    public void batchSyncData(List<KdsDishWarnModel> dishWarns) {
        //先删除，再新增
        kdsDishWarnRepository.delete(dishWarns);
        //批量同步数据
        kdsDishWarnRepository.batchSyncData(dishWarns);
        //删除异常数据
        kdsDishWarnRepository.deleteInvalid();
        //刷新缓存
        dishWarnCacheService.put(dishWarns);
    }

    /**
     * Null or empty spuIds returns a new empty map. Rows loaded from the repository are returned
     * but not written to the cache here, and spuIds with no cached or stored record are absent
     * from the map.
     */
    @Override
    public Map<String, KdsDishWarnModel> queryDishWarnMap(List<String> spuIds) {
        if (CollectionUtil.isEmpty(spuIds)) {
            return Maps.newHashMap();
        }
        List<String> queryIds = ListUtil.list(false);
        List<KdsDishWarnModel> dishWarnModels = ListUtil.list(false);
        for (String spuId : spuIds) {
            KdsDishWarnModel dishWarnModel = dishWarnCacheService.get(spuId);
            if (ObjectUtil.isNull(dishWarnModel)) {
                queryIds.add(spuId);
            } else {
                dishWarnModels.add(dishWarnModel);
            }
        }
        if (CollectionUtil.isNotEmpty(queryIds)) {
            List<KdsDishWarnModel> queryDishWarn = kdsDishWarnRepository.queryDishWarnMap(queryIds);
            if (CollectionUtil.isNotEmpty(queryDishWarn)) {
                dishWarnModels.addAll(queryDishWarn);
            }
        }
        if (CollectionUtil.isEmpty(dishWarnModels)) {
            return Maps.newHashMap();
        }
        Map<String, KdsDishWarnModel> resultMap = Maps.newHashMap();
        // Keys come from each model's own spuId. If two models share one, the later entry wins,
        // and repository results come after cached ones.
        for (KdsDishWarnModel dishWarnModel : dishWarnModels) {
            resultMap.put(dishWarnModel.getSpuId(), dishWarnModel);
        }
        return resultMap;
    }

    @Override
    public KdsDishWarnModel getDefaultDishWarn() {
        KdsSettingsModel warnSetting = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode());
        //默认设置
        Integer makePriority = DishWarnConstants.MAKE_PRIORITY;
        Integer workPriority = DishWarnConstants.WORK_PRIORITY;
        Integer warnLimit = DishWarnConstants.WARN_LIMIT;
        Integer outTimeLimit = DishWarnConstants.OUT_TIME_LIMIT;
        if (ObjectUtil.isNotNull(warnSetting)) {
            //门店默认设置，如果没有，使用上述值
            KdsWarnModel kdsWarnModel = JsonUtil.jsonToObject(warnSetting.getModuleValue(), KdsWarnModel.class);
            // Each field falls back on its own: a setting JSON carrying only warnLimit yields that
            // warnLimit, with the other three taken from DishWarnConstants.
            makePriority = ObjectUtil.defaultIfNull(kdsWarnModel.getMakePriority(), makePriority);
            warnLimit = ObjectUtil.defaultIfNull(kdsWarnModel.getWarnLimit(), warnLimit);
            workPriority = ObjectUtil.defaultIfNull(kdsWarnModel.getWorkPriority(), workPriority);
            outTimeLimit = ObjectUtil.defaultIfNull(kdsWarnModel.getOutTimeLimit(), outTimeLimit);
        }
        //构造默认菜品预警数据
        KdsDishWarnModel dishWam = new KdsDishWarnModel();
        // The returned model carries only the two priorities and two limits; no spuId is set.
        dishWam.setWorkPriority(workPriority);
        dishWam.setMakePriority(makePriority);
        dishWam.setWarnLimit(warnLimit);
        dishWam.setOutTimeLimit(outTimeLimit);
        return dishWam;
    }
}
